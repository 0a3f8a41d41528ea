/*
 * Lists every shop order from ShopRepository.getOrders, unfiltered, in a vertical RecyclerView,
 * and opens the order detail screen when a row is tapped. initView must run first to find the list
 * and status view. onResumeLazy then subscribes on each lazy resume, sending data to
 * onOrdersLoaded and sending errors, completion and subscription start to the base class
 * page-state hooks. onOrdersLoaded sets EMPTY or SUCCESS, and for a non-empty result showOrders
 * builds a new layout manager and adapter.
 */
package shop.orders;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ellelor.chronos.patient.base.base.PageState;
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcFragment;
import com.ellelor.chronos.patient.base.base.page.IPageStateView;
import com.ellelor.chronos.patient.base.util.StatusBarUtil;
import com.ellelor.chronos.patient.base.widget.MultipleStatusView;
import com.ellelor.chronos.patient.module_business.model.shop.ShopOrderModel;
import com.ellelor.chronos.patient.shop.R;
import com.ellelor.chronos.patient.shop.ui.activity.order.OrderDetailPageActivity;
import com.ellelor.chronos.patient.shop.ui.adapter.OrdersListAdapter;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.Disposable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.Nullable;

import ui.ShopRepository;

import androidx.core.content.ContextCompat;

public class OrdersFragment extends BaseMvcFragment {

    private Disposable disposable;
    private RecyclerView recyclerView;
    private MultipleStatusView statusView = null;
    /**
     * Replaced by the loaded list on each non-empty result and passed to showOrders, whose click
     * listener indexes this same list.
     */
    private ArrayList<ShopOrderModel> orders = new ArrayList<>();

    private void onOrdersLoaded(List<ShopOrderModel> orders) throws Exception{

        // An empty result only switches the page to EMPTY; the list and adapter from an earlier
        // load stay as they were.
        if (orders.size() == 0) {
            completePageLoading(PageState.EMPTY);
        } else {
            completePageLoading(PageState.SUCCESS);
            // Raw cast: the repository's list must be an ArrayList, otherwise a ClassCastException
            // is thrown after SUCCESS was set, and RxJava routes it to onErrorPage.
            this.orders = (ArrayList)orders;
            showOrders(this.orders);
        }
    }

    private void showOrders(final ArrayList<ShopOrderModel> orders) {

        // A new layout manager and adapter are made on every load, so each reload starts the list
        // from the top.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        //设置底部100像素的空白
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100);
        View FooterView = new LinearLayout(getActivity());
        FooterView.setLayoutParams(lp);

        final BaseQuickAdapter<ShopOrderModel, BaseViewHolder> adapter = new OrdersListAdapter(R.layout.module_shop_item_orders, orders, getActivity());
        adapter.setFooterView(FooterView);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int postion) {

                MobclickAgent.onEvent(getActivity(), "MY_ORDER_DETAILS");
                Intent intent = new Intent(getActivity(), OrderDetailPageActivity.class);
                // ShopOrderModel must implement Parcelable or this cast throws; the id is also
                // sent on its own under the key id.
                intent.putExtra("order", (Parcelable) orders.get(postion));

                ShopOrderModel order = orders.get(postion);
                intent.putExtra("id", order.getId());

                startActivity(intent);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.module_shop_fragment_orders_list;
    }

    @Override
    public IPageStateView initPageStateView() {
        // Null until initView has run, since statusView starts as null.
        return statusView;
    }

    @Override
    protected void initView() {
        recyclerView = (RecyclerView)findViewById(R.id.recyclerView);
        statusView = (MultipleStatusView)findViewById(R.id.multipleStatusView);

        // requireNonNull throws at once if the fragment has no activity, before any StatusBarUtil
        // call receives null.
        StatusBarUtil.setStatusBarDarkMode(Objects.requireNonNull(getActivity()), 0);
        StatusBarUtil.setStatusBarColorWithMode(getActivity(), ContextCompat.getColor(getActivity(), R.color.main_background), 0);
    }

    @Override
    protected void lazyLoad()
    {
        super.lazyLoad();
    }

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();

        ShopRepository repository = ShopRepository.INSTANCE;
        // A new subscription is made on every lazy resume, so returning to this fragment reloads
        // the orders.
        disposable = repository.getOrders()
                .subscribe(data -> onOrdersLoaded(data),
                        throwable -> onErrorPage(throwable),
                        () -> onCompletePage(),
                        disposable -> onPrePage(disposable)
                );
        // The base class composite keeps this subscription, so its disposal follows that composite
        // rather than the disposable field.
        getCompositeDisposable().add(disposable);
    }
}
