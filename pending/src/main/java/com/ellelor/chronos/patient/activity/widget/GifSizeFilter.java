package com.ellelor.chronos.patient.activity.widget;

import android.content.Context;
import android.graphics.Point;

import com.zhihu.matisse.R;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.util.HashSet;
import java.util.Set;

import filter.ItemFilter;

import mime.PictureMimeType;

import photo.PhotoSizeUtils;

/**
 * 过滤器 图片大小。
 */
public class GifSizeFilter extends ItemFilter {
    private int minWidth;//最小宽度
    private int minHeight;//最小高度
    private int maxSize;//最大值

    public GifSizeFilter(int minWidth, int minHeight, int maxSize) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxSize = maxSize;
    }

    @Override
    public Set<PictureMimeType> getSupportedTypes() {
        return new HashSet<PictureMimeType>() {{
            add(PictureMimeType.GIF);
        }};
    }

    @Override
    public IncapableCause filter(Context context, Item item) {
        // Only items whose type is in getSupportedTypes (here just GIF) are checked; all other
        // items pass, and a null result means accepted.
        if (!shouldFilter(context, item)) {
            return null;
        }

        Point size = PhotoSizeUtils.getImageSize(context.getContentResolver(), item.getContentUri());// 图片宽高
        // Rejected if either side is below its minimum or the byte size is above maxSize; values
        // equal to a limit pass. The message shows minWidth and maxSize in megabytes.
        if (size.x < minWidth || size.y < minHeight ||item.size > maxSize) {
            return new IncapableCause(1, context.getString(R.string.error_over_original_count, minWidth,
                    String.valueOf(PhotoSizeUtils.toMegabytes(maxSize))));
        }
        return null;
    }
}
