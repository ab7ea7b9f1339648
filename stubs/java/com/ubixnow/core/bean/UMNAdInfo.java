/* Stand-in for the Ubix SDK's loaded-ad info (not served by any registry); the project reads nothing from it. */
package com.ubixnow.core.bean;

public class UMNAdInfo {
}
