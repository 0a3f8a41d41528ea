package t3;

/**
 * Asked by a tag layout whether the tag at an index may be selected.
 */
public interface ItemCallback {
    boolean isItemSelectable(int index);
}
