/*
 * Exposes the views of the activity_my_teacher layout, namely a header, a load-error view, a
 * teacher list and a text view, as public final fields. The subclass finds those views and passes
 * them to the protected constructor. The static inflate and bind overloads create or attach the
 * layout through DataBindingUtil, using the default component when none is supplied, and cast the
 * result to this type.
 */
package com.renvelia.collage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvelia.collage.R;
import com.renvelia.collage.widget.LoadRecyclerView;
import com.renvelia.collage.widget.MyHeader;

public abstract class ActivityMyTeacherBinding extends ViewDataBinding {

    @NonNull
    public final MyHeader header;

    /**
     * Typed as a plain View, so callers only get View methods unless they cast it.
     */
    @NonNull
    public final View includeLoadError;

    @NonNull
    public final LoadRecyclerView lrvTeacher;

    @NonNull
    public final TextView tvMyWechatNo;

    /**
     * Views are stored exactly as passed, with no checks, so whether each field is non-null
     * depends on the subclass finding every view.
     */
    protected ActivityMyTeacherBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , MyHeader header, View includeLoadError, LoadRecyclerView lrvTeacher, TextView tvMyWechatNo) {
        super(bindingComponent, root, localFieldCount);
        this.header = header;
        this.includeLoadError = includeLoadError;
        this.lrvTeacher = lrvTeacher;
        this.tvMyWechatNo = tvMyWechatNo;
    }


    @NonNull
    public static ActivityMyTeacherBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyTeacherBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent component) {
        // The cast holds when the library maps activity_my_teacher to this binding type, and with
        // attachToRoot false root only lends layout parameters.
        return (ActivityMyTeacherBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_my_teacher, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyTeacherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyTeacherBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent component) {
        // Inflates without a parent, so the tree is detached and gets no parent layout parameters.
        return (ActivityMyTeacherBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_my_teacher, null, false, component);
    }

    public static ActivityMyTeacherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyTeacherBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Attaches to a view already inflated from activity_my_teacher instead of creating a new
        // tree.
        return (ActivityMyTeacherBinding)bind(component, view, R.layout.activity_my_teacher);
    }
}
