/*
 * Downloads the reminder switches with the argument "2", folds them into five flags, and saves
 * those flags plus is_set to the patient_info preferences. The do-not-disturb switch also
 * reconfigures the push agent right away. Every flag starts as true, so an operation type missing
 * from the response counts as switched on. Non-200 responses, a missing body and failures leave
 * the preferences untouched, and the Handler is never used.
 */
package com.ellelor.chronos.patient.control.task;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import com.ellelor.chronos.patient.common.task.CommonTask;
import com.ellelor.chronos.patient.control.network.NetManager;
import com.ellelor.chronos.patient.module_business.model.BasicModel;
import com.ellelor.chronos.patient.model.measure.RemindInfoModel;
import com.umeng.message.PushAgent;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MeasureSetTask extends CommonTask {

    public MeasureSetTask() {
        super(false, 0);
    }

    @Override
    public void run(final Context context, Handler handler) {
        // 从服务器得到提醒开关的数据
        Call<BasicModel<List<RemindInfoModel>>> call = NetManager.getInstance(context).getRequestApi()
                .getNoticeSwitch("2");
        call.enqueue(new Callback<BasicModel<List<RemindInfoModel>>>() {
            @Override
            public void onResponse(Call<BasicModel<List<RemindInfoModel>>> model, Response<BasicModel<List<RemindInfoModel>>> response) {
                if (response != null && response.code() == 200 && response.body() != null && response.body().getData() != null) {
                    // 返回成功后，判断消息的配置与否
                    List<RemindInfoModel> datas = response.body().getData();
                    boolean set_measure_reminder = true;
                    boolean set_family = true;
                    boolean set_mobile = true;
                    boolean set_language = true;
                    boolean set_voice = true;
                    // Types 11, 12, 13 and 17 all write the same set_measure_reminder flag, so the
                    // last of them in list order wins. For example, 11 on followed by 17 off
                    // stores set_measure as false.
                    for (RemindInfoModel info : datas) {
                        // Operation types not listed here are skipped and change no flag.
                        switch (info.getCH_operation_type()) {
                            case 11:// 血压测量提醒
                                set_measure_reminder = info.isCH_msg_switch();
                                break;
                            case 12:// 血糖测量提醒
                                set_measure_reminder = info.isCH_msg_switch();
                                break;
                            case 13:// 上2次血压值异常提醒
                                set_measure_reminder = info.isCH_msg_switch();
                                break;
                            case 17:// 血糖值异常提醒
                                set_measure_reminder = info.isCH_msg_switch();
                                break;
                            case 19:// 家庭提醒
                                set_family = info.isCH_msg_switch();
                                break;
                            case 1:// 短信提醒
                                set_mobile = info.isCH_msg_switch();
                                break;
                            case 21:// 语音提示
                                set_language = info.isCH_msg_switch();
                                break;
                            case 20:// 免打扰
                                set_voice = info.isCH_msg_switch();
                                // 设置夜间不发送通知
                                PushAgent mPushAgent = PushAgent.getInstance(context);
                                // When the switch is on, pushes are silenced with start 23:00 and
                                // end 7:00. When it is off, start and end are both set to 0:00.
                                if (set_voice) {
                                    mPushAgent.setNoDisturbMode(23, 0, 7, 0);
                                } else {
                                    mPushAgent.setNoDisturbMode(0, 0, 0, 0);
                                }
                                break;
                        }
                    }

                    // 将状态信息数据写入共享参数
                    SharedPreferences preferences = context.getSharedPreferences("patient_info", Context.MODE_PRIVATE);
                    // All six keys are staged on one editor and committed together by apply, so no
                    // partial set of flags is written.
                    SharedPreferences.Editor edit = preferences.edit();
                    edit.putBoolean("is_set", true);
                    edit.putBoolean("set_measure", set_measure_reminder);
                    edit.putBoolean("set_family", set_family);
                    edit.putBoolean("set_mobile", set_mobile);
                    edit.putBoolean("set_language", set_language);
                    edit.putBoolean("set_voice", set_voice);
                    edit.apply();
                }
            }

            @Override
            public void onFailure(Call<BasicModel<List<RemindInfoModel>>> call, Throwable t) {

            }
        });
    }

}
