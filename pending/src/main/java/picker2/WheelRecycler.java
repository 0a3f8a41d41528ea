package picker2;

import android.view.View;
import android.widget.LinearLayout;

import com.ellelor.chronos.patient.weiget.kankan.wheel.widget.WheelView;

import java.util.LinkedList;
import java.util.List;

/**
 * 为去除和回收的WheelView视图复用的清单
 */
public class WheelRecycler {

    // Cached items
    private List<View> itemCache;
    // Cached empty items
    private List<View> emptyCache;
    // Wheel view
    private WheelView wheelView;

    /**
     * Constructor
     *
     * @param wheelView the wheel view
     */
    public WheelRecycler(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    /**
     * 缓存一个项目
     *
     * @param view  the view to cache
     * @param cache the cache list
     * @return the cache list
     */
    private List<View> addToCache(View view, List<View> cache) {
        // The list is created on first use, so callers must keep the returned list, as recycleView
        // does.
        if (cache == null) {
            cache = new LinkedList<>();
        }
        cache.add(view);
        return cache;
    }

    /**
     * Returns view if exists or null
     *
     * @param cache the cache
     * @return the first view from list
     */
    private View pollFromCache(List<View> cache) {
        // Views are taken from the front, in the order they were cached. Returns null when the
        // list is absent or empty.
        View view = null;
        if (cache != null && cache.size() > 0) {
            view = cache.get(0);
            cache.remove(0);
        }
        return view;
    }

    /**
     * Recycles item
     *
     * @param view      the item view
     * @param itemIndex the index in the model
     */
    private void recycleView(View view, int itemIndex) {
        int count = wheelView.getViewAdapter().getItemsCount();
        // Indices inside the adapter, or any index on a cyclic wheel, hold real data and go to
        // itemCache. All others are padding and go to emptyCache.
        if ((itemIndex >= 0 && itemIndex < count) || wheelView.isCyclic()) {
            // Cache ordinary views
            while (itemIndex < 0) {
                itemIndex += count;
            }
            itemIndex %= count;
            itemCache = addToCache(view, itemCache);
        } else {
            // Cache empty items
            emptyCache = addToCache(view, emptyCache);
        }
    }

    /**
     * Clears cache
     */
    public void clearAll() {
        if (itemCache != null) {
            itemCache.clear();
        }
        if (emptyCache != null) {
            emptyCache.clear();
        }
    }

    /**
     * Gets empty item view from cache if exists
     *
     * @return the empty view or null
     */
    public View getEmptyItem() {
        return pollFromCache(emptyCache);
    }

    /**
     * Gets item view from cache if exists
     *
     * @return the cached view or null
     */
    public View getItem() {
        return pollFromCache(itemCache);
    }

    /**
     * Recycles items from specified layout.
     * Items outside the specified range are recycled and removed from the layout
     *
     * @param layout     the layout
     * @param itemIndex  the index of the first item in the layout
     * @param itemsRange the model range
     * @return the real index of first item
     */
    public int recycleItems(LinearLayout layout, int itemIndex, MeasureInfoModleColumnInfo itemsRange) {
        int index = itemIndex;
        // index tracks the model index of child i. A removal shifts the next child into slot i, so
        // i advances only past kept children. Example: with itemIndex 5, children 5 to 9, and
        // itemsRange containing only 7 and 8, children 5 and 6 leave from slot 0 and 7 is
        // returned.
        for (int i = 0; i < layout.getChildCount(); ) {
            if (!itemsRange.contains(index)) {
                recycleView(layout.getChildAt(i), index);
                layout.removeViewAt(i);
                if (i == 0) {
                    itemIndex++;
                }
            } else {
                i++;
            }
            index++;
        }
        return itemIndex;
    }
}
