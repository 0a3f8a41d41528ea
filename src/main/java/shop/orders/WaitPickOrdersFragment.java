/*
 * Each lazy resume subscribes to ShopRepository's order stream, keeps only the orders in state
 * paid_wait_claim, and shows either the empty page or a list of those orders. The subscription
 * goes into the base class's composite disposable with its error, complete and pre-page handlers,
 * so BaseMvcFragment drives the loading states. onOrdersLoaded uses the recyclerView and
 * statusView fields that initView fills.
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
import com.ellelor.chronos.patient.base.widget.MultipleStatusView;
import com.ellelor.chronos.patient.module_business.model.shop.ShopOrderModel;
import com.ellelor.chronos.patient.shop.R;
import com.ellelor.chronos.patient.shop.ui.activity.order.OrderDetailPageActivity;
import com.ellelor.chronos.patient.shop.ui.adapter.OrdersListAdapter;

import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

import app.shop.ShopOrderHelper;
import ui.ShopRepository;

/**
 * My orders, "待取货" tab: the paid orders to be picked up at the hospital (state "paid_wait_claim"),
 * filtered on the client from all of the user's orders; a tap opens the order's detail page.
 */
public class WaitPickOrdersFragment extends BaseMvcFragment {

    private RecyclerView recyclerView;
    /**
     * Stays null until initView runs, so initPageStateView returns null if it is asked earlier.
     */
    private MultipleStatusView statusView = null;
    private ArrayList<ShopOrderModel> orders = new ArrayList<>();

    private void onOrdersLoaded(List<ShopOrderModel> all) {
        // The helper receives a copy of the emitted list, and the field is replaced on every load.
        orders = ShopOrderHelper.filterOrdersByState(new ArrayList<>(all), "paid_wait_claim");
        // The empty page shows when no order has this state, even if the user has orders in other
        // states.
        if (orders.isEmpty()) {
            completePageLoading(PageState.EMPTY);
            return;
        }
        completePageLoading(PageState.SUCCESS);
        showOrders(orders);
    }

    /**
     * Each load builds a new layout manager and adapter instead of updating the old ones.
     */
    private void showOrders(final ArrayList<ShopOrderModel> orders) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        // A blank footer 100 pixels high leaves space below the last order.
        View footerView = new LinearLayout(getActivity());
        footerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));

        final BaseQuickAdapter<ShopOrderModel, BaseViewHolder> adapter =
                new OrdersListAdapter(R.layout.module_shop_item_orders, orders, getActivity());
        adapter.setFooterView(footerView);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            Intent intent = new Intent(getActivity(), OrderDetailPageActivity.class);
            // The order is passed whole, so ShopOrderModel must be Parcelable or this cast throws
            // at tap time. Its id is also passed separately.
            intent.putExtra("order", (Parcelable) orders.get(position));
            intent.putExtra("id", orders.get(position).getId());
            startActivity(intent);
        });
    }

    /**
     * Left empty because loading happens in onResumeLazy, which repeats on each lazy resume.
     */
    @Override
    public void initData() {
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.module_shop_fragment_orders_list;
    }

    @Override
    public IPageStateView initPageStateView() {
        return statusView;
    }

    @Override
    protected void initView() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        statusView = (MultipleStatusView) findViewById(R.id.multipleStatusView);
    }

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        // The four handlers are onNext, onError, onComplete and onSubscribe, so onPrePage runs
        // when the request starts.
        getCompositeDisposable().add(ShopRepository.INSTANCE.getOrders()
                .subscribe(this::onOrdersLoaded, this::onErrorPage, this::onCompletePage, this::onPrePage));
    }
}
