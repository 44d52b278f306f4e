/*
 * Contract for checking an msisdn, returning a Disposable that lets the caller cancel the request.
 */
package com.obderia.sdk.core.repository.checksdn

import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.domain.CheckSDNResponse

import io.reactivex.disposables.Disposable

interface CheckSDNRepository {
    fun checkSDN(msisdn: String, callback: Callback<CheckSDNResponse>): Disposable
}
