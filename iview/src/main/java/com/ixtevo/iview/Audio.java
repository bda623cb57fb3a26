/*
 * Lombok data holder for an audio record: id, name, category and URL.
 */
package com.ixtevo.iview;

import lombok.Data;

@Data
public class Audio {
    private String id;
    private String name;
    private String category;
    private String url;
}
