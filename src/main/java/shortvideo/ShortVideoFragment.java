/*
 * Shows a two-column grid of short videos for one type id, with a full-width header,
 * pull-to-refresh and paged load-more in pages of 20. initData binds the views and requests page
 * 1. Each response goes through applyRecords, which appends to the shared records list and,
 * depending on the refreshing and loadingMore flags, rebuilds the adapter or only updates its
 * footer. After each rebuild a handler ticks three times before turning on the adapter's top tag.
 * EventBus events copy like, comment, collection and click counts onto the held records.
 */
package shortvideo;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.core.AppGlobals;

import com.base.module_resouse.widget.video.BaseQuickAdapter;
import com.google.gson.Gson;
import com.ellelor.chronos.patient.base.base.PageState;
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcFragment;
import com.ellelor.chronos.patient.base.base.page.IPageStateView;
import com.ellelor.chronos.patient.module_business.model.account.CustomerServiceConfigModel;
import com.ellelor.chronos.patient.module_business.model.shortvideo.ShortVideoModel;
import com.ellelor.chronos.shortvideo.R;
import com.ellelor.chronos.shortvideo.ui.list.FindShortVideoAdapter;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import app.util.EventBusUtils;
import app.util.LogUtil2;
import app.util.NetworkUtils;
import app.util.PrefsStore;
import app.util.ToastUtils2;

import paging.NumberUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.Nullable;

import api2.ArticleApi;

/**
 * 短视频片段
 */
public class ShortVideoFragment extends BaseMvcFragment implements SwipeRefreshLayout.OnRefreshListener {
    // 控件
    private RecyclerView recyclerView;
    private SwipeRefreshLayout refreshLayout;  //下拉刷新

    // 数据
    private int flag;
    /**
     * Read from the type_id argument in onCreate and passed to every page request and to each new
     * adapter; null when no arguments were set.
     */
    private String typeId;
    private FindShortVideoAdapter adapter;
    /**
     * Created empty in initRecords before the first request; applyRecords appends to it and clears
     * it on refresh, and each adapter is built over this same list.
     */
    private List<ShortVideoModel.RecordsBean> records = null;
    /**
     * Total record count reported by the server; while it is 0, load-more requests are ignored.
     */
    private int totalCount = 0;
    /**
     * Set by the load-more listener; while true, applyRecords updates the footer instead of
     * building the adapter for a first load.
     */
    private Boolean loadingMore = false;
    /**
     * Set in onRefresh when a network is present; applyRecords clears records for it, and
     * applyRecords or onErrorPage resets it.
     */
    private Boolean refreshing = false;
    private boolean loaded = false;
    private Disposable requestDisposable;
    private View headerView;

    private View emptyLayout = null;
    private View progressLayout = null;
    private View defeatToastView = null;
    private TextView toastText = null;
    private LayoutInflater layoutInflater = null;

    /**
     * Stores flag and type id as fragment arguments so onCreate can read them back, including
     * after the system recreates the fragment.
     */
    public static ShortVideoFragment newInstance(int flag, String type_id) {
        ShortVideoFragment fragment = new ShortVideoFragment();
        Bundle args = new Bundle();
        args.putInt("flag", flag);
        args.putString("type_id", type_id);
        fragment.setArguments(args);
        return fragment;
    }

    public ShortVideoFragment() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.module_shortvideo_fragment_recommend_shortvideo;
    }

    @Nullable
    @Override
    public IPageStateView initPageStateView() {
        return null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * 初始化服务器返回数据
     */
    private void initRecords() {
        // The list must exist before the request starts, since applyRecords and updateFooter use
        // it without a null check.
        records = new ArrayList<ShortVideoModel.RecordsBean>();
        loadFirstPage();
    }

    /**
     * record数据加载
     *
     * @param loadedRecord 服务器返回的数据
     */
    private void applyRecords(ShortVideoModel loadedRecord) {
        // 加载数据
        if (refreshing) {
            // On refresh the page-1 response replaces the list instead of being appended to it.
            records.clear();
        }
        if (loadedRecord.getRecords() != null) {
            for (int i = 0; i < loadedRecord.getRecords().size(); i++) {
                records.add(loadedRecord.getRecords().get(i));
            }
        }
        totalCount = loadedRecord.getRecords_count();
        // 更新ui
        if (loadingMore) {
            // 更新UI 添加底部view
            updateFooter();
        }
        // First load: neither flag is set, so the adapter is built for the first time.
        if (!loadingMore && !refreshing) {
            setupRecyclerView();
        }
        // 如果是刷新，刷新之后需要重新实例化adapter回复原状
        if (refreshing) {
            // Refresh builds a new adapter, so earlier footers and a disabled load-more state are
            // dropped; then the spinner stops and the flag is cleared for the next response.
            setupRecyclerView();
            refreshLayout.setRefreshing(false);
            refreshing = false;
        }
    }

    /**
     * 1.加载首页请求方法
     */
    private void loadFirstPage() {
        LogUtil2.debug("hss", "type_id===" + typeId);
        // Always requests page 1 with 20 items; the same call serves the first load and
        // pull-to-refresh, which applyRecords tells apart by the refreshing flag.
        requestDisposable = ArticleApi.INSTANCE.getShortVideos(typeId, 1, 20)
                .subscribe(
                        shortVideoModel -> onFirstPageLoaded(shortVideoModel),
                        error -> onErrorPage(error),
                        () -> onCompletePage(),
                        disposable -> onPrePage(disposable)
                );
        getCompositeDisposable().add(requestDisposable);
    }

    /**
     * 2.update footer
     */
    private void updateFooter() {
        // Load-more is re-enabled before the checks, so only the two branches below can turn it
        // off again.
        adapter.setData(records);
        adapter.setLoadMoreEnabled(true, true);

        // 更新 UI
        if (records == null || records.size() == 0) {
            // 增加底部 加载更多
            LogUtil2.debug("hss", " -----if");
            // With no records, the page-bottom footer is added and load-more is disabled.
            View footerView = getActivity().getLayoutInflater().inflate(R.layout.common_item_teach_article_comment_bottom_page, null);
            TextView textView = footerView.findViewById(R.id.txt_item_teach_article_top);
            textView.setText(R.string.module_shortvideo_txt_shortvideo_last);
            adapter.setLoadMoreEnabled(false, true);
            adapter.addFooter(footerView);
            LogUtil2.print("更新 UI 添加底部view");
        } else if (records != null && records.size() < 19) {
            LogUtil2.debug("hss", " ----else if");
            //  添加尾部
            View footerView = getActivity().getLayoutInflater().inflate(R.layout.common_item_teach_article_comment_bottom_last_page, null);
            TextView textView = footerView.findViewById(R.id.txt_item_teach_article_comment_content);
            textView.setText(R.string.module_shortvideo_txt_shortvideo_last);
            adapter.setLoadMoreEnabled(false, true);
            adapter.addFooter(footerView);
        }
    }

    /**
     * 3.初始化 RecyclerView
     */
    private void setupRecyclerView() {
        // Empty records show the no-short-video status with code 200, which keeps the retry view
        // hidden; otherwise the status layout is hidden.
        if (records == null || records.size() == 0) {
            // 显示无数据
            showStatusView(200, R.string.module_shortvideo_no_shortvideo,
                    R.mipmap.icon_empty_no_data, null);
        } else if (emptyLayout != null) {
            emptyLayout.setVisibility(View.GONE);
        }
        // A new adapter is created on each call over the shared records list, replacing any
        // earlier one along with its header and footers.
        adapter = new FindShortVideoAdapter(getActivity(), typeId, records, R.layout.module_shortvideo_item_short_video);
        //  设置加载监听
        adapter.setOnLoadMoreListener(loadMoreListener);
        GridLayoutManager layoutManager = new GridLayoutManager(AppGlobals.INSTANCE.getAppContext(), 2);
        // Position 0 is the header view, so it spans both columns; every other item takes one
        // column.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                if (i == 0) {
                    return layoutManager.getSpanCount();
                }
                return 1;
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        //添加头文件
        layoutInflater = getActivity().getLayoutInflater();
        // 添加header
        headerView = layoutInflater.inflate(R.layout.module_shortvideo_list_header, null);
        TextView addWechat = headerView.findViewById(R.id.txt_add);
        adapter.addHeaderView(headerView);
        addWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Customer-service settings come from stored JSON; with none stored, the tap does
                // nothing.
                String configStr = PrefsStore.Accessor.getStringOrNull("customer_service_config", "");
                if (TextUtils.isEmpty(configStr)) {
                    return;
                }
                CustomerServiceConfigModel customerServiceConfigModel = new Gson().fromJson(configStr,
                        CustomerServiceConfigModel.class);
                IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");
                int wxSdkVersion = api.getWXAppSupportAPI();
                // Opens the customer-service chat only when the installed WeChat reports support
                // for it; otherwise a toast asks the user to install WeChat.
                if (wxSdkVersion >= Build.SUPPORT_OPEN_CUSTOMER_SERVICE_CHAT) {
                    WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                    req.corpId = "YOUR_WECHAT_CORP_ID"; // 企业 ID
                    req.url = customerServiceConfigModel.getLive_teacher().getLink();
                    api.sendReq(req);
                } else {
                    app.rx.ToastUtils2.showToast("请确认您的手机中已安装微信");
                }
            }
        });
        // Footer state is applied after the header is added, and the tick count is reset so the
        // top tag is shown again on the fresh adapter.
        updateFooter();
        retryCount = 0;
        retryHandler.sendEmptyMessageDelayed(0, 1000);
    }

    /**
     * Handler
     */
    int retryCount = 0;
    /**
     * Each message increments retryCount: the ticks at about 1 s and 2 s schedule another one a
     * second later, and the third, at about 3 s, clears pending messages, turns on the adapter's
     * top tag and redraws the list.
     */
    Handler retryHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            retryCount++;
            if (retryCount < 3) {
                retryHandler.sendEmptyMessageDelayed(0, 1000);
            } else {
                retryHandler.removeCallbacksAndMessages(null);
                adapter.setShowTopTag(true);
                adapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * 展示加载提示
     *
     * @param code            状态码
     * @param descriptionRes  描述资源Id
     * @param drawableTopRess 顶部图片资源Id
     * @param listener        点击响应
     */
    protected void showStatusView(int code, int descriptionRes, int drawableTopRess, View.OnClickListener listener) {
        // Returns before initViews has run, since the status views are all found there.
        if (emptyLayout == null) {
            return;
        }
        emptyLayout.setBackgroundColor(getResources().getColor(R.color.white));
        emptyLayout.setVisibility(View.VISIBLE);
        progressLayout.setVisibility(View.GONE);
        defeatToastView.setVisibility(View.INVISIBLE);
        toastText.setVisibility(View.VISIBLE);
        // A value of -1 means text only; otherwise the drawable needs its bounds set, because
        // setCompoundDrawables does not size it.
        if (drawableTopRess == -1) {
            toastText.setText(descriptionRes);
            toastText.setCompoundDrawables(null, null, null, null);
        } else {
            toastText.setText(descriptionRes);
            Drawable drawable = getResources().getDrawable(drawableTopRess);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            toastText.setCompoundDrawables(null, drawable, null, null);
        }
        toastText.setOnClickListener(listener);
        defeatToastView.setOnClickListener(listener);
        // Code 200 keeps the retry view hidden; any other code shows it with the same click
        // listener as the text.
        if (200 == code) {
            defeatToastView.setVisibility(View.INVISIBLE);
        } else {
            defeatToastView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 4.上拉加载
     */
    BaseQuickAdapter.RequestLoadMoreListener loadMoreListener = new BaseQuickAdapter.RequestLoadMoreListener() {
        @Override
        public void onLoadMoreRequested() {
            // Ignores load-more before any response has set totalCount.
            if (totalCount == 0) {
                // 防止列表滑动未加载出来数据导致加载更多方法带调
                return;
            }
            loadingMore = true;
            //加载更多
            // 到最后一页给出提示并移除加载更多view
            if (records == null || records.size() < totalCount || totalCount == 0) {
                // More records exist on the server, so the next page is requested 50 ms later
                // through the RecyclerView's message queue.
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadMorePage();
                    }
                }, 50);
            } else if (records != null && records.size() >= totalCount && totalCount != 0) {
                // All records are held, so a last-page footer is added and load-more is turned
                // off.
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        // 增加底部提示
                        View footerView = getActivity().getLayoutInflater().inflate(R.layout.common_item_teach_article_comment_bottom_last_page, null);
                        TextView textView = footerView.findViewById(R.id.txt_item_teach_article_comment_content);
                        textView.setText(R.string.module_shortvideo_txt_shortvideo_last);
                        adapter.addFooter(footerView);
                        adapter.setLoadMoreEnabled(false, false);
                    }
                });
            }
        }
    };

    /**
     * 4.1 load more page
     */
    private void loadMorePage() {
        // The page number comes from NumberUtils.pageFor, given the count of records already held
        // and the page size 20; the response is appended through onLoadMorePageLoaded and
        // applyRecords.
        requestDisposable = ArticleApi.INSTANCE.getShortVideos(typeId, NumberUtils.pageFor(records.size(), 20), 20)
                .subscribe(
                        shortVideoModel -> onLoadMorePageLoaded(shortVideoModel),
                        error -> onErrorPage(error),
                        () -> onCompletePage(),
                        disposable -> onPrePage(disposable)
                );
        getCompositeDisposable().add(requestDisposable);
    }

    /**
     * 5.下拉刷新
     */
    @Override
    public void onRefresh() {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                // Without a network no request is made, so the spinner is stopped here instead of
                // in a response callback.
                if (NetworkUtils.isConnected(getContext())) {
                    refreshing = true;
                    loadFirstPage();
                } else {
                    refreshing = false;
                    refreshLayout.setRefreshing(false);
                    ToastUtils2.INSTANCE.showToast("请检查您的网络");
                }
            }
        });
    }

    //视屏点赞视频播放量数据请求后更新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ArrayList<ShortVideoModel.RecordsBean> event) {
        LogUtil2.debug("hss", "event数据：" + new Gson().toJson(event));
        // Event entries are copied onto records by position, not by id. Entries beyond the end of
        // records are ignored.
        if (records != null && records.size() > 0 && event != null && event.size() > 0) {
            for (int j = 0; j < event.size() && j < records.size(); j++) {
                records.get(j).setLike_count(event.get(j).getLike_count());
                records.get(j).setIs_like(event.get(j).isIs_like());
                records.get(j).setIs_collected(event.get(j).isIs_collected());
                records.get(j).setComments_count(event.get(j).getComments_count());
                records.get(j).setCollection_count(event.get(j).getCollection_count());
                records.get(j).setClick_count(event.get(j).getClick_count());
            }
            // The adapter exists here, because records only become non-empty through applyRecords,
            // which builds the adapter before any load-more.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 6.点击事件
     */
    public void onClick(View v) {
    }

    @Override
    public void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here pairs with the unregister call in onDestroy.
        EventBusUtils.registerIfNotRegistered(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // flag defaults to 0 and typeId stays null when an argument is missing.
            flag = bundle.getInt("flag", 0);
            typeId = bundle.getString("type_id");
        }
    }

    @Override
    public void initData() {
        // Views must be bound before the first request, since its callbacks use refreshLayout,
        // recyclerView and the status views.
        initViews();
        initRecords();
    }

    private void initViews() {
        recyclerView = findViewById(R.id.recycler_view);
        refreshLayout = findViewById(R.id.sw_patient_refresh);
        refreshLayout.setOnRefreshListener(this);
        emptyLayout = findViewById(R.id.app_progressbar_layout);
        progressLayout = findViewById(R.id.app_progressbar);
        toastText = findViewById(R.id.app_toast);
        defeatToastView = findViewById(R.id.app_defeat_toast);
    }

    /**
     * 首页数据返回回调
     */
    private void onFirstPageLoaded(ShortVideoModel shortVideoModel) throws Exception {
        completePageLoading(PageState.SUCCESS);
        applyRecords(shortVideoModel);
    }

    /**
     * 加载更多数据返回回调
     */
    private void onLoadMorePageLoaded(ShortVideoModel shortVideoModel) throws Exception {
        LogUtil2.debug("hss", "处理接口返回逻辑==" + new Gson().toJson(shortVideoModel));
        completePageLoading(PageState.SUCCESS);
        applyRecords(shortVideoModel);
    }

    @Override
    protected void onErrorPage(Throwable error) {
        // The spinner is stopped and refreshing is cleared. The records, totalCount and loadingMore
        // keep their values.
        refreshLayout.setRefreshing(false);
        refreshing = false;
    }

    @Override
    public void onDestroy() {
        // Pending ticks are dropped so that no message reaches the adapter after the fragment is
        // destroyed.
        retryHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    @Override
    public void onResume() {
        LogUtil2.debug("hss", "onResume");
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onPause() {
        LogUtil2.debug("hss", "onResume");
        super.onPause();
    }

}
