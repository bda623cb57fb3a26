/*
 * Lombok @Data equality lets the client test compare whole shares with assertEquals.
 */
package com.ixtevo.iview;

import lombok.Data;

@Data
public class Share {
    private String id;
    private String targetId;
}
