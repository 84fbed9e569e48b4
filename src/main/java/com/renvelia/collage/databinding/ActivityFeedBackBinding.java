/*
 * Gives callers the seven views of the feedback layout as typed final fields, so they never look
 * views up by id. Every static factory ends in DataBindingUtil, which builds the concrete subclass
 * for R.layout.activity_feed_back and hands the views it found to the protected constructor. The
 * shorter overloads only fill in the default binding component, or no parent at all. The fields
 * are final and set once in the constructor, so each reference stays the same for as long as the
 * binding lives.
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
import android.widget.EditText;
import android.widget.TextView;

import com.renvelia.collage.R;
import com.renvelia.collage.base.widget.MyEditText;
import com.renvelia.collage.widget.MyGridView;
import com.renvelia.collage.widget.MyHeader;

/**
 * Views of activity_feed_back: the feedback text with its length counter, the photo grid and the
 * contact fields.
 */
public abstract class ActivityFeedBackBinding extends ViewDataBinding {

    /**
     * Typed as the app's MyEditText, unlike the two contact fields below, which are plain platform
     * EditTexts.
     */
    @NonNull
    public final MyEditText etContent;

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final MyGridView gvPhoto;

    @NonNull
    public final MyHeader header;

    @NonNull
    public final TextView tvContentLimit;

    @NonNull
    public final TextView tvSure;

    /**
     * Only a subclass calls this. _localFieldCount is the number of observable slots the
     * ViewDataBinding base tracks, and the views arrive already found in the inflated tree, in the
     * order listed here.
     */
    protected ActivityFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MyEditText etContent
        , EditText etName
        , EditText etPhone
        , MyGridView gvPhoto
        , MyHeader header
        , TextView tvContentLimit
        , TextView tvSure
    ) {
        // The base is set up first, with _root as the view this binding belongs to, before any
        // field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.etName = etName;
        this.etPhone = etPhone;
        this.gvPhoto = gvPhoto;
        this.header = header;
        this.tvContentLimit = tvContentLimit;
        this.tvSure = tvSure;
    }

    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever was last set with DataBindingUtil.setDefaultComponent,
        // and it may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With a non-null root and attachToRoot false, the root's layout params are applied but
        // the view is not added. The cast holds because the library maps this layout id to a
        // subclass of this type.
        return (ActivityFeedBackBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_feed_back, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given, so the root element's layout params are not applied and the view
        // is returned unattached.
        return (ActivityFeedBackBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_feed_back, null, false, component);
    }

    public static ActivityFeedBackBinding bind(@NonNull View view) {
        // Turns an already inflated view into its binding instead of inflating a new one, using
        // the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFeedBackBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of an inflated activity_feed_back layout.
        return (ActivityFeedBackBinding) bind(component, view, R.layout.activity_feed_back);
    }
}
