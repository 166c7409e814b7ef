/*
 * Robolectric tests of DDMainActivity6 launched on the bundled config. They cover the bar title
 * and first page text, a module whose Fragment class is missing, columns tracking the pager, and
 * where the right button leads. DDConfig is static and the tests change moduleList and appConfig
 * in place. They rely on load, which the application runs for each test, to reset those fields.
 */
package com.alsavo.ui.main;

import static com.zenbefen.app6rihjsra98.Launch.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import com.alsavo.commons.config.DDConfig;
import com.alsavo.commons.config.DDModule;
import com.alsavo.ui.DDModuleActivity;
import com.alsavo.ui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DDMainActivity6Test {

	private DDMainActivity6 activity;

	/**
	 * setup() runs create through resume, so the pager and its pages exist; the activity is kept
	 * for the other helpers.
	 */
	private DDModuleFragmentAdapter start() {
		activity = Robolectric.buildActivity(DDMainActivity6.class).setup().get();
		return (DDModuleFragmentAdapter) ((ViewPager) activity.findViewById(R.id.pager_view)).getAdapter();
	}

	private Intent tapRight() {
		activity.findViewById(R.id.dd_bar_right).performClick();
		// Null when the tap started no activity; each call takes the next started intent off the
		// shadow's queue.
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void showsTheBarOverTheModulePages() {
		DDModuleFragmentAdapter adapter = start();
		assertEquals("首页", text(activity.findViewById(R.id.dd_bar_title)));
		// Relies on getItem returning the attached page, whose view has already been made.
		assertEquals("今日资讯", text(adapter.getItem(0).getView()));
		// A normal launch shows no toast.
		assertEquals(0, ShadowToast.shownToastCount());
	}

	@Test
	public void aModuleWithoutItsFragmentGetsOneToastAndAnEmptyPage() {
		// Added after the application's load and before the activity is built, so the activity's
		// first page names a class that does not exist.
		DDConfig.moduleList.add(0, new DDModule("lost", "丢失", "com.alsavo.ui.NoSuchFragment"));
		DDModuleFragmentAdapter adapter = start();
		Fragment page = adapter.getItem(0);
		// Asking twice gives the same placeholder, and the toast below still counts only once.
		assertSame(page, adapter.getItem(0));
		// The placeholder is a bare Fragment, which makes no view of its own.
		assertSame(Fragment.class, page.getClass());
		assertEquals(1, ShadowToast.shownToastCount());
		assertEquals("\"丢失\"模块未配置", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void columnsShowAndFollowThePages() {
		start();
		ViewPager pager = activity.findViewById(R.id.pager_view);
		ViewGroup columns = activity.findViewById(R.id.dd_bar_columns);
		assertEquals(2, columns.getChildCount());
		assertEquals("发现", text(columns.getChildAt(1)));
		// Column 0 starts selected because setColumns calls refresh at once.
		assertTrue(columns.getChildAt(0).isSelected());
		columns.getChildAt(1).performClick();
		assertEquals(1, pager.getCurrentItem());
		// Tapping a column moves the pager, and the pager's listener then moves the selection.
		assertTrue(columns.getChildAt(1).isSelected());
		assertFalse(columns.getChildAt(0).isSelected());
		// Moving the pager in code updates the columns through the same listener.
		pager.setCurrentItem(0);
		assertTrue(columns.getChildAt(0).isSelected());
	}

	@Test
	public void rightButtonOpensSettingsOrTheUserCenterExceptInPreview() {
		start();
		// With the bundled config the right button opens the settings module.
		Intent intent = tapRight();
		DDModuleActivity screen = Robolectric.buildActivity(DDModuleActivity.class, intent).setup().get();
		// Building the started screen from the intent shows that the id resolves to a real module
		// page.
		assertEquals("设置页", text(screen.findViewById(android.R.id.content)));

		// With uCenterInSetting the right button targets the user center; the bundled config names
		// no such module, so nothing starts and a toast appears instead.
		DDConfig.appConfig.extras.uCenterInSetting = true;
		assertNull(tapRight());
		assertEquals("未配置用户中心", ShadowToast.getTextOfLatestToast());
		// Pointing userCenter at an existing module id makes the same tap start that module.
		DDConfig.appConfig.userCenter = "discover";
		assertEquals("discover", tapRight().getStringExtra(DDModuleActivity.MODULE_ID));

		// In preview it does nothing.
		DDConfig.appConfig.userCenter = "";
		// The expected count of 1 is the earlier user-center toast; in preview no second toast
		// appears.
		DDConfig.appConfig.preview = true;
		assertNull(tapRight());
		assertEquals(1, ShadowToast.shownToastCount());
	}
}
