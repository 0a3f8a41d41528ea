package com.ellelor.chronos.patient.module_business.model.sugercontrol;

import java.util.List;

/**
 * One sport guide category (warm-up, stretching, ...) with the guides it holds.
 */
public class SportListModel {

    private String classification;
    private List<SportGuideModel> list;

    public String getClassification() {
        return classification;
    }

    public void setClassification(String classification) {
        this.classification = classification;
    }

    public List<SportGuideModel> getList() {
        return list;
    }

    public void setList(List<SportGuideModel> list) {
        this.list = list;
    }

    /**
     * One guide: an article (opened by url) or a short video (opened by id).
     */
    public static class SportGuideModel {
        private String id;
        private String name;
        private String img;
        private String type;
        private String url;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }
    }
}
