/*
 * A plain holder for one notice with five text fields: id, title, msg, to_dt and time. Each is
 * read and written through its own getter and setter. There is only the default constructor, so
 * every field starts null.
 */
package com.selvonix.calender.pojo;

/**
 * One stored notice of the "ad" database, every column as text.
 */
public class Advertise_Model {

    String id, title, msg, to_dt, time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getTo_dt() {
        return to_dt;
    }

    public void setTo_dt(String to_dt) {
        this.to_dt = to_dt;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
