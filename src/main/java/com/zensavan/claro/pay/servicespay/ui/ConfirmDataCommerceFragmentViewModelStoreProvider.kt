/*
 * Provides a ViewModelStore on demand: each call asks the producer for its owner and returns that
 * owner's store, so the owner is resolved at call time.
 */
package com.zensavan.claro.pay.servicespay.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ConfirmDataCommerceFragmentViewModelStoreProvider(private val ownerProducer: Function0<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
