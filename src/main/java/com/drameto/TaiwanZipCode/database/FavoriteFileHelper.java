/*
 * Builds the same FAVORITE table at the same version as FavoriteDbHelper, but in a database file
 * named favorite, so its rows are kept apart from those in favorite.db.
 */
package com.drameto.TaiwanZipCode.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class FavoriteFileHelper extends SQLiteOpenHelper {
    public FavoriteFileHelper(Context context) {
        super(context, "favorite", null, 1);
    }

    @Override
    public final void onCreate(SQLiteDatabase sqLiteDatabase) {
        // AUTOINCREMENT keeps SQLite from reusing SN values of deleted rows.
        String createTableSql = "CREATE TABLE FAVORITE (";
        createTableSql += "  SN integer NOT NULL PRIMARY KEY AUTOINCREMENT";
        createTableSql += ", TITLE TEXT ";
        createTableSql += ", ADDRESS TEXT ";
        createTableSql += ", ADDRESS_ENGLISH TEXT ";
        createTableSql += ");";

        sqLiteDatabase.execSQL(createTableSql);
    }

    @Override
    public final void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // 未來若有資料庫異動可以在這加
    }
}
