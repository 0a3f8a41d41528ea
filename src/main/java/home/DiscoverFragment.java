/*
 * initViews sets up two title tabs over a ViewPager. A title tap moves the pager, and a page
 * change recolours the titles, so both paths end in selectTitle. The page count comes from the
 * titles array, so a new page needs both a title view and a branch in getItem.
 */
package home;

import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.diet.base.BaseLazyFragment;
import app.find.RecommendFragment;
import app.find.SpecialFragment;

import com.ellelor.chronos.patient.R;

/**
 * 发现: the article pages, 推荐 (recommended feed, page 0) and 专题 (subjects, page 1), each
 * created with its page index as its flag.
 */
public class DiscoverFragment extends BaseLazyFragment {
    private ViewPager pager = null;
    private TextView[] titles = null;

    @Override
    protected void initViews() {
        setContentLayout(R.layout.fragment_discover);
        titles = new TextView[]{(TextView) findViewById(R.id.tv_discover_recommend),
                (TextView) findViewById(R.id.tv_discover_special)};
        for (TextView title : titles) {
            title.setOnClickListener(this);
        }
        pager = (ViewPager) findViewById(R.id.vp_discover);
        pager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Any position other than 0 gives the 专题 page. Each page's flag equals its
                // position.
                return position == 0 ? RecommendFragment.newInstance(0) : SpecialFragment.newInstance(1);
            }

            @Override
            public int getCount() {
                return titles.length;
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTitle(position);
            }
        });
        // Setting the first page fires no page-change event, so the first title is highlighted
        // here directly.
        selectTitle(0);
    }

    @Override
    protected void initData() {
    }

    private void selectTitle(int position) {
        for (int i = 0; i < titles.length; i++) {
            // The selected title uses font_33 and the others predefine_font_divider.
            titles[i].setTextColor(ContextCompat.getColor(context, i == position
                    ? R.color.font_33 : R.color.predefine_font_divider));
        }
    }

    @Override
    public void onClick(View v) {
        // Any clicked view other than the 专题 title, including the 推荐 title, goes to page 0.
        pager.setCurrentItem(v.getId() == R.id.tv_discover_special ? 1 : 0);
    }

    @Override
    public void onHandleMessage(int what, int arg1, int arg2, Object object, Message msg) {
    }
}
