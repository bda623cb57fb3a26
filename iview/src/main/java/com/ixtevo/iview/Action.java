/*
 * Holds an action name and its option map. Both fields stay null until their setters run.
 */
package com.ixtevo.iview;

import java.util.Map;

public class Action {

    private String action;

    private Map<String, Object> options;

    public String getAction() {
        return action;
    }

    public Map<String, Object> getOptions() {
        return options;
    }

    public void setAction(final String action) {
        this.action = action;
    }

    public void setOptions(final Map<String, Object> options) {
        // Keeps the given map reference; it is not copied.
        this.options = options;
    }
}
