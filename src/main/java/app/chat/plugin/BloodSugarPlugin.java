/*
 * Chat extension button that saves a glucose summary covering the last month. Until the server has
 * accepted it once, it also asks the server to add a first-time glucose score. obtainDrawable and
 * obtainTitle supply the button's icon and label, and onClick runs the same static
 * sendGlucoseStats that other code can call directly. A shared preference flag gates the one-time
 * request across launches.
 */
package app.chat.plugin;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;

import app.chat.IMManager;
import app.net.NetManager;

import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.module_business.model.BasicModel;
import com.ellelor.chronos.patient.module_business.model.inquiry.BloodSugarTxModel;

import io.rong.callkit.R;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;

import java.util.Calendar;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BloodSugarPlugin implements IPluginModule {

    public static void sendGlucoseStats(Fragment fragment) {
        final Calendar calendar = Calendar.getInstance();
        BloodSugarTxModel sugarTxModel = new BloodSugarTxModel();
        final Date date5 = new Date();
        calendar.setTime(date5);
        // add clamps the day when the previous month is shorter: called on the 31st after a 30-day
        // month, the start lands on the 30th.
        calendar.add(Calendar.MONTH, -1);//一个月前
        calendar.set(Calendar.HOUR_OF_DAY, 00);//一天开始时间
        calendar.set(Calendar.MINUTE, 00);
        // Only hour, minute and second are cleared, so the start keeps the current millisecond.
        calendar.set(Calendar.SECOND, 00);
        // The window runs from that midnight start to date5, the same instant that seeded the
        // calendar.
        IMManager.getInstance().saveMeasureRecord("MESSAGE_TYPE_GLUCOSE_MONTH", calendar.getTime(), date5, 0.0, 0, "", "", false, false, false, false, "");
        // 第一条自动发送的消息
        final SharedPreferences sp = MyApplication.getInstance().getAppPreferences();
        // The flag defaults to true, so the first call on a fresh install sends the request. It is
        // cleared only on an accepted reply, so any other outcome repeats the request on the next
        // call.
        if (sp.getBoolean("first_send_message", true)) {
            Call<BasicModel<String>> result = NetManager.getInstance(MyApplication.getInstance().getAppContext()).getTimeService().addDebutGlucoseScore();
            result.enqueue(new Callback<BasicModel<String>>() {

                @Override
                public void onResponse(Call<BasicModel<String>> call, Response<BasicModel<String>> response) {
                    if (response == null || response.body() == null) {
                        return;
                    }
                    if (!(response.body() instanceof BasicModel)) {
                        return;
                    }
                    String errno = response.body().getErrno();
                    // Either errno string counts as accepted. A null body, any other errno or a
                    // transport failure leaves the flag set.
                    if ("0".equals(errno) || "9005".equals(errno)) {
                        sp.edit().putBoolean("first_send_message", false).apply();
                    }
                }

                @Override
                public void onFailure(Call<BasicModel<String>> call, Throwable t) {

                }
            });
        }
    }

    @Override
    public Drawable obtainDrawable(Context context) {
        return context.getResources().getDrawable(R.drawable.key_data);
    }

    @Override
    public String obtainTitle(Context context) {
        return context.getString(R.string.follow_up_monitoring);
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension, int index) {
        sendGlucoseStats(currentFragment);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

}
