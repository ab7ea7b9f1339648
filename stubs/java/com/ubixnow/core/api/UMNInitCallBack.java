/* Stand-in for the Ubix SDK's init callback (not served by any registry). */
package com.ubixnow.core.api;

public interface UMNInitCallBack {
    void onSucc();

    void onFail(int errorCode, String errorMsg);
}
