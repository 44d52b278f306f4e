package com.zensavan.claro.pay.utilsclaro.pushdialog

import com.obderia.sdk.core.domain.ServiceCodeData
import com.obderia.sdk.core.getCurrentBank

/**
 * The CEP link of a receipt row: asks for the transfer's CEP with the tracking key and the
 * destination account read from the push. Without a service code there is no CEP to ask for.
 */
internal class PushDialogCpAction(
    private val serviceCode: ServiceCodeData?,
    private val dialog: PushDialogCp,
    private val recBankCode: String?,
    private val account: String?
) : () -> Unit {
    override fun invoke() {
        serviceCode ?: return
        dialog.viewmodel.getCEPSpei(
            serviceCode,
            getCurrentBank(dialog)?.bankId.orEmpty(),
            recBankCode.orEmpty(),
            account.orEmpty()
        )
    }
}
