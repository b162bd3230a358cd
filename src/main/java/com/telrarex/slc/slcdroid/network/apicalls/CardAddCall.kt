/*
 * Posts the card number, expiry and security code to the card-add endpoint, together with a client
 * token key read from string resources, and returns the response as a Single.
 */
package com.telrarex.slc.slcdroid.network.apicalls

import com.telrarex.slc.slcdroid.network.APIConstants
import com.telrarex.slc.slcdroid.network.data.request.CardAddData
import com.telrarex.slc.slcdroid.network.data.response.CardAddResponseData
import com.talraVel.R
import com.talraVel.ui.utils.Utils

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST

class CardAddCall(private val cardNumber : String,private val cardExpire : String,private val securityCode : String) : BaseRxApiCall<CardAddResponseData>() {
    /**
     * Read from resources each time a call object is constructed.
     */
    private val VERITRANS_CLIENT_TOKEN_KEY: String = Utils.getString(R.string.veritrans_client_token_key)

    interface CallService {
        @POST(APIConstants.API_CARD_ADD)
        fun apiCall(@Body cardAddData: CardAddData): Single<CardAddResponseData>
    }

    /**
     * Creates the service from the inherited retrofit on every call. Callers go through
     * apiCallWithCheck to get the code check and IO scheduling.
     */
    override fun makeApiCall(): Single<CardAddResponseData> {
        return retrofit.create(CardAddCall.CallService::class.java)
                .apiCall(CardAddData(cardNumber,cardExpire,securityCode,VERITRANS_CLIENT_TOKEN_KEY))
    }
}
