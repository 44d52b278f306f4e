/*
 * Holds the state of a phone-number change as nullable timestamps, identifiers, source and target
 * numbers and a step label. The companion builds the opening record at the INIT step.
 */
package com.obderia.sdk.changemsisdn.domain

data class ChangeMsisdnDataInfo(
    var claroId: String? = null,
    val startTime: Long? = null,
    val lastUpdate: Long? = null,
    val endTime: Long? = null,
    val transactionId: String? = null,
    val source: String? = null,
    val target: String? = null,
    val step: String? = null,
    val idProcess: String? = null
) {

    companion object {
        const val INIT_STEP = "INIT"

        const val ON_BOARDING_PROCESS = "ONBOARDING"

        fun buildChangeMsisdnPinStep(
            newMsisdn: String,
            oldMsisdn: String,
            idProcess: String,
            transactionId: String?
        ): ChangeMsisdnDataInfo {

            // The old number goes to source and the new one to target, the reverse of the
            // parameter order. Start time comes from the wall clock, while lastUpdate and endTime
            // stay null.
            return ChangeMsisdnDataInfo(
                startTime = System.currentTimeMillis(),
                source = oldMsisdn,
                target = newMsisdn,
                idProcess = idProcess,
                step = INIT_STEP,
                transactionId = transactionId
            )
        }
    }

}
