/*
 * Supplies a view pager with a fixed list of prebuilt lazy-loading fragments, one page per entry;
 * a null list gives no pages.
 */
package adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.diet.base.BaseLazyFragment;

import java.util.List;

public class ReportPagerAdapter extends FragmentPagerAdapter {

	private List<BaseLazyFragment> pages = null;

	public ReportPagerAdapter(FragmentManager supportFragmentManager, List<BaseLazyFragment> pages) {
		super(supportFragmentManager);
		this.pages = pages;
	}

	@Override
	public int getCount() {
		if (pages == null)
			return 0;
		else
			return pages.size();
	}

	@Override
	public Fragment getItem(int arg0) {
		// Returns the fragment instance held at that index rather than creating a new one.
		return pages.get(arg0);
	}

}
