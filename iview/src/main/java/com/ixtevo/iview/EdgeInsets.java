/*
 * Lombok data holder for four edge offsets, all kept as strings.
 */
package com.ixtevo.iview;

import lombok.Data;

@Data
public class EdgeInsets {
    private String top;
    private String right;
    private String bottom;
    private String left;
}
