/*
 * Fills the interface by forwarding to an injected data service and an injected disposable
 * container, with no state of its own.
 */
package com.obderia.sdk.core_banking.core.viewmodel

import com.calrifen.sdk.opm.core.service.DataServiceOpm
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class AuthViewModelUtilsImpl @Inject constructor(
    private val dataServiceOpm: DataServiceOpm,
    private val mDisposable: CompositeDisposable
) : AuthViewModelUtils {
    override val disposables: CompositeDisposable
        get() = mDisposable
    /**
     * Read from the data service on each access, not cached.
     */
    override val consumerSecret: String
        get() = dataServiceOpm.consumerSecret
}
