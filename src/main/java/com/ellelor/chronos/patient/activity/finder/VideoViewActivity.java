/*
 * Plays a video from the "link" intent extra in a full-screen VideoView with a custom media
 * controller. initData2 plays at once on Wi-Fi, asks first on other networks, and offers only a
 * close dialog when offline. While playing, a once-a-second handler tick compares playback
 * positions to show or hide the loading indicator. onPause saves the position and playing state
 * for onResume to restore. A headset-plug receiver sets a flag that makes back open MainActivity
 * instead of just finishing.
 */
package com.ellelor.chronos.patient.activity.finder;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;

import app.net.NetManager;
import app.util2.LogUtils;
import app.follow.DisplayUtils;

import com.ellelor.chronos.patient.activity.main.MainActivity;
import com.ellelor.chronos.patient.common.BasicActivity;
import com.ellelor.chronos.patient.weiget.MyMediaController;

import io.rong.callkit.R;

/**
 * Implements the controller's visibility listener so the overlay view follows the playback
 * controls as they are shown and hidden.
 */
public class VideoViewActivity extends BasicActivity
    implements MyMediaController.ControlVisibilityListener {

  private TextView titleView = null;
  private VideoView videoView;
  private String videoUrl;
  private MyMediaController mediaController;
  private View loadingView;
  private View controlView;
  /**
   * Position in ms saved by onPause; 0 means there is nothing to restore, so onResume skips
   * seeking.
   */
  private int savedPosition;
  /**
   * Set once the player is prepared; onPause records state only after that.
   */
  private boolean prepared;
  private boolean wasPlaying;
  private int duration;

  private BroadcastReceiver headsetReceiver = null;
  /**
   * Becomes true on a plug event with state 1; nothing here sets it back to false.
   */
  private Boolean headsetPlugged = false;
  /**
   * Playback position in ms at the previous tick, used to measure progress between ticks.
   */
  private int lastPosition;

  @Override
  protected void onHandleMessage(
      int actionType, int resultCode, int messageType, Object obj, Message msg) {
    // Case 0 is the polling tick: it updates the loading indicator and schedules itself again one
    // second later.
    switch (actionType) {
      case 0:
        if (videoView == null) {
          return;
        }

        // A first guess based on the player state alone; the progress check below can override it.
        if (!videoView.isPlaying()) {
          loadingView.setVisibility(View.VISIBLE);
        } else {
          loadingView.setVisibility(View.INVISIBLE);
        }
        int currentPosition = videoView.getCurrentPosition();
        // Position moved on by at least half a second since the last tick: playback is progressing
        if (currentPosition - lastPosition >= 500) {
          if (loadingView != null) {
            loadingView.setVisibility(View.INVISIBLE);
          }
        } else if (loadingView != null && !videoView.isPlaying()) {
          loadingView.setVisibility(View.VISIBLE);
        }
        lastPosition = currentPosition;

        // Dropping any pending tick first keeps a single loop, even though onPrepared,
        // startPlayback and onResume also post message 0.
        handler.removeMessages(0);
        handler.sendEmptyMessageDelayed(0, 1 * 1000);
        break;

      default:
        break;
    }
  }

  @Override
  protected void initViews() {
    getWindow()
        .setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

    setContentView(R.layout.activity_video_view);
    loadingView = findViewById(R.id.ll_loading);
    controlView = findViewById(R.id.rl_video);
    titleView = ((TextView) findViewById(R.id.txt_include_title_title));

    findViewById(R.id.btn_include_title_back)
        .setOnClickListener(
            new View.OnClickListener() {

              @Override
              public void onClick(View v) {
                if (headsetPlugged) {
                  startActivity(new Intent(VideoViewActivity.this, MainActivity.class));
                } else {
                  finish();
                }
              }
            });

    videoView = (VideoView) findViewById(R.id.video_view);

    mediaController = new MyMediaController(this);
    mediaController.setControlVisibilityListener(this);
    videoView.setMediaController(mediaController);

    videoView.setOnCompletionListener(
        new MediaPlayer.OnCompletionListener() {
          @Override
          public void onCompletion(MediaPlayer mp) {
          }
        });
    // Returning true marks the error as handled, so the completion listener is not also called;
    // the screen closes on any playback error.
    videoView.setOnErrorListener(
        new MediaPlayer.OnErrorListener() {
          @Override
          public boolean onError(MediaPlayer mp, int whatError, int extra) {
            finish();
            return true;
          }
        });
    // Preparation ends here: the loading view is hidden, the prepared flag is set and the polling
    // tick starts.
    videoView.setOnPreparedListener(
        new MediaPlayer.OnPreparedListener() {
          @Override
          public void onPrepared(MediaPlayer player) {
            LogUtils.logQuaternary("VideoViewActivity   onPrepared");
            loadingView.setVisibility(View.INVISIBLE);
            prepared = true;
            handler.sendEmptyMessage(0);
          }
        });
  }

  @Override
  protected boolean needsStatusBar() {
    return false;
  }

  /**
   * On Wi-Fi the video plays at once. On another connection, a non-cancelable dialog either closes
   * the screen or plays. With no network, its single button only closes the screen.
   */
  @Override
  protected void initData2() {
    videoUrl = getIntent().getStringExtra("link");
    String title = getIntent().getStringExtra("title");
    titleView.setText(TextUtils.isEmpty(title) ? "" : title);
    if (NetManager.isNetworkAvailable(this)) {
      if (NetManager.isWifiConnected(this)) {
        playVideo();
      } else {

        new MaterialDialog.Builder(this)
            .cancelable(false)
            .canceledOnTouchOutside(false)
            .content(app.getString(R.string.video_check_wifi))
            .negativeColor(R.color.predefine_color_assist_red)
            .negativeText(R.string.cancle)
            .onNegative(
                new MaterialDialog.SingleButtonCallback() {

                  @Override
                  public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    finish();
                    dialog.dismiss();
                  }
                })
            .positiveText(app.getString(R.string.call_connect))
            .positiveColor(R.color.predefine_font_important)
            .onPositive(
                new MaterialDialog.SingleButtonCallback() {

                  @Override
                  public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    playVideo();
                    dialog.dismiss();
                  }
                })
            .show();
      }
    } else {
      new MaterialDialog.Builder(this)
          .cancelable(false)
          .canceledOnTouchOutside(false)
          .content(app.getString(R.string.video_check_net))
          .negativeColor(R.color.predefine_color_assist_red)
          .positiveText(app.getString(R.string.call_connect))
          .positiveColor(R.color.predefine_font_important)
          .onPositive(
              new MaterialDialog.SingleButtonCallback() {

                @Override
                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                  dialog.dismiss();
                  finish();
                }
              })
          .show();
    }

    // The receiver is registered whichever network branch ran above.
    headsetReceiver =
        new BroadcastReceiver() {
          long startTime = 0;

          @Override
          public void onReceive(Context context, Intent intent) {
            // Only state 1 sets the flag; unplug events and a missing state extra leave it
            // unchanged.
            if (intent.hasExtra("state") && intent.getIntExtra("state", 0) == 1) {
              headsetPlugged = true;
            }
          }
        };

    IntentFilter intentFilter = new IntentFilter();
    intentFilter.addAction(Intent.ACTION_HEADSET_PLUG);
    try {
      // Headset-plug broadcasts are sticky, so a headset already connected can set the flag right
      // at registration; any registration failure is silently ignored.
      registerReceiver(headsetReceiver, intentFilter);
    } catch (Exception e) {
    }
  }

  @Override
  protected void onOfflineResult(int actionType, int resultCode) {

  }

  @Override
  protected void onFailure(int actionType, int resultCode) {

  }

  @Override
  protected void onSuccess2(int actionType, Object obj) {

  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.rl_video:
        break;
      default:
        break;
    }
  }

  @Override
  public void onControlsShown() {
    controlView.setVisibility(View.VISIBLE);
  }

  @Override
  public void onControlsHidden() {
    controlView.setVisibility(View.GONE);
  }

  /**
   * Starts the tick and shows the loading view before start(); the tick hides the view once
   * playback advances by at least 500 ms.
   */
  public void startPlayback() {
    handler.sendEmptyMessage(0);
    loadingView.setVisibility(View.VISIBLE);
    videoView.start();
  }

  public void playVideo() {
    // setVideoURI begins asynchronous preparation; VideoView holds the start request until
    // preparation completes, and then onPrepared runs.
    Uri uri = Uri.parse(videoUrl);
    videoView.setVideoURI(uri);
    startPlayback();
  }

  /**
   * The base call runs first; afterwards a seen headset plug opens MainActivity, and otherwise
   * finish is called.
   */
  @Override
  public void onBackPressed() {
    super.onBackPressed();
    if (headsetPlugged) {
      startActivity(new Intent(this, MainActivity.class));
    } else {
      finish();
    }
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    if (this.getResources().getConfiguration().orientation
        == Configuration.ORIENTATION_LANDSCAPE) {

      RelativeLayout.LayoutParams layoutParams =
          new RelativeLayout.LayoutParams(
              ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
      videoView.setLayoutParams(layoutParams);
      getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

    } else if (this.getResources().getConfiguration().orientation
        == Configuration.ORIENTATION_PORTRAIT) {
      RelativeLayout.LayoutParams layoutParams =
          new RelativeLayout.LayoutParams(
              ViewGroup.LayoutParams.MATCH_PARENT,
              DisplayUtils.dp2px(300));
      videoView.setLayoutParams(layoutParams);
      getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Stops playback and releases the player before unregistering the headset receiver; an
    // unregister failure, such as when registration never happened, is printed.
    if (videoView != null) {
      videoView.stopPlayback();
    }
    try {
      unregisterReceiver(headsetReceiver);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  protected void onPause() {
    super.onPause();
    // Before preparation the saved fields keep their defaults, so onResume does nothing.
    if (prepared) {
      wasPlaying = videoView.isPlaying();
      duration = videoView.getDuration();
      savedPosition = videoView.getCurrentPosition();
    }
    videoView.pause();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Example: if paused at 12000 ms while playing, resume seeks to 12000 and calls startPlayback.
    // If the video was not playing, it only seeks and restarts the tick.
    if (savedPosition != 0) {
      videoView.seekTo(savedPosition);
      handler.sendEmptyMessage(0);
      if (wasPlaying) {
        startPlayback();
      }
    }
  }

  @Override
  protected void onStop() {
    super.onStop();
  }
}
