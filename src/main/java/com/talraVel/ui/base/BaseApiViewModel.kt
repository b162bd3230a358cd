/*
 * Wraps an ApiCallName in a LiveEvent and posts it to apiCallFinishEvent, which fragments observe;
 * postValue allows calls from any thread.
 */
package com.talraVel.ui.base

import androidx.lifecycle.MutableLiveData
import com.talraVel.commons.ApiCallName
import com.talraVel.ui.shared.event.LiveEvent

open class BaseApiViewModel: BaseViewModel() {

    val apiCallFinishEvent = MutableLiveData<LiveEvent<ApiCallName>>()

    fun callUiWhenApiCallFinishedEvent() {
        callUiWhenApiCallFinishedEvent(ApiCallName.NOT_SPECIFIED)
    }

    fun callUiWhenApiCallFinishedEvent(apiCallName: ApiCallName) {
        apiCallFinishEvent.postValue(LiveEvent(apiCallName))
    }
}
