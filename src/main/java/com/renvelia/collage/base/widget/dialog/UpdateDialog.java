/*
 * Upgrade prompt dialog whose views are filled from a version bean in onCreate. The bean's upType
 * decides whether the dialog can be closed: 2 hides the close icon and blocks cancelling, and any
 * other value allows it. The update button forwards to the listener given through
 * setUpdateListener. When downType is 1, it first swaps the button for a progress area that later
 * setProgress calls update. Closing records the skipped version in shared preferences and, when
 * the dialog was opened from home, posts an event. show and dismiss print any exception instead of
 * throwing it.
 */
package com.renvelia.collage.base.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.renvelia.collage.R;
import com.renvelia.collage.business.system.bean.VersionBean;
import com.renvelia.collage.constant.BaseEventBus;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.libmvvmframe.utils.common.SPUtil;

import java.text.NumberFormat;

/**
 * 类描述：升级提示
 */

public class UpdateDialog extends AppCompatDialog {

    private TextView versionTitle = null;
    private TextView versionContent = null;
    private TextView tvUpdateNow = null;
    private ImageView imageClose = null;
    private RelativeLayout rlDownloadProgressContainer = null;
    private TextView tvProgress = null;
    private ProgressBar progressBar = null;

    /**
     * Expected as a whole percentage from 0 to 100, as updateProgress divides it by 100.
     */
    private int progress;
    /**
     * Only when true does closing post the version-check-finished event.
     */
    private boolean isFromHome = false;
    private VersionBean.DataBean dataBean;
    /**
     * Must be set before the update button is tapped, because the click handler calls it without a
     * null check.
     */
    private View.OnClickListener updateListener;

    public UpdateDialog(Context context, VersionBean.DataBean dataBean, boolean isFromHome) {
        super(context, R.style.Dialog);
        this.dataBean = dataBean;
        this.isFromHome = isFromHome;
    }

    public void setUpdateListener(View.OnClickListener updateListener) {
        this.updateListener = updateListener;
    }

    /**
     * Should only be called after onCreate has run with a non-null bean, because the progress
     * views are looked up in setView.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        updateProgress();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Views can only be found after the content view is set, so setView must run after this
        // line.
        setContentView(R.layout.dialog_update_layout);
        setView();
    }

    //view初始化并且设置监听
    private void setView() {
        // With a null bean, no views are looked up and no listeners are set, so the layout shows
        // as inflated and setProgress does nothing.
        if (dataBean != null) {
            versionTitle = findViewById(R.id.tv_update_version);
            versionContent = findViewById(R.id.tv_update_content);
            tvUpdateNow = findViewById(R.id.tv_update_now);
            imageClose = findViewById(R.id.image_update_close);
            rlDownloadProgressContainer = findViewById(R.id.rl_download_progress_container);
            tvProgress = findViewById(R.id.tv_progress);
            progressBar = findViewById(R.id.progressbar);

            // Case 1 and the default behave the same; only 2 makes the upgrade mandatory by hiding
            // the close icon and blocking back-press and outside-touch cancelling.
            switch (dataBean.getUpType()) {
                // 是否为弱制更：1弱制更 2强制更
                case 1:
                    imageClose.setVisibility(View.VISIBLE);
                    setCancelable(true);
                    setCanceledOnTouchOutside(true);
                    break;
                case 2:
                    imageClose.setVisibility(View.GONE);
                    setCancelable(false);
                    setCanceledOnTouchOutside(false);
                    break;
                default: {
                    imageClose.setVisibility(View.VISIBLE);
                    setCancelable(true);
                    setCanceledOnTouchOutside(true);
                }
            }

            String version = dataBean.getVersion();// 版本名
            String content = dataBean.getContent();// 版本内容

            // The progress area stays hidden until the update button is pressed with downType 1.
            rlDownloadProgressContainer.setVisibility(View.GONE);
            // The version name is put into the title string resource as its format argument.
            versionTitle.setText(getContext().getString(R.string.update_version_title, version));
            versionContent.setText(content);

            tvUpdateNow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With downType 1, the progress UI replaces the button before the listener
                    // starts the work. Any other downType just calls the listener and leaves the
                    // dialog as it is.
                    if (dataBean.getDownType() == 1) {
                        // 显示下载进度
                        tvUpdateNow.setVisibility(View.GONE);
                        rlDownloadProgressContainer.setVisibility(View.VISIBLE);
                        updateListener.onClick(v);
                    } else {
                        updateListener.onClick(v);
                    }
                    AnalysisUtil.getInstance().send(getContext().getString(com.renvelia.collage.base.R.string.dialog_version), "升级");
                }
            });
            imageClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    // Overwrites any earlier stored value, so only the most recently closed
                    // version is kept.
                    SPUtil.putString("sp_user_ignore_version_code",dataBean.getVersion());
                    // The "user_ignore" message goes out only for dialogs opened from home,
                    // telling listeners on that tag that the version check ended with the user
                    // skipping it.
                    if (isFromHome) {
                        LiveEventBus.get()
                                .with(BaseEventBus.Tag.VERSION_CHECK_FINISH, String.class)
                                .post("user_ignore");
                    }
                    AnalysisUtil.getInstance().send(getContext().getString(com.renvelia.collage.base.R.string.dialog_version), "取消升级");
                }
            });
        }
    }

    private void updateProgress() {
        if (dataBean != null) {
            // The percent formatter multiplies by 100 and uses the default locale. For example,
            // progress 45 becomes 0.45 and shows as "45%" on the label, while the bar receives the
            // raw 45.
            NumberFormat numberFormat = NumberFormat.getPercentInstance();
            tvProgress.setText(numberFormat.format(progress / 100.0));
            progressBar.setProgress(progress);

        }
    }

    @Override
    public void show() {
        // Any exception from showing is printed and swallowed, so the caller gets no sign that the
        // dialog did not appear.
        try {
            super.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dismiss() {
        try {
            // Any failure to dismiss is likewise printed and swallowed rather than passed to the
            // caller.
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
