package com.selvonix.calender.pojo;

/**
 * One aarati (or other text) entry: its row id, the number shown, its name and its text.
 */
public class AaratiModel {

    int id;
    String idd, name, detail;

    public AaratiModel(int id, String idd, String name, String detail) {
        this.id = id;
        this.idd = idd;
        this.name = name;
        this.detail = detail;
    }

    public int getId() {
        return id;
    }

    public String getIdd() {
        return idd;
    }

    public String getName() {
        return name;
    }

    public String getDetail() {
        return detail;
    }
}
