/*
 * Lombok data holder carrying one category filter for audio queries.
 */
package com.ixtevo.iview.client.dto;

import lombok.Data;

@Data
public class AudioQueryInput {
    private String category;
}
