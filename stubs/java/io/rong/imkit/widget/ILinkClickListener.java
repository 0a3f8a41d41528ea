// Stand-in for the RongCloud IMKit's ILinkClickListener: a tap on a link in a message text.
package io.rong.imkit.widget;

public interface ILinkClickListener {
    /** Returns true when the app opened the link itself. */
    boolean onLinkClick(String link);
}
