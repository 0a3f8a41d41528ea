/*
 * A list adapter that shows one row per blood-glucose reading from a diet record and colours the
 * row by a status. getView copies the reading's value, category and target list into a
 * MeasureGlucoseModel, has GlucoseUtils.computeStatus grade it, then hands the status to
 * setMatchingBackground, which picks a yellow, red or green shape.
 */
package diet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.health2.GlucoseUtils;

import com.ellelor.chronos.patient.module_business.model.bloodglucose.MeasureGlucoseModel;
import com.ellelor.chronos.patient.module_business.model.diet.DietModel;

import io.rong.callkit.R;

import java.util.List;

public class DietGlucoseAdapter extends BaseAdapter {
    private List<DietModel.GlucosesBean> glucoses;
    private LayoutInflater inflater;
    private Context context;

    public DietGlucoseAdapter(Context context, List<DietModel.GlucosesBean> glucoses) {
        this.glucoses = glucoses;
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public int getCount() {
        return glucoses.size();
    }

    @Override
    public Object getItem(int i) {
        return glucoses.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder2 viewHolder;
        if (view == null) {
            // Rows are inflated once and reused; the holder stored as the tag saves the
            // findViewById lookups on recycled rows.
            view = inflater.inflate(R.layout.item_blood_glucose_info3, null);
            viewHolder = new ViewHolder2();
            viewHolder.bgText = (TextView) view.findViewById(R.id.bg_text);
            viewHolder.layout = (LinearLayout) view.findViewById(R.id.ll);
            view.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder2) view.getTag();

        }
        DietModel.GlucosesBean model = glucoses.get(i);
        // A null entry leaves the row exactly as inflated or as recycled, including an older
        // background colour.
        if (model != null) {

            viewHolder.bgText.setText(model.getBg() + "");
            MeasureGlucoseModel recordGlucoseModel = new MeasureGlucoseModel();
            recordGlucoseModel.setBg(model.getBg());
            recordGlucoseModel.setCategory(model.getCategory());
            // The target list is unboxed into a float array because that is the form
            // MeasureGlucoseModel takes. getTarget() must be non-null here, or the row fails.
            float[] floats = new float[model.getTarget().size()];
            for (int j = 0; j < model.getTarget().size(); j++) {
                floats[j] = model.getTarget().get(j);
            }
            recordGlucoseModel.setTarget(floats);
            int status = GlucoseUtils.computeStatus(recordGlucoseModel);
            setMatchingBackground(context, viewHolder.layout, status, 1);
        }
        return view;
    }

    class ViewHolder2 {

        TextView bgText;
        LinearLayout layout;
    }

    /**
     * Status 3 maps to yellow and 1 to red; every other value, including unknown ones, falls
     * through to green.
     */
    public static void setMatchingBackground(Context context, LinearLayout layout, int status, int battery) {
        if (status == 3) {
            layout.setBackgroundResource(R.drawable.a_shape_blood_sugar_matching_yellow);
        } else if (status == 1) {
            layout.setBackgroundResource(R.drawable.a_shape_blood_sugar_matching_red);
        } else {
            layout.setBackgroundResource(R.drawable.a_shape_blood_sugar_matching_green);
        }
    }

}
