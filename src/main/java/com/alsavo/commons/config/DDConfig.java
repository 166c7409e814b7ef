/*
 * Reads assets/config.json into static fields that the rest of the app reads, so load must run
 * before any lookup; DDUIApplication calls it from onCreate. Every entry of "modules" goes into an
 * id map along with its raw "component" object, then moduleList is rebuilt from the ids listed
 * under "moduleList", and the menu and appConfig objects are filled in place. A missing key, a
 * wrong type or an unreadable file ends in a RuntimeException, so a bad config stops the app at
 * start.
 */
package com.alsavo.commons.config;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Scanner;

/** The app's settings, read from assets/config.json when the app starts. */
public class DDConfig {

	/** The modules the main screen pages through, in order. */
	public static List<DDModule> moduleList = new ArrayList<DDModule>();
	public static Menu menu = new Menu();
	public static AppConfig appConfig = new AppConfig();
	/** Every configured module by id, the pager's and the others such as settings. */
	private static HashMap<String, DDModule> modules = new HashMap<String, DDModule>();
	/**
	 * Raw "component" object per module id; it is null for a module without one, since
	 * optJSONObject gives null.
	 */
	private static HashMap<String, JSONObject> componentConfigs = new HashMap<String, JSONObject>();

	public static class Menu {
		public JSONObject mainNavBar;
	}

	public static class AppConfig {
		public boolean preview;
		/** Ids of the settings module and of the user-center module, empty for none. */
		public String setting;
		public String userCenter;
		public Extras extras = new Extras();
	}

	public static class Extras {
		public boolean uCenterInSetting;
	}

	public static void load(Context context) {
		try {
			InputStream in = context.getAssets().open("config.json");
			// The \A delimiter matches only the start of input, so next() returns the whole stream
			// as one token.
			JSONObject json = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
			in.close();
			JSONArray list = json.getJSONArray("modules");
			for (int i = 0; i < list.length(); i++) {
				JSONObject item = list.getJSONObject(i);
				DDModule module = new DDModule(item.getString("id"), item.getString("name"), item.getString("fragment"));
				// A repeated id overwrites the earlier module and its component config.
				modules.put(module.id, module);
				componentConfigs.put(module.id, item.optJSONObject("component"));
			}
			// Cleared before refilling, so a second load does not append to the old list.
			moduleList.clear();
			list = json.getJSONArray("moduleList");
			for (int i = 0; i < list.length(); i++) {
				// An id that is not among the configured modules adds null to the list rather than
				// failing.
				moduleList.add(modules.get(list.getString(i)));
			}
			menu.mainNavBar = json.getJSONObject("menu").getJSONObject("mainNavBar");
			JSONObject app = json.getJSONObject("appConfig");
			appConfig.preview = app.getBoolean("preview");
			appConfig.setting = app.getString("setting");
			appConfig.userCenter = app.getString("userCenter");
			appConfig.extras.uCenterInSetting = app.getJSONObject("extras").getBoolean("uCenterInSetting");
		} catch (IOException | JSONException e) {
			// Rethrown unchecked; fields set before the failure keep their new values.
			throw new RuntimeException(e);
		}
	}

	/**
	 * Null for any id not in the config's modules list.
	 */
	public static DDModule getModule(String moduleId) {
		return modules.get(moduleId);
	}

	/**
	 * Null both for an unknown id and for a module that has no component object.
	 */
	public static JSONObject getComponentConfig(String moduleId) {
		return componentConfigs.get(moduleId);
	}
}
