/*
 * Shows only the shop orders that ShopOrderHelper.filterOrdersByState keeps for the key unpaid,
 * reloading on each lazy resume. onResumeLazy subscribes to ShopRepository.getOrders and hands the
 * full list to onUnpaidOrdersLoaded, which filters it and sets the EMPTY or SUCCESS page.
 * showOrders then builds a new vertical list whose rows open the order detail screen. Error,
 * completion and subscription-start callbacks go to the base class page-state hooks, and the
 * subscription joins the base class composite.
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
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.Disposable;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

import app.shop.ShopOrderHelper;

import ui.ShopRepository;

public class UnpaidOrdersFragment extends BaseMvcFragment {

    private Disposable disposable;
    private RecyclerView recyclerView;
    private MultipleStatusView statusView = null;
    private ArrayList<ShopOrderModel> orders = new ArrayList<>();

    private void onUnpaidOrdersLoaded(List<ShopOrderModel> orders) throws Exception{

        // EMPTY covers both an empty load and a load that the filter empties; for example, five
        // orders with none kept still end on EMPTY.
        if (orders.size() == 0) {
            completePageLoading(PageState.EMPTY);
        } else {
            // 进行过滤
            this.orders = ShopOrderHelper.filterOrdersByState((ArrayList)orders, "unpaid");
            // The page state follows the filtered count, not the loaded count.
            if (this.orders.size() > 0) {
                completePageLoading(PageState.SUCCESS);
                showOrders(this.orders);
            } else {
                completePageLoading(PageState.EMPTY);
            }
        }
    }

    private void showOrders(final ArrayList<ShopOrderModel> orders) {

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        // 设置底部的间隔
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100);
        View footerView = new LinearLayout(getActivity());
        footerView.setLayoutParams(lp);

        final BaseQuickAdapter<ShopOrderModel, BaseViewHolder> adapter = new OrdersListAdapter(R.layout.module_shop_item_orders, orders, getActivity());
        adapter.setFooterView(footerView);
        recyclerView.setAdapter(adapter);
        // Positions index the filtered list given to showOrders.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int postion) {

                MobclickAgent.onEvent(getActivity(), "MY_ORDER_DETAILS");
                Intent intent = new Intent(getActivity(), OrderDetailPageActivity.class);
                // ShopOrderModel must implement Parcelable for this cast; the id is also sent
                // alone under id.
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
        // Null until initView has run.
        return statusView;
    }

    @Override
    protected void initView() {
        recyclerView = (RecyclerView)findViewById(R.id.recyclerView);
        statusView = (MultipleStatusView)findViewById(R.id.multipleStatusView);
    }

    @Override
    protected void lazyLoad()
    {
        // Adds nothing beyond the base class; loading happens in onResumeLazy.
        super.lazyLoad();
    }

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();

        ShopRepository repository = ShopRepository.INSTANCE;
        // Subscribes again on every lazy resume, so the unpaid filter runs on freshly loaded
        // orders each time.
        disposable = repository.getOrders()
                .subscribe(data -> onUnpaidOrdersLoaded(data),
                        throwable -> onErrorPage(throwable),
                        () -> onCompletePage(),
                        disposable -> onPrePage(disposable)
                );
        getCompositeDisposable().add(disposable);
    }
}
