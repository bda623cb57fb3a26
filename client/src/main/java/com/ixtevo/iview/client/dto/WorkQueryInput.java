/*
 * Holds a single userId filter, passed to queryWorksBy in the client test.
 */
package com.ixtevo.iview.client.dto;

import lombok.Data;

@Data
public class WorkQueryInput {
    private String userId;
}
