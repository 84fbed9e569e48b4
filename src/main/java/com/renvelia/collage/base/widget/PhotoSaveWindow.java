/*
 * A full-screen popup with a translucent backdrop that offers save and cancel buttons for one
 * image path. Save passes the path to ImageUtil.saveImage, and either button, like a touch on the
 * backdrop, dismisses the popup. The window setup, including the reflective full-screen flag on
 * Lollipop and later, matches the other save popup.
 */
package com.renvelia.collage.base.widget;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.renvelia.collage.R;
import com.renvelia.collage.databinding.PopPhotoSaveBinding;
import com.renvelia.collage.util.image.ImageUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class PhotoSaveWindow extends PopupWindow implements View.OnClickListener {

    private final Activity context;
    /**
     * The path is kept for onClick, which wraps it in a one-element list for ImageUtil.
     */
    private final String path;

    public PhotoSaveWindow(Activity context, String path) {
        super(context);
        this.context = context;
        this.path = path;
        PopPhotoSaveBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.pop_photo_save, null, false);
        // This class handles both buttons and tells them apart by view id in onClick.
        binding.tvSave.setOnClickListener(this);
        binding.tvCancel.setOnClickListener(this);
        // Touches that no button consumes reach the root and dismiss the popup.
        binding.getRoot().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return false;
            }
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                // Sets PopupWindow's private mLayoutInScreen flag for a full-screen layout. Any
                // reflection failure is only logged.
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
        // The background drawable set above lets outside touches dismiss the window.
        this.setOutsideTouchable(true);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public void onClick(View v) {
        // Only the save button saves. Both save and cancel then fall through to dismiss.
        if (v.getId() == R.id.tv_save) {
            List<String> list = new ArrayList<>();
            list.add(path);
            ImageUtil.saveImage(context, list, true, true);
        }
        dismiss();
    }
}
