/*
 * Callback with no arguments, invoked once an operation succeeds.
 */
package app.health.callback;

/**
 * 成功后的回调
 */
public interface SuccessCallback {

    void success();
}
