/* Stand-in for the AdOn SDK's screen size value: width and height in pixels. */
package com.evrerio.adon.android.model;

public final class ScreenSize {

	private final int width;
	private final int height;

	public ScreenSize(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public final int getWidth() {
		return width;
	}

	public final int getHeight() {
		return height;
	}
}
