/*
 * Wraps the free/subsidy header response: code, msg and an InfoData with one background value and
 * one rule text per tab. All fields have only getters and read null when absent.
 */
package com.renvelia.collage.base.bean.goods.free;

import com.renvelia.collage.base.bean.BaseBean;

import java.io.Serializable;

/**
 * Header info of the free/subsidy centre (/goods/act/freeSub/info): background image and rule
 * text of each tab.
 */
public class FreeInfoBean extends BaseBean {

    private int code;
    private String msg;
    private InfoData data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public InfoData getData() {
        return data;
    }

    public static class InfoData implements Serializable {
        /**
         * Fields pair by suffix: bgFree goes with ruleFree and bgSubsidies with ruleSubsidies, so
         * adding a tab means adding both a background and a rule field.
         */
        private String bgFree;
        private String bgSubsidies;
        private String ruleFree;
        private String ruleSubsidies;

        public String getBgFree() {
            return bgFree;
        }

        public String getBgSubsidies() {
            return bgSubsidies;
        }

        public String getRuleFree() {
            return ruleFree;
        }

        public String getRuleSubsidies() {
            return ruleSubsidies;
        }
    }
}
