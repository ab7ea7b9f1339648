/*
 * Stand-in for the mediation host (not served by any registry): the root of its custom adapter,
 * init manager and feed-ad classes; each call… method hands its event to the registered listener.
 */
package com.ubimax.api;

public abstract class UMTCustomBase {
    private UMTEventListener listener;

    public void setEventListener(UMTEventListener listener) {
        this.listener = listener;
    }

    protected UMTEventListener getEventListener() {
        return listener;
    }

    protected void call(String event, Object... args) {
        if (listener != null) {
            listener.onEvent(event, args);
        }
    }
}
