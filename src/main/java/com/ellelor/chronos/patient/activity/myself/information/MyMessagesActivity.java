/*
 * Two fragment pages sit in a ViewPager, with two text tabs that follow the current page.
 * selectTab colors the tabs, and onUnreadCountChanged relabels them. Both pages report their
 * counts to this activity through UnreadListener. Taps on the tabs and swipes both go through the
 * pager, whose page change listener recolors the tabs.
 */
package com.ellelor.chronos.patient.activity.myself.information;

import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.message.InteractionMessageFragment;
import app.message.MessageListFragment;
import app.message.UnreadListener;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.common.BasicActivity;

/**
 * 我的消息: system messages (page 0) and interactive messages (page 1). The extra "type" set to
 * "interact" opens on the interactive page. Each tab shows its unread count as the pages report it.
 */
public class MyMessagesActivity extends BasicActivity implements UnreadListener {
    private ViewPager pager = null;
    private TextView systemTab = null;
    private TextView interactTab = null;

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_my_messages);
        ((TextView) findViewById(R.id.txt_include_title_title)).setText(R.string.my_messages_title);
        findViewById(R.id.lay_include_title_goback).setOnClickListener(this);
        systemTab = findViewById(R.id.tv_messages_system);
        interactTab = findViewById(R.id.tv_messages_interact);
        // Both tabs and the back button reach onViewClicked, which tells them apart by id.
        systemTab.setOnClickListener(this);
        interactTab.setOnClickListener(this);
        pager = findViewById(R.id.vp_messages);
    }

    @Override
    protected void initData2() {
        MessageListFragment systemPage = new MessageListFragment();
        systemPage.setCountListener(this);
        InteractionMessageFragment interactPage = new InteractionMessageFragment();
        interactPage.setUnreadListener(this);
        // Indexes in pages are the page numbers used by selectTab and onViewClicked: 0 is system,
        // 1 is interactive.
        Fragment[] pages = {systemPage, interactPage};
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        // Any other type, or none, opens on page 0.
        int first = "interact".equals(getIntent().getStringExtra("type")) ? 1 : 0;
        pager.setCurrentItem(first, false);
        // Colors the opening tab directly, rather than relying on the page change listener for it.
        selectTab(first);
    }

    private void selectTab(int position) {
        // The current page's tab gets font_33 and the other tab gets the divider color.
        systemTab.setTextColor(ContextCompat.getColor(this, position == 0 ? R.color.font_33 : R.color.predefine_font_divider));
        interactTab.setTextColor(ContextCompat.getColor(this, position == 1 ? R.color.font_33 : R.color.predefine_font_divider));
    }

    @Override
    public void onUnreadCountChanged(int system, int interactive) {
        // A count of 0 or less shows the plain label; for example, a system count of 3 puts 3 into
        // the count string.
        systemTab.setText(system > 0 ? getString(R.string.my_messages_system_count, system) : getString(R.string.my_messages_system));
        interactTab.setText(interactive > 0 ? getString(R.string.my_messages_interact_count, interactive) : getString(R.string.my_messages_interact));
    }

    @Override
    protected void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.lay_include_title_goback) {
            finish();
        } else {
            // Any clicked id other than back and the interactive tab opens page 0. This change is
            // animated, and onPageSelected recolors the tabs.
            pager.setCurrentItem(id == R.id.tv_messages_interact ? 1 : 0);
        }
    }

    /**
     * No request is made in this class, so the network and handler callbacks do nothing.
     */
    @Override
    protected void onHandleMessage(int what, int arg1, int arg2, Object obj, Message msg) {
    }

    @Override
    protected void onOfflineResult(int what, int code) {
    }

    @Override
    protected void onFailure(int what, int code) {
    }

    @Override
    protected void onSuccess2(int what, Object result) {
    }
}
