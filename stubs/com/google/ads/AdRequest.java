/* Stand-in for the AdMob (v6) ad request. */
package com.google.ads;

import java.util.HashSet;
import java.util.Set;

public class AdRequest {
	/** The test-device id that marks an emulator. */
	public static final String TEST_EMULATOR = "TEST_EMULATOR";

	/** Why no ad was received. */
	public enum ErrorCode {
		/** The request went out but no ad came back. */
		NO_FILL
	}

	private final Set<String> testDevices = new HashSet<String>();

	/** Asks for test ads on this device. */
	public void addTestDevice(String testDevice) {
		// Returns nothing here, while the SDK's addTestDevice returns the request so calls can be
		// chained.
		testDevices.add(testDevice);
	}
}
