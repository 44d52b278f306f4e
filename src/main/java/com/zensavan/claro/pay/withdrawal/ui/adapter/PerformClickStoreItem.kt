/*
 * Callback that StoreAdapter passes to every store row's binding.
 */
package com.zensavan.claro.pay.withdrawal.ui.adapter

import com.obderia.sdk.core.domain.CorrespondentWithdrawal

interface PerformClickStoreItem {
    fun onClickItemStore(store: CorrespondentWithdrawal)
}
