/*
 * Lists every return order from ShopRepository.getOrderReturns, unfiltered, and opens the return
 * detail screen for a tapped row. On each lazy resume, onResumeLazy subscribes anew, sending data
 * to onReturnOrdersLoaded and sending errors, completion and subscription start to the base class
 * page-state hooks; the subscription goes into the base class composite. onReturnOrdersLoaded sets
 * EMPTY or SUCCESS, and when there are records, showReturnOrders builds a new layout manager and
 * ReturnListAdapter.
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
import com.ellelor.chronos.patient.module_business.model.shop.ShopOrderReturnModel;
import com.ellelor.chronos.patient.shop.R;
import com.ellelor.chronos.patient.shop.ui.activity.order.ReturnOrdersDeatilPageActivity;
import com.ellelor.chronos.patient.shop.ui.adapter.ReturnListAdapter;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.Disposable;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

import ui.ShopRepository;

public class ReturnOrdersFragment extends BaseMvcFragment {

    private Disposable disposable;
    private RecyclerView recyclerView;
    private MultipleStatusView statusView = null;
    /**
     * Holds the last non-empty result; the click listener reads rows from this same list.
     */
    private ArrayList<ShopOrderReturnModel> orders = new ArrayList<>();

    private void onReturnOrdersLoaded(List<ShopOrderReturnModel> orders) throws Exception{

        // An empty result only sets EMPTY and leaves any earlier list and adapter untouched.
        if (orders.size() == 0) {
            completePageLoading(PageState.EMPTY);
        } else {
            completePageLoading(PageState.SUCCESS);
            // Raw cast: the result must be an ArrayList, or the ClassCastException, thrown after
            // SUCCESS was set, reaches onErrorPage.
            this.orders = (ArrayList)orders;
            showReturnOrders(this.orders);
        }
    }

    private void showReturnOrders(final ArrayList<ShopOrderReturnModel> orders) {

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        // Return rows use their own adapter and item layout; the 100-pixel footer that follows is
        // measured in raw pixels, not dp.
        final BaseQuickAdapter<ShopOrderReturnModel, BaseViewHolder> adapter = new ReturnListAdapter(R.layout.module_shop_item_return_orders, orders, getActivity());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100);
        View footerView = new LinearLayout(getActivity());
        footerView.setLayoutParams(lp);
        adapter.setFooterView(footerView);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int postion) {

                MobclickAgent.onEvent(getActivity(), "MY_ORDER_DETAILS");
                Intent intent = new Intent(getActivity(), ReturnOrdersDeatilPageActivity.class);
                // ShopOrderReturnModel must implement Parcelable for this cast; unlike the order
                // lists, no separate id extra is sent.
                intent.putExtra("order", (Parcelable) orders.get(postion));
                startActivity(intent);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        // Shares the order list layout, so initView finds the same recyclerView and
        // multipleStatusView ids.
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
    protected void onResumeLazy() {
        super.onResumeLazy();

        ShopRepository repository = ShopRepository.INSTANCE;
        // A new subscription on every lazy resume reloads the returns each time the fragment
        // resumes.
        disposable = repository.getOrderReturns()
                .subscribe(data -> onReturnOrdersLoaded(data),
                        throwable -> onErrorPage(throwable),
                        () -> onCompletePage(),
                        disposable -> onPrePage(disposable)
                );
        getCompositeDisposable().add(disposable);
    }
}
