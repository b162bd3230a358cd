package com.talraVel.ui.shared.event

/**
 * Used as a wrapper for data that is exposed via a LiveData that represents an event.
 */
open class LiveEvent<out T>(private val content: T) {

    var hasBeenHandled = false
        private set // Allow external read but not write

    /**
     * Returns the content and prevents its use again.
     */
    val contentIfNotHandled: T?
        get() {
            // Once read, later calls return null, so a second observer or a re-delivered LiveData
            // value cannot replay the event; peekContent bypasses this.
            return if (hasBeenHandled) {
                null
            } else {
                hasBeenHandled = true
                content
            }
        }

    /**
     * Returns the content, even if it's already been handled.
     */
    fun peekContent(): T = content
}
