/*
 * Checks that ElementProperties round-trips through Jackson: overflow serializes in lowercase, and
 * keys set through setOther appear at the top level of the JSON.
 */
package com.ixtevo.iview;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

class ElementPropertiesTest {

    @Test
    void overflowAndExtraKeysInJson() throws Exception {
        ObjectMapper mapper = new ObjectMapper();
        ElementProperties properties = new ElementProperties();
        properties.setFrame(new Frame());
        properties.setOverflow(Overflow.HIDDEN);
        properties.setOther("zIndex", 3);

        JsonNode json = mapper.valueToTree(properties);
        assertEquals("hidden", json.path("overflow").asText());
        assertEquals(3, json.path("zIndex").asInt());
        assertEquals(properties, mapper.treeToValue(json, ElementProperties.class));
        // String lookup is case-sensitive: lowercase auto matches, while uppercase gives null.
        assertEquals(Overflow.AUTO, Overflow.valueOfString("auto"));
        assertNull(Overflow.valueOfString("AUTO"));
    }
}
