package com.renvelia.collage.base.bean.intent;

import java.io.Serializable;

/**
 * Parameters of a jump (the decoded "params" JSON of toEveryWhere), also passed to the push
 * message page as the "params" extra.
 */
public class ParamBean implements Serializable {

    private String id;
    private String title;
    private String content;
    private String fromType;
    private String businessType;
    private String themeId;
    private String url;
    private String weixin;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFromType() {
        return fromType;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getThemeId() {
        return themeId;
    }

    public String getUrl() {
        return url;
    }

    public String getWeixin() {
        return weixin;
    }
}
