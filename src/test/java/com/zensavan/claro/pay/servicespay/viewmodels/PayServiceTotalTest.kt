package com.zensavan.claro.pay.servicespay.viewmodels

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.obderia.sdk.core.apimanager.AppConfigurationProvider
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.database.repository.UserRepository
import com.obderia.sdk.core.repository.auth.AuthRepositoryImpl
import com.obderia.sdk.core.security.ZaldedexSecurityImpl
import com.obderia.sdk.core.utils.RegisterLastTransactionUseCase
import com.obderia.sdk.core_banking.StandInBank
import com.obderia.sdk.core_banking.features.advacement.repository.AdvacementRepository
import com.obderia.sdk.core_banking.features.low_balance.repository.LowBalanceRepository
import com.obderia.sdk.core_banking.features.tnc.repository.TncRepository
import com.calrifen.sdk.zaldedex.core.encryption.ZaldedexEncryptionImpl
import com.calrifen.sdk.zaldedex.features.createToken.data.CreateTokenDataSourceInbImpl
import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.CommercePayBody
import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.TransferCommercePayBody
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
 * (appinfo/v2/commissions/serviceIdOrMerchandId, read by RulesCommissionCallback) give the total of the confirmation
 * (paying it is PaymentRepositoryTest's).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PayServiceTotalTest {

    @Test
    fun totalIsAmountPlusTheServiceCommission() {
        val bank = StandInBank()
        val user = bank.customer("5511110074")
        val viewModel = PayServicesViewModel(bank.context, bank.paymentCodes(),
            TncDataRepository(bank.context, StandInBank.untouchedDatabase(TncRepository::class.java), AppConfigurationProvider.getInstance(bank.context)),
            StandInBank.untouchedDatabase(RegisterLastTransactionUseCase::class.java), StandInBank.untouchedDatabase(LowBalanceRepository::class.java),
            SavedStateHandle(), StandInBank.untouchedDatabase(AdvacementRepository::class.java), bank.security)

        viewModel.paymentRepository.getRulesCommission(user.accessToken!!, user.mdn, "", "luz", RulesCommissionCallback(viewModel, "100.00"))
        val until = System.currentTimeMillis() + 60000
        while (viewModel.amountTotal.value == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val total = AccountStore.toCents(viewModel.amountTotal.value)
        assertEquals(100_00 + Rules.serviceCommission(100_00), total)
    }

    /**
     * A commerce payment (request code 110) that had to sign her in: once signed in, her NIP is checked for the
     * session the sign-in left (a mistyped one is refused), where the callback used to hold the null user of before.
     */
    @Test
    fun commerceSignInGoesOnToTheNipCheck() {
        val bank = StandInBank()
        val user = bank.customer("5511110076")
        StandInBank.await<Long> { UserRepository.getInstance(bank.context).save(user, it) }
        AppPreferenceRepository.getInstance(bank.context).setMdn(user.mdn)
        val viewModel = PayServicesViewModel(bank.context, bank.paymentCodes(),
            TncDataRepository(bank.context, StandInBank.untouchedDatabase(TncRepository::class.java), AppConfigurationProvider.getInstance(bank.context)),
            StandInBank.untouchedDatabase(RegisterLastTransactionUseCase::class.java), StandInBank.untouchedDatabase(LowBalanceRepository::class.java),
            SavedStateHandle(), StandInBank.untouchedDatabase(AdvacementRepository::class.java), bank.security)
        viewModel.authRepository = AuthRepositoryImpl(CreateTokenDataSourceInbImpl(bank.helper), ZaldedexSecurityImpl(ZaldedexEncryptionImpl(), bank.context))
        try {
            PayCommerceTransferCallback(null, viewModel, "246802", CommercePayBody(), TransferCommercePayBody(), "", "").onResult(user.mdn)
            val until = System.currentTimeMillis() + 30000
            while (viewModel.errorEvent.value == null && System.currentTimeMillis() < until) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            assertEquals(AccountStore.WRONG_NIP, viewModel.errorEvent.value?.peekContent()?.type)
        } finally {
            UserRepository.getInstance(bank.context).signOut()
        }
    }
}
