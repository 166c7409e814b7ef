/*
 * Main screen that lays out a pager of the app's configured modules under an action bar component,
 * all built in code rather than in the layout file. onCreate creates the pager and bar, links them
 * through setColumns, and the bar is then refreshed on every resume and released on destroy. The
 * module header's right-hand click opens either the user center or the settings screen, chosen by
 * app config, and does nothing in preview mode.
 */
package com.alsavo.ui.main;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.alsavo.commons.config.DDConfig;
import com.alsavo.commons.control.DDController;
import com.alsavo.commons.interfaces.DDHomeEvent;
import com.alsavo.ui.R;
import com.alsavo.ui.base.DDBaseMainActivity;
import com.alsavo.ui.component.DDCmpActionBar;
import com.alsavo.ui.context.DDUIApplication;
import com.alsavo.ui.dialog.DDToast;
import com.alsavo.ui.widget.DDViewPager;

public class DDMainActivity6 extends DDBaseMainActivity implements DDHomeEvent {

	private DDViewPager viewPager;
	private FrameLayout root_view;
	private DDCmpActionBar mDDCmpActionBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.m6_main_activity);
		root_view = findViewById(R.id.root_view);
		mDDCmpActionBar = new DDCmpActionBar(mContext);
		viewPager = new DDViewPager(mContext, null);
		// FragmentPagerAdapter places its fragments in the container with this id, so a pager
		// built in code needs one set before the adapter is attached.
		viewPager.setId(R.id.pager_view);
		viewPager.setAdapter(new DDModuleFragmentAdapter(getSupportFragmentManager(), mContext));
		// Children of a FrameLayout are drawn in the order they are added, so adding the pager
		// first keeps the action bar view drawn on top of the pages.
		root_view.addView(viewPager);
		root_view.addView(mDDCmpActionBar.getActionBarView());
		mDDCmpActionBar.initActionBar(DDConfig.menu.mainNavBar);
		mDDCmpActionBar.setColumns(viewPager);
	}

	@Override
	public void onResume() {
		super.onResume();
		mDDCmpActionBar.refresh();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mDDCmpActionBar.release();
	}

	@Override
	public void moduleLeftClick() {
	}

	@Override
	public void moduleRightClick() {
		// In preview mode the click is ignored entirely.
		if (!DDUIApplication.isPreview()) {
			//打开"个人中心"模块
			if (DDConfig.appConfig.extras.uCenterInSetting) {
				// A false return means no user center is set up, which is reported with a "user
				// center not configured" toast.
				boolean isHave = DDController.goToUserCenter(mActivity);
				if (!isHave) {
					DDToast.showToast(mContext, "未配置用户中心");
				}
			} else {
				DDController.goToSetting(mActivity);
			}
		}
	}

	@Override
	public boolean enabledModlueActionBar() {
		return false;
	}

}
