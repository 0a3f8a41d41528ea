/*
 * Holds an article detail reply: the article itself, a list of related articles and a list of
 * related goods. Each is assigned through a setter with no default, so any part not set stays
 * null. Being Serializable, the whole detail can be passed as one object.
 */
package com.ellelor.chronos.patient.module_business.model.find;

import com.ellelor.chronos.patient.module_business.model.shop.RelateGoodsModel;
import com.ellelor.chronos.patient.module_business.model.shortvideo.RecommedArticleModel;

import java.io.Serializable;
import java.util.List;

/**
 * 文章详情model
 */

public class ArticleDetailModel implements Serializable {
    private RecommedArticleModel record; //文章bean
    private List<RecommedArticleModel> relate_records; //相关推荐
    private List<RelateGoodsModel> relate_goods;

    public RecommedArticleModel getRecord() {
        return record;
    }

    public List<RelateGoodsModel> getRelate_goods() {
        return relate_goods;
    }

    public List<RecommedArticleModel> getRelate_records() {
        return relate_records;
    }

    public void setRecord(RecommedArticleModel record) {
        this.record = record;
    }

    public void setRelate_goods(List<RelateGoodsModel> relate_goods) {
        this.relate_goods = relate_goods;
    }

    public void setRelate_records(List<RecommedArticleModel> relate_records) {
        this.relate_records = relate_records;
    }

    /**
     * Prints the article and related articles but not the related goods.
     */
    @Override
    public String toString() {
        return "ArticleDetailModel{" +
                "record=" + record +
                ", relate_records=" + relate_records +
                '}';
    }
}
