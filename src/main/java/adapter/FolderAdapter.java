/*
 * Lists picture folders from its own list, so later edits to the caller's list do not show until
 * refreshData is called again.
 */
package adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import image2.ImageGroup;

/** The picture folders of the image picker: one row per folder, its name and how many pictures it has. */
public class FolderAdapter extends BaseAdapter {

    private final Activity activity;
    private final List<ImageGroup> folders = new ArrayList<>();

    public FolderAdapter(Activity activity, List<ImageGroup> folders) {
        this.activity = activity;
        refreshData(folders);
    }

    public void refreshData(List<ImageGroup> folders) {
        // Clearing before adding makes a refresh replace the rows instead of appending to them,
        // and a null list leaves the adapter empty.
        this.folders.clear();
        if (folders != null) {
            this.folders.addAll(folders);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return folders.size();
    }

    @Override
    public ImageGroup getItem(int position) {
        return folders.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused only when it is a TextView; otherwise a plain one is built.
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(activity);
        ImageGroup folder = getItem(position);
        // A folder named Camera with 12 pictures reads Camera(12), and a null picture list counts
        // as 0.
        row.setText(folder.name + "(" + (folder.images == null ? 0 : folder.images.size()) + ")");
        return row;
    }
}
