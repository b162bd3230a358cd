/*
 * Opens either the app's default preferences or a named file private to the app, and writes single
 * String, Int or Boolean values into whichever is passed.
 */
package com.dorreria.orderandpay.sdk.configuration

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

object PreferenceHelper {

    fun defaultPrefs(context: Context): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)

    fun customPrefs(context: Context, name: String): SharedPreferences =
        context.getSharedPreferences(name, Context.MODE_PRIVATE)

    /**
     * Writes the value under the putter that matches its type.
     */
    fun set(prefs: SharedPreferences, key: String, value: Any?) {
        val editor = prefs.edit()
        // A value of any other type, or null, matches no branch, so nothing is stored and apply
        // commits an empty edit.
        when (value) {
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
        }
        // apply updates the in-memory values at once and writes them to disk in the background.
        editor.apply()
    }
}
