/*
 * Saves and lists addresses in the FAVORITE table of favorite.db, keeping one writable connection
 * open from construction until close. If opening fails, the connection stays null, so addFavorite
 * returns false and getFavorites returns null without touching the table.
 */
package com.drameto.TaiwanZipCode.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;

public final class FavoriteStore{

    private Context context;
    private FavoriteDbHelper helper;
    private SQLiteDatabase database = null;

    public FavoriteStore(Context context) {
        this.context = context;
        try {
            helper = new FavoriteDbHelper(context);
            database = helper.getWritableDatabase();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    };

    public final  void close() {
        if (database != null)
            database.close();
        if (helper != null)
            helper.close();
    }

    /**
     * Returns true once the insert is issued; the three values go in as bound arguments, and SN is
     * filled in by the table.
     */
    public final boolean addFavorite (String title, String address, String addressEng) {
        boolean success = false;
        if (database != null) {
            String sql = "INSERT INTO FAVORITE (TITLE, ADDRESS, ADDRESS_ENGLISH) values(?, ?, ?)";
            database.execSQL(sql, new Object[]{title, address, addressEng});
            success = true;
        }
        return success;
    }

    /**
     * Builds one map per row with the keys SN, TITLE, ADDRESS and ENGLISH; returns null, not an
     * empty list, when the table has no rows.
     */
    public final ArrayList<HashMap<String, Object>> getFavorites() {
        ArrayList<HashMap<String, Object>> favorites = null;
        if (database != null) {
            String sql = "select * from FAVORITE";
            Cursor cursor = database.rawQuery(sql, null);
            if (cursor != null && cursor.moveToFirst()) {
                int count = cursor.getCount();
                favorites = new ArrayList<HashMap<String, Object>>();
                for (int i = 0; i < count; i++) {
                    HashMap<String, Object> row = new HashMap<String, Object>();
                    row.put("SN", cursor.getString(cursor.getColumnIndex("SN")));
                    row.put("TITLE", cursor.getString(cursor.getColumnIndex("TITLE")));
                    // A space is appended to ADDRESS, and a null ADDRESS_ENGLISH is stored under
                    // ENGLISH as a single space.
                    row.put("ADDRESS", cursor.getString(cursor.getColumnIndex("ADDRESS")) + " ");
                    if (cursor.getString(cursor.getColumnIndex("ADDRESS_ENGLISH")) == null)
                        row.put("ENGLISH", " ");
                    else
                        row.put("ENGLISH", cursor.getString(cursor.getColumnIndex("ADDRESS_ENGLISH")));

                    favorites.add(row);
                    cursor.moveToNext();
                }
            }
            if (cursor != null)
                cursor.close();
        }
        return favorites;
    }

    /**
     * Deletes the row whose SN equals the given string, as read from getFavorites; an unknown SN
     * deletes nothing.
     */
    public final void removeFavorite(String sn) {
        String sql = "DELETE from FAVORITE WHERE SN=?";
        database.execSQL(sql, new String[]{sn});
    }
}
