package com.ellelor.chronos.patient.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ellelor.chronos.patient.R;

public class ViewUtil {

	/**
	 * 设置textview的值
	 * 
	 * @param tv
	 */
	public static void setTextView(TextView tv, String text) {
		if (tv != null) {
			// Null shows as empty, and surrounding whitespace is removed.
			tv.setText(text == null ? "" : text.trim());
		}
	}

	/**
	 * 加载图片
	 * 
	 * @param view
	 * @param url
	 * @param context
	 */
	public static void loadImage(ImageView view, String url, Context context) {
		if (view != null) {
			// A null view is skipped. Glide.with ties the load to the given context.
			Glide.with(context).load(url).into(view);
		}
	}

	/**
	 * ListView 无数据时的提示
	 * 
	 * @param context
	 * @param lv
	 * @param layout_id
	 */
	public static void inflaterListEmptyView(Context context, ListView lv, int layout_id) {
		// The value from MobileUtil.getMobileWidth is used as the layout width.
		View emptyView = LayoutInflater.from(context).inflate(layout_id, null, false);
		int lvHeight = MobileUtil.getMobileWidth(context);
		emptyView.setLayoutParams(new ViewGroup.LayoutParams(lvHeight, ViewGroup.LayoutParams.MATCH_PARENT));
		((ViewGroup) (lv.getParent())).addView(emptyView);
		lv.setEmptyView(emptyView);
	}

	/**
	 * 当listview 无数据时，显示的view居中动画效果
	 * 
	 * @param context
	 * @param view
	 */
	public static void emptyToCenter(Context context, View view) {
		try {
			// Cleared first so repeated calls restart the animation.
			view.clearAnimation();
			Animation load = AnimationUtils.loadAnimation(context, R.anim.anim_empty_to_center);
			view.startAnimation(load);
		} catch (Exception e) {
		}
	}

	/**
	 * 文本为 null 时返回空串；超过 index 长度时截取前 index 个字符并追加 "..."
	 * 
	 * @param text
	 * @param index
	 * @return
	 */
	public static String formatAsterisk(String text, int index) {
		if (text == null) {
			text = "";
		} else if (text.length() > index) {
			// The result can be up to index + 3 characters long. For example "abcdef" with 3 gives
			// "abc...".
			text = text.substring(0, index).concat("...");
		}
		return text;
	}

	/**
	 * 依据手机分辨率(屏幕密度)将dp转换到px
	 * 
	 * @param context
	 * @param dpValue
	 * @return
	 */
	public static int dpChangePx(Context context, float dpValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 rounds positive values to the nearest pixel. For example 3dp at density 1.5
		// gives 4.5 + 0.5 = 5.
		return (int) (dpValue * scale + 0.5f);
	}
}
