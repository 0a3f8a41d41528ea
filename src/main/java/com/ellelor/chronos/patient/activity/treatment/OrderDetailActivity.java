/*
 * Shows the details of one follow-up visit booking, identified by the "id" extra, and lets the
 * user modify or cancel it. Every onResume reads the id, obtains the BookApi service and, when the
 * network is available, requests the detail under loadOrderRequest while showing the loading
 * layout. Results arrive in onSuccess2, onFailure and onServerError, which switch on the request
 * code. A successful load stores orderDetail and refreshViews fills the screen from it. Cancelling
 * sends deleteBook under cancelOrderRequest, and the detail is requested again after a failure, or
 * after a success when the network is available, so the shown status is reloaded.
 */
package com.ellelor.chronos.patient.activity.treatment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.common.BasicActivity;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.model.treatment.OrderDetailModel;
import com.ellelor.chronos.patient.module_business.model.main.PowerModel;
import com.umeng.analytics.MobclickAgent;

import app.account2.UserSession;
import app.net.NetManager;
import app.chat.IMManager;
import api3.BookApi;

import app.util.DateUtil;
import app.util2.DialogHelper;
import app.util2.LogUtils;
import app.util2.ToastUtil;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class OrderDetailActivity extends BasicActivity {
    /**
     * 请求码
     */
    private final int loadOrderRequest = 1021;
    /**
     * Codes passed to requestNew and returned as act to the result callbacks, which switch on them
     * to tell a cancel result from a detail load.
     */
    private final int cancelOrderRequest = 1022;
    private final int modifyOrderRequest = 1023;


    /**
     * 上个界面传递过来的id
     */
    private String orderId = "";

    private TextView bookNodeText;
    private TextView teamNameText;
    private TextView sectionTimeText;
    private ImageView statusIcon;
    private LinearLayout revisitDayLayout;
    private LinearLayout secondTipLayout;
    private LinearLayout thirdTipLayout;
    private TextView hisStatusText;

    private RelativeLayout loadingLayout;
    private LinearLayout contentLayout;
    private RelativeLayout cancelButtonLayout;
    private RelativeLayout cancelLayout;
    private RelativeLayout modifyLayout;
    /**
     * Latest detail from a successful load. It is null until then, and the modify and cancel
     * handlers do nothing while it is null.
     */
    private OrderDetailModel orderDetail;

    /**
     * Assigned in onResume; the detail load, the reloads and deleteBook all go through it.
     */
    private BookApi orderService = null;


    @Override
    protected void onHandleMessage(int act, int arg1, int arg2, Object obj, Message msg) {

    }

    /**
     * Binds the views and registers this activity as click listener for modify, cancel and back;
     * onClick dispatches by view id.
     */
    @Override
    protected void initViews() {
        setContentView(R.layout.activity_order_detail);
        bookNodeText = findViewById(R.id.book_node_text);
        teamNameText = findViewById(R.id.team_name_text);
        sectionTimeText = findViewById(R.id.section_time_text);
        statusIcon = findViewById(R.id.status_icon);
        revisitDayLayout = findViewById(R.id.revisit_day_layout);
        secondTipLayout = findViewById(R.id.second_tip_layout);
        thirdTipLayout = findViewById(R.id.third_tip_layout);
        loadingLayout = findViewById(R.id.loading_layout);
        contentLayout = findViewById(R.id.content_layout);
        cancelButtonLayout = findViewById(R.id.cancel_button_layout);
        cancelLayout = findViewById(R.id.cancel_layout);
        modifyLayout = findViewById(R.id.modify_layout);
        hisStatusText = findViewById(R.id.his_status_text);


        modifyLayout.setOnClickListener(this);
        cancelLayout.setOnClickListener(this);
        findViewById(R.id.back_image).setOnClickListener(this);

    }

    @Override
    protected void initData2() {


    }

    @Override
    protected void onOfflineResult(int act, int error_code) {

    }

    /**
     * A failed detail load swaps the loading layout for the content layout. A failed cancel logs
     * the code and reloads the detail so the screen follows the server's current state.
     */
    @Override
    protected void onFailure(int act, int error_code) {
        switch (act) {
            case loadOrderRequest:
                loadingLayout.setVisibility(View.GONE);
                contentLayout.setVisibility(View.VISIBLE);
                break;
            case cancelOrderRequest:
                LogUtils.logSecondary("hssNTE_CANCEL_ORDER", "error_code==" + error_code);
                requestNew(loadOrderRequest, orderService.getBookDetail(orderId), false);
                break;
        }
    }

    /**
     * Same per-request handling as onFailure, run after the base class has processed the server
     * error.
     */
    @Override
    public void onServerError(int act, int error_code, String error_msg) {
        super.onServerError(act, error_code, error_msg);
        switch (act) {
            case loadOrderRequest:
                loadingLayout.setVisibility(View.GONE);
                contentLayout.setVisibility(View.VISIBLE);
                break;
            case cancelOrderRequest:
                LogUtils.logSecondary("hssNTE_CANCEL_ORDER", "error_code==" + error_code);
                requestNew(loadOrderRequest, orderService.getBookDetail(orderId), false);
                break;
        }
    }

    @Override
    protected void onSuccess2(int act, Object obj) {
        switch (act) {
            case loadOrderRequest:
                // A null result also clears orderDetail, so later modify and cancel taps do
                // nothing, and the views are not refreshed.
                orderDetail = (OrderDetailModel) obj;
                if (orderDetail != null) {
                    refreshViews();
                }

                break;
            case cancelOrderRequest:
                // After a successful cancel the detail is reloaded to pick up its new status.
                // Without network the content layout is shown unchanged.
                if (NetManager.isNetworkAvailable(OrderDetailActivity.this)) {
                    requestNew(loadOrderRequest, orderService.getBookDetail(orderId), false);
                    loadingLayout.setVisibility(View.VISIBLE);
                    contentLayout.setVisibility(View.GONE);
                } else {
                    loadingLayout.setVisibility(View.GONE);
                    contentLayout.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // Modify has three outcomes. A booking dated today cannot be modified. One already
            // modified (is_updated non-zero) offers online consultation instead. Otherwise the
            // user confirms and goes to the modify screen.
            case R.id.modify_layout:
                if (orderDetail != null) {
                    // Compares DateUtil.today() with section_day as strings, so the same-day rule
                    // holds only when both use the same date format.
                    if (DateUtil.today().equals(orderDetail.getSection_day())) {
                        DialogHelper.showSingleButtonDialog(this, getString(R.string.order_today_cannot_modify), getString(R.string.known), new DialogHelper.DialogCallback() {
                            @Override
                            public void onConfirm(Dialog dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onCancel(Dialog dialog) {

                            }
                        });
                    } else if (orderDetail.getIs_updated() != 0) {
                        DialogHelper.showColorConfirmDialog(this, getString(R.string.order_modified_once), "知道了", "在线咨询", new DialogHelper.DialogCallback() {

                            // Opens the chat entry when the power model marks IM as shown,
                            // otherwise shows the note it carries as a toast.
                            private void onPowerLoaded(PowerModel it) throws Exception {
                                if (it.getIm().isShow()) {
                                    IMManager.getInstance().trackActivityStart(OrderDetailActivity.this);
                                } else {
                                    ToastUtil.showToastText(it.getIm().getNote());
                                }
                            }

                            /**
                             * 接口请求失败
                             */
                            private void onPowerError(Throwable throwable) throws Exception {
                                // If the power request fails, the chat entry is opened anyway.
                                IMManager.getInstance().trackActivityStart(OrderDetailActivity.this);
                            }

                            @Override
                            public void onConfirm(Dialog dialog) {
                                dialog.dismiss();
                                // The power fetch runs only when IMManager reports this activity
                                // as tracked; otherwise the tap just closes the dialog.
                                if (!IMManager.getInstance().isActivityTracked(OrderDetailActivity.this)) {
                                    return;
                                }
                                UserSession.INSTANCE.fetchPower().subscribe(model -> onPowerLoaded(model),
                                        throwable -> onPowerError(throwable));

                            }

                            @Override
                            public void onCancel(Dialog dialog) {
                                dialog.dismiss();
                            }
                        }, 0);
                    } else {
                        DialogHelper.showColorConfirmDialog(this, getString(R.string.order_modify_confirm), "暂不修改", "继续修改", new DialogHelper.DialogCallback() {
                            @Override
                            public void onConfirm(Dialog dialog) {
                                MobclickAgent.onEvent(MyApplication.getInstance(), "EVENT_HEALTH_FURTHER_CONSULTATION_MODIFY_SEND");
                                dialog.dismiss();
                                Intent intent = new Intent(OrderDetailActivity.this, OrderSubsequentVisitNewActivity.class);
                                intent.putExtra("is_modify", true);
                                intent.putExtra("order_id", orderDetail.getId());
                                // Section type 0 gets the 上午 label and any other value gets 下午,
                                // the same rule buildCancelMessage uses.
                                String time = "上午";
                                if (orderDetail.getSection_type() != 0) {
                                    time = "下午";
                                }
                                // Joins the formatted date, weekday name, period label and
                                // start-end time into one string, such as date + " 周一 上午" + start
                                // + "-" + end, and passes it as "order_time".
                                intent.putExtra("order_time", DateUtil.formatDate(orderDetail.getSection_day()) + " " + getWeekdayName(orderDetail.getSection_day()) + " " + time + DateUtil.formatTime(orderDetail.getStart_time()) + "-" + DateUtil.formatTime(orderDetail.getEnd_time()));
                                startActivityWithAnim(intent);
                            }

                            @Override
                            public void onCancel(Dialog dialog) {
                                dialog.dismiss();
                            }
                        }, 1);
                    }

                }
                break;
            case R.id.cancel_layout:
                // Nothing can be cancelled before a detail has loaded.
                if (orderDetail == null) {
                    break;
                }
                // Same-day bookings cannot be cancelled; this is the same string comparison the
                // modify handler uses.
                if (DateUtil.today().equals(orderDetail.getSection_day())) {
                    DialogHelper.showSingleButtonDialog(this, getString(R.string.order_today_cannot_cancel), getString(R.string.known), new DialogHelper.DialogCallback() {
                        @Override
                        public void onConfirm(Dialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onCancel(Dialog dialog) {

                        }
                    });
                } else {
                    DialogHelper.showColorConfirmDialog(this, buildCancelMessage(), "暂不取消", "取消预约", new DialogHelper.DialogCallback() {
                        @Override
                        public void onConfirm(Dialog dialog) {
                            MobclickAgent.onEvent(MyApplication.getInstance(), "EVENT_HEALTH_FURTHER_CONSULTATION_CANCEL_SEND");
                            dialog.dismiss();
                            // The result returns under cancelOrderRequest to onSuccess2, onFailure
                            // or onServerError, and each of them can trigger a reload of the
                            // detail.
                            requestNew(cancelOrderRequest, orderService.deleteBook(orderDetail.getId()), false);
                        }

                        @Override
                        public void onCancel(Dialog dialog) {
                            dialog.dismiss();
                        }
                    }, 1);
                }

                break;
            case R.id.back_image:
                finish();
                break;
        }
    }

    /**
     * Maps a yyyy-MM-dd date to its weekday label. Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7
     * (Saturday), so subtracting 1 indexes weekOfDays directly: a Monday gives 2 - 1 = 1, which is
     * 周一. If parsing fails the calendar keeps the current time, so today's weekday is returned.
     */
    public static String getWeekdayName(String time) {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        String[] weekOfDays = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(df.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        int day = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        return weekOfDays[day];
    }

    /**
     * Builds the cancel confirmation text from team name, formatted date, weekday, period and time
     * range. The two branches differ only in the morning or afternoon label chosen by
     * section_type. It needs a non-null orderDetail, which the cancel handler checks before
     * calling it.
     */
    private String buildCancelMessage() {
        LogUtils.logSecondary("hss", "orderDetailModel.getSection_day()===" + orderDetail.getSection_day());
        String time = "";
        String section_day = DateUtil.formatDate(orderDetail.getSection_day());
        if (orderDetail.getSection_type() == 0) {
            time = "取消" + orderDetail.getTeam_name() + section_day + getWeekdayName(orderDetail.getSection_day()) + " 上午" + DateUtil.formatTime(orderDetail.getStart_time()) + "-" + DateUtil.formatTime(orderDetail.getEnd_time()) + "的预约复诊？";
        } else {
            time = "取消" + orderDetail.getTeam_name() + section_day + getWeekdayName(orderDetail.getSection_day()) + " 下午" + DateUtil.formatTime(orderDetail.getStart_time()) + "-" + DateUtil.formatTime(orderDetail.getEnd_time()) + "的预约复诊？";
        }
        return time;
    }


    /**
     * Runs on every resume, so returning from the modify screen fetches the booking again. orderId
     * and orderService are read here each time instead of once at creation.
     */
    @Override
    protected void onResume() {
        orderId = getIntent().getStringExtra("id");
        LogUtils.logSecondary("book", "传过来的id==" + orderId);
        orderService = NetManager.getInstance(this).getOrderService();
        // Without network no request is sent, and the content layout shows whatever the views
        // currently hold.
        if (NetManager.isNetworkAvailable(OrderDetailActivity.this)) {
            requestNew(loadOrderRequest, orderService.getBookDetail(orderId), false);
            loadingLayout.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.GONE);
        } else {
            loadingLayout.setVisibility(View.GONE);
            contentLayout.setVisibility(View.VISIBLE);
        }

        super.onResume();
    }

    /**
     * Fills the views from orderDetail, which must be non-null.
     */
    private void refreshViews() {
        teamNameText.setText(orderDetail.getTeam_name() + getString(R.string.order_team_clinic_suffix));
        sectionTimeText.setText(DateUtil.formatDate(orderDetail.getSection_day()) + " " + DateUtil.formatTime(orderDetail.getStart_time()) + "-" + DateUtil.formatTime(orderDetail.getEnd_time()));
        // The revisit-day layout is shown for node 复诊日 and hidden for 日常复诊日. For any other node it
        // is shown only when section_type is 0. equals is called on the node name, so it must be
        // non-null.
        if (orderDetail.getBook_node_name().equals("复诊日")) {
            revisitDayLayout.setVisibility(View.VISIBLE);
        } else if (orderDetail.getBook_node_name().equals("日常复诊日")) {
            revisitDayLayout.setVisibility(View.GONE);
        } else {
            if (orderDetail.getSection_type() == 0) {
                revisitDayLayout.setVisibility(View.VISIBLE);
            } else {
                revisitDayLayout.setVisibility(View.GONE);
            }
        }

        // Any non-zero his_status shows hisStatusText.
        if (orderDetail.getHis_status() != 0) {
            hisStatusText.setVisibility(View.VISIBLE);
        } else {
            hisStatusText.setVisibility(View.GONE);
        }

        // Status sets the icon and whether cancel is offered. Only status 0 keeps the cancel
        // button, and statuses 3 and 4 share one icon. Any other value leaves the icon and the
        // button as they were.
        switch (orderDetail.getStatus()) {
            case 0:

                statusIcon.setImageResource(R.mipmap.has_ordered);
                cancelButtonLayout.setVisibility(View.VISIBLE);
                break;
            case 1:
                statusIcon.setImageResource(R.mipmap.has_cancel);
                cancelButtonLayout.setVisibility(View.GONE);
                break;
            case 2:
                cancelButtonLayout.setVisibility(View.GONE);
                statusIcon.setImageResource(R.mipmap.hasnot_goto_doctor);
                break;
            case 3:
            case 4:
                cancelButtonLayout.setVisibility(View.GONE);
                statusIcon.setImageResource(R.mipmap.has_wentto_doctor);
                break;
        }
        bookNodeText.setText(orderDetail.getBook_node_name());
    }
}
