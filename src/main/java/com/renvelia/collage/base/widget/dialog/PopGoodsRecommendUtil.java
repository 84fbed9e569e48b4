/*
 * Builds and shows a full-screen dialog that recommends one goods item from a home popup bean. The
 * constructor inflates the layout once, reads the screen size and picks one of two fixed pixel
 * presets, then initView applies those sizes and margins to the views. showGoodsDialog makes a new
 * dialog on each call, sizes its window to the screen, fills the text and images and logs a show
 * event. onClick dismisses that dialog, logs which button was hit and, for the detail button,
 * routes using the bean's fields, so clicks are only expected after showGoodsDialog has set the
 * dialog field.
 */
package com.renvelia.collage.base.widget.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.renvelia.collage.R;
import com.renvelia.collage.business.system.SystemPopBiz;
import com.renvelia.collage.business.system.bean.HomePopBean;
import com.renvelia.collage.constant.FromTypeV2;
import com.renvelia.collage.databinding.DialogExtenGoodsBinding;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.device.DeviceUtil;

public class PopGoodsRecommendUtil implements View.OnClickListener {
    private final Context context;
    private SystemPopBiz systemPopBiz;
    private HomePopBean.DataBean.GoodsBean goodsBean;
    /**
     * Stays null until showGoodsDialog runs, and each later call replaces it with a fresh dialog
     * around the same binding root.
     */
    private GoodsRecommendDialog dialog;
    private final DialogExtenGoodsBinding binding;

    /**
     * The full screen size in pixels, used only to size the dialog window.
     */
    private int phoneWidth;
    private int phoneHeight;

    /**
     * Layout values in absolute pixels taken from one of the two presets below; they are not
     * scaled to the actual screen.
     */
    private int bgWidth;
    private int bgHeight;
    private int rlContentContainerTop;
    private int goodsImageSize;
    private int tvCloseTop;
    private int tvCloseRight;
    private int tvDetailTop;


    public PopGoodsRecommendUtil(SystemPopBiz systemPopBiz, Context context, HomePopBean.DataBean.GoodsBean goodsBean) {
        this.systemPopBiz = systemPopBiz;
        this.context = context;
        this.goodsBean = goodsBean;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_exten_goods, null, false);
        phoneWidth = DeviceUtil.getPhoneWid(context);
        phoneHeight = DeviceUtil.getPhoneHei(context);

        // Screens 1080 or wider get the 1080x1920 preset even if they are wider, so a 1440 wide
        // screen still shows a 1080 wide background. Anything narrower gets the 720x1280 preset.
        // That preset is two thirds of the larger one (1080 to 720, 560 to about 373, 1550 to
        // about 1000), so both keep the same 9:16 proportions.
        if (phoneWidth >= 1080) {
            bgWidth = 1080;
            bgHeight = 1920;
            rlContentContainerTop = 760;
            goodsImageSize = 560;
            tvCloseTop = 370;
            tvCloseRight = 120;
            tvDetailTop = 1550;
        } else {
            bgWidth = 720;
            bgHeight = 1280;
            rlContentContainerTop = 510;
            goodsImageSize = 373;
            tvCloseTop = 246;
            tvCloseRight = 80;
            tvDetailTop = 1000;
        }
        initView();
    }


    private void initView() {
        // The layout params are changed in place while the root has no parent yet, so the new
        // values are used when it is first laid out inside the dialog.
        binding.divExten.getLayoutParams().width = bgWidth;
        binding.divExten.getLayoutParams().height = bgHeight;
        //容器的上边距
        ((RelativeLayout.LayoutParams) binding.rlContentContainer.getLayoutParams()).topMargin = rlContentContainerTop;

        binding.ivGoods.getLayoutParams().width = goodsImageSize;
        binding.ivGoods.getLayoutParams().height = goodsImageSize;
        //商品描述的宽度:同图片的尺寸
        binding.tvDes.getLayoutParams().width = goodsImageSize;

        ((RelativeLayout.LayoutParams) binding.ivClose.getLayoutParams()).topMargin = tvCloseTop;
        ((RelativeLayout.LayoutParams) binding.ivClose.getLayoutParams()).rightMargin = tvCloseRight;

        ((RelativeLayout.LayoutParams) binding.tvDetail.getLayoutParams()).topMargin = tvDetailTop;

    }

    public void showGoodsDialog() {
        DLog.d("展示商品弹窗");
        dialog = new GoodsRecommendDialog.Builder(context).create();
        Window window = dialog.getWindow();
        if (window != null) {
            // Clearing the decor view padding lets the content reach the window edges set just
            // below.
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = phoneWidth;
            attributes.height = phoneHeight;
            window.setAttributes(attributes);
        }
        binding.ivClose.setOnClickListener(this);
        binding.tvDetail.setOnClickListener(this);
        binding.tvDes.setText(goodsBean.getSummary());
        ImageUtil.loadExtenImage(context, goodsBean.getBackgroundUrl(), binding.divExten);
        ImageUtil.loadRoundImage(context, goodsBean.getGoodsUrl(), binding.ivGoods);
        // The binding root is reused across calls and may still sit inside an earlier dialog. A
        // view can have only one parent, so it must be detached before setContentView.
        if (binding.getRoot().getParent() instanceof ViewGroup) {
            ((ViewGroup) binding.getRoot().getParent()).removeView(binding.getRoot());
        }
        dialog.setContentView(binding.getRoot());
        dialog.show();

        AnalysisUtil.getInstance().send(context.getString(com.renvelia.collage.base.R.string.dialog_active));
    }

    @Override
    public void onClick(View v) {
        // Both buttons close the dialog first; this needs showGoodsDialog to have run so dialog is
        // not null.
        dialog.dismiss();
        int id = v.getId();
        if (id == R.id.iv_close) {
            AnalysisUtil.getInstance().send(context.getString(com.renvelia.collage.base.R.string.dialog_active), "关闭");
        } else if (id == R.id.tv_detail) {
            AnalysisUtil.getInstance().send(context.getString(com.renvelia.collage.base.R.string.dialog_active), "详情");
            String type = goodsBean.getType();
            String content = goodsBean.getContent();
            String params = goodsBean.getParams();
            String schemeUrl = goodsBean.getSchemeUrl();
            String title = goodsBean.getTitle();
            // The bean's type is passed to the router as the string it already is, together with
            // the goods-popup source tag.
            RouterUtil.getInstance().toEveryWhere(context, title, type, content, params, schemeUrl, FromTypeV2.INSTANCE.get商品弹窗());
        }
    }

    /**
     * Returns null before the first showGoodsDialog call, and otherwise the most recently created
     * dialog.
     */
    public GoodsRecommendDialog getDialog() {
        return dialog;
    }
}
