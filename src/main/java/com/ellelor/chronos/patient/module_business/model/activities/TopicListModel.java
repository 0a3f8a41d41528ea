/*
 * Mutable record for one topic entry that can also be carried through an Android Parcel.
 * writeToParcel and the Parcel constructor walk the same fixed sequence of fields, so each written
 * value lands back in its own field only while both sequences stay in lockstep. Strings and ints
 * go through the matching Parcel calls, and the image list goes through writeStringList and
 * createStringArrayList. The three nullable Boolean flags go through a one-byte code. The getters
 * and setters otherwise pass values through unchanged.
 */
package com.ellelor.chronos.patient.module_business.model.activities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class TopicListModel implements Parcelable {

    /**
     * Primitive int id; the capitalised name lets setId assign it without this, and it is the
     * first value written to and read from a Parcel.
     */
    private int Id;
    /**
     * Identifiers and times are Strings passed through unchanged; only Id is numeric.
     */
    private String topic_id;
    private String member_id;
    private String obj_id;
    private String obj_title;
    private String obj_type;
    private String publish_type;
    private String message;
    private String create_time;
    private String update_time;
    private int comment_count;
    private int click_like;
    /**
     * Counters are primitive ints, so unset counts read as 0.
     */
    private int click_count;
    private int collection_count;
    private String CH_name;
    private String CH_photo;
    private String CH_is_vip;
    private String city;
    /**
     * Nullable Boolean flags, unlike the primitive booleans in ReplyCommentModel, so an unknown
     * value is kept apart from false; the Parcel code encodes this three-way state in one byte.
     */
    private Boolean can_delete;
    private Boolean is_like;
    private String nickname;
    private Boolean is_join;
    /**
     * The initializers on relationship and identity only last for the no-argument constructor,
     * since the Parcel constructor overwrites both with whatever was written.
     */
    private int relationship = 0;
    private String identity = "";
    private String content_type;//媒体类型
    private String video_url;//视频URL
    private String video_image;
    private String video_duration;//视频时长
    /**
     * Video dimensions are primitive ints, so a missing size reads as 0; both are parceled with
     * writeInt and readInt.
     */
    private int video_width;
    private int video_height;
    private String goods_id;//推荐商品ID
    private String goods_image;//推荐商品Icon
    private String goods_title;//推荐商品名称
    private String ad;
    /**
     * Float with a 0 default, carried through the Parcel with writeFloat and readFloat, so it
     * keeps its float value on the round trip.
     */
    private float price = 0;//推荐商品价格
    private String obj_banner;
    private String obj_start_time;
    private String obj_end_time;
    private String activity_title;
    private int is_yz;
    private String goods_url;
    /**
     * The image list is read back with createStringArrayList, which gives null for a list written
     * as null and a new ArrayList otherwise.
     */
    private ArrayList<String> image;
    /**
     * Starts as an empty ArrayList and is not among the values the Parcel constructor reads, so it
     * stays that empty list there. The getter hands out this same list object, so changes made
     * through it alter the model.
     */
    private List<AllCommentModel.RecordsBean.CommentModel> CommentData = new ArrayList<>();

    public String getActivity_title() {
        return activity_title;
    }

    public void setActivity_title(String activity_title) {
        this.activity_title = activity_title;
    }

    public String getAd() {
        return ad;
    }

    public void setAd(String ad) {
        this.ad = ad;
    }

    public String getCH_is_vip() {
        return CH_is_vip;
    }

    public void setCH_is_vip(String CH_is_vip) {
        this.CH_is_vip = CH_is_vip;
    }

    public String getCH_name() {
        return CH_name;
    }

    public void setCH_name(String CH_name) {
        this.CH_name = CH_name;
    }

    public String getCH_photo() {
        return CH_photo;
    }

    public void setCH_photo(String CH_photo) {
        this.CH_photo = CH_photo;
    }

    public Boolean getCan_delete() {
        return can_delete;
    }

    public void setCan_delete(Boolean can_delete) {
        this.can_delete = can_delete;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getClick_count() {
        return click_count;
    }

    public void setClick_count(int click_count) {
        this.click_count = click_count;
    }

    public int getClick_like() {
        return click_like;
    }

    public void setClick_like(int click_like) {
        this.click_like = click_like;
    }

    public int getCollection_count() {
        return collection_count;
    }

    public void setCollection_count(int collection_count) {
        this.collection_count = collection_count;
    }

    public List<AllCommentModel.RecordsBean.CommentModel> getCommentData() {
        return CommentData;
    }

    public void setCommentData(List<AllCommentModel.RecordsBean.CommentModel> commentData) {
        CommentData = commentData;
    }

    public int getComment_count() {
        return comment_count;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    public String getContent_type() {
        return content_type;
    }

    public void setContent_type(String content_type) {
        this.content_type = content_type;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    /**
     * getGood_url and setGood_url are the only accessors for the goods_url field.
     */
    public String getGood_url() {
        return goods_url;
    }

    public void setGood_url(String good_url) {
        this.goods_url = good_url;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_image() {
        return goods_image;
    }

    public void setGoods_image(String goods_image) {
        this.goods_image = goods_image;
    }

    public String getGoods_title() {
        return goods_title;
    }

    public void setGoods_title(String goods_title) {
        this.goods_title = goods_title;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    /**
     * Returns the stored list itself, so callers that modify it modify this model.
     */
    public ArrayList<String> getImage() {
        return image;
    }

    public void setImage(ArrayList<String> image) {
        this.image = image;
    }

    public Boolean getIs_join() {
        return is_join;
    }

    public void setIs_join(Boolean is_join) {
        this.is_join = is_join;
    }

    public Boolean getIs_like() {
        return is_like;
    }

    public void setIs_like(Boolean is_like) {
        this.is_like = is_like;
    }

    public int getIs_yz() {
        return is_yz;
    }

    public void setIs_yz(int is_yz) {
        this.is_yz = is_yz;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getObj_banner() {
        return obj_banner;
    }

    public void setObj_banner(String obj_banner) {
        this.obj_banner = obj_banner;
    }

    public String getObj_end_time() {
        return obj_end_time;
    }

    public void setObj_end_time(String obj_end_time) {
        this.obj_end_time = obj_end_time;
    }

    public String getObj_id() {
        return obj_id;
    }

    public void setObj_id(String obj_id) {
        this.obj_id = obj_id;
    }

    public String getObj_start_time() {
        return obj_start_time;
    }

    public void setObj_start_time(String obj_start_time) {
        this.obj_start_time = obj_start_time;
    }

    public String getObj_title() {
        return obj_title;
    }

    public void setObj_title(String obj_title) {
        this.obj_title = obj_title;
    }

    public String getObj_type() {
        return obj_type;
    }

    public void setObj_type(String obj_type) {
        this.obj_type = obj_type;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public String getPublish_type() {
        return publish_type;
    }

    public void setPublish_type(String publish_type) {
        this.publish_type = publish_type;
    }

    public int getRelationship() {
        return relationship;
    }

    public void setRelationship(int relationship) {
        this.relationship = relationship;
    }

    public String getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(String topic_id) {
        this.topic_id = topic_id;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getVideo_duration() {
        return video_duration;
    }

    public void setVideo_duration(String video_duration) {
        this.video_duration = video_duration;
    }

    public int getVideo_height() {
        return video_height;
    }

    public void setVideo_height(int video_height) {
        this.video_height = video_height;
    }

    public String getVideo_image() {
        return video_image;
    }

    public void setVideo_image(String video_image) {
        this.video_image = video_image;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public int getVideo_width() {
        return video_width;
    }

    public void setVideo_width(int video_width) {
        this.video_width = video_width;
    }

    /**
     * Leaves every field at its initializer or Java default; it is needed because declaring the
     * Parcel constructor removes the implicit no-argument one.
     */
    public TopicListModel() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Parcel values carry no names,
     * so reordering, adding or removing a read without the matching write shifts every later field
     * onto the wrong data. Note that image is read right after message, not where it is declared.
     */
    protected TopicListModel(Parcel in) {
        Id = in.readInt();
        topic_id = in.readString();
        member_id = in.readString();
        obj_id = in.readString();
        obj_title = in.readString();
        obj_type = in.readString();
        publish_type = in.readString();
        message = in.readString();
        image = in.createStringArrayList();
        create_time = in.readString();
        update_time = in.readString();
        comment_count = in.readInt();
        click_like = in.readInt();
        click_count = in.readInt();
        collection_count = in.readInt();
        CH_name = in.readString();
        CH_photo = in.readString();
        CH_is_vip = in.readString();
        city = in.readString();
        // Decodes the tri-state byte: 0 becomes null, 1 becomes true and anything else becomes
        // false. For example, a written false arrives as 2, fails the 0 test, fails 2 == 1 and
        // becomes Boolean.FALSE.
        byte tmpCan_delete = in.readByte();
        can_delete = tmpCan_delete == 0 ? null : tmpCan_delete == 1;
        byte tmpIs_like = in.readByte();
        is_like = tmpIs_like == 0 ? null : tmpIs_like == 1;
        nickname = in.readString();
        byte tmpIs_join = in.readByte();
        is_join = tmpIs_join == 0 ? null : tmpIs_join == 1;
        relationship = in.readInt();
        identity = in.readString();
        content_type = in.readString();
        video_url = in.readString();
        video_image = in.readString();
        video_duration = in.readString();
        video_width = in.readInt();
        video_height = in.readInt();
        goods_id = in.readString();
        goods_image = in.readString();
        goods_title = in.readString();
        ad = in.readString();
        price = in.readFloat();
        obj_banner = in.readString();
        obj_start_time = in.readString();
        obj_end_time = in.readString();
        activity_title = in.readString();
        is_yz = in.readInt();
        goods_url = in.readString();
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild instances, so its name
     * and modifiers must stay as they are.
     */
    public static final Creator<TopicListModel> CREATOR = new Creator<TopicListModel>() {
        @Override
        public TopicListModel createFromParcel(Parcel in) {
            return new TopicListModel(in);
        }

        @Override
        public TopicListModel[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new TopicListModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Writes every parceled field in the same order the Parcel constructor reads them, so this
     * method and that constructor must be edited together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(Id);
        dest.writeString(topic_id);
        dest.writeString(member_id);
        dest.writeString(obj_id);
        dest.writeString(obj_title);
        dest.writeString(obj_type);
        dest.writeString(publish_type);
        dest.writeString(message);
        // Written as a length-prefixed string list, with a null list written as its own marker so
        // the reader gets null back.
        dest.writeStringList(image);
        dest.writeString(create_time);
        dest.writeString(update_time);
        dest.writeInt(comment_count);
        dest.writeInt(click_like);
        dest.writeInt(click_count);
        dest.writeInt(collection_count);
        dest.writeString(CH_name);
        dest.writeString(CH_photo);
        dest.writeString(CH_is_vip);
        dest.writeString(city);
        // Encodes each nullable Boolean as one byte so the reader can tell all three states apart:
        // null becomes 0, true becomes 1 and false becomes 2. For example, can_delete = true
        // writes 1.
        dest.writeByte((byte) (can_delete == null ? 0 : can_delete ? 1 : 2));
        dest.writeByte((byte) (is_like == null ? 0 : is_like ? 1 : 2));
        dest.writeString(nickname);
        dest.writeByte((byte) (is_join == null ? 0 : is_join ? 1 : 2));
        dest.writeInt(relationship);
        dest.writeString(identity);
        dest.writeString(content_type);
        dest.writeString(video_url);
        dest.writeString(video_image);
        dest.writeString(video_duration);
        dest.writeInt(video_width);
        dest.writeInt(video_height);
        dest.writeString(goods_id);
        dest.writeString(goods_image);
        dest.writeString(goods_title);
        dest.writeString(ad);
        // Price travels as a float; changing its type means changing this call and readFloat
        // together.
        dest.writeFloat(price);
        dest.writeString(obj_banner);
        dest.writeString(obj_start_time);
        dest.writeString(obj_end_time);
        dest.writeString(activity_title);
        dest.writeInt(is_yz);
        // goods_url is the last value in the stream, so any field appended after it must also be
        // read after goods_url in the constructor.
        dest.writeString(goods_url);
    }
}
