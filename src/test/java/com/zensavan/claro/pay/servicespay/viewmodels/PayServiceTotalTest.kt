package com.zensavan.claro.pay.servicespay.viewmodels

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.obderia.sdk.core.apimanager.AppConfigurationProvider
import com.obderia.sdk.core.utils.RegisterLastTransactionUseCase
import com.obderia.sdk.core_banking.StandInBank
import com.obderia.sdk.core_banking.features.advacement.repository.AdvacementRepository
import com.obderia.sdk.core_banking.features.low_balance.repository.LowBalanceRepository
import com.obderia.sdk.core_banking.features.tnc.repository.TncRepository
import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.ServicesPayBody
import com.zensavan.claro.pay.claro_core.servicespay.data.model.response.ServicesPayResponse
import com.zensavan.claro.pay.tnc.data.repository.TncDataRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.AccountStore
import stubs.server.Rules

/**
 * Paying a service (ConfirmDataServicesFragment on PayServicesViewModel): the service's commission rules
 * (appinfo/v2/commissions/serviceIdOrMerchandId, read by RulesCommissionCallback) give the total of the confirmation,
 * and paying that total takes the amount plus the commission from the balance.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PayServiceTotalTest {

    @Test
    fun totalIsAmountPlusTheServiceCommission_andLeavesTheBalance() {
        val bank = StandInBank()
        val user = bank.customer("5511110074")
        val customer = bank.server().store().find(user.mdn)
        val before = customer.balanceCents
        val viewModel = PayServicesViewModel(bank.context, bank.paymentCodes(),
            TncDataRepository(bank.context, StandInBank.untouchedDatabase(TncRepository::class.java), AppConfigurationProvider.getInstance(bank.context)),
            StandInBank.untouchedDatabase(RegisterLastTransactionUseCase::class.java), StandInBank.untouchedDatabase(LowBalanceRepository::class.java),
            SavedStateHandle(), StandInBank.untouchedDatabase(AdvacementRepository::class.java), bank.security)

        viewModel.paymentRepository.getRulesCommission(user.accessToken!!, user.mdn, "", "luz", RulesCommissionCallback(viewModel, "100.00"))
        val until = System.currentTimeMillis() + 15000
        while (viewModel.amountTotal.value == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val total = AccountStore.toCents(viewModel.amountTotal.value)
        assertEquals(100_00 + Rules.serviceCommission(100_00), total)

        val body = ServicesPayBody()
        body.msisdn = user.mdn
        body.serviceId = "luz"
        body.paymentDescription = "Luz"
        body.totalAmount = viewModel.amountTotal.value!!
        body.totalCommission = viewModel.nTotalCommission.toString()
        val answer = StandInBank.await<ServicesPayResponse> { cb -> viewModel.paymentRepository.payService(user.accessToken!!, "t1-track", body, cb) }
        assertEquals(0, answer.responseCode)
        assertEquals(before - total, customer.balanceCents)
    }
}
