// Stand-in for the Yuntongxun ECSDK's ECHandlerHelper: runs work off the caller's thread.
package com.yuntongxun.ecsdk.platformtools;

public class ECHandlerHelper {
    public void postRunnOnThead(Runnable runnable) {
        new Thread(runnable, "ECHandlerHelper").start();
    }
}
