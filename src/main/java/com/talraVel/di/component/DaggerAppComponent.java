package com.talraVel.di.component;

import android.app.Activity;

import com.talraVel.OrderPayApplication;
import com.talraVel.OrderPayApplication_MembersInjector;
import com.talraVel.di.modules.AppModule;
import com.talraVel.di.modules.NetworkModule;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Collections;

@SuppressWarnings("ALL")
public final class DaggerAppComponent implements AppComponent {
  /**
   * The builder carries no state, so nothing is copied from it; every component built this way is
   * identical.
   */
  private DaggerAppComponent(Builder builder) {

  }

  public static Builder builder() {
    return new Builder();
  }

  public static AppComponent create() {
    return new Builder().build();
  }

  @Override
  public void inject(OrderPayApplication application) {
    injectOrderPayApplication(application);
  }

  private OrderPayApplication injectOrderPayApplication(
      OrderPayApplication instance) {
    // Member injection only sets the activity injector; the instance is returned so callers can
    // chain, though inject() discards it.
    OrderPayApplication_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
    return instance;
  }

  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    // All four binding maps are empty, so this injector knows no activity injector factories and
    // holds nothing to dispatch to.
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap());
  }

  public static final class Builder {
    private Builder() {
    }

    public AppComponent build() {
      return new DaggerAppComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder appModule(AppModule appModule) {
      // The module is rejected if null but otherwise dropped, since no binding in this component
      // uses its instance.
      Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder networkModule(NetworkModule networkModule) {
      // Same as appModule: null is rejected, any other value is ignored.
      Preconditions.checkNotNull(networkModule);
      return this;
    }
  }
}
