/*
 * Checks an Activity's runtime permissions and asks for missing ones: microphone and storage,
 * Bluetooth or location, phone and calls, and notifications. Each check returns true only when all
 * it covers is already held; otherwise it requests at once, or shows a dialog whose positive
 * button requests, and returns false before the user answers, so the caller must resume from the
 * activity's permission result. Requests use fixed codes 103 to 106, and handlePermissionResult
 * turns a denial into a dialog whose text getPermissionRationaleRes picks by that same code. Some
 * checks also store the caller's own code in the shared static pendingRequestCode.
 */
package app.permission;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.util2.LogUtils;

import com.ellelor.chronos.patient.common.BasicActivity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import io.rong.callkit.R;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * All members are static, so pendingRequestCode is one value shared by every screen that calls a
 * check.
 */
public class PermissionManager {
    // 存储待处理的请求ID
    public static int pendingRequestCode = -1;
    /**
     * Used only by checkAudioPermission's three-permission request; getPermissionRationaleRes
     * gives it the same audio text as 104.
     */
    public static final int REQUEST_AUDIO_PERMISSION_REQ_CODE = 103;

    // 音频权限
    public static final int REQUEST_AUDIO_PERMISSION_REQ_CODE_WITHOUT = 104;

    // 蓝牙权限
    public static final int REQUEST_BLUETOOTH_PERMISSION_REQ_CODE = 106;

    /**
     * Used both by checkPhoneStatePermission and by the call-phone dialog's request, so a denial
     * from either shows the same text.
     */
    public static final int REQUEST_PHONE_STATE_REQ_CODE = 105;

     // 打电话权限
    public static final int REQUEST_CALL_PHONE_PERMISSION_REQ_CODE = 107;
    public static String[] cameraPermissions = {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};
    /**
     * Saves requestCode in pendingRequestCode first, even when everything is already granted, but
     * sends the request under 103 whatever requestCode is; the caller's code is kept only in that
     * shared field.
     */
    public static boolean checkAudioPermission(Activity activity, int requestCode) {
        pendingRequestCode = requestCode;
        // Each check yields PERMISSION_GRANTED or PERMISSION_DENIED, and these ints are what the
        // log line below prints.
        int hasAudioPermission = ContextCompat.checkSelfPermission(activity, "android.permission.RECORD_AUDIO");
        //音频文件的读取写入权限
        int hasReadStoragePermission = ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE");
        int hasWriteStoragePermission = ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE");
        LogUtils.logQuaternary("Permission  PermissionManager checkAudio hasAudioPermission = "
                , hasAudioPermission,"  hasWriteStoragePermission = "
                , hasWriteStoragePermission,"  hasReadStoragePermission = "
                , hasReadStoragePermission);
        // Any one of the three missing is enough to ask for all three together, e.g. audio granted
        // but write storage denied still sends the full array.
        if (hasAudioPermission != PackageManager.PERMISSION_GRANTED
                || hasReadStoragePermission != PackageManager.PERMISSION_GRANTED
                || hasWriteStoragePermission != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.RECORD_AUDIO,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    REQUEST_AUDIO_PERMISSION_REQ_CODE
            );

            // False only means a request is in flight; the answer arrives later in the activity's
            // result callback with code 103.
            return false;
        }
        return true;
    }

    // 直接请求录音权限,不弹说明窗
    public static boolean requestAudioPermission(Activity activity) {

        // Looks only at RECORD_AUDIO, ignoring storage, and requests under 104, the same code the
        // audio dialog's button uses, so callers of either path read one result code.
        if (ContextCompat.checkSelfPermission(activity, "android.permission.RECORD_AUDIO")
                != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.RECORD_AUDIO},
                    REQUEST_AUDIO_PERMISSION_REQ_CODE_WITHOUT
            );
            return false;
        }
        return true;
    }

    /**
     * Instead of requesting straight away, shows an explanation dialog and returns false at once;
     * the positive button requests RECORD_AUDIO under 104, while the negative one only closes the
     * dialog, so no permission result follows a cancel.
     */
    public static boolean checkAudioPermissionWithDialog(final Activity activity) {
        if (ContextCompat.checkSelfPermission(activity, "android.permission.RECORD_AUDIO")
                != PackageManager.PERMISSION_GRANTED) {

            new AlertDialog.Builder(activity, android.R.style.Theme_DeviceDefault_Light_Dialog_Alert)
                    .setTitle("权限说明")
                    .setMessage("音频麦克风权限说明：需要获取您的音频麦克风权限，以便通过耳机孔连接BG1血糖仪")
                    .setPositiveButton("去申请", (dialog, which) -> requestAudioFromDialog(activity,dialog, which))
                    .setNegativeButton("取消", (dialog, which) -> dismissAudioDialog(dialog, which)).show();
            return false;
        }
        return true;
    }

    /**
     * Needs BLUETOOTH_SCAN and BLUETOOTH_CONNECT from Android 12 (API 31, S) on, and
     * ACCESS_FINE_LOCATION before it; both branches request under 106 and return false while the
     * request is pending.
     */
    public static boolean checkBluetoothPermission(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            int hasBleScanPermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.BLUETOOTH_SCAN);
            int hasConnectBlePermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.BLUETOOTH_CONNECT);

            // If either is missing both are requested together, so one result covers the pair.
            if (hasBleScanPermission != PackageManager.PERMISSION_GRANTED || hasConnectBlePermission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT}, REQUEST_BLUETOOTH_PERMISSION_REQ_CODE);
                return false;
            }
        } else {
            int hasAccessFineLocationPermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION);
            if (hasAccessFineLocationPermission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_BLUETOOTH_PERMISSION_REQ_CODE);
                return false;
            }
        }
        return true;
    }

    /**
     * Same version split and checks as checkBluetoothPermission, but asks through an explanation
     * dialog; each branch wires its own positive handler so the request matches the permissions
     * that API level uses, both under 106.
     */
    public static boolean checkBluetoothPermissionWithDialog(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            int hasBleScanPermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.BLUETOOTH_SCAN);
            int hasConnectBlePermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.BLUETOOTH_CONNECT);

            if (hasBleScanPermission != PackageManager.PERMISSION_GRANTED || hasConnectBlePermission != PackageManager.PERMISSION_GRANTED) {
                // The message text is the same in both branches; only the positive handler
                // differs.
                new AlertDialog.Builder(activity, android.R.style.Theme_DeviceDefault_Light_Dialog_Alert)
                        .setTitle("权限说明")
                        .setMessage("位置权限说明：需要获取您的位置权限，以便查找、连接附近蓝牙设备。\n蓝牙权限说明：获取您的蓝牙使用权限，以便以便查找、连接附近蓝牙设备。")
                        .setPositiveButton("去申请", (dialog, which) -> requestBluetoothFromDialog(activity,dialog, which))
                        .setNegativeButton("取消", (dialog, which) -> dismissBluetoothDialog(dialog, which)).show();
                return false;
            }
        } else {
            int hasAccessFineLocationPermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION);
            if (hasAccessFineLocationPermission != PackageManager.PERMISSION_GRANTED) {
                new AlertDialog.Builder(activity, android.R.style.Theme_DeviceDefault_Light_Dialog_Alert)
                        .setTitle("权限说明")
                        .setMessage("位置权限说明：需要获取您的位置权限，以便查找、连接附近蓝牙设备。\n蓝牙权限说明：获取您的蓝牙使用权限，以便以便查找、连接附近蓝牙设备。")
                        .setPositiveButton("去申请", (dialog, which) -> requestLocationFromDialog(activity,dialog, which))
                        .setNegativeButton("取消", (dialog, which) -> dismissLocationDialog(dialog, which)).show();
                return false;
            }
        }
        return true;
    }

    // 检测通知权限
    @SuppressLint("NewApi")
    public static boolean isNotificationEnabled(BasicActivity activity) {
        // Starts true, so if the reflective lookup fails the method reports notifications as
        // enabled.
        boolean isAccess = true;
        AppOpsManager mAppOps = (AppOpsManager) activity.getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo appInfo = activity.getApplicationInfo();
        String pkg = activity.getApplicationContext().getPackageName();
        int uid = appInfo.uid;

        try {
            // The op constant and checkOpNoThrow(op, uid, package) are looked up by name through
            // reflection, then invoked on the system AppOpsManager with this app's uid and
            // package.
            Class<?> appOpsClass = Class.forName(AppOpsManager.class.getName());
            Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow",
                    Integer.TYPE, Integer.TYPE, String.class);
            Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");

            // The field is static, so the argument to get is ignored; the value read is the op
            // number passed on to checkOpNoThrow.
            int value = (int) opPostNotificationValue.get(Integer.class);
            int invoke = (int) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg);

            // Only MODE_ALLOWED counts as enabled; any other mode, such as MODE_IGNORED, gives
            // false.
            isAccess = invoke == AppOpsManager.MODE_ALLOWED;

        } catch (ClassNotFoundException | NoSuchMethodException | NoSuchFieldException
                 | InvocationTargetException | IllegalAccessException e) {
            // Reflection failures are printed and swallowed, leaving isAccess at true.
            e.printStackTrace();
        }

        return isAccess;
    }

    // 申请通知权限
    @SuppressLint("NewApi")
    public static boolean checkNotificationPermission(BasicActivity activity) {
        // Runs the same reflective check as isNotificationEnabled and, when notifications are off,
        // also shows a dialog; it returns false before the user picks, so the result reflects only
        // the state at call time.
        boolean isAccess = true;
        AppOpsManager mAppOps = (AppOpsManager) activity.getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo appInfo = activity.getApplicationInfo();
        String pkg = activity.getApplicationContext().getPackageName();
        int uid = appInfo.uid;

        // Same lookup as isNotificationEnabled, with the same default of true when reflection
        // fails.
        try {
            Class<?> appOpsClass = Class.forName(AppOpsManager.class.getName());
            Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow",
                    Integer.TYPE, Integer.TYPE, String.class);
            Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");

            int value = (int) opPostNotificationValue.get(Integer.class);
            int invoke = (int) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg);

            isAccess = invoke == AppOpsManager.MODE_ALLOWED;

        } catch (ClassNotFoundException | NoSuchMethodException | NoSuchFieldException
                 | InvocationTargetException | IllegalAccessException e) {
            e.printStackTrace();
        }

        if (!isAccess) {
            // cancelable(false) stops back-press or outside taps from closing it, so one of the
            // two buttons must be chosen.
            new MaterialDialog.Builder(activity).cancelable(false)
                    .negativeColorRes(R.color.predefine_color_assist_red).onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();
                            // The negative choice closes the calling screen entirely rather than
                            // going on without notifications.
                            activity.finish();
                        }
                    })
                    .content(R.string.activity_refuse_notification_permission)
                    .positiveColorRes(R.color.predefine_font_important).onPositive(new MaterialDialog.SingleButtonCallback() {

                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();
                            Intent intent = new Intent();
                            // A package URI with this app's name opens its own details page in
                            // system settings, where the user can change the permission by hand.
                            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                            activity.startActivity(intent);
                        }
                    }).negativeText(R.string.jump_permission).positiveText(R.string.notification_permission_open)
                    .show();
        }

        return isAccess;
    }

    /**
     * Needs both READ_PHONE_STATE and CALL_PHONE; requestCode goes only into pendingRequestCode,
     * and the request itself always uses 105, asking for both even if one is already held.
     */
    public static boolean checkPhoneStatePermission(Activity activity, int requestCode) {
        pendingRequestCode = requestCode;

        int hasPhoneStatePermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE);
        int hasCallPhonePermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE);

        LogUtils.logQuaternary("Permission  PermissionManager checkPhotoAlbum hasStoragePermission = "
                , hasPhoneStatePermission, "  hasStoragePermission = "
                , hasPhoneStatePermission);

        if (hasPhoneStatePermission != PackageManager.PERMISSION_GRANTED
                || hasCallPhonePermission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.READ_PHONE_STATE,
                            Manifest.permission.CALL_PHONE
                    }, REQUEST_PHONE_STATE_REQ_CODE);
            return false;
        }
        return true;

    }

    /**
     * Stores requestCode, then, if CALL_PHONE is missing, shows an explanation dialog and returns
     * false before the user answers; the positive button's request goes out under 105, and
     * cancelling sends no request at all.
     */
    public static boolean checkCallPhonePermission(Activity activity, int requestCode) {
        pendingRequestCode = requestCode;
        int hasCallPhonePermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE);

        if (hasCallPhonePermission != PackageManager.PERMISSION_GRANTED) {
            new AlertDialog.Builder(activity, android.R.style.Theme_DeviceDefault_Light_Dialog_Alert)
                    .setTitle("权限说明")
                    .setMessage("拨打电话权限说明：需要获取访问电话权限，以便您可以拨打电话给客服。")
                    .setPositiveButton("去申请",
                            (dialog, which) -> requestCallPhoneFromDialog(activity,dialog, which))
                    .setNegativeButton("取消",
                            (dialog, which) -> dismissCallPhoneDialog(dialog, which)).show();
            return false;
        }
        return true;
    }

    /**
     * Dismisses the dialog, then asks for RECORD_AUDIO alone under 104, the same code
     * requestAudioPermission uses.
     */
    private static void requestAudioFromDialog(Activity activity, DialogInterface dialog, int which) {
        dialog.dismiss();

        ActivityCompat.requestPermissions(activity,
                new String[]{Manifest.permission.RECORD_AUDIO},
                PermissionManager.REQUEST_AUDIO_PERMISSION_REQ_CODE_WITHOUT);
    }

    private static void dismissAudioDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Wired only to the Android 12+ branch of checkBluetoothPermissionWithDialog, where
     * BLUETOOTH_SCAN and BLUETOOTH_CONNECT are runtime permissions.
     */
    private static void requestBluetoothFromDialog(Activity activity, DialogInterface dialog, int which) {
        dialog.dismiss();

        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.BLUETOOTH_SCAN,
                        Manifest.permission.BLUETOOTH_CONNECT},
                PermissionManager.REQUEST_BLUETOOTH_PERMISSION_REQ_CODE);
    }

    private static void dismissBluetoothDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Pre-Android 12 counterpart: asks for fine location under the same 106 code, so result
     * handling does not need to know which branch ran.
     */
    private static void requestLocationFromDialog(Activity activity, DialogInterface dialog, int which) {
        dialog.dismiss();

        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                PermissionManager.REQUEST_BLUETOOTH_PERMISSION_REQ_CODE);
    }

    private static void dismissLocationDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private static void dismissCallPhoneDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Requests CALL_PHONE alone under 105, so a denial here shows the text
     * getPermissionRationaleRes maps to 105.
     */
    private static void requestCallPhoneFromDialog(Activity activity, DialogInterface dialog, int which) {
        dialog.dismiss();

        ActivityCompat.requestPermissions(activity,  new String[]{Manifest.permission.CALL_PHONE}, PermissionManager.REQUEST_PHONE_STATE_REQ_CODE);
    }

    // 根据请求码获取权限说明文案
    public static int getPermissionRationaleRes(int requestCode) {
        // Stays 0 for any code the switch does not list, e.g. 108, and that 0 is passed straight
        // to the dialog content in handlePermissionResult.
        int messageId = 0;
        switch (requestCode) {
            case 101:
                messageId = 2131889877;
                break;
            case 102:
                messageId = 2131889881;
                break;
            //播放+收音
            case REQUEST_AUDIO_PERMISSION_REQ_CODE:
            // 103 falls through to this case, so both audio requests share one text.
            case REQUEST_AUDIO_PERMISSION_REQ_CODE_WITHOUT:
                messageId = R.string.update_permission_rationale_audio;
                break;
            //蓝牙
            case REQUEST_BLUETOOTH_PERMISSION_REQ_CODE:
                // 106 covers two different requests, so the text follows the same API 31 split the
                // Bluetooth checks use: Bluetooth wording from S on, location wording before.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    messageId = R.string.update_permission_rationale_bluetooth;
                } else {
                    messageId = R.string.update_permission_rationale_location;
                }
                break;
            //拨打电话
            case REQUEST_PHONE_STATE_REQ_CODE:
                messageId = R.string.update_permission_rationale_callphone;
                break;
            //拨打电话
            case REQUEST_CALL_PHONE_PERMISSION_REQ_CODE:
                messageId = R.string.update_permission_rationale_callphone_single;
                break;
            default:
                break;
        }
        return messageId;
    }


    // 有权限被拒绝时弹窗引导去设置页
    public static boolean handlePermissionResult(@NonNull int[] grantResults, Activity activity, int requestCode) {
        // Stops at the first entry not granted, shows one settings dialog and returns false; true
        // only when every entry is granted, which includes an empty array. Example: {0, -1} passes
        // index 0, fails at index 1, shows the dialog for requestCode and returns false.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                // No dialog is built for a finishing activity, but the method still returns false.
                if (!activity.isFinishing()) {
                    new MaterialDialog.Builder(activity).cancelable(false)
                            .negativeColorRes(R.color.predefine_color_assist_red).onNegative(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    dialog.dismiss();
                                }
                            })
                            .title(R.string.update_permission_rationale_title)
                            .content(PermissionManager.getPermissionRationaleRes(requestCode))
                            .positiveColorRes(R.color.predefine_font_important).onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    // Dismisses first, then opens this app's details page in
                                    // system settings, as the notification dialog does.
                                    dialog.dismiss();
                                    Intent intent = new Intent();
                                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                                    intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                                    activity.startActivity(intent);
                                }
                            }).negativeText(R.string.permission_cancer).positiveText(R.string.update_permission_to_settings)
                            .show();
                }
                // Returns on the first denial, so at most one dialog appears per result however
                // many entries failed.
                return false;
            }
        }
        return true;
    }
}
