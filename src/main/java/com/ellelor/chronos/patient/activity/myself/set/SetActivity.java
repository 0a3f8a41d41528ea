/*
 * Settings screen: initViews binds every row to this activity's onClick, initData2 fills in the
 * masked phone number, the check-update row and the Wi-Fi-only switch, and onClick handles each
 * tap by view id. If the CGM-connected flag is set, logout first goes through a disconnect dialog,
 * then an SDK unpair, then a server unbind request. The preferences are cleared and the user is
 * logged out only when the server reports success. If the unpair fails, an extra action offers
 * deleting the sensor, which leads to the same server unbind with a different unbind_way. Without
 * a connected device, a confirmation dialog leads straight to logout.
 */
package com.ellelor.chronos.patient.activity.myself.set;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.ellelor.chronos.patient.activity.login.LoginActivity;
import com.ellelor.chronos.patient.activity.login.PrivacyPolicyActivity;
import com.ellelor.chronos.patient.activity.login.ProtocolActivity;
import com.ellelor.chronos.patient.activity.myself.myinfo.EditorMobileActivity;
import com.ellelor.chronos.patient.base.util.StatusBarUtil;
import com.ellelor.chronos.patient.common.BasicActivity;
import com.ellelor.chronos.patient.inviteprize.activity.InputInviteCodeActivity;
import com.ellelor.chronos.patient.measure.ui.mydevice.MyDeviceActivity;
import com.ellelor.chronos.patient.module_business.model.account.MyInfoModel;
import com.ellelor.chronos.patient.module_business.model.account.UnBindCGMReturnModel;
import com.ellelor.chronos.patient.module_business.model.bloodglucose.MeasureGlucoseModel;
import com.ellelor.chronos.patient.module_business.model.cgm.UnBindCGMModel;
import com.ellelor.chronos.patient.shop.ui.activity.order.OrderAddressListActivity;
import com.umeng.analytics.MobclickAgent;

import app.account.AccountManager;
import app.account2.UserSession;
import app.cgm3.CgmSdkWrapper;
import app.core.AppGlobals;
import app.dialog3.CommonHintDialog;
import app.dialog3.ConfirmBottomDialog;
import app.dialog3.DisconnectDialog;
import app.net.NetManager;
import app.permission.PermissionManager;
import app.update.VersionUpdateManager;
import app.util.DialogUtils;
import app.util.PrefsStore;
import app.util2.StringUtils2;
import app.util2.FormatUtils;
import app.util2.LogUtils;
import app.util2.ToastUtil;

import data.glucose.GlucoseRepository;

import io.rong.callkit.R;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import io.reactivex.android.schedulers.AndroidSchedulers;
import reactive.AppSchedulers;

/**
 * function:设置界面
 */
public class SetActivity extends BasicActivity implements View.OnTouchListener {

    private final int firstCode=1;
    private final int secondCode=2;

    /**
     * Holds the check-version row, not a CGM row; initData2 shows it only when the update manager
     * has a valid version.
     */
    private View cgmRow=null;
    private MaterialDialog firstDialog=null;
    private MaterialDialog secondDialog=null;
    private Boolean defaultTrue =true;
    private ConfirmBottomDialog confirmDialog =null;
    private TextView phoneText=null;
    private RelativeLayout wifiOnlyLayout=null,cgmNotificationLayout;
    private ImageView wifiOnlyIcon=null;
    /**
     * In-memory copy of the "is_is_onlywifi" preference, loaded in initData2 and updated together
     * with the preference when the switch is tapped.
     */
    private Boolean wifiOnly =false;
    private TextView versionText=null;
    /**
     * A new dialog is created on every logout tap made while a CGM is marked as connected.
     */
    private DisconnectDialog bindDialog=null;



    @Override
    protected void onSuccess2(int arg1, Object obj) {
        // Only callback code 2 is logged; other codes are ignored.
        if (arg1 == 2) {
            LogUtils.logQuaternary("设置成功");
        }
    }

    @Override
    protected void onHandleMessage(int what, int arg1, int arg2, Object obj, Message msg) {

    }


    @Override
    protected void onOfflineResult(int what, int arg2) {

    }

    @Override
    protected void onFailure(int arg1, int arg2) {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Non-OK results are dropped before the request code is checked, so a cancelled result for
        // request 101 does not start the install.
        if (Activity.RESULT_OK != resultCode) {
            return;
        }

        switch (requestCode){
            case 101:
                VersionUpdateManager.getInstance().startInstall();
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode){
            case 102:
                // The download dialog opens only when handlePermissionResult returns true; all
                // other request codes go to the superclass.
                if(PermissionManager.handlePermissionResult(grantResults,SetActivity.this,requestCode)){//权限已允许
                    VersionUpdateManager.getInstance().showDownloadDialog();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode,permissions,grantResults);
                break;
        }
    }

    /**
     * 再次确认，是否退出登录
     */
    private void logoutToLogin(MaterialDialog mDialog, DialogAction which) {
        // Its parameters match MaterialDialog's button-callback signature, so it can be passed as
        // the positive action with this::logoutToLogin.
        mDialog.dismiss();
        AccountManager.getInstance().logout();
        Intent intent = new Intent(SetActivity.this, LoginActivity.class);
        startActivityWithAnim(intent);
    }

    private void showDeleteDeviceDialog() {
        CommonHintDialog hintDialog = new CommonHintDialog(this, 0, false);
        // The right button removes the sensor from the SDK first and then asks the server to
        // unbind with unbind_way "delete".
        hintDialog.setTitle("请注意，删除设备前请确认设备已故障，如不清楚请联系客服，删除后无法更换手机连接设备")
                .boldTitle()
                .hideContent()
                .setRightText("确认删除")
                .setRightTextColor(Color.parseColor("#156EC9"))
                .setLeftText("取消")
                .setLeftTextColor(Color.parseColor("#666666"))
                .withListenerAdapter(new CommonHintDialog.ClickListenerAdapter() {
                    @Override
                    public void onLeftClick() {
                        hintDialog.dismiss();
                    }

                    @Override
                    public void onRightClick() {
                        hintDialog.dismiss();
                        // 先删除SDK里的设备
                        CgmSdkWrapper.INSTANCE.deleteSensor(new CgmSdkWrapper.DeleteCallback() {
                            @Override
                            public void onSuccess() {
                                unbindCgm("delete");
                            }

                            @Override
                            public void onFailure(int i) {
                                // An SDK failure with any code i falls through to onSuccess, so
                                // the server unbind request is sent whether or not the local
                                // deletion worked.
                                onSuccess();
                            }
                        });
                    }
                }).show();
    }

    private void unbindCgm(String unBindWay) {
        // 构建请求模型
        UnBindCGMModel unBindModel = new UnBindCGMModel();
        // The device id is the serial stored under "SPK_CGM_SN".
        unBindModel.setDevice_id(PrefsStore.Accessor.getStringOrNull("SPK_CGM_SN", ""));
        unBindModel.setUnbind_type("manual");
        unBindModel.setUnbind_reason("manual");
        unBindModel.setUnbind_way(unBindWay);
        // Type, reason and position are fixed; only unbind_way changes, "normal" from unbindDevice
        // and "delete" from the delete-device dialog.
        unBindModel.setUnbind_position("退出登录");
        // 将 UnBindCGMModel 对象转换为 JSON 字符串
        String jsonString = new Gson().toJson(unBindModel);
        MediaType mediaType = MediaType.parse("application/json");
        
        // 检查MediaType解析结果
        if (mediaType == null) {
            Log.e("zw", "MediaType解析失败，无法构造请求体");
            return;
        }
        
        RequestBody requestBody = RequestBody.create(mediaType, jsonString);
        // 发起解绑请求，并将Disposable加入CompositeDisposable
        disposables.add(UserSession.INSTANCE.unbindCgm(requestBody)
                .subscribeOn(AppSchedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        // 成功回调
                        this::onUnbindSuccess,
                        // 异常回调
                        SetActivity::onUnbindError
                ));
    }
    // 成功回调
    private void onUnbindSuccess(UnBindCGMReturnModel returnModel) throws Exception {
        // A null result or is_success false is ignored without any message, and the user stays on
        // this screen still logged in.
        if (returnModel != null && returnModel.isIs_success()) {
            // 解绑成功，执行本地逻辑
            PrefsStore.Accessor prefsStore = PrefsStore.Accessor;
            // Clearing the serial and the connected flag makes the next logout tap take the plain
            // confirmation path.
            prefsStore.putStringOrNull("SPK_CGM_SN", "");
            prefsStore.putBoolean2("SPK_IS_CGM_CONNECTED", false);

            AccountManager.getInstance().logout();
            Intent intent = new Intent(SetActivity.this, LoginActivity.class);
            startActivityWithAnim(intent);
        }
    }

    // 异常回调
    private static void onUnbindError(Throwable throwable) throws Exception {
        // Errors are logged and shown as a toast. The user stays on this screen.
        Log.e("zw", "云端解绑失败", throwable);
        ToastUtil.showToastText("云端解绑失败");
    }


    /**
     * 解绑设备
     */
    private void unbindDevice(View view) {
        // The loading dialog is dismissed in both the success and the failure callback before
        // anything else runs.
        DialogUtils.INSTANCE.showConnecting(this, "正在解绑");
        CgmSdkWrapper.INSTANCE.unpairSensor(new CgmSdkWrapper.UnpairCallback() {
            @Override
            public void onSuccess() {
                DialogUtils.INSTANCE.dismissLoading();
                unbindCgm("normal");
            }

            @Override
            public void onFailure(int code) {
                DialogUtils.INSTANCE.dismissLoading();
                // Skips the dialog when the activity is finishing or destroyed, because a dialog
                // cannot be shown on a window that is going away.
                if (!isFinishing() && !isDestroyed()) {
                    CommonHintDialog dialog = new CommonHintDialog(SetActivity.this, 1, false);
                    dialog.setTitle("设备断连，无法解绑");
                    dialog.applyBoldTitle();
                    dialog.setContentText(
                            "1.请检查设备是否松动\n" +
                                    "2.手机是否在通信范围内\n" +
                                    "3.蓝牙是否在有效范围内（建议<10米）\n" +
                                    "4.尝试重新开启蓝牙或重启手机，如仍有问题请联系照护团队医护人员"
                    );
                    dialog.setOkText("知道了");
                    dialog.setOkTextColor(Color.parseColor("#156EC9"));
                    dialog.withListenerAdapter(new CommonHintDialog.ClickListenerAdapter());
                    // This extra action leads to the delete confirmation in
                    // showDeleteDeviceDialog.
                    dialog.addExtraAction("设备故障？删除设备？", view -> onDeleteClick(view));
                    dialog.show();
                }

            }
        });
    }

    @Override
    protected void initViews() {
        statusBarEnabled = false;
        // The status bar colour is set explicitly further down, after the layout is inflated.
        setContentView(R.layout.activity_set2);
        ((TextView)findViewById(R.id.txt_include_title_title)).setText(R.string.set);
        versionText=findViewById(R.id.txt_set_version);
        cgmNotificationLayout = findViewById(R.id.layout_set_cgm_notification);
        ((TextView) findViewById(R.id.txt_set_version)).setText(AppGlobals.INSTANCE.getVersionString());
        // All row taps go to this activity's onClick, which handles them in a single switch on
        // view id.
        findViewById(R.id.img_include_title_back).setOnClickListener(this);
        findViewById(R.id.layout_set_btn_exit).setOnClickListener(this);
        findViewById(R.id.layout_set_use_involve).setOnClickListener(this);
        findViewById(R.id.layout_set_about_app).setOnClickListener(this);
        findViewById(R.id.layout_set_my_information).setOnClickListener(this);
        findViewById(R.id.layout_set_my_equipment).setOnClickListener(this);
        findViewById(R.id.layout_set_enter_invite_code).setOnClickListener(this);
        findViewById(R.id.layout_set_account_security).setOnClickListener(this);
        findViewById(R.id.layout_set_privacy_policy).setOnClickListener(this);
        findViewById(R.id.layout_set_shipping_address).setOnClickListener(this);
        findViewById(R.id.layout_set_wechat_account).setOnClickListener(this);
        cgmNotificationLayout.setOnClickListener(this);
        cgmRow=findViewById(R.id.layout_set_check_version);
        confirmDialog=new ConfirmBottomDialog(this);
        phoneText=findViewById(R.id.txt_set_phone);
        wifiOnlyLayout = findViewById(R.id.layout_set_wifi_answer);
        wifiOnlyLayout.setOnClickListener(this);
        wifiOnlyIcon = findViewById(R.id.img_include_set_wifi_only);
        StatusBarUtil.setStatusBarColorWithMode(this,ContextCompat.getColor(this.getApplicationContext(), R.color.bg_complement_info),0);
        cgmRow.setOnClickListener(this);
    }


    private void onDeleteClick(View view) {
        showDeleteDeviceDialog();
    }

    @Override
    protected void initData2() {
        MyInfoModel info=AccountManager.getInstance().getMyInfo();
        // The phone number is passed through FormatUtils.maskPhone before it is shown.
        phoneText.setText(FormatUtils.maskPhone(info.getCH_phone()));
        try {
            // The row becomes visible only for a valid version string; any exception while reading
            // the version hides it, and an invalid version leaves the layout's default visibility.
            if (StringUtils2.isValid(VersionUpdateManager.getInstance().getVersionModel().getVersion())) {
                cgmRow.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            cgmRow.setVisibility(View.GONE);
        }
        // Restores the switch icon from the saved preference, which defaults to false.
        this.wifiOnly = PrefsStore.Accessor.getBoolean2("is_is_onlywifi", false);
        if (this.wifiOnly) {
            wifiOnlyIcon.setImageResource(R.mipmap.common_on);
        } else {
            wifiOnlyIcon.setImageResource(R.mipmap.common_off);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause under the same page name, so the analytics time covers
        // only the period this screen is in the foreground.
        MobclickAgent.onPageStart("设置");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_include_title_back: {          //返回键
                finish();
            }
            break;
            /*收货地址*/
            case R.id.layout_set_shipping_address: {
                MobclickAgent.onEvent(this, "MY_PHOTO_ADDRESS");
                Intent intent=new Intent(this, OrderAddressListActivity.class);
                startActivityWithAnim(intent);
            }
            break;
            /*账号与安全*/
            case R.id.layout_set_account_security: {
                startActivityWithAnim(new Intent(this,AccountSecurityActivity.class));
            }
            break;
            /*绑定手机*/
            case R.id.layout_set_wechat_account: {              //绑定手机
                Intent intent = new Intent(this, EditorMobileActivity.class);
                startActivityWithAnim(intent);
            }
            break;
            case R.id.layout_set_cgm_notification: {
                Intent cgmNotificationIntent = new Intent(this, CGMNotificationConfigActivity.class);
                startActivityWithAnim(cgmNotificationIntent);
            }
            break;
            /*修改设备*/
            case R.id.layout_set_my_equipment: {     //修改设备
                MobclickAgent.onEvent(context, "EVENT_MY_SET_MY_EQUIPMENT");
                startActivityWithAnim(new Intent(this, MyDeviceActivity.class));
            }
            break;
            /*关于*/
            case R.id.layout_set_about_app: {           //关于
                // When offline, the break inside the block exits the switch before the next screen
                // is started; the protocol and privacy cases below use the same pattern.
                if (!NetManager.isNetworkAvailable(this)){
                    ToastUtil.showToastText(getString(R.string.app_no_network));
                    break;
                }
                startActivityWithAnim(new Intent(context, AboutYutangActivity.class));
            }
            break;
            /*检查更新*/
            case R.id.layout_set_check_version: {          //检查更新
                // Taps do nothing while the row is hidden.
                if (cgmRow.getVisibility() == View.VISIBLE) {
                    VersionUpdateManager.getInstance().showUpdateDialog(this);

                }
            }
            break;
            /*服务协议*/
            case R.id.layout_set_use_involve: {          //服务协议
                if (!NetManager.isNetworkAvailable(this)){
                    ToastUtil.showToastText(getString(R.string.app_no_network));
                    break;
                }
                Intent protocolIntent=new Intent(this, ProtocolActivity.class);
                startActivityWithAnim(protocolIntent);
            }
            break;
            /*隐私政策*/
            case R.id.layout_set_privacy_policy: {          //隐私政策
                if (!NetManager.isNetworkAvailable(this)){
                    ToastUtil.showToastText(getString(R.string.app_no_network));
                    break;
                }
                Intent privacyPolicy=new Intent(this, PrivacyPolicyActivity.class);
                startActivityWithAnim(privacyPolicy);
            }
            break;
            case R.id.layout_set_wifi_answer: {//仅wifi
                // The icon, the preference and the field are flipped together; for example, when
                // wifiOnly is true a tap shows the off icon, saves false and sets the field to
                // false.
                if (wifiOnly) {
                    MobclickAgent.onEvent(context, "EVENT_MY_SET_WIFI_OFF");
                    wifiOnlyIcon.setImageResource(R.mipmap.common_off);
                    PrefsStore.Accessor.putValue("is_is_onlywifi", false);
                    wifiOnly = false;
                } else {
                    MobclickAgent.onEvent(context, "EVENT_MY_SET_WIFI_ON");
                    wifiOnlyIcon.setImageResource(R.mipmap.common_on);
                    PrefsStore.Accessor.putValue("is_is_onlywifi", true);
                    wifiOnly = true;
                }
            }
            break;
            case R.id.layout_set_enter_invite_code://输入邀请码
                MobclickAgent.onEvent(context, "EVENT_MY_SETUP_INPUT");
                startActivityWithAnim(new Intent(this, InputInviteCodeActivity.class));
                break;
            case R.id.layout_set_btn_exit: {                      //退出登录
                // 如果绑定设备，取消绑定成功 再退出系统
                if (PrefsStore.Accessor.getBoolean2("SPK_IS_CGM_CONNECTED", false)) {
                    bindDialog = new DisconnectDialog(SetActivity.this);
                    bindDialog.setExitClickListener(this::unbindDevice);
                    bindDialog.show();
                } else {
                    MobclickAgent.onEvent(context, "EVENT_MY_SETTING_EXIT");
                    boolean isContainRecord = false;
                    // Reads the current LiveData value; a non-empty list selects
                    // exit_dialog_hint_1 and a red confirm button, while null or empty selects
                    // hint_2 and a blue button.
                    List<MeasureGlucoseModel> measure = GlucoseRepository.INSTANCE.getMeasureLiveData().getValue();
                    if (measure != null && !measure.isEmpty()) {
                        isContainRecord = true;
                    }

                    new MaterialDialog.Builder(this)
                            .cancelable(false)
                            .title(R.string.alert_title)     //标题
                            .titleColorRes(R.color.black)         //标题颜色
                            .titleGravity(GravityEnum.CENTER)          //标题位置
                            .content(isContainRecord ? getString(R.string.exit_dialog_hint_1) : getString(R.string.exit_dialog_hint_2))            //消息内容
                            .contentGravity(GravityEnum.CENTER)          //内容位置
                            .contentColorRes(R.color.black_50)      //内容颜色
                            .negativeText(R.string.set_item_change_cancel)        //取消按钮文字
                            .onNegative(SetActivity::dismissDialog)
                            .positiveText(R.string.set_exit_user)        //确认按钮文字
                            .positiveColorRes(isContainRecord ? R.color.predefine_color_assist_red : R.color.predefine_font_blue)      //确认按钮颜色
                            .onPositive(this::logoutToLogin)
                            .show();
                }
            }
            break;


        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("设置");
    }

    /**
     * Static negative-button callback that only closes the dialog.
     */
    private static void dismissDialog(MaterialDialog mDialog, DialogAction dialogAction) {
        mDialog.dismiss();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // On ACTION_DOWN while offline, a toast is shown and true consumes the touch; when online,
        // and for every other action, false lets the touch continue normally.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (NetManager.isNetworkAvailable(context)) {
                return false;
            }
            showToastRes(R.string.app_no_network);
            return true;
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the shared update manager state when this screen is destroyed, after the
        // superclass has run its teardown.
        VersionUpdateManager.getInstance().reset();
    }
}
