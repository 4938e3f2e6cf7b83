/*
 * An immutable holder for one holiday row, filled once by its constructor and read only through
 * getters.
 */
package com.selvonix.calender.pojo;

/**
 * One holiday: the number shown, its name, its date and weekday.
 */
public class HolidayModel {

    /**
     * The numeric row id serves as the list item id; idd is the text number shown.
     */
    int id;
    String idd, name, date, day;

    public HolidayModel(int id, String idd, String name, String date, String day) {
        this.id = id;
        this.idd = idd;
        this.name = name;
        this.date = date;
        this.day = day;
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

    public String getDate() {
        return date;
    }

    public String getDay() {
        return day;
    }
}
