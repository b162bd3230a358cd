/*
 * Implements Observable on top of a ViewModel by keeping a PropertyChangeRegistry of listeners. A
 * binding that registers through addOnPropertyChangedCallback is re-evaluated when a subclass
 * calls notifyChange or notifyPropertyChanged.
 */
package com.talraVel.ui.base

import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.ViewModel

/**
 * A ViewModel that data binding can observe through @Bindable properties; setters call
 * notifyPropertyChanged with the property's BR id.
 */
open class BaseObservableViewModel : ViewModel(), Observable {

    /**
     * One registry per instance; notifyCallbacks calls each listener synchronously on the calling
     * thread.
     */
    private val callbacks: PropertyChangeRegistry = PropertyChangeRegistry()

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.remove(callback)
    }

    /**
     * Tells the listeners that every property of this instance changed.
     */
    fun notifyChange() {
        // Id 0 is data binding's all-properties id, so observers re-evaluate every expression that
        // reads this object.
        callbacks.notifyCallbacks(this, 0, null)
    }

    /**
     * Tells the listeners that the property with the given BR id changed.
     */
    fun notifyPropertyChanged(fieldId: Int) {
        callbacks.notifyCallbacks(this, fieldId, null)
    }
}
