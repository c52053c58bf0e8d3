/*
 * Abstract callback that CustomViewAbove calls from setOpen and at the start of each drag.
 */
package com.slidingmenu.lib;

/**
 * Told each time the content above the menu changes state: 0 closed, 1 open, 2 moving under the
 * finger.
 */
abstract class OnStateChangeListener {
	public abstract void onStateChanged(int state);
}
