/*
 * Receives the Pro edition's licence answer. It shows the no-licence dialog only on a refusal; a
 * granted licence does nothing.
 */
package com.drameto.TaiwanZipCode;

/**
 * Takes the Pro edition's licence answer: a refusal shows the no-licence dialog.
 */
final class MainLicenseListener implements GooglePlayLicenseManager.Listener {
	final TaiwanZipCode owner;

	MainLicenseListener(TaiwanZipCode owner) {
		this.owner = owner;
	}

	@Override
	public void onLicenseResult(boolean licensed) {
		if (!licensed) {
			TaiwanZipCode.showNoLicenseDialog(owner);
		}
	}
}
