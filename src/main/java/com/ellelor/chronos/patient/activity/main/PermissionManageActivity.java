/*
 * Lists device readiness problems (location, Bluetooth, notifications, battery optimization,
 * overlay) and sends the user to the matching permission prompt or system screen for each. Each
 * check resets the flags and hides the first five rows, spins the five loading icons, then on the
 * first spinner's end asks DeviceStatusChecker for issues and shows a row for each one. Clicks on
 * those rows read the flags set by that pass to choose a dialog, a runtime permission request or a
 * settings Intent. Each of these jumps first calls prepareSystemSettingsJump, and onResume reruns
 * the check when the user comes back.
 */
package com.ellelor.chronos.patient.activity.main;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcActivity;
import com.ellelor.chronos.patient.base.base.page.IPageStateView;
import com.ellelor.chronos.patient.base.util.StatusBarUtil;
import com.ellelor.chronos.patient.common.MyApplication;

import java.util.List;

import app.util2.DeviceStatusChecker;

import app.dialog3.CommonHintDialog;

import app.rx.ToastUtils2;

/**
 * Android权限
 */
public class PermissionManageActivity extends BaseMvcActivity {

    private RelativeLayout refreshLayout;
    /**
     * Index n of these spinners sits beside row n of the first five rows, and
     * refreshPermissionStatus hides the spinner together with that row's status icon.
     */
    private ImageView loadingIcon1, loadingIcon2, loadingIcon3, loadingIcon4, loadingIcon5;
    /**
     * Milliseconds handed to every startCheckAnimation call; it sets both how long the spinners
     * turn and how long the check waits before querying the issue list.
     */
    private int animationDuration = 1000;

    /**
     * A status icon stays visible after a check only when no issue was reported for its row; an
     * issue hides it and reveals the row instead.
     */
    private ImageView locationIcon, bluetoothIcon, notificationIcon, batteryIcon, overlayIcon;

    /**
     * Only the first five rows are hidden at the start of each check and revealed for issues; the
     * last three are never hidden here and open their settings screens on any click.
     */
    private RelativeLayout locationRow, bluetoothRow, notificationRow, batteryRow, overlayRow, autoStartRow, batterySaverRow, protectRow;



    /**
     * These flags are cleared at the start of each check and set by refreshPermissionStatus, one
     * per issue kind; the click handlers read them. During the spinner the rows are INVISIBLE and
     * take no clicks, so a click never sees the flags half filled.
     */
    private boolean locationPermissionDenied = false;
    private boolean locationServiceDisabled = false;
    private boolean bluetoothDisabled = false;
    private boolean bluetoothConnectPermissionDisabled = false;
    private boolean bluetoothPermissionDisabled = false;
    private boolean notificationDisabled = false;
    private boolean batteryOptimizationEnabled = false;
    private boolean overlayPermissionDisabled = false;

    /**
     * Read from the launching Intent; when true, the back arrow returns RESULT_OK to the caller
     * instead of just going back.
     */
    private boolean isReconnectCGM = false;//是否是重连cgm跳转的页面

    @Override
    public void start() { }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_device_permission;
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setStatusBarColorHex(this, "#f2f3f5");
    }

    @Nullable
    @Override
    public IPageStateView initPageStateView() {
        return null;
    }

    @Override
    public void initData() {
        // Defaults to false when the extra is missing, so a plain launch gets normal back
        // behavior.
        isReconnectCGM = getIntent().getBooleanExtra("isReconnectCGM",false);
        refreshLayout = findViewById(R.id.layout_refresh);
        loadingIcon1 = findViewById(R.id.iv_loading_1);
        loadingIcon2 = findViewById(R.id.iv_loading_2);
        loadingIcon3 = findViewById(R.id.iv_loading_3);
        loadingIcon4 = findViewById(R.id.iv_loading_4);
        loadingIcon5 = findViewById(R.id.iv_loading_5);

        locationIcon = findViewById(R.id.iv_status_1);
        bluetoothIcon = findViewById(R.id.iv_status_2);
        notificationIcon = findViewById(R.id.iv_status_3);
        batteryIcon = findViewById(R.id.iv_status_4);
        overlayIcon = findViewById(R.id.iv_status_5);

        locationRow = findViewById(R.id.layout_item_1);
        bluetoothRow = findViewById(R.id.layout_item_2);
        notificationRow = findViewById(R.id.layout_item_3);
        batteryRow = findViewById(R.id.layout_item_4);
        overlayRow = findViewById(R.id.layout_item_5);
        autoStartRow = findViewById(R.id.layout_item_6);
        batterySaverRow = findViewById(R.id.layout_item_7);
        protectRow = findViewById(R.id.layout_item_8);

        // The title back arrow is looked up with an R class from another module, so the layout
        // must contain a view with that id or this call throws.
        findViewById(io.rong.callkit.R.id.img_title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In the reconnect case the caller receives RESULT_OK with an empty Intent however
                // many issues remain.
                if(isReconnectCGM){
                    Intent intent = new Intent();
                    setResult(RESULT_OK,intent);
                    finish();
                }else {
                    onBackPressed();
                }
            }
        });
        // Refreshing reruns the whole check, so the flags are cleared and rebuilt rather than
        // patched.
        refreshLayout.setOnClickListener(this::onRefreshClick);
        locationRow.setOnClickListener(this::onLocationRowClick);
        bluetoothRow.setOnClickListener(this::onBluetoothRowClick);
        notificationRow.setOnClickListener(this::onNotificationRowClick);
        batteryRow.setOnClickListener(this::onBatteryRowClick);
        overlayRow.setOnClickListener(this::onOverlayRowClick);
        autoStartRow.setOnClickListener(this::onAutoStartRowClick);
        batterySaverRow.setOnClickListener(this::onBatterySaverRowClick);
        protectRow.setOnClickListener(this::onProtectRowClick);

        // Runs the first check as soon as the views and listeners are bound; every method reached
        // from here needs the fields above to be non-null.
        startCheckAnimation(animationDuration);
    }

    /**
     * Package-visible wrapper so the static settings helpers below and code elsewhere in the
     * package can make the same call before leaving the app.
     */
    static void prepareSystemSettingsJump() {
        pauseLockTimer();
    }

    private static void pauseLockTimer() {
        // Passes 5 × 60_000 = 300_000 to MyApplication.setLeaveGracePeriod; it is called right
        // before each startActivity or requestPermissions call in this class.
        MyApplication.setLeaveGracePeriod(5 * 60_000L);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rechecking on resume picks up changes the user made in a settings screen or permission
        // prompt opened from here.
        startCheckAnimation(animationDuration);
    }

    private void startCheckAnimation(int duration) {

        // Clearing every flag first means an issue fixed since the last check no longer steers its
        // row's click to a prompt.
        locationPermissionDenied = false;
        locationServiceDisabled = false;
        bluetoothDisabled = false;
        bluetoothPermissionDisabled = false;
        bluetoothConnectPermissionDisabled = false;
        notificationDisabled = false;
        batteryOptimizationEnabled = false;
        overlayPermissionDisabled = false;

        // Spinners shown and rows plus status icons hidden, so nothing shows a result until
        // refreshPermissionStatus runs.
        loadingIcon1.setVisibility(View.VISIBLE);
        loadingIcon2.setVisibility(View.VISIBLE);
        loadingIcon3.setVisibility(View.VISIBLE);
        loadingIcon4.setVisibility(View.VISIBLE);
        loadingIcon5.setVisibility(View.VISIBLE);

        locationRow.setVisibility(View.INVISIBLE);
        bluetoothRow.setVisibility(View.INVISIBLE);
        notificationRow.setVisibility(View.INVISIBLE);
        batteryRow.setVisibility(View.INVISIBLE);
        overlayRow.setVisibility(View.INVISIBLE);

        locationIcon.setVisibility(View.INVISIBLE);
        bluetoothIcon.setVisibility(View.INVISIBLE);
        notificationIcon.setVisibility(View.INVISIBLE);
        batteryIcon.setVisibility(View.INVISIBLE);
        overlayIcon.setVisibility(View.INVISIBLE);

        // Each animator turns its icon one full turn, 0 to 360 degrees, over duration; with
        // duration 1000 that is one second.
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(loadingIcon1, "rotation", 0f, 360f);
        animator1.setDuration(duration);
        animator1.start();

        ObjectAnimator animator2 = ObjectAnimator.ofFloat(loadingIcon2, "rotation", 0f, 360f);
        animator2.setDuration(duration);
        animator2.start();

        ObjectAnimator animator3 = ObjectAnimator.ofFloat(loadingIcon3, "rotation", 0f, 360f);
        animator3.setDuration(duration);
        animator3.start();

        ObjectAnimator animator4 = ObjectAnimator.ofFloat(loadingIcon4, "rotation", 0f, 360f);
        animator4.setDuration(duration);
        animator4.start();

        ObjectAnimator animator5 = ObjectAnimator.ofFloat(loadingIcon5, "rotation", 0f, 360f);
        animator5.setDuration(duration);
        animator5.start();

        // Only animator1 drives the status check: when its animation ends, refreshPermissionStatus
        // runs once, so the other four spinners are purely visual.
        animator1.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                refreshPermissionStatus();
            }
        });
        animator1.start();
    }

    /**
     * Called from the first spinner's end listener; the flags and row visibility it sets are the
     * state the row click handlers act on.
     */
    private void refreshPermissionStatus() {
        // The issue list comes from DeviceStatusChecker; an empty list means every row stays
        // hidden.
        List<DeviceStatusChecker.ReadinessIssue> issues = DeviceStatusChecker.getReadinessIssues(this);

        // Results are applied optimistically first: all status icons on, all spinners off, then
        // each issue below switches its row's icon back off.
        locationIcon.setVisibility(View.VISIBLE);
        bluetoothIcon.setVisibility(View.VISIBLE);
        notificationIcon.setVisibility(View.VISIBLE);
        batteryIcon.setVisibility(View.VISIBLE);
        overlayIcon.setVisibility(View.VISIBLE);

        loadingIcon1.setVisibility(View.INVISIBLE);
        loadingIcon2.setVisibility(View.INVISIBLE);
        loadingIcon3.setVisibility(View.INVISIBLE);
        loadingIcon4.setVisibility(View.INVISIBLE);
        loadingIcon5.setVisibility(View.INVISIBLE);

        // With no issues the rows keep the INVISIBLE state set by startCheckAnimation and all
        // flags stay false.
        if (issues.isEmpty()) {
            return;
        }

        // Several issues can map to one row and all their flags stay set; for example,
        // LOCATION_PERMISSION_DENIED plus LOCATION_SERVICE_DISABLED shows row 1 once with both
        // flags true, and the click handler picks the permission prompt first.
        for (DeviceStatusChecker.ReadinessIssue issue : issues) {
            switch (issue) {
                case LOCATION_PERMISSION_DENIED:
                    locationRow.setVisibility(View.VISIBLE);
                    locationIcon.setVisibility(View.INVISIBLE);
                    loadingIcon1.setVisibility(View.INVISIBLE);
                    locationPermissionDenied = true;
                    break;
                case LOCATION_SERVICE_DISABLED:
                    locationRow.setVisibility(View.VISIBLE);
                    locationIcon.setVisibility(View.INVISIBLE);
                    loadingIcon1.setVisibility(View.INVISIBLE);
                    locationServiceDisabled = true;
                    break;
                case BLUETOOTH_DISABLED:
                    bluetoothRow.setVisibility(View.VISIBLE);
                    bluetoothIcon.setVisibility(View.INVISIBLE);
                    loadingIcon2.setVisibility(View.INVISIBLE);
                    bluetoothDisabled = true;
                    break;
                case BLUETOOTH_PERMISSION_DISABLED:
                    bluetoothRow.setVisibility(View.VISIBLE);
                    bluetoothIcon.setVisibility(View.INVISIBLE);
                    loadingIcon2.setVisibility(View.INVISIBLE);
                    bluetoothPermissionDisabled = true;
                    break;
                case BLUETOOTH_CONNECT_PERMISSION_DISABLED:
                    bluetoothRow.setVisibility(View.VISIBLE);
                    bluetoothIcon.setVisibility(View.INVISIBLE);
                    loadingIcon2.setVisibility(View.INVISIBLE);
                    bluetoothConnectPermissionDisabled = true;
                    break;
                case NOTIFICATION_DISABLED:
                    notificationRow.setVisibility(View.VISIBLE);
                    notificationIcon.setVisibility(View.INVISIBLE);
                    loadingIcon3.setVisibility(View.INVISIBLE);
                    notificationDisabled = true;
                    break;
                case BATTERY_OPTIMIZATION_ENABLED:
                    batteryRow.setVisibility(View.VISIBLE);
                    batteryIcon.setVisibility(View.INVISIBLE);
                    loadingIcon4.setVisibility(View.INVISIBLE);
                    batteryOptimizationEnabled = true;
                    break;
                case OVERLAY_PERMISSION_DISABLED:
                    overlayRow.setVisibility(View.VISIBLE);
                    overlayIcon.setVisibility(View.INVISIBLE);
                    loadingIcon5.setVisibility(View.INVISIBLE);
                    overlayPermissionDisabled = true;
                    break;
            }
        }
    }

    private void onRefreshClick(View view) {
        startCheckAnimation(animationDuration);
    }

    /**
     * The permission branch wins over the service branch; when neither flag is set the click does
     * nothing.
     */
    private void onLocationRowClick(View view) {
        if (locationPermissionDenied) {
            handleLocationPermissionDenied();
        } else if (locationServiceDisabled) {
            // With permission granted but location services off, the click opens the system
            // location source settings screen.
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            pauseLockTimer();
            startActivity(intent);
        }
    }

    /**
     * Priority is the scan permission, then the connect permission, then Bluetooth being off; the
     * last two both open the same dialog.
     */
    private void onBluetoothRowClick(View view) {

        // This dialog leads to requestBluetoothScanPermission, which asks for BLUETOOTH_SCAN and
        // BLUETOOTH_CONNECT together.
        if (bluetoothPermissionDisabled) {
            handleBluetoothScanDenied();
        } else   if( bluetoothConnectPermissionDisabled){
            handleBluetoothDisabled();
        }else if ( bluetoothDisabled) {
            handleBluetoothDisabled();
        }
    }

    private void onNotificationRowClick(View view) {
        if (notificationDisabled) {
            openNotificationSettings(this);
        }
    }

    private void onBatteryRowClick(View view) {
        if (batteryOptimizationEnabled) {
            showBatteryOptimizationDialog();
        }
    }

    private void onOverlayRowClick(View view) {
        if (overlayPermissionDisabled) {
            showOverlayPermissionDialog(this);
        }
    }

    /**
     * The last three rows never check any flag, so they open their screens even when no issue was
     * found.
     */
    private void onAutoStartRowClick(View view) {
        openAutoStartSettings(this);
    }

    private void onBatterySaverRowClick(View view) {
        openBatterySaverSettings(this);
    }

    private void onProtectRowClick(View view) {
        openBackgroundProtectionSettings(this);
    }

    private void handleLocationPermissionDenied() {
        showLocationPermissionDialog();
    }

    private void handleBluetoothDisabled() {
        showBluetoothPermissionDialog();
    }

    private void handleBluetoothScanDenied() {
        showBluetoothScanDialog();
    }

    /**
     * Reached from the 1004 permission result. It shows a toast and stops when the device has no
     * Bluetooth adapter, and does nothing when the adapter is already on.
     */
    private void requestEnableBluetooth() {

        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter == null) {
            ToastUtils2.showToast("此设备不支持蓝牙");
            return;
        }
        if (!bluetoothAdapter.isEnabled()) {

            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            // On API 31 and up, ACTION_REQUEST_ENABLE needs BLUETOOTH_CONNECT, so without it the
            // method returns silently rather than start the request.
            if (!hasBluetoothConnectPermission()) {
                return;
            }
            PermissionManageActivity.prepareSystemSettingsJump();
            // The system enable-Bluetooth prompt is started for a result under code 1003.
            startActivityForResult(enableBtIntent, 1003); // 在当前 Activity 请求，并指定请求码
        }
    }

    /**
     * Requests BLUETOOTH_CONNECT under code 1004; the answer arrives in
     * onRequestPermissionsResult.
     */
    private void requestBluetoothConnectPermission() {
        PermissionManageActivity.prepareSystemSettingsJump();
        androidx.core.app.ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.BLUETOOTH_CONNECT}, 1004);
    }

    private void requestBluetoothScanPermission() {

        // The BLUETOOTH_SCAN and BLUETOOTH_CONNECT runtime permissions exist only from API 31 (S),
        // so below that the method does nothing and the dialog that called it just closes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PermissionManageActivity.prepareSystemSettingsJump();

            // 请求 BLUETOOTH_SCAN 权限

            androidx.core.app.ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT},
                    1002);
        }
    }

    // 权限申请结果回调

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only codes 1001 (location) and 1004 (Bluetooth connect) are acted on here.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1001) {
            // Only the first grant result is checked, which matches the single
            // ACCESS_FINE_LOCATION request made by showLocationPermissionDialog. On success the
            // full check reruns; otherwise a toast asks the user to enable location in settings.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                startCheckAnimation(animationDuration);

            } else {
                ToastUtils2.showToast("正常使用蓝牙设备需开启定位权限，请在设置中手动开启");
            }
        }
        if (requestCode == 1004) {
            // The grant is re-read from the system through hasBluetoothConnectPermission instead
            // of grantResults; it is always true below API 31.
            boolean granted = hasBluetoothConnectPermission();
            if (granted) {
                // The permission is now held, so the next step is asking the user to switch the
                // adapter on.
                requestEnableBluetooth();

            } else {
                ToastUtils2.showToast("未授予蓝牙权限，部分功能无法使用");
            }
        }
    }

    /**
     * Checks notifications again at click time, since the list can be stale; the app notification
     * settings page opens only if they are still off.
     */
    public void openNotificationSettings(Activity activity) {

        if (!NotificationManagerCompat.from(activity).areNotificationsEnabled()) {

            Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            // EXTRA_APP_PACKAGE picks this app's page within the notification settings.
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
            PermissionManageActivity.prepareSystemSettingsJump();
            activity.startActivity(intent);
        } else {

            onNotificationsEnabled(activity);
        }
    }

    private void onNotificationsEnabled(Context context) {

    }

    /**
     * The dialog's right button goes straight to the battery optimization request for this
     * package; the left button only runs the adapter's default handling.
     */
    public void showBatteryOptimizationDialog() {
        CommonHintDialog batteryOptimizationDialog = new CommonHintDialog(this,0,false);
        batteryOptimizationDialog.setTitle("取消电池优化");
        batteryOptimizationDialog.applyBoldTitle();
        batteryOptimizationDialog.setContentText("为确保设备连接稳定，请将应用加入电池优化白名单");
        batteryOptimizationDialog.applyCenterContent();
        batteryOptimizationDialog.applyLeftText("取消");
        batteryOptimizationDialog.applyRightText("去设置");
        batteryOptimizationDialog.setLeftTextColor(Color.parseColor("#666666"));
        batteryOptimizationDialog.setRightTextColor(Color.parseColor("#156EC9"));
        batteryOptimizationDialog.withListenerAdapter(new CommonHintDialog.ClickListenerAdapter() {
            @Override
            public void onLeftClick() {
                super.onLeftClick();
            }
            @Override
            public void onRightClick() {
                super.onRightClick();
                openBatteryOptimizationSettings(PermissionManageActivity.this);
            }
        });
        batteryOptimizationDialog.show();
    }

    /**
     * Shared by the connect-permission and Bluetooth-off cases; accepting requests
     * BLUETOOTH_CONNECT, which leads on to requestEnableBluetooth through code 1004.
     */
    private void showBluetoothPermissionDialog() {
        CommonHintDialog dialog = new CommonHintDialog(this,0,false);
        dialog.setTitle("与糖需要获取您的蓝牙权限");
        dialog.applyBoldTitle();
        dialog.setContentText("为了开启蓝牙和连接设备，请允许应用使用蓝牙权限");
        dialog.applyCenterContent();
        dialog.applyLeftText("取消");
        dialog.applyRightText("允许");
        dialog.setLeftTextColor(Color.parseColor("#666666"));
        dialog.setRightTextColor(Color.parseColor("#156EC9"));
        dialog.withListenerAdapter(new CommonHintDialog.ClickListenerAdapter() {
            @Override
            public void onLeftClick() {
                super.onLeftClick();
            }
            @Override
            public void onRightClick() {
                super.onRightClick();
                requestBluetoothConnectPermission();
            }
        });
        dialog.show();
    }

    /**
     * Static so other callers can reuse it; it asks the system to exempt this package, named by a
     * package: URI, from battery optimizations.
     */
    public static void openBatteryOptimizationSettings(Context context) {

        try {
            Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            PermissionManageActivity.prepareSystemSettingsJump();
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Picks a manufacturer-specific auto-start screen by the lower-cased Build.MANUFACTURER; any
     * value not among the five cases falls to this app's details page.
     */
    public static void openAutoStartSettings(Context context) {
        try {
            Intent intent = new Intent();
            String manufacturer = Build.MANUFACTURER.toLowerCase();
            switch (manufacturer) {
                case "xiaomi":
                    intent.setComponent(new ComponentName("com.miui.securitycenter",
                            "com.miui.permcenter.autostart.AutoStartManagementActivity"));
                    break;
                case "huawei":
                    intent.setComponent(new ComponentName("com.huawei.systemmanager",
                            "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"));
                    break;
                case "oppo":
                    intent.setComponent(new ComponentName("com.coloros.safecenter",
                            "com.coloros.safecenter.permission.startup.StartupAppListActivity"));
                    break;
                case "vivo":
                    intent.setComponent(new ComponentName("com.vivo.permissionmanager",
                            "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"));
                    break;
                case "meizu":
                    intent.setComponent(new ComponentName("com.meizu.safe",
                            "com.meizu.safe.permission.SmartBGActivity"));
                    break;
                // The default branch uses the app details page, where the user sets things by
                // hand, so it needs no vendor component.
                default://启动页面进行手动设置
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.parse("package:" + context.getPackageName()));
                    break;
            }
            // FLAG_ACTIVITY_NEW_TASK lets this static helper start activities from a Context that
            // is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            PermissionManageActivity.prepareSystemSettingsJump();
            context.startActivity(intent);
        } catch (Exception e) {

            // Any exception from the branch above, such as a named component missing on this
            // firmware, lands here and opens the app details page. An exception from this fallback
            // is not caught.
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            PermissionManageActivity.prepareSystemSettingsJump();
            context.startActivity(intent);
        }
    }

    // 跳转到省电模式设置
    public static void openBatterySaverSettings(Context context) {
        // Tries the system battery saver screen first; if starting it throws, the general settings
        // screen opens instead.
        try {
            // 尝试跳转到系统省电模式设置页
            Intent intent = new Intent(Settings.ACTION_BATTERY_SAVER_SETTINGS);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            PermissionManageActivity.prepareSystemSettingsJump();
            context.startActivity(intent);
        } catch (Exception e) {
            // 如果失败，默认跳转到系统设置
            Intent intent = new Intent(Settings.ACTION_SETTINGS);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            PermissionManageActivity.prepareSystemSettingsJump();
            context.startActivity(intent);
        }
    }
    /**
     * Same scheme as openAutoStartSettings, but three of the five manufacturer branches name
     * different components and two reuse the same ones; unknown makers and failures go to app
     * details.
     */
    public static void openBackgroundProtectionSettings(Context context) {
        try {
            Intent intent = new Intent();
            String manufacturer = Build.MANUFACTURER.toLowerCase();
            switch (manufacturer) {
                case "xiaomi":
                    intent.setComponent(new ComponentName("com.miui.securitycenter",
                            "com.miui.permcenter.autostart.AutoStartManagementActivity"));
                    break;
                case "huawei":
                    intent.setComponent(new ComponentName("com.huawei.systemmanager",
                            "com.huawei.systemmanager.optimize.process.ProtectActivity"));
                    break;
                case "oppo":
                    intent.setComponent(new ComponentName("com.coloros.safecenter",
                            "com.coloros.safecenter.startupapp.StartupAppListActivity"));
                    break;
                case "vivo":
                    intent.setComponent(new ComponentName("com.iqoo.secure",
                            "com.iqoo.secure.ui.phoneoptimize.BgStartUpManager"));
                    break;
                case "meizu":
                    intent.setComponent(new ComponentName("com.meizu.safe",
                            "com.meizu.safe.permission.SmartBGActivity"));
                    break;
                default:
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.parse("package:" + context.getPackageName()));
                    break;
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            PermissionManageActivity.prepareSystemSettingsJump();
            context.startActivity(intent);
        } catch (Exception e) {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            PermissionManageActivity.prepareSystemSettingsJump();
            context.startActivity(intent);
        }
    }

    /**
     * Accepting requests ACCESS_FINE_LOCATION under code 1001; the result reruns the check or
     * shows a toast.
     */
    private void showLocationPermissionDialog() {
        CommonHintDialog dialog = new CommonHintDialog(this,0,false);
        dialog.setTitle("与糖需要获取您的定位权限");
        dialog.applyBoldTitle();
        dialog.setContentText("用于蓝牙扫描CGM设备");
        dialog.applyCenterContent();
        dialog.applyLeftText("取消");
        dialog.applyRightText("允许");
        dialog.setLeftTextColor(Color.parseColor("#666666"));
        dialog.setRightTextColor(Color.parseColor("#156EC9"));
        dialog.withListenerAdapter(new CommonHintDialog.ClickListenerAdapter() {
            @Override
            public void onLeftClick() {
                super.onLeftClick();
            }
            @Override
            public void onRightClick() {
                super.onRightClick();
                PermissionManageActivity.prepareSystemSettingsJump();
                androidx.core.app.ActivityCompat.requestPermissions(PermissionManageActivity.this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1001);            }
        });
        dialog.show();
    }

    /**
     * Returns true below API 31, where BLUETOOTH_CONNECT is not a runtime permission; from API 31
     * it reflects the current grant state.
     */
    private boolean hasBluetoothConnectPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            int result = ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT);
            if (result == PackageManager.PERMISSION_GRANTED) {

                return true;
            } else {

                return false; // 权限被拒绝
            }
        }
        return true;
    }

    /**
     * Used when the scan permission is missing; accepting requests both Bluetooth runtime
     * permissions under code 1002 and then closes the dialog itself.
     */
    private void showBluetoothScanDialog() {
        CommonHintDialog dialog = new CommonHintDialog(this,0,false);
        dialog.setTitle("与糖需要获取您的蓝牙权限");
        dialog.applyBoldTitle();
        dialog.setContentText("为了扫描和连接血糖设备，请允许应用使用蓝牙权限");
        dialog.applyCenterContent();
        dialog.applyLeftText("取消");
        dialog.applyRightText("允许");
        dialog.setLeftTextColor(Color.parseColor("#666666"));
        dialog.setRightTextColor(Color.parseColor("#156EC9"));
        dialog.withListenerAdapter(new CommonHintDialog.ClickListenerAdapter() {
            @Override
            public void onLeftClick() {
                super.onLeftClick();
            }
            @Override
            public void onRightClick() {
                super.onRightClick();
                requestBluetoothScanPermission();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * The dialog is built on this activity, while ctx is used only for the package name and to
     * start the settings screen.
     */
    private void showOverlayPermissionDialog(Context ctx) {
        CommonHintDialog dialog = new CommonHintDialog(this,0,false);
        dialog.setTitle("开启悬浮窗权限");
        dialog.applyBoldTitle();
        // The app name is read from a string resource in another module's R class and inserted
        // into the instruction text.
        dialog.setContentText("请在弹出的设置界面中，找到“" + getString(io.rong.imkit.R.string.app_name) + "”，点击并开启悬浮窗权限。");
        dialog.applyCenterContent();
        dialog.applyLeftText("取消");
        dialog.applyRightText("去设置");
        dialog.setLeftTextColor(Color.parseColor("#666666"));
        dialog.setRightTextColor(Color.parseColor("#156EC9"));
        dialog.withListenerAdapter(new CommonHintDialog.ClickListenerAdapter() {
            @Override
            public void onLeftClick() {
                super.onLeftClick();
            }
            @Override
            public void onRightClick() {
                super.onRightClick();
                // The dialog closes before the jump, so it is already gone when the user comes
                // back.
                dialog.dismiss();
                    Intent intent;
                    try {
                        intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                Uri.parse("package:" + ctx.getPackageName()));
                        PermissionManageActivity.prepareSystemSettingsJump();
                        ctx.startActivity(intent);

                    } catch (ActivityNotFoundException e) {
                        // If no activity handles the overlay screen, the stack trace is printed
                        // and a short toast asks the user to open the setting by hand.
                        e.printStackTrace();
                        Toast.makeText(ctx, "无法跳转到悬浮窗权限设置，请手动打开", Toast.LENGTH_SHORT).show();
                    }
            }
        });
        dialog.show();
    }
}
