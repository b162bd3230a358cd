/*
 * Retrofit contract that POSTs a FeedbackRequest with a caller-supplied Authorization header and
 * emits the decoded FeedbackResponse as an Observable.
 */
package com.dorreria.orderandpay.sdk.feedback.sources

import com.dorreria.orderandpay.sdk.feedback.models.FeedbackRequest
import com.dorreria.orderandpay.sdk.feedback.models.FeedbackResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

internal interface IRemoteFeedbackSource {

    /**
     * The leading slash resolves against the host root, dropping any path in the base URL.
     */
    @POST("/feedback/v1/feedback")
    fun submitFeedBack(
            @Header("Authorization") appTokenAuthorizationHeader: String,
            @Body feedbackRequest: FeedbackRequest
    ): Observable<FeedbackResponse>

}
