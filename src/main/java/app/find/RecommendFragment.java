/*
 * Builds the recommended feed from two requests sent together: a page of recommended articles
 * (code 556) and a recommended short video (code 557). pendingRequests lists the codes still
 * outstanding. onSuccess6 and onStatusError store each result and report to onRequestDone, which
 * acts only once that list is empty. Pinned articles are shown in a ListView placed as the
 * RecyclerView header, and the rest are shown as RecyclerView rows, with the video inserted as the
 * first row. Paging, swipe refresh and EventBus events reuse the same entry points, and the
 * loadingMore and refreshing flags decide which views are rebuilt when data arrives.
 */
package app.find;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ellelor.chronos.patient.adapter.find.ArticleListAdapter;
import com.ellelor.chronos.patient.adapter.find.FindBaseQuickAdapter;
import com.ellelor.chronos.patient.module_business.model.find.TwentyMinutesModel;
import com.ellelor.chronos.patient.module_business.model.shortvideo.AllRecommedArticleModel;
import com.ellelor.chronos.patient.module_business.model.shortvideo.RecommedArticleModel;
import com.ellelor.chronos.patient.module_business.model.shortvideo.ShortVideoModel;
import com.ellelor.chronos.patient.weiget.ListViewHelper;

import io.rong.callkit.R;

import java.util.ArrayList;
import java.util.List;

import article.ArticleAdapter;
import app.diet.base.BaseLazyFragment;
import app.net.ArticleApi;
import app.net.NetManager;
import app.util2.DivideIncrementUtils;
import app.util2.EventBusHelper;
import app.util2.LogUtils;
import app.util2.ToastUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.ArticleDotEvent;

public class RecommendFragment extends BaseLazyFragment implements SwipeRefreshLayout.OnRefreshListener {

    private RecyclerView recyclerView;
    private ListView listView;

    private SwipeRefreshLayout refreshLayout;
    private ArticleApi dataService = null;

    private AllRecommedArticleModel pageData;
    private View headerView;
    private ArticleListAdapter articleAdapter;
    private ArticleAdapter topAdapter;

    /**
     * Request codes still awaited from the latest loadData call, which replaces this list each
     * time. A load-more request for 556 does not add to it, so page responses reach the final step
     * of onRequestDone with the list already empty.
     */
    private ArrayList<Integer> pendingRequests = new ArrayList<Integer>();
    private LayoutInflater inflater2 = null;

    private int totalCount = 0;


    /**
     * All records fetched so far, pinned or not. Its size drives paging and the empty and
     * end-of-list checks, while the adapters show topArticles and normalArticles.
     */
    private List<RecommedArticleModel> articles = null;


    private Boolean loadingMore;
    private Boolean refreshing;
    /**
     * Set when loadData finds no network and sends nothing. It is cleared only when a refresh
     * completes in onRequestDone.
     */
    private boolean waitingForNetwork = false;

    private View progressLayout = null;
    private View progressBar = null;
    private View defeatToast = null;
    private TextView toastText = null;
    private ShortVideoModel shortVideo = null;
    /**
     * topArticles holds the records flagged is_top, for the header ListView. normalArticles holds
     * the others plus, at index 0, a wrapper row that carries the short video.
     */
    private List<RecommedArticleModel> topArticles = new ArrayList<>();
    private List<RecommedArticleModel> normalArticles = new ArrayList<>();


    public static RecommendFragment newInstance(int flag) {
        RecommendFragment instance = new RecommendFragment();

        Bundle args = new Bundle();
        args.putInt("flag", flag);
        instance.setArguments(args);

        return instance;
    }

    public RecommendFragment() {
        // refreshing is cleared again by onRequestDone or onRefresh. loadingMore is set by the
        // load-more listener and never cleared in this class.
        loadingMore = refreshing = false;
    }

    /**
     * Without a network, nothing is requested and pendingRequests is left as it was. Otherwise
     * both codes are registered as pending before either request is sent, so the first response to
     * arrive cannot find the list empty and finish early.
     */
    private void loadData() {
        if (!NetManager.isNetworkAvailable(getActivity())) {//网络不可用
            waitingForNetwork = true;
            return;
        }

        pendingRequests = toIntegerList(556, 557);
        postBasic(false, 556, dataService.getRecommendedArticles(1, 20), false);
        requestBasic(557, dataService.getRecommendedVideo(), false, 0L, false);
    }

    private void initList() {
        inflater2 = getActivity().getLayoutInflater();
        // The header is a separate layout holding a ListView for pinned articles. It is attached
        // to the RecyclerView adapter as a header view, so the pinned items scroll with the list
        // above the normal rows.
        headerView = inflater2.inflate(R.layout.app_fragment_list, null);
        listView = (ListView) headerView.findViewById(R.id.app_listview);

        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        // The adapter starts with whatever normalArticles list exists at this moment. Because
        // initData assigns new list objects, updateList later hands over the current list through
        // setArticles.
        articleAdapter = new ArticleListAdapter(getActivity(), normalArticles);
        headerView.setLayoutParams(
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        articleAdapter.addHeaderView(headerView);
        recyclerView.setAdapter(articleAdapter);
        articleAdapter.setLoadMoreListener(loadMoreListener);
    }

    /**
     * Puts the request codes into a new mutable list, since onRequestDone removes entries as they
     * complete.
     */
    private ArrayList<Integer> toIntegerList(int... requestCodes) {
        ArrayList<Integer> list = new ArrayList<Integer>();
        for (int req : requestCodes) {
            list.add(req);
        }
        return list;
    }


    private void requestNextPage() {
        // The page index is derived from the size of articles, not normalArticles, so the inserted
        // video row does not shift it.
        int newIndex = DivideIncrementUtils.divideAndIncrement(articles.size(), 20);
        postBasic(false, 556, dataService.getRecommendedArticles(newIndex, 20), false);
    }

    /**
     * 记录请求完成，全部请求完成后刷新界面
     */
    private synchronized void onRequestDone(int requestCode, boolean requestFailed) {
        LogUtils.logSecondary("hss what ", requestCode);
        try {
            // Removing by the index from indexOf removes the Integer value itself, whereas
            // remove(int) with the code alone would treat it as a position. Codes that are not
            // pending, such as a load-more response, are skipped here.
            if (pendingRequests.contains(requestCode)) {
                pendingRequests.remove(pendingRequests.indexOf(requestCode));
            }
            // Only the requestFailed flag of the call that empties the list is seen below, so the
            // video row is skipped only when that last request failed.
            if (pendingRequests.size() == 0) {
                // The video row is added only when video records exist and normalArticles does not
                // already start with a video wrapper. The first-item check keeps a later load-more
                // completion from inserting a second row. After a refresh has cleared the lists,
                // exactly one new row goes in at index 0.
                if (!requestFailed &&
                        shortVideo != null &&
                        shortVideo.getRecords() != null &&
                        shortVideo.getRecords().size() > 0 &&
                        (normalArticles.size() == 0 || (normalArticles.size() > 0 && (normalArticles.get(0).getShortVideoModel() == null)))) {

                    RecommedArticleModel model = new RecommedArticleModel();
                    model.setShortVideoModel(shortVideo);
                    normalArticles.add(0, model);
                }
                // On the first load, the header ListView gets a new ArticleAdapter over
                // topArticles before refreshViews fills the rows and the footer.
                if (loadingMore == false && refreshing == false) {
                    topAdapter = new ArticleAdapter(getActivity(), topArticles);
                    listView.setAdapter(topAdapter);
                    ListViewHelper.fixHeight(listView);
                    refreshViews();
                }

                // A refresh rebuilds the views, then stops the spinner and clears the flag. The
                // flag is cleared last because updateList reads it to set the header adapter
                // again.
                if (refreshing) {
                    if (waitingForNetwork) {
                        waitingForNetwork = false;
                    }
                    refreshViews();
                    refreshLayout.setRefreshing(false);
                    refreshing = false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateList() {
        // The placeholder and the progress layout follow articles, while the early return below
        // skips the adapters if initList has not created them yet.
        if (articles == null || articles.size() == 0) {
            showPlaceholder(200, R.string.app_no_info_data, R.mipmap.icon_empty_no_data, null);
        } else if (progressLayout != null) {
            progressLayout.setVisibility(View.GONE);
        }

        if (articleAdapter == null || listView == null) {
            return;
        }
        articleAdapter.setArticles(normalArticles);
        // The header adapter is created on first use and otherwise given the new topArticles.
        // During a refresh it is also set on the ListView again, and fixHeight is run again.
        if (topAdapter == null) {
            topAdapter = new ArticleAdapter(getActivity(), topArticles);
            listView.setAdapter(topAdapter);
            ListViewHelper.fixHeight(listView);
        } else {
            topAdapter.setData(topArticles);
        }
        if (refreshing) {
            listView.setAdapter(topAdapter);
            ListViewHelper.fixHeight(listView);
        }
        // Load-more stays on unless fewer than 19 articles are held in total, which shows the end
        // footer, or none are held at all, which shows the no-data footer. For example, a first
        // page of 12 ends the list, while a first page of 20 leaves the end case to the load-more
        // listener.
        articleAdapter.setLoadMoreStatus(true, true);
        if (articles != null && articles.size() != 0) {
            if (articles != null && articles.size() < 19) {
                //是最后一页了，隐藏这条
                View loadMoreView = getActivity().getLayoutInflater().inflate(R.layout.app_no_load_more_view, null);
                articleAdapter.setLoadMoreStatus(false, true);
                articleAdapter.setFooterView(loadMoreView);
            }
        } else {
            View loadDataView = getActivity().getLayoutInflater().inflate(R.layout.app_info_no_net_data, null);
            articleAdapter.setLoadMoreStatus(false, true);
            articleAdapter.setFooterView(loadDataView);
        }
    }


    /**
     * Turns the progress layout into a message area with the given text and an optional icon above
     * it, with no icon when messageIconResId is -1. The retry view is hidden for code 200 and
     * shown otherwise, and both views share the listener.
     */
    protected void showPlaceholder(int code, int message, int messageIconResId,
                                   View.OnClickListener listener) {
        if (progressLayout == null)
            return;
        progressLayout.setBackgroundColor(getResources()
                .getColor(R.color.white));
        progressLayout.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        defeatToast.setVisibility(View.INVISIBLE);
        toastText.setVisibility(View.VISIBLE);
        if (messageIconResId == -1) {
            toastText.setText(message);
            toastText.setCompoundDrawables(null, null, null, null);
        } else {
            toastText.setText(message);
            Drawable drawable = getResources().getDrawable(messageIconResId);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            toastText.setCompoundDrawables(null, drawable, null, null);
        }
        toastText.setOnClickListener(listener);
        defeatToast.setOnClickListener(listener);
        if (200 == code) {
            defeatToast.setVisibility(View.INVISIBLE);
        } else {
            defeatToast.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onHandleMessage(int what, int arg1, int arg2, Object obj, Message msg) {
        if (!isAdded())
            return;
    }

    /**
     * Public entry point that redraws both lists from the current data through updateList.
     */
    public void refreshViews() {

        updateList();
    }


    @Override
    protected void initViews() {
        setContentLayout(R.layout.app_fragment_datalist);
        recyclerView = (RecyclerView) findViewById(R.id.app_data_list);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.app_srl_list);
        refreshLayout.setOnRefreshListener(this);

        progressLayout = findViewById(R.id.app_progressbar_layout);
        progressBar = findViewById(R.id.app_progressbar);
        toastText = (TextView) findViewById(R.id.app_toast);
        defeatToast = findViewById(R.id.app_defeat_toast);
        // initList needs recyclerView, so it runs only after the views above have been found.
        initList();
    }

    @Override
    protected void initData() {
        NetManager im = NetManager.getInstance(getActivity());
        dataService = im.getDateService();
        // New lists are created before loadData so that responses append into them. The adapters
        // pick up these lists in updateList.
        articles = new ArrayList<RecommedArticleModel>();
        topArticles = new ArrayList<>();
        normalArticles = new ArrayList<>();
        loadData();
    }


    @Override
    protected void onRequestFailed(int requestCode, int failedCode) {

    }

    @Override
    protected void onStatusError(int requestCode, int responseCode) {
        if (!isAdded()) {
            return;
        }
        // A failed request still counts as done, so the other request's result can still finish
        // the load. The spinner is stopped at once, whichever request failed.
        refreshLayout.setRefreshing(false);
        onRequestDone(requestCode, true);
    }


    @Override
    protected void onSuccess6(int requestCode, Object parseData) {
        // Responses that arrive after the fragment is detached are dropped before they touch any
        // view, and they are not reported to onRequestDone either.
        if (!isAdded()) {
            return;
        }
        switch (requestCode) {

            case 556:
                // On a refresh, the old footer and all three lists are cleared before page 1 is
                // appended, so earlier pages do not mix with the new first page.
                if (refreshing) {
                    if (articleAdapter != null) {
                        articleAdapter.removeFooterView();
                    }
                    articles.clear();
                    topArticles.clear();
                    normalArticles.clear();
                }
                pageData = (AllRecommedArticleModel) parseData;
                if (pageData.getRecords() != null) {
                    for (int i = 0; i < pageData.getRecords().size(); i++) {
                        articles.add(pageData.getRecords().get(i));
                        // Every record goes into articles and into exactly one of topArticles or
                        // normalArticles, according to its is_top flag.
                        if (pageData.getRecords().get(i).isIs_top()) {//置顶
                            topArticles.add(pageData.getRecords().get(i));
                        } else {//不固定
                            normalArticles.add(pageData.getRecords().get(i));
                        }
                    }
                    // totalCount and the load-more redraw change only when the response carried
                    // records.
                    totalCount = pageData.getRecords_count();

                    // While paging, updateList redraws right here. onRequestDone then finds no
                    // pending codes and, with loadingMore set, only checks the video row.
                    if (loadingMore) {
                        updateList();
                    }
                }
                break;
            case 557:
                // The video result is only stored here. It is merged into normalArticles once both
                // requests are done.
                shortVideo = (ShortVideoModel) parseData;
                break;
            default:
                break;
        }
        onRequestDone(requestCode, false);
    }

    /**
     * ArticleDotEvent, delivered on the main thread, triggers the same posted refresh as a swipe,
     * but only while the fragment is added.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getBGAnalysis(ArticleDotEvent event) { //消息接受者
        LogUtils.logQuaternary("FindNewArticleUpdateEvent  ", event);
        if (event != null && isAdded()) {
            onRefresh();
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The subscription lasts from attach until onDestroy.
        EventBusHelper.registerIfNeeded(this);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
        // Drops any refresh Runnable still queued on handler.
        handler.removeCallbacksAndMessages(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TwentyMinutesModel event) {//消息接受者
        if (event == null) {
            return;
        }
        if (!isAdded()) {
            return;
        }
        // Unlike onRefresh, this reloads at once without posting; it only marks a refresh when
        // the network is available.
        if (NetManager.isNetworkAvailable(getActivity())) {
            refreshing = true;
        }
        loadData();
    }

    /**
     * Does nothing while totalCount is 0. Once articles holds totalCount or more records, it shows
     * the end footer and turns load-more off; otherwise it requests the next page after 50 ms. For
     * example, with totalCount 30 and 20 records held, page two is requested.
     */
    FindBaseQuickAdapter.OnLoadMoreListener loadMoreListener = new FindBaseQuickAdapter.OnLoadMoreListener() {
        @Override
        public void onLoadMoreRequested() {
            if (totalCount == 0) {//避免无数据时上拉加载
                LogUtils.logSecondary("hss", "111");
                return;
            }
            loadingMore = true;
            if (articles != null && articles.size() >= totalCount && totalCount != 0) {//数据刚好添加完毕
                LogUtils.logSecondary("hss", "222");
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        View noLoadMoreView = getActivity().getLayoutInflater().inflate(R.layout.app_no_load_more_view, null);
                        articleAdapter.setFooterView(noLoadMoreView);
                        articleAdapter.setLoadMoreStatus(false, false);
                    }
                });
            } else {
                LogUtils.logSecondary("hss", "333");
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        requestNextPage();

                    }
                }, 50L);
            }
        }
    };

    @Override
    public void onRefresh() {
        // The check and the reload run later on handler. With a network, refreshing is set before
        // loadData so the responses clear and rebuild the lists; otherwise the spinner is stopped
        // and a toast is shown.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (NetManager.isNetworkAvailable(getContext())) {//有网络
                    refreshing = true;
                    loadData();
                } else {//无网络
                    refreshing = false;
                    refreshLayout.setRefreshing(false);
                    ToastUtil.showToastResId(R.string.app_network_off);
                }
            }
        });


    }


    @Override
    public void onResume() {
        super.onResume();
        LogUtils.logSecondary("hss", "onResume");

        LogUtils.logTertiary("RUNNING_FRAGMENT_RecommendFragment_onResume");
    }


    @Override
    public void onStart() {
        super.onStart();

    }


    @Override
    public void onStop() {
        super.onStop();
        // Stopping cancels refresh Runnables queued on handler. Load-more Runnables are posted on
        // recyclerView and are not affected.
        handler.removeCallbacksAndMessages(null);

    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            LogUtils.logTertiary("RUNNING_FRAGMENT_RecommendFragment_1111");

        } else {
            LogUtils.logTertiary("RUNNING_FRAGMENT_RecommendFragment_2222");
        }

    }
}
