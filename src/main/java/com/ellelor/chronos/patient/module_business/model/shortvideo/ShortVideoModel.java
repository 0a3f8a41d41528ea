/*
 * Carries one page of short-video records and moves it between Android components as a Parcel. The
 * outer model holds the paging numbers and a list of RecordsBean entries, and each bean holds one
 * video's text, links, counters and flags plus a list of related goods. On writing, the outer
 * writeToParcel calls writeTypedList, which runs each bean's writeToParcel. Reading takes the
 * mirror path through the two CREATOR fields and the protected Parcel constructors. Both sides
 * depend on reading values in exactly the order they were written, so a field added to one side
 * must be added at the same position on the other.
 */
package com.ellelor.chronos.patient.module_business.model.shortvideo;

import android.os.Parcel;
import android.os.Parcelable;

import com.ellelor.chronos.patient.module_business.model.shop.RelateGoodsModel;

import java.util.Date;
import java.util.List;

/**
 * Only a Parcel constructor is declared, so code outside this package and its subclasses gets new
 * instances from CREATOR.createFromParcel.
 */
public class ShortVideoModel implements Parcelable {
    /**
     * page_size and page_no hold whatever the setters or the parcel supply, with no range check.
     */
    private int page_size;
    private int page_no;
    /**
     * records_count is stored apart from records, and nothing here keeps it equal to
     * records.size(), so a count of 20 can sit beside a list of 10.
     */
    private int records_count;
    /**
     * May be null: it is null when never set, and also after a round trip if a null list was
     * written.
     */
    private List<RecordsBean> records;

    /**
     * Reads the three ints and the list in the same order writeToParcel wrote them; swapping two
     * reads would silently put page_no into page_size, since both are plain ints.
     */
    protected ShortVideoModel(Parcel in) {
        page_size = in.readInt();
        page_no = in.readInt();
        records_count = in.readInt();
        // createTypedArrayList rebuilds each entry through RecordsBean.CREATOR and returns null
        // when the writer stored a null list.
        records = in.createTypedArrayList(RecordsBean.CREATOR);
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild the object, so it must
     * keep that name and stay static.
     */
    public static final Creator<ShortVideoModel> CREATOR = new Creator<ShortVideoModel>() {
        @Override
        public ShortVideoModel createFromParcel(Parcel in) {
            return new ShortVideoModel(in);
        }

        @Override
        public ShortVideoModel[] newArray(int size) {
            // Returns an array of the requested length with every slot null.
            return new ShortVideoModel[size];
        }
    };
    
    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors, which holds because only ints and the
        // bean list are written.
        return 0;
    }

    public int getPage_no() {
        return page_no;
    }

    public int getPage_size() {
        return page_size;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes entries changes
     * this model and what a later writeToParcel emits.
     */
    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getRecords_count() {
        return records_count;
    }

    public void setPage_no(int page_no) {
        this.page_no = page_no;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    /**
     * Keeps the caller's list reference, so later changes made through that reference show up
     * here.
     */
    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public void setRecords_count(int records_count) {
        this.records_count = records_count;
    }

    /**
     * Empties the list passed in and touches none of this model's fields; a null argument throws
     * NullPointerException, and passing getRecords() clears this model's own records.
     */
    public void start(List<RecordsBean> list) {
        list.clear();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is page_size, page_no, records_count, then records, matching the Parcel
        // constructor; flags is ignored.
        dest.writeInt(page_size);
        dest.writeInt(page_no);
        dest.writeInt(records_count);
        // writeTypedList writes a length marker and then each bean through its own writeToParcel;
        // a null list is stored as a marker that reads back as null.
        dest.writeTypedList(records);
    }

    /**
     * One video entry: the public no-arg constructor lets code build beans field by field, while
     * the Parcel constructor and CREATOR rebuild them after transport.
     */
    public static class RecordsBean implements Parcelable {
        private String id;
        private String title;
        private String category;
        private String category_name;
        private String img;
        private String big_img;
        private String video_img;
        private String url;
        private String description;
        private String reason;
        private int status;
        private String author;
        private String author_name;
        private String auditor;
        private String auditor_name;
        private int click_count;
        private String video_url;
        private String video_page_url;
        private int show_type;
        /**
         * subject is typed as Object and is not written to the parcel, so a bean rebuilt from a
         * parcel always has it null.
         */
        private Object subject;
        private boolean is_top;
        private boolean is_recommend;
        private boolean is_collected;
        private boolean is_like;
        private boolean is_clicked;
        /**
         * like_count, comments_count and collection_count are stored as given; nothing here ties
         * them to is_like, is_collected or any list.
         */
        private int like_count;
        private int comments_count;
        private int collection_count;
        private String shield_hospital;
        /**
         * audit_at is also left out of writeToParcel, so it comes back null after a round trip
         * even when it was set before.
         */
        private Date audit_at;
        private String micro_video_url;
        private String gif_url;
        /**
         * uploading is parceled as a flag byte like the is_ fields, so unlike subject it survives
         * a round trip.
         */
        private boolean uploading;
        /**
         * Related goods travel with the bean through RelateGoodsModel.CREATOR; null and empty stay
         * distinct across a round trip.
         */
        private List<RelateGoodsModel> relate_goods;

        /**
         * Leaves every String, Date, Object and list field null, ints at 0 and booleans false.
         */
        public RecordsBean() {
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCategory() {
            return category;
        }

        public String getCategory_name() {
            return category_name;
        }

        public String getImg() {
            return img;
        }

        public String getBig_img() {
            return big_img;
        }

        public String getVideo_img() {
            return video_img;
        }

        public String getUrl() {
            return url;
        }

        public String getDescription() {
            return description;
        }

        public String getReason() {
            return reason;
        }

        public int getStatus() {
            return status;
        }

        public String getAuthor() {
            return author;
        }

        public String getAuthor_name() {
            return author_name;
        }

        public String getAuditor() {
            return auditor;
        }

        public String getAuditor_name() {
            return auditor_name;
        }

        public int getClick_count() {
            return click_count;
        }

        public String getVideo_url() {
            return video_url;
        }

        public String getVideo_page_url() {
            return video_page_url;
        }

        public int getShow_type() {
            return show_type;
        }

        public Object getSubject() {
            return subject;
        }

        public boolean isIs_top() {
            return is_top;
        }

        public boolean isIs_recommend() {
            return is_recommend;
        }

        public boolean isIs_collected() {
            return is_collected;
        }

        public boolean isIs_like() {
            return is_like;
        }

        public boolean isIs_clicked() {
            return is_clicked;
        }

        public int getLike_count() {
            return like_count;
        }

        public int getComments_count() {
            return comments_count;
        }

        public int getCollection_count() {
            return collection_count;
        }

        public String getShield_hospital() {
            return shield_hospital;
        }

        public Date getAudit_at() {
            return audit_at;
        }

        public String getMicro_video_url() {
            return micro_video_url;
        }

        public String getGif_url() {
            return gif_url;
        }

        public boolean isUploading() {
            return uploading;
        }

        public List<RelateGoodsModel> getRelate_goods() {
            return relate_goods;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setBig_img(String big_img) {
            this.big_img = big_img;
        }

        public void setVideo_img(String video_img) {
            this.video_img = video_img;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public void setAuthor_name(String author_name) {
            this.author_name = author_name;
        }

        public void setAuditor(String auditor) {
            this.auditor = auditor;
        }

        public void setAuditor_name(String auditor_name) {
            this.auditor_name = auditor_name;
        }

        public void setClick_count(int click_count) {
            this.click_count = click_count;
        }

        public void setVideo_url(String video_url) {
            this.video_url = video_url;
        }

        public void setVideo_page_url(String video_page_url) {
            this.video_page_url = video_page_url;
        }

        public void setShow_type(int show_type) {
            this.show_type = show_type;
        }

        public void setSubject(Object subject) {
            this.subject = subject;
        }

        public void setIs_top(boolean is_top) {
            this.is_top = is_top;
        }

        public void setIs_recommend(boolean is_recommend) {
            this.is_recommend = is_recommend;
        }

        public void setIs_collected(boolean is_collected) {
            this.is_collected = is_collected;
        }

        public void setIs_like(boolean is_like) {
            this.is_like = is_like;
        }

        public void setIs_clicked(boolean is_clicked) {
            this.is_clicked = is_clicked;
        }

        public void setLike_count(int like_count) {
            this.like_count = like_count;
        }

        public void setComments_count(int comments_count) {
            this.comments_count = comments_count;
        }

        public void setCollection_count(int collection_count) {
            this.collection_count = collection_count;
        }

        public void setShield_hospital(String shield_hospital) {
            this.shield_hospital = shield_hospital;
        }

        public void setAudit_at(Date audit_at) {
            this.audit_at = audit_at;
        }

        public void setMicro_video_url(String micro_video_url) {
            this.micro_video_url = micro_video_url;
        }

        public void setGif_url(String gif_url) {
            this.gif_url = gif_url;
        }

        public void setUploading(boolean uploading) {
            this.uploading = uploading;
        }

        public void setRelate_goods(List<RelateGoodsModel> relate_goods) {
            this.relate_goods = relate_goods;
        }

        @Override
        public String toString() {
            // Prints every field, including subject and audit_at, which the parcel drops; nulls
            // appear as the text null, and relate_goods uses its list's own toString.
            return "RecordsBean{" +
                    "id='" + id + '\'' +
                    ", title='" + title + '\'' +
                    ", category='" + category + '\'' +
                    ", category_name='" + category_name + '\'' +
                    ", img='" + img + '\'' +
                    ", big_img='" + big_img + '\'' +
                    ", video_img='" + video_img + '\'' +
                    ", url='" + url + '\'' +
                    ", description='" + description + '\'' +
                    ", reason='" + reason + '\'' +
                    ", status=" + status +
                    ", author='" + author + '\'' +
                    ", author_name='" + author_name + '\'' +
                    ", auditor='" + auditor + '\'' +
                    ", auditor_name='" + auditor_name + '\'' +
                    ", click_count=" + click_count +
                    ", video_url='" + video_url + '\'' +
                    ", video_page_url='" + video_page_url + '\'' +
                    ", show_type=" + show_type +
                    ", subject=" + subject +
                    ", is_top=" + is_top +
                    ", is_recommend=" + is_recommend +
                    ", is_collected=" + is_collected +
                    ", is_like=" + is_like +
                    ", is_clicked=" + is_clicked +
                    ", like_count=" + like_count +
                    ", comments_count=" + comments_count +
                    ", collection_count=" + collection_count +
                    ", shield_hospital='" + shield_hospital + '\'' +
                    ", audit_at=" + audit_at +
                    ", micro_video_url='" + micro_video_url + '\'' +
                    ", gif_url='" + gif_url + '\'' +
                    ", uploading=" + uploading +
                    ", relate_goods=" + relate_goods +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order here is the wire format: ten strings, status, four strings, click_count,
            // two strings, show_type, five flag bytes, three counts, three strings, uploading,
            // then relate_goods. The Parcel constructor below must read in this same sequence.
            dest.writeString(this.id);
            dest.writeString(this.title);
            dest.writeString(this.category);
            dest.writeString(this.category_name);
            dest.writeString(this.img);
            dest.writeString(this.big_img);
            dest.writeString(this.video_img);
            dest.writeString(this.url);
            dest.writeString(this.description);
            dest.writeString(this.reason);
            dest.writeInt(this.status);
            dest.writeString(this.author);
            dest.writeString(this.author_name);
            dest.writeString(this.auditor);
            dest.writeString(this.auditor_name);
            dest.writeInt(this.click_count);
            dest.writeString(this.video_url);
            dest.writeString(this.video_page_url);
            dest.writeInt(this.show_type);
            // Booleans are stored as one byte each, 1 for true and 0 for false.
            dest.writeByte(this.is_top ? (byte) 1 : (byte) 0);
            dest.writeByte(this.is_recommend ? (byte) 1 : (byte) 0);
            dest.writeByte(this.is_collected ? (byte) 1 : (byte) 0);
            dest.writeByte(this.is_like ? (byte) 1 : (byte) 0);
            dest.writeByte(this.is_clicked ? (byte) 1 : (byte) 0);
            dest.writeInt(this.like_count);
            dest.writeInt(this.comments_count);
            dest.writeInt(this.collection_count);
            // subject and audit_at are skipped between the counts and these strings, so nothing is
            // read for them either.
            dest.writeString(this.shield_hospital);
            dest.writeString(this.micro_video_url);
            dest.writeString(this.gif_url);
            dest.writeByte(this.uploading ? (byte) 1 : (byte) 0);
            dest.writeTypedList(this.relate_goods);
        }

        /**
         * Mirrors writeToParcel field for field; for example, status must be the first readInt,
         * taken after exactly ten readString calls, or every later value shifts.
         */
        protected RecordsBean(Parcel in) {
            this.id = in.readString();
            this.title = in.readString();
            this.category = in.readString();
            this.category_name = in.readString();
            this.img = in.readString();
            this.big_img = in.readString();
            this.video_img = in.readString();
            this.url = in.readString();
            this.description = in.readString();
            this.reason = in.readString();
            this.status = in.readInt();
            this.author = in.readString();
            this.author_name = in.readString();
            this.auditor = in.readString();
            this.auditor_name = in.readString();
            this.click_count = in.readInt();
            this.video_url = in.readString();
            this.video_page_url = in.readString();
            this.show_type = in.readInt();
            // Any nonzero byte reads as true, so the 1 written for true comes back true and 0
            // comes back false.
            this.is_top = in.readByte() != 0;
            this.is_recommend = in.readByte() != 0;
            this.is_collected = in.readByte() != 0;
            this.is_like = in.readByte() != 0;
            this.is_clicked = in.readByte() != 0;
            this.like_count = in.readInt();
            this.comments_count = in.readInt();
            this.collection_count = in.readInt();
            this.shield_hospital = in.readString();
            this.micro_video_url = in.readString();
            this.gif_url = in.readString();
            this.uploading = in.readByte() != 0;
            // Must stay the final read because relate_goods is the final write.
            this.relate_goods = in.createTypedArrayList(RelateGoodsModel.CREATOR);
        }

        /**
         * Used by the outer model's createTypedArrayList to rebuild each entry in records.
         */
        public static final Creator<RecordsBean> CREATOR = new Creator<RecordsBean>() {
            @Override
            public RecordsBean createFromParcel(Parcel source) {
                return new RecordsBean(source);
            }

            @Override
            public RecordsBean[] newArray(int size) {
                return new RecordsBean[size];
            }
        };
    }
}
