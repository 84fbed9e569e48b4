package com.renvelia.collage.base.bean.icon;

import java.io.Serializable;

/**
 * A local menu button: its title and icon drawable resource.
 */
public class HomeMenu implements Serializable {

    private String title;
    private int icon;

    public HomeMenu(String title, int icon) {
        this.title = title;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }
}
