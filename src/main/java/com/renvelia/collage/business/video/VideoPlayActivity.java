/*
 * Full-screen player for one video. initView reads the URL from the launching intent, loads it
 * into the video view and keeps it for saving. Tapping the video or leaving the screen calls
 * pausePlay(true), and the header's back area finishes the activity. A long press opens a save
 * popup at the bottom of the screen when a URL is present.
 */
package com.renvelia.collage.business.video;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.barlibrary.ImmersionBar;
import com.renvelia.collage.R;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.widget.VideoSaveWindow;
import com.renvelia.collage.databinding.ActivityVideoPlayBinding;

@Route(path = "/app/VideoPlayActivity")
public class VideoPlayActivity extends BaseActivityImpl<ActivityVideoPlayBinding, VideoPlayViewModel> {
    private String saveVideoUrl = "";

    @Override
    public void initView() {
        super.initView();
        getBinding().header.setData("", R.mipmap.arrow_back_white, "",0, "", this);
        needAnim = false;
        getBinding().video.setOnClickListener(this);
        // Callers must supply a Bundle under "data" that holds a "URL" string. Neither value is
        // checked for null before use.
        Bundle bundle = getIntent().getBundleExtra("data");
        String url = bundle.getString("URL");
        getBinding().video.loadMultipleVideo(url);
        saveVideoUrl = url;
        getBinding().video.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // No popup is shown without a URL. Both paths return false, which leaves the long
                // press unconsumed, so the click listener can also fire on release and pause
                // playback.
                if (TextUtils.isEmpty(saveVideoUrl)) {
                    return false;
                }
                VideoSaveWindow window = new VideoSaveWindow(VideoPlayActivity.this, saveVideoUrl);
                window.showAtLocation(getBinding().getRoot(), Gravity.BOTTOM, 0, 0);
                return false;
            }
        });
    }

    @Override
    protected void initImmersionBar() {
        // Makes the status bar transparent and lets the header sit below it through titleBar.
        ImmersionBar.with(this)
                .transparentStatusBar()
                .titleBar(getBinding().header)
                .init();
    }

    @Override
    protected void onPause() {
        super.onPause();
        getBinding().video.pausePlay(true);
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // left_layout reaches this listener because initView passed this activity to the
            // header's setData.
            case R.id.left_layout:
                finish();
                break;
            case R.id.video:
                getBinding().video.pausePlay(true);
                break;
            default:
                break;
        }
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_video_play;
    }


}
