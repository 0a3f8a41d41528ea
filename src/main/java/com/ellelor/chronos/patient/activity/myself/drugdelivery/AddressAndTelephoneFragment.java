/*
 * Lets the user confirm a receiving address and a family phone number during drug delivery, then
 * submit them. logic() reads the current user's first stored delivery record from the database and
 * fills an address card and the phone field. onResume() may replace that address with one whose id
 * sits in the static DrugDeliveryDetailsActivity.address_id. Button colour and label follow the
 * card's visibility and the phone text, and are recomputed through a handler message. On next
 * step, checkDataChange() compares the input with the stored record: unchanged input opens the
 * review screen directly, otherwise setBaseInfo is sent and its success opens that screen.
 */
package com.ellelor.chronos.patient.activity.myself.drugdelivery;

import android.content.Intent;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.common.BasicFragment;
import com.ellelor.chronos.patient.database.DBDoctorsManager;
import com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.AddressModel;
import com.ellelor.chronos.patient.model.myself.drugdelivery.TaslyInfoModel;
import com.ellelor.chronos.patient.util.LogUtil;

import io.realm.RealmResults;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 配药信息里的地址和电话号码
 *
 */
public class AddressAndTelephoneFragment extends BasicFragment {

	/**
	 * 判断下一步按钮颜色
	 */
	private final static int JUDGE_BUTTON_COLOR = 1;

	/**
	 * 更新基本信息
	 */
	private static final int SET_BASE_INFO = 305;
	private TextView txt_include_title_title = null;
	private RelativeLayout rule_description = null;
	private ImageView img_include_title_back = null;
    private RelativeLayout rel_next_step = null;
    private RelativeLayout rel_address = null;
    private TextView receive_address = null;
    private EditText family_phone = null;
	/**
	 * Last AddressModel loaded by showInitValue from the database.
	 */
	private AddressModel address = null;
	private TextView txt_next = null;

	/**
	 * 配药信息的model类
	 */
	private TaslyInfoModel taslyInfoModel = null;

	/**
	 * 配药信息的结果
	 */
	private RealmResults<TaslyInfoModel> taslyInfoResults = null;

	/**
	 * 跳转到地址选择页面需要把地址id传过去,将选择的地址id作为配药信息关联的地址id
	 */
	private int address_id = -1;

	/**
	 * Sent as the first two parts of setBaseInfo. They stay empty strings until logic() copies
	 * them from the stored record or showInitValue() copies them from the chosen address.
	 */
	private String address_name = "";
	private String address_phone = "";

	/**
	 * 地址类似名片的界面
	 */
	private View addredd_layout = null;
	/**
	 * Text views inside the address card: the name, the joined address and the phone.
	 */
	private TextView name_view = null;
	private TextView address_view = null;
	private TextView mobile_view = null;

	@Override
	public void handleMessage(int what, int arg1, int arg2, Object obj,
			Message msg) {
		// Only JUDGE_BUTTON_COLOR is handled; any other message is ignored.
		switch(what){
		case JUDGE_BUTTON_COLOR:
			// Blue only when the address card is shown and the phone is non-empty. This is the
			// same condition onClick checks, so gray means next step will only show a toast.
			if (addredd_layout.getVisibility() == View.VISIBLE && !family_phone.getText().toString().equals("")) {
				rel_next_step.setBackgroundResource(R.drawable.btn_arc_blue);
			} else {
				rel_next_step.setBackgroundResource(R.mipmap.btn_arc_gray);
			}
			break;
			}
	}

	@Override
	protected void initLayout() {
		LogUtil.e("AddressAndTelephoneFragment-----> initLayout");
		setContentView(R.layout.fragment_address_telephone);

		txt_include_title_title = (TextView) findViewById(R.id.txt_include_title_title);
		rule_description = (RelativeLayout) findViewById(R.id.rule_description);
		img_include_title_back = (ImageView) findViewById(R.id.img_include_title_back);
        rel_next_step = (RelativeLayout) findViewById(R.id.rel_next_step);
        rel_address = (RelativeLayout) findViewById(R.id.edit_number);
        receive_address = (TextView) findViewById(R.id.text_options);
        family_phone = (EditText) findViewById(R.id.text_options2);
		txt_next = (TextView) findViewById(R.id.txt_next);

        // Starts gray until logic(), showInitValue() or a phone edit posts JUDGE_BUTTON_COLOR.
        rel_next_step.setBackgroundResource(R.mipmap.btn_arc_gray);
		addredd_layout = findViewById(R.id.ll_fragment_address_telephone_center);
		name_view = (TextView) findViewById(R.id.txt_name);
		address_view = (TextView) findViewById(R.id.txt_address);
		mobile_view = (TextView) findViewById(R.id.txt_phone);

		txt_include_title_title.setText(getString(R.string.drug_delivery));
		rule_description.setOnClickListener(this);
		img_include_title_back.setOnClickListener(this);
		rel_next_step.setOnClickListener(this);
        rel_address.setOnClickListener(this);

        family_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each phone edit asks the handler to recompute the button colour.
                handler.sendEmptyMessage(JUDGE_BUTTON_COLOR);
                // A non-empty phone can switch the label to commit only if the receive_address
                // check also passes. An empty phone always restores next.
                if (!editable.toString().equals("") ) {
					if(!receive_address.getText().equals("")) {
						txt_next.setText(getString(R.string.commit));
					}
				} else {
					txt_next.setText(getString(R.string.next));
				}
            }
        });

	}
	@Override
	public void logic() {
		LogUtil.e("AddressAndTelephoneFragment-----> logic");
		// Uses only the first record returned for the current user's uuid.
		taslyInfoResults = DBDoctorsManager.getInstance(app).getTaslyInfo(app.getUser_uuid());
		if(taslyInfoResults != null && taslyInfoResults.size() > 0) {
			taslyInfoModel = taslyInfoResults.first();
			// If the stored record lacks a family phone or an address, this returns early. The
			// views keep their layout defaults and the recolor message at the end is never sent.
			if(taslyInfoModel.getCH_family_phone() == null || taslyInfoModel.getCH_address() == null) {
				return;
			}
			// The hint is cleared because the card now shows the address.
			receive_address.setHint("");
			addredd_layout.setVisibility(View.VISIBLE);
			name_view.setText(taslyInfoModel.getCH_address().getCH_name()== null ? ""
					: taslyInfoModel.getCH_address().getCH_name());
			mobile_view.setText(taslyInfoModel.getCH_address().getCH_phone()== null ? ""
					: taslyInfoModel.getCH_address().getCH_phone());
			// Non-null parts are joined with no separator. For example, province "A", city null,
			// area "C" and detail "D" give "ACD".
			String address = "";
			if (taslyInfoModel.getCH_address().getCH_province() != null) {
				address += taslyInfoModel.getCH_address().getCH_province();
			}
			if (taslyInfoModel.getCH_address().getCH_city() != null) {
				address += taslyInfoModel.getCH_address().getCH_city();
			}
			if (taslyInfoModel.getCH_address().getCH_area() != null) {
				address += taslyInfoModel.getCH_address().getCH_area();
			}
			if (taslyInfoModel.getCH_address().getCH_detail() != null) {
				address += taslyInfoModel.getCH_address().getCH_detail();
			}
			address_view.setText(address);
			family_phone.setText(taslyInfoModel.getCH_family_phone());
			// Moves the cursor to the end of the restored number.
			family_phone.setSelection(family_phone.length());
			// Keeps the stored address id so checkDataChange() can tell if a different address is
			// picked later. Name and phone here come from the record itself, not from its address.
			address_id = taslyInfoModel.getCH_address().getId();
			address_name = taslyInfoModel.getCH_name();
			address_phone = taslyInfoModel.getCH_phone();
		} else {
			// With no stored record, the card is hidden and both inputs are cleared.
			addredd_layout.setVisibility(View.GONE);
			receive_address.setText("");
			family_phone.setText("");
		}
		handler.sendEmptyMessage(JUDGE_BUTTON_COLOR);
	}

	@Override
	protected void networkDataBase(int what, int state_code) {

	}

	@Override
	protected void networkResult(int what, Object obj) {
		switch(what){
		case SET_BASE_INFO:

			//成功跳转页面
			animActivity(new Intent(getActivity(),TastlyReviewActivity.class));
			break;
		}
	}

	@Override
	protected void networkError(int what, int error_code) {
		switch(what){
		case SET_BASE_INFO:
			// Failure only shows a toast and leaves the user on this page.
			shortToast(R.string.update_data_faild);
			break;
		}
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.img_include_title_back:
			((DrugDeliveryDetailsActivity)getActivity()).switchPage(false);
			break;
		case R.id.rel_next_step:
			// The same condition that keeps the button gray blocks the action here.
			if(addredd_layout.getVisibility() != View.VISIBLE || family_phone.getText().toString().equals("")) {
				Toast.makeText(getActivity(), "请补全信息", Toast.LENGTH_SHORT).show();
				return;
			}
			int data_status = checkDataChange();
			LogUtil.e("data_status = " + data_status);
			// -1 means nothing changed, so no request is sent. Both 1 (no complete stored record)
			// and 2 (changed) send the update.
			switch(data_status) {
				case -1:
					animActivity(new Intent(getActivity(),TastlyReviewActivity.class));
					break;
				case 1:
				case 2:
					// Five text/plain parts in this order: name, phone, family phone, the static
					// identity_number from DrugDeliveryDetailsActivity, and address_id as a
					// decimal string.
					requestNetwork(SET_BASE_INFO,request.setBaseInfo(RequestBody.create(MediaType.parse("text/plain"),address_name),
							RequestBody.create(MediaType.parse("text/plain"),address_phone),
							RequestBody.create(MediaType.parse("text/plain"),family_phone.getText().toString()),
							RequestBody.create(MediaType.parse("text/plain"),DrugDeliveryDetailsActivity.identity_number),
							RequestBody.create(MediaType.parse("text/plain"), address_id + "")),false);
					break;
				}
			break;
		case R.id.rule_description:
			Intent intent1 = new Intent(getActivity(), RuleDescriptionActivity.class);
			animActivity(intent1);
			break;
		case R.id.edit_number:
			Intent intent = new Intent(activity, AddressChooseActivity.class);
			//将address_id传到地址页面去,默认显示此条地址
			intent.putExtra("address_id",address_id);
			animActivity(intent);
			break;
		}

	}

	/**
	 * 判断数据与原始数据比较
	 * @return 是否更改 1.没有初始化完成 2.已更改 -1.未更改
	 */
	private int checkDataChange() {
		// Returns 1 when there is no stored record, or it lacks a phone or address. Returns 2 when
		// the typed phone differs from the stored one or address_id differs from the stored
		// address id. Returns -1 otherwise.
		if (taslyInfoModel == null || taslyInfoModel.getCH_family_phone() == null || taslyInfoModel.getCH_address() == null) {
			return 1;
		} else if(!family_phone.getText().toString().equals(taslyInfoModel.getCH_family_phone())
				|| address_id != taslyInfoModel.getCH_address().getId()) {
			return 2;
		} else {
			return -1;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		LogUtil.e("hss", "AddressAndTelephoneFragment-----> onResume");
		LogUtil.e("hss","onResumeaddress_id=="+DrugDeliveryDetailsActivity.address_id);
		// 取出配药信息bean类
		taslyInfoResults = DBDoctorsManager.getInstance(app).getTaslyInfo(app.getUser_uuid());
		// Reloads the record so later comparisons use the latest stored data. If the result is
		// empty, the previous model is kept.
		if(taslyInfoResults != null && taslyInfoResults.size() > 0) {
			taslyInfoModel = taslyInfoResults.first();
		}
		// -1 means no address was chosen at activity level. Otherwise the chosen id overrides the
		// one restored from the record and the card is redrawn.
		if ( DrugDeliveryDetailsActivity.address_id != -1 ) {
			address_id = DrugDeliveryDetailsActivity.address_id;
			//地址界面所有的信息，根据address_id获得，再修改对应的界面
			showInitValue(address_id);
		}

		// Shows commit when both texts pass their empty checks. Nothing here resets it to next.
		if (!receive_address.getText().equals("") && !family_phone.getText().toString().equals("")) {
			txt_next.setText(getString(R.string.commit));
		}

	}

	/**
	 * 根据address_id在地址数据库中找到对应的model
	 * ,将model对应的属性赋值给控件
	 * @param address_id 地址id
	 */
	private void showInitValue(int address_id) {

		// 取出地址bean类
		RealmResults<AddressModel> addressModels = DBDoctorsManager.getInstance(app).getAddressById(address_id);
		// Fills the card the same way logic() does, but from the AddressModel found by id.
		if(addressModels != null && addressModels.size() > 0) {
			address = addressModels.first();
			receive_address.setHint("");
			addredd_layout.setVisibility(View.VISIBLE);
			name_view.setText(address.getCH_name() == null ? ""
					: address.getCH_name());
			mobile_view.setText(address.getCH_phone() == null ? ""
					: address.getCH_phone());
			// Same separator-free join as in logic().
			String address_str = "";
			if (address.getCH_province() != null) {
				address_str += address.getCH_province();
			}
			if (address.getCH_city() != null) {
				address_str += address.getCH_city();
			}
			if (address.getCH_area() != null) {
				address_str += address.getCH_area();
			}
			if (address.getCH_detail() != null) {
				address_str += address.getCH_detail();
			}
			address_view.setText(address_str);
			// Name and phone sent later now come from the chosen address itself.
			address_name = address.getCH_name();
			address_phone = address.getCH_phone();
			handler.sendEmptyMessage(JUDGE_BUTTON_COLOR);
		} else {
			// For an id not found, the card is hidden and address_id still holds that id. No
			// recolor message is sent, so the button keeps its previous colour.
			addredd_layout.setVisibility(View.GONE);
			LogUtil.e("这条地址信息不存在");
			receive_address.setText("");
		}
	}
}
