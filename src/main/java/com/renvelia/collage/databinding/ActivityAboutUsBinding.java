/*
 * Gives typed access to the views of the activity_about_us layout. The static inflate and bind
 * methods hand off to DataBindingUtil or ViewDataBinding, which create the concrete subclass and
 * pass the views it finds into the protected constructor. Each view is a public final field
 * assigned once there, so callers use fields such as tvVersion directly instead of looking views
 * up by ID.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvelia.collage.R;
import com.renvelia.collage.widget.MyHeader;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final MyHeader header;

  @NonNull
  public final ImageView imageCheck;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llDeclare;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final LinearLayout llTreaty;

  @NonNull
  public final RelativeLayout rlVersion;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvHaveNewVersion;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvVersionCheck;

  /**
   * The parameters after _localFieldCount come in alphabetical order of field name, and a subclass
   * must pass each view in that same position or it lands in the wrong field. _localFieldCount is
   * the number of observable fields the subclass tracks.
   */
  protected ActivityAboutUsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, MyHeader header, ImageView imageCheck, ImageView ivLogo,
      LinearLayout llDeclare, LinearLayout llPrivacy, LinearLayout llTreaty,
      RelativeLayout rlVersion, TextView tvAppVersion, TextView tvHaveNewVersion,
      TextView tvVersion, TextView tvVersionCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.imageCheck = imageCheck;
    this.ivLogo = ivLogo;
    this.llDeclare = llDeclare;
    this.llPrivacy = llPrivacy;
    this.llTreaty = llTreaty;
    this.rlVersion = rlVersion;
    this.tvAppVersion = tvAppVersion;
    this.tvHaveNewVersion = tvHaveNewVersion;
    this.tvVersion = tvVersion;
    this.tvVersionCheck = tvVersionCheck;
  }

  /**
   * Inflates with no parent, using the component last installed with
   * DataBindingUtil.setDefaultComponent, which is null if none was set.
   */
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null root and attachToRoot false, the inflated view is not added to any group, so the
   * caller attaches getRoot() itself.
   */
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityAboutUsBinding>inflate(inflater, R.layout.activity_about_us, null, false, bindingComponent);
  }

  /**
   * Use this form when the root element's layout params must be built for a parent; with
   * attachToRoot true the new view is also added to root.
   */
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityAboutUsBinding>inflate(inflater, R.layout.activity_about_us, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds a view tree already inflated from activity_about_us, using the default component.
   */
  public static ActivityAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this layout's ID to the library lookup and narrows the returned binding to this class.
   */
  public static ActivityAboutUsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityAboutUsBinding)bind(bindingComponent, view, R.layout.activity_about_us);
  }
}
