package com.alsavo.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A plain module page: the text its component settings give, below the action bar.
 */
public class DDTextFragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		TextView text = new TextView(getActivity());
		// A missing "text" argument shows empty text.
		text.setText(getArguments().getString("text"));
		// The top padding equals the bar height, so the text starts below the action bar.
		text.setPadding(32, getResources().getDimensionPixelSize(R.dimen.dd_bar_height), 32, 0);
		return text;
	}
}
