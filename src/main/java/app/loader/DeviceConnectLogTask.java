/*
 * Uploads one connection log entry for a device type supplied by the caller. The constructor turns
 * a numeric step code into a step label. load has a Context, so it turns the result code into
 * message text there. It then builds a one-item JSON array with the phone model and the current
 * date and enqueues it. The outcome is only logged and the Handler is never used.
 */
package app.loader;

import android.content.Context;
import android.os.Build;
import android.os.Handler;

import com.google.gson.Gson;
import com.ellelor.chronos.patient.module_business.model.NewBasicModel;
import com.ellelor.chronos.patient.module_business.model.device.PutDeviceLogsModel;

import app.base.RequestTask;
import app.error.ErrorResIdMapper;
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
 * Async task that uploads device connection log to the server.
 * <p>
 * 设备连接日志上传任务
 */
public class DeviceConnectLogTask extends RequestTask {

    private boolean success = false;
    private int code = 0;
    private String logMessage = null;
    private String step = null;
    private String deviceType = null;

    /**
     * Constructor with connect result, code, step type and device type.
     *
     * @param success    whether connect succeeded
     * @param code       error code (if failed)
     * @param stepCode   1=device connect, 2=insert strip, 3=blood sample test, any other value=other
     * @param deviceType device type string
     */
    public DeviceConnectLogTask(boolean success, int code, int stepCode, String deviceType) {
        super(false, 0);
        this.success = success;
        this.code = code;
        this.deviceType = deviceType;
        // Codes 1 to 3 each pick a specific step label. Every other value, including 0 and
        // negative codes, falls through to the generic label.
        switch (stepCode) {
            case 1:
                step = "设备连接";
                break;
            case 2:
                step = "插入试条";
                break;
            case 3:
                step = "采血化验";
                break;
            default:
                step = "其他";
                break;
        }
    }

    @Override
    public void load(Context context, Handler handler) {
        // Code -255 skips the lookup and uses a plain connected or failed text chosen by success.
        // Any other code is mapped to a string resource and read through the Context, which is why
        // the message is built here rather than in the constructor.
        if (-255 == code) {
            logMessage = (success ? "设备连接成功" : "设备连接失败");
        } else {
            logMessage = context.getString(
                    new ErrorResIdMapper().getErrorResId(code));
        }

        PutDeviceLogsModel logModel = new PutDeviceLogsModel();
        logModel.setCode(String.valueOf(code));
        logModel.setIs_success(success);
        logModel.setMessage(logMessage);
        logModel.setStep(step);
        logModel.setDevice_type(deviceType);
        logModel.setPhone_device_name(Build.MODEL);
        logModel.setDate(DateUtil.getCurrentDate());

        // The endpoint takes an array, so the single entry is wrapped in a one-element list.
        List<PutDeviceLogsModel> listData = new ArrayList<>();
        listData.add(logModel);
        String putDeviceLogString = new Gson().toJson(listData);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), putDeviceLogString);

        NetManager.getInstance(context).getTagService().uploadDeviceLog(requestBody)
                .enqueue(new Callback<NewBasicModel<String>>() {
                    @Override
                    public void onResponse(Call<NewBasicModel<String>> call,
                                  Response<NewBasicModel<String>> response) {
                        // A success needs HTTP 200 plus a non-null body and data. Every other
                        // response, and any transport failure, logs the same failure line.
                        if (null != response
                                && 200 == response.code()
                                && null != response.body()
                                && null != response.body().getData()) {
                            LogUtils.logQuaternary("血糖错误提交成功");
                        } else {
                            LogUtils.logSecondary("血糖错误提交失败");
                        }
                    }

                    @Override
                    public void onFailure(Call<NewBasicModel<String>> call, Throwable throwable) {
                        LogUtils.logSecondary("血糖错误提交失败");
                    }
                });
    }
}
