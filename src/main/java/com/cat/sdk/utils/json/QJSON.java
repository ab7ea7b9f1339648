/*
 * Wraps fastjson so that parse failures reach callers as the checked QJSONException.
 */
package com.cat.sdk.utils.json;

import com.alibaba.fastjson.JSON;

public class QJSON {

    public static <T> T parseObject(String text, Class<T> clazz) throws QJSONException {
        try {
            // Any runtime failure from parsing is wrapped, not just syntax errors.
            return JSON.parseObject(text, clazz);
        } catch (RuntimeException e) {
            throw new QJSONException(e);
        }
    }

    public static String toJSONString(Object object) {
        return JSON.toJSONString(object);
    }
}
