/*
 * Carries an optional title that is sent when a work's page is released.
 */
package com.ixtevo.iview.client.dto;

import lombok.Data;

@Data
public class ReleasePageInput {
    private String title;
}
