// Stand-in for the Yuntongxun kit SDK's ImageWidgetInfoObj: where a tapped image sits on screen.
package com.yuntongxun.kitsdk.ui.preview;

public class ImageWidgetInfoObj {
    public int x;
    public int y;
    public int width;
    public int height;
}
