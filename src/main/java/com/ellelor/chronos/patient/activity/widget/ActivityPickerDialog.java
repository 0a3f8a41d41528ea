/*
 * Shows the given tags in a full-width list anchored to the bottom of the screen, built in the
 * constructor. A tap marks only that tag as selected on the shared models, passes it to the
 * listener, then dismisses the dialog. A null tag list becomes an empty list.
 */
package com.ellelor.chronos.patient.activity.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ListView;

import com.ellelor.chronos.patient.module_business.model.activities.TagModel;

import java.util.ArrayList;
import java.util.List;

import ui.adapter.TagAdapter;

/**
 * The list of activities a new topic can be tagged with, shown from the bottom of the screen;
 * picking one hands that tag to the listener and closes the list.
 */
public class ActivityPickerDialog extends Dialog {

    public interface OnSelectListener {
        void onSelect(TagModel model);
    }

    private final List<TagModel> tags;
    private OnSelectListener listener;

    public ActivityPickerDialog(Context context, List<TagModel> tags) {
        super(context);
        // The caller's list is used as is, so the selection flags set in pick land on the caller's
        // own models.
        this.tags = tags == null ? new ArrayList<>() : tags;
        ListView list = new ListView(context);
        list.setAdapter(new TagAdapter(context, this.tags));
        list.setOnItemClickListener((parent, view, position, id) -> pick(position));
        // requestWindowFeature must come before setContentView, because the window refuses feature
        // requests once content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(list);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private void pick(int position) {
        TagModel model = tags.get(position);
        for (TagModel t : tags) {
            // The comparison is by identity, so an equal but separate TagModel is not marked as
            // selected.
            t.setSelected(t == model);
        }
        // The listener is optional; the dialog closes either way.
        if (listener != null) {
            listener.onSelect(model);
        }
        dismiss();
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }
}
