/*
 * Builds a new default Moshi instance on each invocation.
 */
package com.zensavan.claro.pay.ui.viewmodel

import com.squareup.moshi.Moshi

internal object MoshiProvider : () -> Moshi {
    override fun invoke(): Moshi = Moshi.Builder().build()
}
