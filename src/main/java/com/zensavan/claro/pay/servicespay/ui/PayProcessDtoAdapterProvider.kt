/*
 * Supplies a Moshi JSON adapter for PayProcessDto, building a fresh Moshi instance and adapter on
 * every invoke call.
 */
package com.zensavan.claro.pay.servicespay.ui

import com.zensavan.claro.pay.claro_core.common.domain.model.PayProcessDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

internal object PayProcessDtoAdapterProvider : () -> JsonAdapter<PayProcessDto?> {
    override fun invoke(): JsonAdapter<PayProcessDto?> =
        Moshi.Builder().build().adapter(PayProcessDto::class.java)
}
