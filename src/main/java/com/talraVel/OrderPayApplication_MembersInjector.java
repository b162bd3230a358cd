/*
 * Implements Dagger's MembersInjector for OrderPayApplication. It keeps a Provider for the
 * activity DispatchingAndroidInjector, and on each injectMembers call it fetches an instance and
 * assigns it to the application's activityInjector field. The provider is read at injection time,
 * not at construction, so the injector can be built before its dependency exists.
 */
package com.talraVel;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class OrderPayApplication_MembersInjector implements MembersInjector<OrderPayApplication> {

    private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

    public OrderPayApplication_MembersInjector(
            final Provider<DispatchingAndroidInjector<Activity>> activityInjector) {
        this.activityInjectorProvider = activityInjector;
    }

    public static MembersInjector<OrderPayApplication> create(
            final Provider<DispatchingAndroidInjector<Activity>> activityInjector) {
        return new OrderPayApplication_MembersInjector(activityInjector);
    }

    @Override
    public void injectMembers(final OrderPayApplication instance) {
        injectActivityInjector(instance, activityInjectorProvider.get());
    }

    /**
     * Static so the field can be set from an already obtained injector, without going through a
     * provider.
     */
    public static void injectActivityInjector(
            final OrderPayApplication instance,
            final DispatchingAndroidInjector<Activity> activityInjector) {
        instance.activityInjector = activityInjector;
    }

}
