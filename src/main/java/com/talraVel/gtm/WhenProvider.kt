package com.talraVel.gtm

import com.google.android.gms.tagmanager.CustomVariableProvider

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Provider for a GTM custom variable holding the current time.
 */
class WhenProvider : CustomVariableProvider {

    /**
     * override Custom variable provider
     *
     * @param params unused.
     */
    override fun getValue(params: MutableMap<String, Any>?): String {

        // A new formatter is built on every call, because SimpleDateFormat is not thread-safe and
        // must not be shared between callers. It uses the default locale and time zone.
        val dateFormat = SimpleDateFormat("dd-MMM-yyyy, HH:mm:ss z", Locale.getDefault())
        return dateFormat.format(Calendar.getInstance().time)
    }
}
