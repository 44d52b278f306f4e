/*
 * Handles a delete request in a fixed order. It records analytics for the current record, hands
 * the record to the view model with the AMIGO_PAGUITOS screen type, and then asks for
 * confirmation.
 */
package com.zensavan.claro.pay.domiciliation.ui.detail

import androidx.compose.runtime.State
import com.zensavan.claro.pay.domiciliation.domain.model.ListDomiciliation
import com.zensavan.claro.pay.domiciliation.ui.home.DomiciliationHomeViewModel

internal class DeleteAction(
    private val domiciliationVM: DomiciliationHomeViewModel,
    private val data: State<ListDomiciliation.Data.Domiciliation?>
) : () -> Unit{

    override fun invoke() {
        domiciliationVM.sendAnalyticsDelete(data.value)
        domiciliationVM.setDataAndScreen(
            data.value!!,
            DomiciliationHomeViewModel.DetailScreenType.AMIGO_PAGUITOS
        )
        domiciliationVM.showConfirmDelete(data.value)
    }
}
