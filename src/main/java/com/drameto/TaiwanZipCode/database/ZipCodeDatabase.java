/*
 * Answers zip-code lookups against the ZIP3 and ZIP5 tables of TaiwanZipCode2.db, a file that
 * copyDatabase writes in the background from bundled resources. Each lookup opens the file by
 * name, closes it before returning and prints any exception, returning whatever was gathered by
 * then. The list queries turn each cursor row into a map keyed by column name, and the
 * single-table ones return null when nothing matches. searchAddress parses free text by finding
 * city and area names before filtering roads, and lookupEnglishAddress joins road and area
 * translations. The lookups rely on the copy having finished, which the listener reports.
 */
package com.drameto.TaiwanZipCode.database;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ZipCodeDatabase {

    /**
     * Shared with DatabaseCopyTask, which reads it when the copy ends; each copyDatabase call
     * replaces it.
     */
    static DatabaseCopyListener listener = null;

    /**
     * 由toRawResources<br>
     * 複製一份到app指定開發路徑<br>
     * @params activity
     * @params listener 是否成功(callback listener)
     * */
    public static void copyDatabase(Activity activity, DatabaseCopyListener listener) {
        ZipCodeDatabase.listener = listener;

        // The target is the app's database location for this name, the same file the lookup
        // methods open with openOrCreateDatabase.
        File databasePath = activity.getDatabasePath("TaiwanZipCode2.db");
        // 要如果路徑不存在就創建
        if (databasePath!=null && !databasePath.getParentFile().exists()) {
            // The copy writes through a plain FileOutputStream, which cannot create missing
            // directories, so the parent folder is made first.
            databasePath.getParentFile().mkdirs();
        }
        // 複製資料庫
        // The copy runs on an AsyncTask, so this method returns before the file is written. The
        // result arrives only through listener.onCopyFinished.
        DatabaseCopyTask task = new DatabaseCopyTask(activity);
        task.execute(new File[]{databasePath});
    }


    /**
     * 以城市查3碼<br>
     * @return
     */
    public static ArrayList<HashMap<String, Object>> queryZip3ByCity(Activity activity, String city) {
        // Returns one map per ZIP3 row for the trimmed city, sorted by ZIPCODE3, or null when
        // there are none; city must not be null.
        int count = 0;
        ArrayList<HashMap<String, Object>> data = null;

        SQLiteDatabase database = activity.openOrCreateDatabase("TaiwanZipCode2.db", Context.MODE_PRIVATE, null);
        try {
            String sql = "SELECT * FROM ZIP3 WHERE CITY=? ORDER BY ZIPCODE3";
            Cursor cur = database.rawQuery(sql, new String[]{city.trim()});
            count = cur.getCount();
            if (cur == null || count <= 0) {
                cur.close();
                database.close();
                return data;
            }
            cur.moveToFirst();
            data = new ArrayList<HashMap<String, Object>>();

            for (int i = 0; i < count; i++) {
                HashMap<String, Object> item = new HashMap<String, Object>();
                // SN is stored as an Integer here, while the ZIP5 lookups store it as a String.
                item.put("SN", cur.getInt(cur.getColumnIndex("SN")));
                item.put("CITY", cur.getString(cur.getColumnIndex("CITY")));
                item.put("AREA", cur.getString(cur.getColumnIndex("AREA")));
                item.put("ZIPCODE3", cur.getString(cur.getColumnIndex("ZIPCODE3")));
                String english = cur.getString(cur.getColumnIndex("ENGLISH"));
                // Only the part of ENGLISH before the first comma is kept; a value without a comma
                // is kept whole.
                String[] arr = english.split(",");
                item.put("ENGLISH", arr[0]);
                data.add(item);
                cur.moveToNext();
            }
            cur.close();
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        if (database != null)
            database.close();
        return  data;
    }

    /**
     * 以城市,鄉鎮市區查5碼<br>
     * @return
     */
    public static ArrayList<HashMap<String, Object>> queryZip5ByCityArea(Activity activity, String city, String area) {
        // Lists the roads of one city and area, sorted by road, or returns null when none match.
        int count = 0;
        ArrayList<HashMap<String, Object>> data = null;

        SQLiteDatabase database = activity.openOrCreateDatabase("TaiwanZipCode2.db", Context.MODE_PRIVATE, null);
        try {
            // GROUP BY ROAD gives one row per road, and SQLite fills SN, ZIPCODE5 and ENGLISH from
            // one of that road's rows.
            String sql = "SELECT * FROM ZIP5 WHERE CITY =? AND AREA =?  GROUP BY ROAD " + " ORDER BY ROAD";
            Cursor cur = database.rawQuery(sql, new String[]{city.trim(), area.trim()});

            count = cur.getCount();
            if (cur == null || count <= 0) {
                cur.close();
                database.close();
                return data;
            }
            cur.moveToFirst();
            data = new ArrayList<HashMap<String, Object>>();

            for (int i = 0; i < count; i++) {
                HashMap<String, Object> item = new HashMap<String, Object>();
                item.put("SN", cur.getString(cur.getColumnIndex("SN")));
                item.put("ZIPCODE5", cur.getString(cur.getColumnIndex("ZIPCODE5")));
                // CITY and AREA echo the caller's arguments as given, untrimmed, rather than the
                // column values.
                item.put("CITY", city);
                item.put("AREA", area);
                item.put("ROAD", cur.getString(cur.getColumnIndex("ROAD")));
                String english = cur.getString(cur.getColumnIndex("ENGLISH"));
                // A missing English name becomes an empty string, so the map never holds null
                // under ENGLISH.
                if (english == null)
                    english = "";
                item.put("ENGLISH", english);

                data.add(item);
                cur.moveToNext();
            }
            cur.close();
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        if (database != null)
            database.close();
        return  data;
    }

    /**
     * 以地址字串查5碼<br>
     * @return
     */
    public static ArrayList<HashMap<String, Object>> searchAddress(Activity activity, String address) {
       // Delegates to searchAddressInternal; see there for how the text is parsed and when null or
       // an empty list comes back.
       return  searchAddressInternal(activity, address);
    }

    /**
     * Matches free text in two rounds. The first finds the city and area names the text contains,
     * then queries ZIP5 for them with the leftover text as a LIKE filter. If that returns nothing,
     * the second round reads the rows of the candidate cities and areas, or rows like the whole
     * text, and keeps those whose road text holds the typed characters side by side. Returns null
     * for null, empty or blank input, otherwise a list that may be empty.
     */
    private static ArrayList<HashMap<String, Object>> searchAddressInternal(Activity activity, String address) {
        ArrayList<HashMap<String, Object>> data = null;
        if (address != null && address.length() > 0) {
            data = new ArrayList<HashMap<String, Object>>();

            int count = 0;

            String city = null;
            String area = null;
            ArrayList<String> cities = new ArrayList<String>();
            ArrayList<String> areas = new ArrayList<String>();
            String whereCity = "";
            String whereArea = "";


            // Section numbers written as the characters 一 to 九 before 段 become digits 1 to 9, so
            // 中山路二段 is searched as 中山路2段.
            address =  address.replace("一段","1段");
            address =  address.replace("二段","2段");
            address =  address.replace("三段","3段");
            address =  address.replace("四段","4段");
            address =  address.replace("五段","5段");
            address =  address.replace("六段","6段");
            address =  address.replace("七段","7段");
            address =  address.replace("八段","8段");
            address =  address.replace("九段","9段");
            // oriAddress keeps the normalized but untrimmed text; the fallback round matches
            // against it rather than the trimmed address.
            String oriAddress = address;

            SQLiteDatabase database = activity.openOrCreateDatabase("TaiwanZipCode2.db", Context.MODE_PRIVATE, null);
            String sql = "";
            Cursor cur = null;
            try {
                address = address.trim();

                // 查城市
                sql = "SELECT * FROM ZIP5  GROUP BY CITY ";
                // GROUP BY CITY yields one row per city name. A full name found in the text sets
                // city and ends the scan; until then, each city whose name without 縣 and 市 appears
                // in the text is collected as a candidate, so cities can hold several entries.
                cur = database.rawQuery(sql, null);
                count = cur.getCount();
                if (cur != null) {
                    if (count > 0) {
                        cur.moveToFirst();

                        for (int i = 0; i < count; i++) {
                            String cityItem = cur.getString(cur.getColumnIndex("CITY")); // 臺北市
                            if (cityItem != null) {
                                if (address.indexOf(cityItem) >= 0) {    // 有找到臺北市
                                    city = cityItem;
                                    cities.add(city);
                                    break;
                                }
                                else {
                                    // For example, 彰化縣 shortens to 彰化, so text that writes 彰化
                                    // without 縣 still adds it as a candidate.
                                    String shortCityItem = cityItem.replace("縣", "").replace("市", "");    // 台北
                                    if (address.indexOf(shortCityItem) >= 0) {
                                        cities.add(cityItem);
                                    }
                                }
                            }
                            cur.moveToNext();
                        }
                    }
                }
                cur.close();

                // The candidate cities become an OR of CITY LIKE clauses that limits the area scan
                // to those cities; with no candidates, every area is scanned.
                String whereCond = "";
                if (cities.size() > 0) {
                    for (int i = 0; i < cities.size(); i++ ) {
                        if (i > 0)
                            whereCond += " OR ";
                        whereCond += " CITY LIKE '" + cities.get(i) + "' ";

                    }
                    whereCond = " ( " + whereCond + ") ";
                }
                if (whereCond != null && whereCond != "")
                    sql = "SELECT * FROM ZIP5  WHERE " + whereCond + "GROUP BY AREA ";
                else
                    sql = "SELECT * FROM ZIP5  GROUP BY AREA ";

                // 查鄉鎮市區
                cur = database.rawQuery(sql, null);
                count = cur.getCount();
                if (cur != null) {
                    if (count > 0) {
                        cur.moveToFirst();
                        // Same scan for areas: a full name sets area and stops the scan, otherwise
                        // each name that still appears once 鄉, 鎮, 區 and 市 are removed becomes a
                        // candidate in areas.
                        for (int i = 0; i < count; i++) {
                            String areaItem = cur.getString(cur.getColumnIndex("AREA")); // 北屯區
                            if (areaItem != null) {
                                if (address.indexOf(areaItem) >= 0) {    // 有找到北屯區
                                    area = areaItem;
                                    areas.add(area);
                                    break;
                                }
                                else {
                                    // For example, 大村鄉 shortens to 大村.
                                    String shortArea = areaItem.replace("鄉", "")
                                            .replace("鎮", "")
                                            .replace("區", "")
                                            .replace("市", "");
                                    if (address.indexOf(shortArea) >= 0) {
                                        areas.add(areaItem);
                                    }
                                }
                            }
                            cur.moveToNext();
                        }
                    }
                }
                cur.close();
                
                // The city and area names that were found are removed from the text, and the
                // trimmed rest is the road filter; for 彰化縣大村鄉文化街, that leaves 文化街.
                if (city != null && area != null) { // 有找到城市與區域
                    String road = address.replace(city, "");
                    road = road.replace(area, "");
                    road =road.trim();

                    sql = "SELECT * FROM ZIP5  WHERE ( CITY ='" + city +"' AND AREA= '" + area + "') ";
                    if (road != null && road != "") {
                        // The leftover text is escaped and wrapped in %, so it matches anywhere in
                        // ROAD, ENGLISH or ZIPCODE5; an empty remainder leaves only the city and
                        // area condition.
                        String likeRoad = DatabaseUtils.sqlEscapeString("%" + road + "%");
                        sql += " AND ( ROAD LIKE " + likeRoad + " OR ENGLISH LIKE " + likeRoad + " OR ZIPCODE5 LIKE " + likeRoad + "  ) ";
                    }
                }
                else if (city != null && area == null) {  // 只有取到城市
                    // With only a city found, the leftover text may also name the area, so AREA
                    // joins the LIKE columns.
                    String road = address.replace(city, "");
                    road =road.trim();

                    sql = "SELECT * FROM ZIP5  WHERE ( CITY ='" + city + "' ) ";
                    if (road != null && road != "") {
                        String likeRoad = DatabaseUtils.sqlEscapeString("%" + road + "%");
                        sql += " AND ( AREA LIKE " + likeRoad + " OR ROAD LIKE " + likeRoad + " OR ENGLISH LIKE " + likeRoad + " OR ZIPCODE5 LIKE " + likeRoad + "  ) ";
                    }
                }
                else if (city == null && area != null) {  // 只有取到區域
                    // With only an area found, CITY joins the LIKE columns instead.
                    String road = address.replace(area, "");
                    road =road.trim();

                    sql = "SELECT * FROM ZIP5  WHERE ( AREA ='" +area + "' ) ";
                    if (road != null && road != "") {
                        String likeRoad = DatabaseUtils.sqlEscapeString("%" + road + "%");
                        sql += " AND ( CITY LIKE " + likeRoad + " OR ROAD LIKE " + likeRoad + " OR ENGLISH LIKE " + likeRoad + " OR ZIPCODE5 LIKE " + likeRoad + "  ) ";
                    }
                }

                else {  // 都沒取到 
                    // With neither name found, the whole text is searched in every column; blank
                    // text returns null before any row is read.
                    String road = address;
                    road =road.trim();

                    if (road != null && road.length() > 0) {
                        String likeRoad = DatabaseUtils.sqlEscapeString("%" + road + "%");
                        sql = "SELECT * FROM ZIP5  WHERE   ( CITY LIKE " + likeRoad + " OR AREA LIKE " + likeRoad + " OR  ROAD LIKE " + likeRoad + " OR ENGLISH LIKE " + likeRoad + " OR ZIPCODE5 LIKE " + likeRoad + "  ) ";
                    }
                    else {
                        if (database != null)
                            database.close();
                        return null;
                    }
                }

                // Gives one row per city, area and road, so a road with several ZIPCODE5 rows
                // appears once.
                sql += " GROUP BY CITY, AREA, ROAD";

                cur = database.rawQuery(sql, null);
                count = cur.getCount();
                if (cur != null) {
                    if (count > 0) {
                        if (cur.moveToFirst()) {
                            for (int i = 0; i < count; i++) {

                                HashMap<String, Object> item = new HashMap<String, Object>();
                                item.put("SN", cur.getString(cur.getColumnIndex("SN")));
                                item.put("ZIPCODE5", cur.getString(cur.getColumnIndex("ZIPCODE5")));
                                item.put("CITY", cur.getString(cur.getColumnIndex("CITY")));
                                item.put("AREA", cur.getString(cur.getColumnIndex("AREA")));
                                item.put("ROAD", cur.getString(cur.getColumnIndex("ROAD")));
                                String english = cur.getString(cur.getColumnIndex("ENGLISH"));
                                if (english == null)
                                    english = "";
                                item.put("ENGLISH", english);
                                data.add(item);
                                // Stops early if the cursor runs out before count rows.
                                if (!cur.moveToNext())
                                    break;
                            }
                        }
                    }
                    cur.close();
                }
            }
            catch (Exception e) {
                e.printStackTrace();
            }

            // 如果路到找不到，則提供模糊搜尋
            if (data.size() == 0) {
                // Fallback when the exact search returned nothing, including after an exception.
                // The candidate cities and areas, found by their shortened names, become OR-joined
                // equality clauses.
                sql = "";
                for (int i = 0; i < cities.size(); i++) {
                    if (i > 0)
                        sql += " OR ";
                    sql += " CITY ='" + cities.get(i) + "' ";
                }
                if (sql != "" && sql != null) {
                    whereCity = " ( " + sql + " ) ";
                }

                sql = "";
                for (int i = 0; i < areas.size(); i++) {
                    if (i > 0)
                        sql += " OR ";
                    sql += " AREA ='" + areas.get(i) + "' ";
                }
                if (sql != "" && sql != null) {
                    whereArea = " ( " + sql + ") ";
                }


                sql = "SELECT * FROM ZIP5  WHERE  ";

                // With no candidates at all, the normalized text is LIKE-matched in every column;
                // otherwise rows of any candidate city or any candidate area are read and filtered
                // below.
                if (whereCity == "" && whereArea == "") {
                    String likeAddress = DatabaseUtils.sqlEscapeString("%" + oriAddress + "%");
                    sql += " ( CITY LIKE " + likeAddress + " OR AREA LIKE " + likeAddress + " OR  ROAD LIKE " + likeAddress + " OR ENGLISH LIKE " + likeAddress + " OR ZIPCODE5 LIKE " + likeAddress + "  ) ";
                }
                else if (whereCity == "" && whereArea != "") {
                    sql += "  (" + whereArea + ") ";
                }
                else if (whereCity != "" && whereArea == "")  {
                    sql += "  (" + whereCity + ") ";
                }
                else if (whereCity != "" && whereArea != "") {
                    sql += "  (" + whereCity + "   OR " + whereArea + ") ";
                }
                sql += " GROUP BY CITY, AREA, ROAD";

                cur = database.rawQuery(sql, null);
                count = cur.getCount();
                if (cur != null) {
                    if (count > 0) {
                        if (cur.moveToFirst()) {
                            for (int i = 0; i < count; i++) {
                                String zip5 = cur.getString(cur.getColumnIndex("ZIPCODE5"));    //563
                                String cityItem = cur.getString(cur.getColumnIndex("CITY"));     //彰化縣
                                String areaItem = cur.getString(cur.getColumnIndex("AREA"));   // 大村鄉
                                String road = cur.getString(cur.getColumnIndex("ROAD"));    // 文化街
                                String english = cur.getString(cur.getColumnIndex("ENGLISH"));

                                // When no area candidate limited the query, the area name is
                                // appended to the road text, and likewise the city, so the typed
                                // characters can be found across road, area and city.
                                if (whereArea == "") {  // 要base在鄉鎮去匹配, 才能正確在接上
                                    road +=  "," + areaItem;
                                }
                                if (whereCity == "") {  // 要base在鄉鎮去匹配, 才能正確在接上
                                    road +=  "," + cityItem;
                                }

                                // 路 and 段 are dropped before matching, so those characters in the
                                // input never count toward allFound.
                                String allStr = road.replace("路", "").replace("段", "");
                                // The address, quoted, becomes a character class, so each of its
                                // characters (a hyphen too) matches on its own. For example, input
                                // 文化 against 文化街,大村鄉 finds 文 and 化, giving allFound 文化.
                                Pattern pattern = Pattern.compile("[" + Pattern.quote(oriAddress) + "]", Pattern.UNICODE_CASE);
                                Matcher matcher = pattern.matcher(allStr);
                                String allFound = "";
                                while (matcher.find()) {
                                    allFound += matcher.group();
                                }

                                // A row is kept only when at least two characters matched and, in
                                // the order found, they sit next to each other in allStr. In the
                                // 文化 example, 文化 is a substring of 文化街,大村鄉, so the row is kept.
                                // Input 文街 against the same text finds 文 and 街, and since 文街 is
                                // not a substring, that row is skipped.
                                if (allFound == null || allFound.length() < 2) {
                                    if (!cur.moveToNext())
                                        break;
                                    else
                                        continue;
                                }
                                else {
                                    if (allStr.indexOf(allFound) < 0) { // 找不到所有的 
                                        if (!cur.moveToNext())
                                            break;
                                        else
                                            continue;
                                    }
                                }

                                HashMap<String, Object> item = new HashMap<String, Object>();
                                item.put("SN", cur.getString(cur.getColumnIndex("SN")));
                                item.put("ZIPCODE5", cur.getString(cur.getColumnIndex("ZIPCODE5")));
                                item.put("CITY", cur.getString(cur.getColumnIndex("CITY")));
                                item.put("AREA", cur.getString(cur.getColumnIndex("AREA")));
                                item.put("ROAD", cur.getString(cur.getColumnIndex("ROAD")));
                                english = cur.getString(cur.getColumnIndex("ENGLISH"));
                                if (english == null)
                                    english = "";
                                item.put("ENGLISH", english);
                                data.add(item);
                                if (!cur.moveToNext())
                                    break;
                            }
                        }
                    }
                    cur.close();
                }
            }

            // The database stays open through both rounds and is closed once here.
            if (database != null)
                database.close();
        }
        else
            data = null;
        return  data;
    }


    /**
     * 以城市,鄉鎮市區,路段查5碼<br>
     * @return
     */
    public static ArrayList<HashMap<String, Object>> queryZip5ByRoad(Activity activity, String city, String area, String road) {
        // Returns every ZIP5 row for the exact trimmed city, area and road, sorted by ZIPCODE5, or
        // null when none match. Unlike the other ZIP5 lookups, it adds the SCOOP column and does
        // not group, so each matching row yields one map.
        int count = 0;
        ArrayList<HashMap<String, Object>> data = null;

        SQLiteDatabase database = activity.openOrCreateDatabase("TaiwanZipCode2.db", Context.MODE_PRIVATE, null);
        try {
            String sql = "SELECT * FROM ZIP5 WHERE CITY =? AND AREA =? AND ROAD=? ORDER BY ZIPCODE5";
            Cursor cur = database.rawQuery(sql, new String[]{city.trim(), area.trim(), road.trim()});

            count = cur.getCount();
            if (cur == null || count <= 0) {
                cur.close();
                database.close();
                return data;
            }
            cur.moveToFirst();
            data = new ArrayList<HashMap<String, Object>>();

            for (int i = 0; i < count; i++) {
                HashMap<String, Object> item = new HashMap<String, Object>();
                item.put("SN", cur.getString(cur.getColumnIndex("SN")));
                item.put("ZIPCODE5", cur.getString(cur.getColumnIndex("ZIPCODE5")));
                item.put("CITY", city);
                item.put("AREA", area);
                item.put("ROAD", cur.getString(cur.getColumnIndex("ROAD")));
                item.put("SCOOP", cur.getString(cur.getColumnIndex("SCOOP")));
                String english = cur.getString(cur.getColumnIndex("ENGLISH"));
                if (english == null)
                    english = "";
                item.put("ENGLISH", english);
                data.add(item);
                cur.moveToNext();
            }
            cur.close();
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        if (database != null)
            database.close();
        return  data;
    }


    /**
     * 用「縣市, 鄉鎮市區, 路段」換成英譯址
     * @params activity
     * @params city 縣市
     * @params area 鄉鎮市區
     * @params road 路段
     * @return 完整英譯地址
     * */
    public static String lookupEnglishAddress(Activity activity, String city, String area, String road) {
        // Builds the result in two parts: the ENGLISH value of the first ZIP5 row for the city and
        // road, then a comma, a space and the ENGLISH value of the first ZIP3 row for the city and
        // area. A missing road row gives a result that starts with ", ", and a missing area row
        // leaves only the road part. All three arguments must be non-null.
        String engAddress = "";

        city =  city.trim();
        area =  area.trim();
        road =  road.trim();

        SQLiteDatabase database = activity.openOrCreateDatabase("TaiwanZipCode2.db", Context.MODE_PRIVATE, null);

        String sql = "";
        Cursor cur = null;
        try {
            // The road lookup does not use the area, so it takes the first row for that road name
            // anywhere in the city.
            sql = "SELECT * FROM ZIP5 WHERE  CITY =?  AND ROAD =?  LIMIT 1 ";

            //Query SQL表字段
            cur=database.rawQuery(sql, new String[]{city, road});
            if (cur==null){
                if (database != null)
                    database.close();
                return engAddress;
            }
            cur.moveToFirst();

            if (cur.moveToFirst()) {
                String enRoad = cur.getString(cur.getColumnIndex("ENGLISH"));
                engAddress = engAddress + enRoad;
            }
            cur.close();

            // Here the ZIP3 ENGLISH value is appended whole, not cut at the first comma as in
            // queryZip3ByCity.
            sql = "SELECT * FROM ZIP3 WHERE  CITY =?  AND AREA =?  LIMIT 1 ";
            cur=database.rawQuery(sql, new String[]{city, area});
            if (cur==null){
                if (database != null)
                    database.close();
                return engAddress;
            }
            cur.moveToFirst();

            if (cur.moveToFirst()) {
                String enArea = cur.getString(cur.getColumnIndex("ENGLISH"));
                engAddress = engAddress + ", " +enArea;
            }
            cur.close();
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        if (database != null)
            database.close();
        return engAddress;
    }

}
