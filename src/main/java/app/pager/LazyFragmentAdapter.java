/*
 * Serves pager pages from a list of lazy-load fragments supplied by the caller and kept by
 * reference, one page per list entry.
 */
package app.pager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ellelor.chronos.patient.base.base.LazyLoadBaseFragment;

import java.util.ArrayList;

/**
 * Fragment pager adapter backed by a list of lazy-load base fragments.
 */
public class LazyFragmentAdapter extends FragmentPagerAdapter {
    private ArrayList<LazyLoadBaseFragment> fragments;

    public LazyFragmentAdapter(FragmentManager fm, ArrayList<LazyLoadBaseFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public LazyLoadBaseFragment getItem(int i) {
        return this.fragments.get(i);
    }

    @Override
    public int getCount() {
        // A null list reports zero pages. Otherwise positions run from 0 to size − 1, and getItem
        // reads them directly from the list.
        ArrayList<LazyLoadBaseFragment> arrayList = this.fragments;
        return arrayList == null ? 0 : arrayList.size();
    }
}
