/*
 * Keeps the blood pressure records in one list that the adapter shares, set up in onCreateView.
 * reload refills it from the repository each time the fragment resumes or is shown again, clears
 * the header cache and hands the list to the adapter. The adapter's delete listener starts the
 * delete. The server call runs first, and the local record is removed only after a successful HTTP
 * response. The list then reloads if the fragment is still attached.
 */
package history;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ellelor.chronos.patient.common.BasicActivity;
import com.ellelor.chronos.patient.module_business.model.NewBasicModel;
import com.ellelor.chronos.patient.module_business.model.measure.BloodPressure.BloodPressuresModel;

import java.util.ArrayList;
import java.util.List;

import app.bloodpressure.adapter.BloodPressureHistoryAdapter;
import app.net.NetManager;
import app.rx.ToastUtils2;
import dao.BloodPressureRepository;
import header.StickyHeaderDecoration;
import io.rong.callkit.R;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 血压历史列表：本地所有血压记录，新的在前，按日期分组（组头写日期）；点一条看详情，
 * 长按确认后在服务端删除，成功后删掉本地记录并刷新。
 */
public class HistoryListFragment extends Fragment {

    /**
     * The same list object is given to the adapter and to setData, so it is refilled in place.
     */
    private final List<BloodPressuresModel> records = new ArrayList<>();
    private BloodPressureHistoryAdapter adapter;
    private StickyHeaderDecoration headerDecoration;
    private TextView emptyView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_blood_pressure_history, container, false);
        RecyclerView list = root.findViewById(R.id.recyclerView);
        emptyView = root.findViewById(R.id.empty_view);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new BloodPressureHistoryAdapter((BasicActivity) requireActivity(), R.layout.item_bloodpressure_history, records);
        adapter.setDeleteListener(this::deleteRecord);
        // The decoration asks this adapter for header ids and header views.
        headerDecoration = new StickyHeaderDecoration(adapter);
        list.addItemDecoration(headerDecoration);
        list.setAdapter(adapter);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        reload();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            reload();
        }
    }

    private void reload() {
        records.clear();
        // A null result is treated as no records.
        List<BloodPressuresModel> all = BloodPressureRepository.getInstance().queryByDateRange(null, null);
        if (all != null) {
            records.addAll(all);
        }
        // The cache is cleared before setData, or groups would keep header views bound to the old
        // data.
        headerDecoration.clearHeaderCache();
        adapter.setData(records);
        emptyView.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void deleteRecord(String uuid, String clientUuid) {
        NetManager.getInstance(requireContext()).getLabelService().deleteBp(uuid).enqueue(new Callback<NewBasicModel<String>>() {
            @Override
            public void onResponse(@NonNull Call<NewBasicModel<String>> call, @NonNull Response<NewBasicModel<String>> response) {
                // A non-2xx HTTP status counts as a failure and leaves the local record in place.
                if (!response.isSuccessful()) {
                    ToastUtils2.showToast("删除失败，请稍后重试");
                    return;
                }
                // The server delete uses uuid, but the local record is found by clientUuid.
                BloodPressureRepository.getInstance().deleteByClientUuid(clientUuid);
                ToastUtils2.showToast("删除成功");
                // The response can arrive after the fragment is detached. The local delete and the
                // toast still happen, but the views are only refreshed while attached.
                if (isAdded()) {
                    reload();
                }
            }

            @Override
            public void onFailure(@NonNull Call<NewBasicModel<String>> call, @NonNull Throwable t) {
                ToastUtils2.showToast("删除失败，请检查网络");
            }
        });
    }
}
