/*
 * Recent-search suggestion provider that records queries only, under a fixed authority string.
 */
package com.drameto.TaiwanZipCode;

import android.content.SearchRecentSuggestionsProvider;

public class SearchSuggestionProvider extends SearchRecentSuggestionsProvider {

	public SearchSuggestionProvider() {
		// The authority must match the provider's declared authority, or saved suggestions cannot
		// be read back.
		setupSuggestions("com.drameto.TaiwanZipCode.SearchSuggestionSampleProvider", DATABASE_MODE_QUERIES);
	}
}
