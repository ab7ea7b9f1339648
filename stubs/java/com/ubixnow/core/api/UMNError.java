/* Stand-in for the Ubix SDK's error (not served by any registry): what went wrong, as text. */
package com.ubixnow.core.api;

public class UMNError {
    private final String msg;

    public UMNError(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "UMNError{" + msg + "}";
    }
}
