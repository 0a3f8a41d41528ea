package com.ellelor.chronos.patient.base.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Root of the app's screens. Keeps whether the screen is in the foreground (isForeground()).
 */
public abstract class BaseTransitionActivity extends AppCompatActivity {

    private boolean foreground = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        foreground = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        foreground = false;
    }

    /** True between onResume and onPause. */
    public boolean isForeground() {
        return foreground;
    }

    /**
     * Starts the screen with the app's slide-in transition unless the caller set
     * FLAG_ACTIVITY_NO_ANIMATION.
     */
    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_NO_ANIMATION) != 0) {
            overridePendingTransition(0, 0);
        }
    }

    /** Closes the screen without the exit transition. */
    public void finishNoAnim() {
        finish();
        overridePendingTransition(0, 0);
    }
}
