/*
 * Loads the user's cards from the SDK's orders provider and hands them to a CardListAdapter, then
 * handles taps on them. The isFromSideMenu flag picks the tap path: true sends the card on for
 * editing through selectedCard and onCardSelectedEvent, while false records the card's number and
 * id and fires onCardItemSelected. The flag should be set before loadCardList, because showData
 * reads it once when it fills the adapter.
 */
package com.talraVel.ui.cardSelect

import androidx.lifecycle.MutableLiveData
import com.talraVel.commons.ApiCallName
import com.talraVel.commons.ErrorHandling
import com.talraVel.ui.base.BaseViewModel
import com.talraVel.ui.shared.event.LiveEvent
import com.dorreria.orderandpay.sdk.DorreriaOrderPay
import com.dorreria.orderandpay.sdk.commons.OrderType
import com.dorreria.orderandpay.sdk.commons.remote.CallBackResult
import com.dorreria.orderandpay.sdk.commons.remote.MopError
import com.dorreria.orderandpay.sdk.orders.models.Card

class CardSelectViewModel : BaseViewModel() {

    val cardListAdapter: CardListAdapter = CardListAdapter()
    var isFromSideMenu: MutableLiveData<Boolean> = MutableLiveData()
    val selectedCard = MutableLiveData<Card>()
    var cardNumber: String = ""
    var selectedCardId: String = ""

    val onCardSelectedEvent: MutableLiveData<LiveEvent<Card>> = MutableLiveData()
    val onCardItemSelected: MutableLiveData<LiveEvent<Boolean>> = MutableLiveData()
    private var cardList: List<Card>? = null
    var orderType: OrderType = OrderType.EAT_IN
    var tableNumber: String? = null


    /**
     * Shows the spinner before the request, and both callbacks hide it again. When the error
     * handler calls back with isApiCallRequired true, this method starts over from the top,
     * spinner included.
     */
    fun loadCardList() {
        showLoadingSpinnerByEvent()
        DorreriaOrderPay.sharedInstance().ordersProvider.getCardList(object : CallBackResult {
            override fun success(data: Any?) {
                hideLoadingSpinnerByEvent()
                showData(data as List<Card>)
            }

            override fun failure(error: MopError) {
                val errorMsg = ErrorHandling.handleError(ApiCallName.GET_CARDS, error, object: ErrorHandling.ErrorHandlingListener {
                    override fun callApiAgain(isApiCallRequired: Boolean) {
                        if (isApiCallRequired) {
                            loadCardList()
                        }
                    }

                    // Only the retry callback acts here; the order-state callbacks do nothing.
                    override fun handleOrderAlreadyPaid() {

                    }

                    override fun handleOrderAlreadyCheckedIn() {

                    }

                    override fun handleOrderCanceled(message: String?) {

                    }
                })
                showErrorDialog(errorMsg)
                hideLoadingSpinnerByEvent()
            }
        })
    }

    /**
     * An unset isFromSideMenu counts as false, so the adapter is filled in its non-side-menu mode.
     */
    internal fun showData(cardList: List<Card>) {
        this.cardList = cardList
        cardListAdapter.updateItems(cardList, this, isFromSideMenu?.value ?: false)
    }

    /**
     * Does nothing while isFromSideMenu has no value. In the false branch, a card with a null
     * number or id leaves the earlier cardNumber or selectedCardId in place, and the event still
     * fires.
     */
    fun onItemClicked(card: Card) {
        isFromSideMenu?.value?.let {
            if (it) {
                navigateToEdit(card)
            } else {
                card.cardNumber?.let { cardNumber ->
                    this.cardNumber = cardNumber
                }
                card.cardId?.let { cardId ->
                    this.selectedCardId = cardId
                }
                onCardItemSelected.value = LiveEvent(true)
            }
        }
    }



    private fun navigateToEdit(card: Card) {
        card?.let {
            // postValue hands the card over on a later main-thread pass, but the event below is
            // set at once, so an event observer may still read the earlier selectedCard.
            selectedCard.postValue(card)
            onCardSelectedEvent.value = LiveEvent(card)
        }

    }

    var parkingLotNumber: Int = 0
}
