/*
 * Supplies ViewPager pages from a caller's fragment list; page count and the fragment at each
 * position come straight from it, so list order is page order.
 */
package medication.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class MedicationPagerAdapter extends FragmentPagerAdapter {
	
	private ArrayList<Fragment> fragments;

	public MedicationPagerAdapter(FragmentManager fm,ArrayList<Fragment> fragments) {
		super(fm);
		this.fragments = fragments;
		
	}



	@Override
	public int getCount() {
		return fragments.size();
	}


	@Override
	public Fragment getItem(int position) {
		return fragments.get(position);
	}
	

}
