/*
 * Shows insulin items grouped under sticky headers by CH_type, one of five kinds (rapid, short,
 * intermediate, long and premixed), and forwards delete and row taps to a listener. The base
 * adapter builds row holders and calls convert for each item row; the sticky-header library calls
 * getHeaderId to decide which rows share a header and onBindHeaderViewHolder to write its label.
 * items and the base adapter's data point to the same list, kept so by the constructor and
 * setData, so header lookups and the last-row check see the rows on screen.
 * setOnInsulinClickListener must be called before any tap reaches a row.
 */
package com.ellelor.chronos.patient.medication.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import app.util.BadgeViews;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ellelor.chronos.patient.medication.R;
import com.ellelor.chronos.patient.medication.R;
import com.ellelor.chronos.patient.module_business.model.medication.NewMedicationtItemModel;

import java.util.List;

public class InsulinListAdapter extends BaseQuickDietAdapter<NewMedicationtItemModel> implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {
    private Activity activity;
    private List<NewMedicationtItemModel> items;
    private InsulinClickListener clickListener;
    /**
     * These view fields are reassigned on every convert call, so they only hold the views of the
     * row bound most recently.
     */
    private TextView timeView;
    private TextView titleView;
    private TextView unitTitleView;
    private TextView chineseTitleView;
    private TextView unitView;
    private RelativeLayout contentLayout;
    private ImageView deleteIcon;
    private int itemType;
    private LinearLayout dosageLayout;
    private View emptyView;



    public InsulinListAdapter(Activity activity, int layoutResId, List<NewMedicationtItemModel> items, int itemType) {
        super(activity, layoutResId, items);
        this.activity = activity;
        // Header lookups read the rows the base class shows, here and after setData.
        this.items = data;
        this.itemType = itemType;

    }

    @Override
    public void setData(List<NewMedicationtItemModel> data) {
        // Repoints items before the base class stores the list and refreshes, so header lookups
        // never read the old list.
        this.items = data;
        super.setData(data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.module_medication_insulin_list_head, parent, false);

        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any exception, such as an index outside items, is printed and the header keeps whatever
        // text it had.
        try {
            LinearLayout header = (LinearLayout) holder.itemView;
             TextView tv_time =(TextView) header.findViewById(R.id.txt_listitem_diethistory_time);

            // A type outside 1 to 5 leaves the text untouched, so a recycled header keeps its
            // previous label.
            if(items.get(position).getCH_type() == 1) {
                tv_time.setText("(超短效)速效");
            }else if(items.get(position).getCH_type() == 2){
                tv_time.setText("短效");
            }else if(items.get(position).getCH_type() == 3){
                tv_time.setText("中效");
            }else if(items.get(position).getCH_type() == 4){
                tv_time.setText("长效");
            }else if(items.get(position).getCH_type() == 5){
                tv_time.setText("预混");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public long getHeaderId(int position) {
        // Types outside 1 to 5 all get -1, which also keeps the null branch below from being
        // reached.
        if (items.get(position).getCH_type() < 1 || items.get(position).getCH_type() > 5) {
            return -1;
        }
        // The id is the first character of the label read as a long, so rows of one type share a
        // header; type 3 gives '中', type 1 gives '('.
        return (items.get(position).getCH_type()==1?"(超短效)速效" :
                (items.get(position).getCH_type()==2?"短效" :
                        (items.get(position).getCH_type()==3?"中效" :
                                (items.get(position).getCH_type()==4?"长效" :
                                        (items.get(position).getCH_type()==5?"预混" :
                                                null)))))
                .subSequence(0, 1).charAt(0);
    }

    @Override
    protected void convert(BaseViewHolder holder, final NewMedicationtItemModel item, int position) {
        try {
            // Assumes the row layout's root is a RelativeLayout; a failed cast is caught below and
            // the row is left unbound.
            final RelativeLayout itemLayout = (RelativeLayout) ((ContentViewHolder) holder).itemView;

            contentLayout = (RelativeLayout) itemLayout.findViewById(R.id.rl_content);

            titleView = (TextView) itemLayout.findViewById(R.id.tv_medi_title);
            unitTitleView = (TextView) itemLayout.findViewById(R.id.title_unit);

            timeView = (TextView) itemLayout.findViewById(R.id.tv_time);
            unitView = (TextView) itemLayout.findViewById(R.id.tv_unit);
            deleteIcon = (ImageView) itemLayout.findViewById(R.id.iv_delete);
            dosageLayout = (LinearLayout) itemLayout.findViewById(R.id.ll_add_dosage);
            emptyView = itemLayout.findViewById(R.id.view_empty);
            chineseTitleView = (TextView) itemLayout.findViewById(R.id.tv_medi_title_chinese_medicine);

            // The spacer shows only under the last item of the whole list.
            if (position == items.size() - 1) {//所有类型的最后一个显示
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }
            BadgeViews.setDisplayNameByType(titleView, item.getFull_name(), item.getCH_alias(), item.getCH_display_name(), item.getCH_category());
            unitTitleView.setText(item.getCH_specification());
            // Category 4 shows the name in the alternate title view and hides the main title and
            // unit.
            if (item.getCH_category() == 4) {
                unitView.setVisibility(View.GONE);
                titleView.setVisibility(View.GONE);
                chineseTitleView.setVisibility(View.VISIBLE);
                BadgeViews.setDisplayNameByType(chineseTitleView, item.getFull_name(), item.getCH_alias(), item.getCH_display_name(), item.getCH_category());

            } else {
                unitView.setVisibility(View.VISIBLE);
                titleView.setVisibility(View.VISIBLE);
                chineseTitleView.setVisibility(View.GONE);
                unitView.setText(item.getCH_specification());
            }
            // A zero dosage hides the dosage block, but its text is still set below.
            if (item.getDosage() == 0) {
                dosageLayout.setVisibility(View.GONE);
            } else {
                dosageLayout.setVisibility(View.VISIBLE);
            }
            timeView.setText(item.getDosage() + "");
            // This overwrites the specification text set above for other categories, so unitView
            // ends up showing the unit.
            unitView.setText(item.getCH_specification_unit());
            deleteIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Needs the listener set beforehand; the item is captured when the row is
                    // bound.
                    clickListener.onDeleteClick(item);
                }
            });
            contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the data index captured at bind time, not one looked up at tap
                    // time.
                    clickListener.onItemClick(item, itemLayout, position);
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void setOnInsulinClickListener(InsulinClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface InsulinClickListener {
        void onDeleteClick(NewMedicationtItemModel item);

        void onItemClick(NewMedicationtItemModel item, View itemLayout, int position);
    }
}
