/*
 * Lists the drug dosage entries of a RealmList, one freshly inflated row per entry. Each row shows
 * the drug's name, trade name (or "-" when empty), specification, dosage form, manufacturer,
 * frequency and intake method. The dosing string is split on "/" and each amount is divided by the
 * number parsed from the drug's specification unit. The result is formatted to at most two
 * decimals and suffixed with the drug's display unit. Frequency codes are matched against a
 * parallel array of labels, and the method code 1 to 6 is switched to a label.
 */
package com.ellelor.chronos.patient.adapter.treatment;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.module_business.model.treatment.DrugDosageModel;
import com.ellelor.chronos.patient.util.LogUtil;

import io.realm.RealmList;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AdviceMedicineAdapter extends BaseAdapter {

    private Activity mContext;
    private LayoutInflater layout_inflater = null;
    private RealmList<DrugDosageModel> advice_medicines_list = null;
    // 市售单位
    private static final String[] units = {"g", "mg", "ug", "国际单位(IU)", "单位", "万国际单位(万IU)"};

    public AdviceMedicineAdapter(Activity context, RealmList<DrugDosageModel> advice_medicines_list) {
        this.mContext = context;
        this.advice_medicines_list = advice_medicines_list;
    }

    /**
     * Parallel arrays matched by index: code i shows label i, so "BID" (index 1) shows the
     * morning-and-evening label; both arrays must keep the same order and length.
     */
    private String[] frequencys = {"早、中、晚各一次", "早、晚各一次", "白天一次",
            "每晚一次", "每六小时一次", "每八小时一次"};
    private String[] frequencys_code = {"TID", "BID", "QD",
            "QN", "Q6H", "Q8H"};

    @Override
    public int getCount() {
        // The list is stored as passed and read directly, so it must be non-null.
        return advice_medicines_list.size();
    }

    @Override
    public Object getItem(int position) {
        return advice_medicines_list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated with no parent on every call, so convertView is never reused and
        // each row is fully bound from scratch.
        layout_inflater = mContext.getLayoutInflater();
        View v = layout_inflater.inflate(R.layout.item_advice_addmedcine, null);

        TextView product_name = (TextView) v.findViewById(R.id.product_name);
        TextView product_alias = (TextView) v.findViewById(R.id.product_alias);
        TextView product_dosage = (TextView) v
                .findViewById(R.id.product_dosage);
        TextView product_frequency = (TextView) v
                .findViewById(R.id.product_frequency);
        TextView product_manufacturer = (TextView) v
                .findViewById(R.id.product_manufacturer);
        TextView product_take_ways = (TextView) v
                .findViewById(R.id.product_take_ways);

        TextView product_reguler = (TextView) v
                .findViewById(R.id.product_reguler);

        TextView product_dosade_form = (TextView) v
                .findViewById(R.id.product_dosade_form);


        product_name.setText(advice_medicines_list
                .get(position).getCH_drug_info().getCH_name());


        if (!advice_medicines_list
                .get(position).getCH_drug_info().getCH_alias().equals("")) {
            product_alias.setText("商品名称："
                    + advice_medicines_list
                    .get(position).getCH_drug_info().getCH_alias());
        } else {
            product_alias.setText("商品名称：" + "-");
        }

        product_reguler.setText("规格：" + advice_medicines_list
                .get(position).getCH_drug_info().getCH_specification());

        //处理剂型
        product_dosade_form.setText("剂型：" + advice_medicines_list
                .get(position).getCH_drug_info().getCH_dosage_form());
        //处理剂量
        String dosing = advice_medicines_list.get(position).getCH_dosing();
        // Split on "/" so a multi-dose entry such as "500/250" yields two amounts; each segment
        // must parse as a number or Double.parseDouble throws NumberFormatException.
        String[] dosings = dosing.split("/");
        //拼接为字符串
        String dosage_value = "";
        for (int i = 0; i < dosings.length; i++) {
            //拿到用量   拿到商品的规格和单位（制备量）
            Double dosage = Double.parseDouble(dosings[i]);
            // Example: specification unit "250mg" gives 250, so dosing "500/250" with display unit
            // U builds "2U/1U/" before the trailing slash is cut.
            Double dosageunit = getValueUnit(advice_medicines_list
                    .get(position).getCH_drug_info().getCH_specification_unit()).getValue();
            dosage_value += formatNumber((dosage / dosageunit)) + advice_medicines_list
                    .get(position).getCH_drug_info().getCH_display_unit() + "/";  // display_unit
        }

        // Split always yields at least one segment, so dosage_value ends with "/" here and
        // dropping its last character removes only that slash.
        product_dosage.setText("用量："
                + dosage_value.substring(0, dosage_value.length() - 1));

        // Every code is checked; if none matches, the frequency view keeps the text it was
        // inflated with.
        for (int i = 0; i < frequencys_code.length; i++) {
            if (frequencys_code[i].equals(advice_medicines_list
                    .get(position).getCH_frequency())) {
                product_frequency.setText("频次：" + frequencys[i]);
            }
        }
        product_manufacturer.setText("生产厂家："
                + advice_medicines_list
                .get(position).getCH_drug_info().getCH_manufacturer());
        String method = null;
        switch (advice_medicines_list
                .get(position).getCH_method()) {
            case 1:
                method = "餐前";
                break;
            case 2:
                method = "第一口主食";
                break;
            case 3:
                method = "随餐";
                break;
            case 4:
                method = "餐后";
                break;
            case 5:
                method = "随意";
                break;
            case 6:
                method = "睡前";
                break;
        }

        product_take_ways.setText("服用方式："
                + method);


        return v;
    }

    /**
     * Extracts the leading number and the remaining unit text from a specification unit. A "."
     * selects the decimal pattern: "0.25g" gives value 0.25 and unit "g", while "250mg" matches
     * "250m" and gives value 250 and unit "mg". The unit is made by removing every occurrence of
     * the number's text. With no match, the error is logged and the defaults (value 0, unit "g")
     * are returned.
     */
    private ValueUnit getValueUnit(String specification_unit) {

        Pattern p = null;
        if (specification_unit.contains(".")) {
            p = Pattern.compile("(\\d+\\.\\d+)(\\D)");
        } else {
            p = Pattern.compile("(\\d+)(\\D)");
        }
        Matcher m = p.matcher(specification_unit);

        ValueUnit txm = null;
        if (m.find()) {
            txm = new ValueUnit();
            txm.setValue(Double.parseDouble(m.group(1)));
            txm.setUnit(specification_unit.replace(m.group(1), ""));
        } else {
            LogUtil.e("分解错误 specification_unit = " + specification_unit);
            txm = new ValueUnit();
        }
        return txm;
    }

    private String getStr(double a) {
        DecimalFormat df = new DecimalFormat("0.00");
        String str = null;
        if (a == (int) a) {
            str = String.valueOf((int) a);
        } else {
            str = df.format(a);
        }
        System.out.println(str);
        return str;
    }

    /**
     * Number and unit pair produced by getValueUnit; the field defaults remain when parsing finds
     * no number.
     */
    private class ValueUnit {
        private double value = 0;
        private String unit = "g";

        public ValueUnit() {
        }

        public double getValue() {
            return value;
        }

        public void setValue(double value) {
            this.value = value;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }

    /**
     * Whole values print without decimals (2.0 gives "2"). Other values are rounded half-up to two
     * places via BigDecimal built from the string form, then returned as a double, which drops
     * trailing zeros. So 1.5 gives "1.5" and 2.675 gives "2.68", since building from the string
     * avoids binary rounding of the literal.
     */
    public String formatNumber(double value) {
        return (value == (int) value) ? String.valueOf((int) value) :
                String.valueOf(new BigDecimal(String.valueOf(value))
                        .setScale(2, BigDecimal.ROUND_HALF_UP)
                        .doubleValue());
    }

}
