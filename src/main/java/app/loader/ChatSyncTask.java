/*
 * Uploads every stored chat count record to the saveUserStats endpoint and clears the local store
 * once the server answers with HTTP 200. The DAO is opened to read and closed before the request.
 * A fresh DAO is opened inside the callback to delete, so no connection is held across the network
 * call.
 */
package app.loader;

import android.content.Context;
import android.os.Handler;

import com.google.gson.GsonBuilder;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.module_business.model.BasicModel;
import com.ellelor.chronos.patient.module_business.model.chat.ChatCountModel;
import com.ellelor.chronos.patient.module_business.model.chat.ChatPutModel;

import app.base.RequestTask;
import app.net.NetManager;
import dao.ChatDao;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Async task to sync pending chat logs to the server.
 * <p>
 * 同步聊天记录任务
 */
public class ChatSyncTask extends RequestTask {

    public ChatSyncTask() {
        super(false, 0);
    }

    @Override
    public void load(Context context, Handler handler) {
        ChatDao chatDao = new ChatDao(MyApplication.getInstance());
        List<ChatCountModel> datas = chatDao.queryAll();

        // With an empty store, the DAO is still closed and nothing is sent.
        if (null == datas || datas.isEmpty()) {
            chatDao.close();
            return;
        }

        List<ChatPutModel> models = new ArrayList<>();
        for (ChatCountModel data : datas) {
            models.add(new ChatPutModel(data));
        }

        String json = new GsonBuilder().create().toJson(models);
        chatDao.close();
        // The JSON array is sent with a text/plain media type.
        RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), json);

        NetManager manager = NetManager.getInstance(context);
        manager.getTimeService().saveUserStats(requestBody).enqueue(new Callback<BasicModel<String>>() {
            @Override
            public void onResponse(Call<BasicModel<String>> call, Response<BasicModel<String>> response) {
                if (null == response) {
                    return;
                }
                // Only a 200 clears the store. Other codes and transport failures leave the rows
                // for the next run.
                if (response.code() == 200) {
                    // Clear local cache
                    ChatDao dao = new ChatDao(MyApplication.getInstance());
                    dao.deleteAll();
                    dao.close();
                }
            }

            @Override
            public void onFailure(Call<BasicModel<String>> call, Throwable throwable) {
            }
        });
    }
}
