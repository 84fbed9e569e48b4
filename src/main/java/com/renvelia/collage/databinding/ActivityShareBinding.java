/*
 * Holds typed references to the views of activity_share and offers inflate and bind entry points
 * that return them. Every inflate overload ends in DataBindingUtil.inflate with the same layout
 * id. Those without a component fall back to DataBindingUtil's default, and the two-argument form
 * inflates with no parent and no attach. The protected constructor takes the 40 views in field
 * order and assigns each to its final field, so whoever calls it must pass every view cast to the
 * declared type. The class stores the views only; it sets no text, images, visibility or
 * listeners.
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
import com.renvelia.collage.base.widget.ShareMoneyPosterTextView;
import com.renvelia.collage.widget.MyHeader;
import com.renvelia.collage.widget.ShareInviteCover;

/**
 * View references for R.layout.activity_share: the invite code, the share actions, the poster
 * cover flow, the hidden poster used for saving, and the earnings figures shown on the money
 * poster.
 */
public abstract class ActivityShareBinding extends ViewDataBinding {

    @NonNull
    public final MyHeader header;

    @NonNull
    public final ImageView imageBg;

    /**
     * imagePosterCodeInvisible, rlPosterBgInvisible and tvUserMcodeInvisible share the Invisible
     * suffix; this class sets no visibility on them.
     */
    @NonNull
    public final ImageView imagePosterCodeInvisible;

    @NonNull
    public final ImageView ivCode;

    @NonNull
    public final ImageView ivPreview;

    @NonNull
    public final ImageView ivUser;

    @NonNull
    public final LinearLayout linerAmount;

    @NonNull
    public final LinearLayout linerProfit;

    @NonNull
    public final LinearLayout llCopyMcodeContainer;

    /**
     * llLastSubsidy and llMonthSubsidy match tvLastSubsidy and tvMonthSubsidy by name only;
     * nothing here links the containers to the text views.
     */
    @NonNull
    public final LinearLayout llLastSubsidy;

    @NonNull
    public final LinearLayout llMonthSubsidy;

    /**
     * The four llShare fields are plain LinearLayouts; any click handling is set by whoever holds
     * the binding.
     */
    @NonNull
    public final LinearLayout llShareCopyLink;

    @NonNull
    public final LinearLayout llShareSaveMoneyPic;

    @NonNull
    public final LinearLayout llShareSaveQrCode;

    @NonNull
    public final LinearLayout llShareSaveQrPic;

    /**
     * Only the reference to this cover widget is kept; its content is supplied by other code.
     */
    @NonNull
    public final ShareInviteCover posterCover;

    @NonNull
    public final RelativeLayout reaBaseInfo;

    @NonNull
    public final RelativeLayout rlExclusive;

    @NonNull
    public final RelativeLayout rlPosterBgInvisible;

    @NonNull
    public final RelativeLayout rlPreview;

    /**
     * Declared as a LinearLayout, unlike the other rl-prefixed fields, which are RelativeLayouts.
     */
    @NonNull
    public final LinearLayout rlSelect;

    @NonNull
    public final TextView tvDkId;

    @NonNull
    public final TextView tvHeaderHint;

    @NonNull
    public final TextView tvInviteCode;

    /**
     * Twelve fields use ShareMoneyPosterTextView: order and profit pairs for LWeek, TWeek, Today
     * and Yes, plus bonus and subsidy for Last and Month. The other text fields are plain
     * TextViews.
     */
    @NonNull
    public final ShareMoneyPosterTextView tvLWeekOrder;

    @NonNull
    public final ShareMoneyPosterTextView tvLWeekProfit;

    @NonNull
    public final ShareMoneyPosterTextView tvLastBonus;

    @NonNull
    public final ShareMoneyPosterTextView tvLastSubsidy;

    @NonNull
    public final ShareMoneyPosterTextView tvMonthBonus;

    @NonNull
    public final ShareMoneyPosterTextView tvMonthSubsidy;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvProfit;

    @NonNull
    public final ShareMoneyPosterTextView tvTWeekOrder;

    @NonNull
    public final ShareMoneyPosterTextView tvTWeekProfit;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final ShareMoneyPosterTextView tvTodayOrder;

    @NonNull
    public final ShareMoneyPosterTextView tvTodayProfit;

    @NonNull
    public final TextView tvUserMcodeInvisible;

    @NonNull
    public final ShareMoneyPosterTextView tvYesOrder;

    @NonNull
    public final ShareMoneyPosterTextView tvYesProfit;

    /**
     * Parameters follow the field order. The subclass passes each view cast from its mapped slot,
     * so reordering here means reordering that call too.
     */
    protected ActivityShareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MyHeader header
        , ImageView imageBg
        , ImageView imagePosterCodeInvisible
        , ImageView ivCode
        , ImageView ivPreview
        , ImageView ivUser
        , LinearLayout linerAmount
        , LinearLayout linerProfit
        , LinearLayout llCopyMcodeContainer
        , LinearLayout llLastSubsidy
        , LinearLayout llMonthSubsidy
        , LinearLayout llShareCopyLink
        , LinearLayout llShareSaveMoneyPic
        , LinearLayout llShareSaveQrCode
        , LinearLayout llShareSaveQrPic
        , ShareInviteCover posterCover
        , RelativeLayout reaBaseInfo
        , RelativeLayout rlExclusive
        , RelativeLayout rlPosterBgInvisible
        , RelativeLayout rlPreview
        , LinearLayout rlSelect
        , TextView tvDkId
        , TextView tvHeaderHint
        , TextView tvInviteCode
        , ShareMoneyPosterTextView tvLWeekOrder
        , ShareMoneyPosterTextView tvLWeekProfit
        , ShareMoneyPosterTextView tvLastBonus
        , ShareMoneyPosterTextView tvLastSubsidy
        , ShareMoneyPosterTextView tvMonthBonus
        , ShareMoneyPosterTextView tvMonthSubsidy
        , TextView tvName
        , TextView tvProfit
        , ShareMoneyPosterTextView tvTWeekOrder
        , ShareMoneyPosterTextView tvTWeekProfit
        , TextView tvTime
        , ShareMoneyPosterTextView tvTodayOrder
        , ShareMoneyPosterTextView tvTodayProfit
        , TextView tvUserMcodeInvisible
        , ShareMoneyPosterTextView tvYesOrder
        , ShareMoneyPosterTextView tvYesProfit
    ) {
        // Stores component, root and local field count first; the fields are final, so each must
        // then be assigned exactly once in this body.
        super(_bindingComponent, _root, _localFieldCount);
        // Forty assignments in field order; adding a view needs a field, a parameter, an
        // assignment here and a matching argument wherever this constructor is called.
        this.header = header;
        this.imageBg = imageBg;
        this.imagePosterCodeInvisible = imagePosterCodeInvisible;
        this.ivCode = ivCode;
        this.ivPreview = ivPreview;
        this.ivUser = ivUser;
        this.linerAmount = linerAmount;
        this.linerProfit = linerProfit;
        this.llCopyMcodeContainer = llCopyMcodeContainer;
        this.llLastSubsidy = llLastSubsidy;
        this.llMonthSubsidy = llMonthSubsidy;
        this.llShareCopyLink = llShareCopyLink;
        this.llShareSaveMoneyPic = llShareSaveMoneyPic;
        this.llShareSaveQrCode = llShareSaveQrCode;
        this.llShareSaveQrPic = llShareSaveQrPic;
        this.posterCover = posterCover;
        this.reaBaseInfo = reaBaseInfo;
        this.rlExclusive = rlExclusive;
        this.rlPosterBgInvisible = rlPosterBgInvisible;
        this.rlPreview = rlPreview;
        this.rlSelect = rlSelect;
        this.tvDkId = tvDkId;
        this.tvHeaderHint = tvHeaderHint;
        this.tvInviteCode = tvInviteCode;
        this.tvLWeekOrder = tvLWeekOrder;
        this.tvLWeekProfit = tvLWeekProfit;
        this.tvLastBonus = tvLastBonus;
        this.tvLastSubsidy = tvLastSubsidy;
        this.tvMonthBonus = tvMonthBonus;
        this.tvMonthSubsidy = tvMonthSubsidy;
        this.tvName = tvName;
        this.tvProfit = tvProfit;
        this.tvTWeekOrder = tvTWeekOrder;
        this.tvTWeekProfit = tvTWeekProfit;
        this.tvTime = tvTime;
        this.tvTodayOrder = tvTodayOrder;
        this.tvTodayProfit = tvTodayProfit;
        this.tvUserMcodeInvisible = tvUserMcodeInvisible;
        this.tvYesOrder = tvYesOrder;
        this.tvYesProfit = tvYesProfit;
    }

    /**
     * Uses the default component set on DataBindingUtil, which is null unless the app installs
     * one.
     */
    @NonNull
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated tree is added to root; either way the returned object is
     * the binding for that tree.
     */
    @NonNull
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ActivityShareBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_share, root, attachToRoot, component);
    }

    /**
     * Same as the two-argument overload with the default component.
     */
    @NonNull
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given, so the root element's layout params are not applied and the view
        // is returned unattached.
        return (ActivityShareBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_share, null, false, component);
    }

    /**
     * Delegates with the default component, as the one-argument inflate does.
     */
    public static ActivityShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityShareBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of an inflated activity_share layout.
        return (ActivityShareBinding) bind(component, view, R.layout.activity_share);
    }
}
