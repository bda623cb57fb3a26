/*
 * Rotation of an element as a whole int, which is 0 when unset.
 */
package com.ixtevo.iview;

import lombok.Data;

@Data
public class Transform {
    private int rotate;
}
