package com.renvelia.collage.base.bean.goods.taobao

/**
 * Extra tracking parameters of the item (item.exParams). No field of it is read, so none is kept.
 */
class ExParams
