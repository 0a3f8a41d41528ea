/*
 * Callback interface with one method, onFinish, which takes no arguments.
 */
package listener;

public interface CompressListener {
    void onFinish();

}
