/*
 * Lombok @Data equality lets the client test compare whole works with assertEquals.
 */
package com.ixtevo.iview;

import lombok.Data;

@Data
public class Work {
    private String id;
    private String userId;
    private String title;
}
