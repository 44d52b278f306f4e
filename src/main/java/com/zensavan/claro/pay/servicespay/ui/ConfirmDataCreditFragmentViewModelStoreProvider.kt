/*
 * Provides a ViewModelStore on demand by calling the owner producer on each call and returning
 * that owner's store.
 */
package com.zensavan.claro.pay.servicespay.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ConfirmDataCreditFragmentViewModelStoreProvider(private val ownerProducer: Function0<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
