package com.obderia.sdk.signin.manager

import android.content.Context
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.utils.SingletonHolder
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * An [AccountManager] to verify and manager the user account.
 */
class AccountManager private constructor(val context: Context) {

    private val preferences = AppPreferenceRepository.getInstance(context)

    /**
     * Account types constants for the sdk.
     */
    companion object : SingletonHolder<AccountManager, Context>(::AccountManager) {

        /**
         * Response codes for N2 account validation.
         */
        @Retention(AnnotationRetention.SOURCE)
        @Target(AnnotationTarget.TYPE, AnnotationTarget.FUNCTION)
        annotation class ResponseCodes

        // Source-only marker; values are plain Ints and nothing checks them at runtime.
        @Retention(AnnotationRetention.SOURCE)
        @Target(AnnotationTarget.TYPE)
        annotation class AccountTypeData

        // CODE_1 and CODE_100 are not used by verifyAccountType, so those response codes always
        // map to UNKNOWN_ACCOUNT.
        private const val CODE_0 = 0
        private const val CODE_1 = 1
        private const val CODE_100 = 100
        private const val CODE_101 = 101
        private const val NOT_BANK = "000"

        /** An unknown account. */
        const val UNKNOWN_ACCOUNT = 0

        /** An anonymous account (not n2 account) */
        const val N2_ANONYMOUS = 1

        /** A N2 account but without the NIP linked. */
        const val N2_NOT_NIP = 2

        /** An unlinked N2 account. */
        const val N2_UNLINKED = 3

        /** An account that can be N1 or N2 but is not N2. */
        const val NOT_N2 = 4

        /** An N2 account complete */
        const val N2_COMPLETE = 5
    }

    /**
     * Allows to know the account info.
     * [responseCode] is the response code obtained.
     * [transferCode] is the transfer service response code.
     * [bankId] is the bank id associated to the transfer account.
     * [pinIndicator] is the NIP indicator of the account.
     * return: the info of the account.
     */
    fun configAccountTypeInfo(responseCode: @ResponseCodes Int,
                              transferCode: @ResponseCodes Int,
                              bankId: String,
                              pinIndicator: Int?): @AccountTypeData Int {

        // The type is computed from all four inputs; any combination not matched in
        // verifyAccountType yields UNKNOWN_ACCOUNT rather than failing.
        val type = verifyAccountType(responseCode, transferCode, bankId, pinIndicator)

        // The type is stored before the bank id is updated, so accountType reflects this call even
        // for UNKNOWN_ACCOUNT.
        preferences.setCurrentAccountType(type)

        // Only an anonymous N2 account keeps a bank id; every other type clears it, so a stale id
        // from an earlier call never survives.
        if (type == N2_ANONYMOUS) {
            anonymousUserBank(bankId)
        } else {
            anonymousUserBank(null)
        }

        return type
    }

    /**
     * Configure the bank id.
     * [bankId] is the bank id of the user.
     */
    private fun anonymousUserBank(bankId: String?) {
        preferences.setAnonymousUserBankId(bankId)
    }

    /**
     * Verify the account type by the parameter passed.
     * [responseCode] is the code response of the holder validation.
     * [transferCode] is the code response of the transfer account.
     * [bankId] is the bank id of the user.
     * [pinIndicator] is the NIP indicator of the account.
     * return: the type of the account.
     */
    private fun verifyAccountType(responseCode: @ResponseCodes Int,
                                  transferCode: @ResponseCodes Int,
                                  bankId: String,
                                  pinIndicator: Int?): @AccountTypeData Int = when {
        // Cases are checked in order and the first match wins; pinIndicator must be null here, so
        // a 101/0 response that carries a NIP indicator falls through to UNKNOWN_ACCOUNT.
        responseCode == CODE_101 &&
                transferCode == CODE_0 &&
                bankId != NOT_BANK &&
                pinIndicator == null -> N2_ANONYMOUS

        // N2_NOT_NIP and N2_COMPLETE differ only by pinIndicator, 1 versus 0; any other indicator
        // value gives UNKNOWN_ACCOUNT.
        responseCode == CODE_0 &&
                transferCode == CODE_0 &&
                bankId != NOT_BANK &&
                pinIndicator != null &&
                pinIndicator == 1 -> N2_NOT_NIP

        responseCode == CODE_0 &&
                transferCode == CODE_0 &&
                bankId != NOT_BANK &&
                pinIndicator != null &&
                pinIndicator == 0 -> N2_COMPLETE

        // Only this case requires bankId to equal NOT_BANK; every N2 type requires a real bank.
        responseCode == CODE_101 &&
                transferCode == CODE_101 &&
                bankId == NOT_BANK &&
                pinIndicator == null -> NOT_N2
        else -> UNKNOWN_ACCOUNT
    }

    /**
     * The stored account type.
     */
    val accountType: @AccountTypeData Int
        get() = preferences.getCurrentAccountType()

    /**
     * Removes the stored account type.
     */
    fun cleanAccountType() {
        preferences.cleanCurrentAccountType()
    }
}
