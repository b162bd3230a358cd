/*
 * Backs a card entry form whose view binds the number, expiry and security code to live-data
 * fields. saveCardToServer validates them and checks connectivity. With no cardId it sends the raw
 * details through CardAddCall and then registers the returned token with the orders provider; with
 * a cardId it updates that card directly. deleteCard removes the card named by cardId. Each
 * request shows the loading spinner first and hides it on success or failure, success ends in
 * goBackPreviousScreen, and ErrorHandling builds the failure message and may ask for the same
 * operation to run again.
 */
package com.talraVel.ui.cardAdd

import androidx.lifecycle.MutableLiveData

import com.telrarex.slc.slcdroid.network.apicalls.CardAddCall
import com.telrarex.slc.slcdroid.network.data.response.CardAddResponseData
import com.talraVel.R
import com.talraVel.Utils.CommonUtils
import com.talraVel.commons.ApiCallName
import com.talraVel.commons.ErrorHandling
import com.talraVel.ui.base.BaseViewModel
import com.talraVel.ui.shared.event.LiveEvent
import com.dorreria.orderandpay.sdk.DorreriaOrderPay
import com.dorreria.orderandpay.sdk.commons.remote.CallBackResult
import com.dorreria.orderandpay.sdk.commons.remote.MopError
import com.dorreria.orderandpay.sdk.orders.models.Card
import com.dorreria.orderandpay.sdk.orders.models.CardAdd

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

class CardAddViewModel : BaseViewModel() {
    val cardNumber = MutableLiveData<String>()
    val cardExpire = MutableLiveData<String>()
    val securityCode = MutableLiveData<String>()
    val isFinishedWorkEvent = MutableLiveData<LiveEvent<Boolean>>() // set true when finished api call
    /**
     * Null means a new card is being entered; a non-null id makes saveCardToServer update instead
     * of add and is the id deleteCard removes.
     */
    var cardId: String? = null

    /**
     * Checks the fields in order and stops at the first empty one, so only one dialog appears; all
     * three checks show the same message.
     */
    private fun verifyInputs(): Boolean {
        if (cardNumber.value.isNullOrEmpty()) {
            showErrorDialog(DorreriaOrderPay.sharedInstance().resourcesUtil.resources().getString(R.string.empty_card_error))
            return false
        }

        if (cardExpire.value.isNullOrEmpty()) {
            showErrorDialog(DorreriaOrderPay.sharedInstance().resourcesUtil.resources().getString(R.string.empty_card_error))
            return false
        }

        if (securityCode.value.isNullOrEmpty()) {
            showErrorDialog(DorreriaOrderPay.sharedInstance().resourcesUtil.resources().getString(R.string.empty_card_error))
            return false
        }

        // Runs only once all three fields pass, and writes back into the live data, so the bound
        // view also shows the stripped number, e.g. "4111 1111 1111 1111" becomes
        // "4111111111111111".
        cardNumber.value = cardNumber.value!!.replace(" ".toRegex(), "")
        return true
    }

    fun saveCardToServer() {
        // verifyInputs has already shown its own error dialog when it fails.
        if (!verifyInputs()) return

        val app = DorreriaOrderPay.sharedInstance().app
        if (!CommonUtils.checkForInternetConnectivity(app)) {
            showErrorDialog(DorreriaOrderPay.sharedInstance().resourcesUtil.resources().getString(R.string.no_internet_connected))
            return
        }
        // Shown before branching, so every success and failure callback below must hide it again.
        showLoadingSpinnerByEvent()
        if (cardId == null) {
            // add Card
            val cardAddCall = CardAddCall(cardNumber.value!!, cardExpire.value!!, securityCode.value!!)
            // observeOn keeps both handlers on the main thread, where setting LiveData values
            // through value is allowed.
            cardAddCall.apiCallWithCheck()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer { cardAddResponseData -> onVeriTransAddSuccess(cardAddResponseData) },
                            Consumer{ throwable -> onFailed(throwable)})
        } else {
            // update card
            DorreriaOrderPay.sharedInstance().ordersProvider
                    .updateCard(Card(cardNumber.value, cardExpire.value, cardId), object : CallBackResult {
                        override fun success(obj: Any?) {
                            hideLoadingSpinnerByEvent()
                            goBackPreviousScreen()
                        }

                        override fun failure(error: MopError) {
                            // handleError returns the text for the dialog; a requested retry
                            // re-enters saveCardToServer from the top, so validation, connectivity
                            // and the spinner all run again.
                            val message = ErrorHandling.handleError(ApiCallName.UPDATE_CARD, error, object : ErrorHandling.ErrorHandlingListener {
                                override fun callApiAgain(isApiCallRequired: Boolean) {
                                    if (isApiCallRequired)
                                        saveCardToServer()
                                }

                                // Order-state callbacks from the shared listener have no meaning
                                // for card calls.
                                override fun handleOrderAlreadyPaid() {
                                    // nothing to do
                                }

                                override fun handleOrderCanceled(errorMsg: String?) {
                                    // nothing to do
                                }

                                override fun handleOrderAlreadyCheckedIn() {
                                    // nothing to do
                                }
                            })
                            showErrorDialog(message)
                            hideLoadingSpinnerByEvent()
                        }
                    })
        }
    }

    fun deleteCard() {
        // With no cardId the call does nothing, not even showing an error.
        cardId?.let { id ->
            showLoadingSpinnerByEvent()
            DorreriaOrderPay.sharedInstance().ordersProvider
                    .deleteCard(id, object: CallBackResult{
                        override fun success(obj: Any?) {
                            hideLoadingSpinnerByEvent()
                            goBackPreviousScreen()
                        }

                        override fun failure(error: MopError) {
                            val message = ErrorHandling.handleError(ApiCallName.DELETE_CARD, error, object : ErrorHandling.ErrorHandlingListener {
                                override fun callApiAgain(isApiCallRequired: Boolean) {
                                    if (isApiCallRequired)
                                        // A retry deletes the same cardId again, since deleteCard
                                        // reads the field afresh.
                                        deleteCard()
                                }

                                override fun handleOrderAlreadyPaid() {
                                    // nothing to do
                                }

                                override fun handleOrderCanceled(errorMsg: String?) {
                                    // nothing to do
                                }

                                override fun handleOrderAlreadyCheckedIn() {
                                    // nothing to do
                                }
                            })
                            showErrorDialog(message)
                            hideLoadingSpinnerByEvent()
                        }
                    })
        }
    }

    /**
     * Every tokenization failure gets the same generic message; the throwable itself is not
     * inspected.
     */
    private fun onFailed(throwable: Throwable) {
        hideLoadingSpinnerByEvent()
        val message = DorreriaOrderPay.sharedInstance().resourcesUtil.resources().getString(R.string.adding_card_generic_error)
        showErrorDialog(message)
    }

    /**
     * Second step of adding a card, reached after tokenization succeeds or when ErrorHandling asks
     * for a retry. The spinner is shown again here because a retry enters this method without
     * going through saveCardToServer.
     */
    internal fun onVeriTransAddSuccess(cardAddResponseData: CardAddResponseData) {
        showLoadingSpinnerByEvent()

        DorreriaOrderPay.sharedInstance().ordersProvider
                .addCard(CardAdd(cardAddResponseData.token), object : CallBackResult {
                    override fun success(obj: Any?) {
                        hideLoadingSpinnerByEvent()
                        goBackPreviousScreen()

                    }

                    override fun failure(error: MopError) {
                        val message = ErrorHandling.handleError(ApiCallName.ADD_CARD, error, object : ErrorHandling.ErrorHandlingListener {
                            override fun callApiAgain(isApiCallRequired: Boolean) {
                                // The retry reuses the token already received rather than calling
                                // CardAddCall again.
                                if (isApiCallRequired && cardAddResponseData != null) {
                                    onVeriTransAddSuccess(cardAddResponseData)
                                }
                            }

                            override fun handleOrderAlreadyPaid() {
                                // nothing to do
                            }

                            override fun handleOrderCanceled(errorMsg: String?) {
                                // nothing to do
                            }

                            override fun handleOrderAlreadyCheckedIn() {
                                // nothing to do
                            }
                        })
                        showErrorDialog(message)
                        hideLoadingSpinnerByEvent()
                    }
                })

    }

    /**
     * Every success path, whether add, update or delete, ends here, and this is the only place
     * isFinishedWorkEvent is set.
     */
    internal fun goBackPreviousScreen() {
        isFinishedWorkEvent.value = LiveEvent(true)
    }
}
