/*
 * Holds one ImageType filter, passed to queryImagesBy in the client test.
 */
package com.ixtevo.iview.client.dto;

import com.ixtevo.iview.document.ImageType;
import lombok.Data;

@Data
public class ImageQueryInput {
    private ImageType type;
}
