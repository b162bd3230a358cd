package com.talraVel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talraVel.R;
import com.talraVel.ui.about.AboutMainViewModel;

public abstract class FragmentAboutMainBinding extends ViewDataBinding {

    public final TextView copyrightTextView;

    public final TextView headingTextView;

    public final RecyclerView recyclerView;

    /**
     * Kept here so getViewModel works for any subclass; the subclass's setViewModel writes it and
     * schedules a rebind.
     */
    @Bindable
    protected AboutMainViewModel mViewModel;

    /**
     * _localFieldCount is the number of observables the subclass watches; the views arrive already
     * resolved from the layout.
     */
    protected FragmentAboutMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       TextView copyrightTextView, TextView headingTextView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.copyrightTextView = copyrightTextView;
        this.headingTextView = headingTextView;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable AboutMainViewModel viewModel);

    @Nullable
    public AboutMainViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default DataBindingComponent; each overload without a component delegates to its
     * component-taking form.
     */
    @NonNull
    public static FragmentAboutMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAboutMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                   @Nullable Object component) {
        // inflateInternal inflates fragment_about_main into root, attaching it only when
        // attachToRoot is true, and returns the binding for it.
        return ViewDataBinding.<FragmentAboutMainBinding>inflateInternal(inflater, R.layout.fragment_about_main, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAboutMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAboutMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // itself.
        return ViewDataBinding.<FragmentAboutMainBinding>inflateInternal(inflater, R.layout.fragment_about_main, null, false, component);
    }

    public static FragmentAboutMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAboutMainBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view that must have come from fragment_about_main, since the result is
        // cast to this binding type.
        return (FragmentAboutMainBinding)bind(component, view, R.layout.fragment_about_main);
    }
}
