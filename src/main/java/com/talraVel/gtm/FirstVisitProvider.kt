package com.talraVel.gtm

import com.google.android.gms.tagmanager.CustomVariableProvider

/**
 * Provider for a GTM custom variable holding the current first visit status.
 */
class FirstVisitProvider : CustomVariableProvider {

    /**
     * Override Custom variable provider; returns "YES" only once after the flag is set.
     *
     * @param params unused.
     */
    override fun getValue(params: MutableMap<String, Any>?): String {

        var firstLaunchStatus = "NO"
        // Reading and clearing the flag happen in one locked step, so two calls cannot both see
        // "YES".
        synchronized(this) {

            if (FirstVisitProvider.isFirstVisit) {
                firstLaunchStatus = "YES"
                // Cleared on read, so only the first read after the flag is set reports a first
                // visit.
                FirstVisitProvider.isFirstVisit = false
            }
        }
        return firstLaunchStatus
    }

    companion object {

        /**
         * Flag to handle whether it is first visit or not.
         */
        var isFirstVisit = false
    }
}
