/*
 * Adapter that gives the main pager one page per entry in the global module list, titled with the
 * module's name. Fragments are created lazily through the controller and memoized by module id, so
 * each module gets at most one instance per adapter. A module with no matching fragment shows a
 * toast and gets an empty Fragment instead.
 */
package com.alsavo.ui.main;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.alsavo.commons.config.DDConfig;
import com.alsavo.commons.config.DDModule;
import com.alsavo.commons.control.DDController;
import com.alsavo.ui.dialog.DDToast;

import java.util.HashMap;
import java.util.List;

public class DDModuleFragmentAdapter extends FragmentPagerAdapter {
	private List<DDModule> items;
	private HashMap<String, Fragment> cacheFragments = new HashMap<String, Fragment>();
	private Context mContext;

	public DDModuleFragmentAdapter(FragmentManager fm, Context context) {
		super(fm);
		this.mContext = context;
		// Keeps a reference to the shared config list, so getCount and the pages follow that list
		// object rather than a snapshot.
		items = DDConfig.moduleList;
	}

	@Override
	public Fragment getItem(int position) {
		return getModuleFragment(items.get(position));
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return getModuleTitle(position);
	}

	private String getModuleTitle(int position) {
		return items.get(position).name;
	}

	private Fragment getModuleFragment(DDModule module) {
		// The cache is keyed by module id, so two modules with the same id share a single
		// fragment.
		Fragment fragment = cacheFragments.get(module.id);
		if (fragment == null) {
			// 获取具体的Module对应的Fragment的实例
			fragment = DDController.getModuleFragment(module, DDConfig.getComponentConfig(module.id));
			if (fragment == null) { // 到这一步，就认定找不到对应包名的Fragment，直接给出ToastPrompt
				DDToast.showToast(mContext, "\"" + module.name + "\"模块未配置");
				fragment = new Fragment();
			}
			// The empty placeholder is cached too, so the "module not configured" toast appears
			// once per module rather than on every getItem call.
			cacheFragments.put(module.id, fragment);
		}
		return fragment;
	}

}
