package com.renvelia.collage.base.callback;

import com.renvelia.collage.base.bean.goods.GoodsDetailBean;

/**
 * Result of a goods detail request: exactly one of the two methods is called.
 */
public interface GoodsInfoListener {
    void onSuccess(GoodsDetailBean bean);

    void onFailed(String errMsg);
}
