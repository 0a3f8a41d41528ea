/*
 * Lists the patient's follow-up appointment orders and offers a button to book a new one. Every
 * onResume fetches the list with requestCode 1022 when a network is available. onSuccess2 stores
 * the list in orders, and showOrders orders it with pending entries first and marks where a year
 * label starts. The same stored list is read by the booking button, which refuses to book while
 * any order is still pending.
 */
package com.ellelor.chronos.patient.activity.treatment;

import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.account.AccountManager;
import medication.OrderListAdapter;
import api3.BookApi;

import app.net.NetManager;
import app.util.PrefsStore;
import app.util2.LogUtils;
import app.util2.ToastUtil;

import com.ellelor.chronos.patient.base.util.StatusBarUtil;
import com.ellelor.chronos.patient.common.BasicActivity;
import com.ellelor.chronos.patient.model.treatment.OrderListModel;
import com.umeng.analytics.MobclickAgent;

import io.rong.callkit.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SubsequentOrderListActivity extends BasicActivity {
    private LinearLayout emptyLayout;
    private LinearLayout vipLayout;
    private LinearLayout errorLayout;
    private ListView orderListView;
    private OrderListAdapter adapter;
    private BookApi bookApi = null;
    /**
     * callType tag for the list request. Results for any other callType are ignored.
     */
    private final int requestCode = 1022;
    /**
     * Last list received. It stays null until the first successful fetch, and both showOrders and
     * the booking button read it.
     */
    private List<OrderListModel> orders = null;

    @Override
    protected void onHandleMessage(int what, int arg1, int arg2, Object obj, Message msg) {

    }

    @Override
    protected void initViews() {
        // Turns off the base status-bar handling; the color is set explicitly at the end of
        // initViews.
        statusBarEnabled = false;
        setContentView(R.layout.activity_order_list);
        this.findViewById(R.id.img_include_common_title_back).setOnClickListener(this);
        TextView textView = (TextView) this.findViewById(R.id.txt_include_title_title);
        textView.setText(R.string.reservation_list);

        this.findViewById(R.id.tv_reservation).setOnClickListener(this);

        PrefsStore.Accessor prefs = PrefsStore.Accessor;
        // Since && binds tighter than ||, the booking button is hidden when "is_use_his" is false,
        // or when it is true and the VIP status is "un_paid" or "expired". The second half needs a
        // loaded profile with a non-null status.
        if (!prefs.getBoolean2("is_use_his", false) || prefs.getBoolean2("is_use_his", false)
                && (AccountManager.getInstance().getMyInfo().getNew_vip_status().equals("un_paid") || AccountManager.getInstance().getMyInfo().getNew_vip_status().equals("expired"))) {
            findViewById(R.id.tv_reservation).setVisibility(View.INVISIBLE);
        }

        //列表为空时页面共有的Layout
        emptyLayout = (LinearLayout) this.findViewById(R.id.ll_order_empty);

        vipLayout = (LinearLayout) this.findViewById(R.id.ll_order_vip);

        //列表加载失败(没网络)时
        this.errorLayout = (LinearLayout) this.findViewById(R.id.ll_list_error);

        orderListView = (ListView) this.findViewById(R.id.lv_order);

        StatusBarUtil.setStatusBarColorWithMode(SubsequentOrderListActivity.this, ContextCompat.getColor(getApplicationContext(), R.color.bg_complement_info), 0);
    }

    @Override
    protected void initData2() {

    }

    @Override
    protected void onOfflineResult(int callType, int response) {

    }

    @Override
    protected void onFailure(int callType, int errorCode) {
        if (callType == requestCode) {
            LogUtils.logSecondary("dev", "error_code==" + errorCode);
            // -1015 shows the empty state. Any other error shows the error layout and leaves the
            // VIP and empty layouts as they were.
            if (errorCode == -1015) {
                orderListView.setVisibility(View.GONE);
                vipLayout.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
                errorLayout.setVisibility(View.GONE);
            } else {
                orderListView.setVisibility(View.GONE);
                errorLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onSuccess2(int callType, Object response) {
        if (callType == requestCode) {
            // The response is cast without a check, so it must be a list of OrderListModel.
            orders = (List<OrderListModel>) response;
            showOrders();
        }
    }

    /**
     * Splits orders into status 0 (oldest section_day first) and all others (newest first), then
     * joins them with status 0 first. Dates are compared as strings, so the order is chronological
     * only when all values share one zero-padded format.
     */
    private void showOrders() {
        if (orders != null) {
            List<OrderListModel> allDocOrder = new ArrayList<OrderListModel>();
            List<OrderListModel> endOrders = new ArrayList<OrderListModel>();

            if (orders.size() > 0) {
                for (int i = 0; i < orders.size(); i++) {
                    if (orders.get(i).getStatus() == 0) {
                        allDocOrder.add(orders.get(i));
                        Collections.sort(allDocOrder, new Comparator<OrderListModel>() {

                            @Override

                            public int compare(OrderListModel lhs, OrderListModel rhs) {

                                return lhs.getSection_day().compareTo(rhs.getSection_day());

                            }

                        });
                    } else {
                        endOrders.add(orders.get(i));
                        Collections.sort(endOrders, new Comparator<OrderListModel>() {

                            @Override

                            public int compare(OrderListModel lhs, OrderListModel rhs) {

                                return rhs.getSection_day().compareTo(lhs.getSection_day());

                            }

                        });
                    }
                }
                // Pending orders stay ahead of finished ones whatever their dates.
                allDocOrder.addAll(endOrders);

                //给只取年份的list使用
                allDocOrder.get(0).setFlag_isShowYear(1);
                for (int y = 1; y < allDocOrder.size(); y++) {
                    if (allDocOrder.get(y).getSection_day().split("-")[0].equals(allDocOrder.get(y - 1).getSection_day().split("-")[0])) {
                        allDocOrder.get(y).setFlag_isShowYear(0);
                    } else {
                        allDocOrder.get(y).setFlag_isShowYear(1);
                    }
                }

                adapter = new OrderListAdapter(this, allDocOrder);
                orderListView.setAdapter(adapter);
                orderListView.setVisibility(View.VISIBLE);
                vipLayout.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.GONE);
                errorLayout.setVisibility(View.GONE);
            } else {
                // A null list and an empty list both end in the same empty layout.
                orderListView.setVisibility(View.GONE);
                vipLayout.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
                errorLayout.setVisibility(View.GONE);
            }
        } else {
            orderListView.setVisibility(View.GONE);
            vipLayout.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            errorLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_include_common_title_back:
                this.finish();
                break;
            case R.id.tv_reservation:
                MobclickAgent.onEvent(this.context, "EVENT_HEALTH_FURTHER_CONSULTATION_APPOINTMENTA");
                boolean waitForAffirm = false;
                // Any order with status 0 blocks a new booking. A list that is null or not yet
                // loaded never blocks it.
                if (orders != null && orders.size() > 0) {
                    for (int j = 0; j < orders.size(); j++) {
                        if (orders.get(j).getStatus() == 0) {
                            waitForAffirm = true;
                        }
                    }
                }
                if (waitForAffirm == true) {
                    ToastUtil.showToastText("您已预约无法继续预约");
                } else {
                    Intent intent = new Intent(this, OrderSubsequentVisitNewActivity.class);
                    intent.putExtra("is_modify", false);
                    // Tells the booking screen which screen opened it.
                    intent.putExtra("from_which_activity", "SubsequentOrderListActivity");
                    startActivityWithAnim(intent);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        // Fetches on every resume, so returning from the booking screen reloads the list. Without
        // a network no request is made and the error layout shows at once.
        bookApi = NetManager.getInstance(this).getOrderService();
        if (NetManager.isNetworkAvailable(this)) {
            requestNew(requestCode, bookApi.getBookList(), false);

            // The list is made visible before the result arrives; onSuccess2 or onFailure then
            // picks the final layout.
            orderListView.setVisibility(View.VISIBLE);
            errorLayout.setVisibility(View.GONE);
        } else {
            orderListView.setVisibility(View.GONE);
            errorLayout.setVisibility(View.VISIBLE);
        }
        super.onResume();
    }
}
