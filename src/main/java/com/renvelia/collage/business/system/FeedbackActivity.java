/*
 * Collects feedback text, a contact name, a phone number and at least one photo, then submits them
 * in two stages: the photos are uploaded first, and the feedback request is sent from the upload's
 * success callback. The imgs list is shared by the photo grid adapter, checkInfo and the upload.
 * It holds the chosen paths followed by an "add_photo" marker entry. The picker result with
 * request code 2 refills that list. After the server replies, processData shows the returned msg
 * and closes the screen one second later.
 */
package com.renvelia.collage.business.system;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.renvelia.collage.R;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.callback.UploadImageCallback;
import com.renvelia.collage.base.widget.MyEditText;
import com.renvelia.collage.business.system.feedback.adapter.IssuePhotoAdapter;
import com.renvelia.collage.databinding.ActivityFeedBackBinding;
import com.renvelia.collage.util.http.OssUploadUtil;
import com.renvelia.collage.util.http.RequestPath;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

import java.util.ArrayList;

import io.reactivex.functions.Consumer;

@Route(path = "/app/FeedbackActivity")
public class FeedbackActivity extends BaseActivityImpl<ActivityFeedBackBinding, FeedbackViewModel> implements MyEditText.TextChangeListener {

    private IssuePhotoAdapter adapter;
    /**
     * Chosen image paths, followed by the "add_photo" marker; the grid adapter is built over this
     * same list object.
     */
    private final ArrayList<String> imgs = new ArrayList<>();
    /**
     * Set from the first id returned by the upload callback, then sent by handleData as the imgs
     * parameter.
     */
    private String urls = "";
    /**
     * Kept as a field so onDestroy can cancel an upload that is still running.
     */
    private OssUploadUtil ossUploadUtil;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_feed_back;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initView() {
        super.initView();
        getBinding().header.setData(getString(R.string.feed_back_title), R.mipmap.arrow_back, "", 0, "", this);

        // The counter starts at 0 characters; change() updates it as the content field is edited.
        getBinding().tvContentLimit.setText(getString(R.string.feed_back_content_length, 0));
        getBinding().etContent.setChangeListener(this);
        getBinding().tvSure.setOnClickListener(this);
        // Seeds the grid with a single add-photo slot; checkInfo treats a list holding only this
        // marker as having no photos.
        imgs.add("add_photo");
        adapter = new IssuePhotoAdapter(FeedbackActivity.this, imgs, 3);
        getBinding().gvPhoto.setAdapter(adapter);
        // Storage permissions are requested each time the view is set up; a denial only shows a
        // toast and the form stays usable.
        RxPermissions rxPermissions = new RxPermissions(context);
        rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (!permission.granted) {
                            if (permission.shouldShowRequestPermissionRationale) {
                                DToast.toast(R.string.memory_permiss);
                            } else {
                                DToast.toast(R.string.memory_permiss);
                            }
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.left_layout:
                finish();
                break;
            case R.id.tv_sure:
                String content = getBinding().etContent.getText().toString();
                String name = getBinding().etName.getText().toString();
                String phone = getBinding().etPhone.getText().toString();
                if (checkInfo(content, name, phone)) return;

                // The marker is stripped so only real paths go to the uploader and imgs.get(0) is
                // a selected photo.
                imgs.remove("add_photo");

                // On success only ids[0] is kept and the feedback request is sent; on failure a
                // toast appears and nothing is submitted.
                ossUploadUtil = new OssUploadUtil(this, imgs, new UploadImageCallback() {
                    @Override
                    public void onCallBack(String... ids) {
                        DLog.d();
                        urls = ids[0];
                        handleData(content, name, phone);
                    }

                    @Override
                    public void onFailed() {
                        DLog.d();
                        DToast.toast(getString(R.string.toast_data_error));
                    }
                });
                ossUploadUtil.ossUpload(imgs.get(0), 0);
                break;
        }
    }

    /**
     * Returns true to block submission, after a centered toast, when content, name or phone is
     * empty or no photo was chosen; e.g. content "x", name "A", phone "1", imgs ["add_photo"]
     * gives true.
     */
    private boolean checkInfo(String content, String name, String phone) {
        if (TextUtils.isEmpty(content) || (imgs.size() == 1 && "add_photo".equals(imgs.get(0))) || TextUtils.isEmpty(name) || TextUtils.isEmpty(phone)) {
            DToast.toastCenter(FeedbackActivity.this, getString(R.string.feed_content_no));
            return true;
        }
        return false;
    }

    private void handleData(String content, String name, String phone) {
        // The fields travel as GET parameters; the path string is also passed to addRequest as the
        // request tag.
        Request<String> request = NoHttp.createStringRequest(RequestPath.BASE_URL + "/system/feedback/add", RequestMethod.GET);
        request.add("content", content);
        request.add("imgs", urls);
        request.add("contactName", name);
        request.add("contactNumber", phone);
        addRequest(request, "/system/feedback/add", false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 2 is read; it carries the chosen paths under
        // "select_result".
        if (resultCode == RESULT_OK && requestCode == 2) {
            ArrayList<String> list = data.getStringArrayListExtra("select_result");
            loadAdpater(list);
        }
    }

    private void loadAdpater(ArrayList<String> paths) {
        // Removing then re-adding moves the marker to the end; e.g. [a, add_photo, b] becomes [a,
        // b, add_photo].
        paths.remove("add_photo");
        paths.add("add_photo");
        // Earlier entries are replaced rather than appended to, so the grid shows only the latest
        // selection.
        if (imgs != null && imgs.size() > 0) {
            imgs.clear();
        }
        imgs.addAll(paths);
        // A fresh adapter is set over the refilled list instead of notifying the old one.
        adapter = new IssuePhotoAdapter(FeedbackActivity.this, imgs, 3);
        getBinding().gvPhoto.setAdapter(adapter);
    }

    @Override
    public void change(TextView textView, String str) {
        getBinding().tvContentLimit.setText(getString(R.string.feed_back_content_length, str.length()));
    }

    @Override
    public void processData(String what, String result) {
        super.processData(what, result);
        // The response is read as a JSON object with a string "msg" field, which is shown as is.
        JsonObject object = new JsonParser().parse(result).getAsJsonObject();
        String msg = object.get("msg").getAsString();
        DToast.toastCenter(getActivity(), msg);
        // The one-second delay leaves the toast visible before the screen closes.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                finish();
            }
        }, 1000);
    }

    @Override
    public void error(String url, String errNo, String errMsg) {
        super.error(url, errNo, errMsg);
        DToast.toastCenter(getActivity(), errMsg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (ossUploadUtil != null) ossUploadUtil.cancelTask();
    }
}
