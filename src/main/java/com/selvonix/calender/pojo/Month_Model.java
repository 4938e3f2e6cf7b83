/*
 * Holds one day's calendar row: an int id and eleven string columns such as sunrise, sunset,
 * holiday and panchak, with a getter and setter for each. Two constructors fill it with different
 * argument orders, and only the first one sets id.
 */
package com.selvonix.calender.pojo;

public class Month_Model {


    int  id;
    /**
     * Every column is stored as a String, including idd and eng_id, so any numeric meaning is left
     * to the code that reads them.
     */
    String idd,sunrise,sunset,marathi_month,holiday,holiday1,eng_id,good_bad_day,sanksthi,panchak,p_a;

    /**
     * Arguments follow the field order, with sunrise and sunset right after idd.
     */
    public Month_Model(int id, String idd, String sunrise, String sunset, String marathi_month, String holiday, String holiday1, String eng_id, String good_bad_day, String sanksthi, String panchak, String p_a) {
        this.id = id;
        this.idd = idd;
        this.sunrise = sunrise;
        this.sunset = sunset;
        this.marathi_month = marathi_month;
        this.holiday = holiday;
        this.holiday1 = holiday1;
        this.eng_id = eng_id;
        this.good_bad_day = good_bad_day;
        this.sanksthi = sanksthi;
        this.panchak = panchak;
        this.p_a = p_a;

    }
    /**
     * Here sunrise and sunset come last and id is not taken, so it stays 0: new Month_Model("5",
     * m, h, h1, e, g, s, p, pa, rise, set).getId() returns 0. Because all eleven arguments are
     * Strings, a caller who uses the other constructor's order still compiles but stores values in
     * the wrong fields.
     */
    public Month_Model(String idd, String marathi_month, String holiday, String holiday1, String eng_id, String good_bad_day, String sanksthi, String panchak, String p_a,
                       String sunrise, String sunset) {

        this.idd = idd;
        this.marathi_month = marathi_month;
        this.holiday = holiday;
        this.holiday1 = holiday1;
        this.eng_id = eng_id;
        this.good_bad_day = good_bad_day;
        this.sanksthi = sanksthi;
        this.panchak = panchak;
        this.p_a = p_a;
        this.sunrise = sunrise;
        this.sunset = sunset;


    }

    /**
     * Returns 0 for rows built with the eleven-argument constructor unless setId was called.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIdd() {
        return idd;
    }

    public void setIdd(String idd) {
        this.idd = idd;
    }

    public String getSunrise() {
        return sunrise;
    }

    public void setSunrise(String sunrise) {
        this.sunrise = sunrise;
    }

    public String getSunset() {
        return sunset;
    }

    public void setSunset(String sunset) {
        this.sunset = sunset;
    }

    public String getMarathi_month() {
        return marathi_month;
    }

    public void setMarathi_month(String marathi_month) {
        this.marathi_month = marathi_month;
    }

    public String getHoliday() {
        return holiday;
    }

    public void setHoliday(String holiday) {
        this.holiday = holiday;
    }

    public String getHoliday1() {
        return holiday1;
    }

    public void setHoliday1(String holiday1) {
        this.holiday1 = holiday1;
    }

    public String getEng_id() {
        return eng_id;
    }

    public void setEng_id(String eng_id) {
        this.eng_id = eng_id;
    }

    public String getGood_bad_day() {
        return good_bad_day;
    }

    public void setGood_bad_day(String good_bad_day) {
        this.good_bad_day = good_bad_day;
    }

    public String getSanksthi() {
        return sanksthi;
    }

    public void setSanksthi(String sanksthi) {
        this.sanksthi = sanksthi;
    }

    public String getPanchak() {
        return panchak;
    }

    public void setPanchak(String panchak) {
        this.panchak = panchak;
    }

    public String getP_a() {
        return p_a;
    }

    public void setP_a(String p_a) {
        this.p_a = p_a;
    }
}
