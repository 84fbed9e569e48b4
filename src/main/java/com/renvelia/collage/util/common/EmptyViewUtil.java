/*
 * Turns a placeholder view into a no-data, network-error or load-failure state. It shows the view,
 * sets its image and tip text, and routes clicks to an optional retry listener. Every public show
 * method ends in showLoadErrorView, which looks up the error_div image and the tv_alert text
 * inside the given view, so that view must contain both ids. dismissLoadErrorView only hides the
 * view again.
 */
package com.renvelia.collage.util.common;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvelia.collage.base.R;
import com.renvelia.libmvvmframe.base.BaseApplication;
import com.renvelia.libmvvmframe.utils.common.NetUtil;
import com.renvelia.libmvvmframe.utils.common.NullUtil;

public class EmptyViewUtil {

    public static EmptyViewUtil getInstance() {
        return InnerClass.instance;
    }

    public void showNoDataView(View emptyView) {
        showLoadErrorView(emptyView, "暂无数据", R.mipmap.no_data, null);
    }

    public void showNoDataView(View emptyView, View.OnClickListener onClickListener) {
        showLoadErrorView(emptyView, "暂无数据", R.mipmap.no_data, onClickListener);
    }

    public void showNetErrorView(View emptyView, View.OnClickListener onClickListener) {
        showLoadErrorView(emptyView, "网络故障", R.mipmap.no_net, onClickListener);
    }

    public void showLoadErrorAuto(View emptyView, boolean hasData, View.OnClickListener onClickListener) {
        // When data is already present, only the no-data tip is used; otherwise the connectivity
        // check picks between a retry tip with the no-data image and a network-fault tip with the
        // no-net image.
        if (hasData) {
            EmptyViewUtil.getInstance().showLoadErrorView(emptyView, "暂无数据", R.mipmap.no_data, onClickListener);
        } else {
            boolean isNetAvailable = NetUtil.isNetWorkConnected(BaseApplication.getInstance());
            EmptyViewUtil.getInstance().showLoadErrorView(emptyView, isNetAvailable ?
                    "加载失败，请重试" : "网络故障，请检查网络", isNetAvailable ? R.mipmap.no_data : R.mipmap.no_net, onClickListener);
        }
    }

    public void showLoadErrorView(View emptyView, String tip, int imgId, View.OnClickListener onClickListener) {
        emptyView.setVisibility(View.VISIBLE);
        // The wrapper accepts a null listener and still replaces any click listener set on the
        // view earlier.
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onClick(v);
                }
            }
        });
        ImageView errorImg = emptyView.findViewById(R.id.error_div);
        TextView alertText = emptyView.findViewById(R.id.tv_alert);
        // Zero or a negative id keeps the current image, and an empty tip keeps the current text,
        // so a reused view can still show an earlier state's image or text.
        if (imgId > 0) {
            errorImg.setImageResource(imgId);
        }
        if (!NullUtil.isNull(tip)) {
            alertText.setText(tip);
        }
    }

    public void dismissLoadErrorView(View emptyView) {
        emptyView.setVisibility(View.GONE);
    }

    private static class InnerClass {
        @SuppressLint("StaticFieldLeak")
        private static EmptyViewUtil instance = new EmptyViewUtil();
    }
}
