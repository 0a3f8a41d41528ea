/*
 * Base class for pop-ups built on PopupWindow. The constructor inflates the layout, lets the
 * subclass find its views and attach listeners, then wraps the view in a focusable PopupWindow of
 * the given size and applies setupPopupWindow.
 */
package popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

/**
 * 通用型弹窗基类
 */
public abstract class BasePopupWindow implements View.OnClickListener{

        protected Context context;
        protected PopupWindow popupWindow;
        protected View contentView;

        public BasePopupWindow(Context context, int layoutId, int width, int height) {
                this.context = context;
                contentView = LayoutInflater.from(context).inflate(layoutId, null, false);
                // initViews and setListeners run from the super constructor, before popupWindow
                // exists and before subclass field initialisers run, so they may only use context
                // and contentView.
                initViews();        // 初始化视图
                setListeners();     // 设置监听器
                // 创建PopupWindow实例
                popupWindow = new PopupWindow(contentView, width, height, true);
                setupPopupWindow();
        }

        protected abstract void initViews();

        protected abstract void setListeners();

        /**
         * Can be overridden. The default gives the window a transparent background and makes it
         * respond to touches outside its bounds, which lets a tap outside dismiss it.
         */
        protected void setupPopupWindow() {
                popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
                popupWindow.setOutsideTouchable(true);
                popupWindow.setTouchable(true);
        }

        public void showAtLocation(View view, int gravity, int x, int y) {
                popupWindow.showAtLocation(view, gravity, x, y);
        }

        public View getContentView() {
                return contentView;
        }

        public PopupWindow getPopupWindow() {
                return popupWindow;
        }
}
