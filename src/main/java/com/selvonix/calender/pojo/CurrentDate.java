/*
 * Holds a day number paired with a current_id, both plain ints read and written through getters
 * and setters.
 */
package com.selvonix.calender.pojo;

public class CurrentDate {

    int day;
    int current_id;


    /**
     * Leaves both fields at 0.
     */
    public CurrentDate() {
    }

    public CurrentDate(int day, int current_id) {
        this.day = day;
        this.current_id = current_id;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getCurrent_id() {
        return current_id;
    }

    public void setCurrent_id(int current_id) {
        this.current_id = current_id;
    }
}
