// Stand-in for the Yuntongxun kit SDK's ImgInfoSqlManager: the kit's table of sent/received image files.
package com.yuntongxun.kitsdk.db;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.yuntongxun.kitsdk.beans.ViewImageInfo;
import com.yuntongxun.kitsdk.ui.chatting.model.ImgInfo;
import com.yuntongxun.kitsdk.utils.FileAccessor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ImgInfoSqlManager {
    private static final ImgInfoSqlManager INSTANCE = new ImgInfoSqlManager();
    /**
     * Records live only in this in-memory map, so they are lost when the process ends, unlike the
     * kit, which keeps them in its SQLite database.
     */
    private final Map<String, ImgInfo> infos = new HashMap<>();

    public static ImgInfoSqlManager getInstance() { return INSTANCE; }

    public synchronized void insertImageInfo(ImgInfo info) {
        infos.put(info.getMsglocalid(), info);
    }

    public synchronized ImgInfo getImgInfo(String msgId) {
        return infos.get(msgId);
    }

    /** The thumbnail named in a message's user data ("THUMBNAIL://file"), scaled down by scale. */
    public Bitmap getThumbBitmap(String thumbnail, float scale) {
        String name = thumbnail.startsWith("THUMBNAIL://") ? thumbnail.substring("THUMBNAIL://".length()) : thumbnail;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = Math.max(1, (int) scale);
        return BitmapFactory.decodeFile(FileAccessor.getImagePathName() + "/" + name, options);
    }

    public synchronized List<ViewImageInfo> getViewImageInfos(List<String> msgIds) {
        List<ViewImageInfo> list = new ArrayList<>();
        for (String id : msgIds) {
            ImgInfo info = infos.get(id);
            list.add(info == null ? null : new ViewImageInfo(id, FileAccessor.getImagePathName() + "/" + info.getBigImgPath()));
        }
        return list;
    }
}
