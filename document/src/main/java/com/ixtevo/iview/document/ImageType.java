/*
 * Defines three fixed image kinds: PHOTO, ELEMENT and BACKGROUND.
 */
package com.ixtevo.iview.document;

public enum ImageType {
    PHOTO, ELEMENT, BACKGROUND;
}
