/*
 * Saves an amount edit. It sends analytics, parses the field into the record's maximumAmount,
 * passes the record to the view model and opens the PIN dialog for an UPDATE.
 */
package com.zensavan.claro.pay.domiciliation.ui.detail

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue
import com.zensavan.claro.pay.domiciliation.domain.model.ListDomiciliation
import com.zensavan.claro.pay.domiciliation.ui.home.DomiciliationHomeViewModel

internal class SaveAction(
    private val domiciliationVM: DomiciliationHomeViewModel,
    private val data: State<ListDomiciliation.Data.Domiciliation?>,
    private val amount: MutableState<TextFieldValue>
) : () -> Unit {

    override fun invoke() {
        domiciliationVM.sendAnalyticsSave(data.value)
        // Removing "$" turns "$250" into 250.0. The record is changed in place, so
        // AmountChangeHandler then uses this value as its lower bound.
        data.value?.maximumAmount = amount.value.text.replace("$", "").toDouble()
        domiciliationVM.setDataAndScreen(
            data.value!!,
            DomiciliationHomeViewModel.DetailScreenType.AMIGO_PAGUITOS
        )
        domiciliationVM.showPinDialog(DomiciliationHomeViewModel.ActionType.UPDATE)
    }
}
