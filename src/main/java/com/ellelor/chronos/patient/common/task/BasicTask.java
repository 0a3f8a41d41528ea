/*
 * Wraps a CommonTask as a Runnable so it can be handed to a thread runner. run calls the task with
 * the stored context and handler. If the task throws, the error is logged, and when the task asked
 * for a reply, its what code is still sent to the handler.
 */
package com.ellelor.chronos.patient.common.task;

import android.content.Context;
import android.os.Handler;

import com.ellelor.chronos.patient.util.LogUtil;

/**
 * 
 * 简述： 处理任务类
 */
public class BasicTask implements Runnable {

	private Context context = null;// 上下文
	private Handler handler = null;// 消息处理对象
	private int what = CommonTask.INSIGNIFICANCE;// 回调的消息typeID
	// 查看在操作完成时是否需要返回
	private boolean is_return = false;
	private CommonTask task = null;

	public BasicTask(Context context, Handler handler, CommonTask task) {
		super();
		if (task != null) {
			this.is_return = task.is_return();
			this.what = task.getWhat();
		}
		this.context = context;
		this.handler = handler;
		this.task = task;
	}

	@Override
	public void run() {
		try {
			if (task == null) {
				if (this.is_return) {
					handler.sendEmptyMessage(this.what);
				}
			} else {
				task.run(context, handler);
			}
		} catch (Exception e) {
			LogUtil.e("全局线程任务异常");
			if (this.is_return) {
				handler.sendEmptyMessage(this.what);
			}
		}
	}
}
