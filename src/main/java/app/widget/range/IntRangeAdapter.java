/*
 * Exposes the inclusive integer range start..end as a RangeSource of boxed integers, indexed from
 * zero.
 */
package app.widget.range;

public class IntRangeAdapter implements RangeSource {
	private int start, end;
	public IntRangeAdapter(int start,int end){
		this.start=start;
		this.end=end;
	}
	@Override
	public int size() {
		// The count is inclusive, so start 3 and end 7 give 5; an end one below start gives 0.
		return end-start+1;
	}

	@Override
	public Object getItem(int position) {
		// For range 3..7, position 2 yields 5. An out-of-range position such as 5 returns 0
		// instead of throwing.
		if(position<0||position>=size()) return 0;
		return start+position;
	}

}
