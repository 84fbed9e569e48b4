package com.renvelia.collage.base.bean;

import java.io.Serializable;

/**
 * A year and month (month 1..12) offered in the record month picker.
 */
public class Date implements Serializable {

    private int year;
    private int month;

    public Date(int year, int month) {
        this.year = year;
        this.month = month;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }
}
