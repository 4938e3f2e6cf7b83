package com.selvonix.calender.pojo;

/**
 * One muhurt row: the number shown, the date and weekday, and the good, bad, marriage and home
 * muhurt texts.
 */
public class MuhurtModel {

    int id;
    String idd, date, day, good, bad, marriage, home;

    public MuhurtModel(int id, String idd, String date, String day, String good, String bad, String marriage, String home) {
        this.id = id;
        this.idd = idd;
        this.date = date;
        this.day = day;
        this.good = good;
        this.bad = bad;
        this.marriage = marriage;
        this.home = home;
    }

    public int getId() {
        return id;
    }

    public String getIdd() {
        return idd;
    }

    public String getDate() {
        return date;
    }

    public String getDay() {
        return day;
    }

    public String getGood() {
        return good;
    }

    public String getBad() {
        return bad;
    }

    public String getMarriage() {
        return marriage;
    }

    public String getHome() {
        return home;
    }
}
