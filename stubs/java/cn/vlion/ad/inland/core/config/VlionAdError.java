/* Stand-in for the Vlion SDK's ad error (not served by any registry): what went wrong, as text. */
package cn.vlion.ad.inland.core.config;

public class VlionAdError {
    private final String desc;

    public VlionAdError(String desc) {
        this.desc = desc;
    }

    @Override
    public String toString() {
        return "VlionAdError{" + desc + "}";
    }
}
