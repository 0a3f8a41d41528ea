/*
 * Wraps a Material TabLayout in a FrameLayout. Each tab shows an inflated custom view with a title
 * text and an indicator view, styled from XML attributes read once at construction. Titles come in
 * through addTab, which builds the view with createTabView and stores it in customViews at the
 * same index as the tab. On each selection, a listener registered in initView restyles every
 * custom view so the selected one is bold and larger and shows its indicator. setupWithViewPager
 * adds a second listener, TabPagerSyncListener, which also moves a ViewPager to the selected
 * position and repeats the same restyling through customViews.
 */
package com.ellelor.chronos.patient.medication.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ellelor.chronos.patient.medication.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 自定义TabLayout
 */
public class EnhanceTabLayout extends FrameLayout {

  private TabLayout tabLayout;
  private List<String> tabTitles;
  /**
   * getCustomViewList returns this same list, so TabPagerSyncListener also sees views added after
   * it was created.
   */
  private List<View> customViews;

  private Drawable indicatorDrawable;
  private int indicatorWidth;
  private int indicatorHeight;
  /**
   * Raw int read from the tab_Mode attribute and used only to choose the TabLayout mode in
   * initView.
   */
  private int tabMode;
  private int textColor;
  private int selectedTextColor;
  /**
   * In sp, converted from the attribute's pixel size in initAttributes. It only sizes each new tab
   * view, because the selection listeners then set 18 or 16 instead.
   */
  private int textSize;

  public EnhanceTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    initView(context, attrs);
  }

  public EnhanceTabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(context, attrs);
  }

  /**
   * Inflates one tab item with no parent and sets its text size in sp, the default unit of
   * TextView.setTextSize. Only when width is positive is the indicator resized to width by height
   * pixels; with a width of 0 the layout's own indicator size stays.
   */
  public static View createTabView(Context context, String text, int width, int height,
      int textSize) {
    View view = LayoutInflater.from(context).inflate(R.layout.module_medication_tab_item_layout,
        null);
    TextView textView = view.findViewById(R.id.tab_item_text);
    if (width > 0) {
      View dotView = view.findViewById(R.id.tab_item_indicator);
      ViewGroup.LayoutParams params = dotView.getLayoutParams();
      params.width = width;
      params.height = height;
      dotView.setLayoutParams(params);
    }
    textView.setTextSize(textSize);
    textView.setText(text);
    return view;
  }

  /**
   * Attributes are read first because the tab mode set below and the sizes used by addTab come
   * from them.
   */
  private void initView(Context context, AttributeSet attrs) {
    initAttributes(context, attrs);
    tabTitles = new ArrayList<>();
    customViews = new ArrayList<>();

    // 填充外部TabLayout
    tabLayout = (TabLayout) LayoutInflater.from(getContext())
        .inflate(R.layout.module_medication_enhance_tab_layout, this, true)
        .findViewById(R.id.enhance_tab_view);
    // Only an attribute value of exactly 1 gives fixed tabs; any other value, including the
    // MODE_AUTO default taken in initAttributes, gives scrollable tabs.
    tabLayout.setTabMode(tabMode == 1 ? TabLayout.MODE_FIXED : TabLayout.MODE_SCROLLABLE);

    // 切换事件
    tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        // 每次切换，都需要重新绘制每个自定义View的字体和指示器
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
          View view = tabLayout.getTabAt(i).getCustomView();
          if (view == null) {
            // A tab without a custom view ends the whole pass, so the tabs after it keep their
            // previous style.
            return;
          }
          TextView tabText = view.findViewById(R.id.tab_item_text);
          View rightDot = view.findViewById(R.id.tab_item_indicator);

          // Sizes here are fixed at 18 and 16 sp, so after the first selection the textSize
          // attribute no longer applies to any tab.
          if (i == tab.getPosition()) {
            // 切换后为选中状态
            tabText.setTextSize(18);
            tabText.setTextColor(selectedTextColor);
            tabText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            rightDot.setBackgroundResource(R.drawable.a_shape_find_tab);
            rightDot.setVisibility(View.VISIBLE);
          } else {
            tabText.setTextSize(16);
            tabText.setTextColor(textColor);
            tabText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            // INVISIBLE rather than GONE keeps the indicator's space, so the title does not shift
            // when the selection changes.
            rightDot.setVisibility(View.INVISIBLE);
          }
        }
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {

      }

      @Override
      public void onTabReselected(TabLayout.Tab tab) {

      }
    });
  }

  /**
   * Defaults when an attribute is absent: text color #666666, selected color from R.color.font_33,
   * indicator 1 px high and 0 px wide (so createTabView keeps the layout's size), and text 16 sp.
   */
  private void initAttributes(Context context, AttributeSet attrs) {
    TypedArray typedArray = context.obtainStyledAttributes(attrs,
        R.styleable.module_medication_EnhanceTabLayout);

    indicatorDrawable = typedArray
        .getDrawable(R.styleable.module_medication_EnhanceTabLayout_module_medication_tabIndicatorColor);
    textColor = typedArray
        .getColor(R.styleable.module_medication_EnhanceTabLayout_module_medication_tabTextColor,
            Color.parseColor("#666666"));
    selectedTextColor = typedArray
        .getColor(
            R.styleable.module_medication_EnhanceTabLayout_module_medication_tabSelectTextColor,
            context.getResources().getColor(R.color.font_33));
    indicatorHeight = typedArray
        .getDimensionPixelSize(
            R.styleable.module_medication_EnhanceTabLayout_module_medication_tabIndicatorHeight, 1);
    indicatorWidth = typedArray
        .getDimensionPixelSize(
            R.styleable.module_medication_EnhanceTabLayout_module_medication_tabIndicatorWidth, 0);
    // getDimension returns pixels, so dividing by scaledDensity gives sp again. For example, 14sp
    // at scaledDensity 3 reads as 42 px, and 42 / 3 rounds to 14; the default 16 * scaledDensity
    // always comes back as 16.
    float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
    textSize = Math.round(typedArray
        .getDimension(R.styleable.module_medication_EnhanceTabLayout_module_medication_tabTextSize,
            16 * scaledDensity) / scaledDensity);
    tabMode = typedArray
        .getInt(R.styleable.module_medication_EnhanceTabLayout_module_medication_tab_Mode,
            TabLayout.MODE_AUTO);

    // Recycling must come after the last get call, since the TypedArray is handed back for reuse.
    typedArray.recycle();
  }

  /**
   * The listener runs alongside the restyling listener added in initView, not in place of it.
   */
  public void addOnTabSelectedListener(final TabLayout.OnTabSelectedListener onTabSelectedListener) {
    tabLayout.addOnTabSelectedListener(onTabSelectedListener);
  }

  /**
   * The title and view are appended in step. The sync listener matches customViews index against
   * tab.getPosition(), so tabs added to getTabLayout() directly break that match.
   */
  public void addTab(String title) {
    tabTitles.add(title);
    View tabView = createTabView(getContext(), title, indicatorWidth, indicatorHeight, textSize);
    customViews.add(tabView);
    tabLayout.addTab(tabLayout.newTab().setCustomView(tabView));
  }

  /**
   * Returns the field itself, not a copy, so changes made by callers affect what
   * TabPagerSyncListener restyles.
   */
  public List<View> getCustomViewList() {
    return customViews;
  }

  public TabLayout getTabLayout() {
    return tabLayout;
  }

  /**
   * Syncs only from tabs to the pager; nothing here listens for page swipes. Each call adds
   * another listener, and with a null pager the tabs are still restyled.
   */
  public void setupWithViewPager(@Nullable ViewPager viewPager) {
    tabLayout.addOnTabSelectedListener(new TabPagerSyncListener(viewPager, this));
  }

  /**
   * Moves the pager to tab.getPosition() and restyles customViews by index, using the same values as the
   * listener in initView.
   */
  public static class TabPagerSyncListener implements TabLayout.OnTabSelectedListener {

    private final ViewPager viewPager;
    /**
     * Held weakly so the listener does not keep the layout reachable; once the layout is gone,
     * only the pager move still happens.
     */
    private final WeakReference<EnhanceTabLayout> layoutRef;

    public TabPagerSyncListener(ViewPager viewPager, EnhanceTabLayout layout) {
      this.viewPager = viewPager;
      this.layoutRef = new WeakReference<>(layout);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
      if (viewPager != null) {
        viewPager.setCurrentItem(tab.getPosition());
      }
      EnhanceTabLayout layout = layoutRef.get();
      if (layout != null) {
        List<View> customViews = layout.getCustomViewList();

        if (customViews == null || customViews.size() == 0) {
          // 获取自定义View为空时，不进行任何操作
          return;
        }
        for (int i = 0; i < customViews.size(); i++) {
          View view = customViews.get(i);
          if (view == null) {
            return;
          }
          TextView tabText = view.findViewById(R.id.tab_item_text);
          View rightDot = view.findViewById(R.id.tab_item_indicator);

          if (i == tab.getPosition()) {
            // 切换后为选中状态
            tabText.setTextSize(18);
            tabText.setTextColor(layout.selectedTextColor);
            tabText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            rightDot.setBackgroundResource(R.drawable.a_shape_find_tab);
            rightDot.setVisibility(View.VISIBLE);
          } else {
            tabText.setTextSize(16);
            tabText.setTextColor(layout.textColor);
            tabText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            rightDot.setVisibility(View.INVISIBLE);
          }
        }
      }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
  }
}
