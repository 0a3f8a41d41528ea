/*
 * Fetches the list of care advice entries from PatientApi and shows them in a ListView, or an
 * empty-state layout. initData2 checks connectivity first; when online it issues getCareAdvices
 * under requestCode and applies the status bar colour. The base class delivers the response to
 * onSuccess2, which builds a MiteRenAdapter when the list is non-empty.
 */
package com.ellelor.chronos.patient.activity.miteren;

import android.graphics.Color;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import app.miteren.adapter.MiteRenAdapter;
import app.net.NetManager;

import com.ellelor.chronos.patient.base.util.StatusBarUtil;
import com.ellelor.chronos.patient.common.BasicActivity;

import io.rong.callkit.R;

import java.util.ArrayList;

import api3.PatientApi;

/**
 * 类描述：照护建议
 **/
public class MiteRenActivity extends BasicActivity {

    /**
     * Sent with the getCareAdvices request and matched in onSuccess2.
     */
    private final int requestCode = 200;// 请求照护建议

    private ListView listView;
    private RelativeLayout emptyLayout;
    private MiteRenAdapter adapter;
    private ImageView backButton;

    private PatientApi api = null;

    @Override
    protected void onHandleMessage(int what, int arg1, int arg2, Object result, Message msg) {

    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_miteren);
        listView = (ListView) findViewById(R.id.list);
        backButton = (ImageView) findViewById(R.id.img_title_left);
        emptyLayout = (RelativeLayout) findViewById(R.id.not_data_layout);
        listView.setCacheColorHint(Color.TRANSPARENT);

        backButton.setOnClickListener(this);
    }

    @Override
    protected void initData2() {
        // When offline, the empty state and a toast are shown and the method returns before the
        // request and before setStatusBar.
        if (!NetManager.isNetworkAvailable(this)) {
            emptyLayout.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
            showToastRes(R.string.app_no_network);
            return;
        }

        // 获取照护建议
        api = NetManager.getInstance(this).getTagService();
        requestNewWithOptions(false, requestCode, api.getCareAdvices(), false);

        // The status bar colour is applied only on the online path.
        setStatusBar();
    }//end initData2()

    @Override
    protected void onOfflineResult(int what, int arg1) {

    }

    @Override
    protected void onFailure(int what, int arg1) {

    }

    @Override
    protected void onSuccess2(int what, Object result) {
        // Results for other request codes are ignored. The response is used as a raw ArrayList. A
        // non-empty list replaces the adapter and shows the list; an empty one shows the empty
        // layout instead.
        if (what == requestCode) {// 获取照护建议
            ArrayList cacheList = new ArrayList<>();

            cacheList = (ArrayList) result;

            if (cacheList.size() > 0) {
                adapter = new MiteRenAdapter(this, cacheList, this);
                listView.setAdapter(adapter);
                emptyLayout.setVisibility(View.GONE);
                listView.setVisibility(View.VISIBLE);
            } else {
                emptyLayout.setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);
            }
        }
    }//end onSuccess2(int,Object)

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_title_left:
                finish();
                break;
        }
    }


    @Override
    protected void setStatusBar() {
        // Colours the status bar with bg_complement_info, passing 0 as the mode argument.
        StatusBarUtil.setStatusBarColorWithMode(this, ContextCompat.getColor(getApplicationContext(), R.color.bg_complement_info), 0);
    }
}
