/*
 * Base for popups: the constructor inflates a layout, wraps it in a focusable PopupWindow of the
 * given size, then runs three hooks in order.
 */
package app.popup;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

public abstract class BasePopup implements View.OnClickListener{

  protected Activity activity;
  protected View contentView;
  protected PopupWindow popupWindow;

  /**
   * initView, setupExtras and configurePopup run inside this constructor, before a subclass's
   * field initializers, so those hooks can't rely on subclass fields set there.
   */
  public BasePopup(Activity activity, int layout,int width,int height) {
    this.activity = activity;
    this.contentView = LayoutInflater.from(activity).inflate(layout, null, false);
    this.popupWindow = new PopupWindow(contentView, width, height, true);

    initView();
    setupExtras();
    configurePopup();
  }

  protected abstract void initView();
  protected void setupExtras() {}
  /**
   * Sets a transparent background and makes touches outside the content reach the window.
   */
  protected void configurePopup() {
    popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    popupWindow.setOutsideTouchable ( true);
    popupWindow.setTouchable(true);
  }

  public View getContentView() {
    return contentView;
  }
  public PopupWindow getPopupWindow() {
    return popupWindow;
  }

  public void showAtLocation2(View view, int gravity, int x, int y) {
    popupWindow.showAtLocation(view, gravity, x, y);
  }

  @Override
  public void onClick(View v) {
  }
}
