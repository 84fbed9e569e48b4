/*
 * Typed access to the three views of activity_advert: a GifImageView, a RelativeLayout and a
 * TextView. The static inflate and bind methods route through the data binding library with this
 * layout ID, and the concrete subclass the library creates fills these final fields through the
 * protected constructor.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvelia.collage.R;

import pl.droidsonroids.gif.GifImageView;

public abstract class ActivityAdvertBinding extends ViewDataBinding {
  /**
   * GifImageView comes from the android-gif-drawable library and can show animated GIFs as well as
   * ordinary images.
   */
  @NonNull
  public final GifImageView ivAdvert;

  @NonNull
  public final RelativeLayout reaNext;

  @NonNull
  public final TextView tvNext;

  /**
   * The three views follow _localFieldCount in alphabetical order of name: ivAdvert, reaNext,
   * tvNext.
   */
  protected ActivityAdvertBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, GifImageView ivAdvert, RelativeLayout reaNext, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdvert = ivAdvert;
    this.reaNext = reaNext;
    this.tvNext = tvNext;
  }

  @NonNull
  public static ActivityAdvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the inflated root stays detached.
   */
  @NonNull
  public static ActivityAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityAdvertBinding>inflate(inflater, R.layout.activity_advert, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The form the shorter overloads end in; an explicit bindingComponent takes the place of the
   * default one.
   */
  @NonNull
  public static ActivityAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityAdvertBinding>inflate(inflater, R.layout.activity_advert, root, attachToRoot, bindingComponent);
  }

  public static ActivityAdvertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an activity_advert tree that is already inflated and narrows the result to this type.
   */
  public static ActivityAdvertBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityAdvertBinding)bind(bindingComponent, view, R.layout.activity_advert);
  }
}
