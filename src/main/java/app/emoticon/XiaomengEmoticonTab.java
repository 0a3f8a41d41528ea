/*
 * Builds a chat sticker tab: a paged grid of GIF stickers taken from the normalsbigImgName and
 * normalsImgName arrays, with indicator dots, a long-press preview and a tap that sends the
 * sticker through IMManager tagged "xiaomeng". obtainTabPager loads the arrays, computes the page
 * count, and wires the ViewPager, its single page listener and the dots. onCheckChanged and
 * showPreview rely on the fields set there. EmojiPagerAdapter builds one EmojiGridView of up to
 * eight cells per page and records the primary page, and currentPage ties the shown page to the
 * indicator and to the preview's array index. The preview always uses the centre bubble
 * background, and only its position depends on the grid column.
 */
package app.emoticon;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.weiget.EmojiGridView;

import io.rong.imkit.conversation.extension.component.emoticon.IEmoticonTab;
import io.rong.sight.R;

import pl.droidsonroids.gif.GifImageView;

import app.chat.IMManager;

public class XiaomengEmoticonTab implements IEmoticonTab, EmojiGridView.OnCheckChangeListener {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Total number of stickers; it bounds the page count and the last page's cell count.
     */
    private int emojiCount;
    /**
     * Stickers per page, used for the page count, grid offsets and array indexes.
     */
    private int pageSize = 8;
    /**
     * The page last reported as selected, starting at 0; showPreview reads it to turn a cell index
     * into an array index.
     */
    private int currentPage = 0;
    private String[] emojiNames;
    /**
     * Must line up one-to-one with emojiNames, since both are read at the same offset.
     */
    private String[] emojiDescriptions;

    private ViewPager mVpEmojiContainer;
    private LinearLayout mLlIndicator;

    /**
     * The one open preview, if any; it is rebuilt on every showPreview call.
     */
    private PopupWindow mEmojiPreviewPopup;

    @Override
    public Drawable obtainTabDrawable(Context context) {
        return context.getResources().getDrawable(io.rong.callkit.R.mipmap.icon_emoji_xiaomeng);
    }

    @Override
    public View obtainTabPager(Context context, ViewGroup container) {
        // Every call rebuilds the view and overwrites the shared fields.
        return createTabView(context);
    }

    @Override
    public void onTableSelected(int i) {
    }

    @Override
    public LiveData<String> getEditInfo() {
        return null;
    }


    private View createTabView(final Context _context) {
        this.context = _context;
        View emojiPagerView;
        emojiNames = _context.getResources().getStringArray(R.array.normalsbigImgName);
        emojiDescriptions = _context.getResources().getStringArray(R.array.normalsImgName);
        emojiCount = emojiNames.length;
        //总页数
        int pagerCount = (emojiCount) / pageSize + (emojiCount % pageSize == 0 ? 0 : 1);
        emojiPagerView = LayoutInflater.from(context).inflate(R.layout.emoticon_tab_pager, null);
        mVpEmojiContainer = (ViewPager) emojiPagerView.findViewById(R.id.rc_view_pager);
        mLlIndicator = (LinearLayout) emojiPagerView.findViewById(R.id.rc_indicator);
        // Must be set before addIndicators and page creation, which both inflate through it.
        inflater = LayoutInflater.from(context);

        mVpEmojiContainer.setAdapter(new EmojiPagerAdapter(pagerCount));
        //添加页面监听，当页面切换时，更新指示器
        mVpEmojiContainer.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int pageIndex) {
                // Clears the previous page's dot, highlights the new one, and only then stores the
                // new index.
                updateIndicator(currentPage, pageIndex);
                currentPage = pageIndex;
            }
        });
        // Keeps one neighbouring page alive on each side.
        mVpEmojiContainer.setOffscreenPageLimit(1);
        addIndicators(pagerCount, mLlIndicator);
        mVpEmojiContainer.setCurrentItem(currentPage);
        // A previous index of -1 skips the clearing step on first build.
        updateIndicator(-1, currentPage);
        return emojiPagerView;
    }

    private void addIndicators(int pagerCount, LinearLayout layout) {
        for (int i = 0; i < pagerCount; i++) {
            // Assumes the indicator layout's root is an ImageView; one dot is added per page.
            ImageView view = (ImageView) inflater.inflate(R.layout.rc_ext_indicator, null);
            view.setImageResource(R.drawable.rc_ext_indicator);
            layout.addView(view);
        }
    }

    /**
     * 根据页面切换 更新指示区域的显示
     */
    private void updateIndicator(int previous, int currentIndex) {
        View selected;
        View default_selected;
        int count = mLlIndicator.getChildCount();
        // Both indexes must be below the dot count; a negative index only skips its own branch, so
        // with 2 dots (-1, 1) highlights dot 1 and (1, 2) does nothing.
        if (count > 0 && previous < count && currentIndex < count) {
            if (previous >= 0) {
                selected = mLlIndicator.getChildAt(previous);
                ((ImageView) selected).setImageResource(R.drawable.rc_ext_indicator);
            }

            if (currentIndex >= 0) {
                default_selected = mLlIndicator.getChildAt(currentIndex);
                ((ImageView) default_selected).setImageResource(R.drawable.rc_ext_indicator_hover);
            }
        }
    }

    @Override
    public void onCheckChanged(int index) {
        EmojiPagerAdapter adapter = (EmojiPagerAdapter) mVpEmojiContainer.getAdapter();
        // Stays null until the pager calls setPrimaryItem.
        View curPageView = adapter.getCurrentView();
        // Each early exit closes any open preview so none is left showing.
        if (curPageView == null) {
            dismissPreview();
            return;
        }

        EmojiGridView gridView = (EmojiGridView) curPageView.findViewById(com.ellelor.chronos.patient.R.id.rc_ext_grid_emoji);
        if (gridView == null) {
            dismissPreview();
            return;
        }

        // index counts among the grid's child views.
        if (gridView.getChildAt(index) == null) {
            dismissPreview();
            return;
        }

        //触发了本次的预览
        showPreview(gridView.getChildAt(index), index);

    }

    /**
     * Closes any existing popup, then builds a new one for the cell v; index and currentPage pick
     * the sticker, and index % 4 picks the alignment.
     */
    private void showPreview(View v, int index) {
        //关闭已存在的预览
        dismissPreview();

        //实例化一个预览
        int padding = (int) (MyApplication.getInstance().getDensity() * 5.0);
        int paddingB = (int) (MyApplication.getInstance().getDensity() * 15.0);
        // Density-scaled sizes: at density 2.0 the padding is 10 px, the bottom padding 30 px and
        // the popup 240 px square.
        int emojiSize = (int) (MyApplication.getInstance().getDensity() * 120.0);
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setGravity(Gravity.CENTER);
        linearLayout.setBackgroundResource(io.rong.callkit.R.mipmap.icon_emoji_prompt_center);
        linearLayout.setPadding(padding, padding, padding, paddingB);
        GifImageView gifImageView = new GifImageView(context);
        LinearLayout.LayoutParams layoutImpl = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        layoutImpl.gravity = Gravity.CENTER;
        gifImageView.setLayoutParams(layoutImpl);


        // Index is currentPage * pageSize + index: page 2, cell 5 reads emojiNames[21]; an unknown
        // name yields id 0 from getIdentifier.
        int imgRes = context.getResources().getIdentifier(emojiNames[currentPage * pageSize + index], "mipmap", MyApplication.getInstance().getPackageName());

        gifImageView.setImageResource(imgRes);

        linearLayout.addView(gifImageView);

        mEmojiPreviewPopup = new PopupWindow(linearLayout, emojiSize, emojiSize);
        mEmojiPreviewPopup.setFocusable(false);
        mEmojiPreviewPopup.setOutsideTouchable(true);
        int[] location = new int[2];
        // Screen position of the cell; every branch subtracts the popup height so it sits above
        // the cell.
        v.getLocationOnScreen(location);

        // Column in a four-wide grid: 0 aligns left edges, 3 aligns right edges and 1 or 2 centre
        // the popup; a 240 px popup over an 80 px cell at x = 400 is centred at 400 - 80 = 320.
        int item = index % 4;
        //x的参考点为Emoji的设定
        if (item == 0) {
            mEmojiPreviewPopup.showAtLocation(v, Gravity.NO_GRAVITY, location[0], location[1] - mEmojiPreviewPopup.getHeight());
        } else if (item == 3) {
            mEmojiPreviewPopup.showAtLocation(v, Gravity.NO_GRAVITY, location[0] - (mEmojiPreviewPopup.getWidth() - v.getWidth()), location[1] - mEmojiPreviewPopup.getHeight());
        } else {
            mEmojiPreviewPopup.showAtLocation(v, Gravity.NO_GRAVITY, location[0] - (mEmojiPreviewPopup.getWidth() - v.getWidth()) / 2, location[1] - mEmojiPreviewPopup.getHeight());
        }
    }

    /**
     * One page per EmojiGridView, with the primary page cached for check handling.
     */
    private class EmojiPagerAdapter extends PagerAdapter {
        private View currentView;

        public View getCurrentView() {
            return currentView;
        }

        int pagerCount;

        public EmojiPagerAdapter(int pagerCount) {
            this.pagerCount = pagerCount;
        }

        @Override
        public void destroyItem(ViewGroup container, int position,
                                Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return pagerCount;
        }

        @Override
        public int getItemPosition(Object object) {
            // Forces ViewPager to rebuild pages after a data change rather than reuse them.
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Grid height of 185 dp, scaled by density.
            int h = (int) (MyApplication.getInstance().getDensity() * 185.00f);
            View view = inflater.inflate(R.layout.emoticon_tab_page, null);
            EmojiGridView gridView = (EmojiGridView) view.findViewById(com.ellelor.chronos.patient.R.id.rc_ext_grid_emoji);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) gridView.getLayoutParams();
            layoutParams.height = h;
            gridView.setLayoutParams(layoutParams);

            // The offset for page n is 8 * n, so page 1 starts at sticker 8.
            gridView.setAdapter(new EmojiGridAdapter(pageSize * position, emojiCount));
            gridView.setOnCheckChangeListener(XiaomengEmoticonTab.this);

            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
                                        long arg3) {
                    // Uses the position captured for this page, so a tap sends the sticker at that
                    // page's offset plus the tapped cell.
                    IMManager.getInstance().sendEmoticonMessage("xiaomeng",emojiNames[position * pageSize + arg2]);
                }

            });
            // Starts the grid's check mode at 0 and previews the pressed cell; returning false
            // leaves the long click not consumed.
            gridView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

                @Override
                public boolean onItemLongClick(AdapterView<?> arg0, View arg1, int arg2,
                                               long arg3) {

                    ((EmojiGridView) arg0).startCheck(0);

                    showPreview(arg1, arg2);
                    return false;
                }
            });
            container.addView(view);

            return view;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // The page object is the view itself.
            return arg0 == arg1;
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem(container, position, object);
            // Used by onCheckChanged to reach the current page's grid.
            currentView = (View) object;
        }


    }

    private class EmojiGridAdapter extends BaseAdapter {
        int count;
        int offset;

        public EmojiGridAdapter(int offset, int totalCount) {
            // Cells on this page are min(8, total - offset): with 17 stickers, the page at offset
            // 16 has 1.
            this.count = Math.min(pageSize, totalCount - offset);
            this.offset = offset;
        }

        @Override
        public int getCount() {
            return this.count;
        }

        @Override
        public Object getItem(int arg0) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            EmojiViewHolder viewHolder = null;
            // New cells cache their views in a tag; recycled cells read them back.
            if (convertView == null) {
                viewHolder = new EmojiViewHolder();
                convertView = inflater.inflate(R.layout.emoticon_tab_item, null);
                viewHolder.icon = (ImageView) convertView.findViewById(R.id.rc_ext_emoji_item);
                viewHolder.label = (TextView) convertView.findViewById(com.ellelor.chronos.patient.R.id.tv_emoji_desc);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (EmojiViewHolder) convertView.getTag();
            }

            // Thumbnails are "icon_" plus the sticker name, while previews use the bare name.
            String emojiIcon = "icon_" + emojiNames[offset + position];
            int iconRes = context.getResources().getIdentifier(emojiIcon, "mipmap", MyApplication.getInstance().getPackageName());
            viewHolder.icon.setImageResource(iconRes);
            viewHolder.label.setText(emojiDescriptions[offset + position]);
            return convertView;
        }
    }

    private class EmojiViewHolder {
        ImageView icon;
        TextView label;
    }

    public void dismissPreview() {
        // Has no effect when no popup exists or it is already hidden.
        if (mEmojiPreviewPopup != null && mEmojiPreviewPopup.isShowing()) {
            mEmojiPreviewPopup.dismiss();
        }
    }
}
