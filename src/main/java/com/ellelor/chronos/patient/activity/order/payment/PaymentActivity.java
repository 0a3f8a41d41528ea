/*
 * Shows the payment screen for a phone appointment with one doctor. The order id and the doctor
 * arrive as intent extras. initData2 checks them, then asks for the order detail under the
 * NET_SELECT code. onSuccess2 then fills the doctor, time and cost labels from both the order and
 * the intent's doctor. onClick keeps the WeChat and Alipay checkboxes mutually exclusive. Failed
 * and offline requests are ignored, so the labels keep their layout defaults.
 */
package com.ellelor.chronos.patient.activity.order.payment;

import android.os.Message;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.common.BasicActivity;
import com.ellelor.chronos.patient.model.docter.DoctorModel;
import com.ellelor.chronos.patient.model.order.ScheduleOrderTeLModel;
import com.ellelor.chronos.patient.util.FormatUtil;
import com.ellelor.chronos.patient.util.ViewUtil;
import com.yuntongxun.kitsdk.utils.TextUtil;

/**
 * description：电话预约支付页
 */

public class PaymentActivity extends BasicActivity {
    /**
     * Request code passed to requestWithCache; onSuccess2 dispatches on it to treat the result as
     * the order detail.
     */
    private final int NET_SELECT = 1;
    private final int NET_CREDIT = 2;
    private TextView doctor_name_txt = null;
    private TextView doctor_job_txt = null;
    private TextView doctor_identity_txt = null;
    private TextView display_cost_txt = null;
    private TextView order_time_txt = null;
    private TextView payable_txt = null;

    private CheckBox deduct_chk = null;
    private CheckBox wx_chk = null;
    private CheckBox alipay_chk = null;

    private View wx_layout = null;
    private View alipay_layout = null;

    private String order_id = null;
    //预约信息
    private ScheduleOrderTeLModel order_info = null;
    //医生信息
    private DoctorModel doctor_model = null;
    /**
     * Amount due, derived from the doctor's phone cost and title; the same number is written to
     * both the displayed-cost and payable labels.
     */
    private int payable = 0;

    @Override
    protected void initViews() {

        // The layout must be inflated before any findViewById lookup below, otherwise every lookup
        // returns null.
        setContentView(R.layout.activity_payment);

        ((TextView) findViewById(R.id.txt_include_title_title)).setText(R.string.payment);
        // This activity is the click listener for the back icon and both payment rows; onClick
        // tells them apart by view id.
        findViewById(R.id.img_include_title_back).setOnClickListener(this);

        doctor_name_txt = (TextView) findViewById(R.id.txt_payment_doctorname);
        doctor_job_txt = (TextView) findViewById(R.id.txt_payment_doctorjob);
        doctor_identity_txt = (TextView) findViewById(R.id.txt_payment_doctoridentity);
        display_cost_txt = (TextView) findViewById(R.id.txt_payment_displaycost);
        order_time_txt = (TextView) findViewById(R.id.txt_payment_ordertime);
        payable_txt = (TextView) findViewById(R.id.txt_payment_payable);

        deduct_chk = (CheckBox) findViewById(R.id.chk_payment_deduct);
        wx_chk = (CheckBox) findViewById(R.id.chk_payment_wx);
        alipay_chk = (CheckBox) findViewById(R.id.chk_payment_alipay);

        wx_layout = findViewById(R.id.rl_payment_wx);
        alipay_layout = findViewById(R.id.rl_payment_alipay);
        // Listening on the whole row lets a tap anywhere on it select that payment method through
        // onClick.
        wx_layout.setOnClickListener(this);
        alipay_layout.setOnClickListener(this);
    }

    @Override
    protected void initData2() {

        // Extra "data" carries the order id and "attach" carries the DoctorModel parcelable; both
        // are needed to fill the screen.
        order_id = getIntent().getStringExtra("data");
        doctor_model = getIntent().getParcelableExtra("attach");
        // If either extra is missing, the screen closes; finish() does not end this method, so the
        // toast still appears.
        if(TextUtil.isEmpty(order_id) || doctor_model == null) {
            finish();
            showToastRes(R.string.get_data_faild);
        } else {
            // The detail comes back through onSuccess2 with NET_SELECT as its code.
            requestWithCache(NET_SELECT, userStore.getTelReservationDetail(order_id), false);
        }
    }

    @Override
    protected void onOfflineResult(int what, int state_code) {

    }

    @Override
    protected void onSuccess2(int what, Object obj) {

        switch (what) {
            case NET_SELECT:
                // For NET_SELECT the result object is cast to the order model; the name and time
                // come from it, while the title and cost come from the intent's doctor.
                order_info = (ScheduleOrderTeLModel) obj;
                ViewUtil.setTextView(doctor_name_txt,order_info.getCH_doctor_name());
                order_time_txt.setText(FormatUtil.getChatDate(order_info.getCH_time().getTime()));
                doctor_job_txt.setText(FormatUtil.placeChange(context,String.valueOf(doctor_model.getCH_title())));

                // getConsultCost combines the doctor's phone price with the title code; the result
                // is shown as plain text with no currency formatting.
                payable = FormatUtil.getConsultCost(doctor_model.getCH_phone_cost(),doctor_model.getCH_title());

                display_cost_txt.setText(String.valueOf(payable));
                payable_txt.setText(String.valueOf(payable));

                // The identity label is shown only when the user's main doctor uuid equals this
                // doctor's uuid. Any exception, such as a missing profile or main-doctor id, hides
                // the label instead of crashing.
                try {
                    if(app.getMy_info_model().getCH_main_doctor().equals(doctor_model.getCH_uuid())) {
                        doctor_identity_txt.setVisibility(View.VISIBLE);
                    } else {
                        doctor_identity_txt.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    doctor_identity_txt.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    protected void onFailure(int what, int error_code) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Back simply closes the screen; no payment state is saved.
            case R.id.img_include_title_back:
                finish();
                break;
            case R.id.rl_payment_wx:
                // Selecting one method always clears the other, so at most one of wx_chk and
                // alipay_chk is checked after a row tap.
                alipay_chk.setChecked(false);
                wx_chk.setChecked(true);
                break;
            case R.id.rl_payment_alipay:
                alipay_chk.setChecked(true);
                wx_chk.setChecked(false);
                break;
        }
    }

    @Override
    protected void onHandleMessage(int messagType, int data, int messageID, Object objectMessage, Message msgMessage) {

    }
}
