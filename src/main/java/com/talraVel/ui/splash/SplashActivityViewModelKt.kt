/*
 * Shared timeout, used for the Remote Config fetch and the handler delay.
 */
@file:JvmName("SplashActivityViewModelKt")

package com.talraVel.ui.splash

internal const val MAXIMUM_FETCH_TIME_OUT_IN_SECONDS = 20L
