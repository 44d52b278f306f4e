package com.zensavan.claro.pay.claro_core.aws

/**
 * Provides Retrofit services for the AWS endpoint.
 */
interface RetrofitAwsHelperLite {
    /**
     * Returns a Retrofit implementation of the given service interface.
     */
    fun <T> getService(cls: Class<out T>): T
}
