/*
 * Shows the user's collected articles as a paged list of 20 per page. onCreate creates the shared
 * records list and requests page one. appendRecords adds each result and then either builds the
 * adapter through initData on the first load or only refreshes the footer while paging. The
 * adapter's load-more callback either shows a last-page footer once every record is loaded or
 * requests the next page, keyed on the last record's topic id. Tapping an item stores its topic id
 * and position, and onResume then reloads that article to refresh its counts or drop it from the
 * list.
 */
package com.ellelor.chronos.myself.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.google.gson.Gson;
import com.ellelor.chronos.myself.R;
import com.ellelor.chronos.myself.adapter.CollectionsBaseAdapter;
import com.ellelor.chronos.myself.adapter.CollectionsListAdapter;
import com.ellelor.chronos.patient.base.base.PageState;
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcActivity;
import com.ellelor.chronos.patient.base.base.page.IPageStateView;
import com.ellelor.chronos.patient.base.util.StatusBarUtil;
import com.ellelor.chronos.patient.module_business.model.activities.EventAllStatusListener;
import com.ellelor.chronos.patient.module_business.model.activities.MyCollectionsList;
import com.ellelor.chronos.patient.module_business.model.find.ArticleDetailModel;
import com.ellelor.chronos.patient.module_business.model.point.PointLogItemModel;
import com.ellelor.chronos.patient.module_business.provider.route.IRouteMainProvider;
import com.umeng.analytics.MobclickAgent;

import api2.ArticleApi;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.JvmField;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.Nullable;

import app.points.PointManager;

import repository.ActivityRepository;

import com.alibaba.android.arouter.launcher.ARouter;

import io.reactivex.disposables.Disposable;

import app.util.LogUtil2;
import app.util.NetworkUtils;

/**
 * 我的收藏
 */
public class MyCollectionActivity extends BaseMvcActivity implements View.OnClickListener, CollectionsListAdapter.ItemClickListener {
    private TextView titleView = null;
    private ImageView backButton = null;
    private final int requestCode = 0x257;
    private CollectionsListAdapter adapter;
    private LinearLayout emptyLayout = null;
    private RecyclerView recyclerView = null;
    private RelativeLayout noDataLayout;
    /**
     * Created in onCreate, then appended to, cleared on retry and handed to the adapter, so every
     * screen update reads this one list.
     */
    private ArrayList<MyCollectionsList.RecordsBean.MyCollection> records = null;
    /**
     * Total reported by the server on the latest page, replaced on each response; 0 switches
     * load-more off entirely.
     */
    private int recordsCount = 0;//总条数
    /**
     * Stays false until the adapter first asks for more, so appendRecords rebuilds the views via
     * initData on the first page and only updates the footer afterwards; the retry tap resets it.
     */
    private Boolean isLoadingMore = false;
    private Disposable disposable;
    @JvmField
    @Autowired
    public IRouteMainProvider routeProvider;
    /**
     * Topic id and list index of the last tapped item, read by onResume and applyArticleDetail;
     * articleId is cleared only when that item is removed, so each resume refetches it until then.
     */
    private String articleId = null;
    private int position;

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.module_myself_activity_mycollection;
    }

    @Override
    public void initView() {
        // Must run before any click handler uses routeProvider.
        ARouter.getInstance().inject(this);
        titleView = findViewById(R.id.txt_include_title_title);
        backButton = findViewById(R.id.img_include_title_back);
        emptyLayout = findViewById(R.id.li_no_collection);
        emptyLayout.setVisibility(View.GONE);
        noDataLayout = findViewById(R.id.rl_no_data);
        noDataLayout.setOnClickListener(this);
        noDataLayout.setVisibility(View.GONE);
        titleView.setText(getString(R.string.module_myself_txt_my_collection));
        titleView.setTextColor(ContextCompat.getColor(this, R.color.font_33));
        backButton.setOnClickListener(this);
        recyclerView = findViewById(R.id.recycler_view);
    }

    @Override
    public void initData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        // With no records no adapter is created, so only the empty layout shows; otherwise a fresh
        // adapter is built over the shared list each time this runs.
        if (records == null || records.size() == 0) {
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            noDataLayout.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            noDataLayout.setVisibility(View.GONE);
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            adapter = new CollectionsListAdapter(this, records, this::onItemClick);
            recyclerView.setAdapter(adapter);
            adapter.setLoadMoreListener(loadMoreListener);
            updateFooter();
        }
    }
    /*取消/收藏，点赞显示*/
    private void applyArticleDetail(ArticleDetailModel model){
        records.get(position).setClick_count(model.getRecord().getClick_count());
        records.get(position).setClick_like(model.getRecord().getLike_count());
        if (!model.getRecord().isIs_collected()){
            records.remove(records.get(position));
            articleId = null;
            if(records.size() == 0){
                recyclerView.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.GONE);
            }
        }
        adapter.updateData(records);
    }

    private void onArticleDetailLoaded(ArticleDetailModel model) throws Exception {
        LogUtil2.d("hss", "getInitData" + new Gson().toJson(model));
        applyArticleDetail(model);
    }
    private void loadFirstPage() {
        // First page: empty topic-id cursor, page 1, size 20; the subscription joins the base
        // class's composite disposable.
        disposable = ActivityRepository.INSTANCE.fetchMyCollections("", 1, 20)
                .subscribe(result -> {
                    onFirstPageLoaded(result);
                }, this::onErrorPage, () -> {
                    onCompletePage();
                }, d -> {
                    onPrePage(d);
                });
        getCompositeDisposable().add(disposable);
    }

    private void onFirstPageLoaded(final MyCollectionsList model) throws Exception {
        completePageLoading(PageState.SUCCESS);
        appendRecords(model);
    }
    /**
     * A null model is ignored, but a non-null one must carry a non-null records list. Results are
     * appended, never replacing earlier pages.
     */
    private void appendRecords(final MyCollectionsList model) {
        if (model != null) {
            List<MyCollectionsList.RecordsBean.MyCollection> recordsList = model.getRecords().getRecords();
            for (int i = 0; i < recordsList.size(); i++) {
                records.add(recordsList.get(i));
            }
            recordsCount = model.getRecords_count();
            if (!isLoadingMore) {
                initData();
            } else if (isLoadingMore) {
                updateFooter();
            }
        }
    }
    private void loadNextPage() {
        // Needs a non-empty list, since the cursor is the last record's topic id. The page number
        // is size / 20 + 1: 20 records give page 2, 40 give page 3.
        disposable = ActivityRepository.INSTANCE.fetchMyCollections(this.records.get(this.records.size() - 1).getTopic_id(), records.size() / 20 + 1,20)
                .subscribe(result -> {
                    onNextPageLoaded(result);
                }, this::onErrorPage, () -> {
                    onCompletePage();
                }, d -> {
                    onPrePage(d);
                });
        getCompositeDisposable().add(disposable);
    }
    private void onNextPageLoaded(final MyCollectionsList model) throws Exception {
        LogUtil2.d("hss","getInitData"+new Gson().toJson(model));
        completePageLoading(PageState.SUCCESS);
        appendRecords(model);
    }
    /**
     * Does nothing while the total is 0. For example, with recordsCount 45 and 40 records loaded
     * it schedules page 3 after 50 ms; once 45 are loaded it swaps in the last-page footer and
     * turns load-more off.
     */
    CollectionsBaseAdapter.OnLoadMoreListener loadMoreListener = new CollectionsBaseAdapter.OnLoadMoreListener() {
        @Override
        public void onLoadMoreRequested() {
            if (recordsCount == 0) {
                return;
            }

            isLoadingMore = true;

            if (records != null && records.size() >= recordsCount && recordsCount != 0) {

                // The footer change is posted to the view's message queue instead of being made
                // inside the adapter's callback.
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        View view = getLayoutInflater().inflate(R.layout.common_item_teach_article_comment_bottom_last_page, null);
                        TextView txtLastPage = view.findViewById(R.id.txt_item_teach_article_comment_content);
                        txtLastPage.setText(R.string.module_myself_txt_collection_last);
                        adapter.setLoadMoreEnabled(false, false);
                        adapter.setFooterView(view);
                    }
                });
            } else {
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadNextPage();
                    }
                }, 50);
            }
        }
    };
    /**
     * Pushes the list into the adapter and enables load-more, then turns it off with a footer when
     * there are no records or fewer than one full page. For example, 12 records get the last-page
     * footer, while 20 leave load-more on so the listener decides.
     */
    private void updateFooter() {
        adapter.setData(records);
        adapter.setLoadMoreEnabled(true, true);
        if (records == null || records.size() == 0) {
            View footerView = getLayoutInflater().inflate(R.layout.common_item_teach_article_comment_bottom_page, null);
            TextView title = footerView.findViewById(R.id.txt_item_teach_article_top);
            title.setText(R.string.module_myself_txt_collection_last);
            adapter.setLoadMoreEnabled(false, true);
            adapter.setFooterView(footerView);
        } else if (records != null && records.size() < 20) {
            View footerView = getLayoutInflater().inflate(R.layout.common_item_teach_article_comment_bottom_last_page, null);
            TextView txtLastPage = footerView.findViewById(R.id.txt_item_teach_article_comment_content);
            txtLastPage.setText(R.string.module_myself_txt_collection_last);
            adapter.setLoadMoreEnabled(false, true);
            adapter.setFooterView(footerView);
        }
    }

    /**
     * Stores the id and position before the early return, so even a tap with isCollection true
     * triggers the refetch in the next onResume. Only otherwise does it open the detail screen and
     * post a "reading" point log.
     */
    @Override
    public void onItemClick(String topic_id, boolean is_collected,int position,boolean isCollection) {
        articleId = topic_id;
        this.position = position;
        if (routeProvider == null || isCollection) {
            return;
        }
        routeProvider.startArticleDetailFindActivity(
                this,
                topic_id,
                is_collected,
                "MessageDetailActivity"
        );
        PointManager.INSTANCE.postPointLogWithToast(
                new Gson().toJson(new PointLogItemModel("reading")));
    }

    @Override
    public void onErrorPage(Throwable ignored) {
        if (!NetworkUtils.isNetworkConnected(this)){
            noDataLayout.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        }else {
            initData();
        }

    }

    @Override
    @Nullable
    public IPageStateView initPageStateView() {
        // No page-state view is supplied; this class switches its own empty, retry and list views.
        return null;
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setStatusBarColorHex(this, "#f2f3f5");
    }

    @Override
    public void start() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_include_title_back) {
            finish();
        } else if(v.getId() == R.id.rl_no_data){
            // Clearing the list and resetting isLoadingMore makes the reload rebuild the views
            // through initData, as on the first visit.
            records.clear();
            isLoadingMore = false;
            loadFirstPage();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list must exist before the first response reaches appendRecords.
        records = new ArrayList<>();
        loadFirstPage();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventAllStatusListener events) {
        for (int i = 0; i < records.size(); i++) {
            if (events.getClick_like()!=-1&&! events.getTopic_id().equals("")){
                if (records.get(i).getTopic_id().equals(events.getTopic_id())) {
                    records.get(i).setClick_like(events.getClick_like());
                    adapter.updateData(records);
                    break;
                }
            }

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtil2.d("hss","articleId==="+articleId);
        // Runs only after an item has been tapped, picking up changes made on the detail screen.
        if (!TextUtils.isEmpty(articleId)){
            disposable = ArticleApi.INSTANCE.getArticleDetail(articleId)
                    .subscribe(result -> {
                        onArticleDetailLoaded(result);
                    }, this::onErrorPage, () -> {
                        onCompletePage();
                    }, d -> {
                        onPrePage(d);
                    });
            getCompositeDisposable().add(disposable);
        }
        MobclickAgent.onPageStart("我的收藏");
    }
}
