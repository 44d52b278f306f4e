package com.zensavan.claro.pay.claro_core.credito

import android.app.Application
import android.os.Looper
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.apimanager.AppConfigurationProvider
import com.obderia.sdk.core_banking.StandInBank
import com.zensavan.claro.pay.claro_core.claroid.SDKClaroApiDelegateAcceptCreditResult
import com.zensavan.claro.pay.claro_core.di.credito.CreditConditionsModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.AccountStore

/**
 * Paying with credit (ConfirmDataCreditFragment's conditions and contract, through CreditConditionsModule): the
 * conditions of an amount add the disposition commission and its VAT to the total to pay, one fortnight pays that
 * total, and the customer's contract states them; a contract over the credit line is refused. The credit acceptance's
 * answer with no response reaches its callback as an error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CreditConditionsTest {

    /** Runs a suspending call of the repository, letting the main looper deliver its answer. */
    private fun <T> run(call: suspend () -> T): T {
        val answer: Deferred<T> = CoroutineScope(Dispatchers.Unconfined).async { call() }
        val until = System.currentTimeMillis() + 60000
        while (!answer.isCompleted && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        @Suppress("OPT_IN_USAGE")
        return answer.getCompleted()
    }

    @Test
    fun conditionsAddCommissionAndVat_contractStatesThem_overTheLineRefused() {
        val bank = StandInBank()
        val customer = bank.server().store().find(bank.customer("5511110075").mdn)
        val credit = CreditConditionsModule.providesCreditConditionsRepository(
            CreditConditionsModule.provideCreditConditionsApi(AppConfigurationProvider.getInstance(bank.context)))

        val conditions = run { credit.creditConditions(300) }
        val total = AccountStore.toCents(conditions.totalPay)
        assertEquals(300_00L, AccountStore.toCents(conditions.totalAmount))
        assertEquals(300_00 + AccountStore.toCents(conditions.dispositionCommission) + AccountStore.toCents(conditions.ivaCommission), total)
        assertEquals(total, AccountStore.toCents(conditions.periodConditions.first { it.numPeriod == 1 }.amountPeriod))

        val contract = run { credit.creditContract("300", customer.claroId, 2) }
        assertEquals("CPS000", contract.responseStatus.code)
        assertTrue(contract.data.html.contains(customer.claroId) && contract.data.html.contains(conditions.totalPay))
        assertNotEquals("CPS000", run { credit.creditContract("5000", customer.claroId, 2) }.responseStatus.code)
    }

    @Test
    fun acceptanceAnsweredWithNoResponse_reachesTheCallbackAsAnError() {
        val answers = mutableListOf<Any>()
        SDKClaroApiDelegateAcceptCreditResult(object : Callback<String> {
            override fun onResult(result: String) { answers.add(result) }
            override fun onError(throwable: Throwable) { answers.add(throwable) }
        }).invoke(null)
        assertEquals(1, answers.size)
        assertTrue("${answers[0]}", answers[0] is Throwable)
    }
}
