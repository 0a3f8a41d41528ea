/*
 * Binds medication items to list rows and lets a ListView jump between them by the first letter of
 * each item's sort letters. Category 4 items are shown in a separate title view, and other items
 * are shown with a title and their specification. The dosage block is hidden when the dosage is 0.
 * A tap on a row's delete icon is reported through an OnDeleteListener registered with
 * setListener. setItems replaces the list and redraws.
 */
package medication.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.ellelor.chronos.patient.medication.R;
import com.ellelor.chronos.patient.module_business.model.medication.NewMedicationtItemModel;

import java.util.List;

import app.util.BadgeViews;
import app.util.LogUtil2;

public class MedicationListAdapter extends BaseAdapter implements SectionIndexer {


	/**
	 * Receives the item of the row whose delete icon was tapped.
	 */
	public interface OnDeleteListener{
		void onDelete(NewMedicationtItemModel item);
	}

	private List<NewMedicationtItemModel> items = null;

	private Context context;

	/**
	 * Null until setListener is called. It is read when the icon is tapped, so a listener set
	 * after the rows are bound still gets the call, but a tap with none set throws outside
	 * getView's try block.
	 */
	private OnDeleteListener listener;

	public void setListener(OnDeleteListener listener) {
		this.listener = listener;
	}

	/**
	 * The given list is kept by reference and may be null until setItems supplies one; getCount
	 * would throw on null.
	 */
	public MedicationListAdapter(Context context, List<NewMedicationtItemModel> mList) {
		this.context = context;
		this.items = mList;
	}

	public void setItems(List<NewMedicationtItemModel> items) {
		this.items = items;
		notifyDataSetChanged();
	}

	public int getCount() {
		return items.size();
	}

	public Object getItem(int position) {
		return items.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	/**
	 * 根据分类首字母的Char ascii值获取第一个以该字母开头的位置，没有则返回-1
	 */
	public int getPositionForSection(int section) {
		// Returns the first position whose upper-cased first sort letter equals section, or -1 if
		// none does. For example, 'M' (77) finds the first item with "m..." or "M...". An empty
		// sort string throws.
		for (int i = 0; i < getCount(); i++) {
			String sortStr = items.get(i).getMedication_SortLetters();
			char firstChar = sortStr.toUpperCase().charAt(0);

			if (firstChar == section) {
				return i;
			}
		}

		return -1;
	}

	/**
	 * 根据ListView的当前位置获取分类的首字母的Char ascii值
	 */
	public int getSectionForPosition(int position) {
		// Returns the stored first character without upper-casing, so lower-case letters give
		// codes that getPositionForSection never matches.
		return items.get(position).getMedication_SortLetters().charAt(0);
	}

	public Object[] getSections() {
		return null;
	}

	public View getView(int position, View contentView, ViewGroup arg2) {

		// Exceptions while binding are printed and swallowed. The row is returned partly bound, or
		// null if inflation itself failed.
		try {
			final NewMedicationtItemModel item = items.get(position);
			ListViewHolder holder = null;
			if (contentView == null) {
				holder = new ListViewHolder();

				// The null parent means the row root's layout parameters are ignored.
				contentView = LayoutInflater.from(context).inflate(
						R.layout.module_medication_list_item_medication, null);

				holder.titleView = (TextView) contentView
						.findViewById(R.id.title);

				holder.titleChineseView =  (TextView) contentView.findViewById(R.id.title_chinese_medicine);

				holder.unitView = (TextView) contentView
						.findViewById(R.id.tv_unit);
				holder.titleUnitView = (TextView) contentView
						.findViewById(R.id.title_unit);
				holder.timeView = (TextView) contentView
						.findViewById(R.id.tv_time);
				holder.deleteView = (ImageView) contentView
						.findViewById(R.id.iv_delete);
				holder.addDosageLayout = contentView.findViewById(R.id.ll_add_dosage);
				contentView.setTag(holder);
			} else {
				holder = (ListViewHolder) contentView.getTag();
			}



			// The main title is filled for every row, including category 4 rows, where it is
			// hidden just below.
			BadgeViews.setDisplayNameByType(holder.titleView, item.getFull_name(),item.getCH_alias(),item.getCH_display_name(),item.getCH_category());

			// Every view's visibility is set in both branches so a recycled row does not keep the
			// other category's layout.
			if(item.getCH_category()==4){
				holder.titleUnitView.setVisibility(View.GONE);
				holder.titleView.setVisibility(View.GONE);
				holder.titleChineseView.setVisibility(View.VISIBLE);
				BadgeViews.setDisplayNameByType(holder.titleChineseView, item.getFull_name(),item.getCH_alias(),item.getCH_display_name(),item.getCH_category());
			}else{
				holder.titleUnitView.setVisibility(View.VISIBLE);
				holder.titleView.setVisibility(View.VISIBLE);
				holder.titleChineseView.setVisibility(View.GONE);
				holder.titleUnitView.setVisibility(View.VISIBLE);
				holder.titleUnitView.setText(item.getCH_specification());
			}
			// A dosage of 0 hides the block. Category 4 keeps only the delete icon, and other
			// categories show the amount and unit.
			if (item.getDosage()==0) {
				holder.addDosageLayout.setVisibility(View.GONE);
			} else if(item.getCH_category()==4){//添加剂量
				holder.addDosageLayout.setVisibility(View.VISIBLE);
				holder.timeView.setVisibility(View.GONE);
				holder.unitView.setVisibility(View.GONE);
				holder.deleteView.setVisibility(View.VISIBLE);
			}else{
				holder.addDosageLayout.setVisibility(View.VISIBLE);
				holder.timeView.setVisibility(View.VISIBLE);
				holder.unitView.setVisibility(View.VISIBLE);
			}


			// Written even when hidden, so recycled rows never show stale values.
			holder.timeView.setText("" + item.getDosage());
			holder.unitView.setText(item.getCH_specification_unit());

			// The listener is rebuilt on every bind so it refers to this position's item.
			holder.deleteView.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					LogUtil2.d("hss","点击叉号");
					listener.onDelete(item);
				}
			});


		} catch (Exception e) {
			e.printStackTrace();
		}
		return contentView;
	}



	/**
	 * Caches one row's child views so recycled rows skip findViewById.
	 */
	final static class ListViewHolder {
		TextView titleView,titleChineseView, unitView;
		TextView titleUnitView;
		TextView timeView;
		ImageView deleteView;

		LinearLayout addDosageLayout;
	}

}
