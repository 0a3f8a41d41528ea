/*
 * Binds one row per prescribed drug tag, showing the route, effect, warnings, name, dose,
 * frequency, a reminder switch and links to card or injection-site images. getView reads every
 * field from the TagsBean and sets each optional view in both branches, because rows are recycled.
 * Clicking the switch flips the bean's alert value and reports it through
 * MedicationFragment.updateRemindAlert. Switching off first goes through showRemindDialog, which
 * either confirms the change or restores the bean. Clicking the detail area opens
 * DrugDetailActivity for result, and the card links open DrugImageActivity or an image preview.
 */
package medication;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.ellelor.chronos.patient.activity.sugercontrol.DrugImageActivity;
import com.ellelor.chronos.patient.activity.treatment.DrugDetailActivity;
import com.ellelor.chronos.patient.activity.ui.activities.CustomNoDeteleActivity;
import com.ellelor.chronos.patient.activity.ui.model.PhotoModel;
import com.ellelor.chronos.patient.module_business.model.medication.DrugSchemeModel;
import com.ellelor.chronos.patient.module_business.model.medication.PrescriptionListModel;
import com.previewlibrary.GPreviewBuilder;
import com.umeng.analytics.MobclickAgent;

import io.rong.callkit.R;

import java.util.ArrayList;
import java.util.List;

import app.util.BadgeViews;
import app.util2.ToastUtil;
import app.net.NetManager;
import dao.PatientRealmDao;
import app.presenter.LifeSchedulePresenter;
import medication.ui.MedicationFragment;

public class PrescriptionTagAdapter extends BaseAdapter {

    private LayoutInflater inflater = null;
    private Activity activity = null;
    private MedicationFragment callback = null;
    private List<PrescriptionListModel.TagsBean> tagList = null;
    private static final String[] unitLabels = {"g", "mg", "ug", "国际单位(IU)","单位","万国际单位(万IU)"};
    /**
     * This array runs parallel to frequencyCodes: the label at index j belongs to the code at
     * index j, so both arrays must keep the same length and order. For example, "BID" at index 1
     * shows the second label.
     */
    private String[] frequencyLabels = {"早、中、晚各一次", "早、晚各一次", "白天一次", "每晚一次", "每六小时一次", "每八小时一次", "每周一次", "隔日一次", "两周一次"};
    private String[] frequencyCodes = {"TID", "BID", "QD", "QN", "Q6H", "Q8H","QW","QOD","Q2W"};
    private LifeSchedulePresenter dialogHelper = null;


    /**
     * Caches every view a row binds, so recycled rows skip findViewById.
     */
    private static class TagViewHolder {
        public TextView titleText = null;
        public TextView dosageText = null;
        public TextView frequencyText = null;
        public TextView takeMethodText = null;
        public TextView dangerText = null;
        public ImageView switchImage = null;
        private LinearLayout dangerLayout  = null;
        private LinearLayout detailLayout = null;
        private TextView switchLabel = null;
        private TextView cardButton = null;
        private TextView effectText = null;
        private TextView effectLabel =  null;
        private LinearLayout cardLayout = null;
        private TextView cardPhotoText = null;
        private TextView bodyPartText = null;
    }

    public PrescriptionTagAdapter(Activity activity, MedicationFragment callback, List<PrescriptionListModel.TagsBean> tagList) {
        this.activity = activity;
        this.callback = callback;
        this.tagList = tagList;
        this.dialogHelper = new LifeSchedulePresenter(activity);
    }

    @Override
    public int getCount() {
        return tagList.size();
    }

    @Override
    public Object getItem(int position) {
        return tagList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        final TagViewHolder tagViewHolder;
        View v;
        // View lookups happen only when a row is first inflated; recycled rows get their holder
        // back from the view tag.
        if (view == null) {
            tagViewHolder = new TagViewHolder();
            inflater = this.activity.getLayoutInflater();
            v = inflater.inflate(R.layout.child_item_medication_tag_manager, null);
            tagViewHolder.titleText = (TextView) v.findViewById(R.id.titleText);
            tagViewHolder.dosageText = (TextView) v.findViewById(R.id.dosageText);
            tagViewHolder.frequencyText = (TextView) v.findViewById(R.id.frequencyText);
            tagViewHolder.dangerLayout = (LinearLayout) v.findViewById(R.id.dangerLayout);
            tagViewHolder.takeMethodText = (TextView) v.findViewById(R.id.takeMethodText);
            tagViewHolder.dangerText = (TextView) v.findViewById(R.id.dangerText);
            tagViewHolder.switchImage = (ImageView) v.findViewById(R.id.switchImage);
            tagViewHolder.detailLayout = (LinearLayout) v.findViewById(R.id.detailLayout);
            tagViewHolder.switchLabel = (TextView) v.findViewById(R.id.switchLabel);
            tagViewHolder.cardButton = (TextView) v.findViewById(R.id.cardButton);
            tagViewHolder.cardPhotoText = (TextView) v.findViewById(R.id.cardPhotoText);
            tagViewHolder.bodyPartText = (TextView) v.findViewById(R.id.bodyPartText);
            tagViewHolder.cardLayout = (LinearLayout) v.findViewById(R.id.cardLayout);
            tagViewHolder.effectText = (TextView) v.findViewById(R.id.effectText);
            tagViewHolder.effectLabel = (TextView) v.findViewById(R.id.effectLabel);
            v.setTag(tagViewHolder);
        } else {
            tagViewHolder = (TagViewHolder) view.getTag();
            v = view;
        }
        final PrescriptionListModel.TagsBean bean = tagList.get(i);
        // A null entry returns the row unbound, either as inflated or as it was last bound.
        if (bean == null)
            return v;

        //用药途径
        tagViewHolder.takeMethodText.setText(this.activity.getString(R.string.health_medication_take) + bean.getTake_method());

        // Each optional view is set to visible in one branch and gone in the other, so a recycled
        // row cannot keep the previous drug's state.
        if (!TextUtils.isEmpty(bean.getEffect())) {
            tagViewHolder.effectText.setVisibility(View.VISIBLE);
            tagViewHolder.effectLabel.setVisibility(View.VISIBLE);
            tagViewHolder.effectText.setText(bean.getEffect());
        }else
        {
            tagViewHolder.effectText.setVisibility(View.GONE);
            tagViewHolder.effectLabel.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(bean.getDanger())) {
            tagViewHolder.dangerLayout.setVisibility(View.VISIBLE);
            tagViewHolder.dangerText.setText(bean.getDanger());
        }else
        {
            tagViewHolder.dangerLayout.setVisibility(View.GONE);
        }

        //药物名称
        BadgeViews.setDisplayName(tagViewHolder.titleText,bean.getMedicine_info().getFull_name(),bean.getMedicine_info().getAlias(),bean.getMedicine_info().getName(),bean.getMedicine_info().getCategory());

        // Weekly, alternate-day and two-weekly schedules hide the reminder switch and its label;
        // every other code shows them. getFrequency must be non-null here and in the lookup below.
        if (bean.getFrequency().equals("QW") || bean.getFrequency().equals("QOD") || bean.getFrequency().equals("Q2W"))
        {
            tagViewHolder.switchImage.setVisibility(View.GONE);
            tagViewHolder.switchLabel.setVisibility(View.GONE);
        }else
        {
            tagViewHolder.switchImage.setVisibility(View.VISIBLE);
            tagViewHolder.switchLabel.setVisibility(View.VISIBLE);
        }

        //判断单位
        String unitLabel = "";
        // For data version "v1", the tag's own unit is used, falling back to the medicine's
        // display unit when that unit is empty. Any other version uses the medicine's
        // specification unit. getData_version and getUnit must be non-null.
        if(bean.getData_version().equals("v1")) {
            if(bean.getUnit().equals("")) {
                unitLabel = bean.getMedicine_info().getDisplay_unit();
            }
            else {
                unitLabel = bean.getUnit();
            }
        }
        else
        {
            unitLabel = bean.getMedicine_info().getSpecification_unit();
        }

        // Chinese medicine always shows a dash. Otherwise, dose type "same" shows one dose with
        // the unit, so dose 5 with unit "mg" reads as the dose label followed by "5mg". Any other
        // dose type takes the per-dose branch.
        if (bean.getMedicine_info().getCategory().equals("chinesemedicine")) {
            tagViewHolder.dosageText.setText(this.activity.getString(R.string.health_medication_dose) + "—");
        } else if(bean.getDose_type().equals("same")){
            tagViewHolder.dosageText.setText(this.activity.getString(R.string.health_medication_dose) + bean.getDose() + unitLabel);
        }else
        {
            // Joins per-dose values with "/" and drops the trailing slash. For example, doses [2,
            // 4] with unit "mg" give "2mg/4mg". An empty or null list shows a dash.
            String mutl_doses = "";
            if(bean.getMutl_doses()!=null&&bean.getMutl_doses().size()>0) {
                for (int m = 0; m < bean.getMutl_doses().size(); m++) {
                    mutl_doses+= bean.getMutl_doses().get(m)+unitLabel+"/";
                }
            }
            if(mutl_doses.length()>0) {
                tagViewHolder.dosageText.setText(this.activity.getString(R.string.health_medication_dose) + mutl_doses.substring(0,mutl_doses.length()-1));
            } else {
                tagViewHolder.dosageText.setText(this.activity.getString(R.string.health_medication_dose) + "—");
            }
        }

        // Image paths are collected into PhotoModels once per bind, and the preview listeners
        // below capture this list.
        final List<PhotoModel> photos = new ArrayList<>();
        if(bean.getPart_image()!=null&&bean.getPart_image().size()>0) {
            for (int f = 0; f < bean.getPart_image().size(); f++) {
                photos.add(new PhotoModel(bean.getPart_image().get(f).getImg_path()));
            }
        }
        // There are four cases. Images and a card show both links inside cardLayout. Images alone
        // show a single injection-site button. A card alone shows a single drug-card button.
        // Neither hides both the layout and the button.
        if(bean.getPart_image()!=null&&bean.getPart_image().size()>0&&bean.getHave_card())
        {
            tagViewHolder.cardLayout.setVisibility(View.VISIBLE);
            tagViewHolder.cardButton.setVisibility(View.GONE);
            tagViewHolder.cardPhotoText.setText("查看用药卡片");
            tagViewHolder.bodyPartText.setText("查看注射部位");

            // Listeners are set again on every bind so they capture this row's bean and photos
            // instead of those from a recycled row's earlier item.
            tagViewHolder.bodyPartText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The analytics event is logged only from these two combined links, not from
                    // the single-button cases.
                    MobclickAgent.onEvent(activity, "EVENT_CONTROL_PROGRAM_PRESCRIPTION_CARD");
                    GPreviewBuilder.from(activity).to(CustomNoDeteleActivity.class)
                            .setData(photos).setCurrentIndex(0).setSingleFling(true).setDrag(true)
                            .setType(GPreviewBuilder.IndicatorType.Number).start();
                }
            });

            tagViewHolder.cardPhotoText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MobclickAgent.onEvent(activity, "EVENT_CONTROL_PROGRAM_PRESCRIPTION_CARD");
                    openDrugImage(bean);
                }
            });

        }else if (bean.getPart_image()!=null&&bean.getPart_image().size()>0) {
            tagViewHolder.cardLayout.setVisibility(View.GONE);
            tagViewHolder.cardButton.setVisibility(View.VISIBLE);
            tagViewHolder.cardButton.setText("查看注射部位");
            tagViewHolder.cardButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the preview at the first image with a numeric page indicator.
                    GPreviewBuilder.from(activity).to(CustomNoDeteleActivity.class)
                            .setData(photos).setCurrentIndex(0).setSingleFling(true).setDrag(true)
                            .setType(GPreviewBuilder.IndicatorType.Number).start();
                }
            });
        } else if(bean.getHave_card()){
            tagViewHolder.cardLayout.setVisibility(View.GONE);
            tagViewHolder.cardButton.setVisibility(View.VISIBLE);
            tagViewHolder.cardButton.setText("查看用药卡片");
            tagViewHolder.cardButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openDrugImage(bean);
                }
            });
        }else
        {
            tagViewHolder.cardLayout.setVisibility(View.GONE);
            tagViewHolder.cardButton.setVisibility(View.GONE);
        }


        //用药频率
        String frequencyText = bean.getFrequency();
        // Looks up the label at the same index as the matching code. An unmatched code shows
        // "-".
        tagViewHolder.frequencyText.setText("-");
        for (int j = 0; j < frequencyCodes.length; j++) {
            if (frequencyText.equals(frequencyCodes[j])) {
                try {
                    // The label is appended after the frequency prefix string; if building that
                    // text throws, the row falls back to a dash.
                    tagViewHolder.frequencyText.setText(this.activity.getString(R.string.health_medication_frequency) + frequencyLabels[j]);
                } catch (Exception e) {
                    tagViewHolder.frequencyText.setText("-");
                }
                // Stops at the first matching code, so later entries are not checked.
                break;
            }
        }

        //是否开启用药提醒
        if (bean.getAlert().equals("remind")) {
            // Only "remind" shows the switch as on; any other alert value, such as "ignore", shows
            // it off.
            tagViewHolder.switchImage.setImageResource(R.mipmap.switch_on);
        } else {
            tagViewHolder.switchImage.setImageResource(R.mipmap.switch_off);
        }

        // This final copy lets the click listener and the dialog act on this row's holder.
        final TagViewHolder finalTagViewHolder = tagViewHolder;
        tagViewHolder.switchImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) { //设置提醒
                // Without a network, the click shows a toast and changes nothing, neither the bean
                // nor the switch.
                if (!NetManager.isNetworkAvailable(activity)) {
                    ToastUtil.showToastText(activity.getString(R.string.app_no_network));
                    return;
                }
                // The scheme is built from the bean before its alert value is flipped below.
                DrugSchemeModel drugSchemeModel = PatientRealmDao.getInstance().convertToDrugScheme(bean);
                if (bean.getAlert().equals("remind")) {
                    // Switching off sets the bean to "ignore" at once and stores it as the
                    // switch's tag, so the dialog's cancel button can find it and put it back.
                    // updateRemindAlert is called only if the user confirms.
                    bean.setAlert("ignore");
                    finalTagViewHolder.switchImage.setTag(bean);
                    showRemindDialog(drugSchemeModel, finalTagViewHolder);
                    // Rebinding redraws the switch from the bean, so it shows off while the dialog
                    // is open: alert "ignore" makes getView pick switch_off.
                    notifyDataSetChanged();
                } else {
                    // Switching on needs no confirmation, so the bean, the image and the callback
                    // are all updated right away with true.
                    bean.setAlert("remind");
                    notifyDataSetChanged();
                    finalTagViewHolder.switchImage.setImageResource(R.mipmap.switch_on);
                    callback.updateRemindAlert(drugSchemeModel, true);
                }
            }
        });

        tagViewHolder.detailLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the tag at click time, using the position captured when the row was bound.
                PrescriptionListModel.TagsBean tagsBean = tagList.get(i);
                Intent drugIntent = new Intent(activity, DrugDetailActivity.class);
                // The whole tag, its images, its medicine info and its id are passed, and the
                // activity is started for result with request code 10.
                drugIntent.putExtra("drugSchemeModel", tagsBean);
                drugIntent.putParcelableArrayListExtra("part_image",tagsBean.getPart_image());
                drugIntent.putExtra("medicine_info",tagsBean.getMedicine_info());
                drugIntent.putExtra("drag_advice_id",tagsBean.getId());
                activity.startActivityForResult(drugIntent, 10);

            }
        });
        return v;
    }

    /**
     * Opens the drug image screen with the tag and its medicine info; both drug-card links use it.
     */
    private void openDrugImage(PrescriptionListModel.TagsBean bean) {
        Intent drugIntent = new Intent(activity, DrugImageActivity.class);
        drugIntent.putExtra("drugSchemeModel", bean);
        drugIntent.putExtra("medicine_info",bean.getMedicine_info());
        activity.startActivity(drugIntent);
    }

    /**
     * 方法描述：显示提醒的对话框
     */
    private void showRemindDialog(final DrugSchemeModel drugSchemeModel,  final TagViewHolder holder) {
        // autoDismiss is off, so each button callback dismisses the dialog itself after doing its
        // work.
        new MaterialDialog.Builder(activity).autoDismiss(false).title(
                R.string.remind).titleColorRes(
                R.color.black).titleGravity(
                GravityEnum.CENTER).content(
                R.string.drug_alarm_close).contentGravity(
                GravityEnum.CENTER).negativeColorRes(
                R.color.black_50).negativeText(
                R.string.cancel).onNegative(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                // Cancel puts the tag and the switch image back to on. No callback is made.
                ((PrescriptionListModel.TagsBean) holder.switchImage.getTag()).setAlert("remind");
                holder.switchImage.setImageResource(R.mipmap.switch_on);
                dialog.dismiss();
            }
        }).positiveText(
                R.string.close_remind).positiveColorRes(
                R.color.predefine_font_blue).onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                // Confirming keeps the bean at "ignore", shows the switch off and reports false
                // through the callback.
                MobclickAgent.onEvent(activity, "EVENT_HEALTH_MEDICATION_CLOSE_ALERT");
                holder.switchImage.setImageResource(R.mipmap.switch_off);
                callback.updateRemindAlert(drugSchemeModel, false);
                dialog.dismiss();
            }
        }).show();
    }

}
