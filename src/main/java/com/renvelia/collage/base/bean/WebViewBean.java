/*
 * Parcelable holder for a map of extra string parameters, so the map can be put in an Intent or
 * Bundle and rebuilt on the other side. writeToParcel writes only the map, and the Parcel
 * constructor reads only the map back. Any new field must be written and read in the same order in
 * both places.
 */
package com.renvelia.collage.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

public class WebViewBean implements Parcelable {

    private HashMap<String,String> extraParam;

    public HashMap<String, String> getExtraParam() {
        return extraParam;
    }

    public void setExtraParam(HashMap<String, String> extraParam) {
        this.extraParam = extraParam;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeMap(extraParam);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected WebViewBean(Parcel in) {
        // This class's loader is used to rebuild the map's entries; a null map written by writeMap
        // reads back as null.
        extraParam = in.readHashMap(getClass().getClassLoader());
    }

    /**
     * The Parcelable machinery finds CREATOR by name to rebuild instances, so it must stay public
     * static final.
     */
    public static final Creator<WebViewBean> CREATOR = new Creator<WebViewBean>() {
        @Override
        public WebViewBean createFromParcel(Parcel in) {
            return new WebViewBean(in);
        }

        @Override
        public WebViewBean[] newArray(int size) {
            return new WebViewBean[size];
        }
    };

    public WebViewBean(HashMap<String, String> extraParam){
        this.extraParam = extraParam;
    }

}
