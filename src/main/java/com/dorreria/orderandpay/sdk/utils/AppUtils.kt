package com.dorreria.orderandpay.sdk.utils

import android.content.Context
import android.os.Build
import com.dorreria.orderandpay.sdk.DorreriaOrderPay

/**
 * AppUtils is useful for getting the application information
 */
class AppUtils {
    companion object {
        /**
         * The version number of the application
         * @return Version information, includes version name and code
         */
        fun appVersion(): String {
            val app = DorreriaOrderPay.sharedInstance().app
            // The flag value 1 is passed as given; only versionName and versionCode are read from
            // the result.
            val pInfo = app.packageManager.getPackageInfo(app.packageName, 1)
            // Produces name then code in parentheses, e.g. "2.1.0(42)". A null versionName shows
            // as "null".
            return pInfo.versionName + "(" + pInfo.versionCode + ")"
        }

        /**
         * Get mobile operating system information
         * @return The model version of the running mobile operating system, maybe undefined.
         */
        fun OSInfo(): String {
            // Any exception while reading the build fields yields "undefined" instead of
            // propagating.
            return try {
                Build.MANUFACTURER + "-" + Build.MODEL + "-" + Build.VERSION.RELEASE
            } catch (e: Exception) {
                "undefined"
            }
        }

        /**
         * Get the host identifier of current app
         * @param context provides access to an Android context
         * @return applicationId
         */
        fun appId(context: Context): String  {
            // Reads through applicationContext, so any Context of the app gives the same id.
            return context.applicationContext.packageName
        }
    }
}
