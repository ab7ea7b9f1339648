/* Stand-in for the OneWay SDK's error kinds (not served by any registry). */
package mobi.oneway.export.enums;

public enum OnewaySdkError {
    LOAD_FAILED
}
