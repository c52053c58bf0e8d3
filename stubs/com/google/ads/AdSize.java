/* Stand-in for the AdMob (v6) ad size, in density-independent pixels. */
package com.google.ads;

public final class AdSize {
	/** The standard 320x50 banner. */
	public static final AdSize BANNER = new AdSize(320, 50);

	/**
	 * These are not readable here, unlike the SDK's getWidth and getHeight.
	 */
	private final int width;
	private final int height;

	public AdSize(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
