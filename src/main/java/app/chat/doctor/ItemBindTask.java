/*
 * Packages one row-binding request as a Runnable so it can be queued and run later. The
 * constructor captures the adapter, view holder, sender id, adapter position and six views, and
 * run hands every captured value, in the same order, to the static
 * DoctorMessageAdapter.requestDoctorInfo.
 */
package app.chat.doctor;

import android.widget.ImageView;
import android.widget.TextView;

import io.rong.imkit.widget.adapter.ViewHolder;

public final class ItemBindTask implements Runnable {
    public final DoctorMessageAdapter adapter;
    public final ViewHolder holder;
    public final String userId;
    public final int position;
    public final TextView firstTextView;
    public final ImageView firstImageView;
    public final TextView secondTextView;
    public final ImageView secondImageView;
    public final ImageView thirdImageView;
    public final TextView thirdTextView;

    public ItemBindTask(DoctorMessageAdapter adapter, ViewHolder holder, String userId, int position, TextView firstTextView, ImageView firstImageView, TextView secondTextView, ImageView secondImageView, ImageView thirdImageView, TextView thirdTextView) {
        this.adapter = adapter;
        this.holder = holder;
        this.userId = userId;
        this.position = position;
        this.firstTextView = firstTextView;
        this.firstImageView = firstImageView;
        this.secondTextView = secondTextView;
        this.secondImageView = secondImageView;
        this.thirdImageView = thirdImageView;
        this.thirdTextView = thirdTextView;
    }

    /**
     * Nothing is re-read at run time: the views and position passed on are the ones captured at
     * construction, even if the holder has been rebound since.
     */
    @Override
    public final void run() {
        DoctorMessageAdapter.requestDoctorInfo(this.adapter, this.holder, this.userId, this.position, this.firstTextView, this.firstImageView, this.secondTextView, this.secondImageView, this.thirdImageView, this.thirdTextView);
    }
}
