/*
 * Builds a minimal video player on GSYVideoPlayer with its own layout. Most UI-state hooks,
 * gesture dialogs and the WiFi dialog are empty, so the base player shows none of that chrome.
 * Only the start button reacts to state: a 100 ms animation shows it on pause or error and hides
 * it while playing, and the visibility is set when the animation ends. A tap toggles between pause
 * and resume, and startPlayLogic notifies the callback, prepares the video and starts the
 * control-dismiss timer.
 */
package com.renvelia.collage.business.coupon.video;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.daimajia.androidanimations.library.YoYo;
import com.daimajia.androidanimations.library.scale.DKVideoPauseGoneAnimator;
import com.daimajia.androidanimations.library.scale.DKVideoPauseVisibleAnimator;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.renvelia.collage.R;

public class DkCouponVideoView extends GSYVideoPlayer {

    public DkCouponVideoView(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public DkCouponVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DkCouponVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DkCouponVideoView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        // The base player inflates this layout, and the start button is found inside it.
        return R.layout.video_dk_coupon_layout;
    }

    /**
     * Left empty, so no dialog is shown through this hook.
     */
    @Override
    protected void showWifiDialog() {

    }

    @Override
    protected void hideAllWidget() {

    }

    @Override
    protected void changeUiToNormal() {

    }

    @Override
    protected void changeUiToPreparingShow() {

    }

    @Override
    protected void changeUiToPlayingBufferingShow() {

    }

    @Override
    protected void changeUiToCompleteShow() {

    }

    @Override
    protected void changeUiToError() {
        // The button is null-checked because the layout might not provide it. The visible state is
        // applied in onAnimationEnd, so if the animation is cancelled, the button keeps its
        // previous visibility.
        if (mStartButton != null) {
            YoYo.with(new DKVideoPauseVisibleAnimator()).duration(100).withListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    mStartButton.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            }).playOn(mStartButton);
        }
    }

    @Override
    protected void touchDoubleUp() {

    }

    @Override
    protected void showProgressDialog(float deltaX, String seekTime, int seekTimePosition, String totalTime, int totalTimeDuration) {
    }

    @Override
    protected void dismissProgressDialog() {

    }

    @Override
    protected void showVolumeDialog(float deltaY, int volumePercent) {

    }

    @Override
    protected void dismissVolumeDialog() {

    }

    @Override
    protected void showBrightnessDialog(float percent) {

    }

    @Override
    protected void dismissBrightnessDialog() {

    }

    @Override
    public void startPlayLogic() {

        if (mVideoAllCallBack != null) {
            // The callback hears about the start before preparation begins, with this view passed
            // as the player.
            mVideoAllCallBack.onClickStartThumb(mOriginUrl, mTitle, DkCouponVideoView.this);
        }

        prepareVideo();

        // Starts the timer right after prepareVideo, so controls begin their dismiss countdown as
        // playback is set up.
        startDismissControlViewTimer();
    }
    @Override
    protected void onClickUiToggle() {
        // 暂停中则继续播放，否则暂停
        if (getCurrentState() == CURRENT_STATE_PAUSE) {
            onVideoResume(false);
        } else {
            onVideoPause();
        }
    }

    @Override
    protected void changeUiToPauseShow() {
        if (mStartButton != null) {
            YoYo.with(new DKVideoPauseVisibleAnimator()).duration(100).withListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    mStartButton.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            }).playOn(mStartButton);
        }
    }
    @Override
    protected void changeUiToPlayingShow() {
        if (mStartButton != null) {
            // Mirrors the pause case with the fade-out animator, and sets GONE only once the
            // animation has finished.
            YoYo.with(new DKVideoPauseGoneAnimator()).duration(100).withListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    mStartButton.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            }).playOn(mStartButton);
        }
    }
}
