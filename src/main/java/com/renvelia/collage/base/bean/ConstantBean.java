/*
 * The response carries a code, a message and one DataBean holding a single constant, whose name
 * and value are both strings.
 */
package com.renvelia.collage.base.bean;

import java.io.Serializable;

/**
 * Response of /system/icon/constants: one server constant as a name/value pair.
 */
public class ConstantBean extends BaseBean {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * The value is kept as a String, so callers convert it to whatever type they need.
     */
    public static class DataBean implements Serializable {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }
}
