/*
 * Supplies a Moshi JSON adapter for PayProcessDto when invoked.
 */
package com.zensavan.claro.pay.credit.ui.confirm

import com.zensavan.claro.pay.claro_core.common.domain.model.PayProcessDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

/**
 * Builds the Moshi adapter for [PayProcessDto].
 */
private object PayProcessAdapterProvider : () -> JsonAdapter<PayProcessDto> {
    /**
     * Each call builds a new Moshi instance and a new adapter; nothing is cached between calls.
     */
    override fun invoke() = Moshi.Builder().build().adapter(PayProcessDto::class.java)
}
