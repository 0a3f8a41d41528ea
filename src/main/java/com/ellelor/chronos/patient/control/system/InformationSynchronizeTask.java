/*
 * Fetches notifications from the server through the request API with the argument "2", saves any
 * items that come back into the local information table, and then may signal the caller's Handler.
 * run only queues the call, so the database write and the message both happen later, inside the
 * Retrofit callback. Whether a message is sent, and which code it carries, come from the is_return
 * and what values passed to the CommonTask constructor.
 */
package com.ellelor.chronos.patient.control.system;

import android.content.Context;
import android.os.Handler;

import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.common.task.CommonTask;
import com.ellelor.chronos.patient.control.network.NetManager;
import com.ellelor.chronos.patient.database.InformationDao;
import com.ellelor.chronos.patient.module_business.model.BasicModel;
import com.ellelor.chronos.patient.model.myself.information.InformationArrayModel;
import com.ellelor.chronos.patient.util.LogUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InformationSynchronizeTask extends CommonTask {

    public InformationSynchronizeTask(boolean is_return, int what) {
        super(is_return, what);
    }

    @Override
    public void run(final Context context, final Handler handler) {
        // 获取接口的实例
        Call<BasicModel<InformationArrayModel>> basicModelCall = NetManager.getInstance(context).getRequestApi()
                .getNotification("2");
        basicModelCall.enqueue(new Callback<BasicModel<InformationArrayModel>>() {
            @Override
            public void onResponse(Call<BasicModel<InformationArrayModel>> call, Response<BasicModel<InformationArrayModel>> response) {
                // 解析接口返回的Json信息
                if (response != null && response.code() == 200 && response.body() != null) {
                    InformationArrayModel information_array_model = response.body().getData();

                    // 将服务器返回来的系统消息，插入到数据库中
                    if (information_array_model != null && information_array_model.getData() != null && information_array_model.getData().size() > 0) {
                        // The DAO is opened for each response and closed straight after the
                        // insert. It is built from the application context cast to MyApplication,
                        // so the context given to run must belong to that application.
                        InformationDao information_dao = new InformationDao((MyApplication) context.getApplicationContext());
                        information_dao.insertInformation(information_array_model.getData());
                        information_dao.close();
                        LogUtil.v("插入系统消息成功");
                    }
                }

                // This runs for every response, including non-200 or empty ones, so the caller is
                // told the sync ended whether or not anything was stored. A transport failure goes
                // to onFailure instead, which sends no message.
                if (is_return()) {
                    handler.sendEmptyMessage(getWhat());
                }
            }

            @Override
            public void onFailure(Call<BasicModel<InformationArrayModel>> call, Throwable t) {

            }
        });
    }

}
