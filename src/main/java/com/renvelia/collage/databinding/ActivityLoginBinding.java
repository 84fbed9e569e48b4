/*
 * Declares typed references to the login screen's eight identified views and a LoginViewModel
 * slot. Static helpers inflate activity_login or bind an existing view, then cast the result to
 * this type. The views are fixed once by a subclass constructor. The model is written through the
 * abstract setter and read through getLoginViewModel.
 */
package com.renvelia.collage.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvelia.collage.R;
import com.renvelia.collage.business.user.login.LoginViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {

    /**
     * It stays null until a subclass setter assigns it.
     */
    @Bindable
    protected LoginViewModel mLoginViewModel;


    @NonNull
    public final CheckBox cbProtocol;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final ImageView ivShadow;

    @NonNull
    public final LinearLayout linerLogin;

    @NonNull
    public final TextView tvAlert1;

    @NonNull
    public final TextView tvAlert2;

    @NonNull
    public final TextView tvHeader;

    @NonNull
    public final TextView tvUserAgreement;

    /**
     * Views must arrive in parameter order, because same-typed arguments such as the four
     * TextViews would compile in any order. localFieldCount is handed to the superclass.
     */
    protected ActivityLoginBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , CheckBox cbProtocol
        , ImageView ivLogo
        , ImageView ivShadow
        , LinearLayout linerLogin
        , TextView tvAlert1
        , TextView tvAlert2
        , TextView tvHeader
        , TextView tvUserAgreement
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cbProtocol = cbProtocol;
        this.ivLogo = ivLogo;
        this.ivShadow = ivShadow;
        this.linerLogin = linerLogin;
        this.tvAlert1 = tvAlert1;
        this.tvAlert2 = tvAlert2;
        this.tvHeader = tvHeader;
        this.tvUserAgreement = tvUserAgreement;
    }

    /**
     * In the shown subclass, setVariable routes variable id 3 here.
     */
    public abstract void setLoginViewModel(@Nullable LoginViewModel loginViewModel);

    @Nullable
    public LoginViewModel getLoginViewModel() {
        return mLoginViewModel;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the four-argument overload takes an explicit one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes activity_login produces this binding type.
        return (ActivityLoginBinding)DataBindingUtil.inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the root comes back unattached.
        return (ActivityLoginBinding)DataBindingUtil.inflate(inflater, R.layout.activity_login, null, false, bindingComponent);
    }
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from activity_login instead of inflating a new one.
        return (ActivityLoginBinding)bind(bindingComponent, view, R.layout.activity_login);
    }
}
