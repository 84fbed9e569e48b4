/*
 * A full-screen popup with a translucent backdrop that lists a shop's downloadable images in a
 * horizontal RecyclerView. Each item shows a title and an image, and has a save button that sends
 * an analytics event and then saves that image through ImageUtil. On Lollipop and later,
 * reflection lets the window lay out over the whole screen. A touch that reaches the root view, or
 * a touch outside the window, dismisses it.
 */
package com.renvelia.collage.base.widget;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.PopupWindow;

import com.renvelia.collage.R;
import com.renvelia.collage.base.adapter.BaseRecyclerHolder;
import com.renvelia.collage.base.adapter.CommonAdapter;
import com.renvelia.collage.base.bean.mall.OfficeShopBean;
import com.renvelia.collage.databinding.PopOfficeSaveBinding;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.collage.widget.RecycleViewDivider;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class OfficeSourceSavePop extends PopupWindow {
    public OfficeSourceSavePop(final Activity context, OfficeShopBean.Shop shop) {
        super(context);
        PopOfficeSaveBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.pop_office_save, null, false);
        int pxWidth = context.getResources().getDisplayMetrics().widthPixels;
        List<OfficeShopBean.DownImg> list = shop.getDownImg();
        // A single image takes the full screen width, while more images take half each. For
        // example, on a 1080-pixel screen each item is 540 pixels wide, so two fit side by side.
        final int itemWidth = list.size() == 1 ? pxWidth : pxWidth / 2;
        CommonAdapter adapter = new CommonAdapter<OfficeShopBean.DownImg>(context, list, R.layout.item_office_source) {
            @Override
            protected void convert(BaseRecyclerHolder holder, final OfficeShopBean.DownImg bean, final int position, boolean isScrolling) {
                holder.setText(R.id.tv_title, bean.getTitle());
                holder.setImageByUrl(R.id.iv_source, bean.getUrl());
                // The width is set on every bind, so recycled item views also get itemWidth.
                holder.itemView.setLayoutParams(new AbsListView.LayoutParams(itemWidth, AbsListView.LayoutParams.WRAP_CONTENT));
                holder.setOnClickListener(R.id.tv_save, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The analytics event is sent before the save starts.
                        AnalysisUtil.getInstance().send(context.getString(com.renvelia.collage.base.R.string.office_mall_download));
                        List<String> list = new ArrayList<>();
                        list.add(bean.getUrl());
                        // Passes a one-element list that holds only this item's URL.
                        ImageUtil.saveImage(context, list, true, true);
                    }
                });
            }
        };
        // Adds a 1-pixel gray_d7 divider between items.
        binding.listOffice.addItemDecoration(new RecycleViewDivider(context, LinearLayoutManager.VERTICAL, 1, ContextCompat.getColor(context, R.color.gray_d7)));
        binding.listOffice.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.listOffice.setAdapter(adapter);
        // Only touches that no child consumes reach the root, so a tap on the backdrop closes the
        // popup. Returning false leaves the event unconsumed.
        binding.getRoot().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return false;
            }
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                // Sets PopupWindow's private mLayoutInScreen flag so the window is laid out
                // against the whole screen. If the field is missing or cannot be accessed, the
                // error is only logged and the popup still opens.
                Field field = PopupWindow.class.getDeclaredField("mLayoutInScreen");
                field.setAccessible(true);
                field.set(this, true);
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Keeps the window clipped to the screen.
        this.setClippingEnabled(true);
        this.setContentView(binding.getRoot());
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高度
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        //设置弹出窗体可点击
        this.setFocusable(true);

        this.setAnimationStyle(R.style.popstyle);
        //实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0xb0000000);

        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // A background drawable is set, so touches outside the window can dismiss it.
        this.setOutsideTouchable(true);
        // The window resizes when the soft keyboard appears.
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }
}
