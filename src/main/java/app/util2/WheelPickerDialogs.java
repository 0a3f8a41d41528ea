/*
 * Static helpers that show full-screen PopupWindows with one, two or three wheel columns, or a
 * date dialog, and report the choice through small callback interfaces. Each wheel helper inflates
 * a layout, fills WheelViews from ArrayLists, and closes on cancel, on a tap above the pop_layout
 * panel, or on submit. Submit dismisses first and then passes the wheels' current indices to the
 * listener. Popups are anchored at the centre of the activity's content root, so the Context must
 * be an Activity. The date helpers format the chosen Date with a caller-given SimpleDateFormat
 * pattern before calling back.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.contrarywind.view.WheelView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import io.rong.callkit.R;
import com.contrarywind.listener.OnItemSelectedListener;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class WheelPickerDialogs {
    
    /**
     * which is a position in the list shown, not the item; the caller maps it back.
     */
    public interface OnSingleSelectedListener {
        void onSingleSelected(View mView, int which);
    }
    
    /**
     * what and which are the first and second wheel's positions.
     */
    public interface OnDualSelectedListener {
        void onDualSelected(View mView, int what, int which);
    }
    
    /**
     * what, which and per are the positions of the three wheels, left to right.
     */
    public interface OnTripleSelectedListener {
        void onTripleSelected(View mView, int what, int which, int per);
    }
    
    /**
     * date is already formatted with the caller's pattern.
     */
    public interface OnDateSelectedListener {
        void onDateSelected(String date);
    }
    
    /**
     * One wheel with a title and unit label, starting at initIndex. The listener receives the
     * chosen position only on submit; cancel and outside taps report nothing.
     */
    public static void showSingleWheelPicker(Context context,
                                       final ArrayList<?> list,
                                       String title,
                                       String unit,
                                       int initIndex,
                                       final OnSingleSelectedListener listener) {
    
        final PopupWindow pw = new PopupWindow();
    
        View mView = LayoutInflater.from(context).inflate(R.layout.layout_wheel_one, null);
    
        TextView btnSubmit = mView.findViewById(R.id.btnSubmit);
        TextView tvTitle = mView.findViewById(R.id.tvTitle);
        TextView tvUnit = mView.findViewById(R.id.tv_unit);
        final WheelView wheelView = mView.findViewById(R.id.time);
        tvTitle.setText(title);
        tvUnit.setText(unit);
    
        // ArrayWheelAdapter shows each list item as text. Non-cyclic scrolling stops at the first
        // and last entries instead of wrapping.
        wheelView.setAdapter(new ArrayWheelAdapter(list));
        wheelView.setCyclic(false);
        wheelView.setCurrentItem(initIndex);
        wheelView.setTextSize(16);
    
        // Dismissing before the callback means the listener already runs with this popup closed.
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pw.dismiss();
                listener.onSingleSelected(v, wheelView.getCurrentItem());
            }
        });
    
        View btnCancel = mView.findViewById(R.id.btnCancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pw.dismiss();
            }
        });
    
        // On ACTION_UP a tap above the top edge of pop_layout closes the popup. Example: panel top
        // at 900 px, a tap at y 400 dismisses, a tap at y 1000 does not. Returning true consumes
        // every touch on the backdrop, so nothing beneath reacts.
        mView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int height = v.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        pw.dismiss();
                    }
                }
                return true;
            }
        });
        
        //设置弹出窗体的View
        pw.setContentView(mView);
        //设置弹出窗体的宽
        pw.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        pw.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        //设置弹出窗体可获得焦点
        pw.setFocusable(true);
        // Outside touches also count, matching the full-screen backdrop.
        pw.setOutsideTouchable(true);
        // PopupWindow on older Android versions only honours outside-touch and back-key dismissal
        // when a background is set.
        pw.setBackgroundDrawable(new BitmapDrawable());
    
        // First child of android.R.id.content serves as the anchor. A non-Activity context fails
        // at this cast.
        View rootView = ((ViewGroup) ((Activity) context)
                .findViewById(android.R.id.content)).getChildAt(0);
        pw.showAtLocation(rootView, Gravity.CENTER, 0, 0);
    }
    
    /**
     * Two wheels side by side. title1 fills the title view and title2 the unit view. The listener
     * gets both positions on submit.
     */
    public static void showDualWheelPicker(final Context context,
                                           final ArrayList<?> list1,
                                           final ArrayList<?> list2,
                                           int index1,
                                           int index2,
                                           String title1,
                                           String title2,
                                           final OnDualSelectedListener listener) {
        
        final PopupWindow pw = new PopupWindow();
    
        View mView = LayoutInflater.from(context).inflate(R.layout.layout_wheel_two, null);
        
        TextView btnSubmit = mView.findViewById(R.id.btnSubmit);
        TextView tv_unit_1 = mView.findViewById(R.id.tv_unit);
        TextView tvTitle = mView.findViewById(R.id.tvTitle);
        tvTitle.setText(title1);
        tv_unit_1.setText(title2);
        final WheelView wheelView1 = mView.findViewById(R.id.time);
        wheelView1.setAdapter(new ArrayWheelAdapter(list1));
        wheelView1.setCurrentItem(index1);
        wheelView1.setCyclic(false);
        wheelView1.setTextSize(16);
        final WheelView wheelView2 = mView.findViewById(R.id.times);
        wheelView2.setAdapter(new ArrayWheelAdapter(list2));
        wheelView2.setCurrentItem(index2);
        wheelView2.setCyclic(false);
        wheelView2.setTextSize(16);
    
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pw.dismiss();
                listener.onDualSelected(v, wheelView1.getCurrentItem(), wheelView2.getCurrentItem());
            }
        });
    
        View btnCancel = mView.findViewById(R.id.btnCancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pw.dismiss();
            }
        });
    
        mView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int height = v.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        pw.dismiss();
                    }
                }
                return true;
            }
        });
        
        //设置弹出窗体的View
        pw.setContentView(mView);
        //设置弹出窗体的宽
        pw.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        pw.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        //设置弹出窗体可获得焦点
        pw.setFocusable(true);
        pw.setOutsideTouchable(true);
        pw.setBackgroundDrawable(new BitmapDrawable());
    
        View rootView = ((ViewGroup) ((Activity) context)
                .findViewById(android.R.id.content)).getChildAt(0);
        pw.showAtLocation(rootView, Gravity.CENTER, 0, 0);
    }
    
    /**
     * Three wheels under one title, with selection listeners that tie the third wheel to the first
     * two. Position 2 of the third wheel is kept only while both other wheels sit at 0; moving
     * either away from 0 resets it to 0. Choosing 2 on the third wheel sets both others to 0. The
     * index changes require list1 to have at least five items and list3 at least three.
     */
    public static void showTripleWheelPicker(final Context context,
                                             final ArrayList<?> list1,
                                             final ArrayList<?> list2,
                                             final ArrayList<?> list3,
                                             int index1,
                                             int index2,
                                             int index3,
                                             String title,
                                             final OnTripleSelectedListener listener) {
        
        final PopupWindow pw = new PopupWindow();
        
        View mView = LayoutInflater.from(context).inflate(R.layout.layout_wheel_three, null);
        
        TextView btnSubmit = mView.findViewById(R.id.btnSubmit);
        TextView tvTitle = mView.findViewById(R.id.tvTitle);
        tvTitle.setText(title);
        
        final WheelView wheelView1 = mView.findViewById(R.id.time);
        wheelView1.setAdapter(new ArrayWheelAdapter(list1));
        wheelView1.setCurrentItem(index1);
        wheelView1.setCyclic(false);
        wheelView1.setTextSize(16);

        final WheelView wheelView2 = mView.findViewById(R.id.times);
        wheelView2.setAdapter(new ArrayWheelAdapter(list2));
        wheelView2.setCurrentItem(index2);
        wheelView2.setCyclic(false);
        wheelView2.setTextSize(16);

        final WheelView wheelView3 = mView.findViewById(R.id.minute);
        wheelView3.setAdapter(new ArrayWheelAdapter(list3));
        wheelView3.setCurrentItem(index3);
        wheelView3.setCyclic(false);
        wheelView3.setTextSize(16);

        wheelView1.setOnItemSelectedListener(new OnItemSelectedListener() {
            // Example: wheels at (4, 0, 0); moving the first to 0 while the second is 0 sets the
            // third to 2. Moving it to 3 while the third shows 2 sets the third back to 0.
            @Override
            public void onItemSelected(int what) {
                if (what == 0 && (wheelView2.getCurrentItem() == 0)) {
                    wheelView3.setCurrentItem(2);
                }
                
                if ((wheelView3.getCurrentItem() == 2) && (what != 0)) {
                    wheelView3.setCurrentItem(0);
                }
            }
        });
        
        wheelView2.setOnItemSelectedListener(new OnItemSelectedListener() {
            // Same rule as the first wheel's listener, with the roles of the first and second
            // wheel swapped.
            @Override
            public void onItemSelected(int which) {
                if (which == 0 && (wheelView1.getCurrentItem() == 0)) {
                    wheelView3.setCurrentItem(2);
                }
                
                if ((wheelView3.getCurrentItem() == 2) && (which != 0)) {
                    wheelView3.setCurrentItem(0);
                }
            }
        });
        
        wheelView3.setOnItemSelectedListener(new OnItemSelectedListener() {
            // Position 2 forces the first two wheels to 0. Positions 0 or 1 while both are at 0
            // move the first wheel to 4, so the (0, 0) pair appears only together with 2.
            @Override
            public void onItemSelected(int per) {
                if (per == 2) {
                    wheelView1.setCurrentItem(0);
                    wheelView2.setCurrentItem(0);
                }
                
                if (per == 0 && wheelView1.getCurrentItem() == 0 && wheelView2.getCurrentItem() == 0) {
                    wheelView1.setCurrentItem(4);
                    wheelView2.setCurrentItem(0);
                }
                
                if (per == 1 && wheelView1.getCurrentItem() == 0 && wheelView2.getCurrentItem() == 0) {
                    wheelView1.setCurrentItem(4);
                    wheelView2.setCurrentItem(0);
                }
            }
        });
        
        // Reports all three positions as they stand after any of the linked adjustments above.
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pw.dismiss();
                listener.onTripleSelected(v, wheelView1.getCurrentItem(),
                        wheelView2.getCurrentItem(), wheelView3.getCurrentItem());
            }
        });
        
        View btnCancel = mView.findViewById(R.id.btnCancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pw.dismiss();
            }
        });
        
        mView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int height = v.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        pw.dismiss();
                    }
                }
                return true;
            }
        });
        
        //设置弹出窗体的View
        pw.setContentView(mView);
        //设置弹出窗体的宽
        pw.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        pw.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        //设置弹出窗体可获得焦点
        pw.setFocusable(true);
        pw.setOutsideTouchable(true);
        pw.setBackgroundDrawable(new BitmapDrawable());
        
        View rootView = ((ViewGroup) ((Activity) context)
                .findViewById(android.R.id.content)).getChildAt(0);
        pw.showAtLocation(rootView, Gravity.CENTER, 0, 0);
    }
    
    /**
     * Single wheel using layout_wheel_one_at, which has no unit label. Otherwise it behaves like
     * showSingleWheelPicker, reporting the position on submit.
     */
    public static void showSingleWheelPickerAt(final Context context,
                                         final ArrayList<?> list,
                                         int index,
                                         String title,
                                         final OnSingleSelectedListener listener) {
    
        final PopupWindow pw = new PopupWindow();
    
        View mView = LayoutInflater.from(context).inflate(R.layout.layout_wheel_one_at, null);
    
        TextView btnSubmit = mView.findViewById(R.id.btnSubmit);
        TextView tvTitle = mView.findViewById(R.id.tvTitle);
    
        final WheelView wheelView = mView.findViewById(R.id.time);
        wheelView.setAdapter(new ArrayWheelAdapter(list));
        wheelView.setCyclic(false);
        wheelView.setTextSize(16);
        tvTitle.setText(title);
        wheelView.setCurrentItem(index);
    
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pw.dismiss();
                listener.onSingleSelected(v, wheelView.getCurrentItem());
            }
        });
    
        View btnCancel = mView.findViewById(R.id.btnCancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pw.dismiss();
            }
        });
    
        mView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int height = v.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
            
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        pw.dismiss();
                    }
                }
                return true;
            }
        });
    
        //设置弹出窗体的View
        pw.setContentView(mView);
        //设置弹出窗体的宽
        pw.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        pw.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        //设置弹出窗体可获得焦点
        pw.setFocusable(true);
        pw.setOutsideTouchable(true);
        pw.setBackgroundDrawable(new BitmapDrawable());
    
        View rootView = ((ViewGroup) ((Activity) context)
                .findViewById(android.R.id.content)).getChildAt(0);
        pw.showAtLocation(rootView, Gravity.CENTER, 0, 0);
    }
    
    /**
     * Opens the date dialog at the current date, non-cyclic, with labels. The SimpleDateFormat
     * uses the default locale and is built on each selection, so an invalid pattern throws only
     * then. A pattern such as yyyy-MM-dd produces strings that DateUtils can split.
     */
    public static void showDatePicker(final Context context,
                                      com.ellelor.chronos.patient.weiget.DatePickerDialog2.DatePickerStyle style,
                                      final String pattern,
                                      final String title,
                                      final OnDateSelectedListener listener) {
        
        com.ellelor.chronos.patient.weiget.DatePickerDialog2 dialog = new com.ellelor.chronos.patient.weiget.DatePickerDialog2(context, style);
        dialog.setTitle(title);
        dialog.setInitialDate(new Date());
        dialog.setCyclic(false);
        dialog.setShowLabel(true);
        dialog.setOnDateSetListener(new com.ellelor.chronos.patient.weiget.DatePickerDialog2.OnDateSetListener() {
            // Only a confirmed date reaches the listener, and only as formatted text.
            @Override
            public void onDateSet(Date date) {
                DateFormat formatter = new SimpleDateFormat(pattern);
                listener.onDateSelected(formatter.format(date));
            }
        });
        dialog.setTextSize(16);
        dialog.show();
    }
    
    /**
     * Same as showDatePicker but starts at the given date. The callback's own date parameter hides
     * that argument inside the listener.
     */
    public static void showDatePickerWithDate(final Context context,
                                              com.ellelor.chronos.patient.weiget.DatePickerDialog2.DatePickerStyle style,
                                              final String pattern,
                                              Date date,
                                              String title,
                                              final OnDateSelectedListener listener) {
        com.ellelor.chronos.patient.weiget.DatePickerDialog2 dialog = new com.ellelor.chronos.patient.weiget.DatePickerDialog2(context, style);
        dialog.setTitle(title);
        dialog.setInitialDate(date);
        dialog.setCyclic(false);
        dialog.setShowLabel(true);
        dialog.setOnDateSetListener(new com.ellelor.chronos.patient.weiget.DatePickerDialog2.OnDateSetListener() {
            @Override
            public void onDateSet(Date date) {
                DateFormat formatter = new SimpleDateFormat(pattern);
                listener.onDateSelected(formatter.format(date));
            }
        });
        dialog.setTextSize(16);
        dialog.show();
    }
}
