/*
 * Sends one feedback item to the remote feedback source, with the app token and current customer
 * read from the shared DorreriaOrderPay configuration. The outcome is reported through a
 * CallBackResult.
 */
package com.dorreria.orderandpay.sdk.feedback

import com.dorreria.orderandpay.sdk.DorreriaOrderPay
import com.dorreria.orderandpay.sdk.commons.remote.CallBackResult
import com.dorreria.orderandpay.sdk.commons.remote.ServerErrorHander
import com.dorreria.orderandpay.sdk.feedback.models.FeedbackItem
import com.dorreria.orderandpay.sdk.feedback.models.FeedbackRequest
import com.dorreria.orderandpay.sdk.feedback.sources.IRemoteFeedbackSource

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class FeedbackRepository @Inject internal constructor(private val feedbackRemoteSource: IRemoteFeedbackSource) {


    fun submitFeedBack(feedbackItem: FeedbackItem, result: CallBackResult) {
        val tokenHeader = "bearer ${DorreriaOrderPay.sharedInstance().configurationProvider.appToken}"
        val customer = DorreriaOrderPay.sharedInstance().configurationProvider.customer
        // The request carries a list, so the single item is wrapped in a one-element list.
        val list = mutableListOf<FeedbackItem>()
        list.add(feedbackItem)
       // No versions are passed, so the request uses FeedbackRequest's default values for them.
       val request = FeedbackRequest(
            items = list, customerDetails = customer
        )
        // The call runs on the io scheduler, and both callbacks are delivered on the Android main
        // thread.
        feedbackRemoteSource.submitFeedBack(tokenHeader, request).subscribeOn(
            Schedulers.io()
        ).observeOn(AndroidSchedulers.mainThread()).subscribe({
            result.success(it)
        }, {
            // Errors go through ServerErrorHander.handle before they reach failure.
            result.failure(ServerErrorHander.handle(it))
        })
    }

}
