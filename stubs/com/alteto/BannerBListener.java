/* Stand-in for the Hodo ad SDK's listener of the second rotating banner: it acts as the first
 * banner's listener does. */
package com.alteto;

final class BannerBListener extends BannerAListener {

	BannerBListener(HodoADView view) {
		super(view);
	}
}
