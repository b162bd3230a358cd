package com.dorreria.orderandpay.sdk.utils

import android.content.Context
import android.content.res.Resources

class ResourcesUtil {
    constructor()

    companion object {
        // The given context is stored as is, so its lifetime follows this object.
        fun newInstance(context: Context): ResourcesUtil {
            val resourcesUtil = ResourcesUtil()
            resourcesUtil.context = context
            return resourcesUtil
        }
    }

    /**
     * Set only through newInstance; calling resources() on an instance built with the bare
     * constructor throws.
     */
    lateinit var context: Context
        private set

    /**
     * Access application's resources
     * The Resources instance contains information about all resources -- strings, graphical and
     * XML files -- used by an application package, including both compiled in resources and
     * resource containers.
     * @return application's instance of resources
     */
    fun resources(): Resources = context.resources
}
