package com.zensavan.claro.pay.deposit.ui.fragments

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import com.obderia.sdk.contacts.domain.ContactsManagerImpl
import com.obderia.sdk.contacts.domain.ContactsRepositoryImpl
import com.obderia.sdk.core.Event
import com.obderia.sdk.core.apimanager.AppConfigurationProvider
import com.obderia.sdk.core.database.AppDatabase
import com.obderia.sdk.core.database.repository.UserRepository
import com.obderia.sdk.core.domain.Bank
import com.obderia.sdk.core.repository.auth.AuthRepositoryImpl
import com.obderia.sdk.core.security.ZaldedexSecurityImpl
import com.obderia.sdk.core_banking.StandInBank
import com.obderia.sdk.core_banking.data.local.database.repository.DataRepositoryImpl
import com.obderia.sdk.core_banking.features.sendmoney.repository.SendMoneyRepositoryImpl
import com.obderia.sdk.core_banking.features.user.UserRepositoryImpl
import com.obderia.sdk.sendmoney.R
import com.obderia.sdk.sendmoney.repository.TransferRepositoryImpl
import com.obderia.sdk.sendmoney.viewmodel.SendMoneyViewModel
import com.calrifen.sdk.zaldedex.core.encryption.ZaldedexEncryptionImpl
import com.calrifen.sdk.zaldedex.features.createToken.data.CreateTokenDataSourceInbImpl
import com.calrifen.sdk.zaldedex.features.sendmoney.data.SendMoneyDataSourceInbImpl
import com.zensavan.claro.pay.utilsclaro.domain.usecases.RegisterLastTransactionUseCaseImpl
import com.zensavan.claro.pay.utilsclaro.monitor_log_event.SdkCpDelegateMonitorLogEventImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The partner's deposit (deposit_navigation_graph, ConfirmationDepositFragment): the confirmation's "continue" calls
 * SendMoneyViewModel.onClickSendMoney with the Claro Pay bank (684) and the amount as the screen shows it, the
 * PIN asked then goes to performSendMoney, and app/transfer moves the money from the partner to the customer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PartnerDepositTest {

    private lateinit var bank: StandInBank

    /** The session stays in the app's process-wide database: ended, as a sign-out does, for the next test. */
    @After
    fun signOut() = UserRepository.getInstance(bank.context).signOut()

    /** Lets the main looper run until the view model posts its next event, failing on an error event. */
    private fun <T> SendMoneyViewModel.next(events: LiveData<Event<T>>): T {
        val until = System.currentTimeMillis() + 15000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            errorEvent.value?.consume()?.let { throw AssertionError("error event: ${it.type} ${it.title} ${it.message}") }
            events.value?.consume()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no event")
    }

    @Test
    fun depositMovesTheAmountFromThePartnerToTheCustomer() {
        bank = StandInBank()
        val user = bank.customer("5511110061")
        val store = bank.server().store()
        val partner = store.find(user.mdn)
        store.credit(partner, "FUNDING", 1000_00, null, "Fondeo", null)
        val customer = store.register("5511110062")
        val partnerBefore = partner.balanceCents
        val customerBefore = customer.balanceCents
        // The session that the partner's sign-in leaves.
        StandInBank.await<Long> { UserRepository.getInstance(bank.context).save(user, it) }

        // SendMoneyViewModel as its Hilt modules build it.
        val context = bank.context
        val database = AppDatabase.buildDatabase(context)
        val configuration = AppConfigurationProvider.getInstance(context)
        val monitor = SdkCpDelegateMonitorLogEventImpl(context)
        val viewModel = SendMoneyViewModel(
            context,
            TransferRepositoryImpl(context, monitor, configuration),
            SendMoneyRepositoryImpl(context, SendMoneyDataSourceInbImpl(bank.helper), bank.preferences, bank.security,
                UserRepositoryImpl(database.userDao()), DataRepositoryImpl(database.dataItemDao()),
                AuthRepositoryImpl(CreateTokenDataSourceInbImpl(bank.helper), ZaldedexSecurityImpl(ZaldedexEncryptionImpl(), context)),
                configuration),
            monitor,
            ContactsRepositoryImpl(database.contactsDao(), ContactsManagerImpl(context), context, configuration),
            bank.preferences,
            RegisterLastTransactionUseCaseImpl(),
            configuration,
        )

        // ConfirmationDepositFragment.attempDeposit, with the amount as the screen shows it ("$1,250.00").
        val amount = "$1,250.00"
        viewModel.onClickSendMoney(
            account = customer.msisdn,
            amount = amount,
            bankSelected = viewModel.banks().firstOrNull { it.code == "684" } ?: Bank(),
            refNumber = "",
            reference = SendMoneyViewModel.DEPOSIT_CLARO_PARTNER,
            latitude = "19.43",
            longitude = "-99.13",
            isDeposit = true,
        )
        viewModel.next(viewModel.askPin)
        // The PIN dialog's actionWrittenPin.
        viewModel.performSendMoney(StandInBank.NIP, amount)

        val success = viewModel.next(viewModel.successEvent)
        assertEquals(R.id.sendMoneySyncSuccess, success.type)
        assertEquals(partnerBefore - 1250_00, partner.balanceCents)
        assertEquals(customerBefore + 1250_00, customer.balanceCents)
    }
}
