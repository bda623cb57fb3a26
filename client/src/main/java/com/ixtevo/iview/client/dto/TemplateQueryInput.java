/*
 * Carries a category filter, passed to queryTemplatesBy in the client test.
 */
package com.ixtevo.iview.client.dto;

import lombok.Data;

@Data
public class TemplateQueryInput {
    private String category;
}
