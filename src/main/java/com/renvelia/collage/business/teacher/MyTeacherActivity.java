/*
 * Lists the teacher entries fetched by MyTeacherViewModel, each row showing a formatted nickname,
 * a WeChat id, a round avatar and a button that copies the WeChat id. initView builds the adapter
 * over the teachers list, and initData fires the first request. initViewObservable then pushes
 * every result from the view model's LiveData into the adapter and toggles the no-data view.
 * onClick serves both the header's back control and the no-data view, which re-runs the request,
 * so a failed or empty load can be retried without leaving the screen.
 */
package com.renvelia.collage.business.teacher;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renvelia.collage.R;
import com.renvelia.collage.base.adapter.BaseRecyclerHolder;
import com.renvelia.collage.base.adapter.CommonAdapter;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.bean.teacher.Teacher;
import com.renvelia.collage.databinding.ActivityMyTeacherBinding;
import com.renvelia.collage.util.common.BaseUtil;
import com.renvelia.collage.util.common.EmptyViewUtil;
import com.renvelia.collage.util.view.ButtonUtils;
import com.renvelia.libmvvmframe.utils.common.NullUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的老师
 *
 */
@Route(path = "/app/MyTeacher")
public class MyTeacherActivity extends BaseActivityImpl<ActivityMyTeacherBinding, MyTeacherViewModel> implements View.OnClickListener {
    /**
     * Starts empty and is the adapter's initial data, so no rows are drawn until the first result
     * arrives.
     */
    private List<Teacher.ParentBean> teachers = new ArrayList<>();
    private CommonAdapter<Teacher.ParentBean> commonAdapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_teacher;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initView() {
        super.initView();

        // This activity is the header's click listener, which is how onClick can receive
        // left_layout and finish the screen.
        getBinding().header.setData(getString(R.string.my_teacher_title),
                R.mipmap.arrow_back, "", 0, "", this);

        getBinding().lrvTeacher.getCommonRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        commonAdapter = new CommonAdapter<Teacher.ParentBean>(this, teachers, R.layout.item_my_teacher) {
            @Override
            protected void convert(BaseRecyclerHolder holder, final Teacher.ParentBean item, int position, boolean isScrolling) {
                // The nickname line is a formatted string resource with the username filled in,
                // not the raw name.
                holder.setText(R.id.tv_nick_name, getString(R.string.my_teacher_nice, item.getUsername()));
                holder.setText(R.id.tv_weixin, item.getWeixin());
                holder.setCircleImageByUrl(R.id.iv_head, item.getAvatar());
                holder.setOnClickListener(R.id.btn_copy_wechat, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // When ButtonUtils reports the tap as a fast repeat, the copy is skipped,
                        // so one quick double press copies only once.
                        if (ButtonUtils.getInstance().isFastDoubleClick(v, true)) {
                            return;
                        }
                        // Uses the item captured for this bind, so each row copies its own WeChat
                        // id.
                        BaseUtil.getInstance().copyText(item.getWeixin(), "复制成功", true);
                    }
                });
            }
        };
        getBinding().lrvTeacher.setAdapter(commonAdapter);
    }

    @Override
    public void initData() {
        super.initData();

        // Only the first load starts here; later loads come from tapping the no-data view.
        getViewModel().requestTeacherData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        getViewModel().getTeacherLiveData().observe(this, new Observer<List<Teacher.ParentBean>>() {
            @Override
            public void onChanged(@Nullable List<Teacher.ParentBean> data) {
                // Guards against an adapter not yet built; the empty-view toggling below still
                // runs either way.
                if (commonAdapter != null) {
                    commonAdapter.setData(data);
                }
                // Null and empty lists both show the no-data view, and a list hides it. This
                // activity is its click listener, so tapping it reaches onClick and requests again.
                if (NullUtil.isEmpty(data)) {
                    EmptyViewUtil.getInstance().showNoDataView(getBinding().includeLoadError, MyTeacherActivity.this);
                } else {
                    EmptyViewUtil.getInstance().dismissLoadErrorView(getBinding().includeLoadError);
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

            case R.id.include_load_error:
                // Sends the same request again; its result comes back through the observer set up
                // in initViewObservable.
                getViewModel().requestTeacherData();
                break;
        }
    }
}
