/*
 * Shows the list of article topics from a single request, code 539, with pull-to-refresh. initData
 * sends the request, and onSuccess6 stores the returned list and calls updateList. onRefresh
 * repeats the request with refreshing set, so the spinner is stopped when the answer arrives.
 */
package app.find;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ellelor.chronos.patient.module_business.model.find.SpecialModel;

import io.rong.callkit.R;

import java.util.List;

import article.SpecialAdapter;
import app.diet.base.BaseLazyFragment;
import app.net.ArticleApi;
import app.net.NetManager;
import app.util2.ToastUtil;

/**
 * 文章专题Fragment
 */
public class SpecialFragment extends BaseLazyFragment implements SwipeRefreshLayout.OnRefreshListener {

    private int flag;

    private RecyclerView recyclerView;

    private SwipeRefreshLayout refreshLayout;
    private SpecialAdapter specialAdapter;
    private ArticleApi dataService = null;
    private List<SpecialModel> specials = null;
    /**
     * True from a refresh whose network check passed until its response arrives.
     */
    private Boolean refreshing;

    private View progressLayout = null;
    private View progressBar = null;
    private View defeatToast = null;
    private TextView toastText = null;

    public static SpecialFragment newInstance(int flag) {
        SpecialFragment instance = new SpecialFragment();

        Bundle args = new Bundle();
        args.putInt("flag", flag);
        instance.setArguments(args);
        return instance;
    }

    public SpecialFragment() {
        refreshing = false;
    }

    private void loadSpecials() {
        postBasic(false, 539, dataService.getSubjects(), false);
    }


    private void updateList() {
        // A null or empty result shows the placeholder, but the adapter below is still built over
        // that result.
        if (specials == null || specials.size() == 0) {
            showPlaceholder(200, R.string.app_no_info_data, R.mipmap.icon_empty_no_data, null);
        }
        // Each response gets a new layout manager and adapter, so a refresh replaces the whole
        // list rather than updating it.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        specialAdapter = new SpecialAdapter(getActivity(), specials, R.layout.app_holder_special);
        recyclerView.setAdapter(specialAdapter);
    }

    /**
     * Turns the progress layout into a message area. The spinner is hidden, and the text is shown
     * with an icon above it unless messageIconResId is -1. The retry view is hidden for code 200
     * and shown for other codes, and the text and retry view share the same listener. Does nothing
     * until initViews has found the layout.
     */
    protected void showPlaceholder(int code, int message, int messageIconResId,
                                   View.OnClickListener listener) {
        if (progressLayout == null) {
            return;
        }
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
            // Compound drawables need bounds before they are drawn, so the bounds are set to the
            // drawable's minimum size.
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
        setContentLayout(R.layout.app_fragment_datalist2);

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
        // context comes from the base fragment. The service must be set before loadSpecials uses
        // it.
        NetManager im = NetManager.getInstance(context);
        dataService = im.getDateService();
        loadSpecials();
    }

    @Override
    protected void onRequestFailed(int requestCode, int failedCode) {

    }

    @Override
    protected void onStatusError(int requestCode, int responseCode) {


        // On a status error only the spinner is stopped, and the list already shown stays on
        // screen.
        if (requestCode == 539) {
            refreshLayout.setRefreshing(false);
        }
    }


    @Override
    protected void onSuccess6(int requestCode, Object parseData) {
        if (requestCode == 539) {
            // The parsed result is cast unchecked to a topic list. Both branches rebuild the list,
            // and only a refresh also stops the spinner and clears its flag.
            specials = (List<SpecialModel>) parseData;
            if (refreshing) {
                updateList();
                refreshLayout.setRefreshing(false);
                refreshing = false;
            } else
                updateList();
        }
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            flag = bundle.getInt("flag", 0);
        }
    }

    @Override
    public void onRefresh() {

        // The network check runs in a Runnable posted on handler. With no network, the spinner
        // stops and a toast is shown, and no request is sent.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (NetManager.isNetworkAvailable(getContext())) {//有网络
                    refreshing = true;
                    loadSpecials();
                } else {//无网络
                    refreshing = false;
                    refreshLayout.setRefreshing(false);
                    ToastUtil.showToastResId(R.string.app_network_off);
                }
            }
        });


    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

    }
}
