/*
 * Centered dialog with three rows: cancel, choose photo and take photo. Only the cancel row is
 * wired, and it calls dismiss(). The other two rows are handed out by getters so the caller can
 * attach actions, and both are null until onCreate has run.
 */
package com.ellelor.chronos.patient.weiget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.ellelor.chronos.patient.R;

public class PhotoDialog extends Dialog {

	private RelativeLayout btn_dia_cancel;
	private RelativeLayout btn_dia_choose;
	private RelativeLayout btn_dia_photo;

	/**
	 * Applies the app's Dialog style as the theme.
	 */
	public PhotoDialog(Context context) {
		this(context, R.style.Dialog);
	}

	public PhotoDialog(Context context, int theme) {
		super(context, theme);
	}

	public PhotoDialog(Context context, boolean canceledOnTouchOutside,
			DialogInterface.OnCancelListener cancelListener) {
		super(context, canceledOnTouchOutside, cancelListener);
	}

	/**
	 * The rows exist only after setContentView, so initComponents must follow it.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_photodialog);
		initComponents();

		Window win = this.getWindow();
		WindowManager.LayoutParams wl = win.getAttributes();
		win.setGravity(Gravity.CENTER);
		win.setAttributes(wl);
	}

	private void initComponents() {
		btn_dia_cancel = (RelativeLayout) findViewById(R.id.userinfo_dia_cancel);
		btn_dia_choose = (RelativeLayout) findViewById(R.id.userinfo_dia_choose);
		btn_dia_photo = (RelativeLayout) findViewById(R.id.userinfo_dia_photo);

		btn_dia_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// dismiss() closes the dialog without invoking an OnCancelListener, unlike
				// cancel().
				dismiss();
			}
		});

	}

	public RelativeLayout getRel_ChoosePhoto() {
		return btn_dia_choose;
	}

	public RelativeLayout getRel_TakePhoto() {
		return btn_dia_photo;
	}

	

}
