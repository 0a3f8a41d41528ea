/*
 * Runs a step-by-step profile form whose seven pages are fragments shown one at a time in a single
 * container. switchPage moves forward or back with a slide animation and limits how often pages
 * can change, and the back key also moves back through it. The answers are held in this activity
 * through public getters and setters. uploadInfo sends them once every required value is set, and
 * onSuccess2 either opens MainActivity and closes this screen or shows a failure message.
 */
package com.ellelor.chronos.patient.activity.login;

import android.content.Intent;
import android.os.Message;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.activity.login.replenish.InfoAgeFragment;
import com.ellelor.chronos.patient.activity.login.replenish.InfoDiabetesTyepFragment;
import com.ellelor.chronos.patient.activity.login.replenish.InfoGenderFragment;
import com.ellelor.chronos.patient.activity.login.replenish.InfoNameFragment;
import com.ellelor.chronos.patient.activity.login.replenish.InfoStartFragment;
import com.ellelor.chronos.patient.activity.login.replenish.InfoStatureFragment;
import com.ellelor.chronos.patient.activity.login.replenish.InfoWeightFragment;
import com.ellelor.chronos.patient.activity.main.MainActivity;
import com.ellelor.chronos.patient.common.BasicActivity;

import java.util.ArrayList;
import com.ellelor.chronos.patient.control.network.NetManager;

public class InformationPerfectActivity extends BasicActivity {
    /**
     * Request code given to requestCached in uploadInfo and matched in onSuccess2 and onFailure.
     */
    private final int NET_UPDATA_INFO = 1;
    /**
     * Shortest gap in milliseconds between two accepted page switches.
     */
    private final long MIN_FRAGMENT_SWITCH_TIME = 550L;
    /**
     * Response text that counts as a successful update.
     */
    private final String NET_RESULT_SUCCESS = "OK";
    private FragmentManager manager = null;
    private FragmentTransaction transaction = null;
    /**
     * Pages in display order; current_page_number indexes into this list.
     */
    private ArrayList<Fragment> datas = null;
    private int current_page_number = 0;
    /**
     * Time of the last accepted switch, which starts the throttle window.
     */
    private long old_fragment_switch_time = 0L;

    /*****************输入值*******************/
    private int input_gender = 0;

    /**
     * Numeric inputs stay 0 until set; uploadInfo treats 0 or less as missing.
     */
    private int input_age = 0;
    /**
     * The scroll offsets are only stored and returned here; uploadInfo does not send them.
     */
    private int input_stature = 0, input_stature_scroll_y = 0;
    private int input_weight = 0, input_weight_scroll_x = 0;
    private int input_diabetes_type = 0;
    private String input_name = null;

    @Override
    public void onHandleMessage(int what, int arg1, int arg2, Object obj, Message msg) {

    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_informationperfect);
    }

    @Override
    public void initData2() {

        // Seven pages, so valid indices run from 0 to 6.
        datas = new ArrayList<>();
        datas.add(new InfoStartFragment());
        datas.add(new InfoGenderFragment());
        datas.add(new InfoAgeFragment());
        datas.add(new InfoStatureFragment());
        datas.add(new InfoWeightFragment());
        datas.add(new InfoDiabetesTyepFragment());
        datas.add(new InfoNameFragment());
        manager = getSupportFragmentManager();
        transaction = manager.beginTransaction();
        // The first page goes into fl_informationperfect_rootlayout, the same container that
        // switchPage adds later pages to. Removing page 0 works because the same instance
        // is held in datas.
        transaction.replace(R.id.fl_informationperfect_rootlayout, datas.get(current_page_number));
        transaction.commit();
    }

    @Override
    protected void onOfflineResult(int what, int state_code) {

    }

    @Override
    protected void onSuccess2(int what, Object obj) {
        switch (what) {
            case NET_UPDATA_INFO:
                // Only the exact text "OK" counts as success; any other result shows the failure
                // message.
                if (NET_RESULT_SUCCESS.equals(obj.toString())) {
                    showToastRes(R.string.perfect_information_complete);
                    // App flags are set before MainActivity starts, so it sees them as soon as it
                    // opens.
                    app.setIs_not_bind_teams(true);
                    app.setIs_fast_run(true);
                    Intent intent = new Intent(this, MainActivity.class);
                    animActivity(intent);
                    // The mobile number is saved to preferences only when the app holds one.
                    if (app.getUser_mobile() != null)
                        preferences.edit().putString("user_mobile", app.getUser_mobile()).apply();
                    // Finishing takes the form off the back stack, so back from MainActivity does
                    // not return to it.
                    finish();
                } else
                    showToastRes(R.string.operation_failed);
                break;
        }
    }

    @Override
    protected void onFailure(int what, int error_code) {
        switch (what) {
            case NET_UPDATA_INFO:
                showToastRes(R.string.operation_failed);
                break;
        }
    }

    @Override
    public void onClick(View v) {

    }

    public void switchPage(boolean is_next) {
        // Example: accepted switches at t=1000 and a call at t=1400 differ by 400 ms, so the
        // second call does nothing.
        if (System.currentTimeMillis() - old_fragment_switch_time >= MIN_FRAGMENT_SWITCH_TIME) {
            // The timestamp is updated before the range check, so even an out-of-range request
            // such as next on page 6 starts a new 550 ms window.
            old_fragment_switch_time = System.currentTimeMillis();
            int page_number;
            if (is_next)
                page_number = current_page_number + 1;
            else
                page_number = current_page_number - 1;
            if (datas != null && page_number >= 0 && page_number < datas.size()) {

                transaction = manager.beginTransaction();
                // Next slides pages to the left and back slides them to the right.
                if (is_next)
                    transaction.setCustomAnimations(R.anim.anim_sliding_left_enter, R.anim.anim_sliding_left_exit);
                else
                    transaction.setCustomAnimations(R.anim.anim_sliding_right_enter, R.anim.anim_sliding_right_exit);

                Fragment enter_fragment = datas.get(page_number);
                // The current page is removed and the target page is added to the same container,
                // tagged with its class name.
                transaction.remove(datas.get(current_page_number));
                transaction.add(R.id.fl_informationperfect_rootlayout, enter_fragment, enter_fragment.getClass().getName());

                transaction.commit();
                // The index moves only after a switch is committed, so a throttled or out-of-range
                // call leaves it unchanged.
                current_page_number = page_number;
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps to the previous page and is consumed even when
        // switchPage throttles it. On page 0 the default handling runs.
        if (KeyEvent.KEYCODE_BACK == keyCode && datas != null && current_page_number > 0) {
            switchPage(false);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    public void uploadInfo() {
        // Every numeric input must be greater than 0 and the name must be non-empty; otherwise a
        // prompt asks the user to finish the form and nothing is sent.
        if (input_gender > 0 && input_age > 0 && input_stature > 0 && input_weight > 0
                && input_diabetes_type > 0 && !TextUtils.isEmpty(input_name))
            requestCached(
                    NET_UPDATA_INFO,
                    NetManager.getInstance(context).getRequestApi().postUpdateInfo(
                            input_name, input_gender, input_age, input_weight, input_stature, input_diabetes_type
                    ));
        else
            showToastRes(R.string.please_perfect_information);
    }

    public int getInput_gender() {
        return input_gender;
    }

    /********************* 输入值 get & set ********************/
    public void setInput_gender(int input_gender) {
        this.input_gender = input_gender;
    }

    public void setInput_age(int input_age) {
        this.input_age = input_age;
    }

    public void setInput_stature(int input_stature) {
        this.input_stature = input_stature;
    }

    public int getInput_stature_scroll_y() {
        return input_stature_scroll_y;
    }

    public void setInput_stature_scroll_y(int input_stature_scroll_y) {
        this.input_stature_scroll_y = input_stature_scroll_y;
    }

    public void setInput_weight(int input_weight) {
        this.input_weight = input_weight;
    }

    public int getInput_weight_scroll_x() {
        return input_weight_scroll_x;
    }

    public void setInput_weight_scroll_x(int input_weight_scroll_x) {
        this.input_weight_scroll_x = input_weight_scroll_x;
    }

    public int getInput_diabetes_type() {
        return input_diabetes_type;
    }

    public void setInput_diabetes_type(int input_diabetes_type) {
        this.input_diabetes_type = input_diabetes_type;
    }

    public String getInput_name() {
        return input_name;
    }

    public void setInput_name(String input_name) {
        this.input_name = input_name;
    }
}
