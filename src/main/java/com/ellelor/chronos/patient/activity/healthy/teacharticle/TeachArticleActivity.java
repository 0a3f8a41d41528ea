/*
 * Activity that lists health articles in tabs, one page for each stored article type. initData2
 * reads the "is_send_mode" and "type" extras and requests the article types under code 535. A
 * successful reply is synced into the Realm store before setupTabs runs, while a failure calls
 * setupTabs straight away with whatever the store already holds. setupTabs builds titles and
 * ArticleListFragment pages from the stored types, leaves out one fixed uuid, and selects the tab
 * whose type matches "type". onNewIntent removes the old list pages, rebinds the views and repeats
 * the request.
 */
package com.ellelor.chronos.patient.activity.healthy.teacharticle;

import android.app.Dialog;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import app.article.ArticleListFragment;
import app.article.ArticlePagerAdapter;
import app.net.NetManager;
import app.util2.LogUtils;

import com.google.android.material.tabs.TabLayout;
import com.ellelor.chronos.patient.common.BasicActivity;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.module_business.model.health.teacharticle.ArticleTypeModel;
import com.umeng.analytics.MobclickAgent;

import dao.PatientRealmDao;

import io.realm.RealmResults;
import io.realm.RealmList;
import io.rong.callkit.R;

import java.util.ArrayList;
import java.util.List;

public class TeachArticleActivity extends BasicActivity {

    private ViewPager viewPager = null;
    private TabLayout tabLayout = null;
    private ImageView backImageView = null;
    private TextView titleTextView = null;
    private RelativeLayout titleLayout = null;

    /**
     * uuid from the "type" extra; setupTabs opens on the tab for this type.
     */
    private String typeUuid;

    private RealmResults<ArticleTypeModel> articleTypeModels = null;

    private ArticlePagerAdapter myPagerAdapter;

    private Dialog dialog3 = null;

    private View loadingView;

    private View articleContainer;

    private LinearLayout noNetLayout;

    /**
     * Tab position of the type matching the "type" extra. It stays 0 when nothing matches.
     */
    private int selectedPostion;

    /**
     * 分享模式
     */
    private boolean shareMode = false;

    @Override
    public void onHandleMessage(int what, int arg1, int arg2, Object obj, Message msg) {

    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_teach_article);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        backImageView = (ImageView) findViewById(R.id.img_include_title_back);
        titleTextView = (TextView) findViewById(R.id.txt_include_title_title);
        titleLayout = (RelativeLayout) findViewById(R.id.rl_include_title_titlelayout);
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        loadingView = findViewById(R.id.loading_anim_view);
        articleContainer = findViewById(R.id.article_container);
        noNetLayout = (LinearLayout) findViewById(R.id.ll_no_net);
        titleTextView.setText(getString(R.string.app_title_health_Article));
        backImageView.setOnClickListener(this);
        titleLayout.setOnClickListener(this);
    }

    /**
     * Reads the article types back from Realm rather than from the network reply, so it works the
     * same after success and after failure.
     */
    private void setupTabs() {
        dialog3 = null;
        articleTypeModels = PatientRealmDao.init(MyApplication.getInstance()).getArticleTypes();

        List<String> titles = new ArrayList<>();
        // Position in the stored type list of the type each tab shows.
        List<Integer> typeIndexes = new ArrayList<>();

        if (null == articleTypeModels || articleTypeModels.size() <= 0) {
            // With no stored types and no network, only the no-network layout stays visible. With
            // no stored types but a network, no view changes and the loading view stays up.
            if (!NetManager.isNetworkAvailable(this)) {
                noNetLayout.setVisibility(View.VISIBLE);
                tabLayout.setVisibility(View.GONE);
                viewPager.setVisibility(View.GONE);
                loadingView.setVisibility(View.GONE);
                articleContainer.setVisibility(View.GONE);
            }
        } else {
            articleContainer.setVisibility(View.VISIBLE);
            selectedPostion = 0;
            // Example: stored types A, the skipped uuid, then B, with typeUuid equal to B. Titles
            // become A and B, typeIndexes becomes 0 and 2, and when B is reached selectedPostion
            // is set to 1.
            for (int i = 0; i < articleTypeModels.size(); ++i) {
                ArticleTypeModel type = articleTypeModels.get(i);
                // selectedPostion counts tabs, so the type the next check leaves without a tab is
                // not counted.
                if (!TextUtils.isEmpty(typeUuid) && typeUuid.equals(type.getCH_uuid())) {
                    selectedPostion = titles.size();
                }
                if (!"t9AaHfy2xT".equals(type.getCH_uuid())) {
                    titles.add(type.getCH_name());
                    typeIndexes.add(i);
                }
            }

            List<Fragment> fragments = new ArrayList<Fragment>();
            for (int i = 0; i < titles.size(); i++) {
                // Fragment i pairs with the title at position i in titles and loads that tab's type.
                fragments.add(ArticleListFragment.newInstance(typeIndexes.get(i), shareMode));
            }
            if (fragments.size() > 0) {
                // An existing adapter still on the pager is only notified. The fragments and titles
                // built above are not handed to it, and the current tab is not moved.
                if (myPagerAdapter != null && viewPager.getAdapter() == myPagerAdapter) {
                    myPagerAdapter.notifyDataSetChanged();
                    return;
                }
                myPagerAdapter = new ArticlePagerAdapter(getSupportFragmentManager(), fragments, titles);
                viewPager.setAdapter(myPagerAdapter);
                tabLayout.setupWithViewPager(viewPager);
                tabLayout.setTabsFromPagerAdapter(myPagerAdapter);
                // Selecting a tab moves the pager to the same position; this works because pages
                // and titles share indexes.
                tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        viewPager.setCurrentItem(tab.getPosition());
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {

                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {
                    }
                });
                // The loading view is hidden only once a new adapter is set.
                loadingView.setVisibility(View.INVISIBLE);
                viewPager.setCurrentItem(selectedPostion);
            }
        }
    }

    @Override
    public void initData2() {
        // Read before the request, so shareMode is set by the time setupTabs creates the
        // fragments.
        shareMode = getIntent().getBooleanExtra("is_send_mode", false);
        if (shareMode) {
            // 分享模式下，隐藏title bar
            titleLayout.setVisibility(View.INVISIBLE);
        }
        LogUtils.logTaggedSecondary("HSS", "logic");
        typeUuid = this.getIntent().getStringExtra("type");
        // Request code 535 is the code that onSuccess2 handles.
        requestWithCache(535, userStore.getArticleTypes(), false);
    }

    @Override
    protected void onOfflineResult(int function, int tag) {
    }

    @Override
    protected void onFailure(int function, int errorCode) {
        // Falls back to the types already in Realm, which may show the no-network layout when the
        // store is empty.
        setupTabs();
    }

    @Override
    protected void onSuccess2(int function, Object object) {
        switch (function) {
            case 535:
                LogUtils.logSecondary("get article types success BasicModel -->  " + object.toString());
                // The raw list is saved to Realm first because setupTabs reads only from the
                // store.
                RealmList articleTypeModels = (RealmList) object;
                PatientRealmDao.init(MyApplication.getInstance()).syncArticleTypes(articleTypeModels);
                setupTabs();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back arrow is handled; clicks on the title bar reach here and are ignored.
        if (v.getId() == R.id.img_include_title_back) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Inflates the layout again and rebinds the view fields before the types are requested
        // again. The old pager's pages go with the old layout, so the new pager makes its own.
        FragmentTransaction oldPages = getSupportFragmentManager().beginTransaction();
        for (Fragment page : getSupportFragmentManager().getFragments()) {
            if (page instanceof ArticleListFragment) {
                oldPages.remove(page);
            }
        }
        // Committed synchronously, so the old pages are gone before initViews and the new request.
        oldPages.commitNowAllowingStateLoss();
        initViews();
        LogUtils.logTaggedSecondary("HSS", "onNewIntent");
        // Set before typeUuid is read, so getIntent returns the new intent's "type".
        setIntent(intent);
        this.typeUuid = this.getIntent().getStringExtra("type");
        requestWithCache(535, userStore.getArticleTypes(), false);
        super.onNewIntent(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the analytics page timing that onResume starts, under the same page name.
        MobclickAgent.onPageEnd("文章分类");
    }

    @Override
    protected void onResume() {
        super.onResume();

        MobclickAgent.onPageStart("文章分类");
    }

}
