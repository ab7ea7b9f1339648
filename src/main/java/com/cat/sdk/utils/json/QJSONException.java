/*
 * A checked exception that carries the fastjson failure as its cause.
 */
package com.cat.sdk.utils.json;

public class QJSONException extends Exception {
    public QJSONException(Throwable cause) {
        super(cause);
    }
}
