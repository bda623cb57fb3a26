/*
 * Collects the style parts of an element, and Lombok generates the accessors and equality. JSON
 * properties with no matching field land in attributes and are written back out at top level.
 */
package com.ixtevo.iview;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import lombok.Data;

import java.util.HashMap;
import java.util.Map;

@Data
public class ElementProperties {

    private Position position;
    private Frame frame;
    private Background background;
    private EdgeInsets padding;
    private EdgeInsets margin;
    private Border border;
    private Transform transform;
    private Overflow overflow;
    private CustomStyle customStyle;

    /**
     * Ignored as a field so that its entries serialize flat rather than nested under an attributes
     * key.
     */
    @JsonIgnore
    private Map<String, Object> attributes = new HashMap<>();

    @JsonAnyGetter
    public Map<String, Object> other() {
        return attributes;
    }

    @JsonAnySetter
    public void setOther(String key, Object value) {
        attributes.put(key, value);
    }

}
