/* Stand-in for GSYVideoPlayer's player view (video renderer, not served by Maven Central): inflates the
   subclass layout, keeps url, the Wi-Fi tip option and play state and calls the subclass UI hooks, but decodes and plays nothing. */
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

/**
 * Nothing is decoded or drawn, unlike the library's player, so playing is only a state.
 * prepareVideo registers this view with GSYVideoManager, enters the preparing state and posts a
 * runnable that moves it to playing on the next main-thread turn. Each state change goes through
 * setStateAndUi, which calls the matching changeUiTo hook. The buffering and complete hooks, the
 * seek, volume and brightness dialogs and touchDoubleUp are never called, since there are no
 * gestures or playback events. The start view is looked up by the resource name start and toggles
 * pause and resume. The fullFlag argument and the seek flag of onVideoResume are ignored.
 */
public abstract class GSYVideoPlayer extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 3;
    public static final int CURRENT_STATE_ERROR = 4;

    private static final long DISMISS_CONTROL_DELAY = 2500;

    /** The view with id "start" in the subclass layout, or null when the layout has none. */
    protected View mStartButton;
    protected VideoAllCallBack mVideoAllCallBack;
    protected String mOriginUrl;
    protected String mTitle;
    protected int mCurrentState = CURRENT_STATE_NORMAL;

    private boolean needShowWifiTip = true;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable prepared = new Runnable() {
        @Override
        public void run() {
            // Nothing is decoded; preparing simply completes on the next main-thread turn.
            if (mCurrentState == CURRENT_STATE_PREPAREING) {
                setStateAndUi(CURRENT_STATE_PLAYING);
            }
        }
    };
    private final Runnable dismissControl = new Runnable() {
        @Override
        public void run() {
            if (mCurrentState != CURRENT_STATE_NORMAL && mCurrentState != CURRENT_STATE_ERROR) {
                hideAllWidget();
            }
        }
    };

    public GSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        init(context);
    }

    public GSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GSYVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        View.inflate(context, getLayoutId(), this);
        int startId = getResources().getIdentifier("start", "id", context.getPackageName());
        mStartButton = startId != 0 ? findViewById(startId) : null;
        if (mStartButton != null) {
            mStartButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickStartIcon();
                }
            });
        }
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickUiToggle();
            }
        });
    }

    public abstract int getLayoutId();

    public abstract void startPlayLogic();

    protected abstract void showWifiDialog();

    protected abstract void hideAllWidget();

    protected abstract void changeUiToNormal();

    protected abstract void changeUiToPreparingShow();

    protected abstract void changeUiToPlayingShow();

    protected abstract void changeUiToPlayingBufferingShow();

    protected abstract void changeUiToPauseShow();

    protected abstract void changeUiToCompleteShow();

    protected abstract void changeUiToError();

    protected abstract void touchDoubleUp();

    protected abstract void showProgressDialog(float deltaX, String seekTime, int seekTimePosition, String totalTime, int totalTimeDuration);

    protected abstract void dismissProgressDialog();

    protected abstract void showVolumeDialog(float deltaY, int volumePercent);

    protected abstract void dismissVolumeDialog();

    protected abstract void showBrightnessDialog(float percent);

    protected abstract void dismissBrightnessDialog();

    protected abstract void onClickUiToggle();

    public boolean setUp(String url, String title) {
        handler.removeCallbacks(prepared);
        mOriginUrl = url;
        mTitle = title;
        setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    public void setNeedShowWifiTip(boolean needShowWifiTip) {
        this.needShowWifiTip = needShowWifiTip;
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    /** Starts preparing the url; an empty url ends in the error state. */
    protected void prepareVideo() {
        if (mOriginUrl == null || mOriginUrl.isEmpty()) {
            setStateAndUi(CURRENT_STATE_ERROR);
            return;
        }
        GSYVideoManager.setCurrentPlayer(this);
        setStateAndUi(CURRENT_STATE_PREPAREING);
        handler.post(prepared);
    }

    protected void startDismissControlViewTimer() {
        handler.removeCallbacks(dismissControl);
        handler.postDelayed(dismissControl, DISMISS_CONTROL_DELAY);
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PREPAREING) {
            handler.removeCallbacks(prepared);
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    public void onVideoResume() {
        onVideoResume(true);
    }

    public void onVideoResume(boolean seek) {
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    public void release() {
        handler.removeCallbacks(prepared);
        handler.removeCallbacks(dismissControl);
        if (mCurrentState != CURRENT_STATE_NORMAL) {
            setStateAndUi(CURRENT_STATE_NORMAL);
        }
    }

    private void clickStartIcon() {
        switch (mCurrentState) {
            case CURRENT_STATE_NORMAL:
            case CURRENT_STATE_ERROR:
                if (needShowWifiTip && isRemoteUrl() && !isWifiConnected()) {
                    showWifiDialog();
                } else {
                    startPlayLogic();
                }
                break;
            case CURRENT_STATE_PLAYING:
                onVideoPause();
                break;
            case CURRENT_STATE_PAUSE:
                onVideoResume(false);
                break;
            default:
                break;
        }
    }

    private boolean isRemoteUrl() {
        return mOriginUrl != null && mOriginUrl.startsWith("http");
    }

    private boolean isWifiConnected() {
        ConnectivityManager manager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    private void setStateAndUi(int state) {
        mCurrentState = state;
        switch (state) {
            case CURRENT_STATE_NORMAL:
                changeUiToNormal();
                break;
            case CURRENT_STATE_PREPAREING:
                changeUiToPreparingShow();
                break;
            case CURRENT_STATE_PLAYING:
                changeUiToPlayingShow();
                break;
            case CURRENT_STATE_PAUSE:
                changeUiToPauseShow();
                break;
            case CURRENT_STATE_ERROR:
                changeUiToError();
                break;
            default:
                break;
        }
    }
}
