/*
 * Provides the Application passed to the constructor as a singleton binding, so every consumer
 * gets that same instance.
 */
package com.talraVel.di.modules

import android.app.Application
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AppModule(val app: Application) {
    @Singleton
    @Provides
    fun provideApplication(): Application {
        return app
    }
}
