/*
 * Rejects GIF items from the Matisse picker when they are narrower than minWidth, shorter than
 * minHeight, or bigger in bytes than maxSize, and returns the cause as a formatted string
 * resource. needFiltering skips items whose type is not in constraintTypes, which here holds only
 * GIF.
 */
package com.ellelor.chronos.patient.activity.widget;

import android.content.Context;
import android.graphics.Point;

import com.ellelor.chronos.patient.R;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.utils.PhotoMetadataUtils;

import java.util.HashSet;
import java.util.Set;




/**
 * 过滤器 图片大小。
 */
public class GifSizeFilter extends Filter {
    private int minWidth;//最小宽度
    private int minHeight;//最小高度
    private int maxSize;//最大值

    public GifSizeFilter(int minWidth, int minHeight, int maxSize) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxSize = maxSize;
    }

    @Override
    public Set<MimeType> constraintTypes() {
        return new HashSet<MimeType>() {{
            add(MimeType.GIF);
        }};
    }

    @Override
    public IncapableCause filter(Context context, Item item) {
        // A null result means the item is accepted.
        if (!needFiltering(context, item)) {
            return null;
        }

        Point size = PhotoMetadataUtils.getBitmapBound(context.getContentResolver(), item.getContentUri());// 图片宽高
        // Any one failed check rejects the item. For example, with minWidth 320 and minHeight 320,
        // a 400×300 GIF fails on its height alone, whatever its size.
        if (size.x < minWidth || size.y < minHeight ||item.size > maxSize) {
            // The message is given minWidth and maxSize converted to megabytes; minHeight is not
            // passed to it.
            return new IncapableCause(1, context.getString(R.string.error_over_original_count, minWidth,
                    String.valueOf(PhotoMetadataUtils.getSizeInMB(maxSize))));
        }
        return null;
    }
}
