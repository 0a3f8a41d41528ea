/*
 * Shows medications under sticky headers by CH_type, type 1 for drugs used in the last half year
 * and type 2 for prescription drugs, and forwards taps and delete-icon presses to a listener. The
 * base adapter calls convert for each item row, while the sticky-header library reads getHeaderId
 * and onBindHeaderViewHolder, both indexing items. A long press on a non-prescription row opens a
 * confirm dialog; confirming calls the repository's deleteCommonMedicine and, on success, posts a
 * NewMedicationAddTypeEventModel on the event bus. The adapter itself does not remove the row from
 * its list.
 */
package com.ellelor.chronos.patient.medication.adapter;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import app.medication.MedicationRepository;
import app.util.BadgeViews;
import app.util.EventBusUtils;
import app.util.LogUtil2;
import app.util.ToastUtils2;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ellelor.chronos.patient.medication.R;
import com.ellelor.chronos.patient.medication.R;
import com.ellelor.chronos.patient.medication.R;
import com.ellelor.chronos.patient.module_business.model.medication.NewMedicationAddTypeEventModel;
import com.ellelor.chronos.patient.module_business.model.medication.NewMedicationtItemModel;

import io.reactivex.Observer;
import java.util.List;

public class MedicationListAdapter extends BaseQuickDietAdapter<NewMedicationtItemModel> implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {
    private Activity activity;
    private List<NewMedicationtItemModel> items;
    private MedicationClickListener clickListener;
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



    public MedicationListAdapter(Activity activity, int layoutResId, List<NewMedicationtItemModel> items, int itemType) {
        super(activity, layoutResId, items);
        this.activity = activity;
        // This is the caller's list, while the base class keeps its own copy in data, and setData
        // is not overridden here, so items keeps pointing at this list after setData.
        this.items = items;
        this.itemType = itemType;

    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.module_medication_insulin_list_head, parent, false);

        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any exception, such as a position outside items, is printed and the header is left as it
        // was.
        try {
            LinearLayout header = (LinearLayout) holder.itemView;
             TextView tv_time =(TextView) header.findViewById(R.id.txt_listitem_diethistory_time);
            // Type 1 reads as drugs used in the last half year including the current prescription,
            // type 2 as prescription drugs.
            if(items.get(position).getCH_type() == 1) {
                tv_time.setText("近半年常用药(包含当前处方)");
            }else if(items.get(position).getCH_type() == 2){
                tv_time.setText("处方药");
            }else{
                // Clearing the text stops a recycled header from keeping an earlier label.
                tv_time.setText("");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public long getHeaderId(int position) {
        // The header id is the first character of the group label, read as a long, so rows with
        // the same CH_type share one header. For example, type 1 gives '近' and type 2 gives '处'.
        // Only types 1 and 2 have a label; any other type shares one header with a blank label.
        return (items.get(position).getCH_type()==1?"近半年常用药" :(items.get(position).getCH_type()==2?"处方药" :" ")).subSequence(0, 1).charAt(0);
    }

    @Override
    protected void convert(BaseViewHolder holder, final NewMedicationtItemModel item, int position) {
        try {

            // A row whose root is not a RelativeLayout throws here and is caught below, leaving
            // the row unbound.
            final RelativeLayout itemLayout = (RelativeLayout) ((ContentViewHolder) holder).itemView;
            contentLayout = (RelativeLayout) itemLayout.findViewById(R.id.rl_content);
            titleView = (TextView) itemLayout.findViewById(R.id.tv_medi_title);
            unitTitleView = (TextView) itemLayout.findViewById(R.id.title_unit);
            chineseTitleView = (TextView) itemLayout.findViewById(R.id.tv_medi_title_chinese_medicine);

            timeView = (TextView) itemLayout.findViewById(R.id.tv_time);
            unitView = (TextView) itemLayout.findViewById(R.id.tv_unit);
            deleteIcon = (ImageView) itemLayout.findViewById(R.id.iv_delete);
            dosageLayout = (LinearLayout) itemLayout.findViewById(R.id.ll_add_dosage);
            emptyView = itemLayout.findViewById(R.id.view_empty);


            // The spacer shows only under the last entry of items.
            if (position == items.size() - 1) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);

            }
            LogUtil2.d("hss", "item.getSearch_name()==" + item.getSearch_name());
            BadgeViews.setDisplayNameByType(titleView, item.getFull_name(), item.getCH_alias(), item.getCH_display_name(), item.getCH_category());
            unitTitleView.setText(item.getCH_specification());
            // Category 4 hides the unit title, dose and unit text and shows the name in the
            // alternate title view; the delete icon stays visible in both branches.
            if (item.getCH_category() == 4) {
                unitTitleView.setVisibility(View.GONE);
                timeView.setVisibility(View.GONE);
                unitView.setVisibility(View.GONE);
                deleteIcon.setVisibility(View.VISIBLE);
                chineseTitleView.setVisibility(View.VISIBLE);
                BadgeViews.setDisplayNameByType(chineseTitleView, item.getFull_name(), item.getCH_alias(), item.getCH_display_name(), item.getCH_category());
                titleView.setVisibility(View.GONE);
            } else {
                chineseTitleView.setVisibility(View.GONE);
                titleView.setVisibility(View.VISIBLE);
                unitTitleView.setVisibility(View.VISIBLE);
                timeView.setVisibility(View.VISIBLE);
                unitView.setVisibility(View.VISIBLE);
                deleteIcon.setVisibility(View.VISIBLE);
            }
            // A zero dosage hides the block; a nonzero dosage shows it, but for category 4 the
            // dose and unit text inside stay hidden.
            if (item.getDosage() == 0) {
                dosageLayout.setVisibility(View.GONE);
            } else if (item.getCH_category() == 4) {
                dosageLayout.setVisibility(View.VISIBLE);
                timeView.setVisibility(View.GONE);
                unitView.setVisibility(View.GONE);
                deleteIcon.setVisibility(View.VISIBLE);
            } else {
                dosageLayout.setVisibility(View.VISIBLE);
            }
            // Both texts are set even when their views are hidden, so toggling visibility later
            // shows current values.
            timeView.setText(item.getDosage() + "");
            unitView.setText(item.getCH_specification_unit());
            deleteIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Requires setOnMedicationClickListener to have been called before the tap.
                    clickListener.onDeleteClick(item);
                }
            });
            contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the data index captured when the row was bound.
                    clickListener.onItemClick(item, itemLayout, position);

                }
            });
            contentLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    Log.e("hss","是否是处方药："+item.isPrescription());
                    // Prescription items only get a toast saying prescription drugs cannot be
                    // deleted; no dialog opens.
                    if(item.isPrescription()){
                        ToastUtils2.INSTANCE.showToast("处方药不能删除");
                    }else{
                        // autoDismiss(false) keeps the dialog open after a button press, so each
                        // callback dismisses it itself; the buttons read cancel and delete.
                        new MaterialDialog.Builder(activity).autoDismiss(false).content("确认删除吗？").contentGravity(GravityEnum.CENTER).negativeColorRes(R.color.black_50).negativeText("取消").onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                            }
                        }).positiveText("删除").positiveColorRes(R.color.predefine_color_assist_red).onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                                // Only onNext and onError act: a success toast plus an event, or a
                                // toast asking the user to check the network.
                                MedicationRepository.INSTANCE.deleteCommonMedicine(item.getId()).subscribe(new Observer<String>() {
                                    @Override
                                    public void onSubscribe(io.reactivex.disposables.Disposable d) { }
                                    @Override
                                    public void onComplete() { }
                                    @Override
                                    public void onNext(String s) {
                                        ToastUtils2.INSTANCE.showToast("删除成功");
                                        // Sends the deleted item to event-bus subscribers; the
                                        // list in this adapter stays unchanged.
                                        EventBusUtils.post(new NewMedicationAddTypeEventModel(3, 3, item));
                                    }
                                    @Override
                                    public void onError(Throwable e) {
                                        ToastUtils2.INSTANCE.showToast("删除失败，请检查网络");
                                    }
                                });
                            }
                        }).show();
                    }

                    // Returning true consumes the long press, so the row's click listener is not
                    // fired after it.
                    return true;
                }
            });



        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The listener is read at tap time, so it may be set after rows are bound but before any tap.
     */
    public void setOnMedicationClickListener(MedicationClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface MedicationClickListener {
        void onDeleteClick(NewMedicationtItemModel item);

        void onItemClick(NewMedicationtItemModel item, View itemLayout, int position);
    }
}
