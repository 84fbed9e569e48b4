/*
 * Fetches the teacher list from the /user/team/parent endpoint and publishes it through the one
 * LiveData that MyTeacherActivity observes. Each of the three callbacks posts a value: the parsed
 * parent list on success, or null for a body without that list, an error or a failure.
 */
package com.renvelia.collage.business.teacher;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.renvelia.collage.base.base.BaseViewModelImpl;
import com.renvelia.collage.base.bean.teacher.Teacher;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.util.http.RequestPath;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.List;

public class MyTeacherViewModel extends BaseViewModelImpl {
    /**
     * Written with postValue, which may be called from any thread; if several posts arrive before
     * the main thread runs, observers see only the latest.
     */
    private MutableLiveData<List<Teacher.ParentBean>> teacherLiveData = new MutableLiveData<>();

    public MyTeacherViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<List<Teacher.ParentBean>> getTeacherLiveData() {
        return teacherLiveData;
    }

    public void requestTeacherData() {
        // 创建请求对象
        Request<String> teacherRequest = NoHttp.createStringRequest(RequestPath.BASE_URL.concat("/user/team/parent"), RequestMethod.GET);

        AppApi.getInstance().addRequest(this.getApplication(), teacherRequest, "/user/team/parent", new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String response) {
                // Gson returns null for an empty body, which the null chain below catches along
                // with a missing data or parent field.
                Teacher teacher = MyGson.getInstance().getGson().fromJson(response, Teacher.class);

                if (teacher != null && teacher.getData() != null && teacher.getData().getParent() != null) {
                    teacherLiveData.postValue(teacher.getData().getParent());
                } else {
                    // Null here reaches the activity's observer and shows its no-data view, the
                    // same as a failed request.
                    teacherLiveData.postValue(null);
                }
            }

            @Override
            public void onError(String what, String response) {
                // Posting null first switches the activity to its no-data view; the toast then
                // shows the text the server sent back.
                teacherLiveData.postValue(null);
                DToast.toast(response);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                // Unlike onError, no toast is shown here, only the no-data view.
                teacherLiveData.postValue(null);
            }
        }, false);
    }
}
