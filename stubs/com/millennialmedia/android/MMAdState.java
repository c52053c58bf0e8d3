/* Stand-in for the Millennial Media SDK's shared state: the flag that a right fling on the ad view
 * switches between 0 and 2. */
package com.millennialmedia.android;

final class MMAdState {

	static int flingState = 0;
}
