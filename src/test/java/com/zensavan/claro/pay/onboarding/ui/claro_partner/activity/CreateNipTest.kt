package com.zensavan.claro.pay.onboarding.ui.claro_partner.activity

import android.app.Application
import android.os.Looper
import com.calrifen.sdk.zaldedex.features.balance.data.BalanceDataSourceInbImpl
import com.calrifen.sdk.zaldedex.features.pin.data.PinDataSourceInbImpl
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.domain.User
import com.obderia.sdk.core_banking.StandInBank
import com.obderia.sdk.core_banking.data.local.database.repository.DataRepository
import com.obderia.sdk.core_banking.features.balance.repository.BalanceRepositoryImpl
import com.obderia.sdk.core_banking.features.pin.repository.PinRepositoryImpl
import com.obderia.sdk.core_banking.features.user.UserRepository
import com.obderia.sdk.pindialog.viewmodel.NewPinViewModel
import com.zensavan.claro.pay.onboarding.util.getToAcceptedFormat
import com.zensavan.claro.pay.onboarding.util.getToTimeStampMilis
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Account activation (BirthDateActivity → CreateNIPNewActivity): the NIP typed twice and the birth date go to
 * register/newPin through the screen's NewPinViewModel; afterwards the customer's NIP is the new one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CreateNipTest {

    @Test
    fun theNewNipOpensTheAccount() {
        val bank = StandInBank()
        val customer = bank.server().store().register("5511110291")
        customer.verified = true
        AppPreferenceRepository.getInstance(bank.context).setMdn(customer.msisdn)
        val viewModel = NewPinViewModel(bank.context, PinRepositoryImpl(PinDataSourceInbImpl(bank.helper), bank.security, bank.preferences))

        val birthDate = "21/01/1978"
        viewModel.createPin(AppPreferenceRepository.getInstance(bank.context).mdn, "246813", "", "0", "0",
            birthDate.getToAcceptedFormat().getToTimeStampMilis(), birthDate.getToAcceptedFormat())
        val until = System.currentTimeMillis() + 15000
        while (viewModel.getErrorEvent().value == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(0, viewModel.getErrorEvent().value!!.consume()!!.type)

        // A later NIP check: the balance asks for the NIP, and takes the new one but no other.
        val token = bank.server().store().issueToken(customer)
        val user = User(customer.msisdn, token, token, null)
        val balances = BalanceRepositoryImpl(BalanceDataSourceInbImpl(bank.helper), bank.preferences, bank.security,
            StandInBank.untouchedDatabase(UserRepository::class.java), StandInBank.untouchedDatabase(DataRepository::class.java))
        assertEquals(0, StandInBank.await { balances.getBalance(false, user, "", "", "246813", it) }.code)
        assertNotEquals(0, StandInBank.await { balances.getBalance(false, user, "", "", "246812", it) }.code)
    }
}
