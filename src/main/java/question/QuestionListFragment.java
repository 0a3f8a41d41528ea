/*
 * Shows a vertical list of question models in a RecyclerView. newInstance puts the list and an id
 * in the arguments bundle and onAttach reads both back. initView finds the RecyclerView, and
 * initData gives it a QuestionsAdapter built from the list, the activity and the id.
 */
package question;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ellelor.chronos.patient.base.base.BaseFragment;
import com.ellelor.chronos.patient.base.base.page.IPageStateView;
import com.ellelor.chronos.patient.module_business.model.shop.QuestionModel;
import com.ellelor.chronos.patient.shop.R;
import com.ellelor.chronos.patient.shop.ui.adapter.QuestionsAdapter;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

public class QuestionListFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private ArrayList<QuestionModel> questions = new ArrayList<>();
    private String questionId;

    /**
     * Use this to create the fragment: onAttach calls getArguments without a null check, so a
     * fragment made with the plain constructor has no bundle to read from.
     */
    public static QuestionListFragment newInstance(ArrayList<QuestionModel> questions, String questionId) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("QUESTION", questions);
        bundle.putString("id", questionId);
        QuestionListFragment questionListFrag = new QuestionListFragment();
        questionListFrag.setArguments(bundle);
        return questionListFrag;
    }

    @Override
    public int getLayoutId(@Nullable Bundle bundle) {
        return R.layout.module_shop_fragment_question_list;
    }

    @Nullable
    @Override
    public IPageStateView initPageStateView() {
        return null;
    }

    @Override
    public void initData() {
        // questions is null when the bundle held no list under "QUESTION", and the RecyclerView
        // then gets no layout manager or adapter. Depends on initView having already set
        // recyclerView.
        if (questions != null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            QuestionsAdapter adapter = new QuestionsAdapter(R.layout.module_shop_item_questions, questions, getActivity(), questionId);
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    protected void initView() {
        recyclerView = findViewById(R.id.recyclerView);
    }

    @Override
    public void onAttach(@Nullable Context context) {
        super.onAttach(context);
        // Replaces the empty list from the field initialiser with the list passed to newInstance;
        // both keys must match the ones used there.
        questions = getArguments().getParcelableArrayList("QUESTION");
        questionId = getArguments().getString("id");
    }
}
