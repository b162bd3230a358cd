package com.talraVel.ui.utils

/**
 * log TAG of the location provider
 */
private const val TAG = "[MOP Location Provider]"
