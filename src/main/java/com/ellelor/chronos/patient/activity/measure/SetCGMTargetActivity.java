/*
 * Lets the user pick a low and a high CGM target and send them to the server. initData sets
 * defaults from the user's crowd, shows them and creates the number picker with them. A pick
 * updates the fields and the label. The save button parses both values and posts them as JSON; on
 * success it stores them through CgmTargetUtil and closes. All subscriptions go into one
 * CompositeDisposable, which is disposed in onDestroy.
 */
package com.ellelor.chronos.patient.activity.measure;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import app.account2.CgmTargetUtil;
import app.account2.UserSession;
import app.dialog3.NumberPickerDialog;

import com.google.gson.Gson;
import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcActivity;
import com.ellelor.chronos.patient.base.base.page.IPageStateView;
import com.ellelor.chronos.patient.base.util.StatusBarUtil;
import com.ellelor.chronos.patient.module_business.model.account.SetCGMTargetModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import io.reactivex.schedulers.Schedulers;

public class SetCGMTargetActivity extends BaseMvcActivity implements NumberPickerDialog.OnNumberPickListener {


    private RelativeLayout rlRange;
    private RelativeLayout rlOk;
    private TextView tvRange;
    private NumberPickerDialog rangeDialog;
    /**
     * Kept as strings because the picker returns strings; they are turned into floats only when
     * saving.
     */
    private String lowValue = "3.9";
    private String highValue = "10.0";

    private String crowd = "normal";

    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_set_cgm_target;
    }

    @Override
    public void initData() {
        bindViews();
        bindListeners();
        crowd = UserSession.INSTANCE.getMyInfo().getCrowd();
        // A null crowd counts as "normal". "pregnancy" gets 3.5-7.8, "normal" and "danger" get
        // 3.9-10.0, and any other value keeps the field defaults, which are also 3.9-10.0.
        switch (crowd == null ? "normal" : crowd) {
            case "pregnancy":
                lowValue = "3.5";
                highValue = "7.8";
                break;
            case "normal":
            case "danger":
                lowValue = "3.9";
                highValue = "10.0";
                break;
            default:
                break;
        }
        showRange(lowValue, highValue);
        // Created after the defaults are set, so the picker opens on this crowd's values.
        rangeDialog = new NumberPickerDialog(this, lowValue, highValue, this);
    }

    @Nullable
    @Override
    public IPageStateView initPageStateView() {
        return null;
    }

    @Override
    public void start() {

    }

    private void bindListeners() {
        rlOk.setOnClickListener(this::onSaveClick);
        rlRange.setOnClickListener(this::onRangeClick);
    }

    private void bindViews() {
        rlRange = findViewById(R.id.rl_range);
        rlOk = findViewById(io.rong.callkit.R.id.rl_ok);
        tvRange = findViewById(R.id.tv_range);
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setStatusBarColorHex(this, "#f2f3f5");
    }

    private void onSaveClick(View view) {
        Float low = parseValue(lowValue);
        Float high = parseValue(highValue);

        // If either value fails to parse, a toast is shown and nothing is sent.
        if (low == null || high == null) {
            Toast.makeText(this, "目标值格式错误", Toast.LENGTH_SHORT).show();
            return;
        }

        submitTarget(low, high);
    }

    private void onRangeClick(View view) {
        rangeDialog.show();
    }

    private void submitTarget(float low, float high) {
        SetCGMTargetModel model = new SetCGMTargetModel();
        // The target is sent as a two-element array with low first, for example {3.9, 10.0}.
        model.setCgm(new float[]{low, high});

        String json = new Gson().toJson(model);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);

        // Only a successful response saves the targets locally and closes the screen. An error is
        // logged and shown in a toast, and the screen stays open with the picked values.
        Disposable disposable = UserSession.INSTANCE.postPayload(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        // onNext - 成功回调
                        response -> {
                            // 保存到本地
                            CgmTargetUtil.saveTargets(low, high);
                            finish();
                        },
                        // onError - 错误回调
                        error -> {
                            Log.e("SetCGMTargetActivity", "提交失败", error);
                            Toast.makeText(this, "提交失败，请重试", Toast.LENGTH_SHORT).show();
                        },
                        // onComplete - 完成回调
                        () -> {
                        }
                );

        disposables.add(disposable);
    }

    private void showRange(String low, String high) {
        // For example, "3.9" and "10.0" are shown as "3.9 - 10.0 mmol/L".
        String str = String.format("%s - %s mmol/L", low, high);
        tvRange.setText(str);
    }

    /**
     * Only the fields and the label change here; nothing is sent or stored until the save button
     * is pressed.
     */
    @Override
    public void onNumberPicked(String lowValue, String highValue) {
        this.lowValue = lowValue;
        this.highValue = highValue;
        showRange(lowValue, highValue);

    }

    /**
     * 安全地将 String 转换为 Float
     *
     * @param value 要转换的字符串
     * @return 转换后的 Float 值，如果转换失败则返回 null
     */
    public Float parseValue(String value) {
        // 检查是否为 null 或空字符串
        if (value == null || value.trim().isEmpty()) {
            return null;
        }

        // Surrounding spaces are trimmed first, so " 7.8 " gives 7.8, while "7,8" throws and
        // yields null.
        try {
            // 去除前后空格后尝试转换
            return Float.parseFloat(value.trim());
        } catch (NumberFormatException e) {
            // 转换失败时记录日志
            Log.e("SetCGMTargetActivity", "字符串转Float失败: " + value, e);
            return null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing drops a pending response, so its callbacks no longer call finish or show a
        // toast after the screen is destroyed.
        disposables.dispose();
    }
}
