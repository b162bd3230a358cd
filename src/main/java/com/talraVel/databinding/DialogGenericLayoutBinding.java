/*
 * Declares the binding type for the generic dialog layout, which has a title, a message and a
 * RecyclerView for buttons, plus a DialogViewModel variable. Static inflate and bind methods hand
 * creation to ViewDataBinding for dialog_generic_layout, and the implementing class supplies
 * setViewModel and the actual binding of the title and message.
 */
package com.talraVel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talraVel.ui.dialog.DialogViewModel;

public abstract class DialogGenericLayoutBinding extends ViewDataBinding {
    /**
     * Callers fill this list; the binding never writes to it.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView buttonListRv;
    @NonNull
    public final android.widget.TextView dialogMessage;
    @NonNull
    public final android.widget.TextView dialogTitle;
    @Bindable
    protected DialogViewModel mViewModel;

    protected DialogGenericLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView buttonListRv
        , android.widget.TextView dialogMessage
        , android.widget.TextView dialogTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonListRv = buttonListRv;
        this.dialogMessage = dialogMessage;
        this.dialogTitle = dialogTitle;
    }

    public abstract void setViewModel(@Nullable DialogViewModel viewModel);

    @Nullable
    public DialogViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DialogGenericLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogGenericLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogGenericLayoutBinding>inflateInternal(inflater, com.talraVel.R.layout.dialog_generic_layout, root, attachToRoot, component);
    }

    @NonNull
    public static DialogGenericLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogGenericLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and no attach, unlike the three-argument form.
        return ViewDataBinding.<DialogGenericLayoutBinding>inflateInternal(inflater, com.talraVel.R.layout.dialog_generic_layout, null, false, component);
    }

    public static DialogGenericLayoutBinding bind(@NonNull View view) {
        // The view must be the root of an inflated dialog_generic_layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogGenericLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogGenericLayoutBinding)bind(component, view, com.talraVel.R.layout.dialog_generic_layout);
    }
}
