/*
 * Binds one date's list of ExamItemModel into a row with five result slots. convert sets the
 * formatted date from the first element, shows the blank spacer only at the last position, and
 * empties every text in the five slots. It then places each element whose getCH_jyxmbm is 1638,
 * 1644, 1635, 1640 or 1641 into slots 1 to 5. For a matched slot the unit view is removed whenever
 * its text ends up empty, and status text that ExamDataUtils.isAbnormal flags is bold. itemCount,
 * set by the constructor, is the only state convert shares with it.
 */
package com.ellelor.chronos.patient.health.adatper;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ellelor.chronos.patient.health.R;
import com.ellelor.chronos.patient.module_business.model.health.examdata.ExamItemModel;

import java.util.ArrayList;
import java.util.List;

import util.ExamDataUtils;

public class UrineRoutineDatasAdapter extends BaseQuickAdapter<ArrayList<ExamItemModel>, BaseViewHolder> {
    /**
     * Fixed at construction from the data list's size; the last-row check relies on it.
     */
    private  int itemCount=0;
    public UrineRoutineDatasAdapter(int layoutResId, @Nullable List<ArrayList<ExamItemModel>> data) {
        super(layoutResId, data);
        // A null data list throws here, because size() is called on it.
        itemCount=data.size();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ArrayList<ExamItemModel> item) {
        // get(0) needs at least one element per date; the first element's date labels the whole
        // row.
        helper.setText(R.id.test_date, ExamDataUtils.formatDate(item.get(0).getCH_jyrq()));
        View blank=helper.getView(R.id.blank);
        // With five dates only layout position 4 shows the spacer; the else branch hides it on a
        // recycled holder.
        if (helper.getLayoutPosition() == itemCount - 1)
            blank.setVisibility(View.VISIBLE);
        else
            blank.setVisibility(View.GONE);
        // Only text is cleared here, not visibility or typeface, so each case below decides the
        // unit's visibility from its text after setting it.
        for (int id : new int[]{R.id.value_1, R.id.unit1, R.id.status_1, R.id.rang_1,
                R.id.value_2, R.id.unit2, R.id.status_2, R.id.rang_2,
                R.id.value_3, R.id.unit3, R.id.status_3, R.id.rang_3,
                R.id.value_4, R.id.unit4, R.id.status_4, R.id.rang_4,
                R.id.value_5, R.id.unit5, R.id.status_5, R.id.rang_5}) {
            helper.setText(id, "");
        }
        // In list order, a later element with the same code overwrites its slot; codes not in the
        // switch leave their slot with the empty text set above.
        for (int j = 0; j < item.size(); j++) {
            // each exam item code fills its own row; an empty unit is hidden
            switch (item.get(j).getCH_jyxmbm()) {
                case  1638:
                    helper.setText(R.id.value_1, item.get(j).getCH_shjg());
                    // A null unit skips this block, which leaves the text cleared above for the
                    // emptiness check below.
                    if (item.get(j).getCH_DW() != null) {
                        helper.setVisible(R.id.unit1, true);
                        helper.setText(R.id.unit1, item.get(j).getCH_DW());
                    }
                    // The check reads the view's current text rather than the element. A null unit
                    // leaves the text cleared, so the unit is set GONE. A non-null but empty unit
                    // is first made visible and then set GONE here. A unit with text stays
                    // visible.
                    View unit1=helper.getView(R.id.unit1);
                    TextView tv1=(TextView) unit1;
                    if (tv1.getText().toString().equals(""))
                        tv1.setVisibility(View.GONE);
                    helper.setText(R.id.status_1, item.get(j).getCH_jgzt());
                    helper.setText(R.id.rang_1, item.get(j).getCH_CKZ());
                    TextView textView1 = helper.getView(R.id.status_1);
                    // Bold marks statuses that isAbnormal flags; NORMAL is set otherwise because
                    // the clearing loop leaves the typeface from any earlier bind.
                    if (ExamDataUtils.isAbnormal(item.get(j).getCH_jgzt())){
                        textView1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    }else {
                        textView1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }
                    break;
                // Codes 1644, 1635, 1640 and 1641 repeat the slot 1 steps with their own view ids.
                case 1644:
                    helper.setText(R.id.value_2, item.get(j).getCH_shjg());
                    if (item.get(j).getCH_DW() != null) {
                        helper.setVisible(R.id.unit2, true);
                        helper.setText(R.id.unit2, item.get(j).getCH_DW());
                    }
                    View unit2=helper.getView(R.id.unit2);
                    TextView tv2=(TextView) unit2;
                    if (tv2.getText().toString().equals(""))
                        tv2.setVisibility(View.GONE);
                    helper.setText(R.id.status_2, item.get(j).getCH_jgzt());
                    helper.setText(R.id.rang_2, item.get(j).getCH_CKZ());

                    TextView textView2 = helper.getView(R.id.status_2);
                    if (ExamDataUtils.isAbnormal(item.get(j).getCH_jgzt())){
                        textView2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    }else {
                        textView2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }
                    break;
                case 1635:
                    helper.setText(R.id.value_3, item.get(j).getCH_shjg());
                    if (item.get(j).getCH_DW() != null) {
                        helper.setVisible(R.id.unit3, true);
                        helper.setText(R.id.unit3, item.get(j).getCH_DW());
                    }

                    View unit3=helper.getView(R.id.unit3);
                    TextView tv3=(TextView) unit3;
                    if (tv3.getText().toString().equals(""))
                        tv3.setVisibility(View.GONE);
                    helper.setText(R.id.status_3, item.get(j).getCH_jgzt());
                    helper.setText(R.id.rang_3, item.get(j).getCH_CKZ());


                    TextView textView3 = helper.getView(R.id.status_3);
                    if (ExamDataUtils.isAbnormal(item.get(j).getCH_jgzt())){
                        textView3.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    }else {
                        textView3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }
                    break;
                case 1640:
                    helper.setText(R.id.value_4, item.get(j).getCH_shjg());

                    if (item.get(j).getCH_DW() != null) {
                        helper.setVisible(R.id.unit4, true);
                        helper.setText(R.id.unit4, item.get(j).getCH_DW());
                    }
                    View unit4=helper.getView(R.id.unit4);
                    TextView tv4=(TextView) unit4;
                    if (tv4.getText().toString().equals(""))
                        tv4.setVisibility(View.GONE);
                    helper.setText(R.id.status_4, item.get(j).getCH_jgzt());
                    helper.setText(R.id.rang_4, item.get(j).getCH_CKZ());

                    TextView textView4 = helper.getView(R.id.status_4);
                    if (ExamDataUtils.isAbnormal(item.get(j).getCH_jgzt())){
                        textView4.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    }else {
                        textView4.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }
                    break;
                case 1641:
                    helper.setText(R.id.value_5, item.get(j).getCH_shjg());
                    if (item.get(j).getCH_DW() != null) {
                        helper.setVisible(R.id.unit5, true);
                        helper.setText(R.id.unit5, item.get(j).getCH_DW());
                    }

                    // As in the other slots, the emptiness test runs after the unit text is set,
                    // so it sees the final unit text for this element.
                    View unit5=helper.getView(R.id.unit5);
                    TextView tv5=(TextView) unit5;
                    if (tv5.getText().toString().equals("")) {
                        tv5.setVisibility(View.GONE);
                    }

                    helper.setText(R.id.status_5, item.get(j).getCH_jgzt());
                    helper.setText(R.id.rang_5, item.get(j).getCH_CKZ());

                    TextView textView5 = helper.getView(R.id.status_5);
                    if (ExamDataUtils.isAbnormal(item.get(j).getCH_jgzt())){
                        textView5.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    }else {
                        textView5.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }
                    break;

            }
        }
    }

}
