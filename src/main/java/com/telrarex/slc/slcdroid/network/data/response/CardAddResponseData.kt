/*
 * Card-add response holding a token, its expiry date and a card number, with status, code and
 * message passed to the base response.
 */
package com.telrarex.slc.slcdroid.network.data.response

import com.talraVel.network.paymentMethod.veritrans.data.response.BaseDataResponse

class CardAddResponseData(val token: String, val token_expire_date: String,val req_card_number: String,status: String,code: String,message: String) : BaseDataResponse(status,code,message)
