/*
 * Lombok data holder for border width, style, color and radius strings.
 */
package com.ixtevo.iview;

import lombok.Data;

@Data
public class Border {
    private String width;
    private String style;
    private String color;
    private String radius;
}
