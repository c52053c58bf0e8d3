/*
 * Plain holder for one parsed channel entry: its banner address, its landing page and its display
 * seconds.
 */
package com.velviria;

public final class ChannelInfo {
	public String bannerUrl;
	public String landingUrl;
	public int showSeconds;
}
