/*
 * Gives fragments a back stack tag defaulting to their runtime class's simple name.
 */
package com.talraVel.ui.base

import androidx.fragment.app.Fragment

open class BaseFragmentWithTag: Fragment() {
    var backStackTag: String? = this.javaClass.simpleName
}
