/*
 * Lombok data holder for top and left offsets, kept as strings.
 */
package com.ixtevo.iview;

import lombok.Data;

@Data
public class Position {
    private String top;
    private String left;
}
