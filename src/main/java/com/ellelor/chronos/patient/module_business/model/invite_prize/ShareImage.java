/*
 * Holds one image string behind a plain getter and setter.
 */
package com.ellelor.chronos.patient.module_business.model.invite_prize;

public class ShareImage {
        String img;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }
