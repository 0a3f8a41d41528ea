/*
 * Shows the detail of one phone reservation order and lets the user cancel it or open the doctor's
 * profile. logic reads the order id from the arguments. It then renders the locally stored order
 * through updateUI, or fetches the order over the network when none is stored or the screen was
 * opened from a push. networkResult stores a fetched order, re-reads it from the database and
 * renders that copy. The order and its id live in fields shared by the click handlers and the
 * network callbacks, and updateUI writes to views that initLayout binds. Closing finishes the
 * activity when the host is ScheduleOrderDetailActivity; otherwise the fragment pops itself from
 * its host's back stack.
 */
package com.ellelor.chronos.patient.activity.order.list;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.activity.inquiry.DoctorInfoActivity;
import com.ellelor.chronos.patient.common.BasicFragment;
import com.ellelor.chronos.patient.control.network.NetManager;
import com.ellelor.chronos.patient.database.DBDoctorsManager;
import com.ellelor.chronos.patient.database.DBScheduleOrderManager;
import com.ellelor.chronos.patient.model.docter.DoctorModel;
import com.ellelor.chronos.patient.model.main.DoctorInfoModel;
import com.ellelor.chronos.patient.model.order.ScheduleOrderTeLModel;
import com.ellelor.chronos.patient.model.order.ScheduleOrderTeLOperateModel;
import com.ellelor.chronos.patient.util.FormatUtil;
import com.ellelor.chronos.patient.util.LogUtil;
import com.ellelor.chronos.patient.util.TimeUtil;

import io.realm.RealmList;

import java.util.ArrayList;

public class ScheduleOrderDetailFragment extends BasicFragment {

    /**
     * Argument keys read in logic: the order id string, and a flag marking a push launch, which
     * forces a fresh network fetch even when a stored copy exists.
     */
    public static final String EXTRA_ORDER_ID = "extra_order_id";
    public static final String EXTRA_ORDER_PUSH_STATE = "order_push_state";
    /**
     * Request ids passed to requestNetwork; networkResult and networkError switch on them to tell
     * a cancel reply from a detail reply.
     */
    private final int NET_SCHEDULE_CANCEL = 1;
    private final int NET_SCHEDULE_DETAIL = 2;
    private final int Time_SCHEDULE_CANCEL = 200;

    private TextView txt_schedule_detail_order_phone_num = null;
    private TextView txt_schedule_detail_order_phone_patient = null;
    private TextView txt_schedule_detail_order_phone_time = null;

    private TextView txt_schedule_detail_order_phone_state_up = null;
    private TextView txt_schedule_detail_order_phone_state_time_up = null;
    private TextView txt_schedule_detail_order_phone_state_reason_up = null;

    private TextView txt_schedule_detail_order_phone_state_below = null;
    private TextView txt_schedule_detail_order_phone_state_time_below = null;
    private TextView txt_schedule_detail_order_phone_state_reason_below = null;
    private ImageView img_schedule_detail_order_phone_top = null;
    private ImageView line_schedule_detail_order_phone_top = null;
    private ImageView line_schedule_detail_order_phone_bottom = null;
    private ImageView img_schedule_detail_order_phone_bottom = null;
    private View ll_schedule_detail_order_phone_state_body = null;
    private View ll_schedule_detail_order_phone_state_body1 = null;

    private View btn_schedule_detail_order_phone_cancel = null;

    /**
     * Id taken from the arguments; reused for the database lookup, the detail retry listeners and
     * the cancel request.
     */
    private String order_id = null;

    private View ll_schedule_detail_order_phone_cancel = null;
    /**
     * Order currently shown; set in logic or after a detail fetch, read by the doctor-row click
     * and the cancel result, and cleared in onDestroy.
     */
    private ScheduleOrderTeLModel scheduleOrder = null;
    private View order_phone_body = null;
    /**
     * Retry panel text and button; only requestNoContent makes them visible.
     */
    private TextView app_toast = null;
    private TextView app_toast_button = null;

    /**
     * Returns a fragment with no arguments; the caller must attach a Bundle holding
     * EXTRA_ORDER_ID, because logic finishes the fragment at once when the arguments are null.
     */
    public static ScheduleOrderDetailFragment newInstance() {
        ScheduleOrderDetailFragment fragment = new ScheduleOrderDetailFragment();
        return fragment;
    }

    /**
     * 处理handler消息
     *
     * @param what     消息标识
     */
    @Override
    public void handleMessage(int what, int arg1, int arg2, Object obj, Message msg) {

    }

    @Override
    protected void initLayout() {
        // Binds every view that updateUI and requestNoContent write to, and routes the title back
        // button, the doctor row and the cancel button to onClick.
        setContentView(R.layout.fragment_schedule_order_phone_detail);
        ((TextView) findViewById(R.id.txt_include_title_title)).setText(R.string.txt_sdetail_order_detail);
        View img_title_left = findViewById(R.id.img_include_title_back);
        img_title_left.setVisibility(View.VISIBLE);

        // The body also gets this fragment as its listener, but onClick has no case for this id,
        // so a tap on it does nothing further.
        findViewById(R.id.body_schedule_phone_detail).setOnClickListener(this);

        order_phone_body = findViewById(R.id.order_phone_body);

        txt_schedule_detail_order_phone_num = (TextView) findViewById(R.id.txt_schedule_detail_order_phone_num);
        txt_schedule_detail_order_phone_patient = (TextView) findViewById(R.id.txt_schedule_detail_order_phone_patient);
        txt_schedule_detail_order_phone_time = (TextView) findViewById(R.id.txt_schedule_detail_order_phone_time);

        txt_schedule_detail_order_phone_state_up = (TextView) findViewById(R.id.txt_schedule_detail_order_phone_state_up);
        txt_schedule_detail_order_phone_state_time_up = (TextView) findViewById(R.id.txt_schedule_detail_order_phone_state_time_up);
        txt_schedule_detail_order_phone_state_reason_up = (TextView) findViewById(R.id.txt_schedule_detail_order_phone_state_reason_up);

        txt_schedule_detail_order_phone_state_below = (TextView) findViewById(R.id.txt_schedule_detail_order_phone_state_below);
        txt_schedule_detail_order_phone_state_time_below = (TextView) findViewById(R.id.txt_schedule_detail_order_phone_state_time_below);
        txt_schedule_detail_order_phone_state_reason_below = (TextView) findViewById(R.id.txt_schedule_detail_order_phone_state_reason_below);
        img_schedule_detail_order_phone_top = (ImageView) findViewById(R.id.img_schedule_detail_order_phone_top);
        line_schedule_detail_order_phone_top = (ImageView) findViewById(R.id.line_schedule_detail_order_phone_top);
        line_schedule_detail_order_phone_bottom = (ImageView) findViewById(R.id.line_schedule_detail_order_phone_bottom);
        img_schedule_detail_order_phone_bottom = (ImageView) findViewById(R.id.img_schedule_detail_order_phone_bottom);
        ll_schedule_detail_order_phone_state_body = findViewById(R.id.ll_schedule_detail_order_phone_state_body);
        ll_schedule_detail_order_phone_state_body1 = findViewById(R.id.ll_schedule_detail_order_phone_state_body1);

        btn_schedule_detail_order_phone_cancel = findViewById(R.id.btn_schedule_detail_order_phone_cancel);
        ll_schedule_detail_order_phone_cancel = findViewById(R.id.ll_schedule_detail_order_phone_cancel);
        app_toast = (TextView) findViewById(R.id.app_toast);
        app_toast_button = (TextView) findViewById(R.id.app_toast_button);

        img_title_left.setOnClickListener(this);
        btn_schedule_detail_order_phone_cancel.setOnClickListener(this);
        findViewById(R.id.rl_schedule_detail_patient).setOnClickListener(this);
    }


    /**
     * 更新ui
     *
     * @param scheduleOrder 订单
     */

    private void updateUI(ScheduleOrderTeLModel scheduleOrder) {
        // Makes the order body visible before filling it.
        order_phone_body.setVisibility(View.VISIBLE);

        LogUtil.i("ScheduleOrderDetailFragment", scheduleOrder);
        txt_schedule_detail_order_phone_num.setText(scheduleOrder.getCH_res_id());
        // The doctor's title comes from the local doctors table. When the doctor is found, the
        // text reads name(title), with the title mapped through FormatUtil.placeChange; otherwise
        // only the name is shown.
        DoctorModel doctor = DBDoctorsManager.getInstance(app).getDoctor(scheduleOrder.getCH_doctor_uuid());

        if (doctor != null) {
            String s = FormatUtil.placeChange(getActivity(), String.valueOf(doctor.getCH_title()));
            txt_schedule_detail_order_phone_patient.setText(new StringBuilder(scheduleOrder.getCH_doctor_name()).append("(").append(s).append(")"));
        } else {
            txt_schedule_detail_order_phone_patient.setText(scheduleOrder.getCH_doctor_name());
        }
        // The order time is a Date; its milliseconds go through TimeUtil into the display text.
        txt_schedule_detail_order_phone_time.setText(TimeUtil.getOrderTime(TimeUtil.getDateByLong(scheduleOrder.getCH_time().getTime()), getActivity()));
        int ch_status = scheduleOrder.getCH_status();
        // Cancelling is offered only while the status is 1; any other status hides the cancel
        // area.
        if (ch_status != 1) {
            ll_schedule_detail_order_phone_cancel.setVisibility(View.GONE);
        }
        RealmList<ScheduleOrderTeLOperateModel> ch_operation_list = scheduleOrder.getCH_operation_list();
        // With no operations recorded, the whole state timeline is hidden and none of the row
        // filling below runs.
        if (ch_operation_list == null || ch_operation_list.size() == 0) {
            ll_schedule_detail_order_phone_state_body.setVisibility(View.GONE);
        } else {
            ScheduleOrderTeLOperateModel old_operate = null;
            ScheduleOrderTeLOperateModel new_operate = null;
            // An entry whose operation equals the current status becomes new_operate (top row),
            // and an entry with operation 1 becomes old_operate (bottom row); a later match
            // replaces an earlier one. Example: status 2 with operations [1, 2] gives old_operate
            // = entry 0 and new_operate = entry 1. With status 1 the first test matches first, so
            // old_operate stays null.
            for (int i = 0; i < ch_operation_list.size(); i++) {

                ScheduleOrderTeLOperateModel scheduleOrderTeLOperateModel = ch_operation_list.get(i);
                LogUtil.e(" scheduleOrderTeLOperateModel  ", scheduleOrderTeLOperateModel);
                int ch_operation = scheduleOrderTeLOperateModel.getCH_operation();
                if (ch_operation == ch_status) {
                    LogUtil.e(" new_operate  ", scheduleOrderTeLOperateModel);
                    new_operate = scheduleOrderTeLOperateModel;
                } else if (ch_operation == 1) {
                    LogUtil.e(" old_operate  ", scheduleOrderTeLOperateModel);
                    old_operate = scheduleOrderTeLOperateModel;
                }
            }
            try {
                // Defaults for the bottom row: the call icon, the wait_call text, and both texts
                // in the divider colour. Status 1 overrides these below.
                img_schedule_detail_order_phone_bottom.setImageResource(R.mipmap.icon_schedule_reservation_phone_call);
                txt_schedule_detail_order_phone_state_below.setText(R.string.txt_schedule_detail_order_state_phone_wait_call);
                txt_schedule_detail_order_phone_state_below.setTextColor(ContextCompat.getColor(getActivity(), R.color.predefine_font_divider));
                txt_schedule_detail_order_phone_state_time_below.setTextColor(ContextCompat.getColor(getActivity(), R.color.predefine_font_divider));
                // For any status other than 1, the bottom row time is the operation 1 entry's UTC
                // time converted to local time. A failure here is printed on its own, so the top
                // row is still filled.
                if (ch_status != 1) {
                    try {
                        txt_schedule_detail_order_phone_state_time_below.setText(TimeUtil.getOrderTime(TimeUtil.UTCToLocalTime(old_operate.getCH_time()), getActivity()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Status picks the top row's icon, connector colour, text and time. Statuses 2, 3
                // and 4 use the error colour and status 5 the success colour, each with time from
                // new_operate.
                switch (ch_status) {
                    case 1:
                        // Status 1 hides the top state row and shows only the bottom one, drawn in
                        // the main colour with the called icon.
                        ll_schedule_detail_order_phone_state_body1.setVisibility(View.GONE);
                        // Takes the time from the first operation in the list, not from
                        // new_operate.
                        String ch_time = ch_operation_list.get(0).getCH_time();
                        txt_schedule_detail_order_phone_state_below.setTextColor(ContextCompat.getColor(getActivity(), R.color.predefine_color_main));
                        txt_schedule_detail_order_phone_state_time_below.setTextColor(ContextCompat.getColor(getActivity(), R.color.predefine_color_main));
                        img_schedule_detail_order_phone_bottom.setImageResource(R.mipmap.icon_schedule_reservation_phone_called);
                        txt_schedule_detail_order_phone_state_below.setText(R.string.txt_schedule_detail_order_state_phone_wait_call);
                        txt_schedule_detail_order_phone_state_time_below.setText(TimeUtil.getOrderTime(TimeUtil.UTCToLocalTime(ch_time), getActivity()));
                        break;
                    case 2:
                        img_schedule_detail_order_phone_top.setImageResource(R.mipmap.icon_schedule_reservation_phone_cancel);
                        line_schedule_detail_order_phone_top.setImageResource(R.color.line_shcedule_state_error_color);
                        txt_schedule_detail_order_phone_state_up.setText(R.string.txt_schedule_detail_order_state_phone_cancel_patient);
                        // Only status 2 fills the reason line, prefixed with a fixed label, from
                        // the matching operation's message.
                        txt_schedule_detail_order_phone_state_reason_up.setText("取消理由：" + new_operate.getCH_message());
                        txt_schedule_detail_order_phone_state_up.setTextColor(ContextCompat.getColor(getActivity(), R.color.line_shcedule_state_error_color));
                        txt_schedule_detail_order_phone_state_time_up.setTextColor(ContextCompat.getColor(getActivity(), R.color.line_shcedule_state_error_color));
                        txt_schedule_detail_order_phone_state_time_up.setText(TimeUtil.getOrderTime(TimeUtil.UTCToLocalTime(new_operate.getCH_time()), getActivity()));
                        break;
                    case 3:
                        img_schedule_detail_order_phone_top.setImageResource(R.mipmap.icon_schedule_reservation_phone_cancel);
                        line_schedule_detail_order_phone_top.setImageResource(R.color.line_shcedule_state_error_color);
                        txt_schedule_detail_order_phone_state_up.setText(R.string.txt_schedule_detail_order_state_phone_cancel_docter);
                        txt_schedule_detail_order_phone_state_up.setTextColor(ContextCompat.getColor(getActivity(), R.color.line_shcedule_state_error_color));
                        txt_schedule_detail_order_phone_state_time_up.setTextColor(ContextCompat.getColor(getActivity(), R.color.line_shcedule_state_error_color));
                        txt_schedule_detail_order_phone_state_time_up.setText(TimeUtil.getOrderTime(TimeUtil.UTCToLocalTime(new_operate.getCH_time()), getActivity()));
                        break;
                    case 4:
                        img_schedule_detail_order_phone_top.setImageResource(R.mipmap.icon_schedule_reservation_phone_error);
                        line_schedule_detail_order_phone_top.setImageResource(R.color.line_shcedule_state_error_color);
                        txt_schedule_detail_order_phone_state_up.setText(R.string.txt_schedule_detail_order_state_phone_error);
                        txt_schedule_detail_order_phone_state_up.setTextColor(ContextCompat.getColor(getActivity(), R.color.line_shcedule_state_error_color));
                        txt_schedule_detail_order_phone_state_time_up.setTextColor(ContextCompat.getColor(getActivity(), R.color.line_shcedule_state_error_color));
                        txt_schedule_detail_order_phone_state_time_up.setText(TimeUtil.getOrderTime(TimeUtil.UTCToLocalTime(new_operate.getCH_time()), getActivity()));
                        break;
                    case 5:
                        img_schedule_detail_order_phone_top.setImageResource(R.mipmap.icon_schedule_reservation_phone_result);
                        line_schedule_detail_order_phone_top.setImageResource(R.color.line_shcedule_state_success_color);
                        txt_schedule_detail_order_phone_state_up.setText(R.string.txt_schedule_detail_order_state_phone_complete);
                        txt_schedule_detail_order_phone_state_up.setTextColor(ContextCompat.getColor(getActivity(), R.color.line_shcedule_state_success_color));
                        txt_schedule_detail_order_phone_state_time_up.setTextColor(ContextCompat.getColor(getActivity(), R.color.line_shcedule_state_success_color));
                        txt_schedule_detail_order_phone_state_time_up.setText(TimeUtil.getOrderTime(TimeUtil.UTCToLocalTime(new_operate.getCH_time()), getActivity()));
                        break;
                    // Any other status leaves the top row as the layout defines it.
                    default:
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 更新逻辑层数据
     */

    @Override
    public void logic() {
        // Runs the screen's data step: with no arguments the fragment finishes itself; otherwise
        // it loads the order by id.
        Bundle arguments = getArguments();
        if (arguments == null) {
            LogUtil.i("ScheduleOrderDetailFragment    ", "arguments == null");
            finishSelf(this);
        } else {
            // A missing id becomes "", which is then used for both the database lookup and the
            // request.
            order_id = arguments.getString(EXTRA_ORDER_ID, "");
            boolean is_push = arguments.getBoolean(EXTRA_ORDER_PUSH_STATE, false);
            LogUtil.i("ScheduleOrderDetailFragment    ", "is_push = ", is_push, " order_id = ", order_id);
            scheduleOrder = DBScheduleOrderManager.getInstance(app).getScheduleOrder(order_id);
            // The network is used when nothing is stored or the launch came from a push; the reply
            // arrives in networkResult as NET_SCHEDULE_DETAIL.
            if (scheduleOrder == null || is_push) {
                LogUtil.i("ScheduleOrderDetailFragment    ", "scheduleOrder == null");
                requestNetwork(NET_SCHEDULE_DETAIL, request.getTelReservationDetail(order_id), false);
            } else {
                updateUI(scheduleOrder);
            }
        }
    }

    /**
     * 操作数据库
     *
     * @param what          标识
     */
    @Override
    protected void networkDataBase(int what, int action) {
    }

    /**
     * 网络请求结果
     *
     * @param what 标识
     * @param obj  数据
     */
    @Override
    protected void networkResult(int what, Object obj) {
        // The progress dialog is dismissed first, so it closes for every reply, including ones the
        // switch ignores.
        dismissProgress();
        switch (what) {
            case NET_SCHEDULE_CANCEL:
                shortToast(R.string.toast_cancel_order_success);
                // The reply object is taken as the cancel operation and written into the stored
                // order through cancelOperateForSchedule, before the screen closes.
                ScheduleOrderTeLOperateModel teLOperateModelBasicModel = (ScheduleOrderTeLOperateModel) obj;
                DBScheduleOrderManager.getInstance(app).cancelOperateForSchedule(scheduleOrder, teLOperateModelBasicModel);
                FragmentActivity activity = getActivity();
                // As a standalone detail screen the whole activity finishes. Otherwise the host is
                // cast to PhoneOrderListActivity, which refreshes its list from the database
                // before this fragment pops itself.
                if (activity instanceof ScheduleOrderDetailActivity) {
                    activity.finish();
                } else {
                    ((PhoneOrderListActivity) getActivity()).updateUiByDataBaseAndNoData();
                    finishSelf(this);
                }
                break;
            case NET_SCHEDULE_DETAIL:
                ScheduleOrderTeLModel scheduleOrderTeLModel = (ScheduleOrderTeLModel) obj;
                LogUtil.i("ScheduleOrderDetailFragment    ", "scheduleOrderTeLModel = ", scheduleOrderTeLModel);
                // A null reply leaves the screen unchanged. Otherwise the order is stored, read
                // back by order_id so that scheduleOrder holds the database copy, and rendered.
                if (scheduleOrderTeLModel != null) {
                    DBScheduleOrderManager.getInstance(app).insertScheduleOrder(scheduleOrderTeLModel);
                    scheduleOrder = DBScheduleOrderManager.getInstance(app).getScheduleOrder(order_id);
                    updateUI(scheduleOrder);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 网络返回错误状态
     *
     * @param what  标识
     * @param error 错误码
     */
    @Override
    protected void networkError(int what, int error) {
        // Dismisses progress and then handles each request on its own terms.
        dismissProgress();
        switch (what) {
            case NET_SCHEDULE_DETAIL:
                // Data, server and connection errors show the time-out message, while a missing
                // network shows the network error message; both panels use the same no-network
                // icon. Other error codes show nothing.
                switch (error) {
                    case NetManager.NET_ERROR_DATA:
                    case NetManager.NET_ERROR_SERVER:
                    case NetManager.NET_ERROR_CONNECTION:
                        requestNoContent(R.string.txt_prompt_time_out, R.mipmap.icon_no_network, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Retry repeats the detail request only if a network is available
                                // now; otherwise control passes to NetManager.setNetWork.
                                if (NetManager.haveNetwork(getActivity())) {
                                    requestNetwork(NET_SCHEDULE_DETAIL, request.getTelReservationDetail(order_id), false);
                                } else {
                                    NetManager.setNetWork(getActivity());
                                }
                            }
                        });
                        break;
                    case NetManager.NET_ERROR_NOT_NETWROK:
                        requestNoContent(R.string.txt_prompt_net_error, R.mipmap.icon_no_network, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (NetManager.haveNetwork(getActivity())) {
                                    requestNetwork(NET_SCHEDULE_DETAIL, request.getTelReservationDetail(order_id), false);
                                } else {
                                    NetManager.setNetWork(getActivity());
                                }
                            }
                        });
                        break;
                }
                break;
            case NET_SCHEDULE_CANCEL:
                // A failed cancel only shows a toast; the screen and the stored order stay as they
                // are.
                shortToast(R.string.toast_cancel_order_fault);
                break;
        }
    }

    /**
     * 监听接口(监听控件的点击事件)
     *
     * @param view 控件视图
     */
    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view's id; unmatched ids are ignored.
        switch (view.getId()) {
            case R.id.img_include_title_back:
                FragmentActivity activity = getActivity();
                // Back closes the activity when it is a standalone detail screen; otherwise it
                // only removes this fragment from its host.
                if (activity instanceof ScheduleOrderDetailActivity) {
                    activity.finish();
                } else {
                    finishSelf(ScheduleOrderDetailFragment.this);
                }
                break;
            case R.id.rl_schedule_detail_patient:
                // Looks through the app's bind_datas for a doctor whose uuid equals the order's
                // doctor uuid. The first match opens DoctorInfoActivity with that model under the
                // "data" extra and returns. An empty uuid, an empty list or no match falls through
                // to the no_doctor toast.
                ArrayList<DoctorInfoModel> bind_datas = app.getBind_datas();
                String ch_doctor_uuid = scheduleOrder.getCH_doctor_uuid();
                if (bind_datas != null && bind_datas.size() != 0) {
                    int size = bind_datas.size();
                    for (int i = 0; i < size; i++) {
                        DoctorInfoModel doctorInfoModel = bind_datas.get(i);
                        if (!TextUtils.isEmpty(ch_doctor_uuid) && ch_doctor_uuid.equals(doctorInfoModel.getCH_uuid())) {
                            Intent intent = new Intent(this.activity, DoctorInfoActivity.class);
                            intent.putExtra("data", doctorInfoModel);
                            this.activity.animActivity(intent);
                            return;
                        }
                    }
                }
                shortToast(R.string.no_doctor);
                break;
            case R.id.btn_schedule_detail_order_phone_cancel:
                // The cancel request is sent only when a network is present, with the order id and
                // an empty second argument; its reply comes back as NET_SCHEDULE_CANCEL.
                if (NetManager.haveNetwork(getActivity())) {
                    requestNetwork(NET_SCHEDULE_CANCEL, request.cancelSchedulePhoneOrderTime(order_id, ""));
                } else {
                    haveNetworkAndToast();
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the order reference when the fragment is destroyed; any callback after this point
        // would see null.
        scheduleOrder = null;
    }

    /**
     * Closes this fragment by popping the host's back stack and then removing the fragment in a
     * new transaction; it calls getActivity, so it needs the fragment to still be attached.
     */
    protected void finishSelf(Fragment self) {
        getActivity().getSupportFragmentManager().popBackStack();
        getActivity().getSupportFragmentManager().beginTransaction().remove(self).commit();
    }

    protected void requestNoContent(int message, int image, View.OnClickListener click) {
        app_toast.setVisibility(View.VISIBLE);
        app_toast_button.setVisibility(View.VISIBLE);
        // An image id of -1 means text only, and any drawable left from an earlier call is
        // cleared.
        if (image == -1) {
            app_toast.setText(message);
            app_toast.setCompoundDrawables(null, null, null, null);
        } else {
            app_toast.setText(message);
            Drawable drawable = getResources().getDrawable(image);
            // setCompoundDrawables draws only drawables that have bounds, so the bounds are set to
            // the drawable's minimum size and it is placed above the text.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            app_toast.setCompoundDrawables(null, drawable, null, null);
        }
        // The same listener goes on both the text and the button, so tapping either triggers the
        // retry.
        app_toast.setOnClickListener(click);
        app_toast_button.setOnClickListener(click);
        // For the no-order message the button is hidden again after being shown above, leaving
        // only the text clickable.
        if (R.string.txt_prompt_no_order == message) {
            app_toast_button.setVisibility(View.GONE);
        }
    }
}
