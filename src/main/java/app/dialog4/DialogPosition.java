/*
 * Alignment choices that both builders translate into view or library gravity.
 */
package app.dialog4;

public enum DialogPosition {
    START, CENTER, END
}
