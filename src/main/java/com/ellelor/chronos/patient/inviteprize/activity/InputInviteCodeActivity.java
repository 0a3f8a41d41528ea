/*
 * Lets the user type a six-character invite code and submit it through InvitePrizeApi. A
 * TextWatcher keeps inviteCode in step with the field and switches between centered size-20 text
 * and a left-aligned size-14 layout when the field is empty. onClick checks the length and calls
 * submitInviteCode, which parses the code to an int and posts it as JSON. On success the field is
 * cleared and a dialog offers to open H5InvitePrizeActivity; on error the ApiException code picks
 * a toast or dialog.
 */
package com.ellelor.chronos.patient.inviteprize.activity;

import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ellelor.chronos.patient.base.base.error.ApiException;
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcActivity;
import com.ellelor.chronos.patient.base.base.page.IPageStateView;
import com.ellelor.chronos.patient.inviteprize.R;
import com.ellelor.chronos.patient.module_business.model.invite_prize.Code;
import com.umeng.analytics.MobclickAgent;

import app.dialog3.CommonHintDialog;
import app.rx.ToastUtils2;
import api.ApiObserver;
import io.reactivex.disposables.Disposable;
import app.invite.InvitePrizeApi;

import org.jetbrains.annotations.Nullable;

public class InputInviteCodeActivity extends BaseMvcActivity implements View.OnClickListener {

    private ImageView titleLeftImage;
    private TextView submitButton;
    private EditText inviteCodeInput;

    /**
     * Mirrors the field's text through afterTextChanged; empty whenever the field is empty.
     */
    private String inviteCode = "";


    /**
     * 跳转到邀请有奖详情activity
     */
    private void navigateToInvitePrize() {
        Intent intent = new Intent(this, H5InvitePrizeActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.common_activity_right_to_center, R.anim.common_fade_out_half);
    }

    /**
     * 提交邀请码
     *
     * @param code 六位邀请码
     */
    private void submitInviteCode(String code) {
        final Handler handler = new Handler();
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
            }
        };
        handler.postDelayed(runnable, 1000L);

        Code codeModel = new Code();
        // parseInt turns the text into a number, so leading zeros are lost: "012345" is sent as
        // 12345. Text that isn't all digits throws NumberFormatException before any request is
        // made.
        codeModel.setCode(Integer.parseInt(code));

        Gson gson = new Gson();
        // The request body is the Gson form of Code, with the code as a JSON number.
        String json = gson.toJson(codeModel);

        InvitePrizeApi.INSTANCE.submitInviteCode(json).subscribe(new ApiObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }


            @Override
            public void onNext(String s) {
                // Clearing the field fires afterTextChanged, which resets inviteCode to empty and
                // restores the left-aligned size-14 style, so the same code can't be resubmitted
                // without retyping it.
                inviteCodeInput.setText("");

                // The left button only closes the dialog; the right button opens the invite prize
                // page through navigateToInvitePrize.
                new CommonHintDialog(InputInviteCodeActivity.this, 0, false)
                        .boldTitle()
                        .setTitle(getString(R.string.module_invite_prize_sumbit_success))
                        .setContentText(getString(R.string.module_invite_prize_sumbit_success_message)).centerContent()
                        .setLeftText(getString(R.string.module_invite_prize_i_kown))
                        .setLeftTextColor(getResources().getColor(R.color.chat_time_color))
                        .setRightText(getString(R.string.module_invite_prize_invite_too))
                        .setRightTextColor(getResources().getColor(R.color.yutang_007AFF))
                        .withListenerAdapter(new CommonHintDialog.ClickListenerAdapter() {
                            @Override
                            public void onLeftClick() {
                                super.onLeftClick();

                            }

                            @Override
                            public void onRightClick() {
                                super.onRightClick();
                                navigateToInvitePrize();
                            }

                        })
                        .show();
            }

            @Override
            public void onError(Throwable e) {
                // Every error is treated as an ApiException; any other throwable makes this cast
                // throw ClassCastException.
                ApiException t = (ApiException) e;

                // The page state is completed first, whatever the error code.
                completePageLoading(t.getPageState());

                // Codes 519 to 523 each get their own message: 520 shows a dialog the user must
                // confirm, and the others show a toast. Any other code shows nothing more.
                switch (t.getCode()) {

                    case 519:

                        ToastUtils2.showToast(getString(R.string.module_invite_prize_input_code_error_519));
                        break;
                    case 520:

                        new CommonHintDialog(InputInviteCodeActivity.this, 1, false)
                                .setTitle(getString(R.string.module_invite_prize_input_code_error_520_title)).boldTitle()
                                .setContentText(getString(R.string.module_invite_prize_input_code_error_520)).boldOkButton()
                                .setOkText(getString(R.string.module_invite_prize_ok))
                                .withListenerAdapter(new CommonHintDialog.ClickListenerAdapter() {
                                    @Override
                                    public void onOkClick() {
                                        super.onOkClick();
                                    }

                                })
                                .show();


                        break;
                    case 521:

                        ToastUtils2.showToast(getString(R.string.module_invite_prize_input_code_error_521));
                        break;
                    case 522:

                        ToastUtils2.showToast(getString(R.string.module_invite_prize_input_code_error_522));
                        break;
                    case 523:

                        ToastUtils2.showToast(getString(R.string.module_invite_prize_input_code_error_523));
                        break;
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }
    @Override
    public void start() {

    }

    @Override
    public void initData() {

    }


    @Override
    public int layoutId() {
        return R.layout.module_invite_prize_acticity_input_invite_code;
    }

    @Override
    protected void initView() {
        super.initView();

        inviteCodeInput = findViewById(R.id.et_invite_code);
        submitButton = findViewById(R.id.tx_sumbit);

        titleLeftImage = findViewById(R.id.img_title_left);

        titleLeftImage.setOnClickListener(view -> finish());

        // 设置监听
        submitButton.setOnClickListener(this);
        // Only afterTextChanged acts, and it runs on every edit, including the setText("") after a
        // successful submit.
        inviteCodeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                int length = editable.length();

                if (length > 0) {
                    inviteCodeInput.setGravity(Gravity.CENTER);
                    inviteCodeInput.setTextSize(20);
                    inviteCode = editable.toString();
                } else {

                    inviteCodeInput.setGravity(Gravity.LEFT);
                    inviteCodeInput.setTextSize(14);
                    inviteCode = "";
                }
            }
        });

    }

    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.tx_sumbit) {
            // Only the length is checked here: six characters go on to submitInviteCode, while
            // five show the wrong-input toast. Whether the characters are digits is left to
            // parseInt.
            if (inviteCode.length() == 6) {
                // 发送友盟统计
                MobclickAgent.onEvent(this, "EVENT_MY_SETUP_INPUT_SUBMIT");
                submitInviteCode(inviteCode);
            } else {
                // 提示输入有误
                String error = getString(R.string.module_invite_prize_input_code_wrong);
                ToastUtils2.showToast(error);
            }
        }
    }

    @Nullable
    @Override
    public IPageStateView initPageStateView() {
        // Returns null, so no page-state view is provided for this screen.
        return null;
    }
}
