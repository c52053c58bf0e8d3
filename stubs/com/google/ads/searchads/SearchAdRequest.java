/* Stand-in for the AdMob (v6) search-ad request: an ad request carrying a search query. */
package com.google.ads.searchads;

import com.google.ads.AdRequest;

public final class SearchAdRequest extends AdRequest {
	private String query;

	/** The search query the ads should match. */
	public void setQuery(String query) {
		this.query = query;
	}
}
