/*
 * Passes feedback submissions straight to FeedbackRepository.
 */
package com.dorreria.orderandpay.sdk.feedback

import com.dorreria.orderandpay.sdk.commons.remote.CallBackResult
import com.dorreria.orderandpay.sdk.feedback.models.FeedbackItem

import javax.inject.Inject

class FeedbackProvider @Inject constructor(private val feedbackRepository: FeedbackRepository) {


    /**
     * Returns at once; the outcome reaches result later, through success or failure, once the
     * repository's request finishes.
     */
    fun submitFeedBack(feedbackItem: FeedbackItem, result: CallBackResult) {
        feedbackRepository.submitFeedBack(feedbackItem, result)
    }

}
