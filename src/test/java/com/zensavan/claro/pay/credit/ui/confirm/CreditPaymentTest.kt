package com.zensavan.claro.pay.credit.ui.confirm

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.obderia.sdk.core.apimanager.AppConfigurationProvider
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.database.repository.UserRepository
import com.obderia.sdk.core.repository.auth.AuthRepositoryImpl
import com.obderia.sdk.core.security.ZaldedexSecurityImpl
import com.obderia.sdk.core.utils.AppError
import com.obderia.sdk.core.utils.Result
import com.obderia.sdk.core_banking.StandInBank
import com.obderia.sdk.core_banking.features.advacement.repository.AdvacementRepository
import com.obderia.sdk.core_banking.features.low_balance.repository.LowBalanceRepository
import com.obderia.sdk.core_banking.features.tnc.repository.TncRepository
import com.calrifen.sdk.zaldedex.core.encryption.ZaldedexEncryptionImpl
import com.calrifen.sdk.zaldedex.features.createToken.data.CreateTokenDataSourceInbImpl
import com.zensavan.claro.pay.claro_core.claroid.CoreBusStandIn
import com.zensavan.claro.pay.claro_core.claroid.domain.usecases.GetMdnUseCase
import com.zensavan.claro.pay.claro_core.di.credito.CreditConditionsModule
import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.CreditPayBody
import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.ServicesPayBody
import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.TransferServicesPayBody
import com.zensavan.claro.pay.credit.domain.data.CreditPaymentNotificationRepositoryImpl
import com.zensavan.claro.pay.credit.domain.models.CreditPaymentNotification
import com.zensavan.claro.pay.credit.domain.usecases.GetPaymentNotificationUseCase
import com.zensavan.claro.pay.servicespay.viewmodels.PayServicesViewModel
import com.zensavan.claro.pay.tnc.data.repository.TncDataRepository
import com.zensavan.claro.pay.utilsclaro.domain.usecases.RegisterLastTransactionUseCaseImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.AccountStore
import stubs.server.Rules

/**
 * Paying a service with the credit for payments (ConfirmCreditTicketFragment on PayServicesViewModel, as the screen
 * drives it): the payment methods for the service's amount, then, with the PIN, the payment with the Claro account
 * (the NIP checked, a payment code from otp/commercePay/generarOTP, TransferPayment/v2/payments/service with the
 * credit): the credit's amount is lent into the account and the service's total leaves it, so the balance pays only
 * what the credit does not cover. The home's credit bar then asks what she owes; "Créditos" paying part of it (a service
 * payment of the credit's folio) leaves the rest asked, and paying the rest leaves no bar.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CreditPaymentTest {

    private lateinit var bank: StandInBank

    @After
    fun signOut() = UserRepository.getInstance(bank.context).signOut()

    @Test
    fun creditIsLentAndTheBalancePaysTheRest() {
        bank = StandInBank()
        val user = bank.customer("5511110091")
        val customer = bank.server().store().find(user.mdn)
        val context = bank.context
        StandInBank.await<Long> { UserRepository.getInstance(context).save(user, it) }
        val preferences = AppPreferenceRepository.getInstance(context)
        preferences.setMdn(user.mdn)
        preferences.setClaroId(customer.claroId)
        preferences.chosenOne = "Claro" // the Claro account chosen in the payment methods
        CoreBusStandIn.joinCore(bank.server(), "credit-payment")
        CoreBusStandIn.answerToken(user.accessToken!!)
        val before = customer.balanceCents
        val viewModel = PayServicesViewModel(context, bank.paymentCodes(),
            TncDataRepository(context, StandInBank.untouchedDatabase(TncRepository::class.java), AppConfigurationProvider.getInstance(context)),
            RegisterLastTransactionUseCaseImpl(), StandInBank.untouchedDatabase(LowBalanceRepository::class.java),
            SavedStateHandle(), StandInBank.untouchedDatabase(AdvacementRepository::class.java), bank.security)
        // AuthViewModel's injected field, as its Hilt module gives it
        viewModel.authRepository = AuthRepositoryImpl(CreateTokenDataSourceInbImpl(bank.helper), ZaldedexSecurityImpl(ZaldedexEncryptionImpl(), context))

        // onCreate, then onResume: the payment methods for the service's amount.
        viewModel.initializeDataServices()
        viewModel.loadPaymentMethod("300.00", emptyList())
        val until = System.currentTimeMillis() + 60000
        while (viewModel.amountTotal.value == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals("300.00", viewModel.amountTotal.value)

        // The PIN given: buildRequestPayService's bodies, 200.00 of the service paid with the credit in 2 fortnights.
        val commission = Rules.serviceCommission(300_00)
        val total = AccountStore.money(300_00 + commission)
        val credit = CreditPayBody(creditAmount = "200", fortnightlyPay = "2", fortnightlyAmount = "115.00", commission = "10.00",
            interestCommission = "1.60", totalAmount = "211.60", serviceId = "246")
        viewModel.attemptPayService(StandInBank.NIP,
            ServicesPayBody(serviceId = "luz", totalAmount = total, totalCommission = (commission / 100.0).toString(),
                destinationAccountId = "0123456789", paymentDescription = "Luz", checkPayment = true, makePayment = false,
                creditPayBody = credit),
            TransferServicesPayBody(amountOtp = total, commission = (commission / 100.0).toString(), appVersion = "4.0.0",
                externalId = "ext-credit-1", latitude = "19.43", longitude = "-99.13", paymentDescription = "Luz",
                paymentReference = "0123456789", serviceId = "luz", checkPayment = true, makePayment = false,
                creditPayBody = credit, claroId = customer.claroId),
            110, "Luz", "", "-1")
        fun paid() {
            var outcome: AppError? = null
            val deadline = System.currentTimeMillis() + 60000
            while (outcome == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                outcome = viewModel.errorEvent.value?.consume()
                Thread.sleep(10)
            }
            assertEquals("the payment's outcome: ${outcome?.title} ${outcome?.message}", 0, outcome?.type)
        }
        paid()
        val lent = customer.movements.first { it.type == "CREDIT" }
        assertEquals(200_00L, lent.amountCents)
        assertEquals(before + 200_00 - 300_00 - commission, customer.balanceCents)

        // The home's credit bar, as the home asks it (GetPaymentNotificationUseCase): its words, none without a credit owed.
        val notices = GetPaymentNotificationUseCase(CreditPaymentNotificationRepositoryImpl(
            CreditConditionsModule.provideCreditConditionsApi(AppConfigurationProvider.getInstance(context)), preferences), GetMdnUseCase(context))
        fun bar(): String? {
            var shown: Result<CreditPaymentNotification>? = null
            CoroutineScope(Dispatchers.Unconfined).launch { shown = notices(customer.claroId) }
            val deadline = System.currentTimeMillis() + 30000
            while (shown == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            return (shown as? Result.Success)?.value?.message?.substringBefore(" vence")
        }
        // "Créditos" pays her credit's folio as a service payment: ConfirmDataServicesFragment's bodies for a micro-front's
        // payment, the amount with no fee and the folio as its reference
        fun repay(amount: String) {
            viewModel.loadPaymentMethod(amount, emptyList()) // the confirmation's methods for her amount
            while (viewModel.amountTotal.value != amount && System.currentTimeMillis() < until + 120000) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            viewModel.attemptPayService(StandInBank.NIP,
                ServicesPayBody(serviceId = "246", totalAmount = amount, totalCommission = "0.0", destinationAccountId = lent.id,
                    paymentDescription = "Créditos", checkPayment = true, makePayment = false),
                TransferServicesPayBody(amount = amount, commission = "0.0", appVersion = "4.0.0", externalId = "ext-${customer.movements.size}",
                    latitude = "19.43", longitude = "-99.13", paymentDescription = "Créditos", paymentReference = lent.id,
                    serviceId = "246", checkPayment = true, makePayment = false, claroId = customer.claroId),
                110, "Créditos", "", "-1")
            paid()
        }
        assertEquals("Tu pago de $211.60", bar())
        repay("105.80")
        assertEquals("after part of it, the rest", "Tu pago de $105.80", bar())
        repay("105.80")
        assertNull("paid in full, no bar", bar())
    }
}
