/*
 * Element width, height and their min and max bounds, all held as unparsed strings.
 */
package com.ixtevo.iview;

import lombok.Data;

/**
 * 元素长宽
 */
@Data
public class Frame {

    private String width;

    private String height;

    private String minWidth;

    private String maxWidth;

    private String minHeight;

    private String maxHeight;
}
