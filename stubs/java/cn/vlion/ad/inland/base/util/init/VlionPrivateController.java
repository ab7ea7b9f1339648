/* Stand-in for the Vlion SDK's privacy controller (not served by any registry): an app overrides it. */
package cn.vlion.ad.inland.base.util.init;

public abstract class VlionPrivateController {
    public String getOaid() {
        return "";
    }

    public VlionLocation getLocation() {
        return null;
    }

    public String getImei() {
        return "";
    }

    public boolean isCanUseLocation() {
        return true;
    }

    public boolean isCanUsePhoneState() {
        return true;
    }

    public boolean isCanUseGaid() {
        return true;
    }
}
