/*
 * An edit field that shows a clear icon as its right compound drawable while it has text, and
 * empties the field when a tap is lifted over that icon. Focus changes and text changes both feed
 * setClearIconVisible, which swaps only the right drawable. onTouchEvent tests the tap against the
 * shifted icon bounds set up in initView.
 */
package com.ellelor.chronos.patient.weiget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.ellelor.chronos.patient.common.MyApplication;

import io.rong.callkit.R;

/**
 * 带有清除按钮的输入框
 *
 */
public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {

    /**
     * 删除按钮的引用
     */
    private Drawable clearIcon;

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
        // Setup runs only on this path, after the three-argument constructor returns.
        initView();
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 构造方法执行之后设置各种样式
     */
    private void initView() {
        // 获取EditText的DrawableRight,
        // 等于null就使用默认的删除图标
        clearIcon = getCompoundDrawables()[2];
        if (clearIcon == null) {
            clearIcon = getResources().getDrawable(R.mipmap.icon_medication_delete);
        }

        //图标整体向左偏移
        clearIcon.setBounds(-((int) MyApplication.getInstance().getDensity() *16), 0,
                (clearIcon.getIntrinsicWidth() - (int) MyApplication.getInstance().getDensity() * 16),
                clearIcon.getIntrinsicHeight());
        // 默认设置隐藏图标
        setClearIconVisible(false);
        // 设置焦点改变的监听
        setOnFocusChangeListener(this);
        // 设置输入框里面内容发生改变的监听
        addTextChangedListener(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The test runs only while the icon is shown, since hiding it sets the right drawable to
        // null.
        if (getCompoundDrawables()[2] != null) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // The hit zone is the icon's intrinsic width just inside the right padding, moved
                // left by the same shift as the icon's bounds. For example, width 600, padding 20,
                // icon 48 and shift 32 give x between 500 and 548.
                boolean touchable = event.getX() > (getWidth()
                        - getPaddingRight() - clearIcon.getIntrinsicWidth() + clearIcon.getBounds().left)
                        && (event.getX() < ((getWidth() - getPaddingRight() + clearIcon.getBounds().left)));
                if (touchable) {
                    // Clearing fires onTextChanged, which hides the icon again.
                    this.setText("");
                }
            }
        }

        return super.onTouchEvent(event);
    }

    /**
     * 当ClearEditText焦点发生变化的时候，判断里面字符串长度设置清除图标的显示与隐藏
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
    }

    /**
     * 设置删除图标的显示与隐藏
     *
     */
    protected void setClearIconVisible(boolean visible) {
        // setCompoundDrawables draws each drawable with its own bounds, which is why initView set
        // them; the other three drawables are kept as they are.
        Drawable right = visible ? clearIcon : null;
        //传空图片是没有图片的。
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Unlike onFocusChange, this ignores focus, so text set from code also shows the icon.
        setClearIconVisible(s.length() > 0);
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }


    @Override
    public void afterTextChanged(Editable s) {

    }

}
