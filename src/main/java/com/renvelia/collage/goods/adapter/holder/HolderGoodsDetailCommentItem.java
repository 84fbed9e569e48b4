/*
 * Fills the detail page's comment row from a CommentBean held in the GoodsDetailEntity: the header
 * with the count, then only the first comment with its specs line and picture grid.
 */
package com.renvelia.collage.goods.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvelia.collage.base.adapter.BaseQuickAdapterImpl;
import com.renvelia.collage.base.adapter.BaseViewHolderImpl;
import com.renvelia.collage.base.bean.goods.CommentBean;
import com.renvelia.collage.goods.R;
import com.renvelia.collage.goods.model.GoodsDetailEntity;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.collage.widget.ninegrid.ImageInfo;
import com.renvelia.collage.widget.ninegrid.NineGridView;
import com.renvelia.collage.widget.ninegrid.NineGridViewClickAdapter;
import com.renvelia.libmvvmframe.utils.common.DateUtils;
import com.renvelia.libmvvmframe.utils.common.NullUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情 评价: the comment count and the first comment (avatar, name, time, text, specs,
 * pictures); the "more" button (R.id.show_more_comment) goes to the page's listener, which opens
 * all comments.
 */
public class HolderGoodsDetailCommentItem extends BaseViewHolderImpl<BaseViewHolder, GoodsDetailEntity> {

    /**
     * setData attaches this to the more button; it is null until setOnClickListener is called.
     */
    private View.OnClickListener onClickListener;

    public HolderGoodsDetailCommentItem(Context context, BaseQuickAdapterImpl mAdapter, BaseViewHolder helper, GoodsDetailEntity item) {
        super(context, mAdapter, helper, item);
    }

    /**
     * Returns this so it can be chained before setData; setting it after setData leaves the button
     * with the listener it had then.
     */
    public HolderGoodsDetailCommentItem setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }

    /**
     * The row's data is the CommentBean; the page adds this row only when it holds comments.
     */
    public void setData() {
        // The entity's data must be a CommentBean, or the cast throws ClassCastException.
        CommentBean bean = (CommentBean) item.getData();
        holder.getView(R.id.show_more_comment).setOnClickListener(onClickListener);
        String count = bean.getCommentCount();
        // A count that NullUtil.isNull flags shows as 0; a count of "12" gives 宝贝评价(12).
        holder.setText(R.id.tv_comment_title, "宝贝评价(" + (NullUtil.isNull(count) ? "0" : count) + ")");

        // Throws IndexOutOfBoundsException if the comment list is empty, which is why the row
        // depends on the page's check.
        CommentBean.CommentInfo first = bean.getData().get(0);
        ImageUtil.loadCircleImage(first.getAvatar(), (ImageView) holder.getView(R.id.iv_user));
        holder.setText(R.id.tv_name, first.getName());
        holder.setText(R.id.tv_time, DateUtils.stampToDate(first.getTime()));
        holder.setText(R.id.tv_content, first.getComment());
        // Each spec becomes key:value plus a space, so specs color/red and size/M give "color:red
        // size:M ". No specs leaves the text empty and the view hidden.
        StringBuilder specs = new StringBuilder();
        if (first.getSpecs() != null) {
            for (CommentBean.Specs spec : first.getSpecs()) {
                specs.append(spec.getSpec_key()).append(":").append(spec.getSpec_value()).append(" ");
            }
        }
        holder.setText(R.id.tv_specs, specs.toString());
        holder.getView(R.id.tv_specs).setVisibility(specs.length() == 0 ? View.GONE : View.VISIBLE);

        List<ImageInfo> imageList = new ArrayList<>();
        List<CommentBean.Pictures> pictures = first.getPictures();
        if (!NullUtil.isEmpty(pictures)) {
            for (int i = 0; i < pictures.size(); i++) {
                // Each picture's URL fills both URL arguments of ImageInfo, together with its
                // index in the list.
                imageList.add(new ImageInfo(pictures.get(i).getUrl(), pictures.get(i).getUrl(), i));
            }
        }
        NineGridView nineGridView = holder.getView(R.id.nineGrid);
        // A new adapter is set on every bind, even when there are no pictures.
        nineGridView.setAdapter(new NineGridViewClickAdapter(context, imageList));
    }
}
