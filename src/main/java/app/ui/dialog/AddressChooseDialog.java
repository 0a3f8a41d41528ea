/*
 * Bottom-anchored, full-width dialog for choosing an address: a list plus province, city and
 * district labels that callers fill and wire through the getters. Views are bound in onCreate,
 * which Dialog runs on first create or show, so the getters return null before then. Tapping the
 * delete area cancels the dialog.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ellelor.chronos.patient.base.R;

/**
 * 地址选择菜单
 *
 */
public class AddressChooseDialog extends Dialog {

	private Context context = null;

	private ListView chooseList = null;
	private LinearLayout deleteLayout = null;
	private TextView titleText = null;
	
	private TextView provinceText = null;
	private TextView cityText = null;
	private TextView districtText = null;

	public ListView getChooseList() {
		return chooseList;
	}

	public TextView getCityText() {
		return cityText;
	}

	public TextView getDistrictText() {
		return districtText;
	}

	public TextView getProvinceText() {
		return provinceText;
	}

	public AddressChooseDialog(Context context) {

        // Applies R.style.Dialog and keeps the context; the second constructor takes the caller's
        // theme and leaves this field null.
        super(context, R.style.Dialog);

		this.context = context;

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.common_dialog_addresschoose);
		
		chooseList = (ListView) findViewById(R.id.choose_list);
		deleteLayout = (LinearLayout) findViewById(R.id.li_delete);
		titleText = (TextView) findViewById(R.id.txt_title);
		provinceText = (TextView) findViewById(R.id.txt_province);
		cityText = (TextView) findViewById(R.id.txt_city);
		districtText = (TextView) findViewById(R.id.txt_district);

		deleteLayout.setOnClickListener(new android.view.View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// cancel rather than dismiss, so any cancel listener fires before the dialog
				// closes.
				AddressChooseDialog.this.cancel();
			}
		});

		Window win = getWindow();
		win.setGravity(Gravity.BOTTOM);
		// Clearing the decor padding removes the default inset, so MATCH_PARENT below truly spans
		// the screen width.
		win.getDecorView().setPadding(0, 0, 0, 0);
		WindowManager.LayoutParams lp = win.getAttributes();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		// Changed layout params take effect only once written back to the window.
		win.setAttributes(lp);
		win.setWindowAnimations(R.style.dialog_anim_bottom);

	}

	public AddressChooseDialog(Context context, int theme) {
		super(context, theme);
	}

}
