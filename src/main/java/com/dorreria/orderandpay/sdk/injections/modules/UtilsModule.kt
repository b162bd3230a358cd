/*
 * A Dagger module that gives the graph the Context passed at construction, and one ResourcesUtil
 * built from that Context.
 */
package com.dorreria.orderandpay.sdk.injections.modules

import android.content.Context

import com.dorreria.orderandpay.sdk.utils.ResourcesUtil

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class UtilsModule(private val context: Context) {

    @Provides
    internal fun providesContext(): Context = context

    /**
     * Singleton scope makes the component create ResourcesUtil once and return that same instance
     * from then on.
     */
    @Singleton
    @Provides
    internal fun providesResourcesProvider(): ResourcesUtil = ResourcesUtil.newInstance(context)
}
