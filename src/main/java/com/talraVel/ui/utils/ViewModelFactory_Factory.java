/*
 * Builds ViewModelFactory objects from a Context taken from a Dagger Provider. get fetches the
 * Context each time and constructs a new ViewModelFactory through provideInstance.
 * newViewModelFactory does the same with a Context the caller passes in, while create or the
 * constructor only stores the provider.
 */
package com.talraVel.ui.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ViewModelFactory_Factory implements Factory<ViewModelFactory> {
    private final Provider<Context> contextProvider;

    public ViewModelFactory_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public ViewModelFactory get() {
        return provideInstance(contextProvider);
    }

    public static ViewModelFactory provideInstance(Provider<Context> contextProvider) {
        return new ViewModelFactory(contextProvider.get());
    }

    public static ViewModelFactory_Factory create(Provider<Context> contextProvider) {
        return new ViewModelFactory_Factory(contextProvider);
    }

    public static ViewModelFactory newViewModelFactory(Context context) {
        return new ViewModelFactory(context);
    }
}
