/*
 * Turns one FullOrder into display text for the detail page: order number, store, creation time,
 * receiving method, payment method and total, plus the item list fed into an adapter. Every getter
 * returns an empty string when no order has been set, so the binding can call them before the
 * fragment assigns fullOrder. Labels come from string resources fetched through the
 * DorreriaOrderPay shared instance, and type combinations the code does not map yield an empty
 * string rather than a label.
 */
package com.talraVel.ui.orderHistory

import com.talraVel.R
import com.talraVel.Utils.CommonUtils
import com.talraVel.ui.adapters.OrderListAdapter
import com.talraVel.ui.base.BaseApiViewModel
import com.dorreria.orderandpay.sdk.DorreriaOrderPay
import com.dorreria.orderandpay.sdk.commons.OrderPickupType
import com.dorreria.orderandpay.sdk.commons.OrderType
import com.dorreria.orderandpay.sdk.commons.PaymentProvider
import com.dorreria.orderandpay.sdk.commons.PaymentType
import com.dorreria.orderandpay.sdk.orders.models.FullOrder
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class OrderHistoryDetailViewModel : BaseApiViewModel() {
    /**
     * Set by the fragment before getOrderList; the getters read it on every call rather than
     * caching results.
     */
    var fullOrder: FullOrder? = null
    /**
     * Created once with the view model; getOrderList pushes the order's items into it.
     */
    val orderListAdapter =
        OrderListAdapter(true)

    /**
     * Reads dateCreated as UTC up to the seconds, shifts it to Asia/Tokyo. For example,
     * 2023-01-01T15:00:00.0000000Z becomes 2023-01-02 00:00:00.
     */
    fun getOrderGenerationTime(): String {
        fullOrder?.let { order ->
            fullOrder?.let {
                val dateString = it.dateCreated

                // Only the leading yyyy-MM-dd'T'HH:mm:ss part must match; a dateCreated that does
                // not start that way makes parse throw ParseException, which nothing here catches.
                val inputFormat =
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).apply {
                        timeZone = TimeZone.getTimeZone("UTC")
                    }
                // The seven-digit fraction after the seconds is left unread.
                val date = inputFormat.parse(dateString)

                val outputFormat =
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSS'Z'", Locale.getDefault()).apply {
                        timeZone = TimeZone.getTimeZone("Asia/Tokyo")
                    }
                val formattedDate = outputFormat.format(date)

                // Parsing formattedDate with outputFormat, in the same zone it was written in,
                // gives back the same instant as date; the final pattern then drops the T, the
                // fraction and the Z.
                val nextFormat =
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(
                        outputFormat.parse(
                            formattedDate
                        )
                    )
                return nextFormat.toString()

            }
        }
        return ""
    }

    fun getOrderList(): Unit? {
        fullOrder?.let {
            return fullOrder?.let { order ->
                if (order.items.isNotEmpty()) {
                    orderListAdapter.updateData(order.items)
                }
            }
        }
        // Reached only when no order is set.
        return Unit
    }

    fun getOrderNumber(): String? {
        // orderId is passed through as it is; the empty string stands only for a missing order.
        return if (fullOrder != null) fullOrder?.orderId else ""
    }

    fun getStoreName(): String? {
        return if (fullOrder != null) fullOrder?.storeName else ""
    }

    /**
     * Picks a label from order type and pickup type: eat-in maps FRONT_COUNTER and TABLE_SERVICE,
     * take-out maps FRONT_COUNTER and CURB_SIDE, each to its own string; for example a TAKE_OUT
     * order with TABLE_SERVICE pickup falls to else and shows nothing.
     */
    fun getReceivingMethod(): String {
        fullOrder?.let { order ->
            when (order.orderType()) {
                OrderType.EAT_IN -> {
                    return when (order.pickupType()) {
                        OrderPickupType.FRONT_COUNTER -> {
                            DorreriaOrderPay.sharedInstance().resourcesUtil.resources()
                                .getString(R.string.receive_at_counter)
                        }

                        OrderPickupType.TABLE_SERVICE -> {
                            DorreriaOrderPay.sharedInstance().resourcesUtil.resources()
                                .getString(R.string.delivery_to_your_table)
                        }

                        else -> {
                            ""
                        }
                    }
                }

                OrderType.TAKE_OUT -> {
                    return when (order.pickupType()) {
                        OrderPickupType.FRONT_COUNTER -> {
                            DorreriaOrderPay.sharedInstance().resourcesUtil.resources()
                                .getString(R.string.counter_pick_up)
                        }

                        OrderPickupType.CURB_SIDE -> {
                            DorreriaOrderPay.sharedInstance().resourcesUtil.resources()
                                .getString(R.string.curb_side_pick_up)
                        }

                        else -> {
                            ""
                        }
                    }
                }

                else -> return ""
            }
        }
        return ""
    }

    /**
     * Returns a label only when the order has a transaction; EXTERNAL_PROVIDER is labelled only
     * for LINEPAY, any other provider gives an empty string, and UNKNOWN reuses a diagnostics
     * string resource.
     */
    fun getMethodOfPayment(): String {
        fullOrder?.let { order ->
            order.orderTransaction?.let { fullTransaction ->
                return when (fullTransaction.paymentType()) {
                    PaymentType.CARD -> {
                        DorreriaOrderPay.sharedInstance().resourcesUtil.resources()
                            .getString(R.string.credit_card)
                    }
                    PaymentType.FREE -> {
                        DorreriaOrderPay.sharedInstance().resourcesUtil.resources()
                            .getString(R.string.free)
                    }
                    PaymentType.EXTERNAL_PROVIDER -> {
                        when (fullTransaction.externalProvider()) {
                            PaymentProvider.LINEPAY -> {
                                DorreriaOrderPay.sharedInstance().resourcesUtil.resources()
                                    .getString(R.string.line_pay)
                            }
                            else -> {
                                ""
                            }
                        }
                    }
                    PaymentType.UNKNOWN -> {
                        DorreriaOrderPay.sharedInstance().resourcesUtil.resources()
                            .getString(R.string.vmob_diagnostics_last_location_unknown)
                    }
                    else -> {
                        ""
                    }
                }
            }
        }
        return ""
    }

    fun getTotalAmount(): String {
        // totalAmount goes through toInt before CommonUtils formats it, so the formatter only sees
        // a whole-number value.
        fullOrder?.let { order ->
            return CommonUtils.getFormattedAmount(order.totalAmount.toInt())
        }
        return ""
    }
}
