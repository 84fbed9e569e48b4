/*
 * Builds a shareable poster image for either a goods item or a shop, writes it to storage and
 * reports the result on the thread that created the object. makeH5Image reads "flag" and "data"
 * from the bundle, fills one of two data-bound layouts and starts Picasso loads for one to three
 * images. Each Target's onBitmapLoaded renders the layout into a Bitmap through viewSaveToImage
 * once the images it needs are in, and that bitmap is kept in viewBit. scanImage later writes
 * viewBit to a file on an IO thread, and MyHandler turns the outcome code into success, which
 * dismisses the wait dialog, may toast and fires the callback. The write only waits one second
 * after scanImage is called, so a render that has not finished by then produces -2.
 */
package com.renvelia.collage.util.goods;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.renvelia.collage.base.R;
import com.renvelia.collage.base.bean.goods.GoodsBean;
import com.renvelia.collage.base.bean.mall.MallListBean;
import com.renvelia.collage.base.callback.CommenCallback;
import com.renvelia.collage.base.databinding.BaseLayoutMallShareBinding;
import com.renvelia.collage.base.databinding.BaseLayoutShareTaobaoBinding;
import com.renvelia.collage.util.common.BaseUtil;
import com.renvelia.collage.util.common.UserInfoUtil;
import com.renvelia.collage.util.dialog.WaitDialogV2;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.common.ThreadManager;
import com.renvelia.libmvvmframe.utils.common.ZXingUtils;
import com.renvelia.libmvvmframe.utils.device.DeviceUtil;
import com.renvelia.libmvvmframe.utils.file.FileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class H5Util {

    private final Context context;
    private final Bundle bundle;
    private int height;
    private Bitmap cachebmp;
    /**
     * In shop mode each flag becomes true when its slot's image has loaded or when the slot has no
     * goods, and the poster is rendered only once all three are true. The goods path never reads
     * them.
     */
    private boolean iv1, iv2, iv3;//判断首图是否加载完成
    private GoodsBean goodsBean;
    private File mFile;
    /**
     * While empty, getImageUri falls back to the photo path and triggers a media scan. After
     * setViewFilePath it holds the share-temp path, and no scan happens.
     */
    private String viewFilePath = "";
    /**
     * Handler binds to the Looper of the constructing thread, so H5Util must be created on a
     * thread that has one, normally the main thread. That thread is also where success runs.
     */
    private final MyHandler myHandler = new MyHandler(this);
    private final CommenCallback callback;
    private int goodsSource;
    /**
     * Image URLs to load. The goods path adds one; the shop path adds exactly three, with empty
     * strings for slots that have no goods.
     */
    private final List<String> selList;
    private BaseLayoutShareTaobaoBinding shareTaobaoBinding;
    private BaseLayoutMallShareBinding mallBinding;
    private String flag;

    public H5Util(Context context, Bundle bundle, CommenCallback callback) {
        this.context = context;
        this.bundle = bundle;
        this.callback = callback;
        selList = new ArrayList<>();
    }

    /**
     * The argument is a message code. -2 means failure and only toasts an error. 0 toasts the
     * saved-to-album message and fires the callback. Any other value fires the callback silently.
     */
    private void success(int imgSavePath) {
        WaitDialogV2.dismiss();
        if (imgSavePath == -2) {
            DToast.toastCenter(context, "图片保存失败，请重试");
        } else {
            if (imgSavePath == 0) {
                DToast.toastCenter(context, "图片保存至相册成功");
            }
            if (callback != null) {
                callback.onCallBack();
            }
        }
    }

    /**
     * The wait dialog is posted 200 ms later on the caller's Looper. The rendering itself only
     * starts in the Picasso callbacks.
     */
    public void makeH5Image() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                WaitDialogV2.showSimpleWait(context, "保存中...");
            }
        }, 200L);
        ImageUtil.preCacheUserAvatarImage(context, UserInfoUtil.getUserParam("user_avatarUrl"));
        flag = bundle.getString("flag");
        // Screen height in pixels; only the shop layout uses it, for the divider height.
        height = context.getResources().getDisplayMetrics().heightPixels;
        if (flag == null) {
            return;
        }
        // Any non-null flag other than "shop" takes the goods path.
        if (!flag.equals("shop")) {
            goodsBean = (GoodsBean) bundle.getSerializable("data");
            if (goodsBean == null) {
                DLog.d("商品分享传递过来的数据为空");
                return;
            }
            goodsSource = goodsBean.getGoodsSource();
            DLog.d("商品合成图 goodsSource = " + goodsSource);
            String nickName = UserInfoUtil.getUserParam("user_nickName");
            shareTaobaoBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.base_layout_share_taobao, null, false);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) shareTaobaoBinding.ivGoods.getLayoutParams();
            int wid = DeviceUtil.getWidthPxWithOffset(30);
            // The goods image box is made square, wid by wid.
            params.width = wid;
            params.height = wid;
            //首图的 padding 值按宽度比例计算
            int paddringLeft = (int) (0.016f * wid);
            int paddingTop = (int) (0.009333333f * wid);
            int paddingRight = paddringLeft;
            int padddingBottom = (int) (0.022666667f * wid);
            DLog.d(paddringLeft + "\n" + paddingTop + "\n" + paddingRight + "\n" + padddingBottom);
            shareTaobaoBinding.ivGoods.setPadding(paddringLeft, paddingTop, paddingRight, padddingBottom);
            // The avatar is scaled to r by r and rounded with radius r >> 1, half its side, which
            // gives a circle.
            int r = DeviceUtil.dp2px(40.0f);
            Bitmap head = ImageUtil.getUserAvatarBitmap();
            //使用本地bitmap加载头像
            if (head != null) {
                DLog.d("使用本地bitmap加载头像成功");
                head = ImageUtil.resizeBitmap(head, r, r);
                head = ImageUtil.roundBitmap(head, r >> 1);
                shareTaobaoBinding.ivUser.setImageBitmap(head);
            } else {
                //使用Glide加载头像
                DLog.d("使用glide加载头像");
                ImageUtil.loadCircleImage(UserInfoUtil.getUserParam("user_avatarUrl"), shareTaobaoBinding.ivUser);
            }
            //商品副标题
            String salesNum = goodsBean.getSaleStr();
            if (NullUtil.isNull(salesNum)) {
                shareTaobaoBinding.tvSubTitle.setVisibility(View.GONE);
            } else {
                shareTaobaoBinding.tvSubTitle.setVisibility(View.VISIBLE);
                shareTaobaoBinding.tvSubTitle.setText(context.getString(R.string.goods_h5_sub_title, salesNum));
            }
            float subTitleLen = BaseUtil.getInstance().measureTextLength(shareTaobaoBinding.tvSubTitle, shareTaobaoBinding.tvSubTitle.getText().toString());
            //标题可用的总宽度
            int totalLen = (int) (DeviceUtil.getPhoneWid(context) - DeviceUtil.dp2px(82.0f) - subTitleLen);
            DLog.d("总宽度为：" + totalLen);
            //每个汉字的宽度为
            float size = BaseUtil.getInstance().measureTextLength(shareTaobaoBinding.tvSubTitle, "多");
            DLog.d("每个汉字的宽度为：" + size);
            //最多显示的汉字个数
            int maxLen = (int) (totalLen / size);
            DLog.d("最多显示的汉字个数为：" + maxLen);
            //去掉标题中除昵称外的字数
            maxLen = maxLen - 8;
            DLog.d("最多显示的昵称汉字个数为：" + maxLen);
            // A nickname that is too long keeps maxLen - 2 characters and gets "..." appended.
            // With maxLen 7, a 10-character name becomes its first 5 characters plus "...".
            if (nickName.length() > maxLen) {
                int first = maxLen - 2;
                nickName = nickName.substring(0, first) + "...";
            }
            DLog.d("最终显示的昵称为：" + nickName);
            shareTaobaoBinding.tvTitle.setText("【" + nickName + "】" + "邀请您一起买");
            String shareUrl = goodsBean.getDiscountUrl();
            String goodsName = goodsBean.getTitle();
            shareTaobaoBinding.tvNewPrice.setValueText(context.getString(R.string.money_sign, goodsBean.getPrice()));
            shareTaobaoBinding.tvOldPrice.setText(context.getString(R.string.money_sign, goodsBean.getOldPrice()));
            TextPaint tp = shareTaobaoBinding.tvOldPrice.getPaint(); //中划线
            tp.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            tp.setAntiAlias(true);
            String coupon = goodsBean.getCouponPrice();
            // A missing coupon is shown as empty text rather than null.
            if (NullUtil.isNull(coupon)) {
                coupon = "";
            }
            shareTaobaoBinding.tvCoupon.setSignText(coupon);
            // The goods path queues only the main picture, so mTarget1 alone triggers the render.
            selList.add(goodsBean.getPic());
            shareTaobaoBinding.tvName.setTextAndIcon(goodsName, goodsSource);
            // Sources 3 and 4 show rlTaobaoCodeContainer. Every other source shows
            // rlPddCodeContainer, sized wid by wid / 3.32; for wid 1050 that is 316 px high.
            if (goodsSource == 3 || goodsSource == 4) {
                shareTaobaoBinding.rlPddCodeContainer.setVisibility(View.GONE);
                shareTaobaoBinding.rlTaobaoCodeContainer.setVisibility(View.VISIBLE);
                // A QR failure is only printed. The code view stays empty and the poster is still
                // rendered.
                try {
                    Bitmap logo = BitmapFactory.decodeResource(context.getResources(), R.mipmap.zxing_center_logo);
                    shareTaobaoBinding.ivCode.setImageBitmap(ZXingUtils.createQRCodeWithLogo(shareUrl, DeviceUtil.dp2px(180.0f), logo));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                shareTaobaoBinding.rlTaobaoCodeContainer.setVisibility(View.GONE);
                shareTaobaoBinding.rlPddCodeContainer.setVisibility(View.VISIBLE);
                //拼多多的高宽比为 3.32
                ViewGroup.LayoutParams codeParams = shareTaobaoBinding.rlPddCodeContainer.getLayoutParams();
                codeParams.width = wid;
                codeParams.height = (int) (wid / 3.32f);
                try {
                    Bitmap logo = BitmapFactory.decodeResource(context.getResources(), R.mipmap.zxing_center_logo);
                    shareTaobaoBinding.ivCodePdd.setImageBitmap(ZXingUtils.createQRCodeWithLogo(shareUrl, DeviceUtil.dp2px(180.0f), logo));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            mallBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.base_layout_mall_share, null, false);
            // The divider gets two fifths of the screen height, e.g. 960 px on a 2400 px screen.
            // This is set before the data check.
            mallBinding.linerDiv.getLayoutParams().height = height * 2 / 5;
            MallListBean.MallItem mallItem = (MallListBean.MallItem) bundle.getSerializable("data");
            if (mallItem == null){
                return;
            }
            String url = bundle.getString("url");
            ImageUtil.loadRoundImage(context, mallItem.getImgUrl(), mallBinding.ivShop);
            mallBinding.tvShopName.setText(mallItem.getMallName());
            mallBinding.tvShopSign.setText(mallItem.getMallTags());
            mallBinding.tvShopType.setText(mallItem.getCategoryName());
            List<MallListBean.GoodsListItem> goodsList = mallItem.getGoodsList();
            if (!NullUtil.isEmpty(goodsList)) {
                // Always three entries, padded with "" when there are fewer goods. This is why
                // indexes 1 and 2 exist when the loads start below.
                for (int i = 0; i < 3; i++) {
                    selList.add(i < goodsList.size() ? goodsList.get(i).getGoodsImageUrl() : "");
                }
                // Slots without goods have nothing to wait for.
                iv2 = goodsList.size() < 2;
                iv3 = goodsList.size() < 3;
            }
            String couponName;
            // Coupon type 224 selects title2 and one coupon name; every other value selects title1
            // and the other name.
            if (mallItem.getCouponType() == 224) {
                mallBinding.tvTitle.setText(context.getString(R.string.mall_share_title2, mallItem.getDiscount()));
                couponName = "全场满减券";
            } else {
                mallBinding.tvTitle.setText(context.getString(R.string.mall_share_title1, mallItem.getDiscount()));
                couponName = "全场折扣券";
            }
            mallBinding.tvDiscount.setText(mallItem.getDiscount());
            mallBinding.tvDiscountSubject.setText(couponName);
            try {
                mallBinding.ivCode.setImageBitmap(ZXingUtils.createQRImage(url, DeviceUtil.dp2px(180.0f)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // selList is empty when shop data had no goods, or when makeH5Image returned early. In
        // that case nothing loads, nothing renders, and a later write reports -2.
        if (!NullUtil.isEmpty(selList)) {
            // Shop mode skips empty slots, whose flags are already true. Goods mode loads index 0
            // without checking it.
            if (flag.equals("shop")) {
                if (!TextUtils.isEmpty(selList.get(0))) {
                    Picasso.get().load(selList.get(0)).into(mTarget1);
                }
                if (!TextUtils.isEmpty(selList.get(1))) {
                    Picasso.get().load(selList.get(1)).into(mTarget2);
                }
                if (!TextUtils.isEmpty(selList.get(2))) {
                    Picasso.get().load(selList.get(2)).into(mTarget3);
                }
            } else {
                Picasso.get().load(selList.get(0)).into(mTarget1);
            }
        }
    }

    /**
     * Waits 1000 ms on the caller's Looper, then writes the last render on an IO thread. `what`
     * comes back through MyHandler to success, so passing 0 gives the album toast.
     */
    public void scanImage(final int what) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ThreadManager.getIO().execute(new Runnable() {
                    @Override
                    public void run() {
                        getImageUri(what);
                    }
                });
            }
        }, 1000L);
    }

    /**
     * Empty until setViewFilePath is called or getImageUri picks the photo path.
     */
    public String getFilePath() {
        return viewFilePath;
    }

    /**
     * Picasso holds Targets only weakly. Keeping them in final fields stops them from being
     * collected while a load is pending.
     */
    private final Target mTarget1 = new Target() {
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            // Not null here, because loads only start after makeH5Image has checked flag.
            String flag = H5Util.this.flag;
            switch (flag) {
                case "shop":
                    mallBinding.iv1.setImageBitmap(bitmap);
                    iv1 = true;
                    if (iv1 && iv2 && iv3) {
                        viewSaveToImage(mallBinding.llSelect, true);
                    }
                    break;
                case "":
                default:
                    DLog.d("商品分享首图是否为空：" + (bitmap == null));
                    // Corners are rounded by 5 dp, and the poster is rendered right away since
                    // this is the only image in goods mode.
                    if (bitmap != null) {
                        bitmap = ImageUtil.roundBitmap(bitmap, DeviceUtil.dp2px(5.0f));
                    }
                    shareTaobaoBinding.ivGoods.setImageBitmap(bitmap);
                    viewSaveToImage(shareTaobaoBinding.llSelect, true);
                    break;
            }
        }

        @Override
        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
            // On failure nothing is rendered. In shop mode the slot's flag stays false, so viewBit
            // keeps its previous value, or null, and a later write reports -2.
            e.printStackTrace();
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {

        }
    };
    /**
     * This Target and mTarget3 only act in shop mode, filling the second and third slots.
     */
    private final Target mTarget2 = new Target() {
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            String flag = H5Util.this.flag;
            switch (flag) {
                case "shop":
                    mallBinding.iv2.setImageBitmap(bitmap);
                    iv2 = true;
                    if (iv1 && iv2 && iv3) {
                        viewSaveToImage(mallBinding.llSelect, true);
                    }
                    break;
                case "":
                default:
                    break;
            }
        }

        @Override
        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
            e.printStackTrace();
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {

        }
    };
    private final Target mTarget3 = new Target() {
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            String flag = H5Util.this.flag;
            switch (flag) {
                case "shop":
                    mallBinding.iv3.setImageBitmap(bitmap);
                    // Whichever of the three Targets finishes last sees all flags true and
                    // triggers the single shop render.
                    iv3 = true;
                    if (iv1 && iv2 && iv3) {
                        viewSaveToImage(mallBinding.llSelect, true);
                    }
                    break;
                case "":
                default:
                    break;
            }
        }

        @Override
        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
            e.printStackTrace();
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {

        }
    };


    //将 View 绘制成 Bitmap
    public void viewSaveToImage(View view, boolean isMeasure) {
        // Renders the view off-screen. Width is forced to the screen width and height is left
        // unspecified, so the bitmap covers the view's full content height.
        try {
            view.setDrawingCacheEnabled(true);
            view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
            view.setDrawingCacheBackgroundColor(Color.WHITE);
            view.buildDrawingCache();
            if (isMeasure) {
                DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
                view.measure(View.MeasureSpec.makeMeasureSpec(displayMetrics.widthPixels, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(displayMetrics.heightPixels, View.MeasureSpec.UNSPECIFIED));
            }
            int h = view.getMeasuredHeight();
            int w = view.getMeasuredWidth();
            // RGB_565 has no alpha channel, so the canvas is filled white before drawing.
            cachebmp = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(cachebmp);
            canvas.drawColor(Color.WHITE);
            // A detached view needs layout after measure to get real bounds before draw.
            view.layout(0, 0, w, h);
            view.draw(canvas);
            view.destroyDrawingCache();
            // Each successful render replaces viewBit and picks a fresh file name. An exception
            // leaves the previous viewBit in place.
            viewBit = new ViewBit(FileUtil.imgName(context),cachebmp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Call before scanImage so that the write goes to the share-temp file instead of the photo
     * path.
     */
    public void setViewFilePath() {
        viewFilePath = FileUtil.getShareImgTemp(FileUtil.imgName(context));
    }

    private ViewBit viewBit;

    /**
     * `what` is sent only when the file was written. A missing render or a failed write produces
     * -2.
     */
    public void getImageUri(int what) {
        // No render has happened yet, so failure is reported at once.
        if (viewBit == null){
            myHandler.sendEmptyMessage(-2);
            return;
        }
        try {
            // 检测sd是否可用
            String status = Environment.getExternalStorageState();
            // A storage state other than mounted is turned into an exception, so the catch reports
            // -2.
            if (!status.equals(Environment.MEDIA_MOUNTED))
                throw new Exception("创建文件失败!");
            if (TextUtils.isEmpty(viewFilePath))
                viewFilePath = FileUtil.getPhotoPath(viewBit.name);

            mFile = new File(viewFilePath);
            FileOutputStream fos = new FileOutputStream(mFile);
            if (null != viewBit.bitmap) {
                // PNG is lossless, so Android ignores the quality value of 80.
                viewBit.bitmap.compress(Bitmap.CompressFormat.PNG, 80, fos);
            }
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
            myHandler.sendEmptyMessage(-2);
            return;
        }
        // `what` is sent only after the stream was closed without error. The media scan runs only
        // when the target is the photo path, so share-temp files are not indexed.
        myHandler.sendEmptyMessage(what);
        if (viewFilePath.equals(FileUtil.getPhotoPath(viewBit.name))) {
            ImageUtil.scanImage(mFile);
        }
    }

    /**
     * viewBit holds this same bitmap, so recycle only after getImageUri has written it.
     */
    public void recycleBitMap() {
        if (cachebmp != null) {
            cachebmp.recycle();
            cachebmp = null;
        }
    }

    /**
     * Pairs a render with the file name chosen when it was drawn, so the photo path can be rebuilt
     * from the same name after writing.
     */
    class ViewBit {
        final String name;
        final Bitmap bitmap;

        ViewBit(String name, Bitmap bitmap) {
            this.name = name;
            this.bitmap = bitmap;
        }
    }

    /**
     * The weak reference keeps queued messages from holding H5Util alive. If it has been
     * collected, the result is dropped and no dialog or callback runs.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<H5Util> weakReference;

        MyHandler(H5Util activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (weakReference.get() == null) {
                return;
            }
            weakReference.get().success(msg.what);
        }
    }

}
