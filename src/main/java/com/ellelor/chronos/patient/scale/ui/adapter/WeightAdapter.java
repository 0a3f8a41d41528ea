/*
 * Binds weight rows in a RecyclerView list, opening a detail screen on tap and offering deletion
 * on long press. It also receives the target weight chosen in SoftKeyboardDialog. A confirmed
 * target is compared with the first entry of dataList to show how much is still to gain or lose.
 * The target is then uploaded as JSON, after which the session profile is refreshed. The target
 * callback writes into currentHolder, so that field must hold a ViewHolderOne whenever a positive
 * value arrives.
 */
package com.ellelor.chronos.patient.scale.ui.adapter;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ellelor.chronos.patient.module_business.model.scale.DeleteWeightEventModel;
import com.ellelor.chronos.patient.module_business.model.scale.ScaleDataModel;
import com.ellelor.chronos.patient.module_business.model.scale.WeightTargetUpload;
import com.ellelor.chronos.patient.scale.R;
import com.ellelor.chronos.patient.scale.ui.data.WeightDetailActivity;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import app.account2.UserSession;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.util.DateUtil;
import app.util.EventBusUtils;
import app.rx.ToastUtils2;

import app.dialog3.SoftKeyboardDialog;

import app.healthdata.ScaleRepository;

/**
 * 体重适配器
 */
public class WeightAdapter extends WeightListBaseAdapter implements SoftKeyboardDialog.WeightCallback {

    /**
     * Same list handed to the base adapter. The tap and delete handlers look rows up here by
     * position, and the target callback compares against its first element.
     */
    private ArrayList<ScaleDataModel> dataList;

    /**
     * Starts from the cached session profile and is replaced by each positive target the keyboard
     * confirms.
     */
    private float targetWeight;
    private RecyclerView.ViewHolder currentHolder;
    /**
     * Overwritten each time a data row is bound.
     */
    private ScaleDataModel currentModel;

    private Context context;

    public WeightAdapter(Activity activity, ArrayList<ScaleDataModel> list) {
        super(activity, list);
        dataList = list;
        context = activity;

        targetWeight = UserSession.INSTANCE.getMyInfo().getTarget_weight();
    }

    /**
     * Last value received from the weight keyboard, including zero or negative values that the
     * rest of the callback ignores.
     */
    private float selectedWeight;

    /**
     * Values of zero or below only show the toast. A positive target shows the target layout and
     * is compared with dataList.get(0). Example: weight 70.0 and target 68.5 give a delta of 1.5
     * with the lose-weight label. Weight 66.0 and the same target show 2.5 with the gain-weight
     * label. An exact match instead shows the congratulation text in the no-target layout.
     */
    @Override
    public void onWeightConfirmed(float value) {
        selectedWeight = value;
        ToastUtils2.INSTANCE.showToast("选择了" + value + "哦~");

        //设置完成目标体重逻辑如下
        if (value > 0) {

            ((ViewHolderOne)currentHolder).noTargetLayout.setVisibility(View.GONE);
            ((ViewHolderOne)currentHolder).hasTargetLayout.setVisibility(View.VISIBLE);
            targetWeight = value;
            ((ViewHolderOne)currentHolder).targetWeightText.setText(targetWeight + "");
            if (dataList.get(0).getWeight() < targetWeight){
                float delta = targetWeight - dataList.get(0).getWeight();
                // '##0.0' keeps one decimal and at least one integer digit, so a gap under 1 kg
                // shows with a leading zero.
                NumberFormat nf = new DecimalFormat("##0.0");
                String deltaWeight = nf.format(delta);
                ((ViewHolderOne)currentHolder).deltaValueText.setText(deltaWeight);
                ((ViewHolderOne)currentHolder).plusReduceText.setText("还需增重");
                ((ViewHolderOne)currentHolder).statusText.setVisibility(View.GONE);
            }else {
                // The comparison is exact float equality between the first entry's weight and the
                // target.
                if (dataList.get(0).getWeight() == targetWeight){
                    ((ViewHolderOne)currentHolder).noTargetLayout.setVisibility(View.VISIBLE);
                    ((ViewHolderOne)currentHolder).hasTargetLayout.setVisibility(View.GONE);
                    ((ViewHolderOne)currentHolder).targetFinishText.setText("恭喜您！目标体重已完成");
                }else {
                    float delta = dataList.get(0).getWeight() - targetWeight;
                    NumberFormat nf = new DecimalFormat("##0.0");
                    String deltaWeight = nf.format(delta);
                    ((ViewHolderOne)currentHolder).deltaValueText.setText(deltaWeight);
                    ((ViewHolderOne)currentHolder).plusReduceText.setText("还需减重");
                    ((ViewHolderOne)currentHolder).statusText.setVisibility(View.GONE);
                }
            }
            // The target is saved whichever display branch ran above. On success the profile is
            // fetched again and stored in UserSession, so later reads of target_weight see the new
            // value. A failed refetch is ignored. A failed upload shows a network toast, and the
            // target already drawn on screen stays.
            WeightTargetUpload upload = new WeightTargetUpload();
            upload.setWeight(value);
            String base = new Gson().toJson(upload);
            ScaleRepository.INSTANCE.uploadScaleData(base)
                    .subscribe(data -> {
                        ToastUtils2.INSTANCE.showToast("目标体重设置成功");
                        UserSession.INSTANCE.fetchMyInfoAndTeams()
                                .subscribe(myInfo -> {
                                    UserSession.INSTANCE.setMyInfo(UserSession.INSTANCE.convertToMyInfo(myInfo));
                                }, (error) -> {
                                });
                    }, error -> {
                        ToastUtils2.INSTANCE.showToast("保存失败，请检查网络");
                    });
        }
    }

    /**
     * Only ViewHolderTwo rows are bound here; other holder types go to the base adapter. Any
     * exception is printed, and the row keeps whatever was set before the failure.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int mPosition) {
        try {
            List model = getData();
            if (holder instanceof ViewHolderTwo) {
                ScaleDataModel subData = (ScaleDataModel) model.get(mPosition);
                currentModel = subData;
                // 测量时间
                ((ViewHolderTwo) holder).timeText.setText(formatDate(subData.getMeasured_at(), "HH:mm"));

                // The date part before the space is compared with today, and then the year before
                // the first '-' with the current year, to choose the today label, month and day,
                // or the full date.
                if (DateUtil.getToday().equals(subData.getMeasured_at().split(" ")[0])) {
                    ((ViewHolderTwo) holder).dateText.setText("今日");
                } else {
                    // 本年的数据不用显示年份，非本年的要显示年份
                    if (subData.getMeasured_at().split("-")[0].equals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)))) {
                        ((ViewHolderTwo) holder).dateText.setText(formatDate(subData.getMeasured_at(), "MM月dd日"));
                    } else {
                        ((ViewHolderTwo) holder).dateText.setText(formatDate(subData.getMeasured_at(), "yyyy年MM月dd日"));
                    }
                }

                // 测量值
                ((ViewHolderTwo) holder).weightValueText.setText(subData.getWeight() + "kg");
                ((ViewHolderTwo) holder).bmiValueText.setText(subData.getBmi() + "");

                // showDate comes from the model. When it is false, the date label is filled in but
                // hidden.
                if (!subData.getShowDate()) {
                    ((ViewHolderTwo) holder).dateText.setVisibility(View.GONE);
                } else {
                    ((ViewHolderTwo) holder).dateText.setVisibility(View.VISIBLE);
                }

                ((ViewHolderTwo) holder).item2Layout.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        // The detail screen gets the whole ScaleDataModel as a Serializable extra
                        // under the key 'WeightDetial', so the model must implement Serializable
                        // or the cast throws.
                        Intent intent = new Intent(context, WeightDetailActivity.class);

                        MobclickAgent.onEvent(context, "EVENT_WEIGHT_DATA_HISTORY_DETAILS");

                        // Reads the row from dataList at the bound position, not from subData.
                        intent.putExtra("WeightDetial", (Serializable) dataList.get(mPosition));

                        context.startActivity(intent);
                    }
                });

                ((ViewHolderTwo) holder).item2Layout.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        new MaterialDialog.Builder(context)
                                .autoDismiss(false)
                                .content("确认删除本条体重数据吗？")
                                .contentGravity(GravityEnum.CENTER)
                                .negativeColorRes(R.color.black_50)
                                .negativeText("取消")
                                .onNegative(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        dialog.dismiss();
                                    }
                                })
                                .positiveText("删除")
                                .positiveColorRes(R.color.predefine_color_assist_red)
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        dialog.dismiss();
                                        // Deletes the record at the bound position in dataList, by
                                        // its id. Success posts DeleteWeightEventModel and leaves
                                        // the local list unchanged; failure only shows a network
                                        // toast.
                                        ScaleRepository.INSTANCE.deleteFatRecord(dataList.get(mPosition).getId()).subscribe(new Observer<String>() {
                                            @Override
                                            public void onSubscribe(io.reactivex.disposables.Disposable disposable) {

                                            }

                                            @Override
                                            public void onNext(String deleteModel) {
                                                ToastUtils2.INSTANCE.showToast("删除成功");
                                                EventBusUtils.post(new DeleteWeightEventModel(subData.getId()));
                                            }

                                            @Override
                                            public void onError(Throwable t) {
                                                ToastUtils2.INSTANCE.showToast("删除失败，请检查网络");
                                            }

                                            @Override
                                            public void onComplete() {

                                            }
                                        });
                                    }
                                }).show();
                        // Returning true consumes the long press so the click listener above does
                        // not also fire.
                        return true;
                    }
                });
            } else {
                super.onBindViewHolder(holder, mPosition);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Parses 'yyyy-MM-dd HH:mm:ss' and reformats with targetFormat in the default locale and time
     * zone. An unparseable string gives an empty string.
     */
    public String formatDate(String date, String targetFormat) {
        DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        DateFormat outputFormat = new SimpleDateFormat(targetFormat);
        String outDate = "";
        try {
            outDate = outputFormat.format(inputFormat.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return outDate;
    }

    /**
     * A null list clears dataList but leaves the shown rows unchanged. Errors from replaceData are
     * printed, not thrown.
     */
    public void updateData(ArrayList<ScaleDataModel> listData) {
        dataList = listData;
        if (listData != null) {
            try {
                replaceData(listData);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
