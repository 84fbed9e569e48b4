/*
 * Shows a full-screen popup with save and cancel actions for the video at the given path. The
 * constructor inflates the layout with data binding, wires both buttons and the root, and sets
 * size, animation, focus and a translucent dim background. onClick starts the download through
 * VideoBiz only for the save button and closes the popup for either button.
 */
package com.renvelia.collage.base.widget;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.renvelia.collage.R;
import com.renvelia.collage.business.discovery.VideoBiz;
import com.renvelia.collage.databinding.PopVideoSaveBinding;

import java.lang.reflect.Field;

/**
 * 视频下载popupWindow
 */
public class VideoSaveWindow extends PopupWindow implements View.OnClickListener {
    private final Activity context;
    private final String path;

    public VideoSaveWindow(Activity context,String path) {
        super(context);
        this.context = context;
        this.path = path;
        PopVideoSaveBinding  popViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.pop_video_save, null,false);
        popViewBinding.tvSave.setOnClickListener(this);
        popViewBinding.tvCancel.setOnClickListener(this);
        // A touch that reaches the root itself, rather than a clickable child, closes the popup;
        // returning false leaves the event unconsumed.
        popViewBinding.getRoot().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return false;
            }
        });

        final Field mLayoutInScreenFiled;
        // From API 21 the private mLayoutInScreen field of PopupWindow is set by reflection so the
        // window is laid out against the whole screen; any failure is only printed and the popup
        // still shows with default layout.
        if (Build.VERSION.SDK_INT >= 21) {
            try {
                mLayoutInScreenFiled = PopupWindow.class.getDeclaredField("mLayoutInScreen");
                mLayoutInScreenFiled.setAccessible(true);
                mLayoutInScreenFiled.set(this, true);
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        setClippingEnabled(true);
        setContentView(popViewBinding.getRoot());
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setAnimationStyle(R.style.popstyle);//设置动画
        setFocusable(true);
        // Alpha 0xb0 over black dims the content behind the popup while it stays visible.
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
        setOutsideTouchable(true);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_save){
            // The activity, path and null are passed straight to VideoBiz.downMp4, and the popup
            // is dismissed right after the call returns.
            VideoBiz.downMp4(context,path,null);
        }
        dismiss();
    }
}
