/*
 * Immutable house ad holding display text and a link. Its action type is always URL, whatever the
 * link.
 */
package com.drameto.ads.local;

/**
 * A house ad: its text and the link a tap opens.
 */
public final class LocalAdItem {
	private final String name;
	private final String url;

	public LocalAdItem(String name, String url) {
		this.name = name;
		this.url = url;
	}

	public String getName() {
		return name;
	}

	public String getUrl() {
		return url;
	}

	public LocalAdActionType getActionType() {
		return LocalAdActionType.URL;
	}
}
