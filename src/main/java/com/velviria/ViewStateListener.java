/*
 * Callback pair that a listener implements to hear when a view opens and when it closes.
 */
package com.velviria;

public interface ViewStateListener {

	void onOpen();
	void onClose();
}
