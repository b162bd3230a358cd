/*
 * Holds a ViewModelFactory that Dagger injects into subclasses; reading viewModelFactory before
 * injection throws, because the property is lateinit.
 */
package com.talraVel.ui.base

import androidx.appcompat.app.AppCompatActivity
import com.talraVel.ui.utils.ViewModelFactory
import javax.inject.Inject

/**
 * Activity base whose ViewModel factory is injected (BaseAppCompatActivity_MembersInjector). The
 * app's activities extend BaseActivity instead.
 */
abstract class BaseAppCompatActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
}
