/*
 * Checks each edit of the amount field and writes the result into shared Compose state: the
 * formatted text, the button flag, the error flag and a message taken from the view model's texts.
 * The instance is the field's change callback, so it runs once per keystroke.
 */
package com.zensavan.claro.pay.domiciliation.ui.detail

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.zensavan.claro.pay.domiciliation.domain.model.ListDomiciliation
import com.zensavan.claro.pay.domiciliation.ui.home.DomiciliationHomeViewModel

internal class AmountChangeHandler(
    private val domiciliationVM: DomiciliationHomeViewModel,
    private val amount: MutableState<TextFieldValue>,
    private val enabledButton: MutableState<Boolean>,
    private val data: State<ListDomiciliation.Data.Domiciliation?>,
    private val isError: MutableState<Boolean>,
    private val errorMessage: MutableState<String>
) : (TextFieldValue) -> Unit {

    override fun invoke(txt: TextFieldValue) {
        // A single typed character gets a "$" prefix, and the cursor moves past both characters.
        // For example, typing 5 into an empty field gives "$5" with the selection at 2. Any other
        // edit is kept exactly as typed.
        amount.value =
            if (txt.text.length == 1 && txt.text != "$")
                TextFieldValue(
                    text = "$${txt.text}",
                    selection = TextRange(2)
                )
            else txt

        enabledButton.value = (amount.value.text != "$"
                && amount.value.text != "$0"
                &&  amount.value.text!= "")

        if(amount.value.text != "$"
            && amount.value.text!= "$0"
            && amount.value.text!= "") {
            // Text that is not a number once "$" is removed, such as "$1.2.3", is handled like
            // empty input.
            val amountValue = amount.value.text.replace("$", "").toDoubleOrNull() ?: run {
                isError.value = true
                enabledButton.value = false
                errorMessage.value = domiciliationVM.textWarningEmpty
                return
            }
            // Over the configured maximum (100000 by default), or under the current maximumAmount
            // (0.0 when there is no data), is an error and disables the button.
            isError.value = amountValue > (domiciliationVM.inputPropertiesAmigoPaguitos?.maxValue ?: 100000.0)
                    || amountValue < (data.value?.maximumAmount ?: 0.0)
            enabledButton.value = !isError.value
            // The messages are set in this order, so when both bounds fail the lower-bound message
            // wins. When neither fails, the previous message stays but isError is false.
            if (amountValue > (domiciliationVM.inputPropertiesAmigoPaguitos?.maxValue ?: 100000.0)) {
                errorMessage.value = domiciliationVM.textWarningMinorMax
            }
            if (amountValue < (data.value?.maximumAmount ?: 0.0)) {
                errorMessage.value = domiciliationVM.textWarningMayorOrEqual
            }
        } else {
            // An empty field, "$" alone and "$0" all count as empty input here.
            isError.value = true
            enabledButton.value = false
            errorMessage.value = domiciliationVM.textWarningEmpty
        }
    }
}
