/*
 * Main-screen base activity adding mContext, the activity as a Context.
 */
package com.alsavo.ui.base;

import android.content.Context;

import com.alsavo.app.base.BaseActivity;

public class DDBaseMainActivity extends BaseActivity {

	protected Context mContext = this;
}
