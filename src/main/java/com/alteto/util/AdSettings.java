/*
 * Holds process-wide ad configuration in mutable static fields that other classes read and write
 * directly. loadSettings fills the persisted subset from the private "hodo" preferences and falls
 * back to the fields' own starting defaults; saveSettings writes that subset back. splashShowing,
 * currentADView, bannerType, debugMode, schemeUrl and stayTimeReporting are never persisted, so
 * they reset with each new process.
 */
package com.alteto.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.alteto.HodoADView;

import java.util.Date;

public final class AdSettings
{
	public static boolean debugMode = false;
	public static String schemeUrl = "hodoscheme://app.example/";
	public static String xmlUrl = "http://sdk.example/master/sendXml.php";

	public static Date lastXmlDate;
	public static int maxTime = 80;
	public static int maxRequestNum = 20;
	public static int regetTime = 600;

	public static String bannerUrl = "";
	public static String vid = "";
	public static boolean splashShowing = false;

	public static HodoADView currentADView;
	public static String bannerType = "";
	public static boolean stayTimeReporting = false;

	public static void loadSettings(Context context)
	{
		SharedPreferences data = context.getSharedPreferences("hodo", Context.MODE_PRIVATE);
		AdSettings.xmlUrl = data.getString("xmlUrl", "http://sdk.example/master/sendXml.php");

		AdSettings.maxTime = data.getInt("MAX_TIME", 80);
		AdSettings.maxRequestNum = data.getInt("MAX_REQUEST_NUM", 20);
		AdSettings.regetTime = data.getInt("REGET_TIME", 600);

		// A stored 0 means no date was ever saved and maps to null; saveSettings skips the key
		// while the date is null, so an earlier saved date stays in storage.
		long savedXmlDate = data.getLong("getXMLDate", 0);

		if (savedXmlDate != 0)
		{
			AdSettings.lastXmlDate = new Date(savedXmlDate);
		}
		else
		{
			AdSettings.lastXmlDate = null;
		}

		AdSettings.bannerUrl = data.getString("bannerUrl", "");

		AdSettings.vid = data.getString("vid", "");

	}

	public static void saveSettings(Context context)
	{
		try
		{

			SharedPreferences data = context.getSharedPreferences("hodo", Context.MODE_PRIVATE);

			SharedPreferences.Editor editor = data.edit();
			editor.putString("xmlUrl", AdSettings.xmlUrl);
			editor.putInt("MAX_TIME", AdSettings.maxTime);
			editor.putInt("MAX_REQUEST_NUM", AdSettings.maxRequestNum);
			editor.putInt("REGET_TIME", AdSettings.regetTime);

			if (AdSettings.lastXmlDate != null)
			{
				editor.putLong("getXMLDate", AdSettings.lastXmlDate.getTime());
			}

			editor.putString("bannerUrl", AdSettings.bannerUrl);

			editor.putString("vid", AdSettings.vid);

			// commit writes synchronously on the calling thread, and any failure is swallowed by
			// the catch.
			editor.commit();

		}
		catch (Exception e)
		{
			// saving is best effort
		}
	}
}
