/*
 * Takes a full order from card authorization to check-in, and listens for view-model flags that
 * trigger navigation and confirmation dialogs. payOrder asks the SDK's orders provider to
 * authorize payment for the configured full order; on success, or when ErrorHandling reports the
 * order already paid, it calls checkIn. checkIn builds a CheckInOrder from the shared fields
 * orderType, tableNumber and parkingLotNumber and sends it. Those fields are written by payOrder
 * and checkIn before getOrderPickType and getCheckInBuilder read them. addObservables must run
 * only after viewModel is assigned, because it subscribes to its flags and passes it to the base
 * class.
 */
package com.talraVel.ui.base

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.Observer
import com.talraVel.R
import com.talraVel.commons.ApiCallName
import com.talraVel.commons.ButtonResource
import com.talraVel.commons.ErrorHandling
import com.talraVel.ui.dialog.ButtonData
import com.talraVel.ui.dialog.CustomLayoutDialogFragment
import com.talraVel.ui.landing.MainActivity
import com.talraVel.ui.shared.event.LiveEvent
import com.talraVel.ui.shared.viewModel.FullOrderViewModel
import com.talraVel.ui.store.StoreViewModel
import com.dorreria.orderandpay.sdk.DorreriaOrderPay
import com.dorreria.orderandpay.sdk.commons.ApiVersion
import com.dorreria.orderandpay.sdk.commons.OrderPickupType
import com.dorreria.orderandpay.sdk.commons.OrderType
import com.dorreria.orderandpay.sdk.commons.remote.CallBackResult
import com.dorreria.orderandpay.sdk.commons.remote.MopError
import com.dorreria.orderandpay.sdk.orders.models.CheckInOrder
import com.dorreria.orderandpay.sdk.orders.models.FullOrder

abstract class BaseFullOrderFragment : BaseFragment() {

    /**
     * Must be assigned before addObservables, payOrder or checkIn touch it; reading a lateinit
     * property earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: FullOrderViewModel

    /**
     * An empty string means no table was given. A value of 0 in parkingLotNumber means no parking
     * spot. Both are read by getOrderPickType and getCheckInBuilder.
     */
    var tableNumber = ""
    var parkingLotNumber = 0
    var orderType = OrderType.EAT_IN

    /**
     * Builds a navigation URI from the store coordinates and limits the intent to the Google Maps
     * package, so latitude 51.5 and longitude -0.12 give "google.navigation:q=51.5,-0.12".
     */
    fun navigateToMap(storeViewModel: StoreViewModel) {
        val gmmIntentUri =
            Uri.parse(
                "google.navigation:q=" + storeViewModel.getStoreLatLang().latitude
                    .toString() + "," + storeViewModel.getStoreLatLang().longitude.toString()
            )
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        mapIntent.setPackage("com.google.android.apps.maps")
        // The intent is started only if some activity can resolve it. When none can, nothing
        // happens and no exception is thrown.
        if (null != mapIntent.resolveActivity(DorreriaOrderPay.sharedInstance().resourcesUtil.context.packageManager))
            startActivity(mapIntent)
    }

    /**
     * Each observer uses this fragment as lifecycle owner. Each handler acts only on true and then
     * posts false, so the same flag does not act twice on the next redelivery.
     */
    fun addObservables() {

        viewModel.isOrderNoGenerated.observe(this, Observer {

            // The null check allows for a flag that has never been set.
            if (it != null && it) {
                (activity as MainActivity).navigateToOrderCollectFragment()
                viewModel.isOrderNoGenerated.postValue(false)
            }
        })

        viewModel.isOrderCanceled.observe(this, Observer {
            if (it) {
                // The cancel notice is shown first, then the user is taken to the dashboard.
                showConfirmationDialog()
                (activity as MainActivity).navigateToDashBoard()
                viewModel.isOrderCanceled.postValue(false)
            }
        })

        viewModel.isOrderReadyForCheckIn.observe(this, Observer {

            if (it) {
                val storeButtonData = mutableListOf<ButtonData>()

                // Only the "yes" button carries a click listener, which opens the order type
                // screen; the second button just closes the dialog.
                storeButtonData.add(
                    ButtonData(
                        R.string.yes_checkin,
                        ButtonResource.YELLOW_BUTTON,
                        View.OnClickListener {
                            (activity as MainActivity).navigateToOrderTypeFragment()
                        })
                )
                storeButtonData.add(ButtonData(R.string.do_not_checkin, ButtonResource.DARK_GREY_BUTTON))

                requireFragmentManager().let {
                    CustomLayoutDialogFragment.showMessageDialog(
                        it,
                        R.string.are_you_nearby,
                        R.string.checkin_confirm_prompt,
                        storeButtonData,
                        showCrossIcon = true
                    )
                }
                viewModel.isOrderReadyForCheckIn.postValue(false)
            }
        })

        viewModel.isOrderReadyForCancel.observe(this, Observer {

            if (it) {
                val storeButtonData = mutableListOf<ButtonData>()
                // The cancel request is sent only if checkForNetworkConnection passes; otherwise
                // the click does nothing here.
                storeButtonData.add(ButtonData(R.string.yes_cancel, ButtonResource.YELLOW_BUTTON, View.OnClickListener {
                          if(checkForNetworkConnection())
                              viewModel?.cancelOrder()
                        }))
                storeButtonData.add(ButtonData(R.string.no_continue, ButtonResource.DARK_GREY_BUTTON))

                CustomLayoutDialogFragment.showMessageDialog(
                    this.requireFragmentManager(),
                    R.string.cancel_order_dialog_title,
                    R.string.cancel_order_confirm,
                    storeButtonData,
                    showCrossIcon = true
                )
                viewModel.isOrderReadyForCancel.postValue(false)
            }
        })

        // Gives the base fragment the same view model, so its shared handling works on this order.
        super.baseViewModel = viewModel
    }

    /**
     * Unlike the other dialogs here, this one is shown through childFragmentManager, with the
     * plain cancel_order_text message.
     */
    internal fun showConfirmationDialog() {
        childFragmentManager?.let {
            CustomLayoutDialogFragment.showMessageDialog(
                it,
                DorreriaOrderPay.sharedInstance().resourcesUtil.resources().getString(R.string.cancel_order_text)
            )
        }
    }

    /**
     * parkingLotNumber is stored only when positive, so null or 0 keeps the earlier value.
     * tableNumber is not stored here but passed on to checkIn, so payOrder(t, "12", 5) sets
     * parkingLotNumber to 5 and checkIn later stores "12".
     */
    fun payOrder(orderType: OrderType, tableNumber: String?, parkingLotNumber: Int? = 0) {
        parkingLotNumber?.takeIf { it > 0 }?.let { this.parkingLotNumber = it }
        // The spinner is turned on here. If no full order is configured, no request is made.
        viewModel.loadingSpinnerEvent.postValue(LiveEvent(true))
        DorreriaOrderPay.sharedInstance().configurationProvider.fullOrder?.let { order ->
            DorreriaOrderPay.sharedInstance().ordersProvider.authorizeCreditCardPayment(
                order.orderFullId,
                "",
                object : CallBackResult {
                    override fun success(result: Any?) {
                        // The spinner is left on here. checkIn turns it off when it finishes.
                        checkIn(orderType, tableNumber)

                    }

                    override fun failure(error: MopError) {

                        val errorMessage =
                            ErrorHandling.handleError(
                                ApiCallName.AUTHORIZE_CREDIT_CARD_PAYMENT,
                                error,
                                object : ErrorHandling.ErrorHandlingListener {
                                    // An already paid order is treated like a successful
                                    // authorization.
                                    override fun handleOrderAlreadyPaid() {
                                        checkIn(orderType, tableNumber)
                                    }

                                    override fun callApiAgain(refreshToken: Boolean) {
                                        // A retry happens only when a token refresh is requested.
                                        // The retry passes no parking spot, so the default 0 is
                                        // ignored and the stored parkingLotNumber is kept.
                                        if (refreshToken) payOrder(orderType, tableNumber)
                                    }

                                    override fun handleOrderCanceled(error: String?) {
                                        // The stored full order is cleared before the notice and
                                        // the dashboard. The navigation runs only when the host is
                                        // a MainActivity.
                                        DorreriaOrderPay.sharedInstance().configurationProvider.clearFullOrder()
                                        showConfirmationDialog()
                                        if (activity is MainActivity) {
                                            (activity as MainActivity).navigateToDashBoard()
                                        }
                                    }

                                    override fun handleOrderAlreadyCheckedIn() {
                                        //not required here so it is empty here.
                                    }

                                }
                            )

                        // Unlike checkIn, this sets the value directly rather than posting it, so
                        // the change takes effect at once on the calling thread.
                        viewModel.loadingSpinnerEvent.postValue(LiveEvent(false))
                        // An empty message means the error needs no message.
                        if (errorMessage.isNotEmpty())
                            viewModel.errorMessageEvent.value =
                                LiveEvent(errorMessage)
                    }

                }

            )
        }

    }

    /**
     * orderType is always overwritten, but tableNumber is kept only when non-null and non-empty.
     * So checkIn(t, null) reuses the table number stored earlier.
     */
    fun checkIn(orderType: OrderType, tableNumber: String?) {

        this.orderType = orderType
        tableNumber?.takeIf { it.isNotEmpty() }?.let { this.tableNumber = it }

        // The result is discarded here; getCheckInBuilder calls getOrderPickType again for the
        // request.
        getOrderPickType()

        DorreriaOrderPay.sharedInstance().configurationProvider.fullOrder?.let { order ->

            val checkInOrder: CheckInOrder = getCheckInBuilder(order, ApiVersion.V2)

            DorreriaOrderPay.sharedInstance().ordersProvider.checkIn(checkInOrder,

                object : CallBackResult {
                    override fun success(result: Any?) {
                        // On success the spinner is cleared. The safe cast means the navigation is
                        // skipped when the host is not a MainActivity.
                        viewModel.loadingSpinnerEvent.postValue(LiveEvent(false))
                        (activity as? MainActivity)?.navigateToOrderCollectFragment()
                    }

                    override fun failure(error: MopError) {
                        val errorMessage = ErrorHandling.handleError(
                            ApiCallName.CHECK_IN_V2,
                            error,
                            object : ErrorHandling.ErrorHandlingListener {

                                override fun callApiAgain(refreshToken: Boolean) {
                                    // Unlike payOrder, this retries whatever refreshToken says.
                                    checkIn(orderType, tableNumber)
                                }

                                override fun handleOrderAlreadyPaid() {
                                    // An already paid order here also leads to another check-in
                                    // attempt.
                                    checkIn(orderType, tableNumber)
                                }

                                override fun handleOrderCanceled(error: String?) {
                                    showConfirmationDialog()
                                    (activity as MainActivity).navigateToDashBoard()
                                }

                                override fun handleOrderAlreadyCheckedIn() {
                                    //not required here so it is empty here.
                                }

                            }
                        )

                        // An empty message means nothing is shown, the same rule as in payOrder.
                        if (errorMessage.isNotEmpty())
                            viewModel.errorMessageEvent.postValue(LiveEvent(errorMessage))

                        viewModel.loadingSpinnerEvent.postValue(LiveEvent(false))

                    }

                }

            )

        }

    }

    /**
     * For EAT_IN, table "7" gives TABLE_SERVICE and "" gives FRONT_COUNTER. For any other order
     * type, parkingLotNumber 3 gives CURB_SIDE and 0 gives FRONT_COUNTER.
     */
    fun getOrderPickType(): OrderPickupType {
        return if (orderType == OrderType.EAT_IN) {

            if (tableNumber != "")
                OrderPickupType.TABLE_SERVICE
            else
                OrderPickupType.FRONT_COUNTER
        } else {
            if (parkingLotNumber > 0)
                OrderPickupType.CURB_SIDE
            else
                OrderPickupType.FRONT_COUNTER
        }
    }

    /**
     * "12" gives 12 and "" gives 0. A non-numeric tableNumber makes toInt throw
     * NumberFormatException, so the field must hold digits or be empty.
     */
    fun getTableNo() :Int{
        return if(tableNumber.isNotEmpty()){
            tableNumber.toInt()
        } else {
            0
        }
    }

    /**
     * The four branches differ only in whether a table number or a parking spot is added. Each one
     * sets the full order id, the order type, the pickup type from getOrderPickType, and the given
     * API version.
     */
    fun getCheckInBuilder(fullOrder : FullOrder,appVersion: ApiVersion) : CheckInOrder{
        val checkInOrder: CheckInOrder = if (orderType == OrderType.EAT_IN) {
            // A table number is added only when it parses to a positive value.
            if(getTableNo() > 0) {
                CheckInOrder.Builder()
                    .fullOrderId(fullOrder.orderFullId)
                    .orderType(orderType)
                    .pickupType(getOrderPickType())
                    .tableNumber(getTableNo())
                    .apiVersion(appVersion)
                    .build()
            } else {
                CheckInOrder.Builder()
                    .fullOrderId(fullOrder.orderFullId)
                    .orderType(orderType)
                    .pickupType(getOrderPickType())
                    .apiVersion(appVersion)
                    .build()
            }
        } else {
            // For other order types, a parking spot is added only when it is positive, which
            // matches the CURB_SIDE case in getOrderPickType.
            if (parkingLotNumber > 0)
                CheckInOrder.Builder()
                    .fullOrderId(fullOrder.orderFullId)
                    .orderType(orderType)
                    .pickupType(getOrderPickType())
                    .parkingLotNumber(parkingLotNumber)
                    .apiVersion(appVersion)
                    .build()
            else
                CheckInOrder.Builder()
                    .fullOrderId(fullOrder.orderFullId)
                    .orderType(orderType)
                    .pickupType(getOrderPickType())
                    .apiVersion(appVersion)
                    .build()
        }

        return checkInOrder

    }


}
