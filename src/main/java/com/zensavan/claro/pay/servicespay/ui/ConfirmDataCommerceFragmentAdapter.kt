/*
 * Supplies one shared Moshi JSON adapter for PayProcessDto; the lazy delegate builds the Moshi
 * instance and adapter on first access and then reuses them.
 */
package com.zensavan.claro.pay.servicespay.ui

import com.zensavan.claro.pay.claro_core.common.domain.model.PayProcessDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

internal val PayProcessDtoJsonAdapter: JsonAdapter<PayProcessDto> by lazy { Moshi.Builder().build().adapter<PayProcessDto>(PayProcessDto::class.java) }
