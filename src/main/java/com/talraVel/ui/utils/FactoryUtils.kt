/*
 * ViewModelProviders hands back the instance already held by the chosen owner's store, creating it
 * with the default factory on the first request, so repeated calls for one class and owner return
 * the same object.
 */
package com.talraVel.ui.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders

object FactoryUtils {

    /**
     * A shared ViewModel is scoped to the activity, so every fragment of that activity gets the
     * same instance; otherwise it is scoped to the fragment. Without an activity, the fragment
     * scope is used.
     */
    fun <T : ViewModel> createViewModel(cls: Class<T>, isShared: Boolean, activity: FragmentActivity?, fragment: Fragment): T {
        return if (isShared && activity != null) {
            ViewModelProviders.of(activity).get(cls)
        } else {
            ViewModelProviders.of(fragment).get(cls)
        }
    }
}
