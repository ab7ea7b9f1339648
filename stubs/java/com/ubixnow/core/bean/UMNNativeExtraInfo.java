/* Stand-in for the Ubix SDK's extra native register info (not served by any registry). */
package com.ubixnow.core.bean;

public class UMNNativeExtraInfo {
}
