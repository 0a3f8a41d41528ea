/*
 * Reports activation to the server and, when the server's data is exactly "OK", stores the current
 * local date under activation_time in the patient_info preferences. The task is built with no
 * completion message, and neither callback uses the Handler, so callers see the result only
 * through that preference.
 */
package com.ellelor.chronos.patient.control.system;

import android.content.Context;
import android.os.Handler;

import com.ellelor.chronos.patient.common.task.CommonTask;
import com.ellelor.chronos.patient.control.network.NetManager;
import com.ellelor.chronos.patient.control.network.RequestApi;
import com.ellelor.chronos.patient.module_business.model.BasicModel;
import com.ellelor.chronos.patient.util.LogUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdateActiveTask extends CommonTask {

    /**
     * false and 0 tell CommonTask that no completion message is wanted.
     */
    public UpdateActiveTask() {
        super(false, 0);
    }

    @Override
    public void run(final Context context, final Handler handler) {
        final RequestApi request = NetManager.getInstance(context).getRequestApi();
        Call<BasicModel<String>> basicModelCall = request.postUpdateActive();
        basicModelCall.enqueue(new Callback<BasicModel<String>>() {
            @Override
            public void onResponse(Call<BasicModel<String>> call, Response<BasicModel<String>> response) {
                if (response != null && response.code() == 200 && response.body() != null) {
                    String status = response.body().getData();
                    if ("OK".equals(status)) {
                        // The stored text is a two-digit year, then month and day, each
                        // zero-padded and separated by slashes, so any code that reads
                        // activation_time must parse this same pattern.
                        SimpleDateFormat MEASURE_TIME = new SimpleDateFormat("yy/MM/dd", Locale.getDefault());
                        String current_time = MEASURE_TIME.format(new Date());
                        context.getSharedPreferences("patient_info", Context.MODE_PRIVATE)
                                .edit().putString("activation_time", current_time)
                                .apply();
                        LogUtil.v("动态激活成功");
                    }
                }
            }

            @Override
            public void onFailure(Call<BasicModel<String>> call, Throwable t) {

            }
        });
    }

}
