/*
 * Binds medication items to rows of a filter list and lets a ListView jump between them by the
 * first letter of each item's sort letters. updateData sets the list and filter key and triggers a
 * redraw, and getCount, getItem, getView and both section lookups all read that list, so
 * updateData must run before the list is shown. getView reuses rows through FilterViewHolder and
 * lays a row out one of two ways, depending on whether the category is 4 and whether the dosage is
 * 0. Tapping a row's delete icon passes that row's item to the activity's removeSelected.
 */
package medication.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.ellelor.chronos.patient.medication.R;
import com.ellelor.chronos.patient.medication.ui.FilterMedicationActivity;
import com.ellelor.chronos.patient.module_business.model.medication.NewMedicationtItemModel;

import io.rong.imkit.utils.CharacterParser;

import java.util.List;

import app.medication.util.MedicationNameComparator;
import app.util.BadgeViews;

public class FilterMedicationAdapter extends BaseAdapter implements
		SectionIndexer {
	/**
	 * Stays null until updateData runs; getCount dereferences it, so showing the adapter before
	 * then throws a NullPointerException.
	 */
	private List<NewMedicationtItemModel> items = null;

	private CharacterParser characterParser;
	private FilterMedicationActivity activity;
	private String filterKey;

	private int mode;

	public FilterMedicationAdapter(FilterMedicationActivity activity, int mode) {

		this.mode = mode;
		this.activity = activity;
		characterParser = CharacterParser.getInstance();
	}

	/**
	 * The list is kept by reference, not copied, so later changes the caller makes to it show up
	 * on the next redraw.
	 */
	public void updateData(List<NewMedicationtItemModel> items, String filterKey) {
		this.items = items;
		this.filterKey = filterKey;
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
		// Linear scan that returns the first match. Only the item's letter is upper-cased, so
		// section must be an upper-case character code: 'A' (65) matches sort letters "a..." or
		// "A...", but 97 matches nothing. An empty sort string throws from charAt(0).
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
		// Returns the first character as stored, without upper-casing. Sort letters "b" give 98,
		// which getPositionForSection(98) cannot match.
		return items.get(position).getMedication_SortLetters().charAt(0);
	}

	public Object[] getSections() {
		return null;
	}

	public View getView(int position, View contentView, ViewGroup arg2) {

		// Any exception while binding is printed and swallowed. A failure before inflation returns
		// a null row, and a later failure returns a partly bound row.
		try {
			final NewMedicationtItemModel item = items.get(position);
			FilterViewHolder holder = null;
			if (contentView == null) {
				holder = new FilterViewHolder();

				// Inflated with a null parent, so the layout root's own layout parameters are
				// dropped and the ListView supplies defaults.
				contentView = LayoutInflater.from(activity).inflate(
						R.layout.module_medication_list_item_filter_medication, null);

				holder.titleView = (TextView) contentView
						.findViewById(R.id.title);
				holder.titleUnitView = (TextView) contentView
						.findViewById(R.id.title_unit);
				holder.unitView = (TextView) contentView
						.findViewById(R.id.tv_unit);
				holder.timeView = (TextView) contentView
						.findViewById(R.id.tv_time);
				holder.deleteView = (ImageView) contentView
						.findViewById(R.id.iv_delete);
				holder.addDosageLayout = (LinearLayout) contentView.findViewById(R.id.ll_add_dosage);

				holder.titleChineseView =  (TextView) contentView.findViewById(R.id.title_chinese_medicine);

				// Storing the holder in the tag lets recycled rows skip the findViewById lookups.
				contentView.setTag(holder);
			} else {
				holder = (FilterViewHolder) contentView.getTag();
			}

			MedicationNameComparator.toSortKey(item.getFull_name());

			BadgeViews.setDisplayNameWithAlias(holder.titleView, item.getFull_name(),item.getCH_alias(),item.getCH_display_name(),item.getCH_category());

			holder.titleUnitView.setText(item.getCH_specification());

			// Category 4 rows show only the separate title view, and other rows show the title
			// plus the specification. Both branches set all three visibilities because a recycled
			// row may have been laid out for the other category.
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

			// A dosage of 0 hides the whole dosage block. For category 4 the block shows the
			// delete icon but hides the amount and unit. Otherwise the amount and unit are shown,
			// and the delete icon keeps whatever visibility it already had.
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

			// The amount and unit are written even when hidden, so a recycled row never keeps
			// another item's values.
			holder.timeView.setText("" + item.getDosage());
			holder.unitView.setText(item.getCH_specification_unit());



			// A new listener is attached on each bind so it captures this position's item rather
			// than the item the recycled row showed before.
			holder.deleteView.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					activity.removeSelected(item);
				}
			});



		} catch (Exception e) {
			e.printStackTrace();
		}
		return contentView;
	}

	/**
	 * Caches one row's child views so each bind reuses them without looking them up again.
	 */
	final static class FilterViewHolder {
		TextView titleView,titleChineseView, unitView;
		TextView titleUnitView;
		TextView timeView;
		ImageView deleteView;

		LinearLayout addDosageLayout;


	}

}
