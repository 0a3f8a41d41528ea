/*
 * Article search screen with a search field, a saved history of keywords shown as tappable chips,
 * and a paged result list. Submitting a keyword or tapping a chip sends a first-page request, and
 * its reply replaces the list. Scrolling to the end requests further pages of 20, which are
 * appended while the loaded count stays below the total the server reported. The history lives in
 * a ListPrefsCache under searchTag; performSearch reloads it, caps it at ten and writes it back.
 * Request codes 4 and 5 route replies in onSuccess2 to the replace and append paths.
 */
package com.ellelor.chronos.patient.activity.find;

import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ellelor.chronos.patient.activity.main.MainActivity;
import com.ellelor.chronos.patient.adapter.health.analysisreport.recycleview.BaseQuickAdapter;
import com.ellelor.chronos.patient.common.BasicActivity;
import com.ellelor.chronos.patient.module_business.model.shortvideo.AllRecommedArticleModel;
import com.ellelor.chronos.patient.module_business.model.shortvideo.RecommedArticleModel;
import com.ellelor.chronos.patient.weiget.FindFlowLayout;

import io.rong.callkit.R;

import java.util.ArrayList;
import java.util.List;

import app.util2.DivideIncrementUtils;
import app.util2.ListPrefsCache;
import app.util2.LogUtils;
import app.util2.ToastUtil;

import articles.SearchResultAdapter;

import app.net.ArticleApi;
import app.net.NetManager;

public class FindSearchActivity extends BasicActivity {
    private ImageView clearButton;   // 清空输入框
    private LinearLayout historyLayout; // 搜索记录view
    private FindFlowLayout historyFlowLayout; // 搜索记录内容

    private RelativeLayout emptyLayout; // 搜索结果为空时的view

    private EditText searchInput;  // 搜索框
    private RecyclerView recyclerView; // 搜索结果

    /**
     * Serves both as the preferences name of historyCache and as the key of the keyword list
     * inside it.
     */
    private static final String searchTag = MainActivity.class.getSimpleName(); // 搜索相关的 sp 存储的key
    private List<String> historyKeywords; // 获取存储的搜索记录
    private ListPrefsCache historyCache; // 缓存搜索历史, sp存储
    private String keyword; // 当前搜索关键字

    private ArticleApi dataSource = null;
    private final int refreshRequestCode = 4; // 搜索的请求码
    private final int loadMoreRequestCode = 5;  // 加载更多的
    private List<RecommedArticleModel> articles; // 所有推荐文章
    private SearchResultAdapter searchAdapter; // 搜索结果数据填充器
    /**
     * Set by the first load-more request and never cleared; once set, each result reply also
     * refreshes the list footer.
     */
    private Boolean loadingMore = false; // 是否加载更多
    private Boolean initialLoad = false; // 是否初始加载
    /**
     * Total result count from the latest non-empty first-page reply; zero blocks load-more
     * entirely.
     */
    private int totalCount = 0; // 所有搜索结果条数

    @Override
    public void onHandleMessage(int msgId, int bindId, int argCode, Object byData, Message data) {

    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_find_search);
        findViewById(R.id.top_search_text).setOnClickListener(this);
        recyclerView = (RecyclerView) findViewById(R.id.top_search_content_recycleview);
        clearButton = (ImageView) findViewById(R.id.top_search_edit_cancel);
        clearButton.setOnClickListener(this);
        historyLayout = findViewById(R.id.linear_top_search_history);
        historyFlowLayout = findViewById(R.id.top_search_history_flow);
        searchInput = (EditText) findViewById(R.id.MainActivity_top_search_edit);
        emptyLayout = findViewById(R.id.reactive_search_result_empty);
        findViewById(R.id.text_top_search_history_delete).setOnClickListener(this);

        BasicActivity.requestEditFocus(this, searchInput);

        // 搜索栏输入变化的监听
        searchInput.addTextChangedListener(new TextWatcher() {
            // Clearing the field, including through the clear button, reloads and shows the
            // history chips. Any text hides them with INVISIBLE, which keeps their space in the
            // layout.
            @Override
            public void afterTextChanged(final Editable s) {
                // 如果文本内容为空, 隐藏取消按钮,显示搜索历史
                if (TextUtils.isEmpty(s)) {
                    clearButton.setVisibility(View.GONE);
                    historyLayout.setVisibility(View.VISIBLE);
                    showSearchHistory();
                } else {
                    // 否则显示取消
                    clearButton.setVisibility(View.VISIBLE);
                    historyLayout.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(final CharSequence s, final int start,
                                          final int count, final int after) {
            }

            @Override
            public void onTextChanged(final CharSequence s, final int start,
                                      final int before, final int count) {
            }
        });

        // 点击搜索按钮后触发
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(final TextView v, final int actionId,
                                          final KeyEvent event) {
                // Only the keyboard's search action starts a search; other actions return false so
                // the default handling runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    performSearch();
                    if (getCurrentFocus() != null) {
                        // 收起键盘
                        hideSoftKeyboard();
                    }
                    return true;
                }
                return false;

            }
        });
    }

    // 显示历史搜索记录
    private void showSearchHistory() {
        // 使用LayoutInflater为flowLayout动态添加子View
        LayoutInflater mInflater = LayoutInflater.from(this);
        // historyCache must already exist, so initData2 creates it before the first call. Keywords
        // are stored oldest first, so the loop walks backwards to put the newest chip first.
        historyKeywords = historyCache.getList(searchTag, String.class);
        if (historyKeywords.size() != 0) {
            historyFlowLayout.removeAllViews();
            historyLayout.setVisibility(View.VISIBLE);
            for (int i = historyKeywords.size() - 1; i >= 0; i--) {
                final TextView textView = (TextView) mInflater.inflate(
                        R.layout.textview_search_history, historyFlowLayout, false);
                final String historyItem = historyKeywords.get(i);
                textView.setText(historyItem);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        // Setting the text fires the text watcher, which hides the history; a chip
                        // search does not reorder the stored history.
                        searchInput.setText(historyItem);
                        searchInput.setSelection(historyItem.length());
                        keyword = historyItem;
                        requestSearch();
                    }
                });
                historyFlowLayout.addView(textView);
            }
        } else {
            historyLayout.setVisibility(View.INVISIBLE);
        }
    }

    // 点击搜索调用
    private void performSearch() {
        // Blank or whitespace-only input only shows a toast. Otherwise the request goes out first
        // and the history update follows.
        keyword = searchInput.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            Toast.makeText(this, getResources().getString(R.string.enter_info), Toast.LENGTH_SHORT).show();
        } else {
            requestSearch();

            int position = -1;
            List<String> cacheHistoryKeywords = historyCache.getList(searchTag, String.class);
            // The stored list replaces the in-memory copy whenever it has entries.
            if (cacheHistoryKeywords.size() != 0) {
                historyKeywords.clear();
                historyKeywords.addAll(cacheHistoryKeywords);
            }
            // A new keyword is appended at the end, dropping the oldest entry when ten are stored;
            // an existing one is moved to the end. Example: history [a, b, c] searched with "b"
            // becomes [a, c, b].
            if (!historyKeywords.contains(keyword)) {
                if (historyKeywords.size() >= 10) {
                    historyKeywords.remove(0);
                    historyKeywords.add(historyKeywords.size(), keyword);
                } else {
                    historyKeywords.add(keyword);
                }
            } else {
                for (int i = 0; i < historyKeywords.size(); i++) {
                    if (keyword.equals(historyKeywords.get(i))) {
                        position = i;
                    }
                }
                historyKeywords.remove(position);
                historyKeywords.add(historyKeywords.size(), keyword);
            }
            historyCache.putList(searchTag, historyKeywords);
        }
    }

    // 根据当前文章的条数, 加载下一页
    private void loadNextPage() {
        // 加载更多事件
        int length = articles.size();

        // The page number comes from DivideIncrementUtils applied to the current article count and
        // the page size of 20; the reply arrives under loadMoreRequestCode.
        requestWithOptions(false, loadMoreRequestCode,
                dataSource.searchArticles(keyword, DivideIncrementUtils.divideAndIncrement(length, 20), 20), false);
    }

    // 更新列表底部的 数据
    private void refreshListFooter() {
        // Load-more is switched on first and then off again when nothing more will come. An empty
        // list gets the empty footer, and a list shorter than 19 gets the no-more footer with the
        // no_search_data text. Example: 12 results end the list at once, while 20 leave load-more
        // active.
        searchAdapter.setData(articles, keyword);
        searchAdapter.setLoadMoreState(true, true);
        // 如果没有搜索结果, 就显示空白
        if (articles == null || articles.size() == 0) {
            View footerView = getLayoutInflater().inflate(R.layout.footer_find_search_empty, null);
            searchAdapter.setLoadMoreState(false, true);
            searchAdapter.addFooterView(footerView);
            LogUtils.logQuaternary("更新 UI 添加底部view");
        } else if (articles != null && articles.size() < 19) {
            View footerView = getLayoutInflater().inflate(R.layout.fragment_home_no_more_header_layout, null);
            ((TextView) footerView.findViewById(R.id.txt_item_teach_article_comment_content)).setText(R.string.no_search_data);
            searchAdapter.setLoadMoreState(false, true);
            searchAdapter.addFooterView(footerView);
        }
    }

    // 设置列表的适配器
    private void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));

        // The adapter is created and attached only once; later searches only swap its data.
        if (searchAdapter != null) {
            searchAdapter.setData(articles, keyword);
        } else {
            searchAdapter = new SearchResultAdapter(this, articles, keyword, R.layout.fragment_home_article_item);
            recyclerView.setAdapter(searchAdapter);
        }

        searchAdapter.setOnLoadMoreListener(loadMoreListener);
        refreshListFooter();
    }

    BaseQuickAdapter.OnLoadMoreListener loadMoreListener = new BaseQuickAdapter.OnLoadMoreListener() {
        @Override
        public void onLoadMoreRequested() {
            // totalCount stays zero until a first-page reply with results, so reaching the list
            // end before that does nothing.
            if (totalCount == 0) {
                return;
            }
            loadingMore = true;
            // When everything reported is already loaded, the no-more footer is added from a
            // runnable posted to the list and load-more is switched off. Otherwise the next page
            // is fetched after 50 ms.
            if (articles != null && articles.size() >= totalCount && totalCount != 0) {
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        View footerView = getLayoutInflater().inflate(R.layout.fragment_home_no_more_header_layout, null);
                        searchAdapter.addFooterView(footerView);
                        searchAdapter.setLoadMoreState(false, false);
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

    @Override
    protected void initData2() {
        dataSource = NetManager.getInstance(this).getDateService();
        articles = new ArrayList<>();
        historyKeywords = new ArrayList<>();
        historyCache = new ListPrefsCache(this, searchTag);

        // 显示搜索记录
        showSearchHistory();
        // Starts with the history visible and both the result list and the empty view hidden,
        // overriding whatever showSearchHistory set.
        historyLayout.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onOfflineResult(final int bindId, final int argCode) {

    }

    @Override
    protected void onFailure(final int bindId, final int argCode) {
        // 判断当前是否有网络
        if (!NetManager.isNetworkAvailable(this)) {
            ToastUtil.showToastResId(R.string.app_no_network);
        } else {
            ToastUtil.showToastResId(R.string.search_error);
        }
    }

    // 返回结果
    @Override
    protected void onSuccess2(final int bindId, final Object byData) {
        switch (bindId) {
            // 网络返回当前搜索关键字的内容
            case refreshRequestCode:
                // A first-page reply always clears the list. With records, it copies them, stores
                // the server's total and rebinds the adapter; with none, it shows the empty view
                // instead.
                articles.clear();
                historyLayout.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                AllRecommedArticleModel items = (AllRecommedArticleModel) byData;

                if (items != null && items.getRecords().size() > 0) {

                    for (int i = 0; i < items.getRecords().size(); i++)
                        articles.add(items.getRecords().get(i));

                    totalCount = items.getRecords_count();
                    setupRecyclerView();
                    if (loadingMore)
                        refreshListFooter();

                } else {
                    historyLayout.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                }
                break;

            // 加载更多的搜索内容
            case loadMoreRequestCode:
                // Load-more replies are appended; an empty reply adds nothing and leaves the
                // footer state unchanged.
                items = (AllRecommedArticleModel) byData;
                if (items != null && items.getRecords().size() > 0) {

                    for (int i = 0; i < items.getRecords().size(); i++)
                        articles.add(items.getRecords().get(i));

                    if (loadingMore)
                        refreshListFooter();
                }
                break;
            default:
                break;
        }



    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.top_search_edit_cancel:
                // Emptying the field lets the text watcher bring back the history.
                searchInput.setText("");
                break;

            case R.id.top_search_text:
                // Closes the screen without a transition animation.
                finish();
                overridePendingTransition(0, 0);
                hideSoftKeyboard();
                break;

            case R.id.text_top_search_history_delete:
                // Clears the stored history as well as the in-memory list and the chips.
                historyCache.remove(searchTag);
                historyKeywords.clear();
                historyFlowLayout.removeAllViews();
                historyLayout.setVisibility(View.INVISIBLE);
                break;
            default:
                break;
        }
    }


    // 请求当前关键字的第一页搜索结果
    private void requestSearch() {
        // Always asks for page 1 with 20 items; the reply arrives in onSuccess2 under
        // refreshRequestCode.
        requestWithCache(refreshRequestCode, dataSource.searchArticles(keyword, 1, 20),false);
    }
}
