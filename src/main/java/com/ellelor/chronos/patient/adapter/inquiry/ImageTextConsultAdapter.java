/*
 * Backs a chat list of instant messages and picks one of six row holders for each message from its
 * direction, its type and whether its text counts as a system message. Messages enter through
 * setData (replace), addData (append), insertDataArrays (prepend history) and
 * insertDataArraysAfter; all of them go through initRowType. getView decides whether to show a
 * timestamp by comparing each message with the one before it. Received rows get their doctor
 * looked up by sender in a map built in the constructor. updateSendData changes a stored message's
 * status in place.
 */
package com.ellelor.chronos.patient.adapter.inquiry;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.adapter.inquiry.msgholder.BloodSugarTxHolder;
import com.ellelor.chronos.patient.adapter.inquiry.msgholder.ImgRxHolder;
import com.ellelor.chronos.patient.adapter.inquiry.msgholder.ImgTxHolder;
import com.ellelor.chronos.patient.adapter.inquiry.msgholder.OtherHolder;
import com.ellelor.chronos.patient.adapter.inquiry.msgholder.TxtRxHolder;
import com.ellelor.chronos.patient.adapter.inquiry.msgholder.TxtTxHolder;
import com.ellelor.chronos.patient.adapter.inquiry.msgholder.base.BaseHolder;
import com.ellelor.chronos.patient.adapter.inquiry.msgholder.base.RXBaseHolder;
import com.ellelor.chronos.patient.model.main.DoctorInfoModel;
import com.ellelor.chronos.patient.util.ValidateUtil;
import com.yuntongxun.ecsdk.ECMessage;
import com.yuntongxun.ecsdk.im.ECTextMessageBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ImageTextConsultAdapter extends BaseAdapter {

	// #### 1.数据域 ####
	/** 环境 */
	private Context context = null;
	/** 消息对象 */
	private ArrayList<ECMessage> details = null;
	/**
	 * up_message, message and show_time are scratch state for the getView call in progress.
	 */
	private ECMessage up_message = null;
	private ECMessage message = null;
	private boolean show_time = false;
	/** 控件视图容器 */
	private BaseHolder holder = null;
	/** 强制显示时间的消息id */
	private ArrayList<String> show_time_position = null;
	/** 时间间隔 3 min*/ 
	private final long SHOW_TIME_MIN_INTERVAL = 3 * 60 * 1000;
	/** 其他 */
	private final int VIEW_TYPE_OTHER = 0;
	/** 发送 文字 */
	private final int VIEW_TYPE_TXT_TX = 1;
	/** 接收文字 */
	private final int VIEW_TYPE_TXT_RX = 2;
	/** 发送 图片 */
	private final int VIEW_TYPE_IMG_TX = 3;
	/** 接受 图片 */
	private final int VIEW_TYPE_IMG_RX = 4;
	/** 发送 BS */
	private final int VIEW_TYPE_BS_TX = 5;
	/** 视图类型数量 */
	private final int VIEW_TYPE_SIZE = 6;
	/** doctors */
	private HashMap<String, DoctorInfoModel> all_doctors = null;
	// #### 2.构造方法 ####
	/**
	 * 功能：构造 初始化参数
	 * @param context 环境
	 * @param doctors 医生列表
	 */
	public ImageTextConsultAdapter(Context context,ArrayList<DoctorInfoModel> doctors) {
		this.context = context;
		details = new ArrayList<ECMessage>();
		show_time_position = new ArrayList<String>();
		all_doctors = new HashMap<String, DoctorInfoModel>();
		// Doctors are keyed by uuid so getView can find a received message's sender through
		// getForm. Null entries and null uuids are skipped, and a later doctor with the same uuid
		// replaces the earlier one.
		if(doctors != null){
			for(DoctorInfoModel info : doctors){
				if(info != null){
					String phone = info.getCH_uuid();
					if(phone != null){
						all_doctors.put(phone, info);
					}
				}
			}
		}
	}

	@Override
	public int getCount() {
		return details == null ? 0 : details.size();
	}

	@Override
	public ECMessage getItem(int position) {
		return details.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row id is the message's own id, not its position.
		return details.get(position).getId();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		message = getItem(position);
		
		// The first row always shows a time. A later row shows one when at least 3 minutes (180000
		// ms) passed since the previous message, or when insertDataArrays forced its msgId; a
		// 2-minute gap hides the time and a 3-minute gap shows it.
		if(position == 0){
			show_time = true;
		}else{
			up_message = getItem(position -1);
			if (!show_time_position.contains(message.getMsgId())
					&& (message.getMsgTime() - up_message.getMsgTime()) < SHOW_TIME_MIN_INTERVAL) {
				show_time = false;
			}else{
				show_time = true;
			}
		}
		
		// The holder's constructor inflates the layout. Recycling reads the holder back from the
		// view's tag, so each holder's view carries the holder as its tag. For received messages
		// the holder is then cast to RXBaseHolder and given the sender's doctor, which is null
		// when the sender is not in the map.
		if(convertView == null){
			// 渲染
			switch (getItemViewType(position)) {
			case VIEW_TYPE_TXT_TX:
				holder = new TxtTxHolder(context, R.layout.listitem_imagetextconsult_txttx, VIEW_TYPE_TXT_TX);
				break;
			case VIEW_TYPE_TXT_RX:
				holder = new TxtRxHolder(context, R.layout.listitem_imagetextconsult_txtrx, VIEW_TYPE_TXT_RX);
				break;
			case VIEW_TYPE_IMG_TX:
				holder = new ImgTxHolder(context,R.layout.listitem_imagetextconsult_imgtx, VIEW_TYPE_IMG_TX);
				break;
			case VIEW_TYPE_IMG_RX:
				// This holder, unlike the others, takes no layout id.
				holder = new ImgRxHolder(context, VIEW_TYPE_IMG_RX);
				break;
			case VIEW_TYPE_BS_TX:
				holder = new BloodSugarTxHolder(context, R.layout.listitem_imagetextconsult_bstx, VIEW_TYPE_BS_TX);
				break;
			default: // VIEW_TYPE_OTHER
				holder = new OtherHolder(context, R.layout.listitem_imagetextconsult_other, VIEW_TYPE_OTHER);
				break;
			}
			convertView = holder.getView();
			
		}else{
			
			holder = (BaseHolder) convertView.getTag();
			
		}
		// 医生
		if(message.getDirection() != ECMessage.Direction.SEND){ // 接收消息
			((RXBaseHolder)holder).setDoctor(all_doctors.get(message.getForm()));
		}
		// 设置值
		holder.inflater(message, show_time);
		
		return convertView;
	}
	
	@Override
	public int getViewTypeCount() {
		// There are six type constants, 0 to 5, so the list keeps one recycle pool per type and
		// every value from getItemViewType falls inside that range.
		return VIEW_TYPE_SIZE;
	}
	
	@Override
	public int getItemViewType(int position) {
		int type = VIEW_TYPE_OTHER;
		ECMessage msg = getItem(position);
		// Sent text that ValidateUtil treats as a system message uses BloodSugarTxHolder; received
		// text of that kind falls to OtherHolder. Messages of any type other than text and image
		// get VIEW_TYPE_OTHER in both directions.
		if(ECMessage.Direction.SEND == msg.getDirection()){ //发送
			switch (msg.getType()) {
			case TXT:
				// The cast expects every TXT message to carry an ECTextMessageBody.
				String message = ((ECTextMessageBody)msg.getBody()).getMessage();
				if(ValidateUtil.isImSystemMessage(message)){
					type = VIEW_TYPE_BS_TX;
				}else{
					type = VIEW_TYPE_TXT_TX;
				}
				break;
			case IMAGE:
				type = VIEW_TYPE_IMG_TX;
				break;
			default:
				break;
			}
		}else{ // 接收
			switch (msg.getType()) {
			case TXT:
				String message = ((ECTextMessageBody)msg.getBody()).getMessage();
				if(ValidateUtil.isImSystemMessage(message)){ // 系统消息
					type = VIEW_TYPE_OTHER;
				}else{
					type = VIEW_TYPE_TXT_RX;
				}
				break;
			case IMAGE:
				type = VIEW_TYPE_IMG_RX;
				break;
			default:
				break;
			}
		}
		return type;
	}
	
	/**
	* 功能：批量加载数据 上拉 
	* @param data 历史数据
	 */
	public void insertDataArrays(List<ECMessage> data) {
		if (data != null) {
			// The current first message is marked so it always shows its time, since older
			// messages are about to be placed above it.
			if(getCount() > 0){
				ECMessage item = getItem(0);
				if(item != null ){
					//显示时间
					show_time_position.add(item.getMsgId());
				}
			}
			int size = data.size();
			// Walking the page backwards and inserting each message at index 0 keeps the page's
			// own order; for example, page [a,b,c] above [x] ends as [a,b,c,x]. Each insert
			// notifies the list.
			for (int i = size -1; i >= 0; i-- ) { 
				insertData(data.get(i));
			}
		}
	}

	/**
	 * 功能：批量添加历史数据
	 */
	public void insertDataArraysAfter(List<ECMessage> data) {
		if (data != null) {
			int size = data.size();
			for (int i = size - 1; i >= 0; i--) {
				// 解析数据
				ECMessage msg = data.get(i);
				// ds is -1 only for an empty list, so only the first message handled on an empty
				// list goes to the head and every other message is appended. Because the page is
				// walked backwards, [a,b,c] added after [x] gives [x,c,b,a]. No notification is
				// sent here.
				int ds = getCount() == 1 ? getCount() : getCount() - 1;
				boolean is_acquiesce = ds <= 0;
				initRowType(msg,is_acquiesce); // 添加数据
			}
		}
	}

	/**
	 * 功能：添加数据
	 * @param data 消息体
	 */
	public void addData(ECMessage data){
		if(data != null){
			// A single message is appended at the end and the list is refreshed.
			initRowType(data,false);
			notifyDataSetChanged();
		}
	}
	
	/**
	 * 功能：插入数据
	 * @param data
	 */
	private void insertData(ECMessage data){
		if(data != null){
			initRowType(data,true);
			notifyDataSetChanged();
		}
	}
	/**
	 * 功能：设置数据  
	 * @param data
	 */
	public void setData(List<ECMessage> data) {
		if (data != null) {
			// The list is cleared only when new data is given; null keeps the current messages.
			details.clear(); 
			for (ECMessage info : data) {
				initRowType(info,false); // 生成消息内容类型
			}
			notifyDataSetChanged();
		}
	}
	
	/**
	* 功能：详细设置新数据
	* @param msg
	* @param is_add_head
	 */
	private synchronized void initRowType(ECMessage msg,boolean is_add_head) {
		// Null messages are dropped and details is recreated if it is null. is_add_head chooses
		// index 0 or the end. This method and updateSendData are the only synchronized members.
		if (msg != null) {
			//空指针
			if(details == null){
				details = new ArrayList<ECMessage>();
			}
			if(is_add_head){
				details.add(0, msg);
			}else{
				details.add(msg);
			}
		}
	}
	/**
	 *  删除单条消息
	 * @param detail
	 */
	public void removeMsg(ECMessage detail){
		if(detail == null || details == null){
			return;
		}
		// Messages are matched by getId, the same id getItemId returns. Only the first match is
		// removed, and the list is refreshed only when a match is found.
		int removeIndex = -1;
		for (int i = 0; i < details.size(); i++) {
			ECMessage iMessageDetail = details.get(i);
			if(iMessageDetail.getId() == detail.getId()){
				removeIndex = i;
				break;
			}
		}
		if (removeIndex != -1) {
			details.remove(removeIndex);
			notifyDataSetChanged();
		}
	}
	
	/**
	 * 功能：根据消息的id  修改消息状态  
	 * @param msg
	 * @param status
	 */
	public synchronized void updateSendData(ECMessage msg,ECMessage.MessageStatus status){
		if(msg == null || status == null){ // 消息体
			return;
		}
		String current_id = msg.getMsgId();
		// The search runs from the end and stops at the first message with the same msgId. The
		// status is set on the stored object, and the list is not notified.
		for (int i = details.size() - 1; i >= 0; i--) {
			ECMessage message = details.get(i);
			String id = message.getMsgId();
			if(current_id.equals(id)){
				message.setMsgStatus(status);
				break;
			}
		}
	}
}
