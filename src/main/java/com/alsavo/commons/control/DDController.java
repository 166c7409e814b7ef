/*
 * Turns configured modules into UI. It builds a module's Fragment by reflection from the class
 * name in its DDModule and copies the component settings into the arguments. It also starts
 * DDModuleActivity for the settings or user-center module that DDConfig.appConfig names. A module
 * id is checked against DDConfig before any activity starts.
 */
package com.alsavo.commons.control;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.alsavo.commons.config.DDConfig;
import com.alsavo.commons.config.DDModule;
import com.alsavo.ui.DDModuleActivity;

import org.json.JSONObject;

import java.util.Iterator;

public class DDController {

	/** The module's Fragment with the component settings as arguments; null without its class. */
	public static Fragment getModuleFragment(DDModule module, JSONObject componentConfig) {
		Fragment fragment;
		try {
			// newInstance needs a public no-argument constructor; a missing class or one that
			// can't be instantiated gives null instead of an exception.
			fragment = (Fragment) Class.forName(module.fragment).newInstance();
		} catch (ReflectiveOperationException e) {
			return null;
		}
		Bundle args = new Bundle();
		if (componentConfig != null) {
			Iterator<String> keys = componentConfig.keys();
			while (keys.hasNext()) {
				String key = keys.next();
				// Every value is stored as a string, because optString turns numbers and booleans
				// into text: {"text":"hi","n":2} gives text="hi" and n="2".
				args.putString(key, componentConfig.optString(key));
			}
		}
		// Arguments are set even when empty, so the fragment's getArguments() is never null.
		fragment.setArguments(args);
		return fragment;
	}

	public static void goToSetting(Activity activity) {
		// The boolean is dropped, so an unknown setting id opens nothing, without notice.
		openModule(activity, DDConfig.appConfig.setting);
	}

	/** Opens the user-center module; false when the config names none. */
	public static boolean goToUserCenter(Activity activity) {
		return openModule(activity, DDConfig.appConfig.userCenter);
	}

	private static boolean openModule(Activity activity, String moduleId) {
		if (DDConfig.getModule(moduleId) == null) {
			return false;
		}
		activity.startActivity(new Intent(activity, DDModuleActivity.class).putExtra(DDModuleActivity.MODULE_ID, moduleId));
		return true;
	}
}
