/*
 * Gson model that pairs two ContentOperation blocks, read from the home_operations and
 * home_more_operations keys.
 */
package com.zensavan.claro.pay.home.claro_pay.domain

import com.google.gson.annotations.SerializedName

/**
 * Each block starts as an empty ContentOperation, but both types are nullable, so a JSON null can
 * still leave them null.
 */
data class HomeServiceResponse(
    @SerializedName("home_operations")
    var homeOperations :ContentOperation?= ContentOperation(),
    @SerializedName("home_more_operations")
    var homeMoreOperation :ContentOperation?= ContentOperation()
)
