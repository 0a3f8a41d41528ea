package com.ellelor.chronos.patient.module_business.model.chat;

/**
 * One chat count as it is uploaded to the server: who the messages came from, on which day, how
 * many and of which type (the local record's id stays on the phone).
 */
public class ChatPutModel {
    private String from;
    private String date;
    private int count;
    private int type;

    public ChatPutModel(ChatCountModel model) {
        this.from = model.getFrom();
        this.date = model.getDate();
        this.count = model.getCount();
        this.type = model.getType();
    }
}
