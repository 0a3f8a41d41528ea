/*
 * Shows the articles of one special topic, picked by the special_id extra, as a paged list under a
 * header image from the special_img extra, with pull-to-refresh and load-more. initData2 requests
 * the first page. Every response arrives in onSuccess2 under request code 559, which appends the
 * records to the shared articles list, stores the server total, and either builds the adapter
 * through setupAdapter or redraws it through updateListView. Load-more and refresh both call
 * requestArticles, and the refreshing and loadingMore flags decide in onSuccess2 and onFailure
 * whether to clear the list, redraw or stop the spinner. A scroll listener fades the title bar in
 * as the header scrolls away.
 */
package com.ellelor.chronos.patient.activity.find;

import android.graphics.Color;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.article2.ArticleAdapter;
import app.image.GlideImageLoader;
import app.net.ArticleApi;
import app.net.NetManager;
import app.util2.DivideIncrementUtils;
import app.util2.LogUtils;
import app.util2.ToastUtil;

import com.ellelor.chronos.patient.adapter.health.analysisreport.recycleview.BaseQuickAdapter;
import com.ellelor.chronos.patient.common.BasicActivity;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.module_business.model.shortvideo.AllRecommedArticleModel;
import com.ellelor.chronos.patient.module_business.model.shortvideo.RecommedArticleModel;

import io.rong.callkit.R;

import java.util.ArrayList;
import java.util.List;

public class SpecialListActivity extends BasicActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set in initData2; requestArticles dereferences it, so paging requests only work after
     * initData2 has run.
     */
    private ArticleApi dataManager = null;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout refreshLayout;
    private LayoutInflater layoutInflater = null;
    private View headerView;
    /**
     * Holds every loaded page in order and is cleared only when a refresh response arrives; its
     * size drives both the next page number and the end-of-list check.
     */
    private List<RecommedArticleModel> articles;
    private ImageView headerImage;
    private ArticleAdapter adapter;
    /**
     * True from when a refresh request is sent until its response or failure is handled; while it
     * is set, requestArticles asks for page 1 and onSuccess2 replaces the list instead of
     * extending it.
     */
    private Boolean refreshing = false;
    private String specialId;
    private String specialImage;
    /**
     * Set when the adapter first asks for more; from then on onSuccess2 redraws through
     * updateListView instead of only building a new adapter.
     */
    private Boolean loadingMore = false;
    //服务端返回的文章总数
    private int totalCount = 0;

    /**
     * Running sum of every dy the scroll listener receives, in pixels, read as how far the header
     * has moved up.
     */
    private int scrollOffset = 0;
    private RelativeLayout titleBar;
    private ImageView backButton;

    /**
     * Called by the adapter when its loading row comes into view. With a total of 45 and 40
     * articles loaded, it schedules the next page; once 45 are loaded, it adds the end footer and
     * turns load-more off instead.
     */
    BaseQuickAdapter.OnLoadMoreListener loadMoreListener = new BaseQuickAdapter.OnLoadMoreListener() {
        @Override
        public void onLoadMoreRequested() {
            //文章总数为0时，不能加载更多
            if (totalCount == 0) {
                // A zero total means no response has set it yet or the topic has no articles, so
                // there is nothing to page through.
                return;
            }
            loadingMore = true;

            //已加载的文章数达到总数时，即全部加载完毕
            if (articles != null && articles.size() >= totalCount && totalCount != 0) {
                //没有更多文章
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        // Runs from a post, so the footer is added after the callback that asked
                        // for more has returned.
                        View footerView = getLayoutInflater().inflate(R.layout.item_loading_more, null);
                        adapter.addFooterView(footerView);
                        // Load-more is turned off so the loading row stops asking; the
                        // item_loading_more footer marks the end of the list.
                        adapter.setLoadMoreState(false, false);
                    }
                });
            } else {
                //继续加载更多
                recyclerView.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        // Runs 50 ms later, outside the adapter's callback; the page is worked out
                        // from articles.size() at that moment.
                        requestArticles();

                    }
                }, 50);
            }
        }

    };


    /**
     * The page number comes from the count already loaded, with a page size of 20. A refresh keeps
     * the old list until its response arrives and always asks for the first page.
     */
    private void requestArticles() {
        int page = refreshing ? 1 : DivideIncrementUtils.divideAndIncrement(articles.size(), 20);
        // Uses the same request code 559 as initData2, so onSuccess2 handles first load, refresh
        // and load-more in one branch.
        requestWithOptions(false, 559, dataManager.getSubjectArticles(specialId, page, 20), false);
    }

    @Override
    protected void onHandleMessage(int what, int arg1, int arg2, Object obj, Message message) {

    }


    @Override
    protected void initViews() {
        // The header view is only inflated here; setupAdapter attaches it to each adapter it
        // creates and loads the image into it.
        setContentView(R.layout.activity_special_list_detail);
        titleBar = findViewById(R.id.rl_title);
        backButton = findViewById(R.id.iv_special_back);
        backButton.setOnClickListener(this);
        recyclerView = findViewById(R.id.rv_special_list);
        refreshLayout = findViewById(R.id.srl_special_list);
        refreshLayout.setOnRefreshListener(this);
        layoutInflater = getLayoutInflater();
        headerView = layoutInflater.inflate(R.layout.item_special_list_header, null);
        headerImage = headerView.findViewById(R.id.iv_special_list);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                //算出滑动的距离
                scrollOffset += dy;

                //设置颜色改变的点
                int topDistance = (int) (MyApplication.getInstance().getScreenDensity() * 224.4);
                // The fade band is titleHeight pixels wide (title bar plus status bar height) and
                // ends where scrollOffset reaches topDistance, a fixed dp distance converted to
                // pixels by the screen density.
                int titleHeight = titleBar.getHeight() + MyApplication.getInstance().getStatusBarHeight(SpecialListActivity.this);
                float minus = topDistance - scrollOffset;
                // Example: topDistance 600, titleHeight 200 and scrollOffset 450 give minus 150,
                // scale (200 - 150) / 200 = 0.25 and alpha 63, so the bar is a quarter-opaque
                // white.
                if (minus > 0 && minus < titleHeight) {
                    //在这个区间之内，进行透明度的改变(255-0)
                    float scale = (titleHeight - minus) / titleHeight;
                    float alpha = (255 * scale);
                    titleBar.getBackground().setAlpha(Float.valueOf(alpha).intValue());
                    //设置颜色为白色
                    titleBar.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                    backButton.setBackgroundResource(R.mipmap.icon_special_back_one);
                } else if (minus <= 0) {
                    // Once the header has scrolled past the fade point, the bar gets the opaque
                    // main_background color and the second back icon.
                    titleBar.setBackgroundColor(getResources().getColor(R.color.main_background));
                    backButton.setBackgroundResource(R.mipmap.icon_special_back_two);
                } else {
                    //透明色
                    titleBar.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    // Before the band is reached, the bar is fully transparent over the header and
                    // keeps the first back icon.
                    backButton.setBackgroundResource(R.mipmap.icon_special_back_one);
                }

            }
        });
    }

    /**
     * Pushes the current list into the adapter and turns load-more back on, then picks a footer.
     * When nothing is loaded, it adds the empty-state footer. When fewer than 19 articles are
     * loaded, it adds the end-of-list footer. Load-more is turned off in both cases. For example,
     * a first page of 12 gets the end footer at once, while 20 leave load-more on.
     */
    private void updateListView(){
        adapter.setArticles(articles);
        adapter.setLoadMoreState(true, true);

        if(articles == null || articles.size() == 0){
            View emptyView = getLayoutInflater().inflate(R.layout.item_article_empty, null);
            adapter.setLoadMoreState(false, true);
            adapter.addFooterView(emptyView);
            LogUtils.logQuaternary("更新 UI 添加底部view");
        }else if(articles != null && articles.size() < 19){
            View footerView = getLayoutInflater().inflate(R.layout.item_loading_more, null);
            adapter.setLoadMoreState(false, true);
            adapter.addFooterView(footerView);
        }
    }


    @Override
    protected void initData2() {
        specialId = getIntent().getStringExtra("special_id");
        specialImage = getIntent().getStringExtra("special_img");
        LogUtils.logTaggedSecondary("SpecialList" + specialId);
        dataManager = NetManager.getInstance(SpecialListActivity.this).getDateService();
        // Created before the first request, because onSuccess2 appends to it and requestArticles
        // reads its size.
        articles = new ArrayList<>();
        // The first page goes through requestWithCache; its response arrives with neither flag
        // set, so onSuccess2 builds the adapter.
        requestWithCache(559, dataManager.getSubjectArticles(specialId, 1, 20), false);
    }


    @Override
    protected void onOfflineResult(int i, int i1) {

    }

    @Override
    protected void onFailure(int i, int i1) {
        // A failed refresh stops the spinner and clears the flag, so the next response is not
        // treated as a refresh.
        if (refreshing) {
            refreshLayout.setRefreshing(false);
            refreshing = false;
        }
        // Clears the pending load without a redraw, so the loading row asks again when it is next
        // shown instead of retrying at once in a loop.
        if (loadingMore && adapter != null) {
            adapter.setLoadMoreState(true, false);
        }
    }


    @Override
    protected void onSuccess2(int i, Object o) {
        switch (i) {
            case 559:
                // Clearing here, not when the refresh starts, means a failed refresh still shows
                // the old articles.
                if(refreshing){
                    articles.clear();
                }
                AllRecommedArticleModel allArticles = (AllRecommedArticleModel) o;
                // A null records list adds nothing, but the total below is still updated.
                if (allArticles.getRecords() != null) {
                    for (int j = 0; j < allArticles.getRecords().size(); j++) {
                        articles.add(allArticles.getRecords().get(j));
                    }
                }
                // onLoadMoreRequested compares the list size against this server total to decide
                // whether more pages exist.
                totalCount = allArticles.getRecords_count();
                // After a load-more, the existing adapter only needs the longer list and a new
                // footer decision.
                if(loadingMore){
                    updateListView();
                }

                // Neither flag set means this is the first response from initData2, which needs
                // the adapter built.
                if(!loadingMore && !refreshing){
                    setupAdapter();
                }

                if(refreshing){
                    // A refresh builds a new adapter over the cleared and refilled list, replacing
                    // the old adapter and any footers added to it.
                    setupAdapter();

                    refreshLayout.setRefreshing(false);

                    refreshing = false;
                }

                break;
            default:
                break;
        }

    }

    /**
     * 创建适配器
     */
    private void setupAdapter() {

        // Loads the header image from the special_img value, with article_picture as the
        // placeholder.
        GlideImageLoader.getInstance().loadUrlPlaceholder(headerImage, specialImage, R.mipmap.article_picture);

        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));

        // Each call creates a new adapter and layout manager but reuses the same header view and
        // the shared articles list.
        adapter = new ArticleAdapter(SpecialListActivity.this, articles, R.layout.item_article);
        // The header was inflated without a parent, so it is given explicit full-width,
        // wrap-content layout params before being attached.
        headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        //adapter设置头部item
        adapter.addHeaderView(headerView);
        recyclerView.setAdapter(adapter);
        // The listener is set on every new adapter, so paging keeps working after a refresh.
        adapter.setOnLoadMoreListener(loadMoreListener);

        //添加底部view
        updateListView();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_special_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Without a network, the spinner started by the swipe is stopped at once and a
                // toast is shown; otherwise refreshing is set before the request so that
                // requestArticles asks for page 1.
                if (NetManager.isNetworkAvailable(SpecialListActivity.this)) {
                    refreshing = true;
                    requestArticles();
                } else {
                    refreshing = false;
                    refreshLayout.setRefreshing(false);
                    ToastUtil.showToastResId(R.string.net_work_null);
                }
            }
        });

    }
}
