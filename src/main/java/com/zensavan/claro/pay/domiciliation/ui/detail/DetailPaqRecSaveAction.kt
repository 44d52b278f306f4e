/*
 * Handles a save tap on the recurring-package detail by sending save analytics, storing the
 * selected domiciliation with the PAQ_REC screen type, then opening the PIN dialog for an UPDATE
 * action. The same file holds the selection reader that both detail actions call.
 */
package com.zensavan.claro.pay.domiciliation.ui.detail

import androidx.compose.runtime.State
import com.zensavan.claro.pay.domiciliation.domain.model.ListDomiciliation
import com.zensavan.claro.pay.domiciliation.ui.home.DomiciliationHomeViewModel

internal class DetailPaqRecSaveAction(
    private val domiciliationVM: DomiciliationHomeViewModel,
    private val data: State<ListDomiciliation.Data.Domiciliation?>
) : () -> Unit {
    override fun invoke() {
        domiciliationVM.sendAnalyticsSave(detailPaqRecSelected(data))
        // Each step calls detailPaqRecSelected again and so reads the current data.value. A null
        // selection throws here at !!.
        domiciliationVM.setDataAndScreen(detailPaqRecSelected(data)!!, DomiciliationHomeViewModel.DetailScreenType.PAQ_REC)
        domiciliationVM.showPinDialog(DomiciliationHomeViewModel.ActionType.UPDATE)
    }
}

/** The domiciliation the recurring-package detail shows; null while none is selected. */
internal fun detailPaqRecSelected(data: State<ListDomiciliation.Data.Domiciliation?>): ListDomiciliation.Data.Domiciliation? = data.value
