/*
 * Opens the app's favorites database through FavoriteFileHelper and reads or deletes rows of its
 * FAVORITE table. The constructor opens a writable database; if that throws, the stack trace is
 * printed and db stays null, and getFavorites then returns null. getFavorites turns each row into
 * a map keyed SN, TITLE, ADDRESS and ENGLISH. close releases both the database and the helper.
 */
package com.drameto.TaiwanZipCode.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;

public final class FavoriteDatabase{

	private SQLiteDatabase db;

	  public FavoriteDatabase(Context context){
	    db = null;
	    this.context = context;
	    try{
	      dbHelper = new FavoriteFileHelper(this.context);
	      db = dbHelper.getWritableDatabase();
	      return;
	    }catch (Exception e){
	      e.printStackTrace();
	   }   
	  }

	  /**
	   * Either reference may be null after a failed construction, so each is closed only when
	   * present.
	   */
	  public final void close(){
	    if (db != null)
	      db.close();
	    if (dbHelper != null)
	      dbHelper.close();
	  }

	  public final ArrayList<HashMap<String, Object>> getFavorites(){
	    if (db == null)
	      return null;
	    // An empty table makes moveToFirst return false, so the method returns null, not an empty
	    // list.
	    Cursor cursor = db.rawQuery("select * from FAVORITE", null);
	    if ((cursor != null) && (cursor.moveToFirst())){
	      int count = cursor.getCount();
	      ArrayList<HashMap<String, Object>> list = new ArrayList<HashMap<String, Object>>();
	      int row = 0;
	      while (true){
	        if (row >= count){
	          if (cursor != null)
	            cursor.close();
	          return list;
	        }
	        HashMap<String, Object> map = new HashMap<String, Object>();
	        map.put("SN", cursor.getString(cursor.getColumnIndex("SN")));
	        map.put("TITLE", cursor.getString(cursor.getColumnIndex("TITLE")));
	        // A trailing space is appended to every address.
	        map.put("ADDRESS", cursor.getString(cursor.getColumnIndex("ADDRESS")) + " ");
	        // A missing English address is stored as a single space, so ENGLISH never maps to
	        // null.
	        if (cursor.getString(cursor.getColumnIndex("ADDRESS_ENGLISH")) == null){
	          map.put("ENGLISH", " ");
	        } else{
	          map.put("ENGLISH", cursor.getString(cursor.getColumnIndex("ADDRESS_ENGLISH")));
	        }
	        list.add(map);
	        cursor.moveToNext();
	        row += 1;
	      }
	    }
	    if (cursor != null)
	      cursor.close();
	    return null;
	  }

	  public final void deleteFavorite(String sn){
	    // sn is bound as a parameter instead of being joined into the SQL text.
	    db.execSQL("DELETE from FAVORITE WHERE SN=?", new String[] { sn });
	  }

	@SuppressWarnings("unused")
	private Context context;
	@SuppressWarnings("unused")
	private FavoriteFileHelper dbHelper;


}
