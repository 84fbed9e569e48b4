/*
 * Holds a server-sent jump as five Strings: title, type, content, params and a scheme URL. None
 * has a setter, and each reads null when absent.
 */
package com.renvelia.collage.base.bean.intent;

import java.io.Serializable;

/**
 * Jump target returned by the server, handed to RouterUtil.toEveryWhere.
 */
public class JumpBean implements Serializable {

    private String title;
    private String type;
    private String content;
    private String params;
    private String schemeUrl;

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getParams() {
        return params;
    }

    public String getSchemeUrl() {
        return schemeUrl;
    }
}
