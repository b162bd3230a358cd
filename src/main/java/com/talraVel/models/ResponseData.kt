/*
 * Pairs a loading flag with an API success flag; both are mutable.
 */
package com.talraVel.models

data class ResponseData(var isLoading:Boolean, var isApiSuccess:Boolean)
