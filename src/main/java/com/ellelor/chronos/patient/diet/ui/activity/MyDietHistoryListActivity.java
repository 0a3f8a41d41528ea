/*
 * Shows the user's diet records as a list, fetched 20 per request, with a drop-down filter for
 * meal category, photo presence and recent period. First-page loads go through loadDietList or
 * loadDietListWithPhoto. Their results either replace the list in showDiets, which builds a new
 * adapter, or are appended by appendDiets. onLoadMoreRequested fetches later pages, using the last
 * item's id as the cursor. While the menu is open, filter choices live only in the checked flags
 * and periodType; tapping OK turns them into mealFilter, afterDate and hasPhotoFilter, which every
 * later reload and load-more reuses. dietList is shared with the adapter and is edited in place by
 * EventBus events and by the long-press delete chain.
 */
package com.ellelor.chronos.patient.diet.ui.activity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;

import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ellelor.chronos.patient.base.base.PageState;
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcActivity;
import com.ellelor.chronos.patient.base.base.page.IPageStateView;
import com.ellelor.chronos.patient.base.util.StatusBarUtil;
import com.ellelor.chronos.patient.base.widget.MultipleStatusView;
import com.ellelor.chronos.patient.diet.R;
import com.ellelor.chronos.patient.diet.adapter.MyDietListAdapter;
import com.ellelor.chronos.patient.module_business.model.diet.DietModel;
import com.ellelor.chronos.patient.module_business.model.diet.NewDietListModel;
import com.ellelor.chronos.patient.module_business.model.event.NewEditDietEventModel;
import com.ellelor.chronos.patient.module_business.provider.route.IPayServiceProvider;
import com.ellelor.chronos.patient.module_business.provider.route.IRouteMainProvider;
import com.umeng.analytics.MobclickAgent;

import app.core.AppGlobals;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import app.util.DateUtil;
import app.util.EventBusUtils;
import app.util.LogUtil2;
import app.util.ToastUtils2;

import dietmodel.DietListLoadedEvent;
import diet.DietRouteParams;
import com.alibaba.android.arouter.launcher.ARouter;
import repository.DietDataRepository;
import app.analytics.ActionTracker;

import kotlin.jvm.JvmField;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.Nullable;

/**
 * 历史饮食列表
 */
public class MyDietHistoryListActivity extends BaseMvcActivity implements BaseQuickAdapter.RequestLoadMoreListener, View.OnClickListener {

    /**
     * Holds the most recent first-page subscription. Each load overwrites it, and each one is also
     * added to getCompositeDisposable().
     */
    private Disposable disposable;
    private TextView checkAllText;
    RelativeLayout dataEmptyLayout;
    RelativeLayout noDataLayout;
    /**
     * Records the data position of the last tapped row; it is only written.
     */
    private int clickedPosition;

    /**
     * The ARouter injector sets this from "/module_main/provider" during initView. It opens the
     * add/edit and comment-detail screens, and every use checks it for null first.
     */
    @Autowired
    @JvmField
    public IRouteMainProvider routeMainProvider;

    /**
     * Set from "/module_pay/path" by the injector. showDiets calls it without a null check, so
     * injection must have set it before the first non-empty page arrives.
     */
    @Autowired
    @JvmField
    public IPayServiceProvider payServiceProvider;


    private ImageView addImage;
    private ImageView filterImage;
    private TextView titleText;
    private ImageView titleLeftImage;
    MultipleStatusView statusView;
    private RecyclerView recyclerView;
    private MyDietListAdapter adapter;
    private SwipeRefreshLayout refreshLayout;
    /**
     * Values stored in periodType, where -1 means no period. They are only compared, never used as
     * numbers.
     */
    private final int ONE_WEEK_OPTION = 5;
    private final int TWO_WEEK_OPTION = 6;
    private final int ONE_MONTH_OPTION = 7;
    /**
     * Stays null until showDiets receives a non-empty page; after that it is the same list object
     * the adapter displays. The filter button treats null or empty as nothing to filter.
     */
    ArrayList<DietModel> dietList = null;
    private ImageView filterIcon = null;
    private View filterMenuRootLayout = null;
    private View selectedMealView = null;
    /**
     * Snapshot of the period choice, taken when the menu opens. hideFilterMenu restores it when
     * the menu closes without OK.
     */
    private View savedPeriodView = null;
    private View selectedPeriodView = null;
    private View filterMenuLayout = null;
    /**
     * While this stays -1, hideFilterMenu does not redraw selectedMealView.
     */
    private int selectedMealIndex = -1;
    private int savedPeriodType = -1;
    private RelativeLayout breakfastLayout = null;
    private RelativeLayout lunchLayout = null;
    private RelativeLayout supperLayout = null;
    private RelativeLayout extraLayout = null;
    private RelativeLayout imgLayout = null;
    private RelativeLayout oneWeekLayout = null;
    private RelativeLayout twoWeekLayout = null;
    private RelativeLayout oneMonthLayout = null;
    /**
     * Pending period choice in the open menu: ONE_WEEK_OPTION, TWO_WEEK_OPTION, ONE_MONTH_OPTION,
     * or -1 for none.
     */
    private int periodType = -1;
    /**
     * Pending meal and photo toggles. They reach a query only when OK is tapped, and resetFilter
     * clears them.
     */
    private boolean breakfastChecked = false;
    private boolean lunchChecked = false;
    private boolean supperChecked = false;
    private boolean extraChecked = false;
    private boolean imgChecked = false;
    /**
     * Shared calendar. onPeriodCheckClick resets it to today before each offset, so offsets never
     * stack.
     */
    private Calendar calendar = Calendar.getInstance();
    /**
     * Start of day for the chosen period, or null when no period is chosen. The query bound is
     * computed separately, in afterDate.
     */
    private Date startDate = null;
    private Date today = null;
    /**
     * Applied filter: a comma-separated category list or null, then a "yyyy-MM-dd HH:mm:ss" lower
     * bound or null, then the photo flag. Load-more and event reloads reuse all three so later
     * pages match the first.
     */
    private String mealFilter = null;
    private String afterDate = null;
    private boolean hasPhotoFilter = false;

    private static void consumeList(ArrayList dietList) throws Exception {

    }

    private static void consumeError(Throwable theError) throws Exception {

    }


    @Override
    public void initData() {

    }

    @Nullable
    @Override
    public IPageStateView initPageStateView() {
        return statusView;
    }

    @Override
    protected void initView() {
        // Injection runs first so both providers are set before any click handler or showDiets
        // reads them.
        ARouter.getInstance().inject(this);
        // Registers for onMessageEvent; onDestroy unregisters.
        EventBusUtils.registerIfNotRegistered(this);
        titleText = findViewById(R.id.txt_title);
        titleLeftImage = findViewById(R.id.img_title_left);
        addImage = findViewById(R.id.image_add);
        filterImage = findViewById(R.id.img_include_title_filter);
        statusView = findViewById(R.id.multipleStatusView);
        recyclerView = findViewById(R.id.recyclerView);
        // Same view id as filterImage. filterImage receives the click listener, and this field is
        // used to swap the selected/unselected icon.
        filterIcon = findViewById(R.id.img_include_title_filter);
        filterMenuLayout = findViewById(R.id.ll_diethistory_menulayout);
        filterMenuRootLayout = findViewById(R.id.ll_diethistory_menurootlayout);
        refreshLayout = new SwipeRefreshLayout(MyDietHistoryListActivity.this);
        checkAllText = findViewById(R.id.txt_check_all);
        dataEmptyLayout = findViewById(R.id.rl_data_no);
        noDataLayout = findViewById(R.id.rl_nodata);

        checkAllText.setOnClickListener(this);
        titleLeftImage.setOnClickListener(this);
        filterImage.setOnClickListener(this);

        // 初始化筛选选项所依赖的日期
        today = DateUtil.getDayBoundary(false, new Date());
        // Seeds the calendar with today's day boundary, which onPeriodCheckClick later restores
        // before subtracting a period.
        calendar.setTime(today);
        startDate = null;
        // Wires the meal, period, reset and OK views to this activity's onClick. It must run
        // before any menu interaction touches the period or meal layouts.
        bindFilterViews();

        addImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (routeMainProvider != null) {
                    DietRouteParams dietRouteParams = new DietRouteParams(null);
                    ActionTracker.INSTANCE.trackAddClick();
                    routeMainProvider.startDietAddAndEditRecordActivityRefactor(MyDietHistoryListActivity.this, dietRouteParams);
                }
            }
        });
    }

    @Override
    public void start() {
        // An empty afterId requests the first page. At launch mealFilter and afterDate are null,
        // and loadType 0 makes an empty result show noDataLayout.
        loadDietList("", mealFilter, afterDate, 0);
    }

    @Override
    public int layoutId() {
        return R.layout.module_diet_activity_mydiet_list;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_include_title_filter) {
            MobclickAgent.onEvent(AppGlobals.INSTANCE.getAppContext(), "EVENT_ADD_FOOD_DETAILS_FILTRATE");
            ActionTracker.INSTANCE.trackFilterClick();
            // The menu opens only after a page with at least one record has loaded; a null or
            // empty list shows the no-data toast instead.
            if (dietList == null) {
                ToastUtils2.INSTANCE.showToast(getString(R.string.module_diet_no_data));
                return;
            } else if (dietList.size() <= 0) {
                ToastUtils2.INSTANCE.showToast(getString(R.string.module_diet_no_data));
                return;
            }
            // Tapping the icon while the menu is visible closes it without applying the pending
            // choices.
            if (filterMenuRootLayout.getVisibility() == View.VISIBLE) {
                hideFilterMenu();
            } else {
                // 隐藏之前保存筛选条件
                savedPeriodView = selectedPeriodView;
                savedPeriodType = periodType;
                // Show menu
                filterMenuRootLayout.setVisibility(View.VISIBLE);
                filterIcon.setImageResource(R.mipmap.module_diet_select);
                filterMenuLayout.setVisibility(View.VISIBLE);
                Animation tUpToCenterAnimation = AnimationUtils.loadAnimation(MyDietHistoryListActivity.this, R.anim.anim_up_to_center);
                filterMenuLayout.startAnimation(tUpToCenterAnimation);
                // The backdrop listener is set only while the menu is shown; hideFilterMenu
                // removes it again.
                filterMenuRootLayout.setOnClickListener(MyDietHistoryListActivity.this);
            }
        } else if (v.getId() == R.id.img_title_left) {
            finish();
        } else if (v.getId() == R.id.chk_diethistory_breakfast) {
            onMealCheckClick(v);
        } else if (v.getId() == R.id.chk_diethistory_lunch) {
            onMealCheckClick(v);
        } else if (v.getId() == R.id.chk_diethistory_supper) {
            onMealCheckClick(v);
        } else if (v.getId() == R.id.chk_diethistory_extra) {
            onMealCheckClick(v);
        } else if (v.getId() == R.id.chk_diethistory_img) {
            onMealCheckClick(v);
        } else if (v.getId() == R.id.chk_diethistory_oneweek) {
            onPeriodCheckClick(v);
        } else if (v.getId() == R.id.chk_diethistory_twoweek) {
            onPeriodCheckClick(v);
        } else if (v.getId() == R.id.chk_diethistory_onemonth) {
            onPeriodCheckClick(v);
        } else if (v.getId() == R.id.btn_diethistory_reset) {
            // Clears both pending and applied filters, then reloads the unfiltered first page.
            resetFilter(true);
        } else if (v.getId() == R.id.btn_diethistory_ok) {
            // The panel hides and the icon is set from the pending choices straight away. The
            // filter strings are built, and the reload fired, only when the exit animation ends.
            filterMenuLayout.setVisibility(View.INVISIBLE);
            if (!breakfastChecked && !lunchChecked && !supperChecked && !extraChecked && !imgChecked && periodType == -1) {
                filterIcon.setImageResource(R.mipmap.module_diet_unselect);
            } else {
                filterIcon.setImageResource(R.mipmap.module_diet_select);
            }
            Animation tCenterToUpAnimation = AnimationUtils.loadAnimation(AppGlobals.INSTANCE.getAppContext(), R.anim.anim_center_to_up);
            tCenterToUpAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {

                    filterMenuRootLayout.setVisibility(View.GONE);
                    mealFilter = "";
                    // Each checked meal appends a comma plus its category name. For example,
                    // breakfast and supper give ",breakfast,dinner", which the substring below
                    // trims to "breakfast,dinner".
                    StringBuilder tStringBuilder = new StringBuilder();
                    if (breakfastChecked) {
                        tStringBuilder.append(",").append("breakfast");
                    }

                    if (lunchChecked) {
                        tStringBuilder.append(",").append("lunch");
                    }
                    if (supperChecked) {
                        tStringBuilder.append(",").append("dinner");
                    }
                    if (extraChecked) {
                        // The extra option stands for three categories at once, so it adds three
                        // names.
                        tStringBuilder.append(",").append("morning_extra_dish,afternoon_extra_dish,night_extra_dish");
                    }

                    // The photo option adds no category name; instead it sends the reload down the
                    // photo query path.
                    if (imgChecked) {
                        hasPhotoFilter = true;
                    } else {
                        hasPhotoFilter = false;
                    }
                    mealFilter = tStringBuilder.toString();
                    if (!TextUtils.isEmpty(mealFilter)) {
                        mealFilter = mealFilter.substring(1);
                    }

                    // Period codes map to 7, 14 or 30 days before the current moment. With no
                    // period chosen, afterDate is cleared.
                    switch (periodType) {
                        case ONE_WEEK_OPTION: {
                            afterDate = getDateBeforeDays(7);
                            break;
                        }
                        case TWO_WEEK_OPTION: {
                            afterDate = getDateBeforeDays(14);
                            break;
                        }
                        case ONE_MONTH_OPTION: {
                            afterDate = getDateBeforeDays(30);
                            break;
                        }
                        default:
                            afterDate = null;
                            break;
                    }
                    // An empty category string becomes null, so the query gets null instead of "".
                    if (TextUtils.isEmpty(mealFilter)) {
                        mealFilter = null;
                    }

                    // The photo path uses onDietListLoaded. The other path passes loadType 1, so
                    // an empty filtered result shows dataEmptyLayout rather than noDataLayout.
                    if (hasPhotoFilter) {
                        LogUtil2.d("hss","has_photo1");
                        loadDietListWithPhoto("", mealFilter, afterDate, hasPhotoFilter);
                    } else {
                        LogUtil2.d("hss","has_nophoto1");
                        loadDietList("", mealFilter, afterDate, 1);
                    }

                }
            });
            filterMenuLayout.startAnimation(tCenterToUpAnimation);
        } else if (v.getId() == R.id.txt_check_all) {
            resetFilter(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registerIfNotRegistered call in initView.
        EventBusUtils.unregister(this);
    }

    @Override
    public void onLoadMoreRequested() {
        // Waits 500 ms before deciding whether another page is needed.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (adapter.getData().size() < 20) {//数量小于20，表示不需要加载更多数据了，显示“没有更多数据” 的文字
                    adapter.loadMoreEnd();
                } else {
                    //有更多数据的话，有2种情况，一种是带有照片过滤，一种是全部数据
                    if (hasPhotoFilter) {
                        LogUtil2.d("hss","has_photo");
                        // The cursor is the id of the last loaded record. Because the check above
                        // compares the total loaded, 25 records (20 + 5) still trigger one more
                        // request; that request returns empty and calls loadMoreEnd.
                        loadMoreDietsWithPhoto(adapter.getData().get(adapter.getData().size() - 1).getId(), mealFilter, afterDate, true);
                    } else {
                        LogUtil2.d("hss","has_nophoto");
                        loadMoreDiets(adapter.getData().get(adapter.getData().size() - 1).getId(), mealFilter, afterDate);
                    }
                }
            }
        }, 500);
    }


    /**
     * Receives add, edit and delete notifications on the main thread. With eventBusType 0: addType
     * 1 reloads the first page using the applied filters, addType 2 removes the record by id, and
     * any other addType copies the returned record's fields in place.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NewEditDietEventModel eventBergModel) {
        if (eventBergModel != null) {
            if (eventBergModel.getEventBusType() == 0) {
                if (eventBergModel.getAddType() == 1) {
                    if (hasPhotoFilter) {
                        loadDietListWithPhoto("", mealFilter, afterDate, true);
                    } else {
                        loadDietList("", mealFilter, afterDate, 1);
                    }
                } else {
                    if (eventBergModel.getAddType() == 2) {
                        // When the removed record carried the day's date header and is not last,
                        // the next record takes over the header. For example, in [A (shown), B
                        // (same day, hidden)], removing A sets B to shown.
                        for (int i = 0; i < dietList.size(); i++) {
                            if (eventBergModel.getId().equals(dietList.get(i).getId())) {
                                if (dietList.get(i).isShowDinedAt()) {
                                    if (i < dietList.size() - 1) {
                                        dietList.get(i + 1).setShowDinedAt(true);
                                    }
                                }

                                dietList.remove(dietList.get(i));

                                adapter.notifyDataSetChanged();
                                // Once the list is empty, the no-data layout replaces the list.
                                if (dietList.size() == 0) {
                                    dataEmptyLayout.setVisibility(View.GONE);
                                    noDataLayout.setVisibility(View.VISIBLE);
                                    statusView.setVisibility(View.GONE);
                                }
                                break;
                            }
                        }
                    } else {
                        for (int i = 0; i < dietList.size(); i++) {
                            // Matches on the returned record's id and overwrites that entry's
                            // fields.
                            if (eventBergModel.getPostReturnDiet().getId().equals(dietList.get(i).getId())) {
                                //选中的修改数据
                                dietList.get(i).setCreated_at(eventBergModel.getPostReturnDiet().getCreated_at());
                                dietList.get(i).setDined_at(eventBergModel.getPostReturnDiet().getDined_at());
                                dietList.get(i).setCreated_at(eventBergModel.getPostReturnDiet().getCreated_at());
                                dietList.get(i).setDescription(eventBergModel.getPostReturnDiet().getDescription());
                                dietList.get(i).setCategory(eventBergModel.getPostReturnDiet().getCategory());
                                dietList.get(i).setPhotos(eventBergModel.getPostReturnDiet().getPhotos());
                                dietList.get(i).setAfter_glucoses(eventBergModel.getPostReturnDiet().getAfter_glucoses());
                                dietList.get(i).setBefore_glucoses(eventBergModel.getPostReturnDiet().getBefore_glucoses());


                                // Passes the edited entry and its index to the adapter so just
                                // that row is redrawn.
                                adapter.updateItem(dietList.get(i), i);
                                break;
                            }
                        }
                    }

                }
            } else {
                // For any other eventBusType, only removal (addType 2) is handled, following the
                // same header hand-over.
                if (eventBergModel.getAddType() == 2) {
                    for (int i = 0; i < dietList.size(); i++) {
                        if (eventBergModel.getId().equals(dietList.get(i).getId())) {
                            if (dietList.get(i).isShowDinedAt() && i < dietList.size() - 1) {
                                dietList.get(i + 1).setShowDinedAt(true);
                            }
                            dietList.remove(dietList.get(i));

                            adapter.notifyDataSetChanged();
                            if (dietList.size() == 0) {
                                dataEmptyLayout.setVisibility(View.GONE);
                                noDataLayout.setVisibility(View.VISIBLE);
                                statusView.setVisibility(View.GONE);
                            }
                            break;
                        }
                    }
                }
            }

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void setStatusBar() {
        StatusBarUtil.setStatusBarColorWithMode(MyDietHistoryListActivity.this, ContextCompat.getColor(AppGlobals.INSTANCE.getAppContext(), R.color.main_background), 0);
    }

    /**
     * Handles a page from loadDietList. It posts DietListLoadedEvent, marks the page as loaded,
     * and resets both empty layouts. A non-empty first page (afterId "") replaces the list and a
     * later page is appended; an empty page ends load-more.
     */
    private void onDietListPage(String afterId, int loadType, NewDietListModel model) throws Exception {
        EventBusUtils.post(new DietListLoadedEvent());

        completePageLoading(PageState.SUCCESS);
        String tLogInfo = "offset = " + afterId;
        dataEmptyLayout.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.GONE);

        statusView.setVisibility(View.VISIBLE);
        // A non-empty page replaces the list when afterId is "" and is appended otherwise.
        if (model.getList().size() > 0) {
            if (afterId.equals("")) {
                showDiets(model.getList());
            } else {
                appendDiets(model.getList());
            }
        } else {
            if (afterId.equals("")) {
                // An empty first page picks its layout from loadType. start and resetFilter pass
                // 0, which shows noDataLayout; the OK button and the add event pass 1, which shows
                // dataEmptyLayout.
                if (loadType == 0) {
                    noDataLayout.setVisibility(View.VISIBLE);
                    dataEmptyLayout.setVisibility(View.GONE);
                    statusView.setVisibility(View.GONE);
                } else {
                    dataEmptyLayout.setVisibility(View.VISIBLE);
                    noDataLayout.setVisibility(View.GONE);
                    statusView.setVisibility(View.GONE);
                }

            }
            // The adapter is still null when no non-empty page has arrived yet.
            if (adapter != null) {
                adapter.loadMoreEnd();
            }
        }
    }

    /**
     * Handles a page from loadDietListWithPhoto. It follows onDietListPage but posts no event and
     * has no loadType: an empty first page shows dataEmptyLayout and leaves noDataLayout as it
     * was.
     */
    private void onDietListLoaded(String afterId, NewDietListModel model) throws Exception {

        completePageLoading(PageState.SUCCESS);
        String tLogInfo = "offset = " + afterId;
        tLogInfo = "饮食个数 = " + model.getList().size();
        dataEmptyLayout.setVisibility(View.GONE);
        statusView.setVisibility(View.VISIBLE);
        if (model.getList().size() > 0) {
            if (afterId.equals("")) {
                showDiets(model.getList());
            } else {
                appendDiets(model.getList());
            }
        } else {
            if (afterId.equals("")) {
                dataEmptyLayout.setVisibility(View.VISIBLE);
                statusView.setVisibility(View.GONE);
            }
            if (adapter != null) {
                adapter.loadMoreEnd();
            }
        }
    }

    /**
     * Appends a later page to the shared list, then recomputes the date-header flag across the
     * whole list. This lets the first new record be compared with the previous last one.
     */
    private void appendDiets(ArrayList<DietModel> diets) {
        // 保存新数据
        dietList.addAll(diets);
        // 设置是否显示日期
        DietModel preDiet = null;
        // A record shows its date only when its formatted dined_at differs from the previous
        // record's. For example, dates D1, D1, D2 give shown, hidden, shown.
        for (DietModel currentDiet : dietList) {
            if (preDiet != null) {
                String currentDate = DateUtil.formatDateOneBased(currentDiet.getDined_at());
                String preDate = DateUtil.formatDateOneBased(preDiet.getDined_at());
                if (currentDate.equals(preDate)) {
                    currentDiet.setShowDinedAt(false);
                } else {
                    currentDiet.setShowDinedAt(true);
                }
            } else {
                currentDiet.setShowDinedAt(true);
            }
            preDiet = currentDiet;
        }

        // loadMoreComplete lets the adapter request the next page when the user scrolls to the end
        // again.
        adapter.notifyDataSetChanged();
        adapter.loadMoreComplete();
    }

    /**
     * Looks up the filter option layouts and routes their clicks, plus the reset and OK buttons,
     * to onClick.
     */
    private void bindFilterViews() {
        breakfastLayout = findViewById(R.id.chk_diethistory_breakfast);
        lunchLayout = findViewById(R.id.chk_diethistory_lunch);
        supperLayout = findViewById(R.id.chk_diethistory_supper);
        extraLayout = findViewById(R.id.chk_diethistory_extra);
        imgLayout = findViewById(R.id.chk_diethistory_img);
        oneWeekLayout = findViewById(R.id.chk_diethistory_oneweek);
        twoWeekLayout = findViewById(R.id.chk_diethistory_twoweek);
        oneMonthLayout = findViewById(R.id.chk_diethistory_onemonth);
        filterMenuLayout = findViewById(R.id.ll_diethistory_menulayout);
        filterMenuRootLayout = findViewById(R.id.ll_diethistory_menurootlayout);
        findViewById(R.id.btn_diethistory_reset).setOnClickListener(this);
        findViewById(R.id.btn_diethistory_ok).setOnClickListener(this);
        // The backdrop listener set here is removed by hideFilterMenu and set again each time the
        // menu opens.
        filterMenuRootLayout.setOnClickListener(this);

        breakfastLayout.setOnClickListener(this);
        lunchLayout.setOnClickListener(this);
        supperLayout.setOnClickListener(this);
        extraLayout.setOnClickListener(this);
        imgLayout.setOnClickListener(this);
        oneWeekLayout.setOnClickListener(this);
        twoWeekLayout.setOnClickListener(this);
        oneMonthLayout.setOnClickListener(this);
    }

    /**
     * Flips the tapped option's flag and restyles its layout. Child 0 is the indicator, which is
     * cleared or set to the check icon; child 1 must be a TextView, recoloured to show the state.
     */
    private void onMealCheckClick(View checkView) {
        if (checkView.getId() == R.id.chk_diethistory_breakfast) {
            if (breakfastChecked) {
                breakfastChecked = false;
                breakfastLayout.setBackgroundResource(R.drawable.module_diet_shape_diet_radio_choose);
                breakfastLayout.getChildAt(0).setBackgroundResource(0);
                ((TextView) breakfastLayout.getChildAt(1)).setTextColor(ContextCompat.getColor(AppGlobals.INSTANCE.getAppContext(), R.color.font_33));
            } else {
                breakfastChecked = true;
                breakfastLayout.setBackgroundResource(R.drawable.module_diet_shape_diet_radio_choose_focus);
                breakfastLayout.getChildAt(0).setBackgroundResource(R.mipmap.icon_diet_radio_choose);
                ((TextView) breakfastLayout.getChildAt(1)).setTextColor(ContextCompat.getColor(AppGlobals.INSTANCE.getAppContext(), R.color.predefine_font_blue));
            }
        } else if (checkView.getId() == R.id.chk_diethistory_lunch) {
            if (lunchChecked) {
                lunchChecked = false;
                lunchLayout.setBackgroundResource(R.drawable.module_diet_shape_diet_radio_choose);
                lunchLayout.getChildAt(0).setBackgroundResource(0);
                ((TextView) lunchLayout.getChildAt(1)).setTextColor(ContextCompat.getColor(AppGlobals.INSTANCE.getAppContext(), R.color.font_33));
            } else {
                lunchChecked = true;
                lunchLayout.setBackgroundResource(R.drawable.module_diet_shape_diet_radio_choose_focus);
                lunchLayout.getChildAt(0).setBackgroundResource(R.mipmap.icon_diet_radio_choose);
                ((TextView) lunchLayout.getChildAt(1)).setTextColor(ContextCompat.getColor(AppGlobals.INSTANCE.getAppContext(), R.color.predefine_font_blue));
            }
        } else if (checkView.getId() == R.id.chk_diethistory_supper) {
            if (supperChecked) {
                supperChecked = false;
                supperLayout.setBackgroundResource(R.drawable.module_diet_shape_diet_radio_choose);
                supperLayout.getChildAt(0).setBackgroundResource(0);
                ((TextView) supperLayout.getChildAt(1)).setTextColor(ContextCompat.getColor(AppGlobals.INSTANCE.getAppContext(), R.color.font_33));
            } else {
                supperChecked = true;
                supperLayout.setBackgroundResource(R.drawable.module_diet_shape_diet_radio_choose_focus);
                supperLayout.getChildAt(0).setBackgroundResource(R.mipmap.icon_diet_radio_choose);
                ((TextView) supperLayout.getChildAt(1)).setTextColor(ContextCompat.getColor(AppGlobals.INSTANCE.getAppContext(), R.color.predefine_font_blue));
            }
        } else if (checkView.getId() == R.id.chk_diethistory_extra) {
            if (extraChecked) {
                extraChecked = false;
                extraLayout.setBackgroundResource(R.drawable.module_diet_shape_diet_radio_choose);
                extraLayout.getChildAt(0).setBackgroundResource(0);
                ((TextView) extraLayout.getChildAt(1)).setTextColor(ContextCompat.getColor(AppGlobals.INSTANCE.getAppContext(), R.color.font_33));
            } else {
                extraChecked = true;
                extraLayout.setBackgroundResource(R.drawable.module_diet_shape_diet_radio_choose_focus);
                extraLayout.getChildAt(0).setBackgroundResource(R.mipmap.icon_diet_radio_choose);
                ((TextView) extraLayout.getChildAt(1)).setTextColor(ContextCompat.getColor(AppGlobals.INSTANCE.getAppContext(), R.color.predefine_font_blue));
            }
        } else if (checkView.getId() == R.id.chk_diethistory_img) {
            if (imgChecked) {
                imgChecked = false;
                imgLayout.setBackgroundResource(R.drawable.module_diet_shape_diet_radio_choose);
                imgLayout.getChildAt(0).setBackgroundResource(0);
                ((TextView) imgLayout.getChildAt(1)).setTextColor(ContextCompat.getColor(AppGlobals.INSTANCE.getAppContext(), R.color.font_33));
            } else {
                imgChecked = true;
                imgLayout.setBackgroundResource(R.drawable.module_diet_shape_diet_radio_choose_focus);
                imgLayout.getChildAt(0).setBackgroundResource(R.mipmap.icon_diet_radio_choose);
                ((TextView) imgLayout.getChildAt(1)).setTextColor(ContextCompat.getColor(AppGlobals.INSTANCE.getAppContext(), R.color.predefine_font_blue));
            }
        }
    }

    /**
     * Handles the period options as a single choice: tapping the active one clears periodType to
     * -1. Otherwise it records the option and computes startDate as the start of day a week, two
     * weeks or a month before today.
     */
    private void onPeriodCheckClick(View periodView) {
        // Starting from today each time means choosing two weeks after one week gives today minus
        // 2 weeks, not minus 3.
        calendar.setTime(today);
        if (periodView.getId() == R.id.chk_diethistory_oneweek) {
            if (periodType == ONE_WEEK_OPTION) {
                periodType = -1;
            } else {
                periodType = ONE_WEEK_OPTION;

                calendar.add(Calendar.WEEK_OF_MONTH, -1);
                startDate = DateUtil.getDayBoundary(true, calendar.getTime());
            }
        } else if (periodView.getId() == R.id.chk_diethistory_twoweek) {
            if (periodType == TWO_WEEK_OPTION) {
                periodType = -1;
            } else {
                periodType = TWO_WEEK_OPTION;
                calendar.add(Calendar.WEEK_OF_MONTH, -2);
                startDate = DateUtil.getDayBoundary(true, calendar.getTime());
            }
        } else if (periodView.getId() == R.id.chk_diethistory_onemonth) {
            if (periodType == ONE_MONTH_OPTION) {
                periodType = -1;
            } else {
                periodType = ONE_MONTH_OPTION;
                calendar.add(Calendar.MONTH, -1);
                startDate = DateUtil.getDayBoundary(true, calendar.getTime());
            }
        }
        // All three period layouts are reset to the plain style first; then only the chosen one is
        // highlighted.
        RelativeLayout[] periods = new RelativeLayout[]{oneWeekLayout, twoWeekLayout, oneMonthLayout};
        for (int i = 0; i < 3; i++) {
            RelativeLayout itemPeriod = periods[i];
            itemPeriod.setBackgroundResource(R.drawable.module_diet_shape_diet_radio_choose);
            itemPeriod.getChildAt(0).setBackgroundResource(0);
            ((TextView) itemPeriod.getChildAt(1)).setTextColor(ContextCompat.getColor(AppGlobals.INSTANCE.getAppContext(), R.color.font_33));
        }
        // With no period chosen, the start date and the selected view are cleared together.
        if (periodType == -1) {
            startDate = null;
            selectedPeriodView = null;
        } else {
            periodView.setBackgroundResource(R.drawable.module_diet_shape_diet_radio_choose_focus);
            ((RelativeLayout) periodView).getChildAt(0).setBackgroundResource(R.mipmap.icon_diet_radio_choose);
            ((TextView) ((RelativeLayout) periodView).getChildAt(1)).setTextColor(ContextCompat.getColor(AppGlobals.INSTANCE.getAppContext(), R.color.predefine_font_blue));
            selectedPeriodView = periodView;
        }
    }

    /**
     * Closes the menu without applying. The icon reflects the applied filter (the snapshot period,
     * mealFilter and hasPhotoFilter), not the pending choices.
     */
    private void hideFilterMenu() {
        if (savedPeriodType == -1 && TextUtils.isEmpty(mealFilter) && !hasPhotoFilter) {
            filterIcon.setImageResource(R.mipmap.module_diet_unselect);
        } else {
            filterIcon.setImageResource(R.mipmap.module_diet_select);
        }
        // The backdrop listener is removed before the exit animation starts.
        filterMenuRootLayout.setOnClickListener(null);
        Animation tCenterToUpAnimation = AnimationUtils.loadAnimation(MyDietHistoryListActivity.this, R.anim.anim_center_to_up);
        tCenterToUpAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Rolls the period choice back to the snapshot taken when the menu opened, then
                // redraws the period layouts to match.
                filterMenuRootLayout.setVisibility(View.INVISIBLE);
                // 还原之前保存的筛选条件
                selectedPeriodView = savedPeriodView;
                periodType = savedPeriodType;
                RelativeLayout[] periodArray = {oneWeekLayout, twoWeekLayout, oneMonthLayout};
                for (int i = 0; i < 3; i++) {
                    RelativeLayout itemLayout = periodArray[i];
                    itemLayout.setBackgroundResource(R.drawable.module_diet_shape_diet_radio_choose);
                    itemLayout.getChildAt(0).setBackgroundResource(0);
                    ((TextView) itemLayout.getChildAt(1)).setTextColor(ContextCompat.getColor(AppGlobals.INSTANCE.getAppContext(), R.color.font_33));
                }
                if (savedPeriodType != -1) {
                    if (savedPeriodView != null) {
                        savedPeriodView.setBackgroundResource(R.drawable.module_diet_shape_diet_radio_choose_focus);
                        ((RelativeLayout) savedPeriodView).getChildAt(0).setBackgroundResource(R.mipmap.icon_diet_radio_choose);
                        ((TextView) ((RelativeLayout) savedPeriodView).getChildAt(1)).setTextColor(ContextCompat.getColor(AppGlobals.INSTANCE.getAppContext(), R.color.predefine_font_blue));
                    }
                }
                // Meal flags are not rolled back. Only unchecked options get the plain style, so
                // checked ones keep the highlight that matches their flag.
                RelativeLayout[] clearMealFilter = {breakfastLayout, lunchLayout, supperLayout, extraLayout, imgLayout};
                boolean[] mealChecked = {breakfastChecked, lunchChecked, supperChecked, extraChecked, imgChecked};
                for (int i = 0; i < 5; i++) {
                    RelativeLayout mealItem = clearMealFilter[i];
                    if (mealChecked[i]) {
                        continue;
                    }
                    mealItem.setBackgroundResource(R.drawable.module_diet_shape_diet_radio_choose);
                    mealItem.getChildAt(0).setBackgroundResource(0);
                    ((TextView) mealItem.getChildAt(1)).setTextColor(ContextCompat.getColor(AppGlobals.INSTANCE.getAppContext(), R.color.font_33));
                }
                if (selectedMealIndex != -1) {
                    if (selectedMealView != null) {
                        selectedMealView.setBackgroundResource(R.drawable.module_diet_shape_diet_radio_choose_focus);
                        ((RelativeLayout) selectedMealView).getChildAt(0).setBackgroundResource(R.mipmap.icon_diet_radio_choose);
                        ((TextView) ((RelativeLayout) selectedMealView).getChildAt(1)).setTextColor(ContextCompat.getColor(AppGlobals.INSTANCE.getAppContext(), R.color.predefine_font_blue));
                    }
                }
            }
        });
        filterMenuLayout.startAnimation(tCenterToUpAnimation);
    }

    /**
     * Requests up to 20 records after afterId ("" means first page), filtered by category and
     * lower date bound, with null for the photo argument. The result goes to onDietListPage;
     * errors, completion and subscription go to the inherited page handlers.
     */
    private void loadDietList(String afterId, String category, String after, int loadType) {

        getCompositeDisposable().add(DietDataRepository.INSTANCE.getDefaults().subscribe(diets -> {
            MyDietHistoryListActivity.consumeList(diets);
        }, throwable -> {
            MyDietHistoryListActivity.consumeError(throwable);
        }));

        // The subscribe overload takes, in order, the item, error, completion and subscription
        // callbacks.
        disposable = DietDataRepository.INSTANCE.getDietList(afterId, 20, category, after, null).subscribe(model -> {
            onDietListPage(afterId, loadType, model);
        }, throwable -> {
            onErrorPage(throwable);
        }, () -> {
            onCompletePage();
        }, d -> {
            onPrePage(d);
        });
        getCompositeDisposable().add(disposable);
    }

    /**
     * Same request as loadDietList but with the photo flag. Results go to onDietListLoaded, which
     * has no loadType.
     */
    private void loadDietListWithPhoto(String afterId, String category, String after, boolean has_photo) {//加载饮食数据

        LogUtil2.d("hss","categoriesgetDataFromNet=="+category);
        LogUtil2.d("hss","aftergetDataFromNet=="+after);
        //接收diet，显示
        disposable = DietDataRepository.INSTANCE.getDietList(afterId, 20, category, after, has_photo).subscribe(model -> {

            onDietListLoaded(afterId, model);
        }, throwable -> {
            onErrorPage(throwable);
        }, () -> {
            onCompletePage();
        }, d -> {
            onPrePage(d);
        });
        getCompositeDisposable().add(disposable);
    }

    /**
     * Fetches the page after afterId with the applied filters. Its onNext repeats the first-page
     * handling, so an "" afterId would replace the list.
     */
    private void loadMoreDiets(String afterId, String category, String after) {
        DietDataRepository.INSTANCE.getDietList(afterId, 20, category, after, null).subscribe(new Observer<NewDietListModel>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull NewDietListModel tParsedJsonHQModelNew) {
                String tLogInfo = "offset = " + afterId;
                tLogInfo = "饮食个数 = " + tParsedJsonHQModelNew.getList().size();
                dataEmptyLayout.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.GONE);
                statusView.setVisibility(View.VISIBLE);
                if (tParsedJsonHQModelNew.getList().size() > 0) {
                    if (afterId.equals("")) {
                        showDiets(tParsedJsonHQModelNew.getList());
                    } else {
                        appendDiets(tParsedJsonHQModelNew.getList());
                    }
                } else {
                    if (afterId.equals("")) {
                        dataEmptyLayout.setVisibility(View.VISIBLE);
                        noDataLayout.setVisibility(View.GONE);
                        statusView.setVisibility(View.GONE);
                    }
                    if (adapter != null) {
                        adapter.loadMoreEnd();
                    }
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // A failed page marks the load-more footer as failed and shows a network-error
                // toast; the list is left unchanged.
                adapter.loadMoreFail();
                Toast.makeText(MyDietHistoryListActivity.this, R.string.module_diet_main_network_error, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Same as loadMoreDiets, but with the photo flag passed to the request.
     */
    private void loadMoreDietsWithPhoto(String afterId, String category, String after, boolean has_photo) {
        DietDataRepository.INSTANCE.getDietList(afterId, 20, category, after, has_photo).subscribe(new Observer<NewDietListModel>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull NewDietListModel tParsedJsonHQModelNew) {
                String tLogInfo = "offset = " + afterId;
                tLogInfo = "饮食个数 = " + tParsedJsonHQModelNew.getList().size();
                dataEmptyLayout.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.GONE);
                statusView.setVisibility(View.VISIBLE);
                if (tParsedJsonHQModelNew.getList().size() > 0) {
                    if (afterId.equals("")) {
                        showDiets(tParsedJsonHQModelNew.getList());
                    } else {
                        appendDiets(tParsedJsonHQModelNew.getList());
                    }
                } else {
                    if (afterId.equals("")) {
                        dataEmptyLayout.setVisibility(View.VISIBLE);
                        noDataLayout.setVisibility(View.GONE);
                        statusView.setVisibility(View.GONE);
                    }
                    if (adapter != null) {
                        adapter.loadMoreEnd();
                    }
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                adapter.loadMoreFail();
                Toast.makeText(MyDietHistoryListActivity.this, R.string.module_diet_main_network_error, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Installs a first page. It replaces dietList with the given list, which the adapter then
     * shares, and builds a new layout manager and adapter, so any earlier adapter and header are
     * discarded.
     */
    private void showDiets(ArrayList<DietModel> diets) {
        dietList = diets;

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // 设置是否显示日期
        DietModel preDiet = null;
        for (DietModel currentDiet : dietList) {
            if (preDiet != null) {
                String currentDate = DateUtil.formatDateOneBased(currentDiet.getDined_at());
                String preDate = DateUtil.formatDateOneBased(preDiet.getDined_at());
                if (currentDate.equals(preDate)) {
                    currentDiet.setShowDinedAt(false);
                } else {
                    currentDiet.setShowDinedAt(true);
                }
            } else {
                currentDiet.setShowDinedAt(true);
            }
            preDiet = currentDiet;
        }
        // The adapter receives dietList itself, so later in-place edits show after
        // notifyDataSetChanged.
        adapter = new MyDietListAdapter(R.layout.module_diet_item_list, dietList, MyDietHistoryListActivity.this);
        // Binds load-more to recyclerView, so scrolling to the end calls onLoadMoreRequested.
        adapter.setOnLoadMoreListener(MyDietHistoryListActivity.this, recyclerView);
        LogUtil2.info("饮食列表  payServiceManagerProvider  = ", payServiceProvider);
        // When the care service has expired or was never bought, a header is added and the pay
        // fragment is placed into payServiceLayout.
        if (payServiceProvider.isExpireCareService() || payServiceProvider.isUnCareService()) {
            View header = getLayoutInflater().inflate(R.layout.module_diet_item_list_header, null, false);
            // commit() only schedules the transaction, which runs later on the main thread.
            getSupportFragmentManager().beginTransaction().replace(R.id.payServiceLayout, payServiceProvider.getDietHistoryPayFragment()).commit();
            adapter.addHeaderView(header);
        }

        recyclerView.setAdapter(adapter);
        // A tapped row opens the comment detail when the record has a comment and the add/edit
        // screen when it does not. Either way it first requires routeMainProvider to be set.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                MobclickAgent.onEvent(AppGlobals.INSTANCE.getAppContext(), "EVENT_ADD_FOOD_MYFOOD");
                clickedPosition = i;
                if (routeMainProvider != null) {
                    ActionTracker.INSTANCE.trackDietItemClick();
                    //判断该条批注是否已读
                    if (dietList.get(i).getComment() != null) {
                        // An unread comment (empty readed_at) first triggers a detail request.
                        // Only when that emits is readed_at set to "true" locally, the list
                        // refreshed and the detail opened; on error a toast shows and nothing
                        // opens.
                        if (TextUtils.isEmpty(dietList.get(i).getComment().getReaded_at())) {

                            DietDataRepository.INSTANCE.getDietDetail(dietList.get(i).getId()).subscribe(new Observer<DietModel>() {
                                @Override
                                public void onSubscribe(@NonNull Disposable d) {

                                }

                                @Override
                                public void onNext(@NonNull DietModel theModelRE) {
                                    dietList.get(i).getComment().setReaded_at("true");
                                    baseQuickAdapter.notifyDataSetChanged();
                                    //批注详情
                                    routeMainProvider.startDietCommentDetailActivityRefactor(MyDietHistoryListActivity.this, dietList.get(i));
                                }

                                @Override
                                public void onError(@NonNull Throwable e) {
                                    Toast.makeText(MyDietHistoryListActivity.this, com.ellelor.chronos.patient.diet.R.string.module_diet_toast_error, Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onComplete() {

                                }
                            });

                        } else {
                            routeMainProvider.startDietCommentDetailActivityRefactor(MyDietHistoryListActivity.this, dietList.get(i));
                        }
                    } else {
                        // A record with no comment opens the edit screen, carrying the record.
                        routeMainProvider.startDietAddAndEditRecordActivityRefactor(MyDietHistoryListActivity.this, new DietRouteParams(dietList.get(i)));
                    }

                }


            }
        });
        adapter.setOnItemLongClickListener(new MyDietHistoryListActivity.ItemLongClickListener(this));

    }

    /**
     * Returns the current clock time minus the given number of calendar days, formatted as
     * "yyyy-MM-dd HH:mm:ss". It uses a fresh Calendar, not the shared field.
     */
    private String getDateBeforeDays(int days) {
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar calendar = Calendar.getInstance();
        // Adding a negative count to DAY_OF_MONTH rolls back across month and year boundaries.
        calendar.add(Calendar.DAY_OF_MONTH, -days);
        return dateFormat.format(calendar.getTime());
    }

    /**
     * Clears pending and applied filter state together, restores the plain style on all eight
     * options, and reloads the first page with loadType 0. With showOutAnimation false, the
     * animation never starts, so the backdrop is not set to GONE.
     */
    private void resetFilter(boolean showOutAnimation) {
        breakfastChecked = false;
        lunchChecked = false;
        supperChecked = false;
        extraChecked = false;
        imgChecked = false;
        mealFilter = null;
        afterDate = null;
        hasPhotoFilter = false;
        RelativeLayout[] checkList = {breakfastLayout, lunchLayout, supperLayout, extraLayout, imgLayout,
                oneWeekLayout, twoWeekLayout, oneMonthLayout};
        for (int i = 0; i < 8; i++) {
            RelativeLayout itemLayout = checkList[i];
            itemLayout.setBackgroundResource(R.drawable.module_diet_shape_diet_radio_choose);
            itemLayout.getChildAt(0).setBackgroundResource(0);
            ((TextView) itemLayout.getChildAt(1)).setTextColor(ContextCompat.getColor(AppGlobals.INSTANCE.getAppContext(), R.color.font_33));
        }
        selectedPeriodView = null;
        periodType = -1;
        startDate = null;
        // The panel hides at once; the backdrop becomes GONE only after the animation ends.
        filterMenuLayout.setVisibility(View.INVISIBLE);
        filterIcon.setImageResource(R.mipmap.module_diet_unselect);
        Animation tCenterToUpAnimation = AnimationUtils.loadAnimation(AppGlobals.INSTANCE.getAppContext(), R.anim.anim_center_to_up);
        tCenterToUpAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                filterMenuRootLayout.setVisibility(View.GONE);
            }
        });
        if (showOutAnimation) {
            filterMenuLayout.startAnimation(tCenterToUpAnimation);
        }
        // All filters are now null, so this fetches the unfiltered list; an empty result shows
        // noDataLayout.
        loadDietList("", mealFilter, afterDate, 0);
    }

    // 长按删除饮食列表项目
    class ItemLongClickListener implements BaseQuickAdapter.OnItemLongClickListener {
        /**
         * Back reference through which the later delete chain reaches dietList and the empty-state
         * layouts.
         */
        final MyDietHistoryListActivity activity;

        ItemLongClickListener(MyDietHistoryListActivity theActivity) {
            this.activity = theActivity;
        }

        @Override
        public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
            // autoDismiss(false) leaves closing to each button callback. The row position is
            // captured now and carried to the confirm callback.
            new MaterialDialog.Builder(MyDietHistoryListActivity.this).autoDismiss(false).
                    title(R.string.module_diet_remind).titleColorRes(R.color.black).
                    titleGravity(GravityEnum.CENTER).
                    content(R.string.module_diet_delete_measure_data_point_out2).
                    contentGravity(GravityEnum.CENTER).negativeColorRes(R.color.black_50).
                    negativeText(R.string.module_diet_cancel).onNegative(new MyDietHistoryListActivity.CancelDeleteListener(this)).
                    positiveText(R.string.module_diet_menu_del).positiveColorRes(R.color.predefine_color_assist_red).
                    onPositive(new MyDietHistoryListActivity.DeleteConfirmListener(ItemLongClickListener.this, position, adapter)).
                    show();
            // Reports the long press as not consumed.
            return false;
        }
    }

    /**
     * Cancel callback; it only closes the dialog.
     */
    class CancelDeleteListener implements MaterialDialog.SingleButtonCallback {
        final ItemLongClickListener longClickListener;

        CancelDeleteListener(MyDietHistoryListActivity.ItemLongClickListener theLongClickListener) {
            this.longClickListener = theLongClickListener;
        }

        @Override
        public void onClick(@NonNull MaterialDialog materialDialog, @NonNull DialogAction dialogAction) {
            materialDialog.dismiss();
        }
    }

    /**
     * Carries the long-pressed position and its adapter to the delete request and its observer.
     */
    class DeleteConfirmListener implements MaterialDialog.SingleButtonCallback {
        final ItemLongClickListener longClickListener;
        final int position;
        final BaseQuickAdapter adapter;

        DeleteConfirmListener(MyDietHistoryListActivity.ItemLongClickListener theLongClickListener, int position, BaseQuickAdapter adapter) {
            this.longClickListener = theLongClickListener;
            this.position = position;
            this.adapter = adapter;
        }

        @Override
        public void onClick(@NonNull MaterialDialog materialDialog, @NonNull DialogAction dialogAction) {
            materialDialog.dismiss();
            // Looks up the record id by position when the button is tapped, and hands the result
            // to DeleteResultObserver.
            DietDataRepository.INSTANCE.deleteDiet(longClickListener.activity.dietList.get(position).getId()).subscribe(new DeleteResultObserver(DeleteConfirmListener.this));
        }
    }

    /**
     * Reacts to the delete request: a toast on item or error, and on completion removes the record
     * locally, following the same header hand-over as onMessageEvent.
     */
    class DeleteResultObserver implements Observer<String> {
        final DeleteConfirmListener confirmListener;

        DeleteResultObserver(MyDietHistoryListActivity.DeleteConfirmListener theConfirmListener) {
            this.confirmListener = theConfirmListener;
        }

        @Override
        public void onSubscribe(@NonNull Disposable d) {

        }

        @Override
        public void onNext(@NonNull String model) {
            // A deleted toast is shown both here and in onComplete.
            Toast.makeText(confirmListener.longClickListener.activity, com.ellelor.chronos.patient.diet.R.string.module_diet_deleted, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(@NonNull Throwable e) {
            Toast.makeText(confirmListener.longClickListener.activity, com.ellelor.chronos.patient.diet.R.string.module_diet_main_network_error, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onComplete() {
            // Edits the list only on completion. A request that errors leaves the row in place.
            Toast.makeText(confirmListener.longClickListener.activity, com.ellelor.chronos.patient.diet.R.string.module_diet_deleted, Toast.LENGTH_SHORT).show();
            String tLogInfo = "isShowDinedAt" + confirmListener.longClickListener.activity.dietList.get(confirmListener.position).isShowDinedAt();
            LogUtil2.d("hss", tLogInfo);
            // The header flag is read before removal, because afterwards the same index points at
            // the next record.
            if (confirmListener.longClickListener.activity.dietList.get(confirmListener.position).isShowDinedAt()) {
                {
                    if (confirmListener.position < confirmListener.longClickListener.activity.dietList.size() - 1) {
                        confirmListener.longClickListener.activity.dietList.get(confirmListener.position + 1).setShowDinedAt(true);
                    }
                }
            }
            // Removes the record at the captured position, then refreshes through the adapter that
            // raised the long press.
            confirmListener.longClickListener.activity.dietList.remove(confirmListener.longClickListener.activity.dietList.get(confirmListener.position));
            confirmListener.adapter.notifyDataSetChanged();
            // An emptied list swaps the list view for noDataLayout.
            if (confirmListener.longClickListener.activity.dietList.size() == 0) {
                confirmListener.longClickListener.activity.dataEmptyLayout.setVisibility(View.GONE);

                confirmListener.longClickListener.activity.noDataLayout.setVisibility(View.VISIBLE);
                confirmListener.longClickListener.activity.statusView.setVisibility(View.GONE);
            }
        }

    }


}
