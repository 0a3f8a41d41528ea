/*
 * Hosts two child activities, a camera screen and an image grid picker, as the two pages of a
 * swipeable pager inside one activity, with LocalActivityManager turning each child's decor view
 * into a page. The radio group and the pager keep each other in step: checking a button moves the
 * pager, and selecting a page checks the matching button. The manager is created and sent
 * dispatchCreate in onCreate, before the adapter starts any child, and the host forwards pause,
 * resume, stop and destroy to it. A broadcast toggles swiping and an overlay, and a
 * PhotoEventModel on the event bus closes the screen.
 */
package com.ellelor.chronos.patient.activity.camera;

import android.app.Activity;
import android.app.LocalActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ellelor.chronos.patient.activity.diet.DietAddAndEditRecordActivityRefactor;
import app.util.EventBusUtils;
import com.ellelor.chronos.patient.module_business.model.event.PhotoEventModel;
import com.ellelor.chronos.patient.weiget.camerautils.CameraViewPager;
import com.ellelor.chronos.patient.weiget.imagepicker.ui.ImageGridActivity;
import com.umeng.analytics.MobclickAgent;

import io.rong.sight.R;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述: 照相 和选择照相 切換
 */
public class CameraAndImageActivity extends Activity {

    private RadioGroup radioGroup;


    private RelativeLayout overlayLayout;
    LocalActivityManager localActivityManager;
    /**
     * Index matches both the intents list and the pager position (0 camera, 1 image); each tag is
     * the child's id in the LocalActivityManager and its key in the adapter's view cache.
     */
    String[] tabTags = {"camera", "image"};
    List<Intent> intents;
    private CameraViewPager viewPager;

    private RadioButton photographButton;
    private RadioButton albumButton;

    /**
     * 从其他页面跳入拍照页面
     */
    private Boolean startOnPhotograph = false;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusUtils.registerIfNotRegistered(this);
        setContentView(R.layout.activity_camera_and_image);
        // Defaults to false, so a caller that omits the extra lands on the album page (item 1).
        startOnPhotograph = getIntent().getBooleanExtra(DietAddAndEditRecordActivityRefactor.EXTRA_START_ON_PHOTOGRAPH, false);
        // Single mode means the manager keeps only one child activity resumed at a time.
        localActivityManager = new LocalActivityManager(this, true);
        // Must run before the adapter calls startActivity, and passes saved state so the children
        // can restore.
        localActivityManager.dispatchCreate(savedInstanceState);

        IntentFilter intentFilter = new IntentFilter();
        // Registered here and unregistered in onDestroy; the two calls must stay paired.
        intentFilter.addAction("refesh.botton.view");
        registerReceiver(visibilityReceiver, intentFilter);

        radioGroup = findViewById(R.id.rg);

        overlayLayout = findViewById(R.id.rl_overlay_layout);
        photographButton = findViewById(R.id.rb_top_photograph);
        albumButton = findViewById(R.id.rb_top_album);

        viewPager = (CameraViewPager) findViewById(R.id.viewpager);
        intents = new LinkedList<>();
        intents.add(new Intent(this, PhotographActivity.class));
        Intent imageIntent = new Intent(this, ImageGridActivity.class);
        // Forwards the caller's value unchanged, which is null when the caller did not set it.
        imageIntent.putExtra("extra_from_external",
                getIntent().getStringExtra("extra_from_external"));
        intents.add(imageIntent);

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Both labels are un-bolded first so that only the newly checked one ends up bold.
                photographButton.getPaint().setFakeBoldText(false);
                albumButton.getPaint().setFakeBoldText(false);
                switch (checkedId) {
                    case R.id.rb_top_album:
                        albumButton.getPaint().setFakeBoldText(true);
                        MobclickAgent.onEvent(CameraAndImageActivity.this, "EVENT_ADD_FOOD_ADD_PHOTO_CHANGE_PHOTO_ALBUM");
                        // This fires onPageSelected, which checks the same id again. RadioGroup
                        // ignores a check of the already checked id, so the two listeners do not
                        // loop.
                        viewPager.setCurrentItem(1);
                        break;
                    case R.id.rb_top_photograph:
                        photographButton.getPaint().setFakeBoldText(true);
                        MobclickAgent.onEvent(CameraAndImageActivity.this, "EVENT_ADD_FOOD_ADD_PHOTO_CHANGE_PHOTOGRAPH");
                        viewPager.setCurrentItem(0);
                        break;

                }
            }
        });


        // The adapter is set before the starting page is chosen below, so setCurrentItem has pages
        // to move to.
        viewPager.setAdapter(new CameraPagerAdapter());
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                switch (position) {
                    case 0:
                        // Page-to-button mapping mirrors the radio listener: 0 is photograph, 1 is
                        // album.
                        radioGroup.check(R.id.rb_top_photograph);
                        break;
                    case 1:
                        radioGroup.check(R.id.rb_top_album);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });
        // The explicit setCurrentItem puts the pager on the starting page whether or not
        // setChecked reached the radio listener.
        if (startOnPhotograph) {
            photographButton.setChecked(true);
            albumButton.setChecked(false);
            viewPager.setCurrentItem(0);
        } else {
            photographButton.setChecked(false);
            albumButton.setChecked(true);
            viewPager.setCurrentItem(1);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
        // Passing true finishes the hosted child activities along with this one.
        localActivityManager.dispatchDestroy(true);
        unregisterReceiver(visibilityReceiver);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PhotoEventModel eventModel) {
        // Any PhotoEventModel closes this screen; the payload is not read.
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Tells the children whether the pause is part of the host finishing.
        localActivityManager.dispatchPause(this.isFinishing());
    }

    @Override
    protected void onResume() {
        super.onResume();
        localActivityManager.dispatchResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        localActivityManager.dispatchStop();
    }

    /**
     * Shows the decor views of the child activities hosted by the LocalActivityManager as pages.
     */
    private class CameraPagerAdapter extends PagerAdapter {
        /**
         * Cache keyed by tab tag, so a child activity is started once and its decor view is reused
         * while it stays cached.
         */
        HashMap<String, View> views;

        public CameraPagerAdapter() {
            views = new HashMap<>();
        }


        @Override
        public void startUpdate(View container) {

        }


        @Override
        public Object instantiateItem(View container, int position) {

            ViewPager viewPager = (ViewPager) container;

            View view = views.get(tabTags[position]);

            if (view == null) {
                // On the first request for a page, the child is started under its tag and its
                // window's decor view becomes the page.
                view = localActivityManager
                        .startActivity(tabTags[position], intents.get(position)).getDecorView();
                views.put(tabTags[position], view);
            } else {
                // A cached view may still sit in an old parent. Clearing that parent detaches it,
                // so addView below does not fail on a view that already has a parent.
                ViewGroup parent = (ViewGroup) view.getParent();
                if (parent != null) parent.removeAllViewsInLayout();
            }
            viewPager.addView(view);


            return view;
        }

        @Override
        public void destroyItem(View container, int position, Object object) {

            ((ViewPager) container).removeView(views.get(tabTags[position]));

            // Destroying a page also ends its child activity and drops the cached view, so the
            // next instantiateItem starts a fresh child.
            localActivityManager.destroyActivity(tabTags[position], true);
            views.remove(tabTags[position]);

        }

        @Override
        public void finishUpdate(View container) {

        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The object returned by instantiateItem is the page view itself.
            return view == object;
        }

        @Override
        public int getCount() {
            // Two pages, one per intent.
            return intents.size();
        }

        @Override
        public Parcelable saveState() {
            // No state is saved, so the pages are rebuilt from the intents.
            return null;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes notifyDataSetChanged destroy and re-create every page.
            return POSITION_NONE;

        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {

        }

    }

    /**
     * Reads the boolean extra "data". True locks swiping and hides the overlay; false, or a
     * missing key that defaults to false, re-enables swiping and shows the overlay.
     */
    BroadcastReceiver visibilityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            if (Boolean.valueOf(bundle.getBoolean("data"))) {
                viewPager.setNoScroll(true);
                overlayLayout.setVisibility(View.GONE);

            } else {
                viewPager.setNoScroll(false);
                overlayLayout.setVisibility(View.VISIBLE);
            }

        }
    };

}
