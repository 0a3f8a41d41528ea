/*
 * Card showing one waistline entry, loaded through WaistlinRepository, which opens
 * WaistlinListActivity when tapped. initData loads it once. The fragment registers with EventBus
 * on attach, and every EventWaistlineModel with a non-empty id triggers a reload. onDestroy
 * unregisters and clears every pending subscription, so late responses no longer reach the views.
 */
package app.health.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.loseweight.ui.WaistlinListActivity;
import com.ellelor.chronos.patient.module_business.model.waistlinModel.EventWaistlineModel;
import com.ellelor.chronos.patient.module_business.model.waistlinModel.WaistlinListModel;
import com.ellelor.chronos.patient.module_business.model.waistlinModel.WaistlinModel;

import app.diet.base.BaseLazyFragment;
import app.healthdata.WaistlinRepository;
import api.ApiObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import app.util.DateUtil;
import app.util2.EventBusHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 腰围
 */
public class WaistlineFragment extends BaseLazyFragment {

    private TextView dateText, valueText, emptyText;
    private LinearLayout waistlineCard;
    /**
     * Collects each load's Disposable so onDestroy can cancel loads still in flight. clear keeps
     * the container reusable.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();


    @Override
    public void onHandleMessage(int what2, int arg1, int arg2, Object val, Message msg) {

    }


    @Override
    protected void initViews() {
        setContentLayout(R.layout.fragment_health_waist_list);
        dateText = findViewById(R.id.date);
        valueText = findViewById(R.id.value);
        emptyText = findViewById(R.id.empty);
        waistlineCard = findViewById(R.id.card_waistline);
        waistlineCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), WaistlinListActivity.class);
                activity.startActivityWithAnim(intent);
            }
        });
    }

    @Override
    protected void initData() {
        loadWaistline();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        EventBusHelper.registerIfNeeded(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
        disposables.clear();
    }

    /**
     * Delivered on the main thread, so loadWaistline can start there. Events whose id is an empty
     * string are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventWaistlineModel addWaistlineModel) {
        if (addWaistlineModel != null && !addWaistlineModel.getId().isEmpty()) {
            loadWaistline();
        }
    }

    public void loadWaistline() {
        WaistlinRepository.INSTANCE.getWaistlineList("", 1)
                .subscribe(new ApiObserver<WaistlinListModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(WaistlinListModel loseWeightget) {
                        // Only the first list element is shown. An empty list hides the date and
                        // value views and shows the empty-state text instead.
                        if (loseWeightget.getList().size() > 0) {
                            dateText.setText(DateUtil.formatDate(loseWeightget.getList().get(0).getDate()));
                            valueText.setText("腰围 " + loseWeightget.getList().get(0).getValue() + "厘米");
                            emptyText.setVisibility(View.GONE);
                            dateText.setVisibility(View.VISIBLE);
                            valueText.setVisibility(View.VISIBLE);
                        } else {
                            emptyText.setVisibility(View.VISIBLE);
                            dateText.setVisibility(View.GONE);
                            valueText.setVisibility(View.GONE);
                        }
                    }

                    // Errors are ignored, so the card keeps whatever it showed before the failed
                    // load.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onClick(View view) {
    }


}
