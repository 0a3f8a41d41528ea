/*
 * Feeds a list view with comment rows plus, when hasMore is true, one extra last position for a
 * footer view inflated once in the constructor. getCount adds that position, getItemViewType marks
 * positions at or past the comment count as footer, and getView returns the shared footer there
 * before any comment lookup. addComments and setHasMore only change fields, so the list shows
 * their effect only after notifyDataSetChanged.
 */
package adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.ellelor.chronos.patient.module_business.model.inquiry.CommentMobile;

import io.rong.callkit.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import app.image.GlideImageLoader;

/**
 * 评论列表适配器
 * 
 */
public class CommentListAdapter extends BaseAdapter {

	// 视图类型:普通（评论），加载更多按钮
	private final int TYPE_ITEM = 1;// 评论类型
	private final int TYPE_FOOTER = 2;// 加载更多按钮类型

	private LayoutInflater inflater = null;
	private ViewHolder2 holder = null;

	private View footerView = null;// 额外视图

	private ArrayList<CommentMobile> comments = null;
	private boolean hasMore = false;// 是否有更多元素
	private GlideImageLoader imageLoader = null;

	private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());// 时间输出格式

	/**
	 * Item列表
	 * 
	 * @param context
	 *            上下文
	 * @param comments
	 *            对象列表
	 */
	public CommentListAdapter(Context context, ArrayList<CommentMobile> comments) {

		this.inflater = LayoutInflater.from(context);
		this.footerView = this.inflater.inflate(R.layout.item_load_more, null, false);
		this.imageLoader = GlideImageLoader.getInstance();
		this.comments = comments;
	}

	/**
	 * 增加适配器项内容
	 * 
	 * @param comment
	 *            列表对象
	 */
	public void addComments(ArrayList<CommentMobile> comment) {

		// Null or empty input leaves the list as it is; items already present, by equals via
		// contains, are skipped, so adding the same items twice adds nothing.
		if (comment == null || comment.size() == 0) {
			return;
		}

		// Creates the list on the first add when the adapter was constructed with null.
		if (comments == null) {
			comments = new ArrayList<CommentMobile>();
		}
		for (CommentMobile temp : comment) {
			if (!comments.contains(temp)) {
				comments.add(temp);
			}
		}

	}

	@Override
	public CommentMobile getItem(final int position) {

		return comments.get(position);
	}

	/**
	 * 设置是否有更多元素
	 * 
	 * @param hasMore
	 *            true=存在更多元素,false=不存在更多元素
	 */
	public void setHasMore(boolean hasMore) {

		this.hasMore = hasMore;
	}

	/**
	 * 分栏中项数量
	 * 
	 * @see android.widget.Adapter#getCount()
	 */
	@Override
	public int getCount() {

		// With 5 comments the count is 6 when hasMore is set and 5 otherwise; a null list gives 0.
		if (comments == null) {
			return 0;
		}
		return hasMore ? comments.size() + 1 : comments.size();
	}

	/**
	 * 项ID
	 * 
	 * @see android.widget.Adapter#getItemId(int)
	 */
	@Override
	public long getItemId(final int position) {

		return position;
	}

	/**
	 * 返回显示视图类型
	 * 
	 * @see android.widget.BaseAdapter#getItemViewType(int)
	 */
	@Override
	public int getItemViewType(final int position) {

		if (hasMore) {
			if (position < comments.size()) {
				return TYPE_ITEM;
			} else {
				return TYPE_FOOTER;
			}
		} else {
			return TYPE_ITEM;
		}

	}

	/**
	 * 获取视图
	 */
	@Override
	public View getView(final int position, View convertView, final ViewGroup parent) {

		// The footer position returns before getItem, which would be out of range there, for
		// example position 5 with 5 comments.
		if (getItemViewType(position) != TYPE_ITEM) {
			return footerView;
		}

		// The footer view has no tag, so a recycled footer passed back here is replaced by a
		// freshly inflated comment row instead of being cast to a holder.
		if (convertView == null || convertView.getTag() == null) {
			convertView = inflater.inflate(R.layout.layout_doctor_comment_list_item, parent, false);
			holder = new ViewHolder2();
			holder.avatar = (ImageView) convertView.findViewById(R.id.item_icon);
			holder.nameText = (TextView) convertView.findViewById(R.id.item_user_name);
			holder.contentText = (TextView) convertView.findViewById(R.id.item_content);
			holder.ratingBar = (RatingBar) convertView.findViewById(R.id.star_level);
			holder.timeText = (TextView) convertView.findViewById(R.id.item_time);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder2) convertView.getTag();
		}

		final CommentMobile comment = getItem(position);
		// 图像
		imageLoader.loadCircleHeader(holder.avatar, comment.getCH_patient_photo(), R.mipmap.user_default_man);
		// 患者姓名
		holder.nameText.setText(comment.getCH_patient_name() == null ? "" : comment.getCH_patient_name().trim());

		// Formatted with the yyyy.MM.dd pattern of dateFormat, and only when a create time is
		// present.
		if (comment.getCH_create_time() != null) {
			holder.timeText.setText(dateFormat.format(comment.getCH_create_time()));
		}

		holder.ratingBar.setRating(comment.getCH_star_level());// 设置评分

		holder.contentText.setText(comment.getCH_content() == null ? "" : comment.getCH_content());// 评论内容

		return convertView;
	}

	private class ViewHolder2 {

		private ImageView avatar = null;
		private TextView nameText = null;
		private TextView timeText = null; // 评论时间
		private RatingBar ratingBar = null;
		private TextView contentText = null;
	}
}
