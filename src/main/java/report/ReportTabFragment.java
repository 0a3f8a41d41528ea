/*
 * Hosts the foot-exam history as three swipeable pages (touch, feel and ABI) under three title
 * tabs with a sliding indicator. initViews binds the tabs, the back key and the ViewPager, and
 * measures the tab widths once they are laid out. initData creates the three page fragments and
 * gives them to the pager's adapter. Tab clicks and page swipes both go through selectTab, which
 * updates currentTab, resizes and slides the indicator, then moves the pager, so currentTab keeps
 * the tab strip and the pager in step.
 */
package report;

import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import adapter.ReportPagerAdapter;
import app.diet.base.BaseLazyFragment;

import androidx.viewpager.widget.ViewPager;

import io.rong.callkit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 足部数据回溯
 */
public class ReportTabFragment extends BaseLazyFragment implements ViewPager.OnPageChangeListener {

    private TextView firstTab = null;
    private TextView secondTab = null;
    private TextView thirdTab = null;
    private View indicator = null;
    private ViewPager pager = null;
    /**
     * Indicator width for each tab is the tab's measured width plus titleWidth, so the bar extends
     * past each title by half titleWidth on both sides. All three stay 0 until the posted
     * measurement runs.
     */
    private int firstIndicatorWidth = 0;
    private int secondIndicatorWidth = 0;
    private int thirdIndicatorWidth = 0;

    private FootTouchFragment touchFragment = null;
    private FootFeelFragment feelFragment = null;
    private FootAbiFragment abiFragment = null;
    /**
     * Index of the selected tab and page, from 0 to 2; it starts at the first page.
     */
    private int currentTab = 0;
    /**
     * Pixel size of the title_width dimension; it is read in the posted measurement and is 0 until
     * then.
     */
    private int titleWidth ;

    /**
     * handle message
     *
     * @param type    type :view_what
     * @param reqType reqType :view request type
     * @param flag    flag
     * @param msg     msg
     * @param obj     obj
     */
    @Override
    public void onHandleMessage(int what, int arg1, int arg2, Object obj, Message msg) {

    }

    /**
     * 初始化控件
     */
    @Override
    protected void initViews() {

        setContentLayout(R.layout.fragment_treat_foot);

        View mView = findViewById(R.id.fragment_foot_root_view);
        // The root must be focusable, including in touch mode, for its key listener to receive the
        // back key.
        mView.setFocusable(true);
        mView.setFocusableInTouchMode(true);
        mView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Back is consumed only on key down and only when this fragment manager has
                // entries to pop; returning false lets other handlers take the event.
                if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
                    if (getFragmentManager().getBackStackEntryCount() != 0) {
                        getFragmentManager().popBackStack();
                        return true;
                    }
                }
                return false;
            }
        });
        mView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));


        findViewById(R.id.tv_title_back).setOnClickListener(this);

        firstTab = findViewById(R.id.title_one);
        secondTab = findViewById(R.id.title_two);
        thirdTab = findViewById(R.id.title_three);
        indicator = findViewById(R.id.cursor_iv);

        findViewById(R.id.tv_title_back).setOnClickListener(this);

        firstTab.setOnClickListener(this);
        secondTab.setOnClickListener(this);
        thirdTab.setOnClickListener(this);

        // Posted so it runs after layout, once the tabs have real widths; measured any earlier,
        // they would read 0.
        firstTab.post(new Runnable() {
            @Override
            public void run() {
                titleWidth = getResources().getDimensionPixelSize(R.dimen.title_width);
                firstIndicatorWidth = firstTab.getWidth() + titleWidth;
                secondIndicatorWidth = secondTab.getWidth() + titleWidth;
                thirdIndicatorWidth = thirdTab.getWidth() + titleWidth;
                // The outer edge of the first tab and of the last tab gets half of titleWidth as
                // padding; the middle tab keeps its own.
                firstTab.setPadding(titleWidth / 2, 0, 0, 0);
                thirdTab.setPadding(0, 0, titleWidth / 2, 0);
                ViewGroup.LayoutParams pl = indicator.getLayoutParams();
                // The indicator starts sized to the first tab, matching currentTab 0.
                pl.width = firstIndicatorWidth;
                indicator.setLayoutParams(pl);
            }
        });

        pager = (ViewPager) findViewById(R.id.viewpager);
        // Swipes arrive through onPageSelected and use the same selectTab as tab clicks.
        pager.addOnPageChangeListener(this);
    }

    @Override
    public void initData() {
        // Page order must match tab order: index 0 is touch, 1 is feel and 2 is ABI, because
        // selectTab maps positions to tabs by these same indices.
        touchFragment = new FootTouchFragment();
        feelFragment = new FootFeelFragment();
        abiFragment = new FootAbiFragment();
        List<BaseLazyFragment> fragmentList = new ArrayList<>();
        fragmentList.add(touchFragment);
        fragmentList.add(feelFragment);
        fragmentList.add(abiFragment);

        // The child fragment manager makes the pages belong to this fragment rather than to the
        // activity.
        ReportPagerAdapter pa = new ReportPagerAdapter(getChildFragmentManager(), fragmentList);
        pager.setAdapter(pa);
    }

    @Override
    protected void onSuccess6(int tag, Object obj) {

    }

    @Override
    protected void onStatusError(int tag, int err) {

    }

    @Override
    protected void onRequestFailed(int tag, int err) {

    }

    /**
     * 点击事件
     *
     * @param view view
     */
    @Override
    public synchronized void onClick(View view) {
        // Tab clicks map to positions 0 to 2, and the back arrow pops the back stack.
        switch (view.getId()) {
            case R.id.title_one:
                selectTab(0);
                break;
            case R.id.title_two:
                selectTab(1);
                break;
            case R.id.title_three:
                selectTab(2);
                break;
            case R.id.tv_title_back:
                getFragmentManager().popBackStack();
                break;
        }
    }


    @Override
    public void onPageScrolled(int position, float offset, int offsetPx) {
    }


    @Override
    public void onPageSelected(int position) {
        selectTab(position);
    }


    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Slides the indicator from the previous tab's x minus half titleWidth to the new tab's x
     * minus half titleWidth, clamping both to 0, and resizes it to the new tab. For example, with
     * tabs at x 0, 200 and 400 and titleWidth 40, going from tab 0 to tab 1 animates from 0 to 180
     * and sets the width to tab 1's width plus 40.
     */
    private synchronized void selectTab(int position) {

        int lastTab = currentTab;
        // Selecting the current tab again does nothing.
        if(currentTab == position) {
            return;
        }
        int offset = 0 ,offset2 = 0;

        switch (lastTab) {
            case 0:
                offset = (int)firstTab.getX();
                break;
            case 1:
                offset = (int)secondTab.getX();
                break;
            case 2:
                offset = (int)thirdTab.getX();
                break;
        }
        // Starts from where the last slide left the indicator: the title x minus half the padding.
        offset -= titleWidth/2;
        // Clamped so a tab whose x is less than half titleWidth starts the slide at 0.
        offset = offset <0 ? 0 : offset;
        currentTab = position;

        // The width changes at once, while the slide runs over 200 ms.
        ViewGroup.LayoutParams pl = indicator.getLayoutParams();
        switch (position) {
            case 0:
                pl.width = firstIndicatorWidth;
                break;
            case 1:
                pl.width = secondIndicatorWidth;
                break;
            case 2:
                pl.width = thirdIndicatorWidth;
                break;
        }
        indicator.setLayoutParams(pl);

        switch (position) {
            case 0:
                offset2 = (int)firstTab.getX() - titleWidth/2;
                break;
            case 1:
                offset2 = (int)secondTab.getX() - titleWidth/2;
                break;
            case 2:
                offset2 = (int)thirdTab.getX() - titleWidth/2;
                break;
        }
        // Clamped to 0, the same as the start offset.
        offset2 = offset2 <0 ? 0 : offset2;
        Animation showAnimation = new TranslateAnimation(offset, offset2, 0, 0);
        // The translation moves only the drawing, not the layout position. fillAfter keeps the
        // indicator at the end offset, and the next animation starts from that offset.
        showAnimation.setFillAfter(true);
        showAnimation.setDuration(200);
        indicator.startAnimation(showAnimation);
        // Runs after currentTab is updated, so the onPageSelected call this triggers finds the
        // position already current and returns without animating again.
        pager.setCurrentItem(currentTab);

    }

}
