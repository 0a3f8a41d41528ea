// Stand-in for StickyDecoration's com.gavin.com.library.listener.OnGroupClickListener (library not
// served): a tap on a group header, with the row position and the id of the view tapped.
package com.gavin.com.library.listener;

public interface OnGroupClickListener {
    void onClick(int position, int id);
}
