/*
 * Opens the favorite.db SQLite file at schema version 1 and creates the FAVORITE table, with an
 * autoincrement SN key and three text columns, the first time the file is created.
 */
package com.drameto.TaiwanZipCode.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class FavoriteDbHelper extends SQLiteOpenHelper {
    public FavoriteDbHelper(Context context) {
        super(context, "favorite.db", null, 1);
    }

    @Override
    public final void onCreate(SQLiteDatabase sqLiteDatabase) {
        String createTableSql = "CREATE TABLE FAVORITE (";
        createTableSql += "  SN integer NOT NULL PRIMARY KEY AUTOINCREMENT";
        createTableSql += ", TITLE TEXT ";
        createTableSql += ", ADDRESS TEXT ";
        createTableSql += ", ADDRESS_ENGLISH TEXT ";
        createTableSql += ");";
        sqLiteDatabase.execSQL(createTableSql);
    }

    /**
     * Empty, so raising the version number passes without changing the table.
     */
    @Override
    public final void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // 未來若有資料庫異動可以在這加
    }
}
