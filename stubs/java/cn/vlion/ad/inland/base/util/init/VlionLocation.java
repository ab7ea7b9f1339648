/* Stand-in for the Vlion SDK's location holder (not served by any registry). */
package cn.vlion.ad.inland.base.util.init;

public class VlionLocation {
}
