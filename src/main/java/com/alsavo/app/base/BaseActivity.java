/*
 * Base FragmentActivity giving subclasses mActivity, a reference to itself.
 */
package com.alsavo.app.base;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;

public class BaseActivity extends FragmentActivity {

	protected Activity mActivity = this;
}
