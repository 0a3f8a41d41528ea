/*
 * Centered hint dialog built on one shared layout and configured through chainable setters after
 * construction. The constructor inflates the layout and hides the content, message and blank
 * views. It then shows or hides the close view and picks a button set from btType. Each button
 * calls the matching ClickListener method and then dismisses the dialog. Most setX methods forward
 * to an applyX twin that does the view work, so callers can either chain them or call the twin
 * directly. The dialog ignores back presses and outside taps.
 */
package app.dialog3;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.base.module_resouse.R;

public class CommonHintDialog extends Dialog {

    /**
     * Always this: it is assigned at the end of the constructor and returned by the chained
     * setters.
     */
    private CommonHintDialog self;
    private RelativeLayout closeView;
    private TextView  titleView;
    private TextView  contentView;
    private TextView  contentMessageView;
    private TextView leftButton;
    private TextView rightButton;
    private TextView okButton;
    private View blankView;
    /**
     * Starts as a no-op adapter, so a tap before setListener only dismisses the dialog.
     * setListener must not receive null, because every button calls the listener without a check.
     */
    private ClickListener listener = new ClickListenerAdapter();

    public CommonHintDialog(@NonNull Context context, int btType, boolean showClose) {
        super(context, R.style.Theme_AppCompat_Dialog_Alert);
        setContentView(R.layout.dialog_common_hint);
        getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);
        // A transparent window background and a content-sized window leave only the inflated
        // layout visible, centered on screen.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        closeView = findViewById(R.id.close);
        titleView = findViewById(R.id.tv_title);
        contentView = findViewById(R.id.tv_content);
        contentMessageView = findViewById(R.id.tv_content_message);
        leftButton = findViewById(R.id.tb_left);
        rightButton= findViewById(R.id.tb_right);
        okButton = findViewById(R.id.tv_ok);
        // Content and message start hidden; setting their text later makes them visible again.
        contentView.setVisibility(View.GONE);
        contentMessageView.setVisibility(View.GONE);
        blankView = findViewById(R.id.blank);
        blankView.setVisibility(View.GONE);
        if (showClose) {
            closeView.setVisibility(View.VISIBLE);
        } else {
            closeView.setVisibility(View.GONE);
        }
        // btType 1 leaves only the OK button, hiding left, right and both divider views. btType 0
        // keeps left and right and hides OK and the second divider. Any other value leaves the
        // layout's visibility as it is.
        switch (btType) {
            case 1:
                rightButton.setVisibility(View.GONE);
                leftButton.setVisibility(View.GONE);
                findViewById(R.id.view_stand).setVisibility(View.GONE);
                findViewById(R.id.view_line_2).setVisibility(View.GONE);
                break;
            case 0:
                okButton.setVisibility(View.GONE);
                findViewById(R.id.view_line_2).setVisibility(View.GONE);
                break;
        }
        //取消按钮监听
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onLeftClick();
                dismiss();
            }
        });
        //确定按钮监听
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onRightClick();
                dismiss();
            }
        });
        //OK按钮监听
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onOkClick();
                dismiss();
            }
        });
        //关闭按钮监听
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onCloseClick();
                dismiss();
            }
        });
        //点击外部不允许dialog消失
        setCancelable(false);
        // With setCancelable(false), the back key cannot close the dialog either. Only the buttons
        // or an explicit dismiss can close it.
        setCanceledOnTouchOutside(false);
        self=this;
    }


    /**
     * boldOkButton
     *
     */
    public CommonHintDialog boldOkButton() {
        // Chained form of applyBoldOkButton. Like the other chained setters, it returns the same
        // instance.
        self. applyBoldOkButton();
        return self;
    }

    public void applyBoldOkButton() {
        okButton.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    /**
     * setOkTextColor
     *
     * @param   color int
     */
    public CommonHintDialog setOkTextColor(int color) {
        // color is a packed ARGB int, not a color resource id.
        okButton.setTextColor(color);
        return self;
    }

    /**
     * setOkText
     *
     * @param   text String
     */
    public CommonHintDialog setOkText(String text) {
        self. applyOkText(text);
        return self;
    }

    public void applyOkText(String okText) {
        // Setting text also forces the OK button visible, even when btType 0 hid it.
        okButton.setVisibility(View.VISIBLE);
        okButton.setText(okText);
    }


    public CommonHintDialog setListener(ClickListener listener) {
        // Replaces the previous listener, so only the latest one receives clicks.
        this.listener = listener;
        return this;
    }


    /**
     * No-op versions of all four callbacks; subclass it and override only the ones you need.
     */
    public static class ClickListenerAdapter implements ClickListener {

        @Override
        public void onLeftClick() {
        }

        @Override
        public void onRightClick() {
        }

        @Override
        public void onCloseClick() {
        }

        @Override
        public void onOkClick() {
        }
    }

    public interface ClickListener{
        void onLeftClick();
        void onRightClick();
        void onCloseClick();
        void onOkClick();
    }

    /**
     * boldRightButton
     *
     */
    public CommonHintDialog boldRightButton() {
        self. applyBoldRightButton();
        return self;
    }

    public void applyBoldRightButton() {
        rightButton.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    /**
     * setRightTextColor
     *
     * @param   color int
     */
    public CommonHintDialog setRightTextColor(int color) {
        rightButton.setTextColor(color);
        return self;
    }

    /**
     * setRightText
     *
     * @param   text String
     */
    public CommonHintDialog setRightText(String text) {
        self. applyRightText(text);
        return self;
    }

    public void applyRightText(String rightText) {
        // Forces the right button visible even if btType 1 hid it. The divider views hidden by
        // btType stay hidden.
        rightButton.setVisibility(View.VISIBLE);
        rightButton.setText(rightText);
    }

    /**
     * setTitle
     *
     * @param   text String
     */
    public CommonHintDialog setTitle(String text) {
        // Fills the layout's title view through applyTitle. Dialog's own setTitle(CharSequence) is
        // a separate overload that sets the window title instead.
        self. applyTitle(text);
        return self;
    }

    /**
     * boldTitle
     *
     */
    public CommonHintDialog boldTitle() {
        self. applyBoldTitle();
        return self;
    }

    public void applyTitle(String title) {
        titleView.setText(title);
        titleView.setVisibility(View.VISIBLE);
    }

    public void applyBoldTitle() {
        titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    /**
     * Only flips visibility and keeps whatever title text was set before.
     */
    public void showTitle(){
        titleView.setVisibility(View.VISIBLE);
    }

    /**
     * hideContent
     *
     */
    public CommonHintDialog hideContent() {
        self. applyHideContent();
        return self;
    }

    public void applyHideContent() {
        // Hides the main content only; the message view keeps its state.
        contentView.setVisibility(View.GONE);
    }

    /**
     * setOkVisible
     *
     * @param   hidden boolean
     */
    public CommonHintDialog setOkVisible(boolean hidden) {
        // The argument means hidden: true removes the OK button, and false shows it.
        if (hidden) {
            okButton.setVisibility(View.GONE);
        } else {
            okButton.setVisibility(View.VISIBLE);
        }
        return self;
    }

    /**
     * setCentered
     *
     * @param   b boolean
     */
    public CommonHintDialog setCentered(boolean b) {
        // true hides the title and moves the content down. false only shows the title again and
        // keeps any margins set by an earlier true call.
        if (b) {
            self. applyCentered();
        } else {
            self. showTitle();
        }
        return self;
    }

    public void applyCentered(){
        titleView.setVisibility(View.GONE);
        // contentView must sit in a LinearLayout, or this cast throws ClassCastException. The
        // margins are raw pixels (70 above, 20 below), so their size on screen depends on screen
        // density.
        LinearLayout.LayoutParams linearLp = (LinearLayout.LayoutParams) contentView.getLayoutParams();
        linearLp.setMargins(0,70,0,20);
        contentView.setLayoutParams(linearLp);
    }

    /**
     * setContentSpanned
     *
     * @param   text Spanned
     */
    public CommonHintDialog setContentSpanned(Spanned text) {
        self. applyContentSpanned(text);
        return self;
    }

    /**
     * setContentText
     *
     * @param   text String
     */
    public CommonHintDialog setContentText(String text) {
        self. applyContentText(text);
        return self;
    }

    /**
     * boldContent
     *
     */
    public CommonHintDialog boldContent() {
        self. applyBoldContent();
        return self;
    }

    /**
     * centerContent
     *
     */
    public CommonHintDialog centerContent() {
        self. applyCenterContent();
        return self;
    }

    /**
     * setLineSpacing
     *
     * @param   add float
     * @param   mult float
     */
    public CommonHintDialog setLineSpacing(float add, float mult) {
        self. applyLineSpacing(add, mult);
        return self;
    }

    /**
     * setContentMessage
     *
     * @param   text String
     */
    public CommonHintDialog setContentMessage(String text) {
        self. applyContentMessage(text);
        return self;
    }

    public void applyContentSpanned(Spanned text) {
        // LinkMovementMethod lets clickable and URL spans in the text respond to taps. Without it
        // they would display but ignore clicks.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        contentView.setText(text);
        contentView.setVisibility(View.VISIBLE);
    }

    /**
     * Takes a CharSequence so the String from setContentText fits. It sets no movement method, so
     * any method set earlier by applyContentSpanned stays.
     */
    public void applyContentText(CharSequence contentText) {
        contentView.setText(contentText);
        contentView.setVisibility(View.VISIBLE);
    }

    public void applyBoldContent() {
        contentView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    public void applyCenterContent() {
        // Also shows the content view, so calling it before any text is set reveals an empty view.
        contentView.setGravity(Gravity.CENTER);
        contentView.setVisibility(View.VISIBLE);
    }

    public void applyLineSpacing(float add, float mult) {
        // As in TextView.setLineSpacing, add is extra pixels and mult is a multiplier. The call
        // also makes the content visible.
        contentView.setLineSpacing(add, mult);
        contentView.setVisibility(View.VISIBLE);
    }

    //内容信息
    public void applyContentMessage(CharSequence text){
        // The message view is separate from the main content and appears only once its text is set
        // here.
        contentMessageView.setText(text);
        contentMessageView.setVisibility(View.VISIBLE);
    }


    /**
     * withListener 添加监听
     *
     */
    public CommonHintDialog withListener(CommonHintDialog.ClickListener listener) {
        self.setListener(listener);
        return self;
    }

    /**
     * withListenerAdapter
     *
     * @param   listener ClickListenerAdapter
     */
    public CommonHintDialog withListenerAdapter(CommonHintDialog.ClickListenerAdapter listener) {
        self.setListener(listener);
        return self;
    }

    /**
     * addExtraAction
     *
     * @param   text      String
     * @param   clickHandler View.OnClickListener
     */
    public CommonHintDialog addExtraAction(String text, final View.OnClickListener clickHandler) {
        // Reuses the same single button on every call, so a second call replaces its text and
        // handler instead of adding another action.
        TextView button = findViewById(R.id.hint_extra_action);
        button.setText(text);
        button.setOnClickListener(v -> dismissAndNotify(clickHandler, v));
        findViewById(R.id.hint_extra_action_container).setVisibility(View.VISIBLE);
        return this;
    }

    private void dismissAndNotify(View.OnClickListener eventHandler, View v) {
        // Unlike the main buttons, this path dismisses first and then notifies. A null handler
        // just closes the dialog.
        dismiss();
        if (eventHandler != null) {
            eventHandler.onClick(v);
        }
    }

    /**
     * setLeftTextColor
     *
     * @param   color int
     */
    public CommonHintDialog setLeftTextColor(int color) {
        leftButton.setTextColor(color);
        return self;
    }

    /**
     * setLeftText
     *
     * @param   text String
     */
    public CommonHintDialog setLeftText(String text) {
        self. applyLeftText(text);
        return self;
    }

    public void applyLeftText(String leftText) {
        // Forces the left button visible even when btType 1 hid it; the divider views stay hidden.
        leftButton.setVisibility(View.VISIBLE);
        leftButton.setText(leftText);
    }
}
