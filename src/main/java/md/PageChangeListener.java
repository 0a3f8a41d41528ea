package md;

/**
 * Page events of a one-item-per-page list (a vertical video feed).
 */
public interface PageChangeListener {
    /** The first page has been laid out. */
    void onInitComplete();

    /** The page at position left the screen; isNext: the user moved on to the next page. */
    void onPageRelease(boolean isNext, int position);

    /** The page at position settled on screen; isBottom: it is the last page of the list. */
    void onPageSelected(int position, boolean isBottom);
}
