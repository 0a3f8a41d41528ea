/* Stand-in for StickyDecoration's (com.gavin.com.library) group callback: group name and header view per position. */
package com.gavin.com.library.listener;

import android.view.View;

public interface PowerGroupListener {
    String getGroupName(int position);

    View getGroupView(int position);
}
