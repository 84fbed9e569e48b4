/*
 * Screen for publishing a shared live post about one product. The user searches a product id, and
 * the view model's search result fills a preview with title, prices, up to three images and
 * editable text; any image slot can then be swapped from the gallery before committing. imageList
 * is the state shared by the search observer, the picker result, the preview and the commit. It
 * holds one entry per slot: "http__" plus a URL for server images, "local__" plus a path for
 * picked files, or an empty string when the slot has no image. Commit shows a wait dialog that
 * closes when the view model signals. A successful publish then broadcasts LIVE_COMMIT_SUCCESS on
 * LiveEventBus and finishes the activity.
 */
package com.renvelia.collage.live.ui;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import cc.shinichi.library.ImagePreview;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.bean.live.DKLiveRuleBean;
import com.renvelia.collage.base.bean.live.DkLivePublishBean;
import com.renvelia.collage.base.bean.live.DkLivePublishSearchBean;
import com.renvelia.collage.constant.BaseEventBus;
import com.renvelia.collage.constant.FromTypeV2;
import com.renvelia.collage.live.R;
import com.renvelia.collage.live.databinding.LiveActivityDkLivePublishV2Binding;
import com.renvelia.collage.live.util.MaxLengthFilter;
import com.renvelia.collage.util.dialog.WaitDialogV2;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.collage.util.image.RoundedCornersTransformation;
import com.renvelia.collage.widget.photo.PhotoPickerIntent;
import com.renvelia.collage.widget.photo.SelectModel;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.common.SoftKeyBoardUtils;
import com.renvelia.libmvvmframe.utils.device.DeviceUtil;
import com.renvelia.libmvvmframe.utils.file.FileUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 直播发布主界面的activity
 */

@Route(path = "/live/LivePublish")
public class DkLivePublishActivity2 extends BaseActivityImpl<LiveActivityDkLivePublishV2Binding,DkLivePublishViewModel2> implements TextView.OnEditorActionListener {
    /**
     * Assigned only when a search returns code 0 with non-null data. A failed later search keeps
     * the previous product; commit and goods-detail navigation read this field.
     */
    public DkLivePublishSearchBean goodsBean;
    /**
     * Slot i matches image1..image3; the initial capacity of 6 does not limit the list, which the
     * search observer fills with exactly three entries.
     */
    private List<String> imageList = new ArrayList<>(6);


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.live_activity_dk_live_publish_v2;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initView() {
        super.initView();
        AnalysisUtil.getInstance().send(getString(R.string.app_recommend));
        getBinding().header.setData(getString(R.string.live_dk_live_publish_title), R.mipmap.arrow_back,
                "", 0, "", this);

        getBinding().etSearch.setOnEditorActionListener(this);
        // Caps the post text at 100 through MaxLengthFilter; the other arguments are passed
        // through as they stand.
        getBinding().etContent.setFilters(new InputFilter[]{new MaxLengthFilter(context,100,
                true, null)});

        getBinding().tvSearchBtn.setOnClickListener(this);

        getBinding().rlGoodsInfoContainer.setOnClickListener(this);

        getBinding().image1.setOnClickListener(this);
        getBinding().image2.setOnClickListener(this);
        getBinding().image3.setOnClickListener(this);

        getBinding().tvChange1.setOnClickListener(this);
        getBinding().tvChange2.setOnClickListener(this);
        getBinding().tvChange3.setOnClickListener(this);
        getBinding().tvCommit.setOnClickListener(this);

        // Sizes three square thumbnails to share one row after 50dp of margins: on a 1080px-wide
        // screen at 3x density, 50dp is 150px, so each side is (1080 - 150) / 3 = 310px.
        int PhoneWidth = (DeviceUtil.getPhoneWid(context) - DeviceUtil.dp2px(50))/3;
        DLog.d("图片宽度为：" + PhoneWidth);
        getBinding().image1.getLayoutParams().width = PhoneWidth;
        getBinding().image1.getLayoutParams().height = PhoneWidth;

        getBinding().image2.getLayoutParams().width = PhoneWidth;
        getBinding().image2.getLayoutParams().height = PhoneWidth;

        getBinding().image3.getLayoutParams().width = PhoneWidth;
        getBinding().image3.getLayoutParams().height = PhoneWidth;
        // Opens the keyboard on the search field at once, since searching is the first step.
        SoftKeyBoardUtils.showSoftInput(context, getBinding().etSearch);

    }

    @Override
    public void initParam() {
        super.initParam();
        needAnim = true;

    }

    @Override
    public void initData() {
        super.initData();
        // The rule result arrives through getDkLiveRuleBeanMutableLiveData, observed in
        // initViewObservable.
        getViewModel().getPublishRule();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        getViewModel().getSearchBeanMutableLiveData().observe(this, new Observer<DkLivePublishSearchBean>() {
            @Override
            public void onChanged(@Nullable DkLivePublishSearchBean dkLivePublishSearchBean) {
                // A null result and a result with null data both give the same "not found" toast.
                if(dkLivePublishSearchBean == null) {
                    DToast.toast("未搜索到该订单");
                    return;
                } else if(dkLivePublishSearchBean.getCode() != 0) {
                    // A non-zero code shows the server message and leaves the current preview and
                    // goodsBean unchanged.
                    DToast.toast(dkLivePublishSearchBean.getMsg());
                } else {

                    DkLivePublishSearchBean.DataBean goods = dkLivePublishSearchBean.getData();
                    if(goods == null){
                        DToast.toast("未搜索到该订单");
                    } else {
                        goodsBean = dkLivePublishSearchBean;
                        getBinding().llSearchResultContainer.setVisibility(View.VISIBLE);
                        getBinding().llBtnContainer.setVisibility(View.VISIBLE);
                        ImageUtil.loadImage(goods.getGoodsUrl(),getBinding().imageGoodsCover);
                        getBinding().tvGoodsTitle.setText(goods.getTitle());
                        getBinding().tvGoodsPrice.setText(goods.getCoupon());
                        getBinding().tvGoodsGetMoney.setText(goods.getMakeMoney());
                        // Cleared before rebuilding so a second search replaces the three slots
                        // instead of appending after the old ones.
                        imageList.clear();
                        // Each slot is loaded in its own try, so a missing image only blanks that
                        // slot and keeps positions aligned. For example, two URLs a and b make
                        // get(2) throw, giving ["http__a", "http__b", ""]; a null URL list blanks
                        // all three.
                        try {
                            //取不到该位置的图片时，用空串占位
                            ImageUtil.loadRoundedCornersImage(getBinding().image1, goods.getImgUrl().get(0),
                                    5, RoundedCornersTransformation.CornerType.ALL);
                            imageList.add("http__" + goods.getImgUrl().get(0));
                        } catch (Exception e) {
                            e.printStackTrace();
                            getBinding().image1.setImageDrawable(null);
                            imageList.add("");
                        }

                        try {
                            //取不到该位置的图片时，用空串占位
                            ImageUtil.loadRoundedCornersImage(getBinding().image2, goods.getImgUrl().get(1),
                                    5, RoundedCornersTransformation.CornerType.ALL);
                            imageList.add("http__" + goods.getImgUrl().get(1));
                        } catch (Exception e) {
                            e.printStackTrace();
                            getBinding().image2.setImageDrawable(null);
                            imageList.add("");
                        }

                        try {
                            //取不到该位置的图片时，用空串占位
                            ImageUtil.loadRoundedCornersImage(getBinding().image3, goods.getImgUrl().get(2),
                                    5, RoundedCornersTransformation.CornerType.ALL);
                            imageList.add("http__" + goods.getImgUrl().get(2));
                        } catch (Exception e) {
                            e.printStackTrace();
                            getBinding().image3.setImageDrawable(null);
                            imageList.add("");
                        }
                        DLog.d(Arrays.toString(imageList.toArray()));

                        // Pre-fills the server's text; the commit click compares the edited text
                        // against this same value to decide whether to log an edit event.
                        String contentString = goods.getContent();
                        getBinding().etContent.setText(contentString);



                    }
                }
            }
        });


        getViewModel().getPublishBeanLiveData().observe(this, new Observer<DkLivePublishBean>() {
            @Override
            public void onChanged(@Nullable DkLivePublishBean dkLivePublishBean) {
                // A null result is treated as failure with a generic message.
                if(dkLivePublishBean == null){
                    DToast.toast("发布失败，请重试");
                } else {
                    String message = dkLivePublishBean.getMsg();
                    // On error the server message wins when present, else the fixed failure text.
                    if(dkLivePublishBean.getCode() != 0) {
                        //如果code出现错误，优先使用后台信息返回
                        DToast.toast(NullUtil.isNull(message) ? "发布失败，请重试" : message );
                    } else {
                        // Toast, then the success event, then finish, so listeners on other
                        // screens hear of the new post as this one closes.
                        DToast.toast(NullUtil.isNull(message) ? "发布成功" : message );
                        //发送发布成功的事件
                        LiveEventBus.get().with(BaseEventBus.Tag.LIVE_COMMIT_SUCCESS,String.class).post("success");
                        //直接关闭该Activity
                        finish();
                    }
                }

            }
        });

        // Dismisses the wait dialog for any posted value, including false or null, so the dialog
        // never stays open after the upload ends.
        getViewModel().getDismissUpLoadDialog().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isSuccess) {
               //关闭图片上传的对话框
                WaitDialogV2.dismiss();
            }
        });

        //获取分享规则成功
        getViewModel().getDkLiveRuleBeanMutableLiveData().observe(this, new Observer<DKLiveRuleBean>() {
            @Override
            public void onChanged(@Nullable DKLiveRuleBean dkLiveRuleBean) {
                // A null rule result is ignored, leaving the layout's default text.
                if(dkLiveRuleBean != null){
                    getBinding().tvShareRuleTitle.setText(dkLiveRuleBean.getRuleTitle());

                    List<String> shareRule = dkLiveRuleBean.getRuleList();
                    StringBuilder stringBuilder = new StringBuilder();
                    // Each rule is followed by a newline, so the shown text is one rule per line
                    // with a trailing newline.
                    for (String string : shareRule){
                        stringBuilder.append(string);
                        stringBuilder.append("\n");
                    }

                    DLog.d("分享规则：" +  stringBuilder.toString());
                    getBinding().tvShareRule.setText(stringBuilder.toString());
                }
            }
        });
    }



    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search key starts a search, but true is returned for every action, so the event
        // is always marked as handled.
        if(actionId == EditorInfo.IME_ACTION_SEARCH){
            search();
        }
        return true;
    }

    private void search(){
        AnalysisUtil.getInstance().send(getString(R.string.app_recommend_search));;
       Editable goodsId = getBinding().etSearch.getText();
       // Null or empty input stops here with a toast and sends no request.
       if(goodsId == null || NullUtil.isNull(goodsId.toString())){
           DToast.toast("请输入商品id，再进行搜索");
       } else {
           // Hides the keyboard before the request so the result area is not covered.
           hideKeyboard();
           String id = goodsId.toString();
           getViewModel().search(id);
       }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.left_layout) {
            finish();
        } else if (id == R.id.tv_search_btn) {
            search();
        } else if (id == R.id.rlGoodsInfoContainer) {
            //跳转到商品详情界面
            if(goodsBean != null && goodsBean.getData() != null) {
                // Navigation happens only after a successful search has set goodsBean with data.
                AnalysisUtil.getInstance().send(getString(R.string.app_recommend_goods_detail));;
                RouterUtil.getInstance().toGoodsDetail(goodsBean.getData().getGoodsId(), FromTypeV2.INSTANCE.get热播(), "");
            }
        } else if (id == R.id.image1) {
            // Before any search imageList is empty, so previewImage returns without opening
            // anything.
            previewImage(getImageList(),0);
        } else if (id == R.id.image2) {
            previewImage(getImageList(),1);
        } else if (id == R.id.image3) {
            previewImage(getImageList(),2);
        } else if (id == R.id.tvChange1) {

            toChooseImage(0);
        } else if (id == R.id.tvChange2) {

            toChooseImage(1);
        } else if (id == R.id.tvChange3) {

            toChooseImage(2);
        } else if (id == R.id.tvCommit) {
            if(goodsBean != null&&goodsBean.getData()!=null){
                // The edit event is logged only when the text differs from the server's original
                // content.
                if (!getBinding().etContent.getText().toString().equals(goodsBean.getData().getContent())) {
                    AnalysisUtil.getInstance().send(getString(R.string.app_recommend_edit));
                }
            }
            // Both analytics events are sent before commit runs its own checks, so they fire even
            // when commit then stops.
            AnalysisUtil.getInstance().send(getString(R.string.app_recommend_handle));
            commit();
        }
    }

    /**
     * 获得去掉前缀后的图片地址集合，没有前缀的位置为空串
     * @return                  图片地址集合
     */
    private ArrayList<String> getImageList(){
        // Strips each tag and keeps slot order: "local__/sdcard/a.jpg" becomes "/sdcard/a.jpg",
        // "http__" entries lose only their prefix, and an empty or untagged entry becomes an empty
        // string.
        ArrayList<String> image = new ArrayList<>();

        for(int i = 0; i < imageList.size(); i++) {
            String path = imageList.get(i);
            String publishPath = "";
            if(path.startsWith("http__")) {
                publishPath = path.substring("http__".length());
            } else if(path.startsWith("local__")) {
                publishPath = path.substring("local__".length());
            }
            image.add(publishPath);
        }


        return image;
    }


    /**
     * 从相册选择图片
     * @param requestCode
     */
    private void toChooseImage(int requestCode){
        // The slot index 0–2 is used as the request code, and onActivityResult maps it back to the
        // slot to replace.
        AnalysisUtil.getInstance().send(getString(R.string.app_recommend_img_change));
        PhotoPickerIntent intent = new PhotoPickerIntent(context);
        intent.setShowCarema(false); // 是否显示拍照
        intent.setSelectModel(SelectModel.SINGLE);
        // Single-select with a maximum of one, so only the first entry of the returned list is
        // used.
        intent.setMaxTotal(1); // 最多选择照片数量
        context.startActivityForResult(intent, requestCode);
    }


    /**
     * 获取到图片的位置
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a missing result Intent is ignored.
        if(resultCode == Activity.RESULT_OK&&data!=null) {
            ArrayList<String> list = data.getStringArrayListExtra("select_result");
            // Before a search there are no slots to replace, so a picked image is dropped.
            if(imageList.size() == 0){
                DLog.d(Arrays.toString(imageList.toArray()));
                return;
            }
            if (list != null && list.size() > 0) {
                // Each case removes and re-inserts at the same index, replacing one slot while
                // keeping three entries. With request code 1, ["http__a", "http__b", ""] becomes
                // ["http__a", "local__/p.jpg", ""].
                switch (requestCode){
                    case 0:
                        imageList.remove(0);
                        String imageIndex0 = list.get(0);
                        ImageUtil.loadRoundedCornersImage(getBinding().image1, imageIndex0,
                                5, RoundedCornersTransformation.CornerType.ALL);
                        imageList.add(0,"local__" + imageIndex0);
                        break;
                    case 1:
                        imageList.remove(1);
                        String imageIndex1 = list.get(0);
                        ImageUtil.loadRoundedCornersImage(getBinding().image2, imageIndex1,
                                5, RoundedCornersTransformation.CornerType.ALL);
                        imageList.add(1,"local__" + imageIndex1);

                        break;
                    case 2:
                        imageList.remove(2);
                        String imageIndex2 = list.get(0);
                        ImageUtil.loadRoundedCornersImage(getBinding().image3, imageIndex2,
                                5, RoundedCornersTransformation.CornerType.ALL);
                        imageList.add(2,"local__" + imageIndex2);
                        break;
                        // Other request codes leave imageList untouched.
                        default:
                            break;
                }
                DLog.d(Arrays.toString(imageList.toArray()));
            }

        }
    }

    /**
     * 提交数据到服务器
     */
    private void commit(){
        // Reads the product data from the last successful search.
        DkLivePublishSearchBean.DataBean goods = goodsBean.getData();
        if(goods == null){
            DToast.toast("该商品数据有问题");
            return;
        }

       Editable editable = getBinding().etContent.getText();
       // Empty post text blocks the commit before any dialog or request.
       if(editable == null || NullUtil.isNull(editable.toString())){
           DToast.toast("文案不能为空");
           return;
       }
       String content = editable.toString();

      // The dialog is shown before the request and closed through the getDismissUpLoadDialog
      // observer or in onDestroy.
      WaitDialogV2.showSimpleWait(context,"图片上传中...");
      // Sends imageList with its http__ and local__ tags and empty slots intact, unlike previews,
      // which use the stripped copy from getImageList.
      getViewModel().commit(goods.getGoodsId(),imageList,content);  //提交分享内容
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissed here as well so the wait dialog does not outlive the activity.
        WaitDialogV2.dismiss();
    }


    /**
     * 打开图片预览
     * @param pictureList
     */
    private void previewImage(List<String> pictureList, int index){

        // An index past the list, as with an empty list before any search, opens nothing.
        if(index >= pictureList.size()){
            return;
        }

        // Opens the preview at the tapped slot with original-quality loading, a download button
        // and click or drag to close. Downloads are saved under the app's common image folder.
        ImagePreview.getInstance().setContext(context)
                .setImageList(pictureList)
                .setIndex(index)
                .setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin)
                .setShowCloseButton(false)
                .setShowDownButton(true)
                .setEnableDragClose(true)
                .setEnableClickClose(true)
                .setFolderName(FileUtil.getAppImageSaveCommonPath())
                .start();
    }
}
