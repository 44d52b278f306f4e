/*
 * Handles a delete tap on the recurring-package detail by sending delete analytics, storing the
 * selected domiciliation with the PAQ_REC screen type, then showing the delete confirmation.
 */
package com.zensavan.claro.pay.domiciliation.ui.detail

import androidx.compose.runtime.State
import com.zensavan.claro.pay.domiciliation.domain.model.ListDomiciliation
import com.zensavan.claro.pay.domiciliation.ui.home.DomiciliationHomeViewModel

internal class DetailPaqRecDeleteAction(
    private val domiciliationVM: DomiciliationHomeViewModel,
    private val data: State<ListDomiciliation.Data.Domiciliation?>
) : () -> Unit {
    override fun invoke() {
        domiciliationVM.sendAnalyticsDelete(detailPaqRecSelected(data))
        // The !! needs a selected domiciliation: when data holds null, this throws after analytics
        // has already been sent with null.
        domiciliationVM.setDataAndScreen(detailPaqRecSelected(data)!!, DomiciliationHomeViewModel.DetailScreenType.PAQ_REC)
        domiciliationVM.showConfirmDelete(detailPaqRecSelected(data))
    }
}
