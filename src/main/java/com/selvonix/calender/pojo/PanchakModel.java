package com.selvonix.calender.pojo;

/**
 * One panchak entry: its row id, name and text.
 */
public class PanchakModel {

    int id;
    String name, detail;

    public PanchakModel(int id, String name, String detail) {
        this.id = id;
        this.name = name;
        this.detail = detail;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDetail() {
        return detail;
    }
}
