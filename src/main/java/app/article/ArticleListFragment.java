/*
 * Shows one article category as a paged list inside a lazily loaded fragment. The category is
 * picked by an index passed through the arguments and looked up among article types stored in
 * Realm. Pages of 20 are requested with request mode 1, and each successful response appends to
 * the articles list and records the server's total. The first response builds the adapter, and
 * later ones refresh it. The load-more listener keeps asking for the next page until the list
 * holds totalCount items, then adds a finished footer.
 */
package app.article;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ellelor.chronos.patient.adapter.health.analysisreport.recycleview.BaseQuickAdapter;
import com.ellelor.chronos.patient.common.BasicActivity;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.module_business.model.health.teacharticle.AllArticles;
import com.ellelor.chronos.patient.module_business.model.health.teacharticle.AllArticlesModel;
import com.ellelor.chronos.patient.module_business.model.health.teacharticle.ArticleTypeModel;

import app.diet.base.BaseLazyFragment;
import dao.PatientRealmDao;
import app.util2.DivideIncrementUtils;
import app.util2.LogUtils;
import app.util2.ToastUtil;

import io.realm.RealmResults;
import io.rong.callkit.R;

import java.util.ArrayList;

public class ArticleListFragment extends BaseLazyFragment {

    private RecyclerView                           recyclerView       = null;
    private ArrayList<AllArticlesModel>            articles           = null;
    private ArticleListAdapter                     adapter;
    private LayoutInflater                         inflater3          = null;
    /**
     * Position in the stored article types, not an id, so it must be below the number of stored
     * types.
     */
    private int                                    typeIndex          = 0;
    private View                                   progressLayout     = null;
    private View                                   progressBar        = null;
    private View                                   defeatToastView    = null;
    private TextView                               toastText          = null;
    /**
     * Total reported by the server, which is 0 until the first response and decides when load-more
     * stops.
     */
    private int                                    totalCount         = 0;
    private Boolean                                isLoadingMore      = false;
    /**
     * Loaded in loadFirstPage and reused by loadNextPage.
     */
    private RealmResults<ArticleTypeModel>         articleTypes;

    @Override
    public void initData() {

    }

    @Override
    protected void initViews() {

    }

    /**
     * Packs the type index into the fragment arguments so it survives re-creation, and onCreate
     * reads it back.
     */
    public static ArticleListFragment newInstance(int typeIndex, boolean collectMode) {
        ArticleListFragment fragment = new ArticleListFragment();
        Bundle args = new Bundle();
        args.putInt("extra_flag", typeIndex);
        args.putBoolean("extra_is_send_mode", collectMode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing argument defaults to 0, the first stored type.
            typeIndex = bundle.getInt("extra_flag",0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater3 = getActivity().getLayoutInflater();
        // Inflated with the activity's inflater and a null parent, and the container argument is
        // not used.
        ViewGroup mainLayout = (ViewGroup) inflater3.inflate(R.layout.fragment_page_article_list_items, null);
        recyclerView = (RecyclerView) mainLayout.findViewById(R.id.article_list_recycler_view);
        progressLayout = mainLayout.findViewById(R.id.app_progressbar_layout);
        progressBar = mainLayout.findViewById(R.id.app_progressbar);
        toastText = (TextView) mainLayout.findViewById(R.id.app_toast);
        defeatToastView = mainLayout.findViewById(R.id.app_defeat_toast);
        return mainLayout;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onSuccess(int requestMode, Object data) {
        // Only mode 1, the article page request, is handled here, and its data must be an
        // AllArticles.
        if(requestMode == 1) {
            final AllArticles allArticles = (AllArticles) data;
            for (int i = 0; i < allArticles.getData().size(); i++) {
                articles.add(allArticles.getData().get(i));
            }
            // Overwritten on every page, so the latest server total wins.
            totalCount = allArticles.getCount();
            // The first response creates the adapter. isLoadingMore is reset only when the first
            // page is fetched again, so every later response only refreshes the data.
            if (!isLoadingMore) {
                setupRecyclerView();
            } else if (isLoadingMore) {
                updateListView();
            }
        }
    }

    @Override
    protected void onRequestFailed(int requestMode, int error) {

    }

    @Override
    protected void onStatusError(int requestMode, int status) {
        if(requestMode == 1) {
            // A status error on the page request shows a toast and leaves the list as it is.
            ToastUtil.showToastText(getString(R.string.setting_20));
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A new list and a cleared flag mean the next response builds the adapter from scratch.
        articles = new ArrayList<>();
        isLoadingMore = false;
        loadFirstPage();
    }

    /**
     * The page argument is derived from how many articles are already held, with a page size of
     * 20, and on first load that count is zero. articleTypes.get throws if typeIndex is out of
     * range.
     */
    private void loadFirstPage() {
        articleTypes = PatientRealmDao.init(MyApplication.getInstance()).getArticleTypes();
        postBasic(
                false,
                1,
                deviceManager.getArticlesByType(
                        articleTypes.get(typeIndex).getCH_uuid(),
                        DivideIncrementUtils.divideAndIncrement(articles.size(), 20),
                        20
                ),
                false
        );
    }

    /**
     * Sends the same request as loadFirstPage and relies on articleTypes having been loaded there.
     * Because the page comes from articles.size(), it must run only after the previous page has
     * been appended.
     */
    private void loadNextPage() {
        postBasic(
                false,
                1,
                deviceManager.getArticlesByType(
                        articleTypes.get(typeIndex).getCH_uuid(),
                        DivideIncrementUtils.divideAndIncrement(articles.size(), 20),
                        20
                ),
                false
        );
    }


    /**
     * Pushes the list into the adapter and calls setLoadMoreState(true, true), then repeats it
     * with false first and adds a footer when the list is short. No articles adds the
     * empty-comment view, and 1 to 8 articles add the finished footer. For example, 5 articles get
     * the finished footer, while 20 leave the first state in place.
     */
    private void updateListView() {
        adapter.setData(articles);
        adapter.setLoadMoreState(true,true);
        if (articles == null || articles.size() == 0) {
            //没有数据的情况 加载空试图
            final View empty = getActivity().getLayoutInflater().inflate(R.layout.layout_user_item_comment_empty, null);
            adapter.setLoadMoreState(false,true);
            adapter.addFooterView(empty);
            LogUtils.logQuaternary("更新 UI 添加底部view");
        } else if (articles != null && articles.size() < 9) {
            //数量不够的情况
            final View finishedView = getActivity().getLayoutInflater().inflate(R.layout.layout_article_item_footer, null);
            adapter.setLoadMoreState(false,true);
            adapter.addFooterView(finishedView);
        }
    }

    /**
     * An empty first page shows the no-data status overlay, but the adapter is still created and
     * attached. The host activity must be a BasicActivity for the cast, and collectMode is passed
     * as false, so taps here send no analytics event.
     */
    private void setupRecyclerView() {
        if (articles == null || articles.size() == 0) {
            showStatusView(200, R.string.no_data, R.mipmap.icon_empty_no_data,null);
        }
        RecyclerView.LayoutManager manager = new LinearLayoutManager(recyclerView.getContext());
        recyclerView.setLayoutManager(manager);
        adapter = new ArticleListAdapter((BasicActivity)getActivity(), articles, false, R.layout.item_article2);
        recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(loadMoreListener);
        updateListView();
    }

    /**
     * Covers the list with a white status layout that hides the spinner and shows a message with
     * an optional top icon, where artId -1 means text only. The listener goes on both the message
     * and the retry view, which stays invisible for status 200 and is shown for any other status.
     * Does nothing before onCreateView has created the views.
     */
    protected void showStatusView(int status, final int stringId, int artId, View.OnClickListener listener) {
        if(progressLayout == null) return;
        progressLayout.setBackgroundColor(getResources().getColor(R.color.white));
        progressLayout.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        defeatToastView.setVisibility(View.INVISIBLE);
        toastText.setVisibility(View.VISIBLE);
        if(artId == -1) {
            toastText.setText(stringId);
            toastText.setCompoundDrawables(null, null, null, null);
        }
        else{
            toastText.setText(stringId);
            Drawable drawable = getResources().getDrawable(artId);
            // setCompoundDrawables draws with the drawable's own bounds, so without this line the
            // icon would have zero size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            toastText.setCompoundDrawables(null, drawable, null, null);
        }
        toastText.setOnClickListener(listener);
        defeatToastView.setOnClickListener(listener);
        if (200 == status) {
            defeatToastView.setVisibility(View.INVISIBLE);
        } else {
            defeatToastView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onHandleMessage(int requestMode, int errorCode, int eventRequestMode, Object data1, Message msg) {

    }

    BaseQuickAdapter.OnLoadMoreListener loadMoreListener = new BaseQuickAdapter.OnLoadMoreListener() {
        @Override
        public void onLoadMoreRequested() {
            // A total of 0 means no response yet or an empty category, so no request is made.
            if (totalCount == 0) {
                return;
            }
            // Marks later responses as appends, so onSuccess refreshes the existing adapter
            // instead of building a new one.
            isLoadingMore = true;
            LogUtils.logQuaternary("onLoadMoreRequested ..................count_all   ", totalCount, "articleDetailAdapter.getItemCount() = ", adapter.getItemCount());
            // For example, with totalCount 45, holding 40 requests another page after 50 ms, while
            // holding 45 adds the finished footer and calls setLoadMoreState(false, false).
            if (articles != null && articles.size() >= totalCount && totalCount != 0) {
                // The footer change is posted to the view's message queue rather than made inside
                // the callback.
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        View footer = getActivity().getLayoutInflater().inflate(R.layout.layout_article_item_footer, null);
                        adapter.addFooterView(footer);
                        adapter.setLoadMoreState(false,false);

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

}
