package com.zensavan.claro.pay.historyclaro.ui.activities

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.bradelor.microapps.SDKClaroApi
import com.obderia.sdk.core.database.repository.DataRepository
import com.obderia.sdk.core.database.repository.UserRepository
import com.obderia.sdk.core.domain.User
import com.obderia.sdk.core_banking.StandInBank
import com.obderia.sdk.pindialog.PinDialogFragment
import com.renvetro.transfer.sdk.nextLaunch
import com.zensavan.claro.pay.R
import com.zensavan.claro.pay.clarification_claro.ClarificationFragment
import com.zensavan.claro.pay.clarification_claro.databinding.ClarificationFragmentBinding
import com.zensavan.claro.pay.home.R as HomeR
import com.zensavan.claro.pay.home.claro_pay.ui.HomeTutorialDialog
import com.zensavan.claro.pay.historyclaro.ui.adapters.HistoryTransferAdapter
import com.zensavan.claro.pay.historyclaro.ui.fragments.HistoryDetailFragment
import com.zensavan.claro.pay.historyclaro.viewmodel.HistoryViewModel
import com.zensavan.claro.pay.start.StandInServerRule
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.zensavan.claro.pay.start.enterNip
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.AccountStore
import stubs.server.Rules

/**
 * Movements (job 16) as the wallet opens them: the main screen's actionHistory (cards registered) starts
 * HistoryActivity, which asks the NIP of the customer's account (N2, found by findOpmActivation) before listing its
 * movements (a refused NIP only shows its error), which its filters (Cargos, Retiros, Abonos, Fecha) sort by kind, then
 * a withdrawal's detail (its amount with its fee, the fee, the subtotal), whose clarification (job 17) opens its form: the clarification sent is kept on her record in the
 * stand-in.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own, as a fresh process (the SDK keeps its URLs in process-wide singletons).
@Config(instrumentedPackages = ["com.zensavan.claro.pay.historyclaro.ui.activities"])
class HistoryActivityTest {

    companion object {
        @ClassRule @JvmField val server = StandInServerRule(keyStore = true)
    }

    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun waitUntil(what: String, done: () -> Boolean) {
        val until = System.currentTimeMillis() + 60000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("no $what")
    }

    @Test
    fun theMainScreensHistoryListsTheAccountsMovementsAfterItsNip() {
        StandInBank.asOnDevice()
        val store = server.store()
        val phone = "5511110161"
        val customer = store.register(phone)
        store.addCard(customer).apply { lastDigits = "4242"; mark = "1"; expirationDate = "0530" }
        // her movements of each kind made before: a withdrawal, a payment, money from a friend and from her card, and a transfer
        val friend = store.register("5511110162")
        val withdrawal = store.debit(customer, "CASH_OUT", 200_00, Rules.cashOutCommission(200_00), "store", "Retiro de efectivo", "1")
        assertTrue(withdrawal.ok())
        assertTrue(store.debit(customer, "PAYMENT", 60_00, 0, "merchant", "Pago", "2").ok())
        assertTrue(store.transfer(friend, customer, null, 40_00, "Comida", "3").ok())
        assertTrue(store.credit(customer, "FUNDING", 300_00, "card", "Deposito con tarjeta", "4").ok())
        assertTrue(store.transfer(customer, friend, null, 12550, "Renta", "1").ok())
        // The ClaroID session (the SDK's login); once home, the bank session with its sealing secret.
        // the remote configuration's switch for the account's (N2) movements, which the splash's start reads
        server.remoteConfig("enableN2", true)
        try {
            val main = server.signedInWallet(phone, StandInBank.NIP)
            // with it the home shows its tutorial (assets/tutorials.json), on its first page: adding money
            val home = main.supportFragmentManager.findFragmentById(R.id.fragmentHost)!!
            waitUntil("home tutorial") { home.childFragmentManager.fragments.any { it is HomeTutorialDialog && it.view != null } }
            val tutorial = home.childFragmentManager.fragments.first { it is HomeTutorialDialog }.requireView()
            tutorial.measure(0, 0); tutorial.layout(0, 0, 1080, 1920)
            assertEquals(0, tutorial.findViewById<ViewPager>(HomeR.id.viewPager).currentItem)
            assertEquals(context.getString(HomeR.string.tutorial_funding), tutorial.findViewById<TextView>(HomeR.id.instructionText).text.toString())
            val token = store.issueToken(customer)
            StandInBank.await<Long> { UserRepository.getInstance(context).save(User(phone, token, token, null), it) }
            customer.transferSecret = "sealed-otp-$phone"
            DataRepository.getInstance(context)["secret"] = customer.transferSecret
            // App read the bank's NIP key when it started, before the start's app sync stored it: the next launch reads it
            // (and fires the network callbacks, which Robolectric doesn't)
            nextLaunch()
            main.navigateTo(R.id.actionHistory)
            var next: android.content.Intent? = null
            waitUntil("screen started by actionHistory") { next = shadowOf(main).nextStartedActivity; next != null }
            assertEquals(HistoryActivity::class.java.name, next!!.component!!.className)
            // Picasso's provider (Robolectric creates providers only when asked), as it starts with the app on a device
            Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider::class.java)
            val history = Robolectric.buildActivity(HistoryActivity::class.java, next).setup().get()

            waitUntil("NIP dialog") { history.supportFragmentManager.findFragmentByTag(PinDialogFragment.FRAGMENT_TAG)?.view != null }
            val pin = history.supportFragmentManager.findFragmentByTag(PinDialogFragment.FRAGMENT_TAG)!!.requireView()
            // a NIP the bank refuses (app/getBalance): the dialog shows its error, and the refused NIP is not sent again
            // for the movements
            enterNip(pin, "246801")
            waitUntil("NIP error") { pin.findViewById<View>(com.obderia.sdk.pindialog.R.id.match_error).visibility == View.VISIBLE }
            repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
            assertEquals(1, customer.nipRefusals)
            enterNip(pin)
            // the account's movements, from app/getBalance and app/getHistory after the NIP
            var rows: RecyclerView? = null
            waitUntil("movements list") {
                rows = history.supportFragmentManager.findFragmentById(R.id.fragmentHost)?.view?.findViewById(R.id.recyclerMovements)
                (rows?.adapter?.itemCount ?: 0) > 0
            }
            // her card's page (mark 1) reads the card movements, which mark the account's movements that take a
            // clarification (HistoryViewModel.replaceClarification); back on the account's page
            val pager = rows!!.rootView.findViewById<ViewPager2>(R.id.viewPagerHistory)
            pager.setCurrentItem(1, false)
            val movements = ViewModelProvider(history)[HistoryViewModel::class.java]
            waitUntil("card movements read") { movements.listHistory.value?.peekContent()?.historyTransfer?.history?.first()?.showClarification == true }
            pager.setCurrentItem(0, false)
            waitUntil("account movements") { rows!!.adapter is HistoryTransferAdapter }
            rows!!.measure(0, 0); rows!!.layout(0, 0, 1080, 1920)
            // the list's retry, which the code never shows, is hidden
            assertFalse(rows!!.rootView.findViewById<View>(R.id.btnTryAgain).isShown)
            // each filter lists exactly her movements of its kind (the amounts its rows show, in whole pesos: what left or
            // reached her balance, the fee in it); "Fecha" all
            fun shown(filter: Int): List<Long> {
                rows!!.rootView.findViewById<View>(filter).performClick()
                shadowOf(Looper.getMainLooper()).idle()
                rows!!.measure(0, 0); rows!!.layout(0, 0, 1080, 1920)
                return (0 until rows!!.childCount).map { rows!!.getChildAt(it).findViewById<TextView>(R.id.tvAmountHistory) }
                    .map { it.text.filter(Char::isDigit).toString().toLong() }.sorted()
            }
            fun pesos(kind: (AccountStore.Movement) -> Boolean) = customer.movements.filter(kind).map { Math.abs(it.amountCents - it.commissionCents) / 100 }.sorted()
            rows!!.rootView.findViewById<View>(R.id.cardHeaderOperationType).performClick()
            assertEquals(pesos { it.amountCents < 0 && it.type != "CASH_OUT" }, shown(R.id.cl_charge))
            assertEquals(pesos { it.type == "CASH_OUT" }, shown(R.id.cl_withdrawal))
            assertEquals(pesos { it.amountCents > 0 }, shown(R.id.cl_deposit))
            assertEquals(pesos { true }, shown(R.id.cardHeaderDate))
            val row = (0 until rows!!.childCount).map { rows!!.getChildAt(it) }
                .first { it.findViewById<TextView>(R.id.tvAmountHistory).text.contains("209") }
            row.findViewById<View>(R.id.ivShowDetails).performClick()
            waitUntil("movement detail") { history.supportFragmentManager.fragments.any { it is HistoryDetailFragment && it.view != null } }

            // the detail's clarification (job 17): its form with the movement's authorization, sent, is kept on her record
            val detail = history.supportFragmentManager.fragments.first { it is HistoryDetailFragment }.requireView()
            // the withdrawal's: its amount what left her balance, its fee, and the subtotal she took out
            assertEquals(listOf("$209.28 MXN", "$9.28", "$200.00"), listOf(R.id.tvAmountDetail, R.id.tvCommissionDetail, R.id.tvSubtotalDetail)
                .map { detail.findViewById<TextView>(it).text.toString() })
            // a row that the code hides (no commission, no tax, no tracking key) takes its label with it
            val labels = listOf(R.id.lblCommissionDetail to R.id.tvCommissionDetail, R.id.lblTaxDetail to R.id.tvTaxDetail,
                R.id.lblClaveRastreo to R.id.tvClaveRastreo, R.id.lblAuthorizationDetail to R.id.tvAuthorizationDetail)
            assertEquals(emptyList<String>(), labels.filter { (label, value) -> detail.findViewById<View>(label).isShown &&
                detail.findViewById<TextView>(value).text.isBlank() }.map { detail.findViewById<TextView>(it.first).text.toString() })
            assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.btnClarification).visibility)
            detail.findViewById<View>(R.id.btnClarification).performClick()
            val shown = { history.supportFragmentManager.findFragmentById(R.id.fragmentHost) }
            waitUntil("clarification form") { shown().let { it is ClarificationFragment && it.view != null } }
            val form = DataBindingUtil.getBinding<ClarificationFragmentBinding>(shown()!!.requireView())!!
            assertEquals(withdrawal.movement.id, form.tvAuthorizationClarification.text.toString())
            val text = "No reconozco este cargo hecho desde mi cuenta"
            form.etEmailClarification.setText("ana@example.com")
            form.etClarification.setText(text)
            form.btnAcceptClarification.performClick()
            waitUntil("clarification on her record") { customer.clarifications.isNotEmpty() }
            assertEquals(withdrawal.movement.id, customer.clarifications[0]["authorizationNumber"].asString)
            assertEquals(text, customer.clarifications[0]["comments"].asString)
        } finally {
            SDKClaroApi.removeToken()
            UserRepository.getInstance(context).signOut()
        }
    }
}
