package com.renvelia.collage.live.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.renvelia.collage.base.bean.live.DkLiveFileBean;

/**
 * One row of the live-room list: a live file and the row type it is shown with
 * (4097 user message, 4099 images, 4100 goods).
 */
public class DkLiveEntity2 implements MultiItemEntity {

    private int itemType;
    private DkLiveFileBean dkLiveFileBean;

    public DkLiveEntity2(int itemType, DkLiveFileBean dkLiveFileBean) {
        this.itemType = itemType;
        this.dkLiveFileBean = dkLiveFileBean;
    }

    public DkLiveFileBean getDkLiveFileBean() {
        return dkLiveFileBean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
