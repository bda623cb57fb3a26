/*
 * Lombok data holder pairing a background color with an image value.
 */
package com.ixtevo.iview;

import lombok.Data;

@Data
public class Background {
    private String color;
    private String image;
}
