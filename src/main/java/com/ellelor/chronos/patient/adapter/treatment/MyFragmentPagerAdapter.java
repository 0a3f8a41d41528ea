/*
 * Serves fragments to a ViewPager from a list given at construction, with page i being the list's
 * element i.
 */
package com.ellelor.chronos.patient.adapter.treatment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class MyFragmentPagerAdapter extends FragmentPagerAdapter {

    private ArrayList<Fragment> fragments_list;

    public MyFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public MyFragmentPagerAdapter(FragmentManager fm,
                                  ArrayList<Fragment> fragments) {
        super(fm);
        this.fragments_list = fragments;
    }

    @Override
    public int getCount() {
        return fragments_list.size();
    }

    @Override
    public Fragment getItem(int arg0) {
        // FragmentPagerAdapter calls this only when no fragment exists yet for the position, so
        // the list's fragments are attached as they are.
        return fragments_list.get(arg0);
    }

    @Override
    public int getItemPosition(Object object) {
        // Delegates to the default, which reports every page as unchanged, so notifyDataSetChanged
        // does not recreate pages already created.
        return super.getItemPosition(object);
    }
}
