// Stand-in for StickyDecoration's com.gavin.com.library.listener.PowerGroupListener (library not
// served): tells the decoration each row's group name and the header view to draw for it.
package com.gavin.com.library.listener;

import android.view.View;

public interface PowerGroupListener {
    String getGroupName(int position);

    View getGroupView(int position);
}
