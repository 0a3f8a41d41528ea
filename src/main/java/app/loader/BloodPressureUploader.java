/*
 * Gathers the blood pressure records that the repository reports as unsynced, maps each one to a
 * BpDataModel, and sends them all as one JSON array through addBpBatch via NetHelper. On success,
 * the reply is walked to write each server id back onto the local record with the matching
 * client_uuid. The repository is closed after the read and again after the write-back. The
 * optional callback reports only the network outcome.
 */
package app.loader;

import com.google.gson.Gson;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.module_business.model.measure.BloodPressure.BloodPressuresCommitModel;
import com.ellelor.chronos.patient.module_business.model.measure.BloodPressure.BloodPressuresModel;
import com.ellelor.chronos.patient.module_business.model.measure.BloodPressure.BpDataModel;

import app.net.NetHelper;
import app.net.NetManager;
import dao.BloodPressureRepository;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Utility for uploading local blood pressure records in batch to the server.
 * <p>
 * 血压数据批量上传工具
 */
public class BloodPressureUploader {

    /**
     * Only one of these runs per upload, and neither runs when there is nothing to upload.
     */
    public interface UploadCallback {
        void onSuccess();
        void onFailure();
    }

    /**
     * 批量上传本地血压数据
     * @param callback 上传结果回调，可为null
     */
    public static void uploadBloodPressures(final UploadCallback callback) {
        List<BloodPressuresModel> bpm = BloodPressureRepository.getInstance().getUnsyncedRecords();

        // With no records there is no request and no callback call, so callers must not wait on
        // the callback to fire.
        if (null == bpm || bpm.isEmpty()) {
            return;
        }

        List<BloodPressuresCommitModel> commitModels = new ArrayList<>();
        for (int i = 0, count = bpm.size(); i < count; i++) {
            commitModels.add(new BloodPressuresCommitModel(bpm.get(i)));
        }

        // Closed as soon as the rows are copied into commit models, before the request, so the
        // repository is not held open during the network call.
        BloodPressureRepository.getInstance().close();

        // Formats each measure date with this pattern in the device's default time zone.
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        List<BpDataModel> list = new ArrayList<>();
        for (int i = 0, l = commitModels.size(); i < l; i++) {
            BpDataModel model = new BpDataModel();
            model.setMeasured_at(simpleDateFormat
                    .format(commitModels.get(i).getBp_measure_date()));
            model.setSystolic(commitModels.get(i).getSys());
            model.setDiastolic(commitModels.get(i).getDia());
            model.setPulse(commitModels.get(i).getPulse());
            model.setLevel(commitModels.get(i).getBp_level());
            model.setTake_pill(commitModels.get(i).getTake_pill());
            model.setBody_situation(commitModels.get(i).getBody_situation());
            model.setDevice_id(commitModels.get(i).getBpm_device_id());
            model.setDevice_type(commitModels.get(i).getDevice_type());
            model.setClient_uuid(commitModels.get(i).getClient_uuid());
            list.add(model);
        }

        String putBloodPressureString = new Gson().toJson(list);

        // The body is a JSON array with one object per record, in the order the repository
        // returned them.
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json"), putBloodPressureString);

        NetHelper.requestNew(NetManager.getInstance(MyApplication.getInstance().getAppContext())
                .getLabelService().addBpBatch(requestBody), new NetHelper.ResultCallback() {
            @Override
            public void onSuccess(int httpCode, Object object) {
                // The success payload is treated as a list of BpDataModel. Each entry's
                // client_uuid finds the local row, and its id is the server id stored on that row.
                ArrayList<BpDataModel> resultList = (ArrayList<BpDataModel>) object;
                for (int i = 0; i < resultList.size(); i++) {
                    String uuid = resultList.get(i).getClient_uuid();
                    String id = resultList.get(i).getId();
                    BloodPressureRepository.getInstance().updateServerId(uuid, id);
                }
                BloodPressureRepository.getInstance().close();
                if (null != callback) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(int httpCode, int error) {
                // Transport errors and server-reported errors both become onFailure. No ids are
                // written, so those records stay unsynced and are picked up again by the next
                // call.
                if (null != callback) {
                    callback.onFailure();
                }
            }

            @Override
            public void onServerError(int httpCode, int code, String msg) {
                if (null != callback) {
                    callback.onFailure();
                }
            }
        });
    }
}
