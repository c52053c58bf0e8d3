/*
 * Hard-coded string-array resource IDs, for use with the Resources array getters.
 */
package com.drameto.TaiwanZipCode;

/**
 * String-array resource IDs with type byte 0x0e, consecutive from 0x7f0e0000 in name order.
 */
public final class ArrayRes {
	public static final int about_menu_title = 0x7f0e0000;
	public static final int about_menu_title_pro = 0x7f0e0001;
	public static final int donate_ids = 0x7f0e0002;
}
