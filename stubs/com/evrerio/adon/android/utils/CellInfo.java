/* Stand-in for the AdOn SDK's cell helper: the serving cell and operator as TelephonyManager reports
 * them. A value the phone does not give (no SIM, no permission) is "". */
package com.evrerio.adon.android.utils;

import android.content.Context;
import android.telephony.CellLocation;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;

public final class CellInfo {

	private String cellId = "";
	private String lac = "";
	private String mcc = "";
	private String mnc = "";
	private String operatorName = "";

	public static CellInfo from(Context context) {
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		CellInfo info = new CellInfo();

		// "mccmnc": three digits of country code, then the network code
		String operator = tm.getNetworkOperator();
		if (operator != null && operator.length() > 3) {
			info.mcc = operator.substring(0, 3);
			info.mnc = operator.substring(3);
		}
		String operatorName = tm.getNetworkOperatorName();
		if (operatorName != null)
			info.operatorName = operatorName;

		try {
			CellLocation location = tm.getCellLocation();
			if (location instanceof GsmCellLocation) {
				info.cellId = String.valueOf(((GsmCellLocation) location).getCid());
				info.lac = String.valueOf(((GsmCellLocation) location).getLac());
			}
		} catch (SecurityException e) {
			// no location permission: cell unknown
		}
		return info;
	}

	public final String getCellId() {
		return cellId;
	}

	public final String getLac() {
		return lac;
	}

	public final String getMcc() {
		return mcc;
	}

	public final String getMnc() {
		return mnc;
	}

	public final String getOperatorName() {
		return operatorName;
	}
}
