package com.bradelor.microapps.corefunctionality.core.boundary.enter

import com.bradelor.microapps.corefunctionality.core.domain.DeletePaymentReminderRequest
import com.bradelor.microapps.corefunctionality.core.domain.DeletePaymentReminderResponse
import com.oblelio.rxcommon.observables.Single

interface DeletePaymentReminderService {
    fun deletePaymentReminderServices(deletePaymentReminderRequest: DeletePaymentReminderRequest,token:String): Single<DeletePaymentReminderResponse>
}
