/* Stand-in for the channel SDK the app starts with a WI/WK pair (not served by any registry). */
package unnamed;

import android.app.Application;

public class ChannelSdk {
    private static final ChannelSdk INSTANCE = new ChannelSdk();

    public static ChannelSdk getInstance() {
        return INSTANCE;
    }

    public void init(Application application, String id, String key) {
    }
}
