/* Stand-in for the GT ad SDK's init callback (not served by any registry). */
package com.gt.sdk.api;

public interface GtInitCallback {
    void onSuccess();

    void onFail(int code, String msg);
}
