/*
 * Collects an identity number and front and back card photos for the drug-delivery flow, prefills
 * them from the locally stored record, and uploads what changed. initLayout binds the views; logic
 * loads the saved record through DBDoctorsManager, shows its pictures and fetches their files on
 * worker threads into file1 and file2. Tapping a photo area sets flag_click and opens PhotoDialog;
 * onActivityResult then chains capture or pick, crop and framing, and stores the result under a
 * timestamp name in imagename_positive or imagename_opposite. The next button uses checkDataChange
 * to choose which files to upload, and networkResult writes the record locally and advances the
 * hosting activity.
 */
package com.ellelor.chronos.patient.activity.myself.drugdelivery;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.provider.MediaStore;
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
import com.ellelor.chronos.patient.control.common.ImageManager;
import com.ellelor.chronos.patient.database.DBDoctorsManager;
import com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.IdentityInfoModel;
import com.ellelor.chronos.patient.model.myself.drugdelivery.TaslyInfoModel;
import com.ellelor.chronos.patient.util.Bimp;
import com.ellelor.chronos.patient.util.FileUtils;
import com.ellelor.chronos.patient.util.LogUtil;
import com.ellelor.chronos.patient.util.PhotoUtil;
import com.ellelor.chronos.patient.weiget.PhotoDialog;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class IDVerifyFragment extends BasicFragment {

	/**
	 * 上部标题
	 */
	private TextView txt_include_title_title = null;
	private RelativeLayout rule_description = null;
	/**
	 * 返回
	 */
	private ImageView img_include_title_back = null;

	/**
	 * 下一步
	 */
	private RelativeLayout rel_next_step = null;
	/**
	 * 身份证号码
	 */
	private EditText edit_number = null;

	/**
	 * 添加正面
	 */
	private RelativeLayout rel_photo_positive = null;
	/**
	 * 添加反面
	 */
	private RelativeLayout rel_photo_opposite = null;

	private ImageView image_photo_positive = null;
	private ImageView image_photo_opposite = null;

	/**
	 * Crop output paths in request order; the crop result reads only the last entry, which is the
	 * one startPhotoZoom has just added.
	 */
	public List<String> drr = new ArrayList<String>();
	/**
	 * Pixel size of R.dimen.test, read in logic; 1.6 times it is used as the frame width when a
	 * cropped photo is framed.
	 */
	private float dp;
	/**
	 * Saved record for the current user, refreshed in logic and onResume; null means nothing is
	 * stored yet, and checkDataChange compares the form against it.
	 */
	private TaslyInfoModel taslyInfoModel = null;
	private RealmResults<TaslyInfoModel> taslyInfoResults = null;
	/**
	 * Request codes that route results in onActivityResult: camera capture (19) and gallery pick
	 * (8) both lead to the file crop (9), while 18 is the crop that returns a bitmap in the result
	 * extras.
	 */
	private final int CUT_PHOTO_REQUEST_CODE = 9;
	private final int RESULT_LOAD_IMAGE = 8;
	private final int TAKE_PICTURE = 19;
	private final int PHOTO_CHOOSE_WITH_DATA = 16; // 相册
	private final int PHOTO_MAKE_WITH_DATA = 17; // 拍照
	private final int PHOTO_CUT = 18; // 截图
	/**
	 * What code passed to requestNetwork for the upload; networkResult and networkError switch on
	 * it.
	 */
	private static final int SAVE_ID_NUMBER = 301;
	/**
	 * Handler message that recomputes the next button background.
	 */
	private static final int JUDGE_BUTTON_COLOR = 1;
	/**
	 * Output file handed to the camera; it is kept in a field because the TAKE_PICTURE result is
	 * cropped from this URI, not from the result intent.
	 */
	private Uri photoUri;

	/**
	 * Timestamp names of photos stored during this visit; an empty string means no new photo for
	 * that side. The _old fields hold the names at the last successful save.
	 */
	private String imagename_positive = "";
	private String imagename_positive_old = "";
	private String imagename_opposite = "";
	private String imagename_opposite_old = "";

	boolean change_photo = false;
	/**
	 * Which side the pending photo belongs to: 1 for front, 2 for back; result handlers treat any
	 * value other than 1 as the back.
	 */
	private int flag_click = 0;

	/**
	 * Files of the saved pictures from ImageManager, set by the worker threads started in logic;
	 * null until fetched or when there is no saved record.
	 */
	private File file1 = null;
	private File file2 = null;

	private PhotoDialog photo_dialog = null;

	private ImageView img_editorname_cancle = null;

	private RelativeLayout rel_add_button = null;

	private RelativeLayout rel_add_button1 = null;

	/**
	 * Sets the next button to gray unless each side has a new photo name or a fetched file and the
	 * number has exactly 18 characters. For example, with both files fetched but a 17-character
	 * number, it stays gray.
	 */
	@Override
	public void handleMessage(int what, int arg1, int arg2, Object obj, Message msg) {
		switch (what) {

		case JUDGE_BUTTON_COLOR:
			if ((imagename_positive.equals("") && file1 == null) || (imagename_opposite.equals("") && file2 == null)
					|| edit_number.getText().length() != 18) {
				rel_next_step.setBackgroundResource(R.mipmap.btn_arc_gray);
			} else {
				rel_next_step.setBackgroundResource(R.drawable.btn_arc_blue);
			}

			break;

		default:
			break;
		}
	}

	@Override
	protected void initLayout() {
		setContentView(R.layout.fragment_id_vertify);

		txt_include_title_title = (TextView) findViewById(R.id.txt_include_title_title);

		rule_description = (RelativeLayout) findViewById(R.id.rule_description);
		img_include_title_back = (ImageView) findViewById(R.id.img_include_title_back);

		rel_next_step = (RelativeLayout) findViewById(R.id.rel_next_step);

		rel_next_step.setBackgroundResource(R.mipmap.btn_arc_gray);

		rel_photo_positive = (RelativeLayout) findViewById(R.id.rel_add_photo);

		rel_photo_positive.requestFocus();

		edit_number = (EditText) findViewById(R.id.edit_number);

		// Two watchers are attached: mTextWatcher recolors the next button after each edit, and
		// textWatcher toggles the clear icon.
		edit_number.addTextChangedListener(mTextWatcher);

		rel_photo_opposite = (RelativeLayout) findViewById(R.id.rel_add_photo1);

		image_photo_positive = (ImageView) findViewById(R.id.image_photo);
		image_photo_opposite = (ImageView) findViewById(R.id.image_photo1);

		img_editorname_cancle = (ImageView) findViewById(R.id.img_editorname_cancle);

		rel_add_button = (RelativeLayout) findViewById(R.id.rel_add_button);

		rel_add_button1 = (RelativeLayout) findViewById(R.id.rel_add_button1);

		edit_number.addTextChangedListener(textWatcher);

		txt_include_title_title.setText(getString(R.string.drug_delivery));

		rule_description.setOnClickListener(this);

		img_include_title_back.setOnClickListener(this);

		rel_next_step.setOnClickListener(this);

		rel_photo_positive.setOnClickListener(this);

		rel_photo_opposite.setOnClickListener(this);

		rel_next_step.requestFocus();

		rel_next_step.findFocus();

		photo_dialog = new PhotoDialog(getActivity());

		img_editorname_cancle.setOnClickListener(this);

	}

	@Override
	public void logic() {
		is_execute_logic = true;

		dp = getResources().getDimension(R.dimen.test);

		taslyInfoResults = DBDoctorsManager.getInstance(app).getTaslyInfo(app.getUser_uuid());

		// 显示已保存的身份证号码和身份证图片
		if (null == taslyInfoResults || taslyInfoResults.size() <= 0) {
			return;
		}

		// Only the first result is used, so if the user has several records, only the first one is
		// shown.
		taslyInfoModel = taslyInfoResults.first();

		if (null == taslyInfoModel.getCH_identity_info()
				|| null == taslyInfoModel.getCH_identity_info().getCH_identity_number()) {

			return;

		}

		// Setting the text also fires mTextWatcher, which queues a recolor before the files are
		// known.
		edit_number.setText(taslyInfoModel.getCH_identity_info().getCH_identity_number());

		final String identity_card_picture = taslyInfoModel.getCH_identity_info().getCH_identity_card_picture();

		ImageManager.getInstance().displayPicture(image_photo_positive, identity_card_picture, null, null);

		image_photo_positive.setVisibility(View.VISIBLE);

		rel_add_button.setVisibility(View.GONE);

		// getFile runs on a worker thread; the recolor is posted through handler instead of
		// touching the button from this thread, and it is posted only once a file was obtained.
		new Thread(new Runnable() {
			public void run() {

				file1 = ImageManager.getInstance().getFile(identity_card_picture);

				LogUtil.e("hss", "file1==" + file1);

				if (null != file1) {
					handler.sendEmptyMessage(JUDGE_BUTTON_COLOR);
				}
			}
		}).start();

		final String identity_card_reverse_picture = taslyInfoModel.getCH_identity_info()
				.getCH_identity_card_reverse_picture();

		ImageManager.getInstance().displayPicture(image_photo_opposite, identity_card_reverse_picture, null, null);

		image_photo_opposite.setVisibility(View.VISIBLE);

		rel_add_button1.setVisibility(View.GONE);

		new Thread(new Runnable() {
			@Override
			public void run() {

				file2 = ImageManager.getInstance().getFile(identity_card_reverse_picture);

				LogUtil.e("hss", "file2==" + file2);

				if (null != file2) {
					handler.sendEmptyMessage(JUDGE_BUTTON_COLOR);
				}
			}
		}).start();

	}

	@Override
	protected void networkDataBase(int what, int state_code) {

	}

	@Override
	protected void networkResult(int what, Object obj) {

		switch (what) {
		case SAVE_ID_NUMBER:

			if (null == taslyInfoModel) {

				taslyInfoModel = new TaslyInfoModel();

				IdentityInfoModel identityInfo = new IdentityInfoModel();

				identityInfo.setCH_identity_number(edit_number.getText().toString());

				identityInfo.setCH_identity_card_picture("file://" + new File(PhotoUtil.currentImageFilePath,
						imagename_positive.concat(".jpg")).getAbsolutePath());

				identityInfo.setCH_identity_card_reverse_picture("file://" + new File(PhotoUtil.currentImageFilePath,
						imagename_opposite.concat(".jpg")).getAbsolutePath());

				taslyInfoModel.setCH_identity_info(identityInfo);

				taslyInfoModel.setCH_patient_uuid(app.getUser_uuid());

				DBDoctorsManager.getInstance(app).insertTaslyInfo(taslyInfoModel);

			} else {

				IdentityInfoModel identityInfo = taslyInfoModel.getCH_identity_info();

				IdentityInfoModel identityTemp = new IdentityInfoModel();

				if (null == identityInfo) {

					identityTemp.setCH_identity_number(edit_number.getText().toString());

					identityTemp.setCH_identity_card_picture("file://"
							+ new File(PhotoUtil.currentImageFilePath, imagename_positive.concat(".jpg"))
							.getAbsolutePath());

					identityTemp.setCH_identity_card_reverse_picture("file://" + new File(PhotoUtil.currentImageFilePath, imagename_opposite.concat(".jpg"))
							.getAbsolutePath());

				} else {

					identityTemp.setCH_identity_number(edit_number.getText().toString());

					// An empty new name keeps the previously stored picture path, so a side that
					// was not retaken keeps its old URI.
					identityTemp.setCH_identity_card_picture(imagename_positive.equals("") ? identityInfo.getCH_identity_card_picture()
							: "file://" + new File(PhotoUtil.currentImageFilePath, imagename_positive.concat(".jpg"))
							.getAbsolutePath());

					identityTemp.setCH_identity_card_reverse_picture(imagename_opposite.equals("") ? identityInfo.getCH_identity_card_reverse_picture()
							: "file://" + new File(PhotoUtil.currentImageFilePath, imagename_opposite.concat(".jpg"))
							.getAbsolutePath());

				}

				// copyFromRealm gives an unmanaged copy that can be changed outside a write
				// transaction and stays usable after the Realm is closed; the edited copy is then
				// inserted through DBDoctorsManager.
				Realm realm = Realm.getInstance(app.getRealm_config());
				TaslyInfoModel tempTasly = realm.copyFromRealm(taslyInfoModel);
				realm.close();

				tempTasly.setCH_identity_info(identityTemp);

				DBDoctorsManager.getInstance(app).insertTaslyInfo(tempTasly);

			}

			// Copying the names marks them as saved, so checkDataChange treats them as unchanged
			// on the next tap.
			imagename_positive_old = imagename_positive;

			imagename_opposite_old = imagename_opposite;

			((DrugDeliveryDetailsActivity) getActivity()).switchPage(true);

			DrugDeliveryDetailsActivity.identity_number = edit_number.getText().toString();

			break;
		default:
			break;
		}
	}

	@Override
	protected void networkError(int what, int error_code) {

		switch (what) {

		case SAVE_ID_NUMBER:
			// Error code 5704 gets its own message; every other failure shows the generic
			// update-failed text.
			if (error_code == 5704) {

				shortToast(R.string.has_exited);

			} else {

				shortToast(R.string.update_data_faild);
			}

			break;

		default:
			break;

		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.img_include_title_back:
			((DrugDeliveryDetailsActivity) getActivity()).switchPage(false);
			getActivity().finish();

			break;

		case R.id.rel_next_step:

			// Each side needs either a new photo name or a fetched file, and the number must be
			// non-empty. Unlike the button color, this check does not require 18 characters.
			if ((imagename_positive.equals("") && file1 == null) || (imagename_opposite.equals("") && file2 == null)
					|| edit_number.getText().toString().equals("")) {
				Toast.makeText(getActivity(), "请补全信息", Toast.LENGTH_SHORT).show();
			} else {

				// The result chooses the upload: 1, 2 and 6 send two new files; 3 and 7 a new
				// front; 4 and 8 a new back; 5 both fetched files; -1 skips the network.
				int data_status = checkDataChange();

				LogUtil.e("data_status = " + data_status);

				switch (data_status) {

				case 1:

				case 2:

				case 6: {

					// 上传新的正面和新的反面

					String positive = imagename_positive + ".jpg";
					// The file is rebuilt from the stored name, using the same
					// currentImageFilePath/<name>.jpg layout that networkResult writes into the
					// record.
					File file_positive = new File(PhotoUtil.currentImageFilePath, positive);
					final RequestBody head_file_positive = RequestBody.create(MediaType.parse("multipart/form-data"),
							file_positive);

					String opposite = imagename_opposite + ".jpg";
					File file_opposite = new File(PhotoUtil.currentImageFilePath, opposite);
					final RequestBody head_file_opposite = RequestBody.create(MediaType.parse("multipart/form-data"),
							file_opposite);

					requestNetwork(SAVE_ID_NUMBER,
							request.setIdentityInfo(RequestBody.create(MediaType.parse("text/plain"), edit_number.getText().toString()),
							head_file_positive, head_file_opposite), false);
				}

					break;

				case 3:

				case 7: {

					// 上传新的正面和原有的反面

					String positive = imagename_positive + ".jpg";
					File file_positive = new File(PhotoUtil.currentImageFilePath, positive);
					final RequestBody head_file_positive = RequestBody.create(MediaType.parse("multipart/form-data"),
							file_positive);

					// The back falls back to the fetched file2 only when no new back name exists
					// this visit.
					final RequestBody head_file_opposite = RequestBody.create(MediaType.parse("multipart/form-data"),
							imagename_opposite.equals("") ? file2
									: new File(PhotoUtil.currentImageFilePath, imagename_opposite + ".jpg"));

					requestNetwork(SAVE_ID_NUMBER,
							request.setIdentityInfo(RequestBody.create(MediaType.parse("text/plain"), edit_number.getText().toString()),
							head_file_positive, head_file_opposite), false);
				}

					break;

				case 4:

				case 8: {

					// 上传原有的正面和新的反面

					final RequestBody head_file_positive = RequestBody.create(MediaType.parse("multipart/form-data"),
							imagename_positive.equals("") ? file1
									: new File(PhotoUtil.currentImageFilePath, imagename_positive + ".jpg"));

					String opposite = imagename_opposite + ".jpg";
					File file_opposite = new File(PhotoUtil.currentImageFilePath, opposite);
					final RequestBody head_file_opposite = RequestBody.create(MediaType.parse("multipart/form-data"),
							file_opposite);

					requestNetwork(SAVE_ID_NUMBER,
							request.setIdentityInfo(RequestBody.create(MediaType.parse("text/plain"), edit_number.getText().toString()),
							head_file_positive, head_file_opposite), false);
				}

					break;

				case 5: {

					// 只修改了身份证号，上传原有的正反面

					final RequestBody head_file_positive = RequestBody.create(MediaType.parse("multipart/form-data"),
							file1);

					final RequestBody head_file_opposite = RequestBody.create(MediaType.parse("multipart/form-data"),
							file2);

					requestNetwork(SAVE_ID_NUMBER,
							request.setIdentityInfo(RequestBody.create(MediaType.parse("text/plain"), edit_number.getText().toString()),
							head_file_positive, head_file_opposite), false);
				}

					break;

				case -1:

					((DrugDeliveryDetailsActivity) getActivity()).switchPage(true);

					DrugDeliveryDetailsActivity.identity_number = edit_number.getText().toString();

					break;

				default:
					break;
				}
			}

			break;

		case R.id.rule_description:

			Intent intent = new Intent(getActivity(), RuleDescriptionActivity.class);

			animActivity(intent);

			break;

		case R.id.img_editorname_cancle:
			edit_number.setText("");
			img_editorname_cancle.setVisibility(View.GONE);

			break;

		case R.id.rel_add_photo:

			// flag_click must be set before the dialog opens because the later result handlers
			// read it to pick the side.
			flag_click = 1;

			photo_dialog.show();

			// The listeners are set again each time because one dialog serves both sides. The
			// ChoosePhoto row starts camera capture through choosePhoto, and the TakePhoto row
			// opens the gallery picker.
			photo_dialog.getRel_ChoosePhoto().setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					choosePhoto();

					photo_dialog.dismiss();
				}
			});

			photo_dialog.getRel_TakePhoto().setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent i = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
					startActivityForResult(i, RESULT_LOAD_IMAGE);
					photo_dialog.dismiss();
				}
			});

			break;

		case R.id.rel_add_photo1:

			flag_click = 2;

			photo_dialog.show();

			photo_dialog.getRel_ChoosePhoto().setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					choosePhoto();

					photo_dialog.dismiss();
				}
			});

			photo_dialog.getRel_TakePhoto().setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent i = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
					startActivityForResult(i, RESULT_LOAD_IMAGE);
					photo_dialog.dismiss();
				}
			});

			break;

		default:
			break;
		}
	}

	/**
	 * Classifies the form against the saved record. A side counts as untouched only when its
	 * current and saved names are equal and both empty. For example, with saved number "A", typed
	 * "B", no new front and a new back "42", it returns 4. Once a save has set the _old names, a
	 * later number-only edit falls into 3 or 2.
	 */
	private int checkDataChange() {

		if (null == taslyInfoModel || null == taslyInfoModel.getCH_identity_info()
				|| null == taslyInfoModel.getCH_identity_info().getCH_identity_number()) {

			// 没有已保存的身份信息

			return 1;

		}

		// When the number is unchanged, the photo checks below compare names only for equality, so
		// any new name counts as a change.
		if (!edit_number.getText().toString().equals(taslyInfoModel.getCH_identity_info().getCH_identity_number())) {

			if (imagename_positive_old.equals(imagename_positive) && imagename_positive_old.equals("")) {

				if (imagename_opposite_old.equals(imagename_opposite) && imagename_opposite_old.equals("")) {

					// 只修改了身份证号

					return 5;

				} else {

					// 修改了身份证号和反面 --- > 4

					return 4;
				}

			} else {

				if (imagename_opposite_old.equals(imagename_opposite) && imagename_opposite_old.equals("")) {

					// 修改了身份证号和正面 --- > 3

					return 3;

				} else {

					// 修改了身份证号和正反面 ---- >2

					return 2;
				}
			}

		} else if (!imagename_positive_old.equals(imagename_positive)) {

			if (!imagename_opposite_old.equals(imagename_opposite)) {

				// 正反面都修改了 --- > 6

				return 6;

			} else {

				// 只修改正面 --- > 7

				return 7;
			}

		} else if (!imagename_opposite_old.equals(imagename_opposite)) {

			// 只修改反面 --- > 8

			return 8;

		} else {

			// 如果身份证号和正反面都没改，不加载网络，按Next按钮时,直接跳到下一级页面

			return -1;
		}
	}

	/**
	 * Shows the clear icon only while the field has text; it is checked in both callbacks.
	 */
	private TextWatcher textWatcher = new TextWatcher() {

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {

			if (!s.toString().equals("")) {
				img_editorname_cancle.setVisibility(View.VISIBLE);
			} else {
				img_editorname_cancle.setVisibility(View.GONE);
			}

		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		@Override
		public void afterTextChanged(Editable s) {

			if (!s.toString().equals("")) {
				img_editorname_cancle.setVisibility(View.VISIBLE);
			} else {
				img_editorname_cancle.setVisibility(View.GONE);
			}

		}

	};

	/**
	 * Writes the capture to <external storage>/tempImage/<millis>.JPEG. If storage is not mounted,
	 * file stays null and no camera is started, with no message. Any exception shows the
	 * take-failed toast.
	 */
	public void choosePhoto() {
		try {
			Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			String fileName = null;
			File file = null;
			String state = Environment.getExternalStorageState();
			String sdcardPathDir = Environment.getExternalStorageDirectory().getPath() + "/tempImage/";
			if (android.os.Environment.MEDIA_MOUNTED.equals(state)) { // 如果外部储存可用
				File fileDir = new File(sdcardPathDir);
				if (!fileDir.exists()) {
					fileDir.mkdirs();// 创建文件夹
				}
				fileName = sdcardPathDir + System.currentTimeMillis() + ".JPEG";
				file = new File(fileName);
			}

			if (file != null) {
				photoUri = Uri.fromFile(file);
				openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
				startActivityForResult(openCameraIntent, TAKE_PICTURE);
			}
		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(getActivity(), getResources().getString(R.string.user_userinfo_takephoneError_take_failed),
					Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Starts the system crop on the chosen image with a 4:3 ratio and 480 by 360 output, written
	 * to a file. The id is ts followed by the text "100", so ts 42 gives "42100.jpg". The path
	 * added to drr is rebuilt from FileUtils.SD_PATH while the crop writes under /sdcard/patient/,
	 * so both must name the same directory for the result to be found.
	 */
	private void startPhotoZoom(Uri uri) {

		try {
			/** 裁剪图片，结果写入SD卡文件 **/

			long ts = PhotoUtil.getTS();

			String mImageFileId = ts + "100";
			if (!FileUtils.isFileExist("")) {
				FileUtils.createSDDir("");
			}

			// This entry is what the CUT_PHOTO_REQUEST_CODE branch reads back as drr's last
			// element.
			drr.add(FileUtils.SD_PATH + mImageFileId + ".jpg");

			Uri mUri = Uri.parse("file:///sdcard/patient/" + mImageFileId + ".jpg");

			Intent intent = new Intent("com.android.camera.action.CROP");
			intent.setDataAndType(uri, "image/*");
			// 设置裁剪
			intent.putExtra("crop", "true");
			intent.putExtra("aspectX", 4);
			intent.putExtra("aspectY", 3);
			// aspectX aspectY 是宽高的比例

			intent.putExtra("outputX", 480);
			intent.putExtra("outputY", 360);

			intent.putExtra("output", mUri);
			intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
			intent.putExtra("noFaceDetection", false);
			intent.putExtra("return-data", false);
			startActivityForResult(intent, CUT_PHOTO_REQUEST_CODE);
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Crop variant that asks for the bitmap in the result extras ("data") instead of a file; the
	 * PHOTO_CUT branch consumes it.
	 */
	public void photoCut(Uri uri) {
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		intent.putExtra("crop", "true");
		// aspectX aspectY 是宽高的比例
		intent.putExtra("aspectX", 4);
		intent.putExtra("aspectY", 3);
		// outputX outputY 是裁剪图片宽高
		intent.putExtra("outputX", 480);
		intent.putExtra("outputY", 360);
		intent.putExtra("return-data", true);
		startActivityForResult(intent, PHOTO_CUT);

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		// 结果不是RESULT_OK时不处理
		if (resultCode != Activity.RESULT_OK) {
			return;
		}
		switch (requestCode) {

		case RESULT_LOAD_IMAGE:

			if (resultCode == Activity.RESULT_OK && data != null) {
				Uri mUri = data.getData();
				if (mUri != null) {
					startPhotoZoom(mUri);
				}
			}

			break;

		case CUT_PHOTO_REQUEST_CODE:

			if (resultCode == Activity.RESULT_OK && data != null) {

				// The cropped file is loaded and framed to 1200 by 900 with a border of dp times
				// 1.6; a null result leads to the cut-failed toast.
				Bitmap mBitmap = Bimp.getLoacalBitmap(drr.get(drr.size() - 1));

				mBitmap = Bimp.createFramedPhoto(1200, 900, mBitmap, (int) (dp * 1.6f));

				if (mBitmap != null) {

					try {

						if (flag_click == 1) {
							// A fresh timestamp names the new photo; the upload and networkResult
							// later rebuild currentImageFilePath/<name>.jpg from it. The name is
							// set even when no SD card is present and nothing is saved.
							imagename_positive = "" + PhotoUtil.getTS();

							if (PhotoUtil.isHaveSdcard()) {

								PhotoUtil.saveMyBitmap_low(imagename_positive, mBitmap);

								image_photo_positive.setImageBitmap(mBitmap);

								image_photo_positive.setVisibility(View.VISIBLE);

								rel_add_button.setVisibility(View.GONE);

								change_photo = true;

								handler.sendEmptyMessage(JUDGE_BUTTON_COLOR);

							} else {
								Toast.makeText(getActivity(),
										getResources().getString(R.string.user_userinfo_nosdcard),
										Toast.LENGTH_LONG).show();
							}
						} else {
							imagename_opposite = "" + PhotoUtil.getTS();

							if (PhotoUtil.isHaveSdcard()) {

								PhotoUtil.saveMyBitmap_low(imagename_opposite, mBitmap);

								image_photo_opposite.setImageBitmap(mBitmap);

								image_photo_opposite.setVisibility(View.VISIBLE);

								rel_add_button1.setVisibility(View.GONE);

								change_photo = true;

								handler.sendEmptyMessage(JUDGE_BUTTON_COLOR);

							} else {
								Toast.makeText(getActivity(),
										getResources().getString(R.string.user_userinfo_nosdcard),
										Toast.LENGTH_LONG).show();
							}
						}

					} catch (Exception e) {
						e.printStackTrace();
						Toast.makeText(getActivity(), getResources().getString(R.string.user_userinfo_takephoneError_cut_failed), Toast.LENGTH_SHORT).show();
					}

				} else {
					Toast.makeText(getActivity(),
							getResources().getString(R.string.user_userinfo_takephoneError_cut_failed),
							Toast.LENGTH_SHORT).show();
				}

			}
			break;
		case TAKE_PICTURE:

			if (resultCode == Activity.RESULT_OK) {
				startPhotoZoom(photoUri);
			}

			break;

		case PHOTO_CHOOSE_WITH_DATA:
			// Any data URI returned here is sent to the bitmap-returning crop.
			Uri uri = data.getData();
			photoCut(uri);
			break;
		case PHOTO_MAKE_WITH_DATA:
			// A returned thumbnail without a data URI is scaled to 480 by 360 and stored directly;
			// if a URI is present, it is cropped instead.
			Bitmap photo = data.getParcelableExtra("data");

			if (photo != null) {
				if (data.getData() == null) {
					try {

						if (flag_click == 1) {
							imagename_positive = "" + PhotoUtil.getTS();

							if (PhotoUtil.isHaveSdcard()) {

								Bitmap b = Bitmap.createScaledBitmap(photo, 480, 360, true);

								PhotoUtil.saveMyBitmap_low(imagename_positive, b);

								image_photo_positive.setImageBitmap(b);

								image_photo_positive.setVisibility(View.VISIBLE);

								rel_add_button.setVisibility(View.GONE);

								change_photo = true;

								//判断下一步按钮是否变色
								handler.sendEmptyMessage(JUDGE_BUTTON_COLOR);

							} else {
								Toast.makeText(getActivity(),
										getResources().getString(R.string.user_userinfo_nosdcard),
										Toast.LENGTH_LONG).show();
							}
						} else {
							imagename_opposite = "" + PhotoUtil.getTS();

							if (PhotoUtil.isHaveSdcard()) {

								Bitmap b = Bitmap.createScaledBitmap(photo, 480, 360, true);

								PhotoUtil.saveMyBitmap_low(imagename_opposite, b);

								image_photo_opposite.setImageBitmap(b);

								image_photo_opposite.setVisibility(View.VISIBLE);

								rel_add_button1.setVisibility(View.GONE);

								change_photo = true;

								handler.sendEmptyMessage(JUDGE_BUTTON_COLOR);

							} else {
								Toast.makeText(getActivity(),
										getResources().getString(R.string.user_userinfo_nosdcard),
										Toast.LENGTH_LONG).show();
							}
						}

					} catch (Exception e) {
						Toast.makeText(getActivity(), getResources().getString(R.string.user_userinfo_takephoneError_take_failed),

								Toast.LENGTH_SHORT).show();
						break;
					}
				} else {
					photoCut(data.getData());
				}
				System.out.println("开始点我截图片啦2！！！！！！！！！！！！");
			} else {
				Toast.makeText(getActivity(),
						getResources().getString(R.string.user_userinfo_takephoneError_take_failed),
						Toast.LENGTH_SHORT).show();
			}
			PhotoUtil.isFristIntoUserInfo = false;
			break;

		case PHOTO_CUT:

			// The bitmap comes from the "data" extra that photoCut requested; if it is missing,
			// the cut-failed toast is shown.
			Bundle extras = data.getExtras();
			Bitmap mbBitmap = null;
			if (extras != null) {
				mbBitmap = extras.getParcelable("data");
			}

			if (mbBitmap != null) {
				try {
					if (flag_click == 1) {
						imagename_positive = "" + PhotoUtil.getTS();

						if (PhotoUtil.isHaveSdcard()) {

							PhotoUtil.saveMyBitmap_low(imagename_positive, mbBitmap);

							image_photo_positive.setImageBitmap(mbBitmap);

							image_photo_positive.setVisibility(View.VISIBLE);

							rel_add_button.setVisibility(View.GONE);

							change_photo = true;

							handler.sendEmptyMessage(JUDGE_BUTTON_COLOR);

						} else {
							Toast.makeText(getActivity(),
									getResources().getString(R.string.user_userinfo_nosdcard),
									Toast.LENGTH_LONG).show();
						}
					} else {
						imagename_opposite = "" + PhotoUtil.getTS();

						if (PhotoUtil.isHaveSdcard()) {

							PhotoUtil.saveMyBitmap_low(imagename_opposite, mbBitmap);

							image_photo_opposite.setImageBitmap(mbBitmap);

							image_photo_opposite.setVisibility(View.VISIBLE);

							rel_add_button1.setVisibility(View.GONE);

							change_photo = true;

							handler.sendEmptyMessage(JUDGE_BUTTON_COLOR);

						} else {
							Toast.makeText(getActivity(),
									getResources().getString(R.string.user_userinfo_nosdcard),
									Toast.LENGTH_LONG).show();
						}
					}

				} catch (Exception e) {
					e.printStackTrace();
					Toast.makeText(getActivity(),
							getResources().getString(R.string.user_userinfo_takephoneError_cut_failed),
							Toast.LENGTH_SHORT).show();
				}
			} else {
				Toast.makeText(getActivity(),
						getResources().getString(R.string.user_userinfo_takephoneError_cut_failed),
						Toast.LENGTH_SHORT).show();
			}

			break;

		default:
			break;
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		// The record is reloaded on each resume so checkDataChange compares against what
		// networkResult last inserted.
		taslyInfoResults = DBDoctorsManager.getInstance(app).getTaslyInfo(app.getUser_uuid());

		if (null != taslyInfoResults && taslyInfoResults.size() > 0) {

			taslyInfoModel = taslyInfoResults.first();

		}

	}

	TextWatcher mTextWatcher = new TextWatcher() {

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {

		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		@Override
		public void afterTextChanged(Editable edt) {
			handler.sendEmptyMessage(JUDGE_BUTTON_COLOR);
		}
	};

	/**
	 * Reframes currentImageFilePath/<path>.jpg like a fresh crop and always stores it as a new
	 * front photo under a new timestamp name. Exceptions are swallowed and leave the form
	 * unchanged.
	 */
	private void setTopImage(String path) {

		File file = null;

		try {

			file = new File(PhotoUtil.currentImageFilePath, path + ".jpg");

		} catch (Exception e) {

			return;
		}

		try {

			Bitmap mBitmap = Bimp.getLoacalBitmap(file.getAbsolutePath());

			mBitmap = Bimp.createFramedPhoto(1200, 900, mBitmap, (int) (dp * 1.6f));

			imagename_positive = "" + PhotoUtil.getTS();

			if (PhotoUtil.isHaveSdcard()) {

				PhotoUtil.saveMyBitmap_low(imagename_positive, mBitmap);

				image_photo_positive.setImageBitmap(mBitmap);

				image_photo_positive.setVisibility(View.VISIBLE);

				rel_add_button.setVisibility(View.GONE);

				change_photo = true;

				handler.sendEmptyMessage(JUDGE_BUTTON_COLOR);

			} else {
				Toast.makeText(getActivity(), getResources().getString(R.string.user_userinfo_nosdcard),
						Toast.LENGTH_LONG).show();
			}

		} catch (Exception e) {
		}

	}

}
