/*
 * Builds one device log record and posts it when the task starts. The constructor turns the step
 * number into a text label. start() then replaces the message, adds the phone model and the
 * current time, and sends the record as a JSON array through UserSession. The response and any
 * error are received but not acted on.
 */
package app.measure;

import android.content.Context;
import android.os.Build;
import android.os.Handler;

import com.google.gson.Gson;
import com.ellelor.chronos.patient.module_business.model.device.PutDeviceLogsModel;

import api.ApiObserver;
import io.reactivex.disposables.Disposable;

import app.account2.UserSession;

import java.util.ArrayList;
import java.util.List;

import app.util.DateUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import app.task.StepTask;

public class DeviceLogUploader extends StepTask {
    private boolean success;
    private int code;
    private String step = null;
    private String message;
    private String deviceType;

    /**
     * @param isSuccess  是否成功
     * @param code       错误码
     * @param step       步骤 1=设备连接, 2=插入试条, 3=采血化验, 其余=其他
     * @param message    报错信息
     * @param deviceType 设备类型
     */
    public DeviceLogUploader(boolean isSuccess, int code, int step, String message, String deviceType) {
        super(false, 0);
        this.success = isSuccess;
        this.code = code;
        this.deviceType = deviceType;
        this.message = message;

        switch (step) {
            case 1:
                this.step = "设备连接";
                break;

            case 2:
                this.step = "插入试条";
                break;

            case 3:
                this.step = "采血化验";
                break;

            // Any step outside 1 to 3, for example 0 or 4, is logged with this label.
            default:
                this.step = "其他";
                break;
        }
    }

    @Override
    public void start(Context context, Handler handler) {
        // The message passed to the constructor is overwritten in both branches.
        if (-255 == code) {
            // 设备连接 code 为 -255
            message = success ? "设备连接成功" : "设备连接失败";
        } else {
            // For example, code 3 resolves to the 0x03 error title. Codes outside 1 to 8 get the
            // 0x0F title from ErrorTitles.
            message = context.getString(new ErrorTitles().titleResource(code));
        }

        PutDeviceLogsModel model = new PutDeviceLogsModel();
        model.setCode(String.valueOf(code));
        model.setIs_success(success);
        model.setMessage(message);
        model.setStep(step);
        model.setDevice_type(deviceType);
        model.setPhone_device_name(Build.MODEL);
        model.setDate(DateUtil.getCurrentDateTime());

        // The body is always a one-element JSON array, even though only one record is sent.
        List<PutDeviceLogsModel> modelList = new ArrayList<>();
        modelList.add(model);

        Gson gson = new Gson();
        String json = gson.toJson(modelList);

        RequestBody body =
                RequestBody.create(MediaType.parse("application/json"), json);

        // The observer's callbacks are empty, so nothing here reacts to success or failure of the
        // upload.
        UserSession.INSTANCE.postRequest(body)
                .subscribe(new ApiObserver<String>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onNext(String s) {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
