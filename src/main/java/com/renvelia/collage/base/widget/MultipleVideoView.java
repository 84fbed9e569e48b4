package com.renvelia.collage.base.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

/**
 * Full-screen video player: a VideoView centred in the frame with a play button over it. The
 * video loops; the play button shows while paused and resumes playback when tapped.
 */
public class MultipleVideoView extends FrameLayout {

    private VideoView videoView;
    private ImageView ivStart;

    public MultipleVideoView(Context context) {
        this(context, null);
    }

    public MultipleVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultipleVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setLooping(true);
            }
        });

        ivStart = new ImageView(context);
        ivStart.setImageResource(android.R.drawable.ic_media_play);
        ivStart.setVisibility(GONE);
        ivStart.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ivStart.setVisibility(GONE);
                videoView.start();
            }
        });
        addView(ivStart, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /**
     * Loads the video at url and starts playing it.
     */
    public void loadMultipleVideo(String url) {
        ivStart.setVisibility(GONE);
        videoView.setVideoPath(url);
        videoView.start();
    }

    /**
     * Pauses playback.
     *
     * @param showStart whether the play button is shown so the user can resume
     */
    public void pausePlay(boolean showStart) {
        videoView.pause();
        ivStart.setVisibility(showStart ? VISIBLE : GONE);
    }
}
