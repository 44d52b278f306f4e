package com.zensavan.claro.pay.domiciliation.ui.home

import androidx.test.core.app.ApplicationProvider
import com.bradelor.microapps.SDKClaroApi
import com.oblelio.rxcommon.observers.NextTerminalObserver
import com.obderia.sdk.core.database.repository.UserRepository
import com.obderia.sdk.core_banking.StandInBank
import com.obderia.sdk.pindialog.PinDialogFragment
import com.zensavan.claro.pay.domiciliation.domain.usecases.ErrorNotificationUseCaseImpl
import com.zensavan.claro.pay.start.StandInServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * The error paths of the direct debits' screens (job 25), taken as DomiciliationFromHomeTest takes her direct debit
 * from the home: a wrong NIP on the amount's change leaves the stand-in's amount as it was and the alert tells her to
 * check her NIP (update answered status false); once her direct debit has ended elsewhere (another session), its
 * delete from the detail is answered CP0002 (no such direct debit) and the alert says she has none.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: a second bank sign-in in DomiciliationFromHomeTest's sandbox often opened no direct debits
// (the link left the home shown, or her row never came within 60 s).
@Config(instrumentedPackages = ["com.zensavan.claro.pay.domiciliation.ui"])
class DomiciliationErrorsFromHomeTest {

    companion object {
        @ClassRule @JvmField val server = StandInServerRule(onDevice = true, keyStore = true)
    }

    @Test
    fun aWrongNipChangesNothingAndADebitEndedElsewhereIsNotThereToDelete() {
        val customer = server.store().register("5511110872")
        customer.installedApps.add("domiciliation")
        try {
            val (home, debits) = herDebitShown(server, customer)
            debits.click("icon")
            debits.type("$250")
            debits.click("Guardar")
            enterNip(home, "135791")
            alertSays("Revisa tu NIP e inténtalo de nuevo.")
            assertEquals(100.0, debits(server, customer).single()["maximumAmount"].asDouble, 0.0)
            debits.click("Entendido")

            val ended = LinkedBlockingQueue<Any>()
            SDKClaroApi.deleteDomiciliation(customer.claroId, debits(server, customer).single()["id"].asString, StandInBank.NIP)
                .subscribe(NextTerminalObserver({ ended.add(it) }, { ended.add(it) }))
            assertTrue("${ended.peek()}", ended.poll(60, TimeUnit.SECONDS) is String)
            assertTrue(debits(server, customer).isEmpty())

            frames { home.supportFragmentManager.findFragmentByTag(PinDialogFragment.FRAGMENT_TAG) == null }
            debits.click("Eliminar domiciliación")
            debits.click("Eliminar")
            enterNip(home)
            alertSays("No tienes pagos domiciliados")
        } finally {
            SDKClaroApi.removeToken()
            UserRepository.getInstance(ApplicationProvider.getApplicationContext()).signOut()
        }
    }

    /** A code that the direct debits' errors hold no alert for gives no error type, as its use case's interface says. */
    @Test
    fun aCodeWithoutAnAlertGivesNoErrorType() {
        assertNull(ErrorNotificationUseCaseImpl(ApplicationProvider.getApplicationContext()).invoke("CP9999"))
    }
}
