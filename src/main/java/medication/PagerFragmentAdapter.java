/*
 * Pages a ViewPager through a fixed list of fragments, with page order and count taken straight
 * from that list.
 */
package medication;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class PagerFragmentAdapter  extends FragmentPagerAdapter {
	private ArrayList<Fragment> fragments;

	public PagerFragmentAdapter(FragmentManager fm,
			ArrayList<Fragment> fragments) {
		super(fm);
		this.fragments = fragments;
	}

    @Override
    public int getItemPosition(Object object) {
        // Keeps the base result, POSITION_UNCHANGED, so existing pages are not rebuilt on a data
        // change.
        return super.getItemPosition(object);
    }

    @Override
	public Fragment getItem(int arg0) {
		return fragments.get(arg0);
	}


	@Override
	public int getCount() {
		return fragments.size();
	}

}
