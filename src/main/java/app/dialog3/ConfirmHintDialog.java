/*
 * Variant of the shared hint layout in which the left and right buttons do not close the dialog.
 * They only call the ConfirmListener and leave dismissal to it, while OK and close call the
 * listener and then dismiss. Construction wires the views, the btType button sets and the
 * non-cancelable behavior the same way as CommonHintDialog. A listener must be set before any
 * button is tapped, because the field starts null and is called without a check.
 */
package app.dialog3;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.base.module_resouse.R;

/**
 * ConfirmHintDialog
 */
public class ConfirmHintDialog extends Dialog {

    private ConfirmHintDialog self;
    private RelativeLayout closeView;
    private TextView  titleView;
    private TextView  contentView;
    private TextView  contentMessageView;
    private TextView leftButton;
    private TextView rightButton;
    private TextView okButton;
    private View blankView;
    private ConfirmListener listener;

    public ConfirmHintDialog(@NonNull Context context, int btType , boolean showClose) {
        super(context, R.style.Theme_AppCompat_Dialog_Alert);
        setContentView(R.layout.dialog_common_hint);
        getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        closeView = findViewById(R.id.close);
        titleView = findViewById(R.id.tv_title);
        contentView = findViewById(R.id.tv_content);
        contentMessageView = findViewById(R.id.tv_content_message);
        leftButton = findViewById(R.id.tb_left);
        rightButton= findViewById(R.id.tb_right);
        okButton = findViewById(R.id.tv_ok);
        contentView.setVisibility(View.GONE);
        contentMessageView.setVisibility(View.GONE);
        blankView = findViewById(R.id.blank);
        blankView.setVisibility(View.GONE);
        if (showClose) {
            closeView.setVisibility(View.VISIBLE);
        } else {
            closeView.setVisibility(View.GONE);
        }
        // btType 1 keeps only OK, btType 0 keeps left and right without OK, and any other value
        // keeps the layout's defaults.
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
                // There is no dismiss here, so the dialog stays open until the listener or the
                // caller closes it.
                listener.onLeftClick();
            }
        });
        //确定按钮监听
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onRightClick();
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
        setCanceledOnTouchOutside(false);
        self=this;
    }

    /**
     * hideContentChain
     */
    public ConfirmHintDialog hideContentChain() {
        // Chained form of hideContent. It only hides the main content view, which the constructor
        // already hid.
        self. hideContent();
        return self;
    }

    public void hideContent() {
        contentView.setVisibility(View.GONE);
    }

    public interface ConfirmListener{
        void onLeftClick();
        void onRightClick();
        void onCloseClick();
        void onOkClick();
    }

    /**
     * Abstract, and leaves onRightClick unimplemented, so every subclass must supply the
     * right-button action while the other three callbacks default to no-ops.
     */
    public  abstract static class ConfirmListenerAdapter implements ConfirmListener {
        @Override
        public void onLeftClick() {
        }
        @Override
        public void onCloseClick() {
        }
        @Override
        public void onOkClick() {
        }
    }

    /**
     * withListenerAdapter
     *
     * @param   listener ConfirmListenerAdapter
     */
    public ConfirmHintDialog withListenerAdapter(ConfirmListenerAdapter listener) {
        // Any ConfirmListener can go through setListener; this method only adds chaining for
        // adapter subclasses.
        self.setListener(listener);
        return self;
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    /**
     * setLeftTextColor
     *
     * @param   color int
     */
    public ConfirmHintDialog setLeftTextColor(int color) {
        leftButton.setTextColor(color);
        return self;
    }

    /**
     * setLeftText
     *
     * @param   text String
     */
    public void setLeftText(String text) {
        // Returns void, so it cannot be chained. It forces the left button visible even when
        // btType 1 hid it.
        leftButton.setVisibility(android.view.View.VISIBLE);
        leftButton.setText(text);
    }

    /**
     * setRightTextColor
     *
     * @param   color int
     */
    public ConfirmHintDialog setRightTextColor(int color) {
        rightButton.setTextColor(color);
        return self;
    }

    /**
     * setRightText
     *
     * @param   text String
     */
    public void setRightText(String text) {
        // Forces the right button visible even when btType 1 hid it; the dividers that btType hid
        // stay hidden.
        rightButton.setVisibility(android.view.View.VISIBLE);
        rightButton.setText(text);
    }

    public ConfirmHintDialog withTitle(String text){
        // setTitle(String) overloads Dialog.setTitle(CharSequence). A String argument resolves
        // here and fills the layout's title view, while any other CharSequence goes to Dialog's
        // window title instead.
        self.setTitle(text);
        return self;
    }

    /***
     * 对外部开放title的信息配置
     */
    public void setTitle(String title) {
        titleView.setText(title);
        titleView.setVisibility(View.VISIBLE);
    }


    public void boldTitle(){
        titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }


}
