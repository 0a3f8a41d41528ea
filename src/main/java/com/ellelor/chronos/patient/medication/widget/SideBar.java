/*
 * Draws a vertical strip of 27 index letters, A to Z then #, and turns touches on it into
 * letter-selection callbacks. dispatchTouchEvent maps the touch's y position to a letter index and
 * stores it in selectedIndex. It also updates an optional hint TextView and calls the listener,
 * then invalidates so onDraw highlights that letter. Releasing the touch clears all of this.
 */
package com.ellelor.chronos.patient.medication.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import app.util.DateUtils;

/**
 * 侧边字母栏
 */
public class SideBar extends View {
  public static String[] LETTERS = {"A", "B", "C", "D", "E",
      "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R",
      "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
  private TextView letterTextView;//当前显示的是那个字母
  private OnTouchingLetterChangedListener touchingLetterListener;//设置字母选中的监听
  private int selectedIndex = -1;
  private Paint paint = new Paint();

  public SideBar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * 触摸事件,事件改变时要求从新布局和绘制
   */
  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    final int action = event.getAction();
    final float y = event.getY();//点击点的y位置
    final int oldChoose = selectedIndex;
    final OnTouchingLetterChangedListener listener = touchingLetterListener;
    // Each letter owns height / 27 of the view. For example, with height 540, y = 100 gives 100 /
    // 540 * 27 = 5.0, which is index 5, letter F.
    final int c = (int) (y / getHeight() * LETTERS.length);//当前选中的字母的索引值

    switch (action) {
      // Release clears the background, hint and selection, so touching the same letter again
      // notifies.
      case MotionEvent.ACTION_UP:
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        selectedIndex = -1;
        invalidate();
        if (letterTextView != null) {
          letterTextView.setVisibility(View.INVISIBLE);
        }
        break;
      default:
        // Moves that stay on the same letter do not repeat the callback, and an index outside 0 to
        // 26 from a touch beyond the strip's ends is ignored.
        if (oldChoose != c) {
          if (c >= 0 && c < LETTERS.length) {
            if (listener != null) {
              listener.onTouchingLetterChanged(LETTERS[c]);
            }
            if (letterTextView != null) {
              letterTextView.setText(LETTERS[c]);
              letterTextView.setVisibility(View.VISIBLE);
            }
            selectedIndex = c;
            invalidate();
          }
        }
        break;
    }
    // Returning true claims the whole gesture, so the moves and the release keep arriving here.
    return true;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    int height = getHeight();// 获取对应高度
    int width = getWidth(); // 获取对应宽度
    // Integer division, so any remainder is left blank below the last letter.
    int singleHeight = height / LETTERS.length;// 获取每一个字母的高度

    // Used only to pick the text size below: 50 when the returned string contains SM, otherwise
    // 25.
    String language = DateUtils.getDeviceModel(getContext());

    for (int i = 0; i < LETTERS.length; i++) {
      paint.setColor(Color.rgb(102, 102, 102));
      // 设置字体
      paint.setTypeface(Typeface.DEFAULT_BOLD);
      // 设置一个抗锯齿
      paint.setAntiAlias(true);
      // 设置字体大小
      if (language.contains("SM")) {
        paint.setTextSize(50);
      } else {
        paint.setTextSize(25);
      }

      // 选中的状态
      if (i == selectedIndex) {
        paint.setColor(Color.parseColor("#000000"));
        paint.setFakeBoldText(true);
      }
      // x坐标等于中间-字符串宽度的一半.
      float xPos = width / 2 - paint.measureText(LETTERS[i]) / 2;
      // The baseline sits at the bottom of each letter's slot. For example, with singleHeight 20,
      // letter 0 is drawn at y 20 and letter 1 at y 40.
      float yPos = singleHeight * i + singleHeight;
      canvas.drawText(LETTERS[i], xPos, yPos, paint);
      // Clears the selected letter's black color and fake bold so they do not carry over to the
      // next letter.
      paint.reset();// 重置画笔
    }
  }

  /**
   * 向外公开的方法
   */
  public void setOnTouchingLetterChangedListener(
      OnTouchingLetterChangedListener onTouchingLetterChangedListener) {
    this.touchingLetterListener = onTouchingLetterChangedListener;
  }

  /**
   * 设置当前选中的列表位置提示
   */
  public void setTextView(TextView mTextDialog) {
    this.letterTextView = mTextDialog;
  }

  public interface OnTouchingLetterChangedListener {
    void onTouchingLetterChanged(String s);
  }
}
