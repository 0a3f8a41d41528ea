/*
 * Collects a target weight in kilograms from a bottom-sheet numeric keypad and hands the confirmed
 * value to a WeightCallback. setupContent inflates the keypad and routes every key to onClick,
 * which edits the text of tv_sport_time as the only record of the entered value. Input is limited
 * to three integer digits and one decimal place and capped at 180; OK accepts only values of at
 * least 5.
 */
package app.dialog3;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.base.module_resouse.R;

import app.util.LogUtil2;
import app.util.ToastUtils2;

public class SoftKeyboardDialog extends BaseBottomDialog implements View.OnClickListener {

    private int layoutRes = R.layout.dialog_soft_keyboard;
    /**
     * False until any key has been handled; while false, the first digit discards the displayed
     * text instead of appending to it.
     */
    private boolean hasInput = false;
    private float weight;
    private WeightCallback callback;

    public SoftKeyboardDialog(Context context, WeightCallback callback) {
        super(context, R.style.theme_dialog);
        this.callback = callback;
    }

    private TextView sportTypeText;
    private TextView sportTimeText;

    private TextView unitText;
    private TextView soft0Text;
    private TextView soft1Text;
    private TextView soft2Text;
    private TextView soft3Text;
    private TextView soft4Text;
    private TextView soft5Text;
    private TextView soft6Text;
    private TextView soft7Text;
    private TextView soft8Text;
    private TextView soft9Text;
    private RelativeLayout deleteLayout;
    private ImageView closeImage;
    private TextView okText;
    private TextView dotText;
    /**
     * Set only by setOkListener; onClick invokes it after a successful confirmation.
     */
    private View.OnClickListener okListener;

    public TextView getSportTimeText() {
        return  findViewById(R.id.tv_sport_time);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

    }

    @Override
    public void setupContent() {
        setContentView(layoutRes);
        sportTypeText = findViewById(R.id.tv_sport_type);
        sportTimeText = findViewById(R.id.tv_sport_time);
        unitText = findViewById(R.id.tv_unit);



        soft0Text = findViewById(R.id.tv_soft_0);
        soft1Text = findViewById(R.id.tv_soft_1);
        soft2Text = findViewById(R.id.tv_soft_2);
        soft3Text = findViewById(R.id.tv_soft_3);
        soft4Text = findViewById(R.id.tv_soft_4);
        soft5Text = findViewById(R.id.tv_soft_5);
        soft6Text = findViewById(R.id.tv_soft_6);
        soft7Text = findViewById(R.id.tv_soft_7);
        soft8Text = findViewById(R.id.tv_soft_8);
        soft9Text = findViewById(R.id.tv_soft_9);

        dotText = findViewById(R.id.tv_soft_dot);

        deleteLayout = findViewById(R.id.rl_delete);
        closeImage = findViewById(R.id.iv_close);
        okText = findViewById(R.id.tv_soft_ok);

        sportTypeText.setText("目标体重");
        unitText.setText("kg");



        // Both listeners are replaced further down by setOnClickListener(this) on the same views,
        // so close and OK are both handled in onClick.
        findViewById(R.id.iv_close).setOnClickListener(this::onCloseClick);
        findViewById(R.id.tv_soft_ok).setOnClickListener(okListener);

        soft1Text.setOnClickListener(this);
        soft2Text.setOnClickListener(this);
        soft3Text.setOnClickListener(this);
        soft4Text.setOnClickListener(this);
        soft5Text.setOnClickListener(this);
        soft6Text.setOnClickListener(this);
        soft7Text.setOnClickListener(this);
        soft8Text.setOnClickListener(this);
        soft9Text.setOnClickListener(this);
        soft0Text.setOnClickListener(this);

        deleteLayout.setOnClickListener(this);
        closeImage.setOnClickListener(this);
        okText.setOnClickListener(this);

        dotText.setOnClickListener(this);

    }

    private void onCloseClick(View v) {
        dismiss();
    }

    private void dispatchOk(View.OnClickListener listener, View v) {
        dismiss();
        listener.onClick(v);
    }

    public SoftKeyboardDialog setOkListener(View.OnClickListener listener) {
        this.okListener = (v) -> dispatchOk(listener, v);
        return this;
    }


    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.tv_soft_1 || i == R.id.tv_soft_2
                || i == R.id.tv_soft_3 || i == R.id.tv_soft_4
                || i == R.id.tv_soft_5 || i == R.id.tv_soft_6
                || i == R.id.tv_soft_7 || i == R.id.tv_soft_8
                || i == R.id.tv_soft_9 || i == R.id.tv_soft_0) {
            // Digit input: at most one decimal place, values capped at 180
            String strTmp = ((TextView) view).getText().toString();
            if (strTmp == null) {
                sportTimeText.setText(strTmp);
            } else {
                String strTmp1;
                // Example: whatever the display shows initially, pressing 7 as the first key
                // starts from an empty string and yields "7".
                if (!hasInput) {
                    strTmp1 = "";
                } else {
                    strTmp1 = sportTimeText.getText().toString();
                }
                // A lone "0" is replaced by the digit, so pressing 5 on "0" gives "5", not "05".
                if ("0".equals(strTmp1)) {
                    LogUtil2.d("hss", "strTmp1==" + strTmp1);
                    sportTimeText.setText("");
                    strTmp1 = sportTimeText.getText().toString() + strTmp;
                    sportTimeText.setText(strTmp1);
                } else if (strTmp1.contains(".")) {
                    LogUtil2.d("hss", "strTmp21==" + strTmp1.split("\\.").length);
                    // split drops the trailing empty string, so "72." gives one part and falls to
                    // the else branch, while "72.5" gives two. With one decimal already present
                    // the digit is ignored, which keeps at most one decimal place.
                    if (strTmp1.split("\\.").length == 2) {
                            LogUtil2.d("hss", "strTmp211==" + strTmp1);
                        if (strTmp1.split("\\.")[1].length() == 1) {
                            LogUtil2.d("hss", "strTmp22==" + strTmp1);
                      } else {
                            LogUtil2.d("hss", "strTmp23==" + strTmp1);
                            strTmp1 = strTmp1 + strTmp;
                        }
                    } else {
                        // Adds the first decimal digit: "179." plus 5 gives 179.5 and is kept; a
                        // value reaching 180 becomes "180" and the dot key is disabled.
                        strTmp1 = strTmp1 + strTmp;
                        dotText.setClickable(true);
                        LogUtil2.d("hss", "strTmp233==" + strTmp1);
                        float f = Float.parseFloat(strTmp1);
                        if (f >= 180) {
                            dotText.setClickable(false);
                            LogUtil2.d("hss", "strTmp24==" + strTmp1);
                            strTmp1 = "180";
                        }
                    }
                    sportTimeText.setText(strTmp1);
                } else {
                    // Three integer digits is the maximum, so a fourth is ignored. Example: "18"
                    // plus 5 gives 185, which is clamped to "180" and disables the dot; "17" plus
                    // 9 gives "179".
                    if (strTmp1.length() != 3) {
                        strTmp1 = strTmp1 + strTmp;
                        int enteredValue = Integer.parseInt(strTmp1);
                        if (enteredValue >= 180) {
                            dotText.setClickable(false);
                            strTmp1 = "180";
                        }
                    }
                    sportTimeText.setText(strTmp1);
                }
            }
            hasInput = true;
        } else if (i == R.id.tv_soft_dot) {
            String strTmp = ((TextView) view).getText().toString();
            String strTmp1 = sportTimeText.getText().toString();
            if (strTmp == null) {
                sportTimeText.setText(strTmp);
            } else {
                strTmp1 = sportTimeText.getText().toString();
                if ("0".equals(strTmp1)) {
                    strTmp1 = sportTimeText.getText().toString() + strTmp;
                    sportTimeText.setText(strTmp1);
                } else if (strTmp1.length() != 10 && !strTmp1.contains(".")) {
                    strTmp1 = strTmp1 + strTmp;
                    sportTimeText.setText(strTmp1);
                } else {
                    sportTimeText.setText(strTmp1);
                }
            }
            hasInput = true;
        } else if (i == R.id.iv_close) {
            this.dismiss();
        } else if (i == R.id.rl_delete) {
            if (!"0".equals(sportTimeText.getText())) {
                // Deleting re-enables the dot key disabled by the 180 clamp. Removing the last
                // character never leaves empty text: "7" becomes "0" and "72.5" becomes "72.".
                dotText.setClickable(true);
                if (sportTimeText.getText().length() > 0) {
                    String strLast = sportTimeText.getText().toString();
                    strLast = strLast.substring(0, strLast.length() - 1);
                    if ("0".equals(strLast) || "".equals(strLast)) {
                        sportTimeText.setText("0");
                    } else {
                        sportTimeText.setText(strLast);
                    }
                } else {
                    sportTimeText.setText("0");
                }
            }
            hasInput = true;
        } else if (i == R.id.tv_soft_ok) {
            // The text is parsed as a float, e.g. "72." parses to 72.0. Values below 5 show the
            // range message and keep the sheet open; the upper limit of 180 is already enforced
            // while typing.
            weight = Float.parseFloat(sportTimeText.getText().toString());
            if (weight < 5) {
                ToastUtils2.INSTANCE.showToast("目标体重范围5-180kg");
            } else {
                // Order: weight callback, then dismiss, then the optional okListener, whose
                // wrapper calls dismiss again before the caller's listener.
                callback.onWeightConfirmed(weight);
                dismiss();
                if (okListener != null) {
                    okListener.onClick(view);
                }
            }
        }
    }

    /**
     * Receives the confirmed weight, which is at least 5 and, through the keypad limits, at most
     * 180.
     */
    public interface WeightCallback {
        void onWeightConfirmed(float weight);
    }

}
