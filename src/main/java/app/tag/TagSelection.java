package app.tag;

/**
 * An adapter of tags that tells which of its tags are selected.
 */
public interface TagSelection {
    boolean isSelected(int position);
}
