/*
 * Runs the identity verification screen, where a user enters name and ID number, verifies a phone
 * code and attaches front and back card photos. Taps go to IdCardViewModel requests, and the
 * server results come back as LiveEventBus events observed in initViewObservable. A session goes
 * code request, then a six-character code checked automatically on entry, then photo picks
 * (blocked until the code is verified), then submit. On submit, checkInfo validates the fields and
 * uploadImage sends only the sides that lack a stored URL before calling addIdentify. For an
 * existing submission the inputs start locked until the header's right button turns on change
 * mode.
 */
package com.renvelia.collage.business.idcard;

import android.Manifest;
import android.annotation.SuppressLint;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.kongzue.dialog.v3.CustomDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.renvelia.collage.R;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.callback.UploadImageCallback;
import com.renvelia.collage.base.widget.MyEditText;
import com.renvelia.collage.constant.BaseEventBus;
import com.renvelia.collage.databinding.ActivityIdCardBinding;
import com.renvelia.collage.util.common.CodeTimeCount;
import com.renvelia.collage.util.common.UserInfoUtil;
import com.renvelia.collage.util.http.OssUploadUtil;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.collage.widget.photo.PhotoPickerIntent;
import com.renvelia.collage.widget.photo.SelectModel;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.text.RegexUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;

@Route(path = "/app/IdCardActivity")
public class IdCardActivity extends BaseActivityImpl<ActivityIdCardBinding, IdCardViewModel> implements MyEditText.TextChangeListener {

    /**
     * Paths returned by the picker for the front side (request 3). The whole list is replaced in
     * onActivityResult and handed back to the picker as preselected paths.
     */
    private ArrayList<String> imgFront=new ArrayList<>();
    private ArrayList<String> imgBackground=new ArrayList<>();
    private String mobile;
    //-1:展示输入框,2:审核失败
    private int identifyState =-1;
    /**
     * Server URLs of photos already submitted, with key 1 for the front and key 2 for the back.
     * Removing a key after a new pick marks that side for upload in uploadImage.
     */
    private HashMap<Integer,String> urls=new HashMap<>();
    /**
     * Set once a code has been sent; until then change() does not auto-check typed codes.
     */
    private boolean isGetCode=false;
    /**
     * Set when the server confirms the code; both photo pickers and submit require it.
     */
    private boolean codeChecked=false;
    /**
     * Edit mode for an existing submission, turned on by the header's right button and never
     * turned off here.
     */
    private boolean changeOpen=false;
    private OssUploadUtil ossUploadUtil;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_id_card;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initView() {
        super.initView();
        // Mobile UI runs first so that the mobile value is set before any click handler reads it.
        mobileStateUI();
        identifyState();
        getBinding().tvGoBindMobile.setOnClickListener(this);
        getBinding().rlPhotoFront.setOnClickListener(this);
        getBinding().rlPhotoBackground.setOnClickListener(this);
        getBinding().tvIdCardSubmit.setOnClickListener(this);
        getBinding().tvIdCardVcodeOperate.setOnClickListener(this);
        // The code field stays disabled until a PHONE_CODE_SUCCESS event enables it.
        getBinding().tvIdCardVcodeValue.setEnabled(false);
        getBinding().tvIdCardVcodeValue.setChangeListener(this);
        getBinding().tvChangeSave.setOnClickListener(this);
        // Asks for storage read and write permissions; a denial only shows a toast and does not
        // block the screen.
        new RxPermissions(context)
                .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(permission -> {
                    if (!permission.granted) {
                        if (permission.shouldShowRequestPermissionRationale) {
                            DToast.toast(R.string.memory_permiss);
                        } else {
                            DToast.toast(R.string.memory_permiss);
                        }
                    }
                });
    }

    private void mobileStateUI(){
        // A stored mobile of "0" is treated as no bound number, and other handlers compare against
        // the same value.
        mobile= UserInfoUtil.getUserParam("user_mobile");
        if("0".equals(mobile)){
            getBinding().tvIdCardMobileValue.setVisibility(View.GONE);
            getBinding().tvGoBindMobile.setVisibility(View.VISIBLE);
            getBinding().rlCode.setVisibility(View.GONE);
        }else {
            getBinding().tvIdCardMobileValue.setVisibility(View.VISIBLE);
            getBinding().tvGoBindMobile.setVisibility(View.GONE);
            getBinding().rlCode.setVisibility(View.VISIBLE);
            getBinding().tvIdCardMobileValue.setText(UserInfoUtil.getUserParam("user_mobile"));
        }
    }

    private void identifyState(){
        // The title is the same in both branches; only the header's right-hand "change" text
        // depends on the state.
        String titleStr;
        String rightStr="";
        // A value of -1 means nothing has been submitted; any other value loads the stored
        // submission in read-only form.
        identifyState = UserInfoUtil.bindIdentifyState();
        if (identifyState == -1) {
            titleStr=getString(R.string.id_card_title);
            getBinding().tvIdCardSubmit.setVisibility(View.VISIBLE);
            getBinding().llChangeOpt.setVisibility(View.GONE);
        } else {
            //已经提交过身份信息
            urls.put(1,UserInfoUtil.getIDCardParam("identify_front_pic"));
            urls.put(2,UserInfoUtil.getIDCardParam("identify_back_pic"));
            // State 2 is a rejected review; the dialog's button asks the server to clear the
            // failed record.
            if(identifyState==2){
                showLoseDialog();
            }
            titleStr=getString(R.string.id_card_title);
            rightStr=getString(R.string.id_card_operate_change);
            getBinding().rlPhotoFront.setEnabled(false);
            getBinding().rlPhotoBackground.setEnabled(false);
            getBinding().tvIdCardVcodeOperate.setEnabled(false);
            getBinding().tvIdCardSubmit.setVisibility(View.GONE);
            getBinding().llChangeOpt.setVisibility(View.VISIBLE);
            getBinding().tvIdCardNameValue.setText(UserInfoUtil.getIDCardParam("identify_name"));
            getBinding().tvIdCardNumberValue.setText(UserInfoUtil.getIDCardParam("identify_no"));
            getBinding().tvIdCardNameValue.setEnabled(false);
            getBinding().tvIdCardNumberValue.setEnabled(false);
            ImageUtil.loadImage(UserInfoUtil.getIDCardParam("identify_front_pic"),getBinding().ivIdcardFront);
            ImageUtil.loadImage(UserInfoUtil.getIDCardParam("identify_back_pic"),getBinding().ivIdcardBackground);
        }
        getBinding().header.setData(titleStr,R.mipmap.arrow_back,"",0,rightStr,this).changeRightColor(R.color.sortTab_color);
        getBinding().tvTitle.setText(titleStr);
    }

    private void showLoseDialog(){
        // One-button dialog: the second button is hidden and the first dismisses it and calls
        // changeCheckIdentifyFail.
        CustomDialog.build(IdCardActivity.this, R.layout.dialog_bind_card_tip, new CustomDialog.OnBindView() {
            @Override
            public void onBind(final CustomDialog dialog, View v) {
                TextView tvContent = v.findViewById(R.id.tv_content);
                TextView tvFirst = v.findViewById(R.id.tv_first);
                TextView tvSecond = v.findViewById(R.id.tv_second);
                tvSecond.setVisibility(View.GONE);
                tvContent.setText(getString(R.string.id_card_check_lose_tip));
                tvFirst.setText(getString(R.string.id_check_ing_ok));
                tvFirst.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.doDismiss();
                        //失败时恢复用户角色信息
                        getViewModel().changeCheckIdentifyFail();
                    }
                });
            }
        }).show();
    }

    @Override
    public void initData() {
        super.initData();
    }

    /**
     * 注册event事件
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Refreshes the mobile display, for example after changeCheckIdentifyFail posts this tag.
        LiveEventBus.get()
                .with(BaseEventBus.Tag.UPDATE_USER_PROFILE, String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(@Nullable String s) {
                        mobileStateUI();
                    }
                });

        LiveEventBus.get()
                .with(BaseEventBus.Tag.PHONE_CHECK_CODE_SUCCESS, Boolean.class)
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(@Nullable Boolean checked) {
                        // The field is locked after a successful check, so the confirmed code
                        // cannot be edited before submit.
                        codeChecked=true;
                        getBinding().tvIdCardVcodeValue.setEnabled(false);
                    }
                });

        LiveEventBus.get()
                .with(BaseEventBus.Tag.IDENTIFY_BIND_SUCCESS, Boolean.class)
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(@Nullable Boolean success) {
                        // Closes the screen once addIdentify succeeds.
                        finish();
                    }
                });

        LiveEventBus.get().with(BaseEventBus.Tag.PHONE_CODE_SUCCESS, Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean success) {
                // Each successful send creates a new Timer and a new CodeTimeCount, scheduled
                // right away and then every 1000 ms, which drives the countdown on the send
                // button.
                Timer timer = new Timer();
                CodeTimeCount mTime = new CodeTimeCount(context, getBinding().tvIdCardVcodeOperate);
                isGetCode=true;
                getBinding().tvIdCardVcodeValue.setEnabled(true);
                timer.schedule(mTime, 0, 1000);// 一秒执行一次
            }
        });

    }

    /**
     * Nothing is written to the bundle because super is not called, so picked paths and flags are
     * not restored if the activity is recreated.
     */
    @Override
    @SuppressLint("MissingSuperCall")
    protected void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.left_layout:
                finish();
                break;
            case R.id.right_layout:
                // Unlocks the locked inputs only once and puts the cursor at the end of the name
                // so it can be edited.
                if(!changeOpen){
                    changeOpen=true;
                    getBinding().rlPhotoFront.setEnabled(true);
                    getBinding().rlPhotoBackground.setEnabled(true);
                    getBinding().tvIdCardVcodeOperate.setEnabled(true);
                    getBinding().tvIdCardNameValue.setEnabled(true);
                    getBinding().tvIdCardNumberValue.setEnabled(true);
                    getBinding().tvIdCardNameValue.requestFocus();
                    getBinding().tvIdCardNameValue.setSelection(getBinding().tvIdCardNameValue.getText().toString().length());
                }
                break;
            case R.id.rl_photo_background:
                // 认证中,已通过 则不允许进入选择器
                if(identifyState>0&&!changeOpen){
                    return;
                }
                if("0".equals(mobile)){
                    DToast.toast(getString(R.string.id_card_no_bind_mobile));
                    return;
                }
                if(!codeChecked){
                    DToast.toast(getString(R.string.id_card_no_check_mobile));
                    return;
                }
                // Request code 4 marks the back side in onActivityResult, and the single-selection
                // cap is 1.
                PhotoPickerIntent intent1 = new PhotoPickerIntent(context);
                intent1.setSelectModel(SelectModel.SINGLE);
                intent1.setShowCarema(true);
                intent1.setMaxTotal(1);
                intent1.setSelectedPaths(imgBackground);
                ((BaseActivityImpl) context).startActivityForResult(intent1, 4);
                break;
            case R.id.rl_photo_front:
                // 认证中,已通过 则不允许进入选择器
                if(identifyState>0&&!changeOpen){
                    return;
                }
                if("0".equals(mobile)){
                    DToast.toast(getString(R.string.id_card_no_bind_mobile));
                    return;
                }
                if(!codeChecked){
                    DToast.toast(getString(R.string.id_card_no_check_mobile));
                    return;
                }
                // Request code 3 marks the front side in onActivityResult.
                PhotoPickerIntent intent2 = new PhotoPickerIntent(context);
                intent2.setSelectModel(SelectModel.SINGLE);
                intent2.setShowCarema(true);
                intent2.setMaxTotal(1);
                intent2.setSelectedPaths(imgFront);
                ((BaseActivityImpl) context).startActivityForResult(intent2, 3);
                break;
            case R.id.tv_change_save:
                // The save button does nothing until change mode is on.
                if(changeOpen){
                    checkInfo();
                }
                break;
            case R.id.tv_go_bind_mobile:
                // Opens phone binding with this screen's route path.
                RouterUtil.getInstance().toBindPhone("/app/IdCardActivity",false);
                break;
            case R.id.tv_id_card_submit:
                checkInfo();
                break;
            case R.id.tv_id_card_vcode_operate:
                if("0".equals(mobile)){
                    DToast.toast(getString(R.string.id_card_no_bind_mobile));
                    return;
                }
                // 认证中,已通过 则不允许获取验证码
                if(identifyState>0&&!changeOpen){
                    return;
                }
                getViewModel().getCode(mobile);
                break;
            default:
                break;
        }
    }

    /**
     * Stops at the first failing check with its own toast, in this order: name, Chinese
     * characters, 18-digit ID, mobile format, code.
     */
    private void checkInfo(){
        String name=getBinding().tvIdCardNameValue.getText().toString();
        String number=getBinding().tvIdCardNumberValue.getText().toString();
        String mobileValue=getBinding().tvIdCardMobileValue.getText().toString();
        String code=getBinding().tvIdCardVcodeValue.getText().toString();
        if(NullUtil.isNull(name)){
            DToast.toast(getString(R.string.id_card_name_err));
            return;
        }
        if(!RegexUtils.isZh(name)){
            DToast.toast(getString(R.string.id_card_name_char_err));
            return;
        }
        if(!RegexUtils.isIDCard18(number)){
            DToast.toast(getString(R.string.id_card_number_err));
            return;
        }
        if(!RegexUtils.isMobileSimple(mobileValue)){
            DToast.toast(getString(R.string.id_card_mobile_err));
            return;
        }
        // The code must be exactly six characters and must already be confirmed by the server.
        if(NullUtil.isNull(code)||code.length()!=6||!codeChecked){
            DToast.toast(getString(R.string.id_card_code_err));
            return;
        }
        uploadImage(name,number,mobileValue,code);
    }

    /**
     * Builds parallel lists of local paths and upload names with the front side always first, then
     * either uploads them or, if the lists are empty, submits the stored URLs directly.
     */
    private void uploadImage(String name,String number,String mobileValue,String code){
            ArrayList<String> uploadImgs=new ArrayList<>();
            ArrayList<String> uploadImgsName=new ArrayList<>();
            // Both sides share one millisecond timestamp, so a pair uploaded together gets
            // matching names.
            long time=System.currentTimeMillis();
            //有正反面都传
            if(identifyState<0) {
                if(imgFront==null||NullUtil.isEmpty(imgFront)){
                    DToast.toast(R.string.id_card_front_no_data);
                    return;
                }
                if(imgBackground==null||NullUtil.isEmpty(imgBackground)){
                    DToast.toast(R.string.id_card_background_no_data);
                    return;
                }
                uploadImgs.addAll(imgFront);
                uploadImgs.addAll(imgBackground);
                // Names follow name_number_side_time, where 正 is front and 反 is back.
                uploadImgsName.add(name+"_"+number+"_"+"正"+"_"+time);
                uploadImgsName.add(name+"_"+number+"_"+"反"+"_"+time);
            }else {
                //正面没有值
                if(!urls.containsKey(1)){
                    if(imgFront==null||NullUtil.isEmpty(imgFront)){
                        DToast.toast(R.string.id_card_front_no_data);
                        return;
                    }
                    uploadImgs.addAll(imgFront);
                    uploadImgsName.add(name+"_"+number+"_"+"正"+"_"+time);
                }
                //反面没有值
                if(!urls.containsKey(2)){
                    if(imgBackground==null||NullUtil.isEmpty(imgBackground)){
                        DToast.toast(R.string.id_card_background_no_data);
                        return;
                    }
                    uploadImgs.addAll(imgBackground);
                    uploadImgsName.add(name+"_"+number+"_"+"反"+"_"+time);
                }
            }
            if(!NullUtil.isEmpty(uploadImgs)){
                // Uploads to the "app/identify/" folder, and the callback receives the result
                // paths in s[0].
                ossUploadUtil=new OssUploadUtil("YOUR_OSS_ACCESS_KEY_ID","YOUR_OSS_ACCESS_KEY_SECRET","juduojp", "app/identify/", this, uploadImgs, uploadImgsName, new UploadImageCallback() {
                    @Override
                    public void onCallBack(String... s) {
                        //证件认证图片上传成功后返回路径
                        DLog.d();
                        try {
                            String urlFront="";
                            String urlBackground="";
                            String imagePath=s[0];
                            // When both sides were uploaded, s[0] must hold two comma-separated
                            // paths in front,back order. For example, "f.jpg,b.jpg" gives front
                            // f.jpg and back b.jpg; any other count shows the no-picture toast.
                            if(!urls.containsKey(1)&&!urls.containsKey(2)){
                                String[]imgUrlsArray=imagePath.split(",");
                                if(imgUrlsArray==null||imgUrlsArray.length!=2){
                                    DToast.toast(getString(R.string.id_card_no_pic));
                                    return;
                                }
                                urlBackground=imgUrlsArray[1];
                                urlFront=imgUrlsArray[0];
                            }else if(!urls.containsKey(1)){
                                // 反面有正面没有
                                if(NullUtil.isNull(imagePath)){
                                    DToast.toast(getString(R.string.id_card_no_pic));
                                    return;
                                }
                                urlFront=imagePath;
                                urlBackground=urls.get(2);
                            }else if(!urls.containsKey(2)){
                                // 正面 无反面
                                if(NullUtil.isNull(imagePath)){
                                    DToast.toast(getString(R.string.id_card_no_pic));
                                    return;
                                }
                                urlFront=urls.get(1);
                                urlBackground=imagePath;
                            }
                           getViewModel().addIdentify(name,number,mobileValue,code,urlFront,urlBackground);
                        }catch (Exception e){
                            DLog.d(e.getMessage());
                        }
                    }

                    @Override
                    public void onFailed() {
                        DLog.d();
                        DToast.toast(getString(R.string.id_card_no_pic));
                    }
                });
                // Starts the upload with the first path and index 0; the results come back through
                // the callback above.
                ossUploadUtil.ossUpload(uploadImgs.get(0),0);
            }else{
                // Neither side changed, so the existing server URLs are resubmitted without
                // uploading.
                getViewModel().addIdentify(name,number,mobileValue,code,urls.get(1),urls.get(2));
            }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //结果回调
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 3://正面
                    // The picker result may be null or empty; the key is removed anyway, so
                    // submitting then stops at the missing-front toast.
                    imgFront = data.getStringArrayListExtra("select_result");
                    if (imgFront != null && !NullUtil.isEmpty(imgFront)) {
                        ImageUtil.loadRoundImage(this,imgFront.get(0),getBinding().ivIdcardFront);
                    }
                    urls.remove(1);
                    break;
                case 4://反面
                    imgBackground = data.getStringArrayListExtra("select_result");
                    if (imgBackground != null && !NullUtil.isEmpty(imgBackground)) {
                        ImageUtil.loadRoundImage(this,imgBackground.get(0),getBinding().ivIdcardBackground);
                    }
                    // Dropping key 2 forces the new back image to be uploaded on the next submit.
                    urls.remove(2);
                    break;
                    default:
                        break;
            }
        }
    }

    @Override
    public void change(TextView textView, String s) {
        // Fires only for the code field, after a code was sent, on exactly six characters. Every
        // edit that reaches six characters sends another check.
        if(textView.getId()==R.id.tv_id_card_vcode_value&&isGetCode&&s!=null&&s.length()==6){
            getViewModel().checkCode(mobile,s);
        }
    }
}
