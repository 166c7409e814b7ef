/*
 * Builds the home screen's bar from a layout, sends its left and right buttons to the activity as
 * DDHomeEvent calls, and keeps a row of columns in step with a ViewPager. The order of calls is:
 * construct, add getActionBarView() to the screen, initActionBar with the menu's mainNavBar, then
 * setColumns once the pager has its adapter. After that the pager listener drives refresh, and
 * release detaches it. The context must implement DDHomeEvent, or a button tap throws
 * ClassCastException.
 */
package com.alsavo.ui.component;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alsavo.commons.interfaces.DDHomeEvent;
import com.alsavo.ui.R;

import org.json.JSONObject;

/** The main screen's bar; its context is the activity, a DDHomeEvent, which gets the clicks. */
public class DDCmpActionBar {

	private Context mContext;
	private View mActionBarView;
	private TextView mTitle;
	private LinearLayout mColumns;
	private ViewPager mViewPager;
	private ViewPager.OnPageChangeListener mPageListener = new ViewPager.SimpleOnPageChangeListener() {
		@Override
		public void onPageSelected(int position) {
			refresh();
		}
	};

	public DDCmpActionBar(Context context) {
		mContext = context;
		// Inflated against a throwaway FrameLayout without attaching, so the root's layout params
		// are resolved while the caller decides where the view goes.
		mActionBarView = LayoutInflater.from(context).inflate(R.layout.dd_cmp_action_bar, new FrameLayout(context), false);
		mTitle = mActionBarView.findViewById(R.id.dd_bar_title);
		mColumns = mActionBarView.findViewById(R.id.dd_bar_columns);
		View.OnClickListener buttons = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Any click not from the left button counts as the right one; only these two views
				// use this listener.
				if (v.getId() == R.id.dd_bar_left) {
					((DDHomeEvent) mContext).moduleLeftClick();
				} else {
					((DDHomeEvent) mContext).moduleRightClick();
				}
			}
		};
		mActionBarView.findViewById(R.id.dd_bar_left).setOnClickListener(buttons);
		mActionBarView.findViewById(R.id.dd_bar_right).setOnClickListener(buttons);
	}

	public View getActionBarView() {
		return mActionBarView;
	}

	public void initActionBar(JSONObject mainNavBar) {
		// A missing title gives an empty string, not an error.
		mTitle.setText(mainNavBar.optString("title"));
	}

	/** Puts one column per page under the title; tapping one shows its page. */
	public void setColumns(ViewPager viewPager) {
		mViewPager = viewPager;
		PagerAdapter adapter = viewPager.getAdapter();
		// The pager must already have its adapter, or getCount fails; calling setColumns twice
		// adds a second row of columns.
		for (int i = 0; i < adapter.getCount(); i++) {
			final int position = i;
			TextView column = new TextView(mContext);
			column.setText(adapter.getPageTitle(i));
			column.setGravity(Gravity.CENTER);
			column.setTextColor(Color.WHITE);
			column.setBackgroundResource(R.drawable.dd_column);
			column.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					mViewPager.setCurrentItem(position);
				}
			});
			// Width 0 with weight 1 splits the row evenly, so two pages give each column half the
			// width.
			mColumns.addView(column, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
		}
		// This replaces any listener the pager had; after it, page changes by swipe or by
		// setCurrentItem call refresh.
		viewPager.setOnPageChangeListener(mPageListener);
		// Marks the starting page at once, before any page change happens.
		refresh();
	}

	/** Marks the column of the pager's current page. */
	public void refresh() {
		for (int i = 0; i < mColumns.getChildCount(); i++) {
			// Exactly one column is selected while the current item lies within the column range.
			mColumns.getChildAt(i).setSelected(i == mViewPager.getCurrentItem());
		}
	}

	public void release() {
		// release must come last; afterwards refresh and column taps find mViewPager null.
		mViewPager.setOnPageChangeListener(null);
		mViewPager = null;
	}
}
