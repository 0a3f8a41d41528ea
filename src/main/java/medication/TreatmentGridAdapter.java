/*
 * Shows treatments as grid cells, each with its content text, and marks a cell as selected when
 * that treatment's isSelect flag is 1. Cells are recycled through a GridViewHolder kept in the
 * view's tag.
 */
package medication;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellelor.chronos.patient.module_business.model.treatment.Treatment;

import io.rong.callkit.R;

import java.util.ArrayList;

public class TreatmentGridAdapter extends BaseAdapter {

    private LayoutInflater inflater = null;
    private ArrayList<Treatment> treatments = null;
    private Activity activity = null;
    private int selectedIndex = 0;
    private GridView gridView = null;


    /**
     * Caches the name, check mark and container views of one cell.
     */
    public class GridViewHolder {
        public TextView nameText = null;
        public ImageView checkImage = null;
        public LinearLayout itemContainer = null;
    }

    public TreatmentGridAdapter(Activity activity, ArrayList<Treatment> treatments,GridView gridView, int selectedIndex) {
        this.activity = activity;
        this.treatments = treatments;
        this.gridView = gridView;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public int getCount() {
        return treatments.size();
    }

    @Override
    public Object getItem(int position) {
        return treatments.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * TargetApi only silences lint's API-level checks for this method; it adds no runtime version
     * guard.
     */
    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        GridViewHolder holder;
		// New cells are inflated without a parent and their views are looked up once; recycled
		// cells reuse the holder.
		if (view == null) {
			view = activity.getLayoutInflater().inflate(
					R.layout.item_treatment_grid_view, null);
			holder = new GridViewHolder();
            holder.nameText = (TextView) view.findViewById(R.id.nameText);
			holder.checkImage = (ImageView) view.findViewById(R.id.checkImage);
			holder.itemContainer = (LinearLayout) view
					.findViewById(R.id.itemContainer);
			view.setTag(holder);
        } else {
            holder = (GridViewHolder) view.getTag();
        }

        holder.nameText.setText(treatments.get(position).getContent());

        // Selection comes from each treatment's own flag. A value of 1 shows the check mark and
        // the selected background, and any other value, including 0, hides the mark and uses
        // white. Both branches set both views so recycled cells reset.
        if ((treatments.get(position)).getIsSelect() == 1) {
            holder.checkImage.setVisibility(View.VISIBLE);
            holder.itemContainer.setBackgroundResource(R.mipmap.testing_scheme_set);
        } else {
            holder.checkImage.setVisibility(View.GONE);
            holder.itemContainer.setBackgroundResource(R.color.white);
        }
        
        return view;
    }
}
