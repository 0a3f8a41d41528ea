/*
 * Base for background jobs run by BasicTask. Each one carries a reply flag and a message code
 * fixed at construction, which BasicTask copies before calling run with a context and handler.
 */
package com.ellelor.chronos.patient.common.task;

import android.content.Context;
import android.os.Handler;

/**
 * 
 * 简述：线程任务类
 */
public abstract class CommonTask {

	protected CommonTask(boolean is_return, int what) {
		this.what = what;
		this.is_return = is_return;
	}

	public static final int INSIGNIFICANCE = 0;// 无意义

	private int what = INSIGNIFICANCE;// 回调的消息typeID
	// 查看在操作完成时是否需要返回
	private boolean is_return = false;

	public int getWhat() {
		return what;
	}

	public boolean is_return() {
		return is_return;
	}

	public abstract void run(Context context, Handler handler);
}
