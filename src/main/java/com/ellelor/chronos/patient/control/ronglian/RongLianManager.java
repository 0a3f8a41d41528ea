/*
 * Process-wide singleton that initialises the IM SDK, logs in as the stored user, and sends text
 * and image messages to a single group. It registers itself as a broadcast receiver for the SDK
 * connect and kick-off actions to track the login flag. The group id is resolved lazily:
 * getGroup_id starts getMyInfo, which takes the id from the profile or falls back to getGroupInfo,
 * and a successful group fetch calls init again. Send results reach the caller's Handler as
 * HANDLER_MSG_SEND_OK or HANDLER_MSG_SEND_FAIL. off logs out and uninitialises; clear unregisters
 * the receiver and drops the singleton.
 */
package com.ellelor.chronos.patient.control.ronglian;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.control.network.NetManager;
import com.ellelor.chronos.patient.control.network.RequestApi;
import com.ellelor.chronos.patient.module_business.model.BasicModel;
import com.ellelor.chronos.patient.module_business.model.inquiry.ronglian.RonglianGroupModel;
import com.ellelor.chronos.patient.model.login.MyInfoModel;
import com.ellelor.chronos.patient.util.LogUtil;
import com.yuntongxun.ecsdk.ECChatManager;
import com.yuntongxun.ecsdk.ECDevice;
import com.yuntongxun.ecsdk.ECError;
import com.yuntongxun.ecsdk.ECInitParams;
import com.yuntongxun.ecsdk.ECMessage;
import com.yuntongxun.ecsdk.im.ECImageMessageBody;
import com.yuntongxun.ecsdk.im.ECTextMessageBody;
import com.yuntongxun.kitsdk.ECDeviceKit;
import com.yuntongxun.kitsdk.beans.ECAuthParameters;
import com.yuntongxun.kitsdk.core.CCPAppManager;
import com.yuntongxun.kitsdk.db.ConversationSqlManager;
import com.yuntongxun.kitsdk.db.GroupNoticeSqlManager;
import com.yuntongxun.kitsdk.db.GroupSqlManager;
import com.yuntongxun.kitsdk.listener.OnConnectSDKListener;
import com.yuntongxun.kitsdk.ui.group.SDKCoreHelper;
import com.yuntongxun.kitsdk.utils.FileAccessor;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 使用多个监听器监听同一个 通知  当多个监听器需要处理同一个通知时，将监听容联消息改用此类
 */

public class RongLianManager extends BroadcastReceiver implements OnConnectSDKListener {

    /**
     * Kick-off broadcast handled in onReceive; it clears is_login_ronglian so that init logs in
     * again.
     */
    public static final String ACTION_KICK_OFF = "com.yuntongxun.Intent_ACTION_KICK_OFF";
    /**
     * Connect broadcast handled in onReceive; it sets is_login_ronglian, which makes init and
     * login skip logging in.
     */
    public static final String ACTION_SDK_CONNECT = "com.yuntongxun.Intent_Action_SDK_CONNECT";
    /**
     * Handler what values posted by sendMessage: the sent message on success, the original message
     * on failure.
     */
    public static final int HANDLER_MSG_SEND_OK = 1;
    public static final int HANDLER_MSG_SEND_FAIL = 2;

    /**
     * When a send fails with this code, the cached group id is dropped and fetched again, and the
     * handler also receives an empty message with this value as its what.
     */
    public static final int RONG_LIAN_GROUP_ERROR = 580008;//容联群组ID无效

    /**
     * volatile so that the double-checked locking in getInstance never exposes a partly
     * constructed instance to another thread.
     */
    private static volatile RongLianManager INSTANCE = null;
    /**
     * Created on the first add; duplicates are allowed because add does not check membership.
     */
    private ArrayList<OnCustomChatReceiveListener> listeners = null;//通知接口

    private MyApplication app = null;
    private ECChatManager chat_manager = null;
    private String group_id = null;//群组id
    private RequestApi request = null;
    private Call<BasicModel<MyInfoModel>> my_info_call = null;//自我信息
    private Call<BasicModel<RonglianGroupModel>> ronglian_group_call = null;//群组信息
    private boolean is_login_ronglian = false;//容联是否登录成功
    private String user_uuid = null;

    /**
     * Stops getGroupInfo from starting a second request while one is in flight; both callbacks
     * reset it.
     */
    AtomicBoolean is_current_get_group_id = new AtomicBoolean(false);

    //单例模式（DCL双重检查）
    private RongLianManager(MyApplication app) {
        this.app = app;
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_SDK_CONNECT);
        filter.addAction(ACTION_KICK_OFF);
        // The receiver stays registered on the application until clear is called.
        app.registerReceiver(this,filter);
    }

    /**
     * Only the first call's app is used; later arguments are ignored while the instance exists.
     */
    public static RongLianManager getInstance(MyApplication app) {
        if (INSTANCE == null) {
            synchronized (RongLianManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new RongLianManager(app);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * app退出
     */
    public void off() {
        // Resets the cached state before logging out, so a later init fetches the group id again
        // and performs a fresh login.
        is_current_get_group_id.set(false);
        group_id = null;
        is_login_ronglian = false;
        ECDevice.logout(ECDevice.NotifyMode.NOT_NOTIFY, SDKCoreHelper.getInstance());
        ECDevice.unInitial();
    }

    /**
     * 容联初始化
     */
    public void init() {

        // The user id is read from shared preferences once and then reused by login and
        // loginForce.
        if (user_uuid == null){
            SharedPreferences shared = app.getSharedPreferences("patient_info",Context.MODE_PRIVATE);
            user_uuid = shared.getString("user_uuid",null);
            LogUtil.v("用户id：",user_uuid);
        }

        // Starts an asynchronous group-id fetch when none is cached; init does not wait for it and
        // carries on to the login steps.
        getGroup_id();

        if (!is_login_ronglian) {
            //容联初始化
            try {
                com.yuntongxun.kitsdk.utils.LogUtil.e("userId    =   " + user_uuid);
                FileAccessor.initFileAccess();
                CCPAppManager.setContext(MyApplication.getInstance().getAppContext());
                ConversationSqlManager.getInstance();
                GroupNoticeSqlManager.getInstance();
                GroupSqlManager.getInstance();
                ECDeviceKit.init(null, app, SDKCoreHelper.getInstance());
            } catch (Exception e) {
                com.yuntongxun.kitsdk.utils.LogUtil.e("please check your sdcard is mounted");
            }

            // Login requires an initialised SDK, so when it is not ready login runs from the
            // onInitialized callback instead.
            if (ECDevice.isInitialized()) {
                login();
            } else {
                ECDevice.initial(app, new ECDevice.InitListener() {
                    @Override
                    public void onInitialized() {
                        login();
                    }

                    @Override
                    public void onError(Exception exception) {
                        LogUtil.v("容联初始化失败:", exception == null ? "" : exception.getMessage());
                    }
                });
            }
        }
    }

    /**
     * Skips everything once logged in. The connected state is set by the connect broadcast, not by
     * this call.
     */
    private void login() {
        //容联登录
        if (!is_login_ronglian) {
            if (user_uuid == null){//用户id不存在则获取id
                getGroup_id();
                return;
            }

            ECAuthParameters parameters = new ECAuthParameters();
            parameters.setUserId(user_uuid);

            parameters.setAppKey("YOUR_APP_KEY");
            parameters.setAppToken("YOUR_APP_TOKEN");

            // FORCE_LOGIN with NORMAL_AUTH, the same parameters that loginForce uses.
            parameters.setLoginMode(ECInitParams.LoginMode.FORCE_LOGIN);
            parameters.setLoginType(ECInitParams.LoginAuthType.NORMAL_AUTH);

            // This object is passed as the OnConnectSDKListener, so connection changes arrive in
            // onConnectState.
            ECDeviceKit.login(parameters, this);
        }
    }

    /**
     * 强制登录
     */
    public void loginForce() {
        if (user_uuid == null){//用户id不存在则获取id
            getGroup_id();
            return;
        }

        // When not initialised, login waits until onInitialized calls loginForce again.
        if (!ECDevice.isInitialized()){
            ECDevice.initial(app, new ECDevice.InitListener() {
                @Override
                public void onInitialized() {
                    loginForce();
                }

                @Override
                public void onError(Exception exception) {
                    LogUtil.v("容联初始化失败:", exception == null ? "" : exception.getMessage());
                }
            });
            return;
        }

        ECAuthParameters parameters = new ECAuthParameters();
        parameters.setUserId(user_uuid);

        parameters.setAppKey("YOUR_APP_KEY");
        parameters.setAppToken("YOUR_APP_TOKEN");

        parameters.setLoginMode(ECInitParams.LoginMode.FORCE_LOGIN);
        parameters.setLoginType(ECInitParams.LoginAuthType.NORMAL_AUTH);

        ECDeviceKit.login(parameters, this);
    }

    /**
     * 发送信息
     *
     * @param msg     消息
     * @param handler 回调
     */
    public ECMessage sendMessage(ECMessage msg, final Handler handler) {
        // A null message returns null without calling the handler.
        if (msg == null) {
            LogUtil.e("容联发送失败");
            return null;
        }
        // The chat manager is fetched from ECDevice on first use and cached, so the SDK must be
        // initialised before the first send.
        if (chat_manager == null) {
            chat_manager = ECDevice.getECChatManager();
        }

        msg.setDirection(ECMessage.Direction.SEND);
        // The failure branch posts this reference, while the success branch posts the message
        // given to the callback.
        final ECMessage originalMessage = msg;
        String smg_id = chat_manager.sendMessage(msg, new ECChatManager.OnSendMessageListener() {
            @Override
            public void onSendMessageComplete(ECError error, ECMessage message) {
                if (handler != null) {
                    // Success is only a non-null error whose code is 200; a null error is handled
                    // as a failure.
                    if (error != null && error.errorCode == 200){
                        //消息发送成功
                        Message handler_msg = handler.obtainMessage();
                        handler_msg.obj = message;
                        handler_msg.what= HANDLER_MSG_SEND_OK;
                        handler.sendMessage(handler_msg);
                        LogUtil.v("发送成功");

                    }else{
                        //消息发送失败
                        Message handler_msg = handler.obtainMessage();
                        handler_msg.obj = originalMessage;
                        handler_msg.what= HANDLER_MSG_SEND_FAIL;
                        handler.sendMessage(handler_msg);
                        LogUtil.v("发送失败",error == null ? "" : "errorCode=  " +error.errorCode);

                        // After the FAIL message, this case also clears group_id, starts a new
                        // group fetch and posts a RONG_LIAN_GROUP_ERROR message. The handler
                        // therefore receives two messages for one send.
                        if (error != null && error.errorCode == RONG_LIAN_GROUP_ERROR){
                            //群组ID无效
                            group_id = null;
                            getGroupInfo();//获取群组id

                            handler.sendEmptyMessage(RONG_LIAN_GROUP_ERROR);
                        }
                    }
                }
            }

            @Override
            public void onProgress(String msgId, int totalByte, int progressByte) {
            }
        });
        // The id returned by the send call is stored on the message, so the returned message
        // carries it.
        msg.setMsgId(smg_id);
        return msg;
    }

    /**
     * 群组发送文字消息 通用
     *
     * @param is_msg      是否是聊天文本消息
     * @param text        发送内容
     * @param attachment  附件
     * @param handler     发送回调
     */
    public ECMessage sendTextMsg(boolean is_msg, String text, String attachment, android.os.Handler handler) {
        // Empty or null text returns null and sends nothing.
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        ECMessage msg = ECMessage.createECMessage(ECMessage.Type.TXT);
        // group_id may still be null if no fetch has finished, so callers need getGroup_id to
        // return non-null before sending.
        msg.setTo(group_id);
        msg.setBody(new ECTextMessageBody(text));
        // The attachment is stored as user data only for non-chat messages (is_msg false).
        if (!is_msg && attachment != null) msg.setUserData(attachment);

        return sendMessage(msg, handler);
    }

    /**
     * 群组发送图片消息
     *
     * @param img_path      图片路径
     * @param handler 发送回调
     */
    public ECMessage sendImgMessage(String img_path, android.os.Handler handler) {
        if (TextUtils.isEmpty(img_path)) {
            return null;
        }
        ECMessage msg = ECMessage.createECMessage(ECMessage.Type.IMAGE);
        msg.setTo(group_id);
        ECImageMessageBody img_body = new ECImageMessageBody();
        img_body.setLocalUrl(img_path);
        img_body.setIsCompress(true);
        msg.setBody(img_body);

        return sendMessage(msg, handler);
    }

    /**
     * 设置监听
     */
    public void setOnChatListener(OnCustomChatReceiveListener listener) {
        // Null listeners are ignored.
        if (listener != null) {
            if (listeners == null) {
                listeners = new ArrayList<>();
            }
            listeners.add(listener);
        }
    }

    /**
     * 移除监听
     */
    public void removeOnChatListener(OnCustomChatReceiveListener listener) {
        if (listener != null && listeners != null) {
            listeners.remove(listener);
        }
    }

    /**
     * 获取自我信息
     */
    private void getMyInfo() {
        // getGroupInfo uses this request object without creating it, so getMyInfo needs to have
        // run first.
        if (request == null) {
            request = NetManager.getInstance(app).getRequestApi();
        }
        my_info_call = request.getMyInfo();
        my_info_call.enqueue(new Callback<BasicModel<MyInfoModel>>() {
            @Override
            public void onResponse(Call<BasicModel<MyInfoModel>> call, Response<BasicModel<MyInfoModel>> response) {
                if (response != null) {
                    // On 304 the profile is read from NetManager's cached data for a fresh
                    // getMyInfo call instead of the response body.
                    if (response.code() == 304) {
                        MyInfoModel myinfo = NetManager.getInstance(app).getData(request.getMyInfo(),MyInfoModel.class);
                        // A non-empty group id from the profile is used directly; otherwise the
                        // group id is requested separately.
                        if (myinfo.getCH_rlgroup() != null && myinfo.getCH_rlgroup().length() > 0){//群组ID存在
                            group_id = myinfo.getCH_rlgroup();
                        } else {//群组ID不存在
                            getGroupInfo();
                        }
                        return;
                    }

                    if (response.code() == 200 && response.body() != null && response.body().getData() != null) {
                        MyInfoModel myinfo = response.body().getData();
                        // The profile is stored on the application only for a 200 response with
                        // data.
                        app.setMy_info_model(myinfo);
                        if (myinfo.getCH_rlgroup() != null && myinfo.getCH_rlgroup().length() > 0){//群组ID存在
                            group_id = myinfo.getCH_rlgroup();
                        } else {//群组ID不存在
                            getGroupInfo();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<BasicModel<MyInfoModel>> call, Throwable t) {
                LogUtil.v("自我信息：    出错");
            }
        });
    }

    /**
     * 获取群组ID
     */
    private void getGroupInfo() {
        // The flag lets only one group request be in flight; later calls return immediately until
        // a callback clears it.
        if (!is_current_get_group_id.get()) {
            is_current_get_group_id.set(true);
            // A Retrofit Call can be enqueued only once, so any earlier call is cancelled and a
            // new one is built for each fetch.
            if (ronglian_group_call == null) {
                ronglian_group_call = request.postRonglianGroupInfo();
            }
            ronglian_group_call.cancel();
            ronglian_group_call.clone();
            ronglian_group_call = null;
            ronglian_group_call = request.postRonglianGroupInfo();
            ronglian_group_call.enqueue(new Callback<BasicModel<RonglianGroupModel>>() {
                @Override
                public void onResponse(Call<BasicModel<RonglianGroupModel>> call, Response<BasicModel<RonglianGroupModel>> response) {
                    // The flag is cleared first on both outcomes, so a later invalid-group error
                    // can trigger another fetch.
                    is_current_get_group_id.set(false);
                    if (response != null) {
                        if (response.code() == 200 && response.body() != null && response.body().getData() != null) {
                            RonglianGroupModel myinfo = response.body().getData();
                            // The id is accepted only when isWarning() is true and im_group is
                            // non-empty.
                            if (myinfo.isWarning() && myinfo.getIm_group() != null && myinfo.getIm_group().length() >0){//获取群组ID成功
                                group_id = myinfo.getIm_group();

                                // Running init again with group_id set lets getGroup_id return at
                                // once and proceeds to login if not already logged in.
                                init();//初始化容联
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<BasicModel<RonglianGroupModel>> call, Throwable t) {
                    is_current_get_group_id.set(false);
                    LogUtil.v("自我信息：    出错");
                }
            });
        }
    }

    /**
     * Returns the cached id. Otherwise it starts the asynchronous profile fetch and returns null,
     * so callers must ask again later.
     */
    public String getGroup_id() {
        if (group_id == null) {
            getMyInfo();
        } else {
            return group_id;
        }
        return null;
    }

    public boolean is_login_ronglian() {
        return is_login_ronglian;
    }

    public void setIs_login_ronglian(boolean is_login_ronglian) {
        this.is_login_ronglian = is_login_ronglian;
    }

    /**
     * 单例模式清零
     */
    public static void clear(){
        // registerReceiver unregisters this receiver before the instance is dropped, so the next
        // getInstance registers a new one.
        if (INSTANCE != null) INSTANCE.registerReceiver();
        INSTANCE = null;
    }

    public void registerReceiver(){
        try{
            // Unregistering a receiver that is not registered throws IllegalArgumentException; it
            // is swallowed so repeated clears do not crash.
            app.unregisterReceiver(this);
        }catch (Exception e){}
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only the two registered actions change the login flag; other actions fall through.
        switch (intent.getAction()) {
            case ACTION_SDK_CONNECT:
                is_login_ronglian = true;

                break;

            case ACTION_KICK_OFF:
                is_login_ronglian = false;

                break;
        }

    }

    /**
     * SDK连接状态回调
     *
     * @param connect         连接枚举
     * @param connectionError 错误回调
     */
    @Override
    public void onConnectState(ECDevice.ECConnectState connect, ECError connectionError) {
        com.yuntongxun.kitsdk.utils.LogUtil.e("容联状态:::::::::::::::: " + " onConnectState ........ " + connectionError.errorCode);
    }
}
