package com.ellelor.chronos.patient.loseweight.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcActivity;
import com.ellelor.chronos.patient.base.base.page.IPageStateView;
import com.ellelor.chronos.patient.base.util.StatusBarUtil;
import com.ellelor.chronos.patient.loseweight.R;
import com.ellelor.chronos.patient.module_business.model.waistlinModel.AddWaistModel;
import com.ellelor.chronos.patient.module_business.model.waistlinModel.EventWaistlineModel;
import com.ellelor.chronos.patient.module_business.model.waistlinModel.WaistlinModel;
import com.lsp.RulerView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.util.EventBusUtils;
import app.util.NetworkUtils;

import app.rx.ToastUtils2;

import app.dialog3.DatePickerDialog2;

import app.healthdata.WaistlinRepository;

/**
 * Screen for entering a waist value with a ruler and a date, then saving it through
 * WaistlinRepository.
 */
public class AddWaistActivity extends BaseMvcActivity implements RulerView.OnChooseResulterListener, DatePickerDialog2.OnDateSelectedListener {


    private RulerView rulerView;
    private TextView resultText;
    private TextView dateText;
    private ImageView backView;
    private RelativeLayout dateLayout;
    private DatePickerDialog2 dateDialog;
    private Date date;
    private RelativeLayout saveLayout;

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.module_lose_weight_add_waist;
    }

    @Override
    public void initData() {
        // The date defaults to now until one is picked.
        date = new Date();
        dateDialog = new DatePickerDialog2(this);
        dateDialog.setOnDateSelectedListener(this);
        StatusBarUtil.setStatusBarColorWithMode(this, ContextCompat.getColor(getApplicationContext(), R.color.white), 0);
        resultText = (TextView) findViewById(R.id.txt_result);
        rulerView = (RulerView) findViewById(R.id.rulerView);
        backView = (ImageView) findViewById(R.id.img_include_title_back);
        dateLayout = (RelativeLayout) findViewById(R.id.rl_date);
        dateText = (TextView) findViewById(R.id.txt_waist_date);
        saveLayout = (RelativeLayout) findViewById(R.id.save);
        saveLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No request is built while offline.
                if (!NetworkUtils.isNetworkAvailable(AddWaistActivity.this)) {
                    ToastUtils2.showToast("保存失败，请检查网络");
                    return;
                }
                AddWaistModel waistModel = new AddWaistModel();
                // The date is sent as yyyy-MM-dd, using the default time zone.
                waistModel.setDate(formatDate(date));
                // The value is parsed from the label that the ruler callbacks fill. Non-numeric
                // text throws NumberFormatException, and nothing here catches it.
                waistModel.setValue(Float.parseFloat(resultText.getText().toString()));
                WaistlinRepository.INSTANCE.saveWaistline(new Gson().toJson(waistModel)).subscribe(new Observer<WaistlinModel>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        ToastUtils2.showToast("网络错误，保存失败");
                    }

                    @Override
                    public void onNext(WaistlinModel jsonElements) {
                        ToastUtils2.showToast("保存成功");
                        // The screen closes only on success. After an error it stays open so the
                        // user can retry.
                        EventBusUtils.post(new EventWaistlineModel("", true));
                        finish();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }
                });
            }
        });
        dateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dateDialog.show();
            }
        });
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddWaistActivity.this.onBackPressed();
            }
        });
        rulerView.setOnChooseResulterListener(this);
    }

    public String formatDate(Date aDate) {
        // A null date yields an empty string rather than throwing.
        if (aDate == null) {
            return "";
        }
        String patten = "yyyy-MM-dd";
        // A new formatter per call, since SimpleDateFormat instances are not thread-safe to share.
        SimpleDateFormat formatter = new SimpleDateFormat(patten);
        return formatter.format(aDate);
    }

    @Nullable
    @Override
    public IPageStateView initPageStateView() {
        return null;
    }

    @Override
    public void start() {

    }

    @Override
    public void onScrollResult(String result) {
        new StringBuilder().append("变化  =  ").append(result);
        resultText.setText(result);
    }

    @Override
    public void onEndResult(String result) {
        new StringBuilder().append("最后选的是  =  ").append(result);
        resultText.setText(result);
    }

    @Override
    public void onDateSelected(@NonNull Date ts, int type, @NonNull String formattedDate) {
        // The picked date replaces the default. The label uses the dialog's own text, while the
        // save formats the date itself.
        date = ts;
        dateText.setText(formattedDate);
        new StringBuilder().append("label = ").append(formattedDate);
        new StringBuilder().append("ts = ").append(ts.getTime());
    }
}
