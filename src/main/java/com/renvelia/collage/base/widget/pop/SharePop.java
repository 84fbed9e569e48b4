package com.renvelia.collage.base.widget.pop;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
        this.discoverItem = (DisCoverListBean.DiscoverItem) bundle.getSerializable("data_discover");
        this.content = bundle.getString("content");
        this.fromType = bundle.getString("fromType");
        this.checkType = bundle.getString("checkType");

        PopShareBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.pop_share, null, false);
        LinearLayout root = (LinearLayout) binding.getRoot();
        root.setBackgroundColor(Color.WHITE);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        tvFriend = newButton("微信好友");
        tvMoments = newButton("朋友圈");
        row.addView(tvFriend, new LinearLayout.LayoutParams(0, dp(60), 1f));
        row.addView(tvMoments, new LinearLayout.LayoutParams(0, dp(60), 1f));
        root.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView tvCancel = newButton("取消");
        root.addView(tvCancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));

        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setAnimationStyle(R.style.popstyle);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    private TextView newButton(String text) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        tv.setText(text);
        tv.setTextColor(Color.parseColor("#303030"));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv.setOnClickListener(this);
        return tv;
    }

    @Override
    public void onClick(View v) {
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
        ShareUtil.shareImage(context, goodsId, fromType, checkType, "wchat", v == tvMoments ? 1 : 0, images, content);
    }
}
