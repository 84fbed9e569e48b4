package com.renvelia.collage.base.bean.user;

import com.renvelia.collage.base.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Scrolling info lines: recent registrations/upgrades (/user/info/reginfo) or recent earnings of a
 * goods (/money/income/goods/share). Each line has an avatar and a text.
 */
public class ReginInfoBean extends BaseBean {

    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String avatar;
        private String content;

        public String getAvatar() {
            return avatar;
        }

        public String getContent() {
            return content;
        }
    }
}
