/*
 * Shows a customer-service phone entry and calls a fixed number once the user confirms in a
 * dialog. initViews wires the title back button and the phone text to the shared onClick, and
 * initData2 fills in the phone label and the tip text. The dialog's positive button dials only if
 * PermissionManager reports the phone permission as available. onRequestPermissionsResult can also
 * dial the same number later. onResume and onPause mark the start and end of the page for
 * MobclickAgent analytics.
 */
package com.ellelor.chronos.patient.activity.myself;

import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.ellelor.chronos.patient.common.BasicActivity;
import com.umeng.analytics.MobclickAgent;

import io.rong.callkit.R;

import app.permission.PermissionManager;

public class ServiceTelActivity extends BasicActivity {


    private TextView mPhoneTxt;

    @Override
    protected void onHandleMessage(int msgWhat, int msgArg1, int msgArg2, Object messageObj, Message msg) {

    }

    @Override
    protected void initViews() {

        // The layout must be set before any findViewById below, or those lookups return null.
        setContentView(R.layout.activity_service_tel);

        findViewById(R.id.im_include_title_back).setOnClickListener(this);
        TextView titlTxt =  findViewById(R.id.txt_include_title_title);
        titlTxt.setText(R.string.my_service);

        // Kept as a field because initData2 sets its text later, so initViews has to run first.
        mPhoneTxt = (TextView) findViewById(R.id.txt_phone);
        mPhoneTxt.setOnClickListener(this);


    }

    @Override
    protected void initData2() {

        // The label reads as the service string, two spaces, then the number.
        StringBuilder builder = new StringBuilder(getString(R.string.my_service));
        builder.append("  ");
        builder.append("400-0000-000");

        mPhoneTxt.setText(builder.toString());
        ((TextView)findViewById(R.id.txt_tips)).setText(getString(R.string.telephone_makeSureTips_customerService,"400-0000-000"));
    }

    @Override
    protected void onOfflineResult(int type, int id) {

    }


    @Override
    protected void onFailure(int type, int id) {
        // Every failed request shows the same login hint toast, whatever the type or id.
        showToastRes(R.string.are_you_login);

    }

    @Override
    protected void onSuccess2(int type, Object result) {

    }




    @ Override
    public void onClick (View v){
        switch (v.getId()) {

            case R.id.im_include_title_back:
                finish();
                break;

            case R.id.txt_phone:
                // The dialog is not cancelable, so Back or a tap outside does not close it, and
                // the user has to choose Cancel or Call.
                new  MaterialDialog.Builder(this)
                        .cancelable(false)
                        .content(getString(R.string.is_call,
                                "400-0000-000"))
                        .negativeText(R.string.cancle)
                        .negativeColorRes(R.color.predefine_font_blue)
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                            }
                        })
                        .positiveText(R.string.call)
                        .positiveColorRes(R.color.predefine_font_important)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // The dialog is dismissed first, so it closes whether or not the
                                // permission check lets the call go ahead.
                                dialog.dismiss();
                                // ACTION_CALL dials at once, with no dialer confirmation, so the
                                // permission check gates it. When the check returns false, nothing
                                // more happens in this callback.
                                if (PermissionManager.checkPhoneStatePermission(ServiceTelActivity.this, -1)) {
                                    Intent               intent               =new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "400-0000-000"));
                                    ServiceTelActivity.this.startActivity(intent);

                                }

                            }
                        }).show();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the analytics page started in onResume; both calls must use the same page name.
        MobclickAgent.onPageEnd("联系客服");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        // Only request code 105 is handled here, and the call is placed only when
        // handlePermissionResult accepts the grant results. Every other code goes to the base
        // class.
        if (requestCode == 105) {
            if (PermissionManager.handlePermissionResult(grantResults, this, requestCode)) {

                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "400-0000-000"));
                startActivity(intent);

            }

        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts the analytics page that onPause ends, so the recorded time covers the period the
        // screen is in the foreground.
        MobclickAgent.onPageStart("联系客服");

    }
}
