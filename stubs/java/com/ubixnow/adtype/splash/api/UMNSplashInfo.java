/* Stand-in for the Ubix splash load info (not served by any registry); the project reads nothing from it. */
package com.ubixnow.adtype.splash.api;

public class UMNSplashInfo {
}
