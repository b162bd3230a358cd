package com.telrarex.slc.slcdroid.network.data.request

import com.telrarex.slc.slcdroid.network.data.BaseData

/**
 * Request body for the card-add call, combining the card details with the token key.
 */
data class CardAddData(val card_number: String, val card_expire: String, val security_code: String, val token_api_key: String) : BaseData()
