/* Stand-in for the Vlion SDK's privacy controller (not served by any registry): an app overrides it. */
package cn.vlion.ad.inland.base.util.init;

public abstract class VlionPrivateController {
    public abstract String getOaid();

    public abstract VlionLocation getLocation();

    public abstract String getImei();

    public abstract boolean isCanUseLocation();

    public abstract boolean isCanUsePhoneState();

    public abstract boolean isCanUseGaid();
}
