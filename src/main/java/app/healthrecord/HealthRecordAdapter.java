/*
 * Shows a list of one person's past health measurements, one row per record, where an int type
 * code picks both the row layout and how each record is read and graded. The code is 2 for height
 * and weight, 3 for waist and hip, 4 for HbAlc, 5 for blood pressure, 6 for vision and 8 for blood
 * fat. getView first builds a row and its holder, or reuses a recycled row's holder, then fills
 * the text views from the record at that position. It also sets a coloured status label by
 * comparing the values with fixed bands, some of them chosen by the account's CH_sex value. A long
 * press asks for confirmation and then hands the record's date and type code to the host
 * activity's submitRecord.
 */
package app.healthrecord;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.account.AccountManager;

import com.ellelor.chronos.patient.activity.healthy.healthrecord.HealthHistoricalActivity;
import com.ellelor.chronos.patient.module_business.model.account.MyInfoModel;
import com.ellelor.chronos.patient.module_business.model.health.record.BloodFatModel;
import com.ellelor.chronos.patient.module_business.model.health.record.BloodPressureModel;
import com.ellelor.chronos.patient.module_business.model.health.record.HbAlcModel;
import com.ellelor.chronos.patient.module_business.model.health.record.HeightWeightModel;
import com.ellelor.chronos.patient.module_business.model.health.record.VisionModel;
import com.ellelor.chronos.patient.module_business.model.health.record.WaistHipModel;

import io.rong.callkit.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

/**
 * Generic over T only in name: each element of items is cast to the model class that recordType
 * selects, so the caller must keep the list contents and the type code matched.
 */
public class HealthRecordAdapter<T> extends BaseAdapter {
    /**
     * Created once from the constructor's context and used for every row inflation.
     */
    private LayoutInflater inflater = null;
    private Context context;
    /**
     * Receives confirmed long-press deletions through submitRecord(date, typeCode); the adapter
     * does not change items itself.
     */
    private HealthHistoricalActivity activity;
    /**
     * Backing list shared with the caller, replaced only through updateData; getCount and getItem
     * read it directly.
     */
    private List<T> items;
    /**
     * Selects the row layout, view holder class, model cast and grading rules in every getView
     * call; supported values are 2, 3, 4, 5, 6 and 8.
     */
    private int recordType;
    /**
     * The pattern "0.0" always gives one fraction digit. Examples: 22.857 becomes "22.9" and 3
     * becomes "3.0". It is used by the ratio row.
     */
    DecimalFormat decimalFormat = new DecimalFormat("0.0");
    /**
     * Account info read once in the constructor; its CH_sex value picks the HDL band for blood fat
     * and the ratio limit for waist and hip, so later account changes are not seen until a new
     * adapter is made.
     */
    private MyInfoModel userInfo = null;

    /**
     * Stores the list and type code and fetches the account info up front, so every later bind can
     * read userInfo without another AccountManager lookup.
     */
    public HealthRecordAdapter(Context context, List<T> lists, int recordType, HealthHistoricalActivity activity) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.items = lists;
        this.activity = activity;
        this.recordType = recordType;
        this.userInfo = AccountManager.getInstance().getMyInfo();
    }

    /**
     * Swaps in a new list and type code together, then notifyDataSetChanged makes the list view
     * request its rows again so they are rebound under the new type.
     */
    public void updateData(List<T> lists,int recordType){
        this.items = lists;
        this.recordType = recordType;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Row count follows the current list, so the list view asks for exactly items.size() rows.
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Position doubles as the id, so ids are stable only until the list changes.
        return position;
    }

    /**
     * Builds or reuses one row and binds it in two passes: first get a holder for the current
     * recordType, then fill it from items.get(position). Everything runs inside one try block. A
     * failure anywhere, such as a bad cast, an unparseable number or a short date string, is
     * caught so that one bad record does not crash the list.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;

        // Only the holder that matches recordType is assigned below; the other five stay null and
        // are never touched in this call.
        HeightWeightViewHolder heightWeightViewHolder = null;
        WaistHipViewHolder waistHipViewHolder = null;
        HbAlcViewHolder hbAlcViewHolder = null;
        BloodPressureViewHolder bloodPressureViewHolder = null;
        VisionViewHolder visionViewHolder = null;
        BloodFatViewHolder bloodFatViewHolder = null;
        try{
            // A recycled row carries its holder as its tag. The cast assumes the row was built for
            // the current recordType; if it was not, ClassCastException goes to the catch at the
            // end.
            if (v != null) {
                switch (recordType){
                    case 8:
                        bloodFatViewHolder = (BloodFatViewHolder) v.getTag();
                        break;
                    case 6:
                        visionViewHolder = (VisionViewHolder) v.getTag();
                        break;
                    case 5:
                        bloodPressureViewHolder = (BloodPressureViewHolder) v.getTag();
                        break;
                    case 4:
                        hbAlcViewHolder = (HbAlcViewHolder) v.getTag();
                        break;
                    case 3:
                        waistHipViewHolder = (WaistHipViewHolder) v.getTag();
                        break;
                    case 2:
                        heightWeightViewHolder = (HeightWeightViewHolder) v.getTag();
                        break;
                }
            } else {
                // No row to reuse: inflate the layout for this type, look up its text views once
                // and keep them in a new holder, so later binds skip findViewById.
                switch (recordType){
                    case 8:
                        // Passing parent with attachToRoot false lets the layout's own layout
                        // params apply, while the list view stays in charge of adding the row.
                        v = inflater.inflate(2131559111, parent, false);
                        bloodFatViewHolder = new BloodFatViewHolder();
                        bloodFatViewHolder.dateText = v.findViewById(R.id.item_blood_fat_record__date_text);
                        bloodFatViewHolder.statusText = v.findViewById(R.id.item_blood_fat_record__value_status_text);
                        bloodFatViewHolder.ldlText = v.findViewById(R.id.item_blood_fat_record__ldl_text);
                        bloodFatViewHolder.triglycerideText = v.findViewById(R.id.item_blood_fat_record__triglyceride_text);
                        // Tagging the row with its holder is what lets the recycled branch above
                        // find these text views again.
                        v.setTag(bloodFatViewHolder);
                        break;
                    case 6:
                        v = inflater.inflate(2131559115, parent, false);
                        visionViewHolder = new VisionViewHolder();
                        visionViewHolder.dateText = v.findViewById(R.id.item_vision_record__date_text);
                        visionViewHolder.leftValueText = v.findViewById(R.id.item_vision_record__left_text);
                        visionViewHolder.rightValueText = v.findViewById(R.id.item_vision_record__right_text);
                        visionViewHolder.leftNakedText = v.findViewById(R.id.item_vision_record__left_naked_text);
                        visionViewHolder.rightNakedText = v.findViewById(R.id.item_vision_record__right_naked_text);
                        v.setTag(visionViewHolder);
                        break;
                    case 5:
                        v = inflater.inflate(2131559112, parent, false);
                        bloodPressureViewHolder = new BloodPressureViewHolder();
                        bloodPressureViewHolder.dateText = v.findViewById(R.id.item_blood_pressure_record__date_text);
                        bloodPressureViewHolder.statusText = v.findViewById(R.id.item_blood_pressure_record__value_status_text);
                        bloodPressureViewHolder.highText = v.findViewById(R.id.item_blood_pressure_record__high_text);
                        bloodPressureViewHolder.lowText = v.findViewById(R.id.item_blood_pressure_record__low_text);
                        bloodPressureViewHolder.heartRateText = v.findViewById(R.id.item_blood_pressure_record__heart_rate_text);
                        v.setTag(bloodPressureViewHolder);
                        break;
                    case 4:
                        v = inflater.inflate(2131559113, parent, false);
                        hbAlcViewHolder = new HbAlcViewHolder();
                        hbAlcViewHolder.dateText = v.findViewById(R.id.item_hbalc_record__date_text);
                        hbAlcViewHolder.valueText = v.findViewById(R.id.item_hbalc_record__value_text);
                        v.setTag(hbAlcViewHolder);
                        break;
                    case 3:
                        v = inflater.inflate(2131559116, parent, false);
                        waistHipViewHolder = new WaistHipViewHolder();
                        waistHipViewHolder.statusText = v.findViewById(R.id.marker_item_waist_hip_record__value_status_text);
                        waistHipViewHolder.dateText = v.findViewById(R.id.marker_item_waist_hip_record__date_text);
                        waistHipViewHolder.waistText = v.findViewById(R.id.marker_item_waist_hip_record__waist_value_text);
                        waistHipViewHolder.hipText = v.findViewById(R.id.marker_item_waist_hip_record__hip_value_text);
                        waistHipViewHolder.ratioText = v.findViewById(R.id.marker_item_waist_hip_record__ratio_value_text);
                        v.setTag(waistHipViewHolder);
                        break;
                    case 2:
                        v = inflater.inflate(2131559114, parent, false);
                        heightWeightViewHolder = new HeightWeightViewHolder();
                        heightWeightViewHolder.dateText = (TextView) v.findViewById(R.id.marker_item_height_weight_record__date_text);
                        heightWeightViewHolder.statusText = (TextView) v.findViewById(R.id.marker_item_height_weight_record__value_status_text);
                        heightWeightViewHolder.weightText = (TextView) v.findViewById(R.id.marker_item_height_weight_record__weight_value_text);
                        heightWeightViewHolder.heightText = (TextView) v.findViewById(R.id.marker_item_height_weight_record__height_value_text);
                        heightWeightViewHolder.bmiText = (TextView) v.findViewById(R.id.marker_item_height_weight_record__bmi_value_text);
                        v.setTag(heightWeightViewHolder);
                        break;
                }
            }
            // Binding pass: each case casts the record, writes its values, sets a status label
            // where the type has one, and installs a fresh long-press listener that captures this
            // position's record.
            switch (recordType){
                case 8:
                    // Declared final so the long-press callbacks below can capture it; a recycled
                    // row gets a new listener on each bind, so it always acts on the record it
                    // currently shows.
                    final BloodFatModel record7 = (BloodFatModel) items.get(position);
                    // Keeps the first ten characters of the stored date and swaps dashes for dots,
                    // e.g. "yyyy-MM-dd HH:mm" becomes "yyyy.MM.dd"; a date shorter than ten
                    // characters throws and lands in the catch.
                    bloodFatViewHolder.dateText.setText(record7.getCH_date().substring(0, 10).replaceAll("-", "."));
                    // Each getter's value goes through its text form into a Double; text that is
                    // not a number makes parseDouble throw NumberFormatException, which the catch
                    // handles.
                    Double TCD = Double.parseDouble(String.valueOf(record7.getCH_TC()));
                    Double LDLD = Double.parseDouble(String.valueOf(record7.getCH_LDL()));
                    Double HDLD = Double.parseDouble(String.valueOf(record7.getCH_HDL()));
                    Double TGD = Double.parseDouble(String.valueOf(record7.getCH_TG()));
                    // Only LDL and triglyceride are shown; TC and HDL are read just for grading.
                    // Double's text form always has a fraction part, e.g. 2 shows as "2.0".
                    bloodFatViewHolder.ldlText.setText(LDLD + "");
                    bloodFatViewHolder.triglycerideText.setText(TGD + "");
                    // First gate: TC must be in 2.8 to 5.2, LDL in 0 to 3.1 and TG in 0.6 to 1.7,
                    // all ends included; any value outside its band gives the red label without
                    // looking at HDL.
                    if(!(TCD>=2.8&&TCD<=5.2&&LDLD>=0&&LDLD<=3.1&&TGD>=0.6&&TGD<=1.7)){
                        bloodFatViewHolder.statusText.setText(this.context.getString(2131886125));
                        bloodFatViewHolder.statusText.setTextColor(ContextCompat.getColor(this.context, R.color.round_value_red));
                        bloodFatViewHolder.statusText.setBackground(ContextCompat.getDrawable(this.context, R.drawable.btn_record_red));
                    }else {
                        // Second gate, by CH_sex: value 1 needs HDL 1.0 to 1.2 and value 2 needs
                        // 0.9 to 1.6 for the green label; any other sex value or HDL falls to red.
                        // Example: TC 4.5, LDL 2.0, TG 1.0, HDL 1.1 with sex 1 is green; HDL 1.4
                        // with sex 1 is red.
                        if((userInfo.getCH_sex())==1&&(HDLD>=1.0&&HDLD<=1.2)){
                            bloodFatViewHolder.statusText.setText(this.context.getString(2131888431));
                            bloodFatViewHolder.statusText.setTextColor(ContextCompat.getColor(this.context, R.color.round_value_green));
                            bloodFatViewHolder.statusText.setBackground(ContextCompat.getDrawable(this.context, R.drawable.btn_record_green));
                        }else if((userInfo.getCH_sex())==2&&(HDLD>=0.9&&HDLD<=1.6)){
                            bloodFatViewHolder.statusText.setText(this.context.getString(2131888431));
                            bloodFatViewHolder.statusText.setTextColor(ContextCompat.getColor(this.context, R.color.round_value_green));
                            bloodFatViewHolder.statusText.setBackground(ContextCompat.getDrawable(this.context, R.drawable.btn_record_green));
                        }else {
                            bloodFatViewHolder.statusText.setText(this.context.getString(2131886125));
                            bloodFatViewHolder.statusText.setTextColor(ContextCompat.getColor(this.context, R.color.round_value_red));
                            bloodFatViewHolder.statusText.setBackground(ContextCompat.getDrawable(this.context, R.drawable.btn_record_red));
                        }
                    }
                    // Set on every bind, replacing any listener the recycled row held, so a long
                    // press targets the record now in this row.
                    v.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            // autoDismiss(false) stops the buttons from closing the dialog by
                            // themselves, which is why both callbacks below call dismiss
                            // explicitly.
                            new MaterialDialog.Builder(context)
                                    .autoDismiss(false)
                                    .title(R.string.remind)
                                    .titleColorRes(R.color.black)
                                    .titleGravity(GravityEnum.CENTER)
                                    .content(R.string.delete_measure_data_point_out2)
                                    .contentGravity(GravityEnum.CENTER)
                                    .negativeColorRes(R.color.black_50)
                                    .negativeText(R.string.cancel)
                                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                            // Cancel only closes the dialog; nothing is sent to
                                            // the activity.
                                            dialog.dismiss();
                                        }
                                    })
                                    .positiveText(2131887417)
                                    .positiveColorRes(R.color.predefine_color_assist_red)
                                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                            dialog.dismiss();
                                            // Passes the record's full stored date, not the
                                            // shortened text shown on screen, together with this
                                            // case's type code, so the activity can tell which
                                            // record of which kind to act on.
                                            activity.submitRecord(record7.getCH_date(), 8);
                                        }
                                    }).show();
                            // Returning true consumes the long press, so no normal click is also
                            // delivered for the same touch.
                            return true;
                        }
                    });
                    break;
                case 6:
                    // Vision rows show each eye separately; a stored value of 0 is treated as a
                    // special case instead of a reading.
                    final VisionModel record6 = (VisionModel) items.get(position);
                    visionViewHolder.dateText.setText(record6.getCH_date().substring(0, 10).replaceAll("-", "."));
                    // A left value equal to 0 shows the fixed text 已失明 (blind) in place of a
                    // number.
                    if(record6.getCH_left()==0){
                        visionViewHolder.leftValueText.setText("已失明");
                        // With no reading there is nothing to qualify, so the label that tells
                        // naked-eye from corrected vision is hidden.
                        visionViewHolder.leftNakedText.setVisibility(View.GONE);
                    }else {
                        String Lnaked = "";
                        // getCH_left_naked true gives 裸眼 (naked eye), false gives 矫正 (corrected).
                        if(record6.getCH_left_naked()){
                            Lnaked = "裸眼";
                        }else {
                            Lnaked = "矫正";
                        }
                        visionViewHolder.leftValueText.setText(record6.getCH_left() + "");
                        // Set back to VISIBLE on every bind because a recycled row may have hidden
                        // it for a record whose value was 0.
                        visionViewHolder.leftNakedText.setVisibility(View.VISIBLE);
                        visionViewHolder.leftNakedText.setText(Lnaked);
                    }

                    // Same rules for the right eye, with its own value and naked flag; each eye is
                    // judged independently.
                    if(record6.getCH_right()==0){
                        visionViewHolder.rightValueText.setText("已失明");
                        visionViewHolder.rightNakedText.setVisibility(View.GONE);
                    }else {
                        String Rnaked = "";
                        if(record6.getCH_right_naked()){
                            Rnaked = "裸眼";
                        }else {
                            Rnaked = "矫正";
                        }
                        visionViewHolder.rightValueText.setText(record6.getCH_right() + "");
                        visionViewHolder.rightNakedText.setVisibility(View.VISIBLE);
                        visionViewHolder.rightNakedText.setText(Rnaked);
                    }

                    // Same confirm dialog as the other types; confirming sends this record's date
                    // with type code 6.
                    v.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            new MaterialDialog.Builder(context)
                                    .autoDismiss(false)
                                    .title(R.string.remind)
                                    .titleColorRes(R.color.black)
                                    .titleGravity(GravityEnum.CENTER)
                                    .content(R.string.delete_measure_data_point_out2)
                                    .contentGravity(GravityEnum.CENTER)
                                    .negativeColorRes(R.color.black_50)
                                    .negativeText(R.string.cancel)
                                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                            dialog.dismiss();
                                        }
                                    })
                                    .positiveText(2131887417)
                                    .positiveColorRes(R.color.predefine_color_assist_red)
                                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                            dialog.dismiss();
                                            activity.submitRecord(record6.getCH_date(), 6);
                                        }
                                    }).show();
                            return true;
                        }
                    });
                    break;
                case 5:
                    // Blood pressure rows show systolic (high), diastolic (low) and heart rate,
                    // then grade the pair into one of six colour levels.
                    final BloodPressureModel record5 = (BloodPressureModel) items.get(position);
                    bloodPressureViewHolder.dateText.setText(record5.getCH_date().substring(0, 10).replaceAll("-", "."));
                    bloodPressureViewHolder.heartRateText.setText(record5.getCH_heart_rate() + "");
                    int high = record5.getCH_high();
                    int low = record5.getCH_low();
                    bloodPressureViewHolder.highText.setText(high + "");
                    bloodPressureViewHolder.lowText.setText(low + "");
                    // Records whether one of the combined bands below matched; if none did, the
                    // separate grading after this chain sets the label.
                    Boolean hasFlag = false;
                    // Combined bands need both values in the same band, and the first match wins.
                    // Example: 130/85 fails this band and matches the next, giving the yellow
                    // label.
                    if(high<120&&high>=89&&low<80&&low>=59){
                        hasFlag = true;
                        bloodPressureViewHolder.statusText.setText(this.context.getString(2131888434));
                        bloodPressureViewHolder.statusText.setTextColor(ContextCompat.getColor(this.context, R.color.round_value_green));
                        bloodPressureViewHolder.statusText.setBackground(ContextCompat.getDrawable(this.context, R.drawable.btn_record_green));
                    }else if(high>=120&&high<=139&&low>=80&&low<=90){
                        hasFlag = true;
                        bloodPressureViewHolder.statusText.setText(this.context.getString(2131888433));
                        bloodPressureViewHolder.statusText.setTextColor(ContextCompat.getColor(this.context, R.color.round_value_yellow));
                        bloodPressureViewHolder.statusText.setBackground(ContextCompat.getDrawable(this.context, R.drawable.btn_record_yellow));
                    }else if(high>=140&&high<=159&&low>=90&&low<=99){
                        hasFlag = true;
                        bloodPressureViewHolder.statusText.setText(this.context.getString(2131888474));
                        bloodPressureViewHolder.statusText.setTextColor(ContextCompat.getColor(this.context, R.color.round_value_orange));
                        bloodPressureViewHolder.statusText.setBackground(ContextCompat.getDrawable(this.context,R.drawable.btn_record_orange));
                    }else if(high>=160&&high<=179&&low>=100&&low<=109){
                        hasFlag = true;
                        bloodPressureViewHolder.statusText.setText(this.context.getString(2131889589));
                        bloodPressureViewHolder.statusText.setTextColor(ContextCompat.getColor(this.context,R.color.round_value_red));
                        bloodPressureViewHolder.statusText.setBackground(ContextCompat.getDrawable(this.context,R.drawable.btn_record_red));
                    }else if(high>=180&&low>=110){
                        hasFlag = true;
                        bloodPressureViewHolder.statusText.setText(this.context.getString(2131889521));
                        bloodPressureViewHolder.statusText.setTextColor(ContextCompat.getColor(this.context,R.color.round_value_purple));
                        bloodPressureViewHolder.statusText.setBackground(ContextCompat.getDrawable(this.context,R.drawable.btn_record_purple));
                    }else if(high<89&&low<59){
                        hasFlag = true;
                        bloodPressureViewHolder.statusText.setText(this.context.getString(2131887282));
                        bloodPressureViewHolder.statusText.setTextColor(ContextCompat.getColor(this.context,R.color.predefine_font_blue));
                        bloodPressureViewHolder.statusText.setBackground(ContextCompat.getDrawable(this.context,R.drawable.btn_record_blue));
                    }
                    // No combined grade matched: grade systolic and diastolic separately and show the higher grade
                    if(!hasFlag){
                        // A is the level of the high value alone and B of the low value alone,
                        // from 1 (green) up to 6 (blue). The larger number decides the label.
                        // Example: 100/95 matches no combined band; A is 1, B is 3, so B wins and
                        // the orange label is shown.
                        int A,B;
                        // Checks run top to bottom and the first match sets A, so high 120 gives
                        // 2, not 1.
                        if(high>=89&&high<120){
                            A = 1;
                        }else if(high>=120&&high<=139){
                            A = 2;
                        }else if(high>=140&&high<=159){
                            A = 3;
                        }else if(high>=160&&high<=179){
                            A = 4;
                        }else if(high>=180){
                            A = 5;
                        }else if(high<89){
                            A = 6;
                        }else{
                            A = 0;
                        }
                        // Also first match wins: low 90 meets both the 80 to 90 and the 90 to 99
                        // checks, and the earlier one gives 2.
                        if(low<80){
                            B = 1;
                        }else if(low>=80&&low<=90){
                            B = 2;
                        }else if(low>=90&&low<=99){
                            B = 3;
                        }else if(low>=100&&low<=109){
                            B = 4;
                        }else if(low>=110){
                            B = 5;
                        }else if(low<59){
                            B = 6;
                        }else{
                            B = 0;
                        }
                        // On a tie, such as 130/70 giving A 2 and B 1, or two equal levels, the
                        // high value's level is used.
                        if(A>=B){
                            if(A==1){
                                bloodPressureViewHolder.statusText.setText(this.context.getString(2131888434));
                                bloodPressureViewHolder.statusText.setTextColor(ContextCompat.getColor(this.context, R.color.round_value_green));
                                bloodPressureViewHolder.statusText.setBackground(ContextCompat.getDrawable(this.context, R.drawable.btn_record_green));
                            }else if(A==2){
                                bloodPressureViewHolder.statusText.setText(this.context.getString(2131888433));
                                bloodPressureViewHolder.statusText.setTextColor(ContextCompat.getColor(this.context, R.color.round_value_yellow));
                                bloodPressureViewHolder.statusText.setBackground(ContextCompat.getDrawable(this.context, R.drawable.btn_record_yellow));
                            }else if(A==3){
                                bloodPressureViewHolder.statusText.setText(this.context.getString(2131888474));
                                bloodPressureViewHolder.statusText.setTextColor(ContextCompat.getColor(this.context, R.color.round_value_orange));
                                bloodPressureViewHolder.statusText.setBackground(ContextCompat.getDrawable(this.context,R.drawable.btn_record_orange));
                            }else if(A==4){
                                bloodPressureViewHolder.statusText.setText(this.context.getString(2131889589));
                                bloodPressureViewHolder.statusText.setTextColor(ContextCompat.getColor(this.context,R.color.round_value_red));
                                bloodPressureViewHolder.statusText.setBackground(ContextCompat.getDrawable(this.context,R.drawable.btn_record_red));
                            }else if(A==5){
                                bloodPressureViewHolder.statusText.setText(this.context.getString(2131889521));
                                bloodPressureViewHolder.statusText.setTextColor(ContextCompat.getColor(this.context,R.color.round_value_purple));
                                bloodPressureViewHolder.statusText.setBackground(ContextCompat.getDrawable(this.context,R.drawable.btn_record_purple));
                            }else if(A==6){
                                bloodPressureViewHolder.statusText.setText(this.context.getString(2131887282));
                                bloodPressureViewHolder.statusText.setTextColor(ContextCompat.getColor(this.context,R.color.predefine_font_blue));
                                bloodPressureViewHolder.statusText.setBackground(ContextCompat.getDrawable(this.context,R.drawable.btn_record_blue));
                            }
                        }else{
                            if(B==1){
                                bloodPressureViewHolder.statusText.setText(this.context.getString(2131888434));
                                bloodPressureViewHolder.statusText.setTextColor(ContextCompat.getColor(this.context, R.color.round_value_green));
                                bloodPressureViewHolder.statusText.setBackground(ContextCompat.getDrawable(this.context, R.drawable.btn_record_green));
                            }else if(B==2){
                                bloodPressureViewHolder.statusText.setText(this.context.getString(2131888433));
                                bloodPressureViewHolder.statusText.setTextColor(ContextCompat.getColor(this.context, R.color.round_value_yellow));
                                bloodPressureViewHolder.statusText.setBackground(ContextCompat.getDrawable(this.context, R.drawable.btn_record_yellow));
                            }else if(B==3){
                                bloodPressureViewHolder.statusText.setText(this.context.getString(2131888474));
                                bloodPressureViewHolder.statusText.setTextColor(ContextCompat.getColor(this.context, R.color.round_value_orange));
                                bloodPressureViewHolder.statusText.setBackground(ContextCompat.getDrawable(this.context,R.drawable.btn_record_orange));
                            }else if(B==4){
                                bloodPressureViewHolder.statusText.setText(this.context.getString(2131889589));
                                bloodPressureViewHolder.statusText.setTextColor(ContextCompat.getColor(this.context,R.color.round_value_red));
                                bloodPressureViewHolder.statusText.setBackground(ContextCompat.getDrawable(this.context,R.drawable.btn_record_red));
                            }else if(B==5){
                                bloodPressureViewHolder.statusText.setText(this.context.getString(2131889521));
                                bloodPressureViewHolder.statusText.setTextColor(ContextCompat.getColor(this.context,R.color.round_value_purple));
                                bloodPressureViewHolder.statusText.setBackground(ContextCompat.getDrawable(this.context,R.drawable.btn_record_purple));
                            }else if(B==6){
                                bloodPressureViewHolder.statusText.setText(this.context.getString(2131887282));
                                bloodPressureViewHolder.statusText.setTextColor(ContextCompat.getColor(this.context,R.color.predefine_font_blue));
                                bloodPressureViewHolder.statusText.setBackground(ContextCompat.getDrawable(this.context,R.drawable.btn_record_blue));
                            }
                        }
                    }
                    // Confirming sends this record's date with type code 5.
                    v.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            new MaterialDialog.Builder(context)
                                    .autoDismiss(false)
                                    .title(R.string.remind)
                                    .titleColorRes(R.color.black)
                                    .titleGravity(GravityEnum.CENTER)
                                    .content(R.string.delete_measure_data_point_out2)
                                    .contentGravity(GravityEnum.CENTER)
                                    .negativeColorRes(R.color.black_50)
                                    .negativeText(R.string.cancel)
                                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                            dialog.dismiss();
                                        }
                                    })
                                    .positiveText(2131887417)
                                    .positiveColorRes(R.color.predefine_color_assist_red)
                                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                            dialog.dismiss();
                                            activity.submitRecord(record5.getCH_date(), 5);
                                        }
                                    }).show();
                            return true;
                        }
                    });
                    break;
                case 4:
                    // HbAlc rows have no status label: only the value and the date are shown.
                    final HbAlcModel record4 = (HbAlcModel) items.get(position);
                    // The value is shown through its default text form, with no rounding.
                    hbAlcViewHolder.valueText.setText(record4.getCH_value() + "");
                    hbAlcViewHolder.dateText.setText(record4.getCH_date().substring(0, 10).replaceAll("-", "."));
                    v.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            new MaterialDialog.Builder(context)
                                    .autoDismiss(false)
                                    .title(R.string.remind)
                                    .titleColorRes(R.color.black)
                                    .titleGravity(GravityEnum.CENTER)
                                    .content(R.string.delete_measure_data_point_out2)
                                    .contentGravity(GravityEnum.CENTER)
                                    .negativeColorRes(R.color.black_50)
                                    .negativeText(R.string.cancel)
                                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                            dialog.dismiss();
                                        }
                                    })
                                    .positiveText(2131887417)
                                    .positiveColorRes(R.color.predefine_color_assist_red)
                                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                            dialog.dismiss();
                                            activity.submitRecord(record4.getCH_date(), 4);
                                        }
                                    }).show();
                            return true;
                        }
                    });
                    break;
                case 3:
                    // Waist and hip rows show both measures, their ratio rounded for display, and
                    // a status based on the unrounded ratio.
                    final WaistHipModel record3 = (WaistHipModel) items.get(position);
                    waistHipViewHolder.dateText.setText(record3.getCH_date().substring(0, 10).replaceAll("-", "."));
                    waistHipViewHolder.waistText.setText(record3.getCH_waist() + "");
                    waistHipViewHolder.hipText.setText(record3.getCH_hip() + "");
                    Float waistAndHip = new Float(0);
                    // Float division of waist by hip, e.g. 72 / 90 gives 0.8.
                    waistAndHip = record3.getCH_waist().floatValue()/record3.getCH_hip().floatValue();
                    // Going through String.valueOf(float) keeps the float's short decimal form, so
                    // 0.8f becomes the double 0.8 and not the slightly different value a direct
                    // widening would give.
                    Double hW = Double.parseDouble(String.valueOf(waistAndHip));
                    // Only the displayed text is rounded; the comparisons below still use hW as
                    // computed.
                    waistHipViewHolder.ratioText.setText(decimalFormat.format(hW));
                    // The limit depends on CH_sex: value 1 is green below 0.9 and any other value
                    // is green below 0.8. Example: ratio 0.8 is green for sex 1 and red otherwise,
                    // since 0.8 < 0.8 is false.
                    if((userInfo.getCH_sex())==1){
                        if(hW < 0.9){
                            waistHipViewHolder.statusText.setText(this.context.getString(2131888432));
                            waistHipViewHolder.statusText.setTextColor(ContextCompat.getColor(this.context, R.color.round_value_green));
                            waistHipViewHolder.statusText.setBackground(ContextCompat.getDrawable(this.context, R.drawable.btn_record_green));
                        }else{
                            waistHipViewHolder.statusText.setText(this.context.getString(2131886976));
                            waistHipViewHolder.statusText.setTextColor(ContextCompat.getColor(this.context, R.color.round_value_red));
                            waistHipViewHolder.statusText.setBackground(ContextCompat.getDrawable(this.context,R.drawable.btn_record_red));
                        }
                    }else {
                        if(hW <0.8){
                            waistHipViewHolder.statusText.setText(this.context.getString(2131888432));
                            waistHipViewHolder.statusText.setTextColor(ContextCompat.getColor(this.context, R.color.round_value_green));
                            waistHipViewHolder.statusText.setBackground(ContextCompat.getDrawable(this.context, R.drawable.btn_record_green));
                        }else {
                            waistHipViewHolder.statusText.setText(this.context.getString(2131886976));
                            waistHipViewHolder.statusText.setTextColor(ContextCompat.getColor(this.context, R.color.round_value_red));
                            waistHipViewHolder.statusText.setBackground(ContextCompat.getDrawable(this.context,R.drawable.btn_record_red));
                        }
                    }
                    // Confirming sends this record's date with type code 3.
                    v.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            new MaterialDialog.Builder(context)
                                    .autoDismiss(false)
                                    .title(R.string.remind)
                                    .titleColorRes(R.color.black)
                                    .titleGravity(GravityEnum.CENTER)
                                    .content(R.string.delete_measure_data_point_out2)
                                    .contentGravity(GravityEnum.CENTER)
                                    .negativeColorRes(R.color.black_50)
                                    .negativeText(R.string.cancel)
                                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                            dialog.dismiss();
                                        }
                                    })
                                    .positiveText(2131887417)
                                    .positiveColorRes(R.color.predefine_color_assist_red)
                                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                            dialog.dismiss();
                                            activity.submitRecord(record3.getCH_date(), 3);
                                        }
                                    }).show();
                            return true;
                        }
                    });
                    break;
                case 2:
                    // Height and weight rows show both values and a BMI from weight over height in
                    // metres squared, rounded to one decimal before grading.
                    final HeightWeightModel record2 = (HeightWeightModel) items.get(position);
                    heightWeightViewHolder.dateText.setText(record2.getCH_date().substring(0, 10).replaceAll("-", "."));
                    heightWeightViewHolder.heightText.setText(record2.getCH_height() + "");
                    heightWeightViewHolder.weightText.setText(record2.getCH_weight() + "");
                    Float weightAndHeight = new Float(0);
                    // Height is divided by 100 before squaring, so it is read as centimetres.
                    // Example: 70 and 175 give 70 / 3.0625 = 22.857, formatted as "22.9" and
                    // parsed back. Locale.US keeps '.' as the separator, which Float.parseFloat
                    // needs.
                    weightAndHeight = Float.parseFloat(new DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.US)).format(record2.getCH_weight().floatValue()/((record2.getCH_height().floatValue()/100.0F)*(record2.getCH_height().floatValue()/100.0F))));
                    // Same float-to-text-to-double step as the waist and hip ratio, so the rounded
                    // 22.9 compares exactly against the one-decimal band limits.
                    Double whD = Double.parseDouble(String.valueOf(weightAndHeight));
                    heightWeightViewHolder.bmiText.setText(whD + "");
                    // Because BMI is already rounded to tenths, every value lands in one band. The
                    // bands are below 18.5 (blue), 18.5 to 23.9 (green), 24.0 to 27.9 (yellow),
                    // 28.0 to 32.0 (red) and above 32.0 (purple). Example: 22.9 is green.
                    if(whD < 18.5){
                        heightWeightViewHolder.statusText.setText(this.context.getString(2131890053));
                        heightWeightViewHolder.statusText.setTextColor(ContextCompat.getColor(this.context,R.color.predefine_font_blue));
                        heightWeightViewHolder.statusText.setBackground(ContextCompat.getDrawable(this.context,R.drawable.btn_record_blue));
                    }else if (18.5<=whD&&whD<=23.9){
                        heightWeightViewHolder.statusText.setText(this.context.getString(2131888432));
                        heightWeightViewHolder.statusText.setTextColor(ContextCompat.getColor(this.context, R.color.round_value_green));
                        heightWeightViewHolder.statusText.setBackground(ContextCompat.getDrawable(this.context, R.drawable.btn_record_green));
                    }else if (24.0<=whD&&whD<=27.9){
                        heightWeightViewHolder.statusText.setText(this.context.getString(2131888503));
                        heightWeightViewHolder.statusText.setTextColor(ContextCompat.getColor(this.context, R.color.round_value_yellow));
                        heightWeightViewHolder.statusText.setBackground(ContextCompat.getDrawable(this.context, R.drawable.btn_record_yellow));
                    }else if (28.0<=whD&&whD<=32.0){
                        heightWeightViewHolder.statusText.setText(this.context.getString(2131886983));
                        heightWeightViewHolder.statusText.setTextColor(ContextCompat.getColor(this.context,R.color.round_value_red));
                        heightWeightViewHolder.statusText.setBackground(ContextCompat.getDrawable(this.context,R.drawable.btn_record_red));
                    }else if (32.0<whD){
                        heightWeightViewHolder.statusText.setText(this.context.getString(2131890095));
                        heightWeightViewHolder.statusText.setTextColor(ContextCompat.getColor(this.context,R.color.round_value_purple));
                        heightWeightViewHolder.statusText.setBackground(ContextCompat.getDrawable(this.context,R.drawable.btn_record_purple));
                    }

                    // Confirming sends this record's date with type code 2.
                    v.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            new MaterialDialog.Builder(context)
                                    .autoDismiss(false)
                                    .title(R.string.remind)
                                    .titleColorRes(R.color.black)
                                    .titleGravity(GravityEnum.CENTER)
                                    .content(R.string.delete_measure_data_point_out2)
                                    .contentGravity(GravityEnum.CENTER)
                                    .negativeColorRes(R.color.black_50)
                                    .negativeText(R.string.cancel)
                                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                            dialog.dismiss();
                                        }
                                    })
                                    .positiveText(2131887417)
                                    .positiveColorRes(R.color.predefine_color_assist_red)
                                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                            dialog.dismiss();
                                            activity.submitRecord(record2.getCH_date(), 2);
                                        }
                                    }).show();
                            return true;
                        }
                    });
                    break;
            }

        }catch (Exception e){
            // Reached for any failure while reusing, building or binding the row, such as a bad
            // cast, an unparseable number or a short date; the trace is printed and the row is
            // still returned.
            e.printStackTrace();
            if (v != null) {
                // Removes any long-press listener, including one left from the row's previous
                // record, so a row whose bind failed cannot send a deletion for a record it does
                // not show.
                v.setOnLongClickListener(null);
            }
        }
        // Returns the reused or newly inflated row. If there was no row to reuse and recordType
        // matched no case, v is still null here.
        return v;
    }

    /**
     * Holds the row's date, status, height, weight and BMI text views, looked up once at inflation
     * for type 2.
     */
    class HeightWeightViewHolder {
        TextView dateText = null;
        TextView statusText = null;
        TextView heightText = null;
        TextView weightText = null;
        TextView bmiText = null;
    }

    /**
     * Holds the row's status, date, waist, hip and ratio text views for type 3.
     */
    class WaistHipViewHolder {
        TextView statusText = null;
        TextView dateText = null;
        TextView waistText = null;
        TextView hipText = null;
        TextView ratioText = null;
    }

    /**
     * Type 4 rows have only a date and a value, so there is no status view to colour.
     */
    class HbAlcViewHolder {
        TextView dateText = null;
        TextView valueText = null;
    }

    /**
     * Holds the row's date, status, high, low and heart rate text views for type 5.
     */
    class BloodPressureViewHolder {
        TextView dateText = null;
        TextView statusText = null;
        TextView highText = null;
        TextView lowText = null;
        TextView heartRateText = null;
    }

    /**
     * Holds each eye's value and naked or corrected label for type 6; the label views are the ones
     * hidden when the value is 0.
     */
    class VisionViewHolder {
        TextView dateText = null;
        TextView leftValueText = null;
        TextView leftNakedText = null;
        TextView rightValueText = null;
        TextView rightNakedText = null;
    }

    /**
     * Holds date, status, LDL and triglyceride views for type 8; TC and HDL have no view because
     * they are only used for grading.
     */
    class BloodFatViewHolder {
        TextView dateText = null;
        TextView statusText = null;
        TextView ldlText = null;
        TextView triglycerideText = null;
    }
}
