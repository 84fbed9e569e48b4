/*
 * Exposes 37 views of the activity_profile layout as public final fields, and supplies static
 * factories that inflate the layout or attach to an existing root. Each inflate overload and each
 * bind overload resolves to a DataBindingUtil call with R.layout.activity_profile, and the
 * overloads without a component substitute the default one. The concrete binding registered for
 * this layout builds the object and passes the views to the protected constructor, which only
 * stores them.
 */
package com.renvelia.collage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvelia.collage.base.widget.InfoItemView;
import com.renvelia.collage.widget.MyHeader;

/**
 * Field types mirror the view classes in the layout, so changing a view's class in XML changes the
 * type a caller sees here.
 */
public abstract class ActivityProfileBinding extends ViewDataBinding {

    /**
     * The two ConstraintLayout fields, like every field below, are assigned once in the
     * constructor and never reassigned.
     */
    @NonNull
    public final ConstraintLayout clBankInfo;
    @NonNull
    public final ConstraintLayout clPersonCardInfo;
    @NonNull
    public final View driver1;
    @NonNull
    public final View driver2;
    @NonNull
    public final MyHeader header;
    /**
     * Six fields share the custom InfoItemView type, so the compiler cannot catch them being
     * passed in the wrong order.
     */
    @NonNull
    public final InfoItemView iivBankBranchName;
    @NonNull
    public final InfoItemView iivBankName;
    @NonNull
    public final InfoItemView iivBankNumber;
    @NonNull
    public final InfoItemView iivBankPersonName;
    @NonNull
    public final InfoItemView iivPersonCard;
    @NonNull
    public final InfoItemView iivPersonName;
    /**
     * Four ImageView fields, each non-null by annotation only; no runtime check is made here.
     */
    @NonNull
    public final ImageView imageAvatar;
    @NonNull
    public final ImageView imageHeaderBg;
    @NonNull
    public final ImageView ivCardPhoto1;
    @NonNull
    public final ImageView ivCardPhoto2;
    /**
     * Four RelativeLayout fields; the layout types are kept exact so callers can use
     * layout-specific methods without casting.
     */
    @NonNull
    public final RelativeLayout rlBankInfoColumn;
    @NonNull
    public final RelativeLayout rlInfoHead;
    @NonNull
    public final RelativeLayout rlMobile;
    @NonNull
    public final RelativeLayout rlPersonInfoColumn;
    /**
     * Thirteen consecutive TextView fields, the largest run of one type, where an ordering slip in
     * the constructor would compile unnoticed.
     */
    @NonNull
    public final TextView tvAlert;
    @NonNull
    public final TextView tvBankCardInfo;
    @NonNull
    public final TextView tvBankChange;
    @NonNull
    public final TextView tvCardPhotoTip;
    @NonNull
    public final TextView tvGoBindMobile;
    @NonNull
    public final TextView tvMcode;
    @NonNull
    public final TextView tvMobile;
    @NonNull
    public final TextView tvMobileColumn;
    @NonNull
    public final TextView tvPersonCardChange;
    @NonNull
    public final TextView tvPersonCardTip;
    @NonNull
    public final TextView tvPersonInfo;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final TextView tvWxSynch;
    /**
     * Plain View fields, including driver1 and driver2 above, are exposed only as View, so using
     * any subclass method requires a cast.
     */
    @NonNull
    public final View viewDivider;
    @NonNull
    public final View viewDivider1;
    @NonNull
    public final View viewDivider2;
    @NonNull
    public final View viewDivider3;
    @NonNull
    public final View viewTop;

    /**
     * The 37 view parameters must match the order that the concrete binding uses when passing its
     * bindings array. With runs of same-typed parameters, especially 13 TextViews, a swap compiles
     * but silently wires the wrong view to a field.
     */
    protected ActivityProfileBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                     ConstraintLayout clBankInfo, ConstraintLayout clPersonCardInfo,
                                     View driver1, View driver2, MyHeader header,
                                     InfoItemView iivBankBranchName, InfoItemView iivBankName,
                                     InfoItemView iivBankNumber, InfoItemView iivBankPersonName,
                                     InfoItemView iivPersonCard, InfoItemView iivPersonName,
                                     ImageView imageAvatar, ImageView imageHeaderBg, ImageView ivCardPhoto1,
                                     ImageView ivCardPhoto2, RelativeLayout rlBankInfoColumn,
                                     RelativeLayout rlInfoHead, RelativeLayout rlMobile,
                                     RelativeLayout rlPersonInfoColumn, TextView tvAlert,
                                     TextView tvBankCardInfo, TextView tvBankChange,
                                     TextView tvCardPhotoTip, TextView tvGoBindMobile,
                                     TextView tvMcode, TextView tvMobile, TextView tvMobileColumn,
                                     TextView tvPersonCardChange, TextView tvPersonCardTip,
                                     TextView tvPersonInfo, TextView tvUserName, TextView tvWxSynch,
                                     View viewDivider, View viewDivider1, View viewDivider2,
                                     View viewDivider3, View viewTop) {
        // Java requires the ViewDataBinding constructor to run first; localFieldCount tells it how
        // many observable fields to track.
        super(bindingComponent, root, localFieldCount);
        this.clBankInfo = clBankInfo;
        this.clPersonCardInfo = clPersonCardInfo;
        this.driver1 = driver1;
        this.driver2 = driver2;
        this.header = header;
        this.iivBankBranchName = iivBankBranchName;
        this.iivBankName = iivBankName;
        this.iivBankNumber = iivBankNumber;
        this.iivBankPersonName = iivBankPersonName;
        this.iivPersonCard = iivPersonCard;
        this.iivPersonName = iivPersonName;
        this.imageAvatar = imageAvatar;
        this.imageHeaderBg = imageHeaderBg;
        this.ivCardPhoto1 = ivCardPhoto1;
        this.ivCardPhoto2 = ivCardPhoto2;
        this.rlBankInfoColumn = rlBankInfoColumn;
        this.rlInfoHead = rlInfoHead;
        this.rlMobile = rlMobile;
        this.rlPersonInfoColumn = rlPersonInfoColumn;
        this.tvAlert = tvAlert;
        this.tvBankCardInfo = tvBankCardInfo;
        this.tvBankChange = tvBankChange;
        this.tvCardPhotoTip = tvCardPhotoTip;
        this.tvGoBindMobile = tvGoBindMobile;
        this.tvMcode = tvMcode;
        this.tvMobile = tvMobile;
        this.tvMobileColumn = tvMobileColumn;
        this.tvPersonCardChange = tvPersonCardChange;
        this.tvPersonCardTip = tvPersonCardTip;
        this.tvPersonInfo = tvPersonInfo;
        this.tvUserName = tvUserName;
        this.tvWxSynch = tvWxSynch;
        this.viewDivider = viewDivider;
        this.viewDivider1 = viewDivider1;
        this.viewDivider2 = viewDivider2;
        this.viewDivider3 = viewDivider3;
        this.viewTop = viewTop;
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot true, the inflated tree is also attached to root;
        // otherwise root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast holds only while R.layout.activity_profile is registered with DataBindingUtil
        // as a subclass of this type.
        return (ActivityProfileBinding) DataBindingUtil.<ActivityProfileBinding>inflate(inflater, com.renvelia.collage.R.layout.activity_profile, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Form for callers without a parent view, such as an Activity that then calls
        // setContentView(binding.getRoot()).
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Passes a null parent and attachToRoot false, so the returned root is detached and has no
        // parent layout params; the caller must add it to a hierarchy.
        return (ActivityProfileBinding)DataBindingUtil.<ActivityProfileBinding>inflate(inflater, com.renvelia.collage.R.layout.activity_profile, null, false, component);
    }

    public static ActivityProfileBinding bind(@NonNull View view) {
        // Attaches to an already inflated activity_profile root using the default component
        // instead of inflating a new tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as parameter.
     */
    public static ActivityProfileBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Delegates to ViewDataBinding.bind with the layout id, so the view must be the root of
        // activity_profile; the component may be null.
        return (ActivityProfileBinding)bind(component, view, com.renvelia.collage.R.layout.activity_profile);
    }
}
