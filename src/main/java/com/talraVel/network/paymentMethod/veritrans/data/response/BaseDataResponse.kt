/*
 * Abstract response base that adds status, code and message strings to BaseData.
 */
package com.talraVel.network.paymentMethod.veritrans.data.response

import com.telrarex.slc.slcdroid.network.data.BaseData

abstract class BaseDataResponse (val status: String, val code: String, val message: String) : BaseData()
