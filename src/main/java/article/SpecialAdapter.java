/*
 * Feeds a RecyclerView of article subjects using a row layout that the caller chooses, so screens
 * with different row designs can share this adapter. onCreateViewHolder inflates a row and looks
 * up its three views once. onBindViewHolder fills those views from the subject at that position
 * and sets a tap that opens the subject's article list.
 */
package article;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ellelor.chronos.patient.module_business.model.find.SpecialModel;

import java.util.ArrayList;
import java.util.List;

import app.image.GlideImageLoader;
import io.rong.callkit.R;

/**
 * The article subjects (专题) list: each row shows the subject's picture, name and description;
 * a tap opens the subject's article list with its id and picture.
 */
public class SpecialAdapter extends RecyclerView.Adapter<SpecialAdapter.SpecialHolder> {

    private final Context context;
    private final List<SpecialModel> specials;
    /**
     * The caller's layout must contain iv_special, tv_title and tv_content. If it lacks one,
     * findViewById leaves that holder field null and the setText call in onBindViewHolder throws.
     */
    private final int layoutId;

    public SpecialAdapter(Context context, List<SpecialModel> specials, int layoutId) {
        this.context = context;
        // A null list becomes an empty one, so getItemCount gives 0 instead of throwing.
        this.specials = specials == null ? new ArrayList<>() : specials;
        this.layoutId = layoutId;
    }

    @NonNull
    @Override
    public SpecialHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        return new SpecialHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SpecialHolder holder, int position) {
        final SpecialModel special = specials.get(position);
        holder.name.setText(special.getName());
        holder.description.setText(special.getDescription());
        GlideImageLoader.getInstance().loadUrlDefault(holder.image, special.getImg());
        holder.itemView.setOnClickListener(v -> {
            // Same extras as the article lists use to open a subject.
            Intent intent = new Intent();
            // The target screen is named by a class-name string, so it is looked up only when the
            // row is tapped; a wrong name fails at run time, not at compile time.
            intent.setClassName(context,
                    "com.ellelor.chronos.patient.activity.find.SpecialListActivity");
            intent.putExtra("special_id", special.getId());
            intent.putExtra("special_img", special.getImg());
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // Counts the list held by the adapter, which is the same list the caller passed in unless
        // that was null.
        return specials.size();
    }

    /**
     * Holds the three views found once per inflated row, so binding does not search the view tree
     * again.
     */
    static class SpecialHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name;
        final TextView description;

        SpecialHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_special);
            name = itemView.findViewById(R.id.tv_title);
            description = itemView.findViewById(R.id.tv_content);
        }
    }
}
