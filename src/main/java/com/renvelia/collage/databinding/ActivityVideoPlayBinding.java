/*
 * Gives the video screen typed access to its header and its MultipleVideoView player, both taken
 * from activity_video_play. A binding is made either by inflating that layout or by wrapping an
 * existing root view of it. The inflate and bind overloads add a missing parent or component, then
 * call DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.activity_video_play and cast
 * the result to this abstract type.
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
import com.renvelia.collage.base.widget.MultipleVideoView;

import com.renvelia.collage.R;
import com.renvelia.collage.widget.MyHeader;

/**
 * Views of activity_video_play: the player and the header over it.
 */
public abstract class ActivityVideoPlayBinding extends ViewDataBinding {

    @NonNull
    public final MyHeader header;

    @NonNull
    public final MultipleVideoView video;

    /**
     * Receives the header and player already found by the subclass and keeps them in final fields.
     * _localFieldCount sizes the base class's table of observed fields.
     */
    protected ActivityVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MyHeader header
        , MultipleVideoView video
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.video = video;
    }

    @NonNull
    public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A true attachToRoot adds the views to root, while getRoot() keeps returning the layout's top
     * view. A false one only borrows root's layout params.
     */
    @NonNull
    public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ActivityVideoPlayBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_video_play, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given, so the root element's layout params are not applied and the view
        // is returned unattached.
        return (ActivityVideoPlayBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_video_play, null, false, component);
    }

    /**
     * Uses the default component, null unless one was registered with
     * DataBindingUtil.setDefaultComponent.
     */
    public static ActivityVideoPlayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityVideoPlayBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of an inflated activity_video_play layout.
        return (ActivityVideoPlayBinding) bind(component, view, R.layout.activity_video_play);
    }
}
