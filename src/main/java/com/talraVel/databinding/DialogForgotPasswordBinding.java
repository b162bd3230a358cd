/*
 * Declares the binding type for the forgot-password dialog layout: it holds the cancel, done and
 * email-address views and the LoginViewModel variable. Its static inflate and bind methods ask
 * ViewDataBinding to build or find the concrete binding for dialog_forgot_password, while
 * setViewModel is left to the implementing class, which decides what a new view model invalidates.
 */
package com.talraVel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talraVel.ui.login.LoginViewModel;

public abstract class DialogForgotPasswordBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView cancelView;
    @NonNull
    public final android.widget.TextView doneView;
    @NonNull
    public final android.widget.EditText emailAddressEditText;
    @Bindable
    protected LoginViewModel mViewModel;

    /**
     * _localFieldCount is how many observable objects the implementation tracks, and the views
     * arrive already located.
     */
    protected DialogForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView cancelView
        , android.widget.TextView doneView
        , android.widget.EditText emailAddressEditText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelView = cancelView;
        this.doneView = doneView;
        this.emailAddressEditText = emailAddressEditText;
    }

    public abstract void setViewModel(@Nullable LoginViewModel viewModel);

    @Nullable
    public LoginViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DialogForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogForgotPasswordBinding>inflateInternal(inflater, com.talraVel.R.layout.dialog_forgot_password, root, attachToRoot, component);
    }

    @NonNull
    public static DialogForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches, unlike the three-argument form.
        return ViewDataBinding.<DialogForgotPasswordBinding>inflateInternal(inflater, com.talraVel.R.layout.dialog_forgot_password, null, false, component);
    }

    public static DialogForgotPasswordBinding bind(@NonNull View view) {
        // Binds an already inflated view, which must be the root of a dialog_forgot_password
        // layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogForgotPasswordBinding)bind(component, view, com.talraVel.R.layout.dialog_forgot_password);
    }
}
