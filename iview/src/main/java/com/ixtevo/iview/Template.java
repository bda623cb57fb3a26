/*
 * Lombok data holder for a template record: id, name and category.
 */
package com.ixtevo.iview;

import lombok.Data;

@Data
public class Template {
    private String id;
    private String name;
    private String category;
}
