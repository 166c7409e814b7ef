package com.alsavo.commons.interfaces;

/**
 * Events of the home screen's action bar, implemented by the activity that shows it.
 */
public interface DDHomeEvent {

	/**
	 * Called by DDCmpActionBar when its left button is tapped.
	 */
	void moduleLeftClick();

	void moduleRightClick();

	boolean enabledModlueActionBar();
}
