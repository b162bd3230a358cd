/*
 * A Retrofit converter factory that wraps the next converter in the chain for every response type.
 */
package com.dorreria.orderandpay.sdk.utils

import okhttp3.ResponseBody

import retrofit2.Converter
import retrofit2.Retrofit

import java.lang.reflect.Type

/**
 * Converts an empty response body to null instead of handing it to the next converter.
 */
class NullOnEmptyConverterFactory : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        // Passing this factory as the one to skip makes Retrofit return the converter registered
        // after it, instead of this one again.
        val delegate = retrofit.nextResponseBodyConverter<Any>(this, type, annotations)
        // Only a length of exactly 0 gives null. An unknown length of -1 still goes to the
        // delegate.
        return Converter<ResponseBody, Any?> { body ->
            if (body.contentLength() == 0L) null else delegate.convert(body)
        }
    }
}
