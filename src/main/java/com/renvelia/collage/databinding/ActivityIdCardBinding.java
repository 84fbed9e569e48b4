/*
 * Holds final, typed references to the id card screen's views so activity code can reach them
 * without findViewById. The protected constructor takes each view in field order and stores it.
 * The static inflate and bind overloads all end in DataBindingUtil, which builds the binding for
 * R.layout.activity_id_card, and the result is cast to this type. Overloads without a component
 * parameter pass DataBindingUtil.getDefaultComponent().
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
import com.renvelia.collage.base.widget.MyEditText;
import com.renvelia.collage.widget.MyHeader;

/**
 * View references for R.layout.activity_id_card: the id card form (name, number, mobile and SMS
 * code inputs), the two photo slots and the submit and change actions. Each view field is set once
 * in the constructor.
 */
public abstract class ActivityIdCardBinding extends ViewDataBinding {

    @NonNull
    public final MyHeader header;

    @NonNull
    public final ImageView ivIdcardBackground;

    @NonNull
    public final ImageView ivIdcardFront;

    @NonNull
    public final LinearLayout llChangeOpt;

    @NonNull
    public final LinearLayout llPhoto;

    @NonNull
    public final RelativeLayout rlCode;

    @NonNull
    public final RelativeLayout rlIdCardInfo;

    @NonNull
    public final RelativeLayout rlPhotoBackground;

    @NonNull
    public final RelativeLayout rlPhotoFront;

    @NonNull
    public final TextView tvCardTip;

    @NonNull
    public final TextView tvChangeSave;

    @NonNull
    public final TextView tvGoBindMobile;

    @NonNull
    public final TextView tvIdCardAddTip;

    @NonNull
    public final TextView tvIdCardMobileColumn;

    /**
     * Typed as MyEditText rather than TextView, so callers can use the MyEditText API on it
     * without a cast.
     */
    @NonNull
    public final MyEditText tvIdCardMobileValue;

    @NonNull
    public final TextView tvIdCardNameColumn;

    /**
     * A MyEditText input, like tvIdCardMobileValue.
     */
    @NonNull
    public final MyEditText tvIdCardNameValue;

    @NonNull
    public final TextView tvIdCardNumberColumn;

    /**
     * A MyEditText input, like tvIdCardMobileValue.
     */
    @NonNull
    public final MyEditText tvIdCardNumberValue;

    @NonNull
    public final TextView tvIdCardSubmit;

    @NonNull
    public final TextView tvIdCardVcodeColumn;

    @NonNull
    public final TextView tvIdCardVcodeOperate;

    /**
     * A MyEditText input, like tvIdCardMobileValue.
     */
    @NonNull
    public final MyEditText tvIdCardVcodeValue;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTopTip;

    /**
     * A plain View; no widget-specific type is exposed for any of the vDriver fields.
     */
    @NonNull
    public final View vDriver1;

    @NonNull
    public final View vDriver2;

    @NonNull
    public final View vDriver3;

    @NonNull
    public final View vDriver4;

    /**
     * Parameters follow the field order. The subclass passes each view cast from its mapped slot,
     * so reordering here means reordering that call too.
     */
    protected ActivityIdCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MyHeader header
        , ImageView ivIdcardBackground
        , ImageView ivIdcardFront
        , LinearLayout llChangeOpt
        , LinearLayout llPhoto
        , RelativeLayout rlCode
        , RelativeLayout rlIdCardInfo
        , RelativeLayout rlPhotoBackground
        , RelativeLayout rlPhotoFront
        , TextView tvCardTip
        , TextView tvChangeSave
        , TextView tvGoBindMobile
        , TextView tvIdCardAddTip
        , TextView tvIdCardMobileColumn
        , MyEditText tvIdCardMobileValue
        , TextView tvIdCardNameColumn
        , MyEditText tvIdCardNameValue
        , TextView tvIdCardNumberColumn
        , MyEditText tvIdCardNumberValue
        , TextView tvIdCardSubmit
        , TextView tvIdCardVcodeColumn
        , TextView tvIdCardVcodeOperate
        , MyEditText tvIdCardVcodeValue
        , TextView tvTitle
        , TextView tvTopTip
        , View vDriver1
        , View vDriver2
        , View vDriver3
        , View vDriver4
    ) {
        // super must come first; _localFieldCount sizes the base class's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is final, so it can be set only here; a new view in the layout needs a field,
        // a parameter and an assignment, all in matching positions.
        this.header = header;
        this.ivIdcardBackground = ivIdcardBackground;
        this.ivIdcardFront = ivIdcardFront;
        this.llChangeOpt = llChangeOpt;
        this.llPhoto = llPhoto;
        this.rlCode = rlCode;
        this.rlIdCardInfo = rlIdCardInfo;
        this.rlPhotoBackground = rlPhotoBackground;
        this.rlPhotoFront = rlPhotoFront;
        this.tvCardTip = tvCardTip;
        this.tvChangeSave = tvChangeSave;
        this.tvGoBindMobile = tvGoBindMobile;
        this.tvIdCardAddTip = tvIdCardAddTip;
        this.tvIdCardMobileColumn = tvIdCardMobileColumn;
        this.tvIdCardMobileValue = tvIdCardMobileValue;
        this.tvIdCardNameColumn = tvIdCardNameColumn;
        this.tvIdCardNameValue = tvIdCardNameValue;
        this.tvIdCardNumberColumn = tvIdCardNumberColumn;
        this.tvIdCardNumberValue = tvIdCardNumberValue;
        this.tvIdCardSubmit = tvIdCardSubmit;
        this.tvIdCardVcodeColumn = tvIdCardVcodeColumn;
        this.tvIdCardVcodeOperate = tvIdCardVcodeOperate;
        this.tvIdCardVcodeValue = tvIdCardVcodeValue;
        this.tvTitle = tvTitle;
        this.tvTopTip = tvTopTip;
        this.vDriver1 = vDriver1;
        this.vDriver2 = vDriver2;
        this.vDriver3 = vDriver3;
        // Only references are stored here; the views themselves are left untouched.
        this.vDriver4 = vDriver4;
    }

    @NonNull
    public static ActivityIdCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever DataBindingUtil.setDefaultComponent last set, or null
        // if it was never called.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityIdCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true and a non-null root, the inflated view is added to root. The cast
        // holds because the binding built for this layout id extends this class.
        return (ActivityIdCardBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_id_card, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityIdCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload, which inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityIdCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given, so the root element's layout params are not applied and the view
        // is returned unattached.
        return (ActivityIdCardBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_id_card, null, false, component);
    }

    /**
     * Binds a view that is already inflated instead of inflating a new one.
     */
    public static ActivityIdCardBinding bind(@NonNull View view) {
        // Uses the default component, as the inflate overloads without a component do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityIdCardBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of an inflated activity_id_card layout.
        return (ActivityIdCardBinding) bind(component, view, R.layout.activity_id_card);
    }
}
