/*
 * Colours an activity's status bar and chooses light or dark status-bar icons. Most colour methods
 * make the status bar translucent. They then place or reuse a full-width StatusBarView as the
 * decor view's last child, sized to the system status-bar height. They also make the content root
 * fit system windows, so it is padded for the bar. The appearance argument picks the icon style: 0
 * sets the light-status-bar flag and any other value clears all flags. setStatusBarDarkMode first
 * tries two reflective vendor routes, while the hex and transparent variants set the window's own
 * status-bar colour instead.
 */
package com.ellelor.chronos.patient.base.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.ellelor.chronos.patient.base.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.util.LogUtil2;

public class StatusBarUtil {
    /**
     * 在MIUI版本中修改状态栏颜色
     *
     * @param darkmode 是否把状态栏字体及图标颜色设置为深色
     * @return boolean 成功执行返回true
     */
    public static boolean setMiuiDarkStatusBarIcon(Window window, boolean darkmode) {
        // Becomes true only after every reflective step below succeeds; any failure leaves false,
        // so callers can fall back to another route.
        boolean result = false;

        // 小米MIUI
        if (window != null) {
            Class clazz = window.getClass();
            try {
                // The params class is looked up by name; on builds without it, the lookup throws
                // and the catch below turns that into a false result.
                Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                // The field is static, so the object passed to getInt is ignored.
                int darkModeFlag = field.getInt(layoutParams);
                Method setExtraFlags = clazz.getMethod("setExtraFlags", int.class, int.class);
                if (darkmode) {
                    // Dark icons pass the flag as both arguments; light icons pass 0 and the flag.
                    setExtraFlags.invoke(window, darkModeFlag, darkModeFlag);
                } else {
                    setExtraFlags.invoke(window, 0, darkModeFlag);
                }
                result = true;
            } catch (Exception e) {
            }
        }

        return result;
    }


    /**
     * 在魅族Flyme中修改状态栏颜色
     *
     * @param darkIcon 是否把状态栏字体及图标颜色设置为深色
     * @return boolean 成功执行返回true
     */
    public static boolean setMeizuDarkStatusBarIcon(Window window, boolean darkIcon) {
        boolean result = false;

        if (window != null) {
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                // Both fields are looked up by name among WindowManager.LayoutParams' declared
                // fields. setAccessible lets them be read and written even when not public, and a
                // missing field throws into the catch.
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // A static field, hence the null owner. The per-window flag word is then read from
                // this window's params.
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (darkIcon) {
                    // Sets or clears only this bit, leaving the others. For example, value 0b0100
                    // with bit 0b0001 becomes 0b0101, and clearing it gives 0b0100 back.
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                // The changed params only reach the window once they are set back on it.
                window.setAttributes(lp);
                result = true;
            } catch (Exception e) {

            }
        }

        return result;
    }


    /*清除字体颜色改为白色*/
    private static void clearLightStatusBar(Activity activity) {
        // setSystemUiVisibility replaces the whole flag set, so VISIBLE (0) clears every flag, not
        // only the light-status-bar one.
        View decorView = activity.getWindow().getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);

    }

    //设置状态栏字体颜色改为黑色
    public static void setLightStatusBar(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        // This also replaces the whole flag set, leaving only the light-status-bar flag.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static void setStatusBarDarkMode(Activity activity, int statusbarColor) {
        // Tries the two reflective routes first, then the standard flags; every path ends by
        // painting the bar in statusbarColor with appearance 0.
        if (setMiuiDarkStatusBarIcon(activity.getWindow(), true)) {
            StatusBarUtil.setStatusBarColorWithMode(activity, statusbarColor, 0);
            return;
        }
        if (setMeizuDarkStatusBarIcon(activity.getWindow(), true)) {
            StatusBarUtil.setStatusBarColorWithMode(activity, statusbarColor, 0);
            return;
        }
        // Reached only when both reflective routes returned false.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        StatusBarUtil.setStatusBarColorWithMode(activity, statusbarColor, 0);
    }


    /**
     * Scales each RGB channel by 1 - inFraction/255, rounds it, and forces alpha to 0xFF. For
     * example, 0x808080 with inFraction 51 gives a factor of 0.8, so 128 becomes 102 (0x66) and
     * the result is 0xFF666666. With inFraction 0, the colour keeps its RGB unchanged.
     */
    private static int darkenColor(int color, int inFraction) {
        float darkenFraction = 1f - (inFraction / 255f);
        int red = (int) (((color >> 16) & 0xFF) * darkenFraction + 0.5);
        int green = (int) (((color >> 8) & 0xFF) * darkenFraction + 0.5);
        int blue = (int) ((color & 0xFF) * darkenFraction + 0.5);
        return 0xFF << 24 | red << 16 | green << 8 | blue;
    }

    /**
     * Builds the overlay as a full-width strip exactly one status bar tall. Its colour is darkened
     * by alpha before it is added to the decor view.
     */
    private static StatusBarView createStatusBarView(Activity activity, int color, int alpha) {
        StatusBarView statusBarView = new StatusBarView(activity);
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));
        statusBarView.setLayoutParams(params);
        statusBarView.setBackgroundColor(darkenColor(color, alpha));
        return statusBarView;
    }

    public static int getStatusBarHeight(Context context) {
        // Reads the platform's own status_bar_height dimension from the "android" package,
        // converted to pixels.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return context.getResources().getDimensionPixelSize(resourceId);
    }

    /**
     * Plain View subclass that serves as a type marker, so the colour methods can recognise an
     * overlay they added earlier and recolour it.
     */
    public static class StatusBarView extends View {
        public StatusBarView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public StatusBarView(Context context) {
            super(context);
        }
    }

    /**
     * 设置状态栏颜色，字体颜色为黑色
     */
    public static void setStatusBarColor2(Activity activity, int statusColor) {
        // Same as setColor with no darkening and dark icons.
        applyStatusBarColor(activity, statusColor, 0, 0);
    }

    public static void setStatusBarColorWithMode(Activity activity, int statusColor, int appearance) {
        applyStatusBarColor(activity, statusColor, 0, appearance);
    }

    /** Status bar in this colour (statusBarAlpha 0: as it is), dark icons; the screens' setStatusBar overrides call it. */
    public static void setColor(Activity activity, int color, int statusBarAlpha) {
        applyStatusBarColor(activity, color, statusBarAlpha, 0);
    }

    /**
     * The appearance step runs first, then the translucent flag lets content draw under the bar.
     * The overlay supplies the colour, and the content root is padded back below it. Repeat calls
     * recolour the existing overlay rather than stacking new ones.
     */
    public static void applyStatusBarColor(Activity activity, int statusColor, int alpha, int appearance) {
        if (appearance == 0) {
            setLightStatusBar(activity);
        } else {
            clearLightStatusBar(activity);
        }
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        ViewGroup decorViewGroup = (ViewGroup) activity.getWindow().getDecorView();
        int count = decorViewGroup.getChildCount();
        // Only the decor view's last child is checked. If anything else was added after the
        // overlay, a second overlay is created.
        if (count > 0 && decorViewGroup.getChildAt(count - 1) instanceof StatusBarView) {
            decorViewGroup.getChildAt(count - 1).setBackgroundColor(darkenColor(statusColor, alpha));
        } else {
            StatusBarView statusBarView = createStatusBarView(activity, statusColor, alpha);
            decorViewGroup.addView(statusBarView);
        }
        setContentFitsSystemWindows(activity);
    }


    /**
     * Works on the first child of android.R.id.content, the layout set by setContentView. Before
     * any content exists, that child is null and nothing changes.
     */
    private static void setContentFitsSystemWindows(Activity activity) {
        ViewGroup contentContainer = (ViewGroup) activity.findViewById(android.R.id.content);
        ViewGroup mContentView = (ViewGroup) contentContainer.getChildAt(0);
        if (mContentView != null) {
            // Fitting system windows pads the root by the status-bar inset, and clipping to
            // padding keeps children out of that strip.
            mContentView.setFitsSystemWindows(true);
            mContentView.setClipToPadding(true);
        }

    }

    /**
     * Same flow as applyStatusBarColor, but paints a drawable resource. A new overlay's
     * statusColor background is replaced by bgId at once.
     */
    public static void setStatusBarBackgroundResource(Activity activity, int statusColor, int bgId, int appearance) {
        if (appearance == 0) {
            setLightStatusBar(activity);
        } else {
            clearLightStatusBar(activity);
        }
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        ViewGroup decorViewGroup = (ViewGroup) activity.getWindow().getDecorView();
        int count = decorViewGroup.getChildCount();
        if (count > 0 && decorViewGroup.getChildAt(count - 1) instanceof StatusBarView) {
            decorViewGroup.getChildAt(count - 1).setBackgroundResource(bgId);
        } else {
            StatusBarView statusBarView = createStatusBarView(activity, statusColor, 0);
            statusBarView.setBackgroundResource(bgId);
            decorViewGroup.addView(statusBarView);
        }
        setContentFitsSystemWindows(activity);
    }

    /**
     * Same flow with a GradientDrawable background. It does not call setContentFitsSystemWindows,
     * so the content padding is left as is.
     */
    public static void setStatusBarShadeBackground(Activity activity, int statusColor, GradientDrawable bg, int appearance) {
        if (appearance == 0) {
            setLightStatusBar(activity);
        } else {
            clearLightStatusBar(activity);
        }
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        ViewGroup decorViewGroup = (ViewGroup) activity.getWindow().getDecorView();

        int count = decorViewGroup.getChildCount();
        LogUtil2.log("StatusBarUtil  setShadeBg  decorView.getChildCount() = ",count," ",decorViewGroup);
        if (count > 0 && decorViewGroup.getChildAt(count - 1) instanceof StatusBarView) {
            decorViewGroup.getChildAt(count - 1).setBackground(bg);
            // The logging here needs the decor view's first child to be a ViewGroup with at least
            // two children, whose params are FrameLayout and LinearLayout params. Otherwise the
            // lookups or casts throw.
            ViewGroup childAt=((ViewGroup)decorViewGroup.getChildAt(0));
            View childAt1 = childAt.getChildAt(0);
            View childAt2 = childAt.getChildAt(1);
            ViewGroup.LayoutParams layoutParams1 = childAt.getLayoutParams();
            ViewGroup.LayoutParams layoutParams2 = childAt2.getLayoutParams();
            FrameLayout.LayoutParams child1 = (FrameLayout.LayoutParams) layoutParams1;
            LinearLayout.LayoutParams child2 = (LinearLayout.LayoutParams) layoutParams2;
            LogUtil2.log("StatusBarUtil  setShadeBg  childAt.getChildCount() = ",childAt.getChildCount()," layoutParams = ",child1.topMargin,childAt.getTop(),"  ",childAt);
            LogUtil2.log("StatusBarUtil  setShadeBg  decorView.getChildCount() = ",count," layoutParams = ",child1.topMargin,"  ",decorViewGroup.getChildAt(count-1));
            LogUtil2.log("StatusBarUtil  setShadeBg  childAt1.getChildCount() = ",count," layoutParams = ",child1.topMargin,"  ",childAt1);
            LogUtil2.log("StatusBarUtil  setShadeBg  childAt2.getChildCount() = ",count," layoutParams = ",child1.topMargin,child2.topMargin,childAt2.getTop(),"  ",childAt2);
        } else {
            StatusBarView statusBarView = createStatusBarView(activity, statusColor, 0);
            statusBarView.setBackground(bg);
            decorViewGroup.addView(statusBarView);
        }
    }

    /**
     * Uses the window's own status-bar colour instead of an overlay view. Color.parseColor takes
     * strings such as "#RRGGBB" or "#AARRGGBB" and throws IllegalArgumentException on anything it
     * cannot parse.
     */
    public static void setStatusBarColorHex(Activity mActivity, String statusColor) {
        setLightStatusBar(mActivity);
        Window window = mActivity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor(statusColor));
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void setTransparentStatusBar(Activity mActivity) {
        mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // The translucent status flag is cleared so that the transparent colour set below is used.
        // The navigation bar is made translucent as well.
        mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        mActivity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

}
