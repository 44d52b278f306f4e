/*
 * Response codes the PIN callback maps to success or account-info failure.
 */
package com.zensavan.claro.pay.servicespay.viewmodels

internal const val SUCCESS_CODE = 0

internal const val SUBJECT_CODE = 500
