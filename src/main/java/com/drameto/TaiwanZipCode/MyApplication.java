/*
 * Application subclass whose lifecycle overrides only call the framework defaults, adding no
 * behaviour.
 */
package com.drameto.TaiwanZipCode;

import android.app.Application;

public class MyApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
	}

	@Override
	public void onLowMemory() {
		super.onLowMemory();
	}

	@Override
	public void onTerminate() {
		super.onTerminate();
	}

}
