/*
 * Sends one CGM connection log entry to the device-log endpoint. The constructor fixes the
 * outcome, code and step, and resolves the failure text right away. load packs these together with
 * the phone model and the current date into a one-item JSON array and enqueues the upload. The
 * result is only written to the log and the Handler is never used, so the task is fire-and-forget.
 */
package app.loader;

import android.content.Context;
import android.os.Build;
import android.os.Handler;

import com.google.gson.Gson;
import com.ellelor.chronos.patient.module_business.model.NewBasicModel;
import com.ellelor.chronos.patient.module_business.model.device.PutDeviceLogsModel;

import app.base.RequestTask;
import app.error.ErrorMessageMapper;
import app.net.NetManager;
import app.util.DateUtil;
import app.util2.LogUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Async task that uploads CGM connection log to the server.
 * <p>
 * CGM连接日志上传任务
 */
public class CgmLogTask extends RequestTask {

    private boolean success = false;
    private int code = 0;
    private String message = null;
    private String step = null;
    /**
     * A fixed device type label, sent with every entry from this task.
     */
    private String deviceType = "CGM_weitai";

    /**
     * Constructor with connect result, code and step description.
     *
     * @param success whether connect succeeded
     * @param code    error code (if failed)
     * @param step    step description
     */
    public CgmLogTask(boolean success, int code, String step) {
        // Passes false and 0 to the base task, as the other tasks here that never message a
        // Handler do.
        super(false, 0);
        this.success = success;
        this.code = code;
        this.step = step;
        // A successful entry carries an empty message. A failed one gets text looked up from the
        // code, and that lookup happens once, at construction.
        this.message = success ? "" : new ErrorMessageMapper().getErrorMessage(code);
    }

    @Override
    public void load(Context context, Handler handler) {
        PutDeviceLogsModel logModel = new PutDeviceLogsModel();
        logModel.setCode(String.valueOf(code));
        logModel.setIs_success(success);
        logModel.setMessage(message);
        logModel.setStep(step);
        logModel.setDevice_type(deviceType);
        logModel.setPhone_device_name(Build.MODEL);
        logModel.setDate(DateUtil.getCurrentDate());

        // The endpoint takes an array, so the single entry is wrapped in a one-element list before
        // it is serialized.
        List<PutDeviceLogsModel> listData = new ArrayList<>();
        listData.add(logModel);
        String putDeviceLogString = new Gson().toJson(listData);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), putDeviceLogString);

        NetManager.getInstance(context).getTagService().uploadDeviceLog(requestBody)
                .enqueue(new Callback<NewBasicModel<String>>() {
                    @Override
                    public void onResponse(Call<NewBasicModel<String>> call,
                                  Response<NewBasicModel<String>> response) {
                        // Counted as a success only with HTTP 200 and a non-null body and data.
                        // Anything else, including a null response, is logged with the HTTP code,
                        // or -1 when there is no response.
                        if (null != response
                                && 200 == response.code()
                                && null != response.body()
                                && null != response.body().getData()) {
                            LogUtils.logQuaternary("CGM日志提交成功");
                        } else {
                            LogUtils.logSecondary("CGM日志提交失败, httpCode=" + (null != response ? response.code() : -1));
                        }
                    }

                    @Override
                    public void onFailure(Call<NewBasicModel<String>> call, Throwable throwable) {
                        LogUtils.logSecondary("CGM日志提交失败: " + throwable.getMessage());
                    }
                });
    }
}
