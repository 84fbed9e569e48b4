/*
 * Gives typed access to the views of the dialog_home_notice layout: a close icon, a title
 * container with its title text, a main container and two texts. The inflate overloads resolve to
 * DataBindingUtil.inflate with this layout id, and the bind overloads wrap a root that is already
 * inflated. The overloads that take no component pass DataBindingUtil's default. The protected
 * constructor stores the views a subclass passes in, and the final fields do not change
 * afterwards.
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

public abstract class DialogHomeNoticeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final LinearLayout llGuanFangTitleContainer;
    @NonNull
    public final RelativeLayout reaMain;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvDetail;
    @NonNull
    public final TextView tvGuanFangTitle;

    /**
     * tvContent, tvDetail and tvGuanFangTitle are all TextView. Arguments swapped among them
     * compile without error but point the fields at the wrong views.
     */
    protected DialogHomeNoticeBinding(DataBindingComponent dataBindingComponent, View root, int localFieldCount, ImageView ivClose, LinearLayout llGuanFangTitleContainer, RelativeLayout reaMain, TextView tvContent, TextView tvDetail, TextView tvGuanFangTitle) {
        super(dataBindingComponent, root, localFieldCount);
        this.ivClose = ivClose;
        this.llGuanFangTitleContainer = llGuanFangTitleContainer;
        this.reaMain = reaMain;
        this.tvContent = tvContent;
        this.tvDetail = tvDetail;
        this.tvGuanFangTitle = tvGuanFangTitle;
    }

    @NonNull
    public static DialogHomeNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogHomeNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true the root of dialog_home_notice is added to root. When it is
        // false, root only supplies layout params.
        return (DialogHomeNoticeBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_home_notice, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogHomeNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogHomeNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and does not attach, so the caller must place the returned root
        // itself.
        return (DialogHomeNoticeBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_home_notice, (ViewGroup)null, false, component);
    }

    public static DialogHomeNoticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogHomeNoticeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast assumes view is the root of dialog_home_notice.
        return (DialogHomeNoticeBinding)bind(component, view, R.layout.dialog_home_notice);
    }
}
