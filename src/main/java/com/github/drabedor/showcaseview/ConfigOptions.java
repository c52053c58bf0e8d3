package com.github.drabedor.showcaseview;

/**
 * Options of one showcase. Every caller sets {@code hideOnClickOutside} and reuses the same options
 * for each step of its tour.
 */
public class ConfigOptions {
	/**
	 * true: a tap anywhere on the overlay hides the showcase, as the OK button does. false: only the
	 * OK button hides it. The overlay blocks touches to the screen beneath it either way.
	 */
	public boolean hideOnClickOutside;
}
