/*
 * Validated check-in request assembled through the nested Builder. The constructor reads the
 * builder's fields in declaration order and throws IllegalStateException on the first missing
 * required value (fullOrderId, pickupType, orderType, apiVersion). The init block then rejects
 * conflicting combinations. The Builder setters mutate the builder and return it, so one builder
 * can be reused. Each build call yields a new CheckInOrder that captures the values at that
 * moment.
 */
package com.dorreria.orderandpay.sdk.orders.models

import com.dorreria.orderandpay.sdk.commons.ApiVersion
import com.dorreria.orderandpay.sdk.commons.CheckInForceFailModes
import com.dorreria.orderandpay.sdk.commons.OrderPickupType
import com.dorreria.orderandpay.sdk.commons.OrderType

class CheckInOrder(builder: Builder) {
    /**
     * Property initializers run before init, so a missing required field fails here, before any
     * combination rule is checked.
     */
    val fullOrderId: String = builder.fullOrderId ?: throw IllegalStateException(
        "fullOrderId cannot be empty"
    )
    val pickupType: OrderPickupType =
        builder.pickupType ?: throw IllegalStateException("pickupType cannot be empty")
    val orderType: OrderType =
        builder.orderType ?: throw IllegalStateException("orderType cannot be empty")
    val tableNumber: Int? = builder.tableNumber
    val parkingLotNumber: Int? = builder.parkingLotNumber
    val forceFailMode: CheckInForceFailModes? = builder.forceFailMode
    val apiVersion: ApiVersion = builder.apiVersion ?: throw IllegalStateException("checkInVersion cannot be empty")

    /**
     * Runs only after every property has been assigned, so the checks below see final values.
     */
    init {
        // For example, table 5 with parking lot 3 throws. Either value alone, or neither, is
        // accepted.
        if(tableNumber != null && parkingLotNumber != null) {
            throw IllegalStateException("tableNumber and parkingLotNumber are not allowed to be set together")
        }

        // TAKE_OUT rejects TABLE_SERVICE and EAT_IN rejects CURB_SIDE. Any other order type
        // accepts every pickup type.
        when(orderType) {
            OrderType.TAKE_OUT -> if(pickupType == OrderPickupType.TABLE_SERVICE) throw IllegalStateException("TABLE_SERVICE cannot be a TAKE_OUT order")
            OrderType.EAT_IN -> if(pickupType == OrderPickupType.CURB_SIDE) throw IllegalStateException("CURB_SIDE cannot be an EAT_IN order")
            else -> {}
        }
    }

    /**
     * The fields are internal so that the CheckInOrder constructor can read them. The optional
     * setters take null, which clears a previously set value.
     */
    class Builder {
        internal var fullOrderId: String? = null
        internal var pickupType: OrderPickupType? = null
        internal var orderType: OrderType? = null
        internal var tableNumber: Int? = null
        internal var parkingLotNumber: Int? = null
        internal var forceFailMode: CheckInForceFailModes? = null
        internal var apiVersion: ApiVersion? = null

        /**
         * All validation happens here, so build is where IllegalStateException surfaces.
         */
        fun build(): CheckInOrder = CheckInOrder(this)

        fun fullOrderId(fullOrderId: String) = apply { this.fullOrderId = fullOrderId }

        fun pickupType(pickupType: OrderPickupType) = apply { this.pickupType = pickupType }

        fun orderType(orderType: OrderType) = apply { this.orderType = orderType }

        fun tableNumber(tableNumber: Int?) = apply { this.tableNumber = tableNumber }

        fun parkingLotNumber(parkingLotNumber: Int?) = apply { this.parkingLotNumber = parkingLotNumber }

        fun forceFailMode(forceFailMode: CheckInForceFailModes?) = apply { this.forceFailMode = forceFailMode }

        fun apiVersion(checkInVersion: ApiVersion?) = apply { this.apiVersion = checkInVersion }
    }
}
