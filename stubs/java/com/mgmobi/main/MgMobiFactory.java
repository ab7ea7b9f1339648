/* Stand-in for the MG ad SDK's factory (not served by any registry). */
package com.mgmobi.main;

public class MgMobiFactory {
    private static final MgMobiFactory INSTANCE = new MgMobiFactory();

    public static MgMobiFactory get() {
        return INSTANCE;
    }

    public MgMobiNative createMgMobiAdNative() {
        return new MgMobiNative();
    }
}
