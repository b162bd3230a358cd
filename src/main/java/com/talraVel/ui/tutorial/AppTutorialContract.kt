package com.talraVel.ui.tutorial

/**
 * Callbacks for tutorial screen interactions.
 */
interface AppTutorialContract {
    interface Callback {
        /**
         * This callback is used to listen of Tutorial item click
         */
        fun callTutorialClick()
    }
}
