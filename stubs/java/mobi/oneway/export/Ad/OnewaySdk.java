/* Stand-in for the OneWay SDK's entry point (not served by any registry): configure keeps the publish id. */
package mobi.oneway.export.Ad;

import android.content.Context;

public class OnewaySdk {
    static String publishId;

    public static void configure(Context context, String publishId) {
        OnewaySdk.publishId = publishId;
    }

    /** Whether configure was called with a publish id; the ad formats load only then. */
    public static boolean isConfigured() {
        return publishId != null && !publishId.isEmpty();
    }
}
