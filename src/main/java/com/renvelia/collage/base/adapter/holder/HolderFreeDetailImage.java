/*
 * Binds one rule image in a free-goods detail list and opens a preview of the goods' rule images
 * when it is tapped. The entity's data holds this image's URL, and the goods item passed to
 * setData supplies the full set handed to the preview.
 */
package com.renvelia.collage.base.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvelia.collage.R;
import com.renvelia.collage.base.adapter.BaseQuickAdapterImpl;
import com.renvelia.collage.base.adapter.BaseViewHolderImpl;
import com.renvelia.collage.base.adapter.entity.FreeDetailEntity;
import com.renvelia.collage.base.bean.goods.free.FreeGoodsBean;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.common.router.RouterUtil;

public class HolderFreeDetailImage extends BaseViewHolderImpl<BaseViewHolder, FreeDetailEntity> {
    private ImageView ivGoods;
    private Context context;


    public HolderFreeDetailImage(Context context, BaseQuickAdapterImpl adapterImpl, BaseViewHolder holder, FreeDetailEntity item) {
        super(context, adapterImpl, holder, item);
        this.context = context;

    }

    /**
     * Returns early when either the goods item or the URL is null, leaving the view unbound. The
     * preview opens at the position that indexOf reports for this URL within getRuleImgUrl().
     */
    public void setData(FreeGoodsBean.FreeGoodsItem freeGoods) {
        if (freeGoods == null) {
            return;
        }
        final String imgUrl = (String) item.getData();
        if (imgUrl == null) {
            return;
        }
        ivGoods = holder.itemView.findViewById(R.id.iv_pager);
        ImageUtil.loadImage(imgUrl, ivGoods);
        ivGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterUtil.getInstance().toImagePreview(context, freeGoods.getRuleImgUrl(), freeGoods.getRuleImgUrl().indexOf(imgUrl));
            }
        });
    }
}
