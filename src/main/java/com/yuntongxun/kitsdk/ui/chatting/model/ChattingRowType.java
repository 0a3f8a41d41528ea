/*
 * Lists each kind of chat row with a string code and a numeric id, and maps a code back to its
 * constant through fromValue. The rows in this package report their view type as the constant's
 * ordinal, which is its declaration position, not its id, so the two can differ:
 * DESCRIPTION_ROW_TRANSMIT_GLUCOSE has id 13 but ordinal 9.
 */
package com.yuntongxun.kitsdk.ui.chatting.model;

/**
 * 聊天界面行类型。
 */
public enum ChattingRowType {

    /**
     * 图片接收
     */
    IMAGE_ROW_RECEIVED("C200R", 1) ,
    /**
     * 图片发送
     */
    IMAGE_ROW_TRANSMIT("C200T", 2),

    /**
     * 文件接收
     */
    FILE_ROW_RECEIVED("C1024R", 3),

    /**
     * 文件发送
     */
    FILE_ROW_TRANSMIT("C1024T", 4),

    /**
     * 语音接收
     */
    VOICE_ROW_RECEIVED("C60R", 5),

    /**
     * 语音发送
     */
    VOICE_ROW_TRANSMIT("C60T", 6),

    /**
     * 文本消息接收
     */
    DESCRIPTION_ROW_RECEIVED("C2000R", 7),


    /**
     * 文本消息发送
     */
    DESCRIPTION_ROW_TRANSMIT("C2000T", 8),

    /**
     * 聊天系统提示
     */
    CHATTING_SYSTEM("C13800000000R", 9),

    /**
     * 血糖发送
     */
    DESCRIPTION_ROW_TRANSMIT_GLUCOSE("C2001T", 13),


    /**
     * 血糖接收
     */
    DESCRIPTION_ROW_RECEIVE_GLUCOSE("C2001R", 10),

    /**
     * 文章接收
     */
    DESCRIPTION_ROW_RECEIVE_ARTICLE("C2002R", 11),

    /**
     * 文章发送
     */
    DESCRIPTION_ROW_TRANSMIT_ARTICLE("C2002T", 12),

    /**
     * 医生圈
     */
    DESCRIPTION_ROW_RECEIVE_SOCIAL("C2003R", 14);

    private final Integer mId;
    private final Object mDefaultValue;

    /**
     * The first argument is the string code and the second the id, so ("C200R", 1) stores "C200R"
     * in mDefaultValue and 1 in mId.
     */
    private ChattingRowType(Object defaultValue, Integer id) {
        this.mId = id;
        this.mDefaultValue = defaultValue;
    }

    public Integer getId() {
        return mId;
    }

    public Object getDefaultValue() {
        return mDefaultValue;
    }


    /**
     * Scans every constant in declaration order and returns the first whose code equals value
     * exactly, case included; an unknown code or null returns null, so callers must check the
     * result.
     */
    public static ChattingRowType fromValue(String value) {
        ChattingRowType[] array = values();
        for(ChattingRowType type : array) {
            if(type.mDefaultValue.equals(value)) {
                return type;
            }
        }
        return null;
    }

}
