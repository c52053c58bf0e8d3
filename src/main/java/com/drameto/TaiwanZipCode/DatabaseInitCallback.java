/*
 * Completion callback for the database copy. It restores the orientation that was locked for the
 * agreement dialog, then records the agreement and loads content on success, or shows a storage or
 * corruption error on failure.
 */
package com.drameto.TaiwanZipCode;

import com.drameto.TaiwanZipCode.database.DatabaseCopyListener;
import com.drameto.util.AppInfo;
import com.drameto.util.PrefsStore;

final class DatabaseInitCallback implements DatabaseCopyListener {

	final TaiwanZipCode owner;

	DatabaseInitCallback(TaiwanZipCode taiwanZipCode) {
		owner = taiwanZipCode;
	}

	@Override
	public final void onCopyFinished(boolean result) {
		owner.setRequestedOrientation(owner.savedOrientation);
		if (result) {
			int version = AppInfo.getVersionCode(owner.activity);
			// Storing YES with the current version code lets later launches skip the agreement
			// until the version changes.
			PrefsStore.putString2(owner.activity, "AGREEMENT", "YES");
			PrefsStore.putInt2(owner.activity, "VERSION", version);
			owner.initContent();
		} else {
			AppInfo.showDialog(owner.activity, "Error", "資料庫錯誤，可能是空間不足，或者資料庫損壞，請檢查儲存空間是否足夠，或者重新安裝App.", "OK");
		}
	}

}
