/* Stand-in for the OneWay SDK's ways an ad ends (not served by any registry). */
package mobi.oneway.export.enums;

public enum OnewayAdCloseType {
    COMPLETED,
    SKIPPED
}
