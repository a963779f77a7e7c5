/*
 * Supplies a fixed set of support-library fragments and their tab titles to a pager, with both
 * lists passed in after construction through setFragmentsAndTitles.
 */
package com.mk.hanyu.ui.adpter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 显示碎片适配器
 */

public class FragmentTabAdapter extends FragmentPagerAdapter {
    List<Fragment> fragments = new ArrayList<>();
    List<String> titles = new ArrayList<>();
public FragmentTabAdapter(FragmentManager fm) {
        super(fm);
        }

    /**
     * This replaces the list references rather than their contents; titleList needs an entry for
     * every fragment index, because getPageTitle reads it at the same position.
     */
    public void setFragmentsAndTitles(List<Fragment> fragmentList,List<String> titleList){
        this.fragments =fragmentList;
        this.titles = titleList;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
