/*
 * Reads the view model store from the producer's owner on every call and keeps no store of its
 * own.
 */
package com.zensavan.claro.pay.servicespay.claro_partner.ui.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsStoreProvider( val ownerProducer :()->ViewModelStoreOwner
) : ()-> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }

}
