/* Stand-in for the AdOn SDK's server region: which regional ad servers a view talks to. */
package com.evrerio.adon.android;

public enum Region {
	TW, CN
}
