/*
 * Lombok @Data equality lets the client test compare whole pages with assertEquals.
 */
package com.ixtevo.iview;

import lombok.Data;

@Data
public class Page {
    private String id;
    private String sourceId;
    private String title;
}
