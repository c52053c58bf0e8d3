/*
 * Fixed dimension resource IDs for the shadow width and the content offset.
 */
package com.drameto.TaiwanZipCode;

/**
 * Dimension resource IDs of the sliding menu, type byte 0x0c.
 */
public final class DimenIds {
	public static final int shadow_width = 0x7f0c0000;
	public static final int slidingmenu_offset = 0x7f0c0001;
}
