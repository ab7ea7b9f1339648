/* Stand-in for the OneWay rewarded video callbacks (not served by any registry): those of the interstitial. */
package mobi.oneway.export.AdListener;

public interface OWRewardedAdListener extends OWInterstitialAdListener {
}
