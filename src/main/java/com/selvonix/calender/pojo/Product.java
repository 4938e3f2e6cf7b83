/*
 * Holds one row of an int id and six strings (name, tithi, nakshtra, yog, karan, nation), with a
 * getter and setter for each.
 */
package com.selvonix.calender.pojo;

public class Product {

    int id;
    String name,tithi,nakshtra,yog,karan,nation;

    /**
     * This is the only constructor, so every Product starts with all seven values; since the six
     * strings share a type, swapping two of them compiles but mixes up the fields.
     */
    public Product(int id, String name, String tithi, String nakshtra, String yog, String karan, String nation) {
        this.id = id;
        this.name = name;
        this.tithi = tithi;
        this.nakshtra = nakshtra;
        this.yog = yog;
        this.karan = karan;
        this.nation = nation;
    }



    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTithi() {
        return tithi;
    }

    public void setTithi(String tithi) {
        this.tithi = tithi;
    }

    public String getNakshtra() {
        return nakshtra;
    }

    public void setNakshtra(String nakshtra) {
        this.nakshtra = nakshtra;
    }

    public String getYog() {
        return yog;
    }

    public void setYog(String yog) {
        this.yog = yog;
    }

    public String getKaran() {
        return karan;
    }

    public void setKaran(String karan) {
        this.karan = karan;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

}
