/*
 * Sets the view-model factory field on a BaseAppCompatActivity for Dagger. The provider given at
 * construction is asked for a factory on each injectMembers call, and that factory goes to the
 * public static setter, which can also be called directly with a factory in hand.
 */
package com.talraVel.ui.base;

import com.talraVel.ui.utils.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseAppCompatActivity_MembersInjector
    implements MembersInjector<BaseAppCompatActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public BaseAppCompatActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BaseAppCompatActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new BaseAppCompatActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseAppCompatActivity instance) {
    // The provider is queried again on every injection, so each activity gets whatever the
    // provider returns at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      BaseAppCompatActivity instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
