package com.ixtevo.iview;

import java.util.HashMap;

/**
 * 自定义样式
 */
public class CustomStyle extends HashMap<String, Object> {
}
