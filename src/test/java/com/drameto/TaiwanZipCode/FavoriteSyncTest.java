/*
 * Writes a favorite into the old database through FavoriteFileHelper, launches and starts the main
 * screen, and checks that the row moved once into FavoriteStore. The old FavoriteDatabase must
 * then give no favorites. A second launch must not add another copy.
 */
package com.drameto.TaiwanZipCode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.database.sqlite.SQLiteDatabase;

import com.drameto.TaiwanZipCode.database.FavoriteDatabase;
import com.drameto.TaiwanZipCode.database.FavoriteFileHelper;
import com.drameto.TaiwanZipCode.database.FavoriteStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashMap;

/** Favorites kept in the old "favorite" database move into favorite.db when the main screen starts. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class FavoriteSyncTest {

	@Test
	public void oldFavoritesMoveIntoFavoriteDbOnce() {
		SQLiteDatabase old = new FavoriteFileHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
		old.execSQL("INSERT INTO FAVORITE (TITLE, ADDRESS, ADDRESS_ENGLISH) VALUES (?, ?, ?)",
				new Object[] {"老家", "10041 台北市中正區忠孝西路1段", "Sec. 1, Zhongxiao W. Rd."});
		old.close();

		TaiwanZipCode main = AppDriver.launch().get();
		AppDriver.agreeAndCopy(main);
		assertMovedOnce(main);

		AppDriver.launch();
		AppDriver.settle(100);
		assertMovedOnce(main);
	}

	private static void assertMovedOnce(TaiwanZipCode main) {
		FavoriteStore store = new FavoriteStore(main);
		ArrayList<HashMap<String, Object>> rows = store.getFavorites();
		store.close();
		assertEquals(1, rows.size());
		assertEquals("老家", rows.get(0).get("TITLE"));
		// The address is trimmed before it is compared with the text that was written.
		assertEquals("10041 台北市中正區忠孝西路1段", rows.get(0).get("ADDRESS").toString().trim());
		// The ADDRESS_ENGLISH column comes back under the key ENGLISH.
		assertEquals("Sec. 1, Zhongxiao W. Rd.", rows.get(0).get("ENGLISH"));

		FavoriteDatabase old = new FavoriteDatabase(main);
		// After the move, getFavorites on the old database returns null, not an empty list.
		assertNull(old.getFavorites());
		old.close();
	}
}
