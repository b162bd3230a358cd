/*
 * Declares the singleton-scoped Dagger component built from four modules; its one method fills the
 * application object's injected members, which must happen before they are read.
 */
package com.talraVel.di.component

import com.talraVel.OrderPayApplication
import com.talraVel.di.modules.AppModule
import com.talraVel.di.modules.BuildersModule
import com.talraVel.di.modules.NetworkModule
import dagger.Component
import dagger.android.AndroidInjectionModule
import javax.inject.Singleton

@Singleton
@Component(modules = [(AndroidInjectionModule::class), (BuildersModule::class), (AppModule::class), (NetworkModule::class)])
interface AppComponent {
    fun inject(app: OrderPayApplication)

}
