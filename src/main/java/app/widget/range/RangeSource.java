/*
 * A minimal indexed item source: a count plus lookup by zero-based position.
 */
package app.widget.range;

public interface RangeSource<T> {
	int size();
	T getItem(int position);
}
