/*
 * A short-lived activity that receives push notification launches: on creation it routes the
 * launching intent to a target screen only when the app is not already running, then finishes
 * itself. Routing first checks login and whether the main screen is open, and otherwise redirects
 * to the splash screen. It then picks a destination from the CH_push_url extra or, failing that,
 * from the class extra. The incoming intent itself is retargeted and relaunched, so its extras
 * travel to the destination.
 */
package com.ellelor.chronos.patient.service;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.ellelor.chronos.patient.activity.find.ArticleDetailFindActivity;
import com.ellelor.chronos.patient.activity.healthy.measureplan.MeasurePlanActivity;
import com.ellelor.chronos.patient.activity.login.SplashActivity;
import com.ellelor.chronos.patient.activity.main.MainActivity;
import com.ellelor.chronos.patient.activity.myself.information.MyMessagesActivity;
import com.ellelor.chronos.patient.common.BasicActivity;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.module_business.model.health.teacharticle.AllArticlesModel;

import app.account.AccountManager;
import app.util2.LogUtils;
import app.util2.StringUtils2;
import errorlog.ErrorLogger;

/**
 * 功能描述：负责跳转页面
 */
public class PushService extends BasicActivity {
    @Override
    protected void initViews() {

    }

    @Override
    protected void initData2() {

    }

    @Override
    protected void onOfflineResult(int requestCode, int resultCode) {

    }

    @Override
    protected void onFailure(int requestCode, int resultCode) {

    }

    @Override
    protected void onSuccess2(int requestCode, Object data) {

    }

    @Override
    protected void onHandleMessage(int code, int arg, int what, Object obj, Message msg) {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the app is already running, nothing is routed and only the finish below takes
        // effect.
        if (!MyApplication.getInstance().isAppRunning()){
            handlePushIntent(getIntent());
        }
        // finish runs whether or not the intent was routed, so this activity does not stay open
        // after onCreate.
        finish();
    }

    /**
     * 处理推送消息启动
     */
    public void handlePushIntent(Intent intent) {
        if (intent == null) {
            LogUtils.logQuaternary("启动消息 intent为空");
            return;
        }
        MyApplication app;
        try {
            // A user who is not bound is sent to the splash screen with the same intent, and no
            // URL routing happens.
            if (!AccountManager.getInstance().isDoctorBound()) {
                // 没有登录，启动首页
                intent.setClassName(getApplicationContext(), SplashActivity.class.getName());
                startActivity(intent);
                LogUtils.logQuaternary("启动消息 没有登录，启动首页");
                return;
            }
            app = (MyApplication) getApplication();
            // When the main screen is closed, the intent is cached on the application object
            // before the app is relaunched through the splash screen in a new task.
            if (!app.isActivityOpen(MainActivity.class.getName())) {
                // 主页被关闭
                LogUtils.logQuaternary("启动消息 主页关闭");
                app.cacheIntent(intent);
                intent.setClassName(getApplicationContext(), SplashActivity.class.getName());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                return;
            }
        } catch (Exception e) {
            ErrorLogger.getInstance(getApplication()).logError(PushService.class, e);
            LogUtils.logQuaternary("启动消息 消息启动失败");
            return;
        }
        try {
            String url = intent.getStringExtra("CH_push_url");
            if (!TextUtils.isEmpty(url)) {
                // Diet, sport and measure URLs are consumed without starting any screen.
                if (url.startsWith("YT://diet/") ||
                        url.startsWith("YT://sport/") ||
                        url.startsWith("YT://measure/")) {
                    return;
                } else if (url.startsWith("YT://article/")) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The CH_content extra is parsed as JSON into an AllArticlesModel, and its
                    // uuid and video URL validity are passed to the article detail screen together
                    // with the intent.
                    String content = intent.getStringExtra("CH_content");
                    AllArticlesModel model = MyApplication.getInstance().getGson().fromJson(content, AllArticlesModel.class);
                    ArticleDetailFindActivity.startWithIntent(
                            context,
                            model.getCH_uuid(),
                      StringUtils2.isValidVideoUrl(model.getCH_video_url()),
                            intent
                    );
                    return;
                }else if (url.startsWith("YT://discovery/")) {
                    LogUtils.logSecondary("hss", "discovery");
                    intent.setClass(context, MainActivity.class);
                    intent.putExtra("type", "read_article");
                    context.startActivity(intent);
                    return;
                }else if (url.startsWith("YT://measure_plan/")) {
                    intent.setClass(context, MeasurePlanActivity.class);
                    context.startActivity(intent);
                    return;
                }else if (url.startsWith("YT://interactive/")) {
                    intent.setClass(context, MyMessagesActivity.class);
                    intent.putExtra("type", "interact");
                    context.startActivity(intent);
                    return;
                }
            }

            // Fallback when the URL is empty or matches no known prefix: the class extra names the
            // activity to open within this application.
            intent.setClassName(app, intent.getStringExtra("class"));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtras(intent.getExtras());
            startActivity(intent);
        } catch (Exception e){
            try{
                LogUtils.logQuaternary("启动消息 正常跳转失败");
                e.printStackTrace();
                ErrorLogger.getInstance(getApplication()).logError(PushService.class, e);
            } catch (Exception e2){
                ErrorLogger.getInstance(getApplication()).logError(PushService.class, e2);
                LogUtils.logQuaternary("启动消息 消息启动失败");
            }
        }
    }


}
