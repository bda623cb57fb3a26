/*
 * Ties each overflow mode to its lowercase text, which Jackson writes to JSON and toString
 * returns.
 */
package com.ixtevo.iview;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;

/**
 * 内容超出元素宽度时需要如何处理
 */
public enum Overflow {

    VISIBLE("visible"),     // 内容不会被修剪，会影响到布局外
    HIDDEN("hidden"),       // 内容会被修剪且不可见
    AUTO("auto");           // 当内容溢出时显示滚动条

    private String value;

    Overflow(String value) {
        this.value = value;
    }

    @JsonValue
    @Override
    public String toString() {
        return this.value;
    }

    /**
     * Scans the constants for an exact, case-sensitive match, so "Hidden", null or any unknown
     * text returns null.
     */
    public static Overflow valueOfString(String value) {
        for (Overflow item : Overflow.values()) {
            if (Objects.equals(item.value, value)) {
                return item;
            }
        }

        return null;
    }
}
