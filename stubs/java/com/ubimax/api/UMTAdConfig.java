/* Stand-in for the mediation host's ad request settings (not served by any registry); the adapters read none. */
package com.ubimax.api;

public class UMTAdConfig {
}
