/* Stand-in for the MG ad SDK's splash show callbacks (not served by any registry). */
package com.mgmobi.main.showback;

public interface SplashScreenListener {
    void showStart();

    void showEnd();

    void onAdClick();

    void onAdClose();
}
