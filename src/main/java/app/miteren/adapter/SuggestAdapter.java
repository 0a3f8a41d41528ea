/*
 * Lists the suggestion groups of one record, each as a title line and a content block;
 * MiteRenAdapter uses it as the nested list inside its first row. Rows are recycled through a
 * holder stored in the view's tag, and every row reports itself disabled. A group with one text
 * shows it as it is, while several texts are numbered one per line.
 */
package app.miteren.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ellelor.chronos.patient.model.miteren.SuggestModel;

import io.rong.imlib.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * @ClassName SuggestAdapter
 * @Description 建议适配器
 */
public class SuggestAdapter extends BaseAdapter {
    private LayoutInflater inflater = null;
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
    private ArrayList<SuggestModel> suggestModels = null;
    /**
     * Replaced in getView with the current row's list, so it holds no state between rows.
     */
    private List<String> suggestTexts = new ArrayList<>();

    public SuggestAdapter(Context context, ArrayList<SuggestModel> suggestModels) {
        inflater = LayoutInflater.from(context);
        this.suggestModels = suggestModels;
    }

    @Override
    public SuggestModel getItem(int i) {
        // Returns null instead of throwing when the index is out of range or the list is null.
        try {
            return suggestModels.get(i);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 获取Item的id
     *
     * @param position
     * @return
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Together with isEnabled returning false for every position, this stops the list from
     * selecting rows or treating them as clickable.
     */
    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    /**
     * 不能被点击
     *
     * @param position
     * @return
     */
    @Override
    public boolean isEnabled(int position) {
        return false;
    }

    /**
     * 获取总数
     *
     * @return
     */
    @Override
    public int getCount() {
        // A null list counts as empty, so getView is never asked for a row.
        if (suggestModels == null)
            return 0;
        return suggestModels.size();
    }



    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder2 holder;
        // Inflates the row and looks up its two text views only for a new row; a recycled view
        // brings its holder from the tag.
        if (view == null) {
            view = inflater.inflate(R.layout.item_suggest_text, viewGroup, false);
            holder = new ViewHolder2();
            holder.title = (TextView) view.findViewById(R.id.title);
            holder.content = (TextView) view.findViewById(io.rong.imkit.R.id.content);
            view.setTag(holder);
        } else {
            holder = (ViewHolder2) view.getTag();
        }

        SuggestModel suggestModel = suggestModels.get(i);
        suggestTexts = suggestModel.getSuggests();
        holder.title.setText(suggestModel.getTitle() + ":");

        String text = "";
        if (suggestTexts != null && suggestTexts.size() > 0) {

            // A single text is shown unchanged. Two or more are numbered, each followed by a
            // newline, so texts a and b give "1.a\n2.b\n" with a trailing newline.
            if (suggestTexts.size() == 1) {
                text = suggestTexts.get(0);
            } else {
                for (int j = 0; j < suggestTexts.size(); j++) {
                    text = text + (j + 1) + "." + suggestTexts.get(j) + "\n";
                }
            }
        }
        holder.content.setText(text);
        return view;
    }

    /**
     * Keeps a row's title and content views so recycled rows skip findViewById.
     */
    private class ViewHolder2 {
        private TextView title = null;
        private TextView content = null;
    }


}
