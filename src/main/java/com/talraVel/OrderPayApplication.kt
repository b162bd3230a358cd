/*
 * Application class that builds the Dagger graph and injects itself, starts the order-and-pay,
 * VMob and Branch libraries, then deletes two files from internal storage once per install. The
 * injected activity injector is returned to Dagger whenever an activity asks for injection.
 */
package com.talraVel

import android.app.Activity
import android.app.Application
import android.content.Context

import co.braviria.sdk.VMob

import com.talraVel.application.MOPConfig
import com.talraVel.di.component.DaggerAppComponent
import com.talraVel.di.modules.AppModule
import com.talraVel.di.modules.NetworkModule
import com.dorreria.orderandpay.sdk.DorreriaOrderPay

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasActivityInjector

import io.branch.referral.Branch
import io.branch.referral.BranchApp

import java.io.File

import javax.inject.Inject

class OrderPayApplication : BranchApp(), HasActivityInjector {

    @Inject
    lateinit var activityInjector: DispatchingAndroidInjector<Activity>

    override fun onCreate() {
        super.onCreate()

        val application: Application = this@OrderPayApplication
        // Injection runs first so activityInjector is set before activityInjector() can be asked
        // for it.
        DaggerAppComponent.builder().appModule(AppModule(application)).networkModule(NetworkModule()).build().inject(this)
        DorreriaOrderPay.init(application, null, MOPConfig.ENVIRONMENT)
        VMob.init(application)
        Branch.getAutoInstance(this)

        deleteZoomTables()
    }


    private fun deleteZoomTables() {
        try {
            val prefs = getSharedPreferences("google_bug_154855417", Context.MODE_PRIVATE)
            // Once the "fixed" flag is stored, later launches skip this block, so the files are
            // deleted at most once per install.
            if (!prefs.contains("fixed")) {
                val zoomTablesFile = File(filesDir, "ZoomTables.data")
                val savedClientParametersFile = File(filesDir, "SavedClientParameters.data.cs")
                zoomTablesFile.delete()
                savedClientParametersFile.delete()
                // Any exception while deleting or writing the flag is swallowed, so startup
                // continues without the flag being set.
                prefs.edit().putBoolean("fixed", true).apply()
            }
        } catch (e: Exception) {

        }

    }

    override fun activityInjector(): AndroidInjector<Activity> {
        return activityInjector
    }

}
