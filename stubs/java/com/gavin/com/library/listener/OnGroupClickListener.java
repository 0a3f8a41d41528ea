/* Stand-in for StickyDecoration's (com.gavin.com.library) group header click callback. */
package com.gavin.com.library.listener;

public interface OnGroupClickListener {
    void onClick(int position, int id);
}
