/*
 * Holds the settings for a wheel-style picker view as public fields with defaults, which the code
 * building the picker reads and changes directly. The constructor only chooses the layout: type 1
 * gives the options layout and any other value gives the time layout.
 */
package app.picker2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.ViewGroup;

import com.ellelor.chronos.patient.base.R;
import com.ellelor.chronos.patient.base.widget.sportendtime.view.WheelView;

import java.util.Calendar;

import app.widget.DateListener;
import app.widget.DateViewListener;
import app.widget.ViewClickListener;

/**
 * Fields without a default here stay null, false or 0 until a caller sets them.
 */
public class PickerConfig {
    public Context context; //上下文
    public DateListener timeSelectListener; //回调接口
    public DateViewListener selectListener; //回调接口
    public ViewGroup decorView; //显示pickerview的布局
    public int layoutRes; //布局资源

    public boolean isDialog = false; //是否是对话框模式
    public boolean isCenterLabel = false;/////是否只显示中间选中项的label文字，false则每项item全部都带有label.
    public boolean isAnimating = false;//默认没有开启动画
    public boolean isShowingTitle = false;//默认情况下不显示title


    public String submitText,cancelText,titleText; //按钮文字
    public String labelMonth, labelDay, labelHour, labelMinute, labelSecond; //显示年月日的标签例如 年 月 日 时 分 秒
    public String labelYear;
    /**
     * Colors are packed ARGB ints.
     */
    public int submitColor = -16417281,cancelColor = -16417281,titleColor = Color.BLACK; //文字的颜色和按钮的颜色

    public int centerTextColor = -14013910;//中间文字颜色

    public int textColorBackground = Color.WHITE;//中间文字背景颜色

    public int outerTextColor = -5723992;//非中间文字颜色
    public ViewClickListener dividerDecoration;
    public int dividerColor = -2763307; //分割线的颜色
    public WheelView.DividerType dividerType = WheelView.DividerType.FILL; //分割线的类型
    public float lineSpacingMultiplier = 1.6F; //条目间距倍数 默认1.6
    public boolean isAlphaGradient; //透明度渐变
    public Typeface typeface = Typeface.MONOSPACE; //文字的样式

    public int textGravity = Gravity.CENTER; //内容显示的样式.. 默认居中
    public int itemTextSize = 18; //WheelView条目里面的文字大小

    public int labelTextSize = 17; //label的大小

    public int backgroundColor = -657931; //按钮的背景颜色

    public int wheelBackgroundColor = Color.WHITE; //WheelView的背景颜色

    public int titleGravity = 18; //标题的大小

    /**
     * Stays 0 unless set.
     */
    public int itemsVisibleCount; //WheelView总共的条目数量

    public Calendar startDate,endDate;
    public Calendar selectedDate;

    public int startYear, endYear; //WheelView的起止年份

    public int paddingLeft, paddingTop, paddingRight, paddingBottom;

    public int rowSpacing;

    public boolean isDismissOnClick = false;//是否在点击确定或者取消后让该对话框消失

    /**
     * One flag per wheel; by default the first three are on and the last three off.
     */
    public boolean[] typeEnabled = new boolean[]{true, true, true, false, false, false}; //WheelView年月日时分类型
    public boolean isChangeByDialog = false; //是否为对话框模式 解绑了 返回按钮的监听
    public boolean isLoopEnabled = true; //条目是否循环滚动，默认true
    public boolean isOptionEnabled = false; //附加选项开关，默认关闭
    /**
     * Any value other than 1, including 0 or a negative number, selects the time layout.
     */
    public PickerConfig(int type) {
        if (type == 1) {
            layoutRes = R.layout.common_pickerview_options;
        } else {
            layoutRes = R.layout.common_pickerview_time;
        }
    }
}
