/*
 * Contract for checking a phone number: a callback-based check that returns a cancellable
 * Disposable, and a suspending Claro ID lookup.
 */
package com.zensavan.claro.pay.claro_core.claroid.domain

import com.zensavan.claro.pay.claro_core.claroid.data.model.response.CheckSDNResponse
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.utils.Result

import io.reactivex.disposables.Disposable

interface CheckSDNRepository {

    fun checkSDN(msisdn: String, callback: Callback<CheckSDNResponse>): Disposable

    suspend fun hasClaroId(msisdn: String): Result<String>
}
