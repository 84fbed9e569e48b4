/*
 * Holds typed references to the views of the activity_active_info layout, among them a LineChart,
 * a MyRecycleView and a MyHeader. The static inflate overloads go through DataBindingUtil.inflate
 * with this layout ID, and the bind overloads go through ViewDataBinding.bind. Either way the
 * library builds the concrete subclass, whose constructor passes each view it finds into the
 * protected constructor here. The fields are final and set once, so a binding always refers to the
 * views of the one tree it was made for.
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
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.renvelia.collage.R;
import com.renvelia.collage.base.widget.MyRecycleView;
import com.renvelia.collage.widget.MyHeader;

public abstract class ActivityActiveInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView activeHeader;

  @NonNull
  public final TextView chartHeader;

  /**
   * dividerView and dividerView2 are typed as plain View, so only View methods are reachable
   * through them without a cast.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final View dividerView2;

  @NonNull
  public final MyHeader header;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivLevel;

  /**
   * A LineChart from the MPAndroidChart library; this class assigns it no data, so filling the
   * chart is left to the caller.
   */
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final MyRecycleView listActive;

  @NonNull
  public final TextView ruleHeader;

  @NonNull
  public final TextView titleActive;

  @NonNull
  public final TextView tvActive;

  @NonNull
  public final TextView tvActiveRank;

  @NonNull
  public final TextView tvRule;

  /**
   * Fourteen views follow _localFieldCount in alphabetical order of field name. A subclass that
   * passes them in another order puts views in the wrong fields, and where neighbours share a type
   * no cast catches the mistake.
   */
  protected ActivityActiveInfoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView activeHeader, TextView chartHeader, View dividerView,
      View dividerView2, MyHeader header, ImageView ivBanner, ImageView ivLevel,
      LineChart lineChart, MyRecycleView listActive, TextView ruleHeader, TextView titleActive,
      TextView tvActive, TextView tvActiveRank, TextView tvRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeHeader = activeHeader;
    this.chartHeader = chartHeader;
    this.dividerView = dividerView;
    this.dividerView2 = dividerView2;
    this.header = header;
    this.ivBanner = ivBanner;
    this.ivLevel = ivLevel;
    this.lineChart = lineChart;
    this.listActive = listActive;
    this.ruleHeader = ruleHeader;
    this.titleActive = titleActive;
    this.tvActive = tvActive;
    this.tvActiveRank = tvActiveRank;
    this.tvRule = tvRule;
  }

  /**
   * Shorthand that supplies DataBindingUtil's default component, which may be null if none was
   * set.
   */
  @NonNull
  public static ActivityActiveInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates activity_active_info with no parent and attachToRoot false, so the returned root is
   * not added to any view group.
   */
  @NonNull
  public static ActivityActiveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityActiveInfoBinding>inflate(inflater, R.layout.activity_active_info, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityActiveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root, the root element's layout params are built for that parent; attachToRoot
   * true also adds the view to it.
   */
  @NonNull
  public static ActivityActiveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityActiveInfoBinding>inflate(inflater, R.layout.activity_active_info, root, attachToRoot, bindingComponent);
  }

  public static ActivityActiveInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing tree of this layout; the cast assumes the view really came from
   * activity_active_info.
   */
  public static ActivityActiveInfoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityActiveInfoBinding)bind(bindingComponent, view, R.layout.activity_active_info);
  }
}
