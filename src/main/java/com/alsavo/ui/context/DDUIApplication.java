/*
 * Loads DDConfig when the process starts, before any activity, and exposes its preview flag.
 */
package com.alsavo.ui.context;

import android.app.Application;

import com.alsavo.commons.config.DDConfig;

public class DDUIApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		DDConfig.load(this);
	}

	public static boolean isPreview() {
		return DDConfig.appConfig.preview;
	}
}
