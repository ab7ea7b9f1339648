/*
 * Stand-in for the mediation host (not served by any registry): what the host side registers on an
 * adapter or init manager to see each event its call… methods hand up, by the method's name less "call".
 */
package com.ubimax.api;

public interface UMTEventListener {
    void onEvent(String event, Object... args);
}
