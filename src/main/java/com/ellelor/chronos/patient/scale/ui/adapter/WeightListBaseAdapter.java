/*
 * Feeds a RecyclerView with ScaleDataModel weighing records followed by at most one trailing slot,
 * which is either a loading row or a footer view supplied by the caller. getItemCount and
 * getItemViewType agree that the slot sits at index data.size(); the first record gets its own
 * type code, and onCreateViewHolder maps each code to a holder over an inflated layout. Binding
 * the loading row calls the registered OnLoadMoreListener, and loadingMore suppresses repeat calls
 * until setLoadMoreStatus resets it. Subclasses fill the rows through the empty bindContentItem
 * and bindOtherItem hooks, casting the holder to ViewHolderOne or ViewHolderTwo to reach its
 * views.
 */
package com.ellelor.chronos.patient.scale.ui.adapter;

import android.animation.Animator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.animation.AlphaInAnimation;
import com.chad.library.adapter.base.animation.BaseAnimation;
import com.ellelor.chronos.patient.module_business.model.scale.ScaleDataModel;
import com.ellelor.chronos.patient.scale.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class WeightListBaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private boolean animationEnabled;
    private boolean animationFirstOnly;
    private int animationDuration;
    /**
     * True means the trailing slot is the loading row; false means it is footerView, if one is
     * set.
     */
    private boolean loadMoreEnabled;
    /**
     * Set just before the listener is called and cleared only in setLoadMoreStatus, so repeated
     * binds of the loading row send one request, not many.
     */
    private boolean loadingMore;
    protected List<ScaleDataModel> data;
    private OnLoadMoreListener loadMoreListener;
    protected Context context;
    private View footerView;
    private BaseAnimation customAnimation;
    private BaseAnimation defaultAnimation;
    private Interpolator interpolator;
    /**
     * Highest position animated so far, starting at -1 so that position 0 counts as new on the
     * first bind.
     */
    private int lastAnimatedPosition;

    /**
     * The animation defaults set here are a 300 ms duration, a linear interpolator and an alpha
     * fade-in, with animationEnabled off.
     */
    public WeightListBaseAdapter(Context context, ArrayList<ScaleDataModel> data) {
        this.loadingMore = false;
        this.animationFirstOnly = true;
        this.animationEnabled = false;
        this.interpolator = new LinearInterpolator();
        this.animationDuration = 300;
        this.lastAnimatedPosition = -1;
        this.defaultAnimation = new AlphaInAnimation();
        this.data = data;
        this.context = context;
    }

    /**
     * Choosing a footer view turns load-more off, because the single trailing slot can hold only
     * one of the two; notifyDataSetChanged redraws the list so the new slot appears.
     */
    public void setFooterView(View footerView) {
        this.loadMoreEnabled = false;
        this.footerView = footerView;
        this.notifyDataSetChanged();
    }

    public List getData() {
        return this.data;
    }

    /**
     * The count is 0 or 1; it matters only while load-more is off, since getItemCount always
     * reserves the slot when load-more is on.
     */
    public int getFooterViewsCount() {
        return this.footerView == null ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        // Rows, plus one trailing slot for load-more or a footer. For example, 5 rows with
        // load-more on and a footer set gives 6.
        return this.data.size() + (this.loadMoreEnabled ? 1 : this.getFooterViewsCount());
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an item's id is not stable across inserts or removals above
        // it.
        return position;
    }

    protected View getItemView(int layoutResId, ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
    }

    // 128: loading footer, 256: custom footer view, 11: first item, 12: other items
    @Override
    public int getItemViewType(int position) {
        // For example, with 3 records, positions 0, 1 and 2 give 11, 12 and 12, and position 3
        // gives 128 or 256; an empty list with load-more on yields only the loading row, as type
        // 128.
        if (position == this.data.size()) {
            return this.loadMoreEnabled ? 128 : 256;
        } else {
            return position == 0 ? 11 : 12;
        }
    }

    protected void bindContentItem(BaseViewHolder helper, ScaleDataModel model) {
    }

    /**
     * Callers use this once a page has loaded: passing false hides the loading row when nothing is
     * left, and true re-arms it; either way loadingMore is reset.
     */
    public void setLoadMoreStatus(boolean enabled, boolean showFooterImediate) {
        this.loadMoreEnabled = enabled;
        this.loadingMore = false;
        if (showFooterImediate) {
            this.notifyDataSetChanged();
        }
    }

    protected void bindOtherItem(BaseViewHolder helper, ScaleDataModel model) {
    }

    /**
     * Registering a listener also enables load-more, which replaces any footer view in the
     * trailing slot, but the list refreshes only at the next notify.
     */
    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreEnabled = true;
        this.loadMoreListener = listener;
    }

    /**
     * Stores the caller's list by reference and redraws everything; item animations still depend
     * on lastAnimatedPosition, which this does not reset.
     */
    public void replaceData(List<ScaleDataModel> data) {
        this.data = data;
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The holders built here are ViewHolderOne, ViewHolderTwo or FooterViewHolder, so record
        // rows go through the bindOtherItem branch unless a subclass creates ContentViewHolder.
        if (holder instanceof ContentViewHolder) {
            this.bindContentItem((BaseViewHolder) holder, this.data.get(position));
            // Animates a row when animation is on and either every bind animates or the row lies
            // past the last animated one; lastAnimatedPosition then moves up to this position.
            if (this.animationEnabled && (!this.animationFirstOnly || position > this.lastAnimatedPosition)) {
                // A custom animation, when set, takes precedence over the default alpha fade-in.
                BaseAnimation anim = this.customAnimation;
                if (anim == null) {
                    anim = this.defaultAnimation;
                }

                Animator[] animators = anim.getAnimators(holder.itemView);
                int count = animators.length;

                for (int index = 0; index < count; ++index) {
                    Animator animator = animators[index];
                    animator.setDuration(this.animationDuration).start();
                    animator.setInterpolator(this.interpolator);
                }

                this.lastAnimatedPosition = position;
            }
        } else {
            if (holder instanceof FooterViewHolder) {
                // The loading row triggers a request only when load-more is on, no request is
                // pending and a listener is registered; a 256 footer bound while load-more is off
                // does nothing here.
                if (this.loadMoreEnabled && !this.loadingMore && this.loadMoreListener != null) {
                    this.loadingMore = true;
                    this.loadMoreListener.onLoadMoreRequested();
                    // Making the row span every column keeps it on its own line below the records
                    // in a staggered grid.
                    if (holder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                        ((StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams()).setFullSpan(true);
                    }
                }
            } else if (!(holder instanceof HeadViewHolder)) {
                // Non-footer, non-header holders receive the record at the same position, which is
                // valid because trailing-slot positions never reach this branch.
                this.bindOtherItem((BaseViewHolder) holder, this.data.get(position));
            }

        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 128) {
            // Inflated with attachToRoot false so the RecyclerView can attach the row itself.
            return new FooterViewHolder(this.getItemView(R.layout.module_scale_def_loading, parent));
        } else if (viewType == 11) {
            // Types 11 and 12 build the same holder and layout, so the first-row distinction is
            // available only through getItemViewType.
            return new ViewHolderTwo(this.getItemView(R.layout.module_scale_list_item2, parent));
        } else if (viewType == 12) {
            return new ViewHolderTwo(this.getItemView(R.layout.module_scale_list_item2, parent));
        } else if (viewType == 256) {
            // Wraps the caller's footerView directly; this type is requested only when footerView
            // is non-null, because getItemCount adds no slot otherwise.
            return new FooterViewHolder(this.footerView);
        } else {
            // Any other type code gets the detailed module_scale_list_item1 layout with
            // ViewHolderOne.
            return new ViewHolderOne(this.getItemView(R.layout.module_scale_list_item1, parent));
        }
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface AnimationType {
    }

    public static class HeadViewHolder extends BaseViewHolder {
        public HeadViewHolder(View view) {
            super(view);
        }
    }

    public static class ContentViewHolder extends BaseViewHolder {
        public ContentViewHolder(View view) {
            super(view);
        }
    }

    public static class FooterViewHolder extends BaseViewHolder {
        public FooterViewHolder(View view) {
            super(view);
        }
    }

    public interface OnLoadMoreListener {
        void onLoadMoreRequested();
    }

    /**
     * Holds the compact record row from module_scale_list_item2, with date, time, weight and BMI
     * text, looked up once when the holder is created.
     */
    public static class ViewHolderTwo extends BaseViewHolder {
        protected LinearLayout item2Layout;
        TextView timeText;
        TextView dateText;
        TextView bmiValueText;
        TextView weightValueText;

        public ViewHolderTwo(View view) {
            super(view);
            this.bmiValueText = view.findViewById(R.id.txt_bmi_value);
            this.dateText = view.findViewById(R.id.txt_date);
            this.timeText = view.findViewById(R.id.txt_time);
            this.weightValueText = view.findViewById(R.id.txt_weight_value);
            this.item2Layout = view.findViewById(R.id.lin_item2);
        }
    }

    /**
     * Holds the detailed record row from module_scale_list_item1, with target-weight layouts, a
     * change value and a text, unit and image set for each body measure, all found once when the
     * holder is created.
     */
    public static class ViewHolderOne extends BaseViewHolder {
        protected TextView targetFinishText;
        protected TextView valueText;
        protected TextView targetWeightText;
        protected TextView deltaValueText;
        protected TextView statusText;
        protected TextView timeText;
        protected TextView plusReduceText;
        protected TextView bodyfatUnitText;
        protected TextView muscleUnitText;
        protected TextView exceptFatUnitText;
        protected TextView bodywaterUnitText;
        protected TextView proteinUnitText;
        protected TextView bonesaltUnitText;
        protected TextView visceralFatUnitText;
        protected TextView metabolicageUnitText;
        protected TextView bmrUnitText;
        protected TextView bmiValueText;
        protected TextView bodyfatValueText;
        protected TextView muscleValueText;
        protected TextView exceptFatValueText;
        protected TextView bodywaterValueText;
        protected TextView proteinValueText;
        protected TextView bonesaltValueText;
        protected TextView visceralFatValueText;
        protected TextView metabolicageValueText;
        protected TextView bmrValueText;
        protected ImageView bmiImage;
        protected ImageView bodyfatImage;
        protected ImageView muscleImage;
        protected ImageView exceptFatImage;
        protected ImageView bodywaterImage;
        protected ImageView proteinImage;
        protected ImageView bonesaltImage;
        protected ImageView visceralFatImage;
        protected ImageView metabolicageImage;
        protected ImageView bmrImage;
        protected LinearLayout noTargetLayout;
        protected LinearLayout hasTargetLayout;
        protected LinearLayout updateTargetLayout;

        protected LinearLayout item1Layout;

        public ViewHolderOne(View view) {
            super(view);
            this.targetFinishText = view.findViewById(R.id.txt_target_finish);
            this.valueText = view.findViewById(R.id.txt_value);
            this.targetWeightText = view.findViewById(R.id.txt_target_weight);
            this.deltaValueText = view.findViewById(R.id.txt_Dvalue);
            this.statusText = view.findViewById(R.id.txt_status);
            this.timeText = view.findViewById(R.id.txt_time);
            this.plusReduceText = view.findViewById(R.id.txt_plus_reduce);
            this.bodyfatUnitText = view.findViewById(R.id.Bodyfat_unit);
            this.muscleUnitText = view.findViewById(R.id.Muscle_unit);
            this.exceptFatUnitText = view.findViewById(R.id.Except_fat_unit);
            this.bodywaterUnitText = view.findViewById(R.id.Bodywater_unit);
            this.proteinUnitText = view.findViewById(R.id.Protein_unit);
            this.bonesaltUnitText = view.findViewById(R.id.Bonesalt_unit);
            this.visceralFatUnitText = view.findViewById(R.id.Visceral_fat_unit);
            this.metabolicageUnitText = view.findViewById(R.id.Metabolicage_unit);
            this.bmrUnitText = view.findViewById(R.id.Bmr_unit);
            this.bmiValueText = view.findViewById(R.id.BMI_value);
            this.bodyfatValueText = view.findViewById(R.id.Bodyfat_value);
            this.muscleValueText = view.findViewById(R.id.Muscle_value);
            this.exceptFatValueText = view.findViewById(R.id.Except_fat_value);
            this.bodywaterValueText = view.findViewById(R.id.Bodywater_value);
            this.proteinValueText = view.findViewById(R.id.Protein_value);
            this.bonesaltValueText = view.findViewById(R.id.Bonesalt_value);
            this.visceralFatValueText = view.findViewById(R.id.Visceral_fat_value);
            this.metabolicageValueText = view.findViewById(R.id.Metabolicage_value);
            this.bmrValueText = view.findViewById(R.id.Bmr_value);
            this.bmiImage = view.findViewById(R.id.image_bmi);
            this.bodyfatImage = view.findViewById(R.id.image_bodyfat);
            this.muscleImage = view.findViewById(R.id.image_muscle);
            this.exceptFatImage = view.findViewById(R.id.image_except_fat);
            this.bodywaterImage = view.findViewById(R.id.image_bodywater);
            this.proteinImage = view.findViewById(R.id.image_protein);
            this.bonesaltImage = view.findViewById(R.id.image_bonesalt);
            this.visceralFatImage = view.findViewById(R.id.image_visceral_fat);
            this.metabolicageImage = view.findViewById(R.id.image_metabolicage);
            this.bmrImage = view.findViewById(R.id.image_bmr);

            // Of the no-target and has-target layouts, the binding code is expected to show one
            // and hide the other, based on whether a target weight exists.
            this.noTargetLayout = view.findViewById(R.id.lin_weight_hasno_target);
            this.hasTargetLayout = view.findViewById(R.id.lin_weight_has_target);
            this.updateTargetLayout = view.findViewById(R.id.lin_update_target);
            this.item1Layout = view.findViewById(R.id.lin_item1);
        }
    }
}
