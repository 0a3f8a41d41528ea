package com.ellelor.chronos.patient.base.base;

/**
 * The state a page settles in after a request: content shown, nothing to show, a failed request
 * or no network. IPageStateView shows the matching layout.
 */
public enum PageState {
    SUCCESS,
    EMPTY,
    ERROR,
    ERROR_NET
}
