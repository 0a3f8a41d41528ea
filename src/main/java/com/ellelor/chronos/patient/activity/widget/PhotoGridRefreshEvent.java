package com.ellelor.chronos.patient.activity.widget;

/**
 * Posted on the Rx bus when the release page switches to its photo grid, so the grid redraws.
 */
public class PhotoGridRefreshEvent {
}
