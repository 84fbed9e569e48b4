/*
 * Handles a tap on one image in a nine-image grid by opening a photo preview screen that holds
 * every image's origin URL and starts at the tapped position. The goods bean, source type and
 * discover ids come in through the constructor and are handed on to the preview intent or to a
 * discover statistics call.
 */
package com.renvelia.collage.base.widget.ninegrid;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.bean.goods.GoodsBean;
import com.renvelia.collage.business.discovery.DiscoverBiz;
import com.renvelia.collage.business.discovery.DiscoverPhotoIntent;
import com.renvelia.collage.widget.ninegrid.ImageInfo;
import com.renvelia.collage.widget.ninegrid.NineGridView;
import com.renvelia.collage.widget.ninegrid.NineGridViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class DiscoverGridViewAdapter extends NineGridViewAdapter {

    private GoodsBean goodsBean;
    private String fromType;
    private String discoverTypeId = "";
    private String discoverId = "";

    public DiscoverGridViewAdapter(Context context, List<ImageInfo> data, GoodsBean goodsBean, String fromType, String discoverTypeId, String discoverId) {
        super(context, data);
        this.goodsBean = goodsBean;
        this.fromType = fromType;
        this.discoverTypeId = discoverTypeId;
        this.discoverId = discoverId;
    }

    @Override
    protected void onImageItemClick(Context context, NineGridView nineGridView, int index, List<ImageInfo> imageInfo, View view) {
        // Origin URLs are collected in grid order, so index still points at the tapped image
        // inside the list.
        List<String> list = new ArrayList<>(10);
        for (ImageInfo item : imageInfo) {
            list.add(item.getOriginUrl());
        }

        // The statistics call is skipped when the discover id is null or empty. The type id is
        // passed as given.
        if (!TextUtils.isEmpty(discoverId)) {
            DiscoverBiz.getInstance().discoverStatistics(context, discoverTypeId, discoverId, 3);
        }

        DiscoverPhotoIntent intent = new DiscoverPhotoIntent(context);
        intent.setCurrentItem(index);
        intent.setPhotoPaths((ArrayList<String>) list);
        intent.setGoodsBean(goodsBean);
        // The context must be a BaseActivityImpl, because it is cast to one to start the preview
        // for a result.
        intent.setFromType(fromType);
        // 直接启动预览界面
        ((BaseActivityImpl) context).startActivityForResult(intent, 11111);
    }


}
