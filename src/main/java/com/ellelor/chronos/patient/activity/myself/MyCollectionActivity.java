/*
 * Shows the user's collected articles in a RecyclerView, with a placeholder view when there are
 * none. initData2 issues the collection request through requestCached and draws at once, so the
 * placeholder shows until a result arrives. A live result is cast to a list, stored in
 * NetManager's array cache under the same request, and drawn. The offline path instead reads that
 * cache. Failures change nothing on screen.
 */
package com.ellelor.chronos.patient.activity.myself;

import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.adapter.myself.RecyclerViewAdapter;
import com.ellelor.chronos.patient.common.BasicActivity;
import com.ellelor.chronos.patient.control.network.NetManager;
import com.ellelor.chronos.patient.module_business.model.myself.MyArticlesModel;

import java.util.ArrayList;

/**
 * 我的收藏
 *
 */
public class MyCollectionActivity extends BasicActivity {
    /**数据集*/
    private ArrayList<MyArticlesModel> datas = null;
    /**标题*/
    private TextView txt_include_title_title = null;
    /**返回*/
    private ImageView img_include_title_back = null;
    /**网络返回标识*/
    private final int NET_GET_ALL_ARTICLES = 599;
    /**缺省界面*/
    private LinearLayout li_no_collection = null;
    private RecyclerView recycler_view = null;

    @Override
    protected void onHandleMessage(int what, int arg1, int arg2, Object message,
                                 Message handlerMessage) {

    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_mycollection);
        // 标题设置
        txt_include_title_title = (TextView) findViewById(R.id.txt_include_title_title);
        img_include_title_back = (ImageView) findViewById(R.id.img_include_title_back);
        li_no_collection = (LinearLayout) findViewById(R.id.li_no_collection);
        li_no_collection.setVisibility(View.GONE);
        txt_include_title_title.setText(getString(R.string.txt_my_collection));
        img_include_title_back.setOnClickListener(this);
        recycler_view = (RecyclerView) findViewById(R.id.recycler_view);
    }

    @Override
    protected void initData2() {
        requestCached(NET_GET_ALL_ARTICLES, NetManager.getInstance(context).getRequestApi().getMyCollectArticles());
        // At this point datas is still null, so updaeUI shows the empty placeholder until
        // onSuccess2 or onOfflineResult redraws.
        updaeUI();
    }

    @Override
    protected void onOfflineResult(int what, int state_code) {
        switch (what) {
            case NET_GET_ALL_ARTICLES:
                // Offline, the list comes from NetManager's cache for the same request, which
                // onSuccess2 fills; a null or empty result is shown as the placeholder by updaeUI.
                datas = NetManager.getInstance(context).getArrayData(NetManager.getInstance(context).getRequestApi().getMyCollectArticles(), MyArticlesModel.class);
                updaeUI();
                break;

            default:
                break;
        }
    }

    @Override
    protected void onSuccess2(int what, Object obj) {
        switch (what) {
            case NET_GET_ALL_ARTICLES:
                // Unchecked cast that expects the request to deliver an ArrayList of
                // MyArticlesModel. Storing it on the next line is what lets the offline path
                // return this data later.
                datas = (ArrayList<MyArticlesModel>) obj;
                NetManager.getInstance(context).setArrayData(NetManager.getInstance(context).getRequestApi().getMyCollectArticles(), datas, MyArticlesModel.class);
                NetManager.getInstance(context).getArrayData(NetManager.getInstance(context).getRequestApi().getMyCollectArticles(), MyArticlesModel.class);
                updaeUI();
                break;

            default:
                break;
        }
    }

    @Override
    protected void onFailure(int what, int error_code) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_include_title_back:
                finish();
                break;
            default:
                break;
        }
    }

    private void updaeUI() {
        // Each call builds a fresh layout manager and adapter instead of updating the old ones, so
        // the list always matches the current datas. The placeholder shows for null or empty data,
        // for example zero collected articles.
        recycler_view.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        recycler_view.setAdapter(new RecyclerViewAdapter(this,datas));
        if (datas == null || datas.isEmpty()){
            li_no_collection.setVisibility(View.VISIBLE);
        }else {
            li_no_collection.setVisibility(View.GONE);
        }
    }

}
