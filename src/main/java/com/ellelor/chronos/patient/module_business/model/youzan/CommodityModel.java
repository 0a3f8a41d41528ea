/*
 * Plain data holder for one commodity listing: link url, sold count, origin text, title, integer
 * price and a list of images, with getters, setters and a toString that prints every field.
 */
package com.ellelor.chronos.patient.module_business.model.youzan;

import java.util.List;

public class CommodityModel {

    private String url;
    private int total_sold_num;
    private String origin;
    private String title;
    /**
     * Held as an int while origin is a String; PayCommodityDatasAdapter passes this value through
     * AppUtils formatNumber but shows origin exactly as stored.
     */
    private int price;
    /**
     * PayCommodityDatasAdapter reads the first entry for the row picture, so a list that is null
     * or empty makes binding that row throw.
     */
    private List<CommodityImageModel> images;

    public List<CommodityImageModel> getImages() {
        return images;
    }

    public String getOrigin() {
        return origin;
    }

    public int getPrice() {
        return price;
    }

    public String getTitle() {
        return title;
    }

    public int getTotal_sold_num() {
        return total_sold_num;
    }

    public String getUrl() {
        return url;
    }

    public void setImages(List<CommodityImageModel> images) {
        this.images = images;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotal_sold_num(int total_sold_num) {
        this.total_sold_num = total_sold_num;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "CommodityModel{" +
                "url='" + url + '\'' +
                ", total_sold_num=" + total_sold_num +
                ", origin='" + origin + '\'' +
                ", title='" + title + '\'' +
                ", price=" + price +
                ", images=" + images +
                '}';
    }
}
