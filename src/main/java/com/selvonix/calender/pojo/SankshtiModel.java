package com.selvonix.calender.pojo;

/**
 * One sankashti chaturthi: the number shown, its date and weekday, and the moonrise time.
 */
public class SankshtiModel {

    int id;
    String idd, date, day, moonrise;

    public SankshtiModel(int id, String idd, String date, String day, String moonrise) {
        this.id = id;
        this.idd = idd;
        this.date = date;
        this.day = day;
        this.moonrise = moonrise;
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

    public String getMoonrise() {
        return moonrise;
    }
}
