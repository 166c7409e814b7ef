package com.alsavo.ui.base;

import android.content.Context;
import android.os.Bundle;

import com.alsavo.app.base.BaseActivity;

public class DDBaseMainActivity extends BaseActivity {

	protected Context mContext;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = this;
	}
}
