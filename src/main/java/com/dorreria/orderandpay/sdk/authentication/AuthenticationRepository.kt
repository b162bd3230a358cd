/*
 * Runs each authentication request from the remote source on the RxJava io scheduler and delivers
 * the outcome on the Android main thread. On success, the token calls write into the shared
 * configurationProvider before invoking result.success. On error, every call maps the throwable
 * through ServerErrorHander.handle and passes it to result.failure. These handlers read
 * DorreriaOrderPay.sharedInstance(), so they rely on init having run.
 */
package com.dorreria.orderandpay.sdk.authentication

import com.dorreria.orderandpay.sdk.DorreriaOrderPay
import com.dorreria.orderandpay.sdk.authentication.models.Authentication
import com.dorreria.orderandpay.sdk.authentication.models.DeviceSessionToken
import com.dorreria.orderandpay.sdk.authentication.requests.AuthenticationRequest
import com.dorreria.orderandpay.sdk.authentication.sources.IRemoteAuthenticationSource
import com.dorreria.orderandpay.sdk.commons.remote.CallBackResult
import com.dorreria.orderandpay.sdk.commons.remote.ServerErrorHander

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class AuthenticationRepository @Inject constructor(
    private val authenticationRemoteSource: IRemoteAuthenticationSource
) {

    fun authorizeToken(request: AuthenticationRequest, result: CallBackResult) {
        authenticationRemoteSource.authorizeToken(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ model: Authentication ->
                    DorreriaOrderPay.sharedInstance().configurationProvider.authentication = model
                    // appToken and appTokenExpiration come from the server response, while
                    // dorreriaToken is taken from the request's consumerToken rather than the
                    // reply.
                    DorreriaOrderPay.sharedInstance().configurationProvider.appToken = model.token
                    DorreriaOrderPay.sharedInstance().configurationProvider.appTokenExpiration = model.expiresIn
                    DorreriaOrderPay.sharedInstance().configurationProvider.dorreriaToken = request.consumerToken
                    // Reported only after all four configuration writes, so the callback can
                    // already read the new values from configurationProvider.
                    result.success(model)
                }, { e ->
                    result.failure(ServerErrorHander.handle(e))
                })

    }

    /**
     * Stores the returned token as the device session token before notifying success.
     */
    fun deviceSessionToken(result: CallBackResult) {
        authenticationRemoteSource.deviceSessionToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ model: DeviceSessionToken ->
                    DorreriaOrderPay.sharedInstance().configurationProvider.deviceSessionToken = model.token
                    result.success(model)
                }, { e ->
                    result.failure(ServerErrorHander.handle(e))
                })
    }

    /**
     * Behaves like the overload above but forwards the nullable forceFail flag to the remote
     * source; the token is stored the same way.
     */
    fun deviceSessionToken(forceFail: Boolean?, result: CallBackResult) {
        authenticationRemoteSource.deviceSessionToken(forceFail)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ model: DeviceSessionToken ->
                    DorreriaOrderPay.sharedInstance().configurationProvider.deviceSessionToken = model.token
                    result.success(model)
                }, { e ->
                    result.failure(ServerErrorHander.handle(e))
                })
    }

    /**
     * The emitted value is ignored and success always reports true, so a negative answer reaches
     * the caller only through result.failure.
     */
    fun isDeviceSessionTokenAvailable(result: CallBackResult) {
        authenticationRemoteSource.isDeviceSessionTokenAvailable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    result.success(true)
                }, { e ->
                    result.failure(ServerErrorHander.handle(e))
                })

    }

    /**
     * Same handling as the overload above, with forceFail forwarded to the remote source.
     */
    fun isDeviceSessionTokenAvailable(forceFail: Boolean, result: CallBackResult) {
        authenticationRemoteSource.isDeviceSessionTokenAvailable(forceFail)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    result.success(true)
                }, { e ->
                    result.failure(ServerErrorHander.handle(e))
                })
    }
}
