/*
 * Gives view models a consumer secret and a shared disposable container.
 */
package com.obderia.sdk.core_banking.core.viewmodel

import io.reactivex.disposables.CompositeDisposable

interface AuthViewModelUtils {
    val consumerSecret: String
    val disposables: CompositeDisposable
}
