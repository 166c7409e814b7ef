package com.alsavo.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.alsavo.app.base.BaseActivity;
import com.alsavo.commons.config.DDConfig;
import com.alsavo.commons.control.DDController;

/** The screen of one module, such as settings or the user center. */
public class DDModuleActivity extends BaseActivity {

	public static final String MODULE_ID = "moduleId";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// On recreation the fragment manager restores the fragment itself. Adding it again would
		// stack a second copy.
		if (savedInstanceState == null) {
			String moduleId = getIntent().getStringExtra(MODULE_ID);
			Fragment fragment = DDController.getModuleFragment(DDConfig.getModule(moduleId), DDConfig.getComponentConfig(moduleId));
			// A module whose fragment class can't be made leaves the screen empty.
			if (fragment != null) {
				getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
			}
		}
	}
}
