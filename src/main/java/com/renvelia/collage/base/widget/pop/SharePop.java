/*
 * Reads the post, share text and two type strings from the bundle once, then inflates pop_share
 * and wires its friend, moments and cancel views to one click handler. It is a focusable,
 * outside-touchable PopupWindow with a transparent background, so it closes on an outside tap or
 * back. Every tap dismisses it first. Only the two share targets then gather the post's image URLs
 * and goods id and call ShareUtil.shareImage.
 */
package com.renvelia.collage.base.widget.pop;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.renvelia.collage.R;
import com.renvelia.collage.base.bean.goods.GoodsBean;
import com.renvelia.collage.business.discovery.bean.DisCoverListBean;
import com.renvelia.collage.databinding.PopShareBinding;
import com.renvelia.collage.util.goods.ShareUtil;

import java.util.ArrayList;

/**
 * Bottom popup sharing a discover post's pictures with its text to WeChat friends or moments.
 * The bundle holds "data_discover" (the post), "content" (the text, already on the clipboard),
 * "fromType" and "checkType" (the post's discover type, reported as the business type).
 */
public class SharePop extends PopupWindow implements View.OnClickListener {

    private final Activity context;
    private final DisCoverListBean.DiscoverItem discoverItem;
    private final String content;
    private final String fromType;
    private final String checkType;
    private final TextView tvFriend;
    private final TextView tvMoments;

    public SharePop(Activity context, Bundle bundle) {
        super(context);
        this.context = context;
        // getSerializable returns null for a missing key; onClick handles a null post by sharing
        // no images and an empty goods id.
        this.discoverItem = (DisCoverListBean.DiscoverItem) bundle.getSerializable("data_discover");
        this.content = bundle.getString("content");
        this.fromType = bundle.getString("fromType");
        this.checkType = bundle.getString("checkType");

        PopShareBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.pop_share, null, false);
        tvFriend = binding.tvFriend;
        tvMoments = binding.tvMoments;
        tvFriend.setOnClickListener(this);
        tvMoments.setOnClickListener(this);
        binding.tvCancel.setOnClickListener(this);

        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // Some Android releases need a background drawable, even a transparent one, before outside
        // touches dismiss a PopupWindow.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setAnimationStyle(R.style.popstyle);
    }

    @Override
    public void onClick(View v) {
        // Dismissing before the branch means cancel and both share targets all close the popup.
        dismiss();
        if (v != tvFriend && v != tvMoments) {
            return;
        }
        ArrayList<String> images = new ArrayList<>();
        if (discoverItem != null && discoverItem.getImage() != null) {
            images.addAll(discoverItem.getImage());
        }
        GoodsBean goods = discoverItem != null ? discoverItem.getGoodsInfo() : null;
        String goodsId = goods != null ? goods.getGoodsId() : "";
        // The int argument is 1 for moments and 0 for friends; images is a new list, so ShareUtil
        // gets no reference to the post's own list.
        ShareUtil.shareImage(context, goodsId, fromType, checkType, "wchat", v == tvMoments ? 1 : 0, images, content);
    }
}
