/*
 * Marks goods as collected or not by goods id, handing storage to DBUtil behind a lazily created
 * singleton.
 */
package com.renvelia.collage.util.goods;

import android.annotation.SuppressLint;

import com.renvelia.collage.util.common.DBUtil;

public class CollectionBiz {

    public CollectionBiz() {
    }

    private static class InnerClass {
        @SuppressLint("StaticFieldLeak")
        private static CollectionBiz instance = new CollectionBiz();
    }

    public static CollectionBiz getInstance() {
        return InnerClass.instance;
    }

    public boolean isCollectedByGoodsId(String goodsId) {
        return DBUtil.getInstance().isContainGoodsId(goodsId);
    }

    /**
     * Insert and delete are synchronized on this singleton, so two writes made through this class
     * never interleave; the lookup is not synchronized and can run during a write.
     */
    public synchronized void collectGoods(String goodsId) {
        DBUtil.getInstance().insertCollectedGoodsId(goodsId);
    }

    public synchronized void unCollectGoods(String goodsId) {
        DBUtil.getInstance().deleteCollectedByGoodsId(goodsId);
    }
}
