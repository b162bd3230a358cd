/*
 * Holds the query parameter names used in the store service's Retrofit annotations. JvmName fixes
 * the Java facade class name as IRemoteStoresSourceKt.
 */
@file:JvmName("IRemoteStoresSourceKt")

package com.dorreria.orderandpay.sdk.stores.sources

const val PARAM_KEYWORD = "keyword"
const val PARAM_LATITUDE = "latitude"
const val PARAM_LONGITUDE = "longitude"
const val PARAM_RADIUS = "radius"
const val PARAM_SIZE = "size"
const val PARAM_PAGE = "page"
const val PARAM_DAY_PART = "dayPart"
const val PARAM_CATEGORY_ID = "categoryId"
/**
 * The wire name differs from the constant name: the server expects includeInOutage.
 */
const val PARAM_INCLUDE_OUT_OF_STOCK_PRODUCTS = "includeInOutage"

const val PARAM_OFFER_ID = "offerId"
const val PARAM_OFFER_NAME = "offerName"
const val PARAM_OFFER_IMAGE_URL = "imageUrl"

const val PARAM_PRODUCT_CODE = "productCode"
