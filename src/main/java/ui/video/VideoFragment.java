/*
 * Plays one video, either from a local file path or from a remote URL, in a VideoView, and wraps
 * it in an overlay controller that drives two control panels: a small one for portrait and a big
 * one for landscape. The factory methods store the source in the arguments, onCreate reads them,
 * onCreateView inflates the layout and builds the PlayerControls, and onActivityCreated wires the
 * player callbacks, then calls autoPlay after a short delay. autoPlay and playOnNetwork check
 * connectivity and either start or resume playback, show a mobile-data warning, or show the
 * no-network overlay. The outer fragment and the inner controller share the source fields, the
 * mobile-data consent flag, the saved position and one Handler that runs the progress, buffering
 * and auto-hide timers, so controls must exist before any playback or overlay method runs.
 */
package ui.video;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ellelor.chronos.patient.video.R;

import java.util.Formatter;
import java.util.Locale;

public class VideoFragment extends Fragment {
    /**
     * Argument keys. A remote instance stores the URL and title, a local instance stores the path
     * plus the local flag, and onCreate picks which pair to read by that flag.
     */
    private static final String ARG_PARAM_URL = "param_url";
    private static final String ARG_PARAM_TITLE = "param_title";
    private static final String ARG_PARAM_PATH = "param_path";
    private static final String ARG_PARAM_IS_FROM_LOCAL = "param_is_from_local";

    /**
     * Source fields filled by onCreate. localPath starts empty, and startPlayback skips setting a
     * source when the chosen field is empty or null.
     */
    private String remoteUrl;
    private String localPath = "";
    private String title;

    /**
     * Becomes true once the user accepts playing over a non-Wi-Fi network through the mobile
     * warning. onActivityCreated resets it, and playOnNetwork and checkMobileData read it to
     * decide whether to warn again.
     */
    private boolean mobileConfirmed;
    private boolean isLocal = false;
    /**
     * Playback state captured in onPause, only when the player reports a positive duration.
     * onResume and onVideoPrepared later seek back to savedPosition.
     */
    private int savedPosition;
    private int savedDuration;
    private boolean wasPlaying;
    /**
     * Position seen on the previous buffering check, so that checkBuffering can measure how far
     * playback moved in one tick.
     */
    private int lastPosition;

    private VideoView videoView;
    /**
     * Shared with PlayerControls for all timers. onDetach clears its pending callbacks and drops
     * this reference.
     */
    private Handler handler = new Handler();
    private PlayerControls controls;

    public VideoFragment() {
    }

    /**
     * Reports false when the connectivity service is missing, when there is no active network, or
     * when the active network is not available. Otherwise it reports true.
     */
    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info;

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        info = cm.getActiveNetworkInfo();
        if (info == null || !info.isAvailable()) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Routes player events to the controller. Completion shows the replay overlay, any error shows
     * the no-network overlay, and preparation hands off to onVideoPrepared, which starts the
     * timers.
     */
    private void initPlayerListeners() {
        new StringBuilder().append("setOnPreparedListener  ").append(videoView.getDuration());
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                controls.showCompleteLayout();
            }
        });
        // Returning true marks the error as handled, so the VideoView does not show its own error
        // dialog on top of the no-network overlay.
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                controls.showNoNetLayout();
                return true;
            }
        });
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                new StringBuilder().append("setOnPreparedListener  ").append(videoView.getDuration());
                controls.onVideoPrepared();
            }
        });
    }

    /**
     * True only when the active network is of the Wi-Fi type. With no active network it returns
     * false.
     */
    public static boolean isWifiConnected(Context context) {
        ConnectivityManager wifiMAnager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = wifiMAnager.getActiveNetworkInfo();
        return info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * Builds a remote-source instance. The local flag is absent from the arguments, so onCreate
     * reads it as false and takes the URL and title.
     */
    public static VideoFragment newInstance(String url, String title) {
        VideoFragment fragment = new VideoFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM_URL, url);
        args.putString(ARG_PARAM_TITLE, title);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds a local-source instance: only the path and a true local flag are stored, so no title
     * is set for the panels.
     */
    public static VideoFragment newLocalInstance(String path, boolean local) {
        VideoFragment fragment = new VideoFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM_PATH, path);
        args.putBoolean(ARG_PARAM_IS_FROM_LOCAL, true);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Switches to full screen by setting the fullscreen window flag, requesting landscape, letting
     * the layout extend past the screen limits and hiding the status bar. isLandscape later reads
     * the requested orientation set here.
     */
    private void enterFullScreen() {
        WindowManager.LayoutParams attrs = getActivity().getWindow().getAttributes();
        attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getActivity().getWindow().setAttributes(attrs);
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    /**
     * Decides how to start from scratch. Offline shows the no-network overlay, Wi-Fi starts at
     * once, and any other network starts only when confirmed is true, otherwise the mobile warning
     * appears. Callers pass mobileConfirmed, so retry and replay taps follow the stored consent.
     */
    public void autoPlay(boolean confirmed) {
        if (isNetworkAvailable(getContext())) {
            if (VideoFragment.isWifiConnected(getContext())) {
                controls.startPlayback();
            } else {
                if (confirmed) {
                    controls.startPlayback();
                } else {
                    controls.showMobileWarning();
                }
            }
        } else {
            controls.showNoNetLayout();
        }
    }

    /**
     * Undoes full screen by clearing the no-limits flag, requesting portrait and making the system
     * UI visible again.
     */
    public void exitFullScreen() {
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }

    /**
     * Same network decision as autoPlay, but it resumes through resumePlayback instead of setting
     * the source, and it reads the stored mobileConfirmed field rather than a parameter.
     */
    public void playOnNetwork() {
        if (isNetworkAvailable(getContext())) {
            if (VideoFragment.isWifiConnected(getContext())) {
                controls.resumePlayback();
            } else {
                if (mobileConfirmed) {
                    controls.resumePlayback();
                } else {
                    controls.showMobileWarning();
                }
            }
        } else {
            controls.showNoNetLayout();
        }
    }

    /**
     * Shows the big or small panel to match the current requested orientation.
     */
    public void updateLayoutMode() {
        controls.updatePanelLayout();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Runs after onCreateView, so videoView and controls already exist here. The video stays
        // invisible and the controls collapsed with the spinner shown until the delayed start
        // below runs.
        super.onActivityCreated(savedInstanceState);
        mobileConfirmed = false;
        initPlayerListeners();
        updateLayoutMode();
        videoView.setVisibility(View.INVISIBLE);
        controls.resetControls();
        controls.showLoading();
        // The start is posted to the view rather than to the shared handler, so onDetach does not
        // cancel it. The getContext check stops it from running once the fragment has been
        // detached.
        videoView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getContext() == null) {
                    return;
                }
                videoView.setVisibility(View.VISIBLE);
                autoPlay(mobileConfirmed);
            }
        }, 350);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Fills the source fields from the arguments. This must happen before onCreateView, because
     * bindViews copies title into the big panel.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            isLocal = getArguments().getBoolean(ARG_PARAM_IS_FROM_LOCAL);
            if (isLocal) {
                localPath = getArguments().getString(ARG_PARAM_PATH);
            } else {
                remoteUrl = getArguments().getString(ARG_PARAM_URL);
                title = getArguments().getString(ARG_PARAM_TITLE);
            }
        }
    }

    /**
     * Creates the controller bound to the inflated views and the shared handler. Every later call
     * on controls depends on this having run first.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.video_fragment_video2, container, false);
        videoView = view.findViewById(R.id.videoview);
        controls = new PlayerControls(view, handler, videoView);
        return view;
    }

    /**
     * Stops the player and removes every pending timer callback on the handler, so no progress,
     * buffering or hide task fires after detach.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        if (videoView != null) {
            videoView.stopPlayback();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * Saves state only when prepared, so an early pause keeps the earlier values instead of
     * storing zeros or an invalid duration. Pausing also stops the progress and buffering timers.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (controls.isPrepared()) {
            wasPlaying = videoView.isPlaying();
            savedDuration = videoView.getDuration();
            savedPosition = videoView.getCurrentPosition();
        }
        controls.pausePlayback();
    }

    /**
     * Restores only a position greater than zero, so a fresh start is not seeked. Playback resumes
     * through the network check only when the video was playing at the last pause.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (savedPosition > 0) {
            videoView.seekTo(savedPosition);
            if (wasPlaying) {
                playOnNetwork();
            }
        }
    }

    /**
     * Drives all overlay views for one VideoView. Playback state lives in a few flags read by the
     * timers and listeners, and both the small and big widgets are updated together so that
     * switching orientation shows consistent values.
     */
    class PlayerControls implements View.OnTouchListener {
        StringBuilder timeBuilder;
        Formatter timeFormatter;
        Handler handler;
        /**
         * seeking stops refreshProgress from moving the bars while the user drags. controlsShown
         * tracks the panel overlay. playBlocked is set by a user pause, the no-network overlay or
         * the mobile warning. sourceSet makes sure the video source is assigned once.
         */
        private boolean seeking;
        private boolean controlsShown;
        private boolean playBlocked;
        private boolean sourceSet;
        private View smallBottomBar;
        private ImageView smallPlayImage;
        private View smallChangeImage;
        private ProgressBar smallBottomProgress;
        private SeekBar smallSeekBar;
        private View smallTopBar;
        private TextView smallCurrentTime;
        private TextView smallTotalTime;
        private View smallLayout;
        private View progressLayout;
        private View bigTopLeftImage;
        private TextView bigTitle;
        private SeekBar bigSeekBar;
        private View bigLayoutBg;
        private View smallLayoutBg;
        private View bigBottomBar;
        private View bigLayout;
        private View bigTopBar;
        private TextView bigCurrentTime;
        private ImageView bigPlayImage;
        private View bigChangeImage;
        private TextView bigTotalTime;
        private View completeTopLeftImage;
        private View completeLayout;
        private View relookLayout;
        private View smallTopLeftImage;
        private View mobileLayout;
        private View resetView;
        private TextView smallTitle;
        private View errorTopLeftImage;
        private View noNetLayout;
        private View mobileTopLeftImage;
        private View mobilePlayText;
        /**
         * Last buffer percentage written to the bottom bar, used to leave the secondary progress
         * empty when the very first report is already 100.
         */
        private int lastBufferPercent = 0;
        private VideoView videoView;

        /**
         * Back arrow on the complete, error and mobile overlays: in landscape it only leaves full
         * screen, in portrait it finishes the hosting activity.
         */
        View.OnClickListener backClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLandscape()) {
                    VideoFragment.this.exitFullScreen();
                } else {
                    VideoFragment.this.getActivity().finish();
                }
            }
        };
        /**
         * Attached to the full-size overlays so that they are clickable and consume taps, which
         * keeps taps from reaching the panels underneath.
         */
        View.OnClickListener noopClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        };
        private final Runnable hideControlsRunnable = new Runnable() {
            @Override
            public void run() {
                hideControls();
            }
        };
        /**
         * Refreshes the bars and time labels, then reschedules itself only while the video is
         * playing, timed to the next whole second. For example, at position 4300 ms it waits 1000
         * - 300 = 700 ms. When the video stops, the chain ends until something posts it again.
         */
        private final Runnable progressRunnable = new Runnable() {
            @Override
            public void run() {
                int position = refreshProgress();
                if (videoView.isPlaying()) {
                    // The runnable is posted from many places, so it removes pending copies before
                    // rescheduling to keep a single chain running.
                    PlayerControls.this.handler.removeCallbacks(PlayerControls.this.progressRunnable);
                    PlayerControls.this.handler.postDelayed(PlayerControls.this.progressRunnable, 1000 - position
                            % 1000);
                }
            }
        };
        /**
         * Runs every second regardless of play state, checking buffering and mobile-data status.
         * Only pausePlayback, showNoNetLayout and showMobileWarning remove it. It removes itself
         * first, so repeated posts do not multiply the chain.
         */
        private final Runnable timeRunnable = new Runnable() {
            @Override
            public void run() {
                checkBuffering();
                PlayerControls.this.handler.removeCallbacks(PlayerControls.this.timeRunnable);
                PlayerControls.this.handler.postDelayed(PlayerControls.this.timeRunnable, 1000);
                checkMobileData();
            }
        };

        /**
         * Tap on the panel background toggles the controls, showing them for 3 seconds or hiding
         * them at once.
         */
        private final View.OnClickListener panelClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new StringBuilder().append("mPanelClickListener onClick ").append(controlsShown);
                if (!controlsShown) {
                    showControls(3000);
                } else {
                    hideControls();
                }
            }
        };
        /**
         * Toggles playback and keeps the controls up for another 3 seconds.
         */
        private final View.OnClickListener playClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePlayPause();
                showControls(3000);
            }
        };
        /**
         * Flips the requested orientation between landscape full screen and portrait, then swaps
         * the panels to match. The big panel's top-left icon uses it too, so in landscape that
         * icon returns to portrait.
         */
        private final View.OnClickListener fullScreenClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLandscape()) {
                    VideoFragment.this.exitFullScreen();
                } else {
                    VideoFragment.this.enterFullScreen();
                }
                updatePanelLayout();
            }
        };
        private final SeekBar.OnSeekBarChangeListener seekListener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                new StringBuilder().append("SeekBar  onProgressChanged  ").append(progress).append(fromUser);
                // Only drags by the user seek. Changes made by the code through setProgress also
                // arrive here and are ignored.
                if (!fromUser) {

                    return;
                }
                int duration = videoView.getDuration();
                // Bars run from 0 to 1000, so the position is progress per mille of the duration.
                // The long cast keeps progress × duration from overflowing for long videos.
                // Example: progress 500 with a duration of 240000 gives 120000 ms.
                int newPosition = (int) ((progress * (long) duration) / 1000);
                videoView.seekTo(newPosition);
                setCurrentTimeText(formatTime(newPosition));
                setCurrentTimeText(formatTime(newPosition));
                updateBottomProgress(newPosition, duration);
                // Cancels auto-hide so the controls stay up during the drag.
                handler.removeCallbacks(hideControlsRunnable);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                new StringBuilder().append("SeekBar  onStartTrackingTouch  ").append(seekBar);
                showControls(60 * 60 * 1000);
                PlayerControls.this.seeking = true;
                PlayerControls.this.handler.removeCallbacks(progressRunnable);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Clears the flag before refreshProgress, which would otherwise return early, then
                // restarts the 3-second auto-hide and the progress chain.
                PlayerControls.this.seeking = false;
                refreshProgress();
                updatePlayButtons();
                showControls(3000);
                handler.post(progressRunnable);
            }
        };


        /**
         * The Formatter writes into timeBuilder, which formatTime clears before each use.
         * bindViews runs last because the listener fields it attaches are already initialised by
         * this point.
         */
        public PlayerControls(View parentView, Handler handler, VideoView videoView) {
            this.videoView = videoView;
            this.handler = handler;
            timeBuilder = new StringBuilder();
            timeFormatter = new Formatter(timeBuilder, Locale.getDefault());
            bindViews(parentView);
        }

        /**
         * Returns 0 without touching the views while the user is seeking. Otherwise it pushes the
         * player's position and duration to both seek bars, the bottom bar and the time labels,
         * and returns the position for the progress timer's scheduling.
         */
        private int refreshProgress() {
            if (videoView == null || seeking) {
                return 0;
            }
            int position = videoView.getCurrentPosition();
            int duration = videoView.getDuration();
            updateProgressBars(position, duration);
            setTotalTimeText(formatTime(duration));
            setCurrentTimeText(formatTime(position));
            return position;
        }

        /**
         * Formats milliseconds as m:ss-style text, adding hours only when there is at least one.
         * Example: 3725000 ms gives 3725 s, so hours 1, minutes 2, seconds 5, shown as "1:02:05";
         * 65000 ms gives "01:05". The shared builder is cleared first because the Formatter
         * appends.
         */
        private String formatTime(int timeMs) {
            int totalSeconds = timeMs / 1000;
            int seconds = totalSeconds % 60;
            int minutes = (totalSeconds / 60) % 60;
            int hours = totalSeconds / 3600;
            timeBuilder.setLength(0);
            return hours > 0 ? timeFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString()
                    : timeFormatter.format("%02d:%02d", minutes, seconds).toString();
        }

        private void updateBottomProgress(int position, int duration) {
            // Skips updates when the duration is zero or negative, which also keeps the division
            // below from dividing by zero.
            if (smallBottomProgress != null && duration > 0) {
                smallBottomProgress.setProgress((int) ((position * 1000L) / duration));
                int percent = videoView.getBufferPercentage();
                new StringBuilder().append("updateBottomProgressBar  percent1 ").append(percent);
                // If the first buffer report is already 100, the secondary bar is left empty, and
                // lastBufferPercent stays 0 so the same holds for later 100 reports. Any other
                // value scales 0–100 onto the 0–1000 bar and is remembered.
                if (lastBufferPercent == 0 && percent == 100) {
                    smallBottomProgress.setSecondaryProgress(0);
                } else {
                    smallBottomProgress.setSecondaryProgress(percent * 10);
                    lastBufferPercent = percent;
                }
            }
        }

        /**
         * Shows the pause icon while playing and the play icon otherwise, on both panels.
         */
        private void updatePlayButtons() {
            if (videoView.isPlaying()) {
                smallPlayImage.setImageResource(R.mipmap.video_icon_mv_stop_xiao);
                bigPlayImage.setImageResource(R.mipmap.video_icon_mv_stop_da);
            } else {
                smallPlayImage.setImageResource(R.mipmap.video_icon_mv_play_xiao);
                bigPlayImage.setImageResource(R.mipmap.video_icon_mv_play_da);
            }
        }

        /**
         * Primary progress is per mille of the duration, for example 30000 of 120000 gives 250.
         * The buffer percentage is scaled by 10 to fit the same 0–1000 range.
         */
        private void updateProgressBars(int position, int duration) {
            if (duration > 0) {
                long primary = (position * 1000L) / duration;
                bigSeekBar.setProgress((int) primary);
                smallSeekBar.setProgress((int) primary);
            }
            int percent = videoView.getBufferPercentage();
            bigSeekBar.setSecondaryProgress(percent * 10);
            smallSeekBar.setSecondaryProgress(percent * 10);
            updateBottomProgress(position, duration);
        }

        /**
         * Pausing marks playback as blocked, so a later resumePlayback only restores the overlays
         * without starting the video. Starting clears the block.
         */
        private void togglePlayPause() {
            if (videoView.isPlaying()) {
                videoView.pause();
                setPlayBlocked(true);
            } else {
                videoView.start();
                setPlayBlocked(false);
            }
            updatePlayButtons();
        }

        /**
         * Looks up every overlay view and attaches the listeners. It needs title to be set
         * already, and it gives all three progress widgets a maximum of 1000 to match the
         * per-mille math used everywhere else.
         */
        private void bindViews(View parentView) {
            relookLayout = parentView.findViewById(R.id.ll_relook);
            completeLayout = parentView.findViewById(R.id.ll_complete);

            bigTopLeftImage = parentView.findViewById(R.id.big_img_top_left);
            bigTitle = parentView.findViewById(R.id.big_txt_title);
            bigLayout = parentView.findViewById(R.id.big_layout);
            bigPlayImage = parentView.findViewById(R.id.big_img_play);
            bigChangeImage = parentView.findViewById(R.id.big_img_change);
            bigTotalTime = parentView.findViewById(R.id.big_time);
            bigCurrentTime = parentView.findViewById(R.id.big_time_current);
            bigTopBar = parentView.findViewById(R.id.big_top_bar);
            bigBottomBar = parentView.findViewById(R.id.big_bottom);
            bigSeekBar = parentView.findViewById(R.id.big_seekbar);
            bigLayoutBg = parentView.findViewById(R.id.big_layout_bg);
            progressLayout = parentView.findViewById(R.id.ll_progress);

            smallTopLeftImage = parentView.findViewById(R.id.small_img_top_left);
            smallTitle = parentView.findViewById(R.id.small_txt_title);
            smallLayout = parentView.findViewById(R.id.small_layout);
            smallPlayImage = parentView.findViewById(R.id.small_img_play);
            smallChangeImage = parentView.findViewById(R.id.small_img_change);
            smallTotalTime = parentView.findViewById(R.id.small_time);
            smallCurrentTime = parentView.findViewById(R.id.small_time_current);
            smallTopBar = parentView.findViewById(R.id.small_top_bar);
            smallBottomBar = parentView.findViewById(R.id.small_bottom);
            smallSeekBar = parentView.findViewById(R.id.small_seekbar);
            smallBottomProgress = parentView.findViewById(R.id.small_view_progress_bottom);
            smallLayoutBg = parentView.findViewById(R.id.small_layout_bg);

            completeTopLeftImage = parentView.findViewById(R.id.complete_img_top_left);

            errorTopLeftImage = parentView.findViewById(R.id.error_img_top_left);
            noNetLayout = parentView.findViewById(R.id.ll_no_net);
            resetView = parentView.findViewById(R.id.videoview_reset);

            mobileLayout = parentView.findViewById(R.id.ll_mobile_parent);
            mobileTopLeftImage = parentView.findViewById(R.id.mobile_img_top_left);
            mobilePlayText = parentView.findViewById(R.id.txt_mobile_play);

            bigTitle.setText(title);
            smallBottomProgress.setMax(1000);
            smallSeekBar.setMax(1000);
            bigSeekBar.setMax(1000);
            // Touches on either panel go to onTouch, which shows and hides the controls once the
            // video is prepared.
            bigLayout.setOnTouchListener(this);
            smallLayout.setOnTouchListener(this);
            smallLayoutBg.setOnClickListener(panelClickListener);
            bigLayoutBg.setOnClickListener(panelClickListener);
            smallPlayImage.setOnClickListener(playClickListener);
            bigPlayImage.setOnClickListener(playClickListener);
            bigChangeImage.setOnClickListener(fullScreenClickListener);
            smallChangeImage.setOnClickListener(fullScreenClickListener);

            bigTopLeftImage.setOnClickListener(fullScreenClickListener);

            bigSeekBar.setOnSeekBarChangeListener(seekListener);
            smallSeekBar.setOnSeekBarChangeListener(seekListener);

            completeTopLeftImage.setOnClickListener(backClickListener);
            errorTopLeftImage.setOnClickListener(backClickListener);
            mobileTopLeftImage.setOnClickListener(backClickListener);

            noNetLayout.setOnClickListener(noopClickListener);
            completeLayout.setOnClickListener(noopClickListener);
            mobileLayout.setOnClickListener(noopClickListener);
            // The small panel's back icon always finishes the activity, unlike the shared back
            // listener, which first leaves full screen.
            smallTopLeftImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VideoFragment.this.getActivity().finish();
                }
            });
            // Accepting mobile data stores consent for the rest of this fragment's life, then
            // starts playback through autoPlay.
            mobilePlayText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mobileConfirmed = true;
                    autoPlay(mobileConfirmed);
                }
            });
            // The retry control on the error overlay re-runs the network check and, when the
            // network allows it, starts playback.
            resetView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    autoPlay(mobileConfirmed);
                }
            });
            // Replay after completion goes through the same network check and startPlayback.
            relookLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    autoPlay(mobileConfirmed);
                }
            });
        }

        /**
         * Once prepared, it seeks to any position saved by onPause and starts both timers when
         * online; otherwise it shows the no-network overlay. showLoading keeps the spinner up
         * until checkBuffering sees the position advance.
         */
        public void onVideoPrepared() {
            if (isNetworkAvailable(getContext())) {
                if (savedPosition > 0) {
                    videoView.seekTo(savedPosition);
                }
                handler.post(progressRunnable);
                handler.post(timeRunnable);
                showLoading();
            } else {
                showNoNetLayout();
            }
        }

        /**
         * When playback is blocked, it only clears the overlays, restarts the timers and hides the
         * controls, leaving the video paused. Otherwise it unblocks, shows the spinner, collapses
         * the controls and starts the video.
         */
        public void resumePlayback() {
            if (isPlayBlocked()) {
                controlsShown = false;
                hideNoNet();
                handler.post(timeRunnable);
                handler.post(progressRunnable);
                hideControls();
            } else {
                controlsShown = false;
                setPlayBlocked(false);
                hideNoNet();
                handler.post(timeRunnable);
                handler.post(progressRunnable);
                showLoading();
                resetControls();
                videoView.start();
            }
        }

        void setCurrentTimeText(String time) {
            bigCurrentTime.setText(time);
            smallCurrentTime.setText(time);
        }

        void setTotalTimeText(String time) {
            bigTotalTime.setText(time);
            smallTotalTime.setText(time);
        }

        public void setPlayBlocked(boolean b) {
            playBlocked = b;
        }

        /**
         * A timeout of 0 shows the controls with no auto-hide. Any other value schedules
         * hideControls after that many milliseconds, replacing any earlier schedule. The play
         * buttons stay hidden while the spinner is visible so they do not overlap it.
         */
        public void showControls(int timeoutMs) {
            if (!controlsShown) {
                refreshProgress();
                controlsShown = true;
            }
            updatePlayButtons();
            smallBottomBar.setVisibility(View.VISIBLE);
            bigBottomBar.setVisibility(View.VISIBLE);
            bigTopBar.setVisibility(View.VISIBLE);
            if (isLoadingShown()) {
                bigPlayImage.setVisibility(View.INVISIBLE);
                smallPlayImage.setVisibility(View.INVISIBLE);
            } else {
                bigPlayImage.setVisibility(View.VISIBLE);
                smallPlayImage.setVisibility(View.VISIBLE);
            }
            bigLayoutBg.setVisibility(View.VISIBLE);
            smallLayoutBg.setVisibility(View.VISIBLE);
            smallBottomProgress.setVisibility(View.INVISIBLE);
            handler.post(progressRunnable);
            if (timeoutMs != 0) {
                handler.removeCallbacks(hideControlsRunnable);
                handler.postDelayed(hideControlsRunnable, timeoutMs);
            } else {
                handler.removeCallbacks(hideControlsRunnable);
            }
        }

        void showBottomProgress() {
            smallBottomProgress.setVisibility(View.VISIBLE);
        }

        /**
         * When offline, ensureNetwork shows the no-network overlay and this returns without
         * showing the spinner. Otherwise the spinner replaces the play buttons if the controls are
         * up.
         */
        public void showLoading() {
            if (ensureNetwork()) {
                return;
            }
            if (progressLayout != null) {
                progressLayout.setVisibility(View.VISIBLE);
            }
            if (isControlsShown()) {
                bigPlayImage.setVisibility(View.INVISIBLE);
                smallPlayImage.setVisibility(View.INVISIBLE);
            }
        }

        /**
         * The source is assigned only on the first call, so retry and replay restart the same
         * player without reloading it. An empty or null path or URL leaves no source set, and
         * still marks it as done.
         */
        public void startPlayback() {
            if (!sourceSet) {
                if (isLocal) {
                    if (!TextUtils.isEmpty(localPath)) {
                        videoView.setVideoPath(localPath);
                    }
                } else {
                    if (!TextUtils.isEmpty(remoteUrl)) {
                        videoView.setVideoURI(Uri.parse(remoteUrl));
                    }
                }
                sourceSet = true;
            }
            setPlayBlocked(false);
            // Hides the completion overlay and restarts both timers before start so that progress
            // and buffering tracking begin at once.
            completeLayout.setVisibility(View.INVISIBLE);
            updatePanelLayout();
            handler.post(timeRunnable);
            handler.post(progressRunnable);
            showLoading();
            resetControls();
            hideNoNet();
            videoView.start();
        }

        /**
         * Landscape, as judged from the requested orientation, shows the big panel; portrait shows
         * the small one.
         */
        public void updatePanelLayout() {
            if (isLandscape()) {
                bigLayout.setVisibility(View.VISIBLE);
                smallLayout.setVisibility(View.INVISIBLE);
            } else {
                smallLayout.setVisibility(View.VISIBLE);
                bigLayout.setVisibility(View.INVISIBLE);
            }
        }

        // Shows the loading indicator while the playback position stops advancing.
        void checkBuffering() {
            // A blocked player is not buffering, so the spinner is hidden.
            if (isPlayBlocked()) {
                hideLoading();
                return;
            }
            int pos = videoView.getCurrentPosition();
            int diff = pos - lastPosition;
            lastPosition = pos;
            // The timer runs every second, so an advance of at least 500 ms counts as moving and
            // hides the spinner. Example: 4000 to 5000 gives 1000, so the spinner is hidden; 4000
            // to 4200 gives 200, so the spinner is shown if the video is playing.
            if (diff >= -500 && diff >= 500) {
                hideLoading();
            } else if (videoView.isPlaying()) {
                showLoading();
            }
        }

        /**
         * Called every second by the buffering timer. Whenever the network is not Wi-Fi and no
         * consent is stored, it pauses through showMobileWarning and stops the timers.
         */
        public void checkMobileData() {
            if (isNetworkAvailable(getContext())) {
                if (!isWifiConnected(getContext()) && !mobileConfirmed) {
                    showMobileWarning();
                }
            }
        }

        /**
         * Returns true when offline, after showing the no-network overlay. When online it hides
         * the overlays and returns false.
         */
        public boolean ensureNetwork() {
            if (isNetworkAvailable(getContext())) {
                hideNoNet();
                return false;
            } else {
                showNoNetLayout();
                return true;
            }
        }

        /**
         * Cancels any pending auto-hide, collapses both panels and shows the thin bottom progress
         * instead. A paused video also gets a network check here, so being offline shows the
         * overlay.
         */
        public void hideControls() {
            handler.removeCallbacks(hideControlsRunnable);
            smallBottomBar.setVisibility(View.INVISIBLE);
            if (!videoView.isPlaying()) {
                ensureNetwork();
            }
            smallLayoutBg.setVisibility(View.INVISIBLE);
            bigLayoutBg.setVisibility(View.INVISIBLE);
            bigBottomBar.setVisibility(View.INVISIBLE);
            bigTopBar.setVisibility(View.INVISIBLE);
            showBottomProgress();
            if (controlsShown) {
                controlsShown = false;
            }
        }

        /**
         * Hides the spinner and brings the play buttons back only if the controls are up.
         */
        public void hideLoading() {
            if (progressLayout != null) {
                progressLayout.setVisibility(View.INVISIBLE);
            }
            if (isControlsShown()) {
                bigPlayImage.setVisibility(View.VISIBLE);
                smallPlayImage.setVisibility(View.VISIBLE);
            }
        }

        public void hideNoNet() {
            noNetLayout.setVisibility(View.INVISIBLE);
            mobileLayout.setVisibility(View.INVISIBLE);
        }

        /**
         * Ignores touches until the player reports a duration. A press shows the controls with no
         * timeout, a release schedules hiding after 3 seconds, and a cancel hides them. Returning
         * true consumes the gesture.
         */
        @Override
        public boolean onTouch(View v1, MotionEvent event) {
            new StringBuilder().append("onTouch  ").append(event.getAction()).append(isPrepared());
            if (!isPrepared()) {
                return false;
            }
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    showControls(0);
                    break;
                case MotionEvent.ACTION_UP:
                    showControls(3000);
                    break;
                case MotionEvent.ACTION_CANCEL:
                    hideControls();
                    break;
                default:
                    break;
            }
            return true;
        }

        /**
         * Collapses the controls to the bottom progress bar. The dim backgrounds stay visible
         * while playback is blocked, so a paused video still shows its overlay.
         */
        public void resetControls() {
            smallBottomBar.setVisibility(View.INVISIBLE);
            if (!isPlayBlocked()) {
                smallLayoutBg.setVisibility(View.INVISIBLE);
                bigLayoutBg.setVisibility(View.INVISIBLE);
            } else {
                smallLayoutBg.setVisibility(View.VISIBLE);
                bigLayoutBg.setVisibility(View.VISIBLE);
            }
            bigBottomBar.setVisibility(View.INVISIBLE);
            bigTopBar.setVisibility(View.INVISIBLE);
            showBottomProgress();
            controlsShown = false;
        }

        /**
         * Reads the orientation last requested by this fragment, not the device's physical
         * orientation.
         */
        boolean isLandscape() {
            return VideoFragment.this.getActivity().getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        }

        public boolean isPlayBlocked() {
            return playBlocked;
        }

        /**
         * Treats any positive duration as prepared, which gates touch handling, state saving in
         * onPause and the mobile warning's style.
         */
        public boolean isPrepared() {
            return videoView.getDuration() > 0;
        }

        boolean isLoadingShown() {
            return progressLayout.getVisibility() == View.VISIBLE;
        }

        public boolean isControlsShown() {
            return controlsShown;
        }

        public void showCompleteLayout() {
            completeLayout.setVisibility(View.VISIBLE);
        }

        /**
         * Pauses, stops both timers and marks playback as blocked, then shows the no-network
         * overlay alone. The blocked flag makes a later resumePlayback leave the video paused.
         */
        public void showNoNetLayout() {
            controlsShown = false;
            playBlocked = true;
            videoView.pause();
            handler.removeCallbacks(progressRunnable);
            handler.removeCallbacks(timeRunnable);
            noNetLayout.setVisibility(View.VISIBLE);
            mobileLayout.setVisibility(View.INVISIBLE);
            bigLayout.setVisibility(View.INVISIBLE);
            smallLayout.setVisibility(View.INVISIBLE);
            completeLayout.setVisibility(View.INVISIBLE);
        }

        /**
         * Over a prepared video it pauses and uses a translucent background so the frame stays
         * visible; before preparation it uses an opaque background. In both cases it blocks
         * playback, stops the timers and hides every other overlay.
         */
        public void showMobileWarning() {
            if (VideoFragment.this.controls.isPrepared()) {
                videoView.pause();
                mobileLayout.setBackgroundColor(Color.parseColor("#45000000"));
                mobilePlayText.setBackgroundResource(R.drawable.video_shape_round_black_half_daub);
            } else {
                mobileLayout.setBackgroundColor(Color.parseColor("#000000"));
                mobilePlayText.setBackgroundResource(R.drawable.video_shape_round_white_half_daub);
            }
            controlsShown = false;
            playBlocked = true;
            handler.removeCallbacks(progressRunnable);
            handler.removeCallbacks(timeRunnable);
            mobileLayout.setVisibility(View.VISIBLE);
            noNetLayout.setVisibility(View.INVISIBLE);
            bigLayout.setVisibility(View.INVISIBLE);
            smallLayout.setVisibility(View.INVISIBLE);
            completeLayout.setVisibility(View.INVISIBLE);
        }

        /**
         * Stops both timers before pausing, so no progress or buffering check runs against the
         * paused player.
         */
        public void pausePlayback() {
            handler.removeCallbacks(progressRunnable);
            handler.removeCallbacks(timeRunnable);
            videoView.pause();
        }
    }
}
