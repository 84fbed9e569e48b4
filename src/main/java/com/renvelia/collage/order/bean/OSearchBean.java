package com.renvelia.collage.order.bean;

import com.renvelia.collage.base.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Order-search rules shown before searching: the input hint, the rule lines and example images.
 * Java rather than Kotlin so callers read the Gson-filled fields without null assertions.
 */
public class OSearchBean extends BaseBean {

    private int code;
    private String msg;
    private Data data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Data getData() {
        return data;
    }

    /**
     * searchGuide: hint of the search field; rules: rule lines; sxamples: example image urls (the
     * server's key keeps this spelling).
     */
    public static class Data implements Serializable {
        private String searchGuide;
        private List<String> rules;
        private List<String> sxamples;

        public String getSearchGuide() {
            return searchGuide;
        }

        public List<String> getRules() {
            return rules;
        }

        public List<String> getSxamples() {
            return sxamples;
        }
    }
}
