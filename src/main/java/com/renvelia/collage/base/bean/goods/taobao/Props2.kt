package com.renvelia.collage.base.bean.goods.taobao

/**
 * Second property section of the item detail (data.props2). No field of it is read, so none is
 * kept.
 */
class Props2
