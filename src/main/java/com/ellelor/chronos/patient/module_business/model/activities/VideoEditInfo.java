/*
 * Serializable pair of a public path and a long time. toString prints both quoted, so path a.mp4
 * and time 1500 give VideoEditInfo{path='a.mp4', time='1500'}.
 */
package com.ellelor.chronos.patient.module_business.model.activities;

import java.io.Serializable;

public class VideoEditInfo implements Serializable {
    public long time;

    public String path;

    @Override
    public String toString() {
        return "VideoEditInfo{" +
                "path='" + path + '\'' +
                ", time='" + time + '\'' +
                '}';
    }
}
