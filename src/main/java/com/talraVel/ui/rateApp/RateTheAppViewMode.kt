/*
 * Sends the user's comment and star rating to the order-and-pay SDK's feedback provider as a
 * FeedbackItem and shows a loading spinner while the call runs. On success it hides the spinner
 * and posts true to the LiveData the fragment watches. On failure it turns the MopError into a
 * message through ErrorHandling under RATE_THE_APP, shows an error dialog and hides the spinner,
 * and the success flag stays unchanged.
 */
package com.talraVel.ui.rateApp

import androidx.lifecycle.MutableLiveData
import com.talraVel.commons.ApiCallName
import com.talraVel.commons.ErrorHandling
import com.talraVel.ui.base.BaseViewModel
import com.dorreria.orderandpay.sdk.DorreriaOrderPay
import com.dorreria.orderandpay.sdk.commons.remote.CallBackResult
import com.dorreria.orderandpay.sdk.commons.remote.MopError
import com.dorreria.orderandpay.sdk.feedback.models.FeedbackItem

class RateTheAppViewMode : BaseViewModel(){

    private val feedBackSubmittedSuccessfully = MutableLiveData<Boolean>()

    /**
     * Returns the MutableLiveData itself rather than a read-only view, so the fragment can write
     * false back after it shows the dialog.
     */
    val isFeedBackSubmittedSuccessfully get() = feedBackSubmittedSuccessfully


    fun submitFeedBack(comment : String, rating : Double){
        showLoadingSpinnerByEvent()
        val feedback = FeedbackItem(comment, rating)
        DorreriaOrderPay.sharedInstance().feedbackProvider.submitFeedBack(feedback, object : CallBackResult {
            override fun success(data: Any?) {
                hideLoadingSpinnerByEvent()
                // postValue can be called from any thread, so this works whatever thread the SDK
                // callback runs on.
                isFeedBackSubmittedSuccessfully.postValue(true)
            }

            override fun failure(error: MopError) {
                val errorMsg = ErrorHandling.handleError(
                   ApiCallName.RATE_THE_APP, error
                )
                showErrorDialog(errorMsg)
                hideLoadingSpinnerByEvent()
            }
        })
    }
}
