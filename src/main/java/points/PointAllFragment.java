package points;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ellelor.chronos.patient.module_business.model.myself.wallet.ScoreDetailInfoModel;

import java.util.ArrayList;
import java.util.List;

import app.adapter.ScoreDetailAdapter;

/**
 * One page of the points detail: a list of points log lines (time, task, +/- points). The screen
 * hands each page its lines with updateList; a page not yet shown keeps them until its view exists.
 */
public class PointAllFragment extends Fragment {
    private ListView listView;
    private List<ScoreDetailInfoModel> items = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        listView = new ListView(inflater.getContext());
        listView.setAdapter(new ScoreDetailAdapter(inflater.getContext(), items));
        return listView;
    }

    public void updateList(Context context, List<ScoreDetailInfoModel> list) {
        items = list == null ? new ArrayList<>() : list;
        if (listView != null) {
            listView.setAdapter(new ScoreDetailAdapter(context, items));
        }
    }
}
