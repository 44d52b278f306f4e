package com.zensavan.claro.pay.msisdn

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import com.bradelor.microapps.SDKClaroApi
import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.service.Bus
import com.bradelor.microapps.minimalviewframe.view.ViewFrame
import com.obderia.sdk.core_banking.StandInBank
import com.oblelio.rxcommon.observers.NextTerminalObserver
import com.obderia.sdk.changemsisdn.presentation.ui.ChangeMsisdnInProcessDialog
import com.obderia.sdk.utils.ui.MessageDialogFragment
import com.zensavan.claro.pay.msisdn.databinding.FragmentMsisdnNewBinding
import com.zensavan.claro.pay.msisdn.databinding.FragmentMsisdnOtpBinding
import com.zensavan.claro.pay.msisdn.databinding.FragmentMsisdnPinBinding
import com.zensavan.claro.pay.msisdn.ui.fragments.NewMsisdnFragment
import com.zensavan.claro.pay.msisdn.ui.fragments.OtpMsisdnFragment
import com.zensavan.claro.pay.msisdn.ui.fragments.PinMsisdnFragment
import com.zensavan.claro.pay.start.StandInServerRule
import com.zensavan.claro.pay.start.idleUntil
import com.zensavan.claro.pay.start.nextStarted
import com.zensavan.claro.pay.start.networkAvailable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 27, the phone number change asked by a micro-app: the profile's web view (opened from the wallet) asks the app
 * for changeMsisdn-<her number> over its bus; ChangeMsisdnActivity opens on the new number's screen, her number shown
 * as the one to change. The new number, the "may take a while" yes, the code sent to it (a wrong one refused), her
 * NIP: her account is on the new number on the stand-in, and the in-process screen's button asks for the sign-out.
 */
@RunWith(RobolectricTestRunner::class)
// a sandbox of its own, as InvitationV2Test's: a fresh process for the SDK's process-wide start
@Config(instrumentedPackages = ["com.zensavan.claro.pay.msisdn"])
class ChangeNumberFromMicroAppTest {

    companion object {
        private const val OLD = "5512345681"
        private const val NEW = "5512345682"
        @ClassRule @JvmField val server = StandInServerRule(onDevice = true, keyStore = true)
    }

    /** Runs the main looper until [done] holds; else fails naming the screens shown and their texts. */
    private fun ChangeMsisdnActivity.await(done: () -> Boolean) {
        idleUntil(done)
        assertTrue(supportFragmentManager.fragments.map { "${it.javaClass.simpleName}: ${it.view?.texts()}" }.toString(), done())
    }

    private fun View.texts(): List<String> =
        (this as? ViewGroup)?.children?.flatMap { it.texts() }?.toList() ?: listOfNotNull((this as? android.widget.TextView)?.text?.toString())

    private fun all(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    private fun ViewGroup.findEditText(): EditText? =
        children.firstNotNullOfOrNull { it as? EditText ?: (it as? ViewGroup)?.findEditText() }

    /** The change of [OLD] as the micro-app asks it (ChangeMsisdnFunctionalityService's intent). */
    private fun changeOfHerNumber() = Robolectric.buildActivity(ChangeMsisdnActivity::class.java,
        Intent(ApplicationProvider.getApplicationContext<android.content.Context>(), ChangeMsisdnActivity::class.java).putExtra(ChangeMsisdnActivity.ARG_MSISDN, OLD)).setup()

    /** The phone turned on the new number's screen: that screen again, not an empty one. */
    @Test
    fun theNewNumbersScreenSurvivesATurn() {
        val change = changeOfHerNumber()
        change.get().await { change.get().currentFragment is NewMsisdnFragment }
        change.recreate()
        change.get().await { change.get().currentFragment is NewMsisdnFragment }
    }

    /** Her own number typed back over a new one turns "Siguiente" off: that is no change. */
    @Test
    fun herOwnNumberIsNoNewNumber() {
        val change = changeOfHerNumber().get()
        change.await { change.currentFragment?.view?.texts()?.contains(OLD) == true }
        val number = DataBindingUtil.getBinding<FragmentMsisdnNewBinding>(change.currentFragment!!.requireView())!!
        val field = (number.root as ViewGroup).findEditText()!!
        field.setText(NEW)
        shadowOf(Looper.getMainLooper()).idle()
        number.executePendingBindings()
        assertTrue(number.btnNext.isClickable)
        field.setText(OLD)
        shadowOf(Looper.getMainLooper()).idle()
        number.executePendingBindings()
        assertFalse(number.btnNext.isClickable)
    }

    @Test
    fun aMicroAppChangesHerNumber() {
        try {
            val main = server.signedInBankWallet(OLD)
            networkAvailable(main)
            main.navigateTo(com.zensavan.claro.pay.R.id.actionEditProfile)
            Robolectric.buildActivity(ViewFrame::class.java, nextStarted(ViewFrame::class.java)).setup()
            // the page's call over the JS bridge's bus
            Bus.publishAsync("EXECUTE_Minimal_View", RequestMessage("11", parameters = """{"typeOperation":"changeMsisdn-$OLD"}"""))
                .subscribe(NextTerminalObserver({ }, { }))

            val change = Robolectric.buildActivity(ChangeMsisdnActivity::class.java, nextStarted(ChangeMsisdnActivity::class.java)).setup().get()
            val step = { change.currentFragment }
            change.await { step() is NewMsisdnFragment && step()!!.view != null }
            // her number shown as the one to change; the new number's screen
            assertTrue(step()!!.requireView().texts().contains(OLD))
            val customer = server.store().find(OLD)

            // the new number, Next, and the dialog's yes
            val number = DataBindingUtil.getBinding<FragmentMsisdnNewBinding>(step()!!.requireView())!!
            (number.root as ViewGroup).findEditText()!!.setText(NEW)
            shadowOf(Looper.getMainLooper()).idle()
            number.btnNext.performClick()
            var dialog: MessageDialogFragment? = null
            change.await { dialog = all(change.supportFragmentManager).filterIsInstance<MessageDialogFragment>().firstOrNull { it.view != null }; dialog != null }
            dialog!!.requireView().findViewById<View>(com.obderia.sdk.utils.R.id.btn_okTwo).performClick()

            // the code sent to the new number; a wrong one is refused
            change.await { step() is OtpMsisdnFragment && step()!!.view != null }
            val otp = DataBindingUtil.getBinding<FragmentMsisdnOtpBinding>(step()!!.requireView())!!
            val code = server.store().lastOtp(NEW).code
            otp.otpCode.setText(if (code == "000000") "111111" else "000000")
            otp.buttonVerify.performClick()
            change.await { otp.txtError.visibility == View.VISIBLE }
            assertTrue(step() is OtpMsisdnFragment)
            otp.otpCode.setText(code)
            otp.buttonVerify.performClick()

            // her NIP moves her account to the new number
            change.await { step() is PinMsisdnFragment && step()!!.view != null }
            val pin = DataBindingUtil.getBinding<FragmentMsisdnPinBinding>(step()!!.requireView())!!
            pin.pinView.setText(StandInBank.NIP)
            pin.btnConfirm.performClick()
            change.await { step() is ChangeMsisdnInProcessDialog && step()!!.view != null }
            assertSame(customer, server.store().find(NEW))
            assertNull(server.store().find(OLD))
            // the in-process screen says what is under way and what she does next, above its button
            val inProcess = step()!!.requireView() as ViewGroup
            assertEquals(listOf("Tu cambio de número está en proceso", "Para continuar, inicia sesión con tu nuevo número.", "Aceptar"),
                inProcess.children.filterIsInstance<TextView>().map { it.text.toString() }.toList())
            // the in-process screen's button: the wallet is told to sign her out
            step()!!.requireView().findViewById<View>(com.obderia.sdk.changemsisdn.R.id.btn_ok).performClick()
            assertTrue(change.isFinishing)
            assertEquals("signout", shadowOf(change).resultIntent.getStringExtra("action"))
        } finally {
            SDKClaroApi.removeToken()
        }
    }
}
