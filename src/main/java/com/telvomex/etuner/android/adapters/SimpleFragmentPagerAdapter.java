/*
 * Builds pager fragments by class name: getItem instantiates the class named at the requested
 * index with the stored context, and getCount is the list's size, so the list's order sets the tab
 * order.
 */
package com.telvomex.etuner.android.adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class SimpleFragmentPagerAdapter extends FragmentPagerAdapter {
    public List<String> fragmentClassNames;
    private Context context;

    public SimpleFragmentPagerAdapter(Context context, FragmentManager fm, List<String> tabFragmentNames) {
        super(fm);
        fragmentClassNames = tabFragmentNames;
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        return Fragment.instantiate(context, fragmentClassNames.get(position));
    }

    @Override
    public int getCount() {
        return fragmentClassNames.size();
    }
}
