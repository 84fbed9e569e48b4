/*
 * Gives typed access to the views of activity_discover_video, with the bottom goods bar held as a
 * nested binding that rebinds together with this one. The constructor stores the header, the video
 * container and the video view, and registers goods as a child. The factory overloads inflate the
 * layout or bind an existing tree; those without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that name
 * R.layout.activity_discover_video.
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
import android.widget.RelativeLayout;

import com.renvelia.collage.R;
import com.renvelia.collage.widget.MyHeader;

/**
 * Views of activity_discover_video. goods is the binding of the included layout_bottom_goods.
 */
public abstract class ActivityDiscoverVideoBinding extends ViewDataBinding {

    /**
     * A child binding, so the bar's own views sit one level down, inside goods.
     */
    @NonNull
    public final LayoutBottomGoodsBinding goods;

    @NonNull
    public final MyHeader header;

    /**
     * The layout that contains the video view, kept as its own field so that it can be reached
     * without going through video.
     */
    @NonNull
    public final RelativeLayout reaVideo;

    @NonNull
    public final MultipleVideoView video;

    /**
     * Views come in field order, goods first because it is registered as a child right after it is
     * stored.
     */
    protected ActivityDiscoverVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutBottomGoodsBinding goods
        , MyHeader header
        , RelativeLayout reaVideo
        , MultipleVideoView video
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Stored before setContainedBinding, which reads this field; if the order were swapped, no
        // child would be registered.
        this.goods = goods;
        // The included layout is a child binding: its rebinds run through this one.
        setContainedBinding(this.goods);
        this.header = header;
        this.reaVideo = reaVideo;
        this.video = video;
    }

    @NonNull
    public static ActivityDiscoverVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDiscoverVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With a non-null root and attachToRoot true, the tree is attached to root at once;
        // otherwise it comes back detached.
        return (ActivityDiscoverVideoBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_discover_video, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDiscoverVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDiscoverVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given, so the root element's layout params are not applied and the view
        // is returned unattached.
        return (ActivityDiscoverVideoBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_discover_video, null, false, component);
    }

    /**
     * Uses the default component, null unless the app set one, and reuses views that are already
     * on screen.
     */
    public static ActivityDiscoverVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDiscoverVideoBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of an inflated activity_discover_video layout.
        return (ActivityDiscoverVideoBinding) bind(component, view, R.layout.activity_discover_video);
    }
}
