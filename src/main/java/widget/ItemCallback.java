package widget;

/**
 * Asked by a tag layout whether the tag at an index starts checked.
 */
public interface ItemCallback {
    boolean isItemChecked(int id);
}
