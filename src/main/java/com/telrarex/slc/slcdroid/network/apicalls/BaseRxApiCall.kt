/*
 * Runs a subclass's request on the IO scheduler and turns a response whose code is not "success"
 * into an error.
 */
package com.telrarex.slc.slcdroid.network.apicalls

import com.talraVel.network.paymentMethod.veritrans.data.response.BaseDataResponse

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

abstract class BaseRxApiCall<T: BaseDataResponse> : RxApiCall() {
    abstract fun makeApiCall(): Single<T>

    fun apiCallWithCheck(): Single<T> {
        return this
                .makeApiCall()
                .doOnSuccess {
                    // A null code is treated as success, and throwing here makes the Single emit
                    // an error carrying the response message.
                    if (it.code != null && !it.code.equals("success")) {
                        throw Error(it.message)
                    }
                }.subscribeOn(Schedulers.io())
    }
}
