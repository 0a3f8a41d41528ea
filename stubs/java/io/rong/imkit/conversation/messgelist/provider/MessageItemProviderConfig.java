// Stand-in for the RongCloud IMKit's MessageItemProviderConfig: how the row around a message is drawn.
package io.rong.imkit.conversation.messgelist.provider;

public class MessageItemProviderConfig {
    public boolean showReadState = false;
    public boolean showProgress = true;
    public boolean showPortrait = true;
    public boolean centerInHorizontal = false;
    public boolean showSummaryWithName = true;
    public boolean showContentBubble = true;
}
