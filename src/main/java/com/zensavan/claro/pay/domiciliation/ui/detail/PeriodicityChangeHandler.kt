/*
 * Reacts to a periodicity choice by flagging a change and copying the chosen entry's name into the
 * shared record.
 */
package com.zensavan.claro.pay.domiciliation.ui.detail

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.zensavan.claro.pay.domiciliation.domain.model.ListDomiciliation

internal class PeriodicityChangeHandler(
    private val data: State<ListDomiciliation.Data.Domiciliation?>,
    private val enabled: MutableState<Boolean>
) : (Int, String) -> Unit {

    override fun invoke(index: Int, item: String) {
        // Choosing the stored index (0 when there is no data) clears the flag; any other index
        // sets it.
        enabled.value = index != (data.value?.periodicityIndex ?: 0)
        // Only indices inside periodicityList are written. With 3 entries, index 3 leaves
        // periodicity unchanged.
        if ((data.value?.periodicityList?.size ?: 0) > index) {
            data.value?.periodicity = data.value?.periodicityList?.get(index)?.name ?: ""
        }
    }
}
