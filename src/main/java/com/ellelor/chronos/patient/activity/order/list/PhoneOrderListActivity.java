/*
 * Shows the patient's telephone reservation records in a list that is always drawn from the local
 * store in DBScheduleOrderManager rather than straight from the server response. initData2 starts
 * the network request, and unless checkIsFirstUpdate reports the first load of the day it also
 * draws stored records at once. onSuccess2 writes the fetched records to the store and redraws
 * from it. onFailure and onOfflineResult show a prompt through requestNoContent only while the
 * list has no adapter or no rows. Tapping a row marks it read and slides a
 * ScheduleOrderDetailFragment in over the list.
 */
package com.ellelor.chronos.patient.activity.order.list;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.adapter.order.OrderLsitAdapter;
import com.ellelor.chronos.patient.common.BasicActivity;
import com.ellelor.chronos.patient.control.network.NetManager;
import com.ellelor.chronos.patient.database.DBScheduleOrderManager;
import com.ellelor.chronos.patient.model.order.ScheduleOrderTeLModel;
import com.ellelor.chronos.patient.util.LogUtil;
import com.ellelor.chronos.patient.util.TimeUtil;

import io.realm.RealmList;

import java.util.ArrayList;

/**
 * 电话预约记录界面
 *
 */
public class PhoneOrderListActivity extends BasicActivity implements AdapterView.OnItemClickListener {
    /**
     * Preference key for an end-of-day timestamp that checkIsFirstUpdate reads and then moves
     * forward.
     */
    private final String IS_FIRST = "is_first_order_list";
    /**
     * Request type given to requestWithCache; onSuccess2 matches this value as case 1.
     */
    private final int NET_ORDER_INFO = 0x01;

    private ArrayList<ScheduleOrderTeLModel> bind_datas = null;

    private ListView order_list = null;//预约记录数据

    private ArrayList<ScheduleOrderTeLModel> ihealth_datas = null;

    /**
     * Stays null until the store first returns rows; the empty-state checks in onSuccess2 and
     * onFailure depend on that.
     */
    private OrderLsitAdapter adapter = null;//适配器

    private int position_header = 0;

    private TextView app_toast = null;//提示 未获取到数据

    private TextView app_toast_button = null;//网络检测

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_order_phone);

        ((TextView) findViewById(R.id.txt_include_title_title)).setText(R.string.txt_sdetail_order);

        // The back arrow is handled in onClick, which finishes the activity.
        findViewById(R.id.img_include_title_back).setOnClickListener(this);

        app_toast = (TextView) findViewById(R.id.app_toast);
        app_toast_button = (TextView) findViewById(R.id.app_toast_button);

        // 初始化listview
        order_list = (ListView) findViewById(R.id.pull_doctorinfo);
        // 设置条目点击监听
        order_list.setOnItemClickListener(this);
    }

    /**
     * The request is sent on every entry, but stored rows are drawn only when checkIsFirstUpdate
     * returns false, so the first load of a day waits for the server. The loading dialog is
     * dismissed early only when the store is empty; otherwise it stays up until a network
     * callback.
     */
    @Override
    protected void initData2() {
        // 首先请求网络
        requestWithCache(NET_ORDER_INFO, NetManager.getInstance(context).getRequestApi().getReservation(), true);
        if (!checkIsFirstUpdate()) {
            // 更新ui
            if (updateUiByDataBaseAndNoData()) {
                dismissLoadingDialog();
            }

        }

    }

    /**
     * Returns true when the store holds no orders. When it has orders it hides both prompt views
     * and puts a fresh adapter over the Realm list. An empty read leaves any earlier adapter, and
     * its rows, in place.
     */
    public boolean updateUiByDataBaseAndNoData() {

        boolean noData = false;

        RealmList<ScheduleOrderTeLModel> scheduleOrders = DBScheduleOrderManager.getInstance(app).getAllScheduleOrders();
        if (null != scheduleOrders && scheduleOrders.size() != 0) {
            app_toast.setVisibility(View.GONE);
            app_toast_button.setVisibility(View.GONE);
            adapter = new OrderLsitAdapter(getApplicationContext(), scheduleOrders, false, false);
            order_list.setAdapter(adapter);
        } else {
            noData = true;
        }
        return noData;
    }

    @Override
    protected void onHandleMessage(int what, int arg1, int arg2, Object obj, Message msg) {
    }

    /**
     * Only error code -1001 is handled, and it is passed to onFailure as the no-network case;
     * other codes are ignored.
     */
    @Override
    protected void onOfflineResult(int type, int error_code) {
        switch (error_code) {
            case -1001:// 网络错误直接进入网络错误模式
                onFailure(type, NetManager.NET_ERROR_NOT_NETWROK);
                break;
        }
    }

    //请求成功
    @Override
    protected void onSuccess2(int type, Object result) {
        //取消progress
        dismissLoadingDialog();
        switch (type) {
            case 1:
                RealmList<ScheduleOrderTeLModel> orderTeLModels = (RealmList<ScheduleOrderTeLModel>) result;
                LogUtil.v("预约记录：orderTeLModels   ", orderTeLModels);
                // The records are stored before the redraw because updateUiByDataBaseAndNoData
                // reads only from the store.
                DBScheduleOrderManager.getInstance(app).insertAllScheduleOrders(orderTeLModels);
                if (updateUiByDataBaseAndNoData()) {
                    //显示没有结果
                    if (adapter == null || adapter.getCount() == 0) {
                        requestNoContent(R.string.txt_prompt_no_order, R.mipmap.icon_telephone_reservation_no, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        });
                    }
                }
                break;

            default:
                break;
        }
    }

    //请求失败
    @Override
    protected void onFailure(int type, int error_code) {
        dismissLoadingDialog();
        switch (error_code) {
            case 304://没有结果
                if (adapter == null || adapter.getCount() == 0) {
                    // The click listener does nothing, and requestNoContent hides the retry button
                    // for this message.
                    requestNoContent(R.string.txt_prompt_no_order, R.mipmap.icon_telephone_reservation_no, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                }
                break;
            case NetManager.NET_ERROR_NOT_NETWROK://没有网络  本地没有数据  提示用户网络出错
                if (adapter == null || adapter.getCount() == 0) {
                    requestNoContent(R.string.txt_prompt_net_error, R.mipmap.icon_no_network, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // If a connection is available the same request is sent again;
                            // otherwise control passes to NetManager.setNetWork.
                            if (NetManager.haveNetwork((PhoneOrderListActivity.this))) {
                                requestWithCache(NET_ORDER_INFO, NetManager.getInstance(context).getRequestApi().getReservation(), true);
                            } else {
                                NetManager.setNetWork((PhoneOrderListActivity.this));
                            }

                        }
                    });
                }
                break;
            // These three codes share the timeout prompt and the same retry action.
            case NetManager.NET_ERROR_DATA:
            case NetManager.NET_ERROR_SERVER:
            case NetManager.NET_ERROR_CONNECTION://网络超时
                if (adapter == null || adapter.getCount() == 0) {
                    requestNoContent(R.string.txt_prompt_time_out, R.mipmap.icon_no_network, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (NetManager.haveNetwork((PhoneOrderListActivity.this))) {
                                requestWithCache(NET_ORDER_INFO, NetManager.getInstance(context).getRequestApi().getReservation(), true);
                            } else {
                                NetManager.setNetWork((PhoneOrderListActivity.this));
                            }
                        }
                    });
                }
                break;
        }

    }

    /**
     * An icon of -1 shows the text alone. Any other value is loaded as a drawable and placed above
     * the text. Its bounds are set to its minimum size because setCompoundDrawables draws nothing
     * when no bounds are set. The same listener is attached to both the prompt and the button.
     */
    protected void requestNoContent(int resId, int icon, View.OnClickListener onClickListener) {
        app_toast.setVisibility(View.VISIBLE);
        app_toast_button.setVisibility(View.VISIBLE);
        if (icon == -1) {
            app_toast.setText(resId);
            app_toast.setCompoundDrawables(null, null, null, null);
        } else {
            app_toast.setText(resId);
            Drawable drawable = getResources().getDrawable(icon);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                    drawable.getMinimumHeight());
            app_toast.setCompoundDrawables(null, drawable, null, null);
        }

        app_toast.setOnClickListener(onClickListener);
        app_toast_button.setOnClickListener(onClickListener);

        /**给无预约记录界面的button加一个隐藏，控制在其他的恢复根本不显示button**/
        if (R.string.txt_prompt_no_order == resId) {
            app_toast_button.setVisibility(View.GONE);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_include_title_back:// 点击返回按钮
                finish();
                break;

            default:
                break;
        }
    }


    /**
     * Depends on adapter being set, which holds whenever rows are visible. The record returned by
     * the read-state update is the one whose id goes to the fragment.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {

        ScheduleOrderTeLModel scheduleOrder = adapter.getItem(position);
        if (scheduleOrder.getCH_new_state() == 0) {//是未读消息，点击了之后，需要变成已读状态
            scheduleOrder = DBScheduleOrderManager.getInstance(app).updateScheduleOrderByIsNew(scheduleOrder);
            adapter.notifyDataSetChanged();
        }

        ScheduleOrderDetailFragment fragment = ScheduleOrderDetailFragment.newInstance();
        Bundle args = new Bundle();
        String order_id = scheduleOrder.getCH_res_id();
        args.putString("extra_order_id", order_id);
        fragment.setArguments(args);

        FragmentManager fragmentMgr = getSupportFragmentManager();
        FragmentTransaction transction = fragmentMgr.beginTransaction();
        // The same pair of animations is used for entering, exiting, pop-enter and pop-exit.
        transction.setCustomAnimations(R.anim.anim_sliding_left_enter, R.anim.anim_sliding_right_exit
                , R.anim.anim_sliding_left_enter, R.anim.anim_sliding_right_exit);
        // The fragment is added rather than replacing anything, and it goes on the back stack, so
        // Back removes it and shows the list again.
        transction.add(R.id.body_order_price, fragment);
        transction.addToBackStack(null);
        transction.commit();

    }


    /**
     * Returns true when the current time is past the stored day end, then stores the end of today.
     * With nothing stored, the default is 0, so the first call returns true. Later calls on the
     * same day find the time at or below the stored end and return false. The first call on the
     * next day returns true again. commit writes the value synchronously.
     */
    private boolean checkIsFirstUpdate() {
        long last_time = preferences.getLong(IS_FIRST, 0);
        long to_day = System.currentTimeMillis();
        boolean isFirst = false;
        if (to_day > last_time) {
            long day_end = TimeUtil.getDayEnd();
            isFirst = true;
            preferences.edit().putLong(IS_FIRST, day_end).commit();
        } else {
            isFirst = false;
        }
        return isFirst;
    }

}
