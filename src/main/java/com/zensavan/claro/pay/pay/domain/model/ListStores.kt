/*
 * Data class whose single value is a StoresAdapter for the stores list.
 */
package com.zensavan.claro.pay.pay.domain.model

import com.zensavan.claro.pay.pay.ui.adapter.StoresAdapter

data class ListStores(
    val adapter: StoresAdapter,
    )
