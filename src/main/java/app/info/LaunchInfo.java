/*
 * Declares read-only accessors for a launch entry: text labels, a code and level, state flags, a
 * timestamp, an image and an Intent.
 */
package app.info;

import android.content.Intent;

import image.ImageInfo;

public interface LaunchInfo {
    String getSubtitle();

    int getCode();

    int getLevel();

    boolean isVisible();

    boolean isReady();

    boolean isEnabled();

    boolean isPinned();

    long getTimestamp();

    String getTitle();

    String getLabel();

    ImageInfo getImage();

    Intent getIntent();
}
