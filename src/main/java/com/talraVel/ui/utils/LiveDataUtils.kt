/*
 * Sets a MutableLiveData's starting value inline and returns that instance.
 */
package com.talraVel.ui.utils

import androidx.lifecycle.MutableLiveData

fun <T> MutableLiveData<T>.default(initialValue: T): MutableLiveData<T> = this.apply { value = initialValue }
