/*
 * Shows one category of articles, chosen by the type_id argument, as a paged pull-to-refresh list.
 * initViews finds the views, and initData requests page 1 with 20 items under request code 556.
 * onSuccess6 appends the returned records to articles and stores the server's records_count in
 * totalCount. It then either builds the list with setupList or, while loading more, only updates
 * the footer. The adapter's load-more callback either asks for the next page or shows the end
 * footer, and onRefresh refetches page 1 with refreshing set so the held records are dropped
 * first.
 */
package app.find;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ellelor.chronos.patient.adapter.find.FindArticleAdapter;
import com.ellelor.chronos.patient.adapter.find.FindBaseQuickAdapter;
import com.ellelor.chronos.patient.module_business.model.shortvideo.AllRecommedArticleModel;
import com.ellelor.chronos.patient.module_business.model.shortvideo.RecommedArticleModel;

import io.rong.callkit.R;

import java.util.ArrayList;
import java.util.List;

import app.diet.base.BaseLazyFragment;
import app.net.ArticleApi;
import app.net.NetManager;
import app.util2.DivideIncrementUtils;
import app.util2.LogUtils;
import app.util2.ToastUtil;

/**
 * 按type_id分页加载的文章列表Fragment
 */
public class ArticleListFragment extends BaseLazyFragment implements SwipeRefreshLayout.OnRefreshListener {

    private int category;

    private RecyclerView recyclerView;

    private SwipeRefreshLayout refreshLayout;
    private ArticleApi dataService = null;
    private List<RecommedArticleModel> articles = null;
    /**
     * Total record count reported by the server in the latest response. It is zero until the first
     * page arrives, and the load-more listener ignores requests while it is zero.
     */
    private int totalCount = 0;
    private GridLayoutManager layoutManager;
    /**
     * Set by the load-more listener before it asks for another page. Nothing in this class clears
     * it, so every response after the first load-more request also goes through updateListFooter.
     */
    private Boolean loadingMore;
    /**
     * True only from a successful network check in onRefresh until the response or status error
     * that ends it. While it is true, onSuccess6 clears articles before appending.
     */
    private Boolean refreshing;
    private boolean hasLoaded;
    private FindArticleAdapter adapter;

    private View progressLayout = null;
    private View progressBar = null;
    private View defeatToast = null;
    private TextView toastText = null;

    private String typeId;

    public static ArticleListFragment newInstance(int flag, String typeId) {
        ArticleListFragment instance = new ArticleListFragment();

        Bundle args = new Bundle();
        args.putInt("flag", flag);
        args.putString("type_id", typeId);
        instance.setArguments(args);

        return instance;
    }

    public ArticleListFragment() {
        // Both flags start false, so the first response is treated as the initial load and builds
        // the list.
        loadingMore = refreshing = false;
        hasLoaded = false;
    }

    private void requestFirstPage() {
        postBasic(false, 556, dataService.getArticles(typeId, 1, 20), false);
    }

    private void requestNextPage() {
        // The page index is derived from how many articles are already held and the page size of
        // 20. It therefore relies on articles holding exactly the records loaded so far, which is
        // why a refresh clears it before page 1 is appended.
        int newIndex = DivideIncrementUtils.divideAndIncrement(articles.size(), 20);
        postBasic(false, 556, dataService.getArticles(typeId, newIndex, 20), false);
    }

    /**
     * 更新ListView的状态（加载中，显示“显示更多”，还是隐藏“显示更多”）
     */
    private void updateListFooter() {
        // Load-more starts enabled on each call and is turned off below only for a short list or
        // an empty one. The threshold 19 is compared with the accumulated size, not the size of
        // the latest page. A first page of 15 records shows the end footer at once. Once 19 or
        // more are held, the end case is left to the load-more listener, which compares against
        // totalCount.
        adapter.setArticles(articles);
        adapter.setLoadMoreStatus(true, true);
        if (articles != null && articles.size() != 0) {
            if (articles != null && articles.size() < 19) {
                //是最后一页了，隐藏这条
                View loadMoreView = getActivity().getLayoutInflater().inflate(R.layout.app_no_load_more_view, null);
                adapter.setLoadMoreStatus(false, true);
                adapter.setFooterView(loadMoreView);
            }
        } else {
            // With no articles at all, the footer is the no-data view instead of the end-of-list
            // view, and load-more is switched off.
            View loadDataView = getActivity().getLayoutInflater().inflate(R.layout.app_info_no_net_data, null);
            adapter.setLoadMoreStatus(false, true);
            adapter.setFooterView(loadDataView);
            LogUtils.logQuaternary("\u66f4\u65b0 UI \u6dfb\u52a0\u5e95\u90e8view");
        }
    }

    private void setupList() {
        // With nothing to show, only the placeholder is drawn, and the method returns before any
        // layout manager or adapter is set.
        if (articles == null || articles.size() == 0) {
            showPlaceholder(200, R.string.app_no_info_data, R.mipmap.icon_empty_no_data, null);
            return;
        }
        if (progressLayout != null) {
            progressLayout.setVisibility(View.GONE);
        }
        // A grid with one span, where every item takes that one span, so the list lays out as a
        // single column.
        layoutManager = new GridLayoutManager(recyclerView.getContext(), 1);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        recyclerView.setLayoutManager(layoutManager);

        // Each call builds a new adapter over the shared articles list, so a refresh replaces the
        // adapter and its footer rather than updating them.
        adapter = new FindArticleAdapter(getActivity(), articles);
        recyclerView.setAdapter(adapter);
        adapter.setLoadMoreListener(loadMoreListener);


        updateListFooter();
    }

    /**
     * Reuses the progress layout as a full-area message. The spinner is hidden, and the text is
     * shown with the given string plus, unless messageIconResId is -1, the icon drawn above it.
     * The retry view defeatToast stays hidden for code 200 and is shown for any other code. Both
     * views get the same click listener, which may be null. Does nothing before initViews has
     * found progressLayout.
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
            // setCompoundDrawables draws nothing without bounds, so the bounds are set to the
            // drawable's minimum size first.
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
    }

    @Override
    protected void initData() {
        NetManager im = NetManager.getInstance(getActivity());
        dataService = im.getDateService();
        // The list must exist before the first response arrives, because onSuccess6 appends into
        // it.
        articles = new ArrayList<RecommedArticleModel>();

        requestFirstPage();
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected void onRequestFailed(int requestCode, int failedCode) {

    }

    @Override
    protected void onStatusError(int requestCode, int responseCode) {
        if (requestCode == 556) {
            refreshLayout.setRefreshing(false);

            // Only the no-network case changes the UI: a refresh shows the full placeholder and
            // load-more only shows a toast. Other status errors just stop the spinner and clear
            // the refresh flag.
            if (!NetManager.isNetworkAvailable(getActivity())) {//无网络
                if (refreshing) {
                    showPlaceholder(200,
                            R.string.app_no_network, R.mipmap.icon_empty_no_network, null);
                } else if (loadingMore == true) {
                    ToastUtil.showToastResId(R.string.app_no_network);
                }
                refreshing = false;
                return;
            }
            refreshing = false;
        }
    }


    @Override
    protected void onSuccess6(int requestCode, Object parseData) {
        if (requestCode == 556) {
            if (refreshing) {
                // A refresh starts over from page 1, so the records already held are dropped
                // before the new page is appended.
                articles.clear();

            }
            AllRecommedArticleModel allRecommendArticles = (AllRecommedArticleModel) parseData;
            if (allRecommendArticles.getRecords() != null) {
                for (int i = 0; i < allRecommendArticles.getRecords().size(); i++) {
                    articles.add(allRecommendArticles.getRecords().get(i));
                }
            }

            // The server total, which the load-more listener compares with articles.size() to tell
            // when every record has been fetched.
            totalCount = allRecommendArticles.getRecords_count();


            // Which branch runs depends on the flags. Load-more only updates the footer on the
            // existing adapter. The first load, with neither flag set, builds the list. A refresh
            // rebuilds the list, then stops the spinner and clears its flag.
            if (loadingMore) {
                updateListFooter();
            }
            if (loadingMore == false && refreshing == false) {
                setupList();
            }
            if (refreshing) {
                setupList();
                refreshLayout.setRefreshing(false);
                refreshing = false;

            }

        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            category = bundle.getInt("flag", 0);
            // typeId selects the category for every page request. It stays null if the fragment
            // was created without arguments.
            typeId = bundle.getString("type_id");
        }
    }

    /**
     * Called by the adapter when the user reaches the footer. Example with totalCount 45: holding
     * 40 articles requests the next page after 50 ms, while holding 45 swaps in the end footer and
     * turns load-more off. Both paths run through the RecyclerView's message queue, after this
     * callback has returned.
     */
    FindBaseQuickAdapter.OnLoadMoreListener loadMoreListener = new FindBaseQuickAdapter.OnLoadMoreListener() {
        @Override
        public void onLoadMoreRequested() {
            if (totalCount == 0) {//避免无数据时上拉加载
                return;
            }
            loadingMore = true;
            if (articles != null && articles.size() >= totalCount && totalCount != 0) {//数据刚好添加完毕
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        View noLoadMoreView = getActivity().getLayoutInflater().inflate(R.layout.app_no_load_more_view, null);
                        adapter.setFooterView(noLoadMoreView);
                        adapter.setLoadMoreStatus(false, false);
                    }
                });
            } else {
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

        // The network check and the request run in a Runnable posted on handler, after the swipe
        // callback returns. Without a network, the spinner is stopped at once, a toast is shown
        // and refreshing stays false.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (NetManager.isNetworkAvailable(getContext())) {//有网络
                    refreshing = true;
                    requestFirstPage();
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

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }
}
