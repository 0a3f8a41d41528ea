/*
 * Shows one care plan and picks its status icon, action button and detail lists from the plan's
 * numeric status. onResume clears both list containers, hides the content, shows a loading dialog
 * and queues a CarePlanLoader. The loader's result comes back through onHandleMessage under the
 * PLAN or ERROR code. On PLAN, setPlan stores the model and bindPlan fills the header views and
 * builds up to two care_plan_info_list views, each backed by an ItemAdapter, in infoLayout and
 * itemsLayout. The action button opens either the follow-up booking screen or the order detail for
 * the plan's book id, depending on which status group the plan falls in.
 */
package com.ellelor.chronos.patient.activity.careplan;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.account.AccountManager;
import app.loader.CarePlanLoader;
import app.util.DialogUtils;
import app.util.PrefsStore;
import app.util2.StringUtils2;
import app.util2.ToastUtil;

import com.ellelor.chronos.patient.activity.treatment.OrderDetailActivity;
import com.ellelor.chronos.patient.activity.treatment.OrderSubsequentVisitNewActivity;
import com.ellelor.chronos.patient.common.BasicActivity;
import com.ellelor.chronos.patient.module_business.model.careplan.CarePlanNewModel;
import com.umeng.analytics.MobclickAgent;

import io.rong.callkit.R;

import java.util.List;

public class CarePlanInfoNewActivity extends BasicActivity {

    /**
     * PLAN and ERROR are the message codes handed to CarePlanLoader in onResume and matched in
     * onHandleMessage, so the two values must stay distinct.
     */
    private final int PLAN = 60;
    private final int ERROR = 70;

    private TextView titleText;

    // 总布局
    private RelativeLayout contentContainer;

    // 就诊内容的布局
    private LinearLayout infoLayout;

    // 护理项目的布局
    private LinearLayout itemsLayout;

    // 就诊名称
    private TextView visitNameText;

    // 就诊时间
    private TextView visitDatesText;

    // 操作按钮
    private TextView actionText;

    // 项目标题
    private TextView itemTitleText;

    // 右上角图标
    private ImageView statusIcon;

    // 计划
    private CarePlanNewModel plan;

    /**
     * Receives the outcome of the loader queued in onResume. Both branches dismiss the loading
     * dialog because onResume always shows it. The content container is made visible only after
     * binding, so a half-filled layout never appears. On ERROR the screen closes and a toast
     * reports the failure.
     */
    @Override
    protected void onHandleMessage(int what, int arg1, int arg2, Object result, Message msg) {
        switch (what) {
            case PLAN:
                DialogUtils.INSTANCE.dismissLoading();
                setPlan((CarePlanNewModel) result);
                contentContainer.setVisibility(View.VISIBLE);
                break;
            case ERROR:
                DialogUtils.INSTANCE.dismissLoading();
                finish();
                ToastUtil.showToastResId(R.string.main_care_plan_load_fail);
                break;
        }
    }

    @Override
    protected void initViews() {
        // Only looks up views here; loading happens in onResume so the plan is fetched again each
        // time the screen comes back to the foreground.
        setContentView(R.layout.activity_care_plan_info);
        findViewById(R.id.iv_title_back).setOnClickListener(this);
        titleText = (TextView) findViewById(R.id.txt_include_title_title);
        titleText.setText(R.string.return_visit_plan);
        findViewById(R.id.iv_title_back).setOnClickListener(this);
        infoLayout = (LinearLayout) findViewById(R.id.layout_items_info);
        itemsLayout = (LinearLayout) findViewById(R.id.layout_items);
        visitNameText = (TextView) findViewById(R.id.tv_title);
        visitDatesText = (TextView) findViewById(R.id.tv_dates);
        actionText = (TextView) findViewById(R.id.txt_action);
        itemTitleText = (TextView) findViewById(R.id.txt_item_title);
        statusIcon = (ImageView) findViewById(R.id.image_icon);
        contentContainer = (RelativeLayout) findViewById(R.id.layout_content);
    }

    @Override
    protected void initData2() {

    }

    @Override
    protected void onOfflineResult(int what, int arg1) {

    }

    @Override
    protected void onFailure(int what, int arg1) {

    }

    @Override
    protected void onSuccess2(int what, Object result) {

    }

    @Override
    public void onClick(View view) {
        // Only the back arrow is routed here; the action button gets its own listener inside
        // bindPlan.
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
        }
    }

    /**
     * 绑定护理计划
     */
    private void bindPlan() {
        // Does nothing when no plan is stored. An exception thrown while reading the nested model
        // fields is printed, and any views set before it keep their values.
        try {
            if (plan != null) {
                int status = plan.getStatus();
                View infoView = null;
                View itemsView = null;

                // When the "is_use_his" preference is false or unset, the action button starts
                // hidden. Otherwise it starts visible, and a visit date string containing 年 is
                // drawn at size 16. Status branches below may still change this visibility.
                if (!PrefsStore.Accessor.getBoolean2("is_use_his", false)) {
                    actionText.setVisibility(View.INVISIBLE);
                } else {
                    actionText.setVisibility(View.VISIBLE);
                    if (plan.getVisit_dates().contains("年")) {
                        visitDatesText.setTextSize(16);
                    }
                }

                // Statuses 7–10, 12 and 13 show the item title and may build both lists. Statuses
                // 11 and 14–17 build only the content-notes list with an order-detail action. Any
                // other status adds nothing, so itemsLayout ends up hidden.
                switch (status) {
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 12:
                    case 13:
                        // Statuses 7 and 8 hide the status icon and offer booking a follow-up. The
                        // button shows only when the preference is on and the account's
                        // new_vip_status is neither "un_paid" nor "expired". For example,
                        // preference true with status "expired" leaves it invisible.
                        if (status == 7) {
                            statusIcon.setVisibility(View.GONE);
                            visitDatesText.setText(plan.getVisit_dates());
                            if(!PrefsStore.Accessor.getBoolean2("is_use_his", false)){
                                actionText.setVisibility(View.INVISIBLE);
                            }else{
                                if(!PrefsStore.Accessor.getBoolean2("is_use_his", false)||AccountManager.getInstance().getMyInfo().getNew_vip_status().equals("un_paid")||AccountManager.getInstance().getMyInfo().getNew_vip_status().equals("expired")) {
                                    actionText.setVisibility(View.INVISIBLE);
                                }
                                else{
                                    actionText.setVisibility(View.VISIBLE);
                                }
                            }
                            actionText.setText(getString(R.string.doctor_information_order));

                            //跳转到复诊预约界面
                            actionText.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    openSubsequentVisit();
                                }
                            });
                        } else if (status == 8) {
                            // Status 8 is handled exactly like status 7.
                            statusIcon.setVisibility(View.GONE);
                            visitDatesText.setText(plan.getVisit_dates());
                            if(!PrefsStore.Accessor.getBoolean2("is_use_his", false)){
                                actionText.setVisibility(View.INVISIBLE);
                            }else{
                                if(!PrefsStore.Accessor.getBoolean2("is_use_his", false)||AccountManager.getInstance().getMyInfo().getNew_vip_status().equals("un_paid")||AccountManager.getInstance().getMyInfo().getNew_vip_status().equals("expired")) {
                                    actionText.setVisibility(View.INVISIBLE);
                                }
                                else{
                                    actionText.setVisibility(View.VISIBLE);
                                }
                            }

                            actionText.setText(getString(R.string.doctor_information_order));
                            actionText.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    openSubsequentVisit();
                                }
                            });

                        } else if (status == 9) {
                            // Statuses 9, 12 and 13 show only an icon and hide the button: 9 and
                            // 13 use icon_is_visit, 12 uses icon_not_visit.
                            actionText.setVisibility(View.INVISIBLE);
                            statusIcon.setVisibility(View.VISIBLE);
                            statusIcon.setImageResource(R.mipmap.icon_is_visit);
                        } else if (status == 10) {
                            // Status 10 keeps the button visibility decided by the preference
                            // check above and points the button at the order detail.
                            statusIcon.setVisibility(View.VISIBLE);
                            statusIcon.setImageResource(R.mipmap.icon_is_order);
                            actionText.setText(getString(R.string.order_detail));
                            actionText.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    openOrderDetail();
                                }
                            });

                        } else if (status == 12) {
                            actionText.setVisibility(View.INVISIBLE);
                            statusIcon.setVisibility(View.VISIBLE);
                            statusIcon.setImageResource(R.mipmap.icon_not_visit);

                        } else if (status == 13) {
                            actionText.setVisibility(View.INVISIBLE);
                            statusIcon.setVisibility(View.VISIBLE);
                            statusIcon.setImageResource(R.mipmap.icon_is_visit);

                        }


                        // Runs for all six statuses of this group after their own part, so
                        // statuses 9, 10, 12 and 13 also get the date and name.
                        visitDatesText.setText(plan.getVisit_dates());
                        visitNameText.setText(plan.getVisit_name());
                        itemTitleText.setVisibility(View.VISIBLE);
                        itemTitleText.setText(plan.getVisit().getItem().getTitle());

                        if (infoView == null) {
                            infoView = getLayoutInflater().inflate(R.layout.care_plan_info_list, null);
                        }

                        // The content title row is hidden when StringUtils2 reports it empty;
                        // otherwise it shows the title.
                        TextView infoTitleText = infoView.findViewById(R.id.txt_info_title);
                        if (StringUtils2.isEmpty(plan.getVisit().getContent().getTitle())) {
                            infoTitleText.setVisibility(View.GONE);
                        } else {
                            infoTitleText.setVisibility(View.VISIBLE);
                            infoTitleText.setText(plan.getVisit().getContent().getTitle());
                        }
                        ListView infoList = infoView.findViewById(R.id.list_info);
                        // Mode 1 shows each note with the left icon and the mode-1 text colour.
                        infoList.setAdapter(new ItemAdapter(this, plan.getVisit().getContent().getNotes(), 1));

                        // The items list is built when the item's content is non-empty or its item
                        // list is non-null. When it is not built, itemsView stays null and
                        // itemsLayout is hidden further down.
                        if (!plan.getVisit().getItem().getContent().equals("") || !plan.getVisit().getItem().getContent().equals("") || plan.getVisit().getItem().getItems() != null) {
                            if (itemsView == null) {
                                itemsView = getLayoutInflater().inflate(R.layout.care_plan_info_list, null);
                            }
                            TextView visitTitleText = itemsView.findViewById(R.id.txt_info_title);
                            visitTitleText.setText(plan.getVisit().getItem().getContent());
                            ListView visitList = itemsView.findViewById(R.id.list_info);
                            // Mode 2 shows each entry with the right icon instead of the left one.
                            visitList.setAdapter(new ItemAdapter(this, plan.getVisit().getItem().getItems(), 2));
                        }

                        break;
                    case 11:
                    case 14:
                    case 15:
                    case 16:
                    case 17:
                        // The icon starts as icon_is_order. Status 15 switches it to
                        // icon_not_visit, 16 and 17 switch it to icon_is_visit, and 11 and 14 keep
                        // it. The item title is hidden.
                        statusIcon.setVisibility(View.VISIBLE);
                        statusIcon.setImageResource(R.mipmap.icon_is_order);

                        if (status == 15) {
                            statusIcon.setImageResource(R.mipmap.icon_not_visit);
                        } else if (status == 16 || status == 17) {
                            statusIcon.setImageResource(R.mipmap.icon_is_visit);
                        }

                        visitDatesText.setText(plan.getVisit_dates());
                        visitNameText.setText(plan.getVisit_name());
                        itemTitleText.setVisibility(View.GONE);
                        actionText.setText(getString(R.string.order_detail));
                        actionText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                openOrderDetail();
                            }
                        });
                        // Only this one list is built for this group, so itemsView stays null and
                        // itemsLayout is hidden. Here the title is set with no emptiness check.
                        infoView = getLayoutInflater().inflate(R.layout.care_plan_info_list, null);
                        TextView titleText = infoView.findViewById(R.id.txt_info_title);
                        titleText.setText(plan.getVisit().getContent().getTitle());
                        ListView list = infoView.findViewById(R.id.list_info);
                        list.setAdapter(new ItemAdapter(this, plan.getVisit().getContent().getNotes(), 1));
                        break;

                }

                // Views are added after the switch. Since bindPlan appends, the removeAllViews
                // calls in onResume keep repeated resumes from stacking duplicate lists.
                if (infoView != null) {
                    infoLayout.addView(infoView);
                }

                if (itemsView == null) {
                    itemsLayout.setVisibility(View.GONE);
                } else {
                    itemsLayout.addView(itemsView);
                    itemsLayout.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void openOrderDetail() {
        // The listener that calls this is only installed inside bindPlan with a non-null plan, so
        // plan is set here. The plan's book id travels under the extra key "id".
        MobclickAgent.onEvent(context, "EVENT_HOME_CAREPLAN_DETAILS_APPOINTMENTA_DETAILS");

        Intent orderDetail = new Intent(context, OrderDetailActivity.class);
        orderDetail.putExtra("id", plan.getBook_id());
        startActivityWithAnim(orderDetail);

    }

    /**
     * 预约复诊
     */
    private void openSubsequentVisit() {
        // Logs the analytics event, then opens the booking screen with "is_modify" set to false;
        // no plan data is passed along.
        MobclickAgent.onEvent(context, "EVENT_HOME_CAREPLAN_DETAILS_APPOINTMENTA");

        Intent newIntent = new Intent(this, OrderSubsequentVisitNewActivity.class);
        newIntent.putExtra("is_modify",false);
        startActivityWithAnim(newIntent);
    }

    @Override
    protected void onResume() {
        // Reloading on every resume means returning from the booking or order-detail screen shows
        // the plan's current status.
        itemsLayout.removeAllViews();
        infoLayout.removeAllViews();
        contentContainer.setVisibility(View.GONE);
        DialogUtils.INSTANCE.showLoading(this);
        // The PLAN and ERROR codes route the loader's outcome back to onHandleMessage.
        addMeasureTask(new CarePlanLoader(true, PLAN, ERROR));
        super.onResume();
    }

    /**
     * A null result is ignored. The lists cleared by onResume stay empty, while onHandleMessage
     * still makes the container visible.
     */
    public void setPlan(CarePlanNewModel plan) {
        if (plan != null) {
            this.plan = plan;
            bindPlan();
        }
    }

    /**
     * getView casts each element to String, so only string lists can be shown. The row style is
     * fixed by mode, and a single adapter never mixes modes.
     */
    class ItemAdapter<T> extends BaseAdapter {
        protected List<T> items;
        protected LayoutInflater inflater = null;

        // 视图模式：1 或 2
        private int mode;

        public ItemAdapter(Activity activity, List<T> items, int mode) {
            this.items = items;
            inflater = LayoutInflater.from(activity);
            this.mode = mode;
        }

        @Override
        public int getCount() {
            // A null list counts as zero rows, so a missing notes list gives an empty ListView
            // instead of a crash here.
            return items == null ? 0 : items.size();
        }

        @Override
        public T getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int i) {
            // Every row reports id 0; the adapter provides no stable ids.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder2 holder;
            // A new row is inflated and its views are cached in the tag. Mode styling is applied
            // only at this point, because recycled rows come from the same adapter and already
            // carry that mode's styling.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_care_plan_note, parent, false);
                holder = new ViewHolder2();
                holder.leftIcon = (ImageView) convertView.findViewById(R.id.iv_icon);
                holder.rightIcon = (ImageView) convertView.findViewById(R.id.iv_quote);
                holder.contentText = (TextView) convertView.findViewById(R.id.txt_content);
                convertView.setTag(holder);

                // Mode 1 shows the left icon; any other mode value shows the right icon. Both
                // colours are parsed from hex strings.
                if (mode == 1) {
                    holder.leftIcon.setVisibility(View.VISIBLE);
                    holder.rightIcon.setVisibility(View.GONE);
                    holder.contentText.setTextColor(Color.parseColor("#156EC9"));
                } else {
                    holder.leftIcon.setImageResource(R.mipmap.icon_dot_care_plan);
                    holder.leftIcon.setVisibility(View.GONE);
                    holder.rightIcon.setVisibility(View.VISIBLE);
                    holder.contentText.setTextColor(Color.parseColor("#666666"));
                }

            } else {
                holder = (ViewHolder2) convertView.getTag();
            }

            String content = (String) items.get(position);
            holder.contentText.setText(content);

            return convertView;
        }

        /**
         * Caches the three row views so recycled rows skip findViewById.
         */
        class ViewHolder2 {
            TextView contentText = null;
            ImageView leftIcon = null;
            ImageView rightIcon = null;
        }

    }
}
