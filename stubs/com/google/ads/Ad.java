/* Stand-in for the AdMob (v6) ad type: what an AdListener is told about, a banner view or an
 * interstitial. */
package com.google.ads;

public interface Ad {
}
