/*
 * Declares an abstract Dagger module that contributes no bindings to the component.
 */
package com.talraVel.di.modules

import dagger.Module

@Module
abstract class BuildersModule {
}
