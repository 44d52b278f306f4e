/*
 * Declares typed app settings, such as mdn, bankId and OTP values, that a preferences store reads
 * and writes.
 */
package com.obderia.sdk.core_banking.data.local.preferences

interface PreferencesClaro {
    var mdn: String

    var sdk: String

    var isBalanceShow: Boolean

    var bankId: String

    var historyTransactionKey: String

    var createPin: Boolean?

    var sessionOtpInb: String

    // reading clears the stored value
    var validateOtp: String?


}
