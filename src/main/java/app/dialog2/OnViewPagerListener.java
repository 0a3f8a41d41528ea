package app.dialog2;

/**
 * Page events of a one-item-per-page list (ViewPagerLayoutManager).
 */
public interface OnViewPagerListener {
    /** The first page is laid out alone. */
    void onInitComplete();

    /** A page came onto the screen while the list moved on (isNext) or back. */
    void onPageRelease(boolean isNext, int position);

    /** The list came to rest on position; isBottom: few pages are left after it. */
    void onPageSelected(int position, boolean isBottom);

    /** The list is settling onto position. */
    void onPageSettlingPosition(int position);

    /** The user is dragging the page at position. */
    void onPageDragging(int position);
}
