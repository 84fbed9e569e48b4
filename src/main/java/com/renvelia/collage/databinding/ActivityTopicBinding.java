/*
 * Holds the six views of the topic layout as public fields and provides inflate and bind to obtain
 * them. Both routes go through DataBindingUtil with activity_topic, which creates the concrete
 * subclass that finds the views and calls the protected constructor. The overloads without a
 * component fall back to the default component.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.renvelia.collage.widget.CustomWebView;
import com.renvelia.collage.widget.MyHeader;

public abstract class ActivityTopicBinding extends ViewDataBinding {

  @NonNull
  public final MyHeader header;

  /**
   * imageBg is a SubsamplingScaleImageView rather than an ImageView, so callers set its image
   * through that library's own methods.
   */
  @NonNull
  public final SubsamplingScaleImageView imageBg;

  @NonNull
  public final ImageView imagePreview;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final RelativeLayout reaPoster;

  @NonNull
  public final CustomWebView webView;

  /**
   * The fields are final and are set only here, once, after the superclass has stored the root and
   * the component.
   */
  protected ActivityTopicBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      MyHeader header, SubsamplingScaleImageView imageBg, ImageView imagePreview, ImageView ivCode,
      RelativeLayout reaPoster, CustomWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.imageBg = imageBg;
    this.imagePreview = imagePreview;
    this.ivCode = ivCode;
    this.reaPoster = reaPoster;
    this.webView = webView;
  }

  @NonNull
  public static ActivityTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot decides whether the new tree is added to root or whether root only lends layout
   * parameters.
   */
  @NonNull
  public static ActivityTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (ActivityTopicBinding)DataBindingUtil.inflate(inflater, com.renvelia.collage.R.layout.activity_topic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the result is detached and has no layout parameters from a
   * container.
   */
  @NonNull
  public static ActivityTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActivityTopicBinding)DataBindingUtil.inflate(inflater, com.renvelia.collage.R.layout.activity_topic, null, false, component);
  }

  public static ActivityTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an activity_topic tree, and the result is cast to this type.
   */
  public static ActivityTopicBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActivityTopicBinding)bind(component, view, com.renvelia.collage.R.layout.activity_topic);
  }
}
