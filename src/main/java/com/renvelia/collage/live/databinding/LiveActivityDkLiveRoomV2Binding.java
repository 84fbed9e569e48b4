/*
 * Gives typed, final access to fifteen views of the live_activity_dk_live_room_v2 layout: a
 * BarrageView, a RecyclerView, a SwipeRefreshLayout, a ProgressWheel, four LinearLayouts, a
 * RelativeLayout, an ImageView and five TextViews. Static inflate and bind methods reach
 * DataBindingUtil with that layout id. The subclass then finds the views and feeds them to the
 * protected constructor. After that, the fields are fixed references that callers use to drive the
 * screen directly, since no variables are bound.
 */
package com.renvelia.collage.live.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.orient.tea.barragephoto.ui.BarrageView;
import com.renvelia.collage.live.R;
import com.renvelia.collage.widget.ProgressWheel;

public abstract class LiveActivityDkLiveRoomV2Binding extends ViewDataBinding {
  /**
   * Each field is assigned once in the constructor. tvBack is typed ImageView, so TextView setters
   * do not apply to it.
   */
  @NonNull
  public final BarrageView barrageRocket;

  @NonNull
  public final LinearLayout llBottomNew;

  @NonNull
  public final LinearLayout llLeftMsgContainer;

  @NonNull
  public final LinearLayout llRightBtnContainer;

  @NonNull
  public final LinearLayout llTopOld;

  @NonNull
  public final ProgressWheel progressCenter;

  @NonNull
  public final RelativeLayout rlHeaderContainer;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final TextView tvRightBtnCollect;

  @NonNull
  public final TextView tvRightBtnList;

  @NonNull
  public final TextView tvRightBtnPlay;

  @NonNull
  public final TextView tvRightBtnShare;

  @NonNull
  public final TextView tvRightVisible;

  /**
   * The argument order must match the subclass call. Five parameters are TextViews and four are
   * LinearLayouts, so a swap within one type would still compile but bind the wrong view.
   * localFieldCount sizes the parent's table of observed fields.
   */
  protected LiveActivityDkLiveRoomV2Binding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, BarrageView barrageRocket, LinearLayout llBottomNew,
      LinearLayout llLeftMsgContainer, LinearLayout llRightBtnContainer, LinearLayout llTopOld,
      ProgressWheel progressCenter, RelativeLayout rlHeaderContainer, RecyclerView rv,
      SwipeRefreshLayout swipeRefresh, ImageView tvBack, TextView tvRightBtnCollect,
      TextView tvRightBtnList, TextView tvRightBtnPlay, TextView tvRightBtnShare,
      TextView tvRightVisible) {
    super(bindingComponent, root, localFieldCount);
    this.barrageRocket = barrageRocket;
    this.llBottomNew = llBottomNew;
    this.llLeftMsgContainer = llLeftMsgContainer;
    this.llRightBtnContainer = llRightBtnContainer;
    this.llTopOld = llTopOld;
    this.progressCenter = progressCenter;
    this.rlHeaderContainer = rlHeaderContainer;
    this.rv = rv;
    this.swipeRefresh = swipeRefresh;
    this.tvBack = tvBack;
    this.tvRightBtnCollect = tvRightBtnCollect;
    this.tvRightBtnList = tvRightBtnList;
    this.tvRightBtnPlay = tvRightBtnPlay;
    this.tvRightBtnShare = tvRightBtnShare;
    this.tvRightVisible = tvRightVisible;
  }

  /**
   * Uses the default DataBindingComponent, which is null unless one was installed through
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static LiveActivityDkLiveRoomV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters for the new tree, and when attachToRoot is true it also
   * becomes the tree's parent.
   */
  @NonNull
  public static LiveActivityDkLiveRoomV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (LiveActivityDkLiveRoomV2Binding)DataBindingUtil.inflate(inflater, R.layout.live_activity_dk_live_room_v2, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates detached and with no parent, so the root view gets no container layout parameters.
   */
  @NonNull
  public static LiveActivityDkLiveRoomV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form with a null parent and attachToRoot false, with a
   * caller-chosen component.
   */
  @NonNull
  public static LiveActivityDkLiveRoomV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (LiveActivityDkLiveRoomV2Binding)DataBindingUtil.inflate(inflater, R.layout.live_activity_dk_live_room_v2, null, false, bindingComponent);
  }

  /**
   * Builds the binding over an existing view of this layout rather than inflating a new one.
   */
  public static LiveActivityDkLiveRoomV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells the library which binding to build, and the cast expects that binding to
   * be this type.
   */
  public static LiveActivityDkLiveRoomV2Binding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (LiveActivityDkLiveRoomV2Binding)bind(bindingComponent, view, R.layout.live_activity_dk_live_room_v2);
  }
}
