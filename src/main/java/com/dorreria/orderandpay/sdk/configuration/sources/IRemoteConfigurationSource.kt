/*
 * Declares a Retrofit endpoint that fetches the maintenance configuration as an Observable.
 */
package com.dorreria.orderandpay.sdk.configuration.sources

import com.dorreria.orderandpay.sdk.configuration.models.MaintenanceConfig

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Url

internal interface IRemoteConfigurationSource {
    /**
     * With no path on the GET, the whole address comes from the url argument at each call.
     */
    @GET
    fun getMaintenanceConfig(@Url url: String): Observable<MaintenanceConfig>
}
