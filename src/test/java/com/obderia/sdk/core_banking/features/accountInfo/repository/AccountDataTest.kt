package com.obderia.sdk.core_banking.features.accountInfo.repository

import android.app.Application
import com.calrifen.sdk.zaldedex.features.accountInfo.data.AccountInfoDataSourceInbImpl
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.apimanager.AppConfigurationProvider
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core_banking.StandInBank
import com.obderia.sdk.core_banking.data.local.database.repository.DataRepository
import com.obderia.sdk.core_banking.features.accountInfo.model.GetAccountInfoDto
import com.obderia.sdk.core_banking.features.user.UserRepository
import com.obderia.sdk.pindialog.PinModalFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Account data (the CLABE screen, AccountDataFragment, fed by MainViewModel's getAccountInfoAttemp): with the NIP the
 * customer's CLABE and account number come back in the account section that the screen shows; a wrong NIP is
 * refused with a code that the NIP dialog treats as a mismatch.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountDataTest {

    @Test
    fun clabeAndAccountWithTheNip_wrongNipRefused() {
        val bank = StandInBank()
        val user = bank.customer("5511110073")
        val customer = bank.server().store().find(user.mdn)
        val accounts = AccountInfoRepositoryImpl(AccountInfoDataSourceInbImpl(bank.helper), bank.preferences, bank.security,
            StandInBank.untouchedDatabase(UserRepository::class.java), StandInBank.untouchedDatabase(DataRepository::class.java),
            AppPreferenceRepository.getInstance(bank.context), bank.context, AppConfigurationProvider.getInstance(bank.context))
        fun ask(nip: String) = StandInBank.await<GetAccountInfoDto> { cb: Callback<GetAccountInfoDto> ->
            accounts.getAccountInfo(user, "", "", nip, "0.0", "0.0", cb) }

        val info = ask(StandInBank.NIP)
        assertEquals(0, info.code)
        assertEquals(customer.clabe, info.accountInfo!!.clabe)
        assertEquals(customer.accountNumber, info.accountInfo!!.account)
        assertTrue(ask("000000").code in PinModalFragment.PIN_MATCH_ERRORS)
    }
}
