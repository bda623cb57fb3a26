/*
 * Lombok data holder for an image record whose type is an ImageType.
 */
package com.ixtevo.iview;

import com.ixtevo.iview.document.ImageType;
import lombok.Data;

@Data
public class Image {
    private String id;
    private String name;
    private ImageType type;
    private String url;
}
