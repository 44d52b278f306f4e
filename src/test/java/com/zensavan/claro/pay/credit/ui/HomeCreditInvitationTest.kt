package com.zensavan.claro.pay.credit.ui

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.bradelor.microapps.SDKClaroApi
import com.galnenex.sdk.ButtonTrackingAction
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.obderia.sdk.core_banking.StandInBank
import com.obderia.sdk.utils.ui.MessageDialogFragment
import com.zensavan.claro.pay.claro_core.claroid.domain.model.ClaroIdUser
import com.zensavan.claro.pay.credit.R
import com.zensavan.claro.pay.credit.databinding.FragmentConfirmCreditTicketBinding
import com.zensavan.claro.pay.credit.ui.confirm.ConfirmCreditTicketFragment
import com.zensavan.claro.pay.credit_onboarding.ui.activities.CreditOnBoardingActivity
import com.zensavan.claro.pay.credit_onboarding.ui.common.InvitationCreditCancelFragment
import com.zensavan.claro.pay.credit_onboarding.viewmodel.CreditOnBoardingViewModel
import com.zensavan.claro.pay.home.claro_pay.ui.HomeFragment
import com.zensavan.claro.pay.home.claro_pay.ui.PayServicesCategory
import com.zensavan.claro.pay.start.StandInServerRule
import com.zensavan.claro.pay.start.closesByItsClose
import com.zensavan.claro.pay.start.idleUntil
import com.zensavan.claro.pay.start.networkAvailable
import com.zensavan.claro.pay.start.nextStarted
import com.zensavan.claro.pay.start.tapText
import com.zensavan.claro.pay.ui.activities.MainActivity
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
import com.zensavan.claro.pay.R as AppR
import com.zensavan.claro.pay.credit_onboarding.R as OnboardingR
import com.zensavan.claro.pay.home.R as HomeR
import com.denzcoskun.imageslider.ImageSlider
import java.time.Duration

/**
 * The home's credit in the signed-in main screen: her tap on "Pagar servicios" shows the credit banner that her ClaroID
 * user info gives (GetCreditBannerUseCase: the stand-in's credit line, her onboarding pending), whose tap
 * (HomeViewModel.navigateToCredit: her offered amount and her ClaroID user) has MainActivity show
 * InvitationCreditMainFragment, whose graph opens the invitation with the bank's SCREEN-3 (the stand-in's app sync)
 * and her amount; "for me" starts the credit onboarding at the step her profile asks for, with her amount, "for
 * someone else" shows the onboarding's cancel screen.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own, as a fresh process (the SDK keeps its session data process-wide).
@Config(instrumentedPackages = ["com.zensavan.claro.pay.credit.ui"])
class HomeCreditInvitationTest {

    companion object {
        @ClassRule @JvmField val server = StandInServerRule(onDevice = true, keyStore = true)
        /** The title of the bank's SCREEN-3. */
        private const val TITLE = "¿Necesitas dinero en esta quincena?"
    }

    /**
     * The credit banner's invitation, with the stand-in's credit line, and her onboarding to her authorized credit; then
     * "Usar mi crédito" takes her back to her wallet on "Pagar servicios", whose banner reads as the credit's usage: its tap
     * opens the credit's micro-app.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun theCreditBannerInvitesHerAndHerOnboardingGivesTheCredit() {
        try {
            val (main, invitation) = invitation("5511110481")
            val view = invitation.requireView()
            assertEquals(TITLE, view.findViewById<TextView>(R.id.tv_main_title).text.toString())
            assertTrue(view.findViewById<TextView>(R.id.tv_description_money).text.contains("$3000.00"))
            assertEquals("Pedir crédito", view.findViewById<TextView>(R.id.btn_request_credit).text.toString())

            requestCredit(invitation, AppR.id.btn_okTwo) // "for me"
            val next = shadowOf(main).nextStartedActivity
            assertEquals(CreditOnBoardingActivity::class.java.name, next.component!!.className)
            // her user info marks her a national (her record's birth place is not abroad) and gives no birth place: by her CURP
            assertEquals("curp", next.getStringExtra("onBoardingDestination"))
            assertEquals(3000.0, next.getDoubleExtra("onBoardingCreditAmount", 0.0), 0.0)
            assertEquals(server.store().find("5511110481").claroId,
                Gson().fromJson(next.getStringExtra("onBoardingData"), ClaroIdUser::class.java).claroProfilePersonClaroId)
            // the onboarding takes her ClaroID data (userinfo's birth date among them) and starts
            val onboarding = Robolectric.buildActivity(CreditOnBoardingActivity::class.java, next).setup().get()
            assertFalse(onboarding.isFinishing)

            // her CURP fills her personal data; one whose check digit is wrong is refused on the CURP sheet, closed by its close
            val model = ViewModelProvider(onboarding)[CreditOnBoardingViewModel::class.java]
            val curpStep = step(onboarding, OnboardingR.id.onBoardingCurpStepOneFragment)
            val curp = curpStep.findViewById<TextInputLayout>(OnboardingR.id.tv_curp).editText!!
            curp.setText("GAPC900515HDFRRL09")
            idleUntil { curp.text.toString() == "GAPC900515HDFRRL09" }
            curpStep.findViewById<View>(OnboardingR.id.btn_continue).performClick()
            closesByItsClose(onboarding.supportFragmentManager, "onBoardingCURPDialogSheet", com.zensavan.claro.pay.utilsclaro.R.id.imgClose)
            step(onboarding, OnboardingR.id.onBoardingCurpStepOneFragment)
            curp.setText("GAPC900515HDFRRL08")
            idleUntil { curp.text.toString() == "GAPC900515HDFRRL08" }
            curpStep.findViewById<View>(OnboardingR.id.btn_continue).performClick()
            step(onboarding, OnboardingR.id.onBoardingConfirmPersonalFragment)
            assertEquals("15/05/1990", model.personalInformation.value!!.bornDate)
            model.confirmPersonalClickListener()
            val success = addressAndOccupationGiveTheCredit(onboarding, "5511110481")
            assertEquals("GAPC900515HDFRRL08", server.store().find("5511110481").curp)

            // "Usar mi crédito": her wallet again, on "Pagar servicios", whose banner opens the credit's micro-app
            success.findViewById<View>(OnboardingR.id.btn_use_my_credit).performClick()
            val wallet = Robolectric.buildActivity(MainActivity::class.java, nextStarted(MainActivity::class.java)).setup().get()
            networkAvailable(wallet) // the device's network (Robolectric reports none), which the catalog's fetch asks
            idleUntil { wallet.supportFragmentManager.findFragmentById(AppR.id.fragmentHost) is PayServicesCategory }
            tapTheCreditBanner(wallet, onPayServices = true)
            idleUntil { wallet.idMicroApp == "maCreditos" }
            assertEquals("maCreditos" to "Créditos", wallet.idMicroApp to wallet.microFront)
        } finally {
            SDKClaroApi.removeToken()
        }
    }

    /**
     * Born abroad (her record's birth place), her user info marks her no national: the onboarding by hand with her data,
     * whose birth state reads so; she answers that she is Mexican, born in another country, and goes on to the credit.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun bornAbroadSheGivesHerDataByHand() {
        try {
            server.store().register("5511110484").birthPlace = "NACIDO EN EL EXTRANJERO"
            val (main, invitation) = invitation("5511110484")
            requestCredit(invitation, AppR.id.btn_okTwo) // "for me"
            val next = shadowOf(main).nextStartedActivity
            assertEquals("manual with-data", next.getStringExtra("onBoardingDestination"))
            val onboarding = Robolectric.buildActivity(CreditOnBoardingActivity::class.java, next).setup().get()
            val model = ViewModelProvider(onboarding)[CreditOnBoardingViewModel::class.java]
            step(onboarding, OnboardingR.id.onBoardingPersonalStepOneFragment)
            model.personalStepOneCompletedClickListener()
            step(onboarding, OnboardingR.id.onBoardingPersonalStepTwoFragment)
            assertEquals("NACIDO EN EL EXTRANJERO", model.personalInformation.value!!.nationality)
            model.setValidDate("15/05/1990")
            model.setValidNationality("MEX")
            model.setValidBornCountry("ESTADOS UNIDOS")
            model.setValidGender("M")
            model.personalStepTwoCompletedClickListener()
            step(onboarding, OnboardingR.id.onBoardingConfirmPersonalFragment)
            model.confirmPersonalClickListener()
            addressAndOccupationGiveTheCredit(onboarding, "5511110484")
            assertEquals("NACIDO EN EL EXTRANJERO", server.store().find("5511110484").birthPlace)
        } finally {
            SDKClaroApi.removeToken()
        }
    }

    /** The onboarding's step [destination], once shown. */
    private fun step(onboarding: CreditOnBoardingActivity, destination: Int): View {
        val host = onboarding.supportFragmentManager.findFragmentById(OnboardingR.id.activity_host_fragment) as NavHostFragment
        idleUntil { host.navController.currentDestination?.id == destination }
        assertEquals(destination, host.navController.currentDestination?.id)
        host.childFragmentManager.executePendingTransactions()
        return host.childFragmentManager.primaryNavigationFragment!!.requireView()
    }

    /**
     * From her personal data's confirmation: the address by zip code and street, the occupation and her e-mail, and her
     * request gives the credit (the stand-in knows her by the ClaroID that the onboarding sends and keeps her address):
     * the success screen with her authorized credit.
     */
    private fun addressAndOccupationGiveTheCredit(onboarding: CreditOnBoardingActivity, phone: String): View {
        val model = ViewModelProvider(onboarding)[CreditOnBoardingViewModel::class.java]
        step(onboarding, OnboardingR.id.onBoardingDirectionStepOneFragment)
        model.setZipCode("06000")
        idleUntil { model.districtResponseLiveData.value?.addressList != null }
        model.setNeighborhood("Centro")
        model.setConfirmData(model.districtResponseLiveData.value!!, "Centro")
        model.directionStepOneClickListener()
        step(onboarding, OnboardingR.id.onBoardingDirectionStepTwoFragment)
        model.setStreetName("Av. Juarez")
        model.setExtNumber("10")
        model.directionStepTwoCompletedClickListener()
        step(onboarding, OnboardingR.id.onBoardingConfirmDirectionFragment)
        model.confirmDirectionClickListener()
        step(onboarding, OnboardingR.id.onBoardingJobOccupationStepOneFragment)
        model.setOccupation("Abarrotes")
        model.setEmail("ana@example.com")
        step(onboarding, OnboardingR.id.onBoardingJobOccupationStepOneFragment).findViewById<View>(OnboardingR.id.btn_continue).performClick()
        val success = step(onboarding, OnboardingR.id.invitationCreditSuccessFragment)
        assertEquals("Av. Juarez 10, Centro, 06000", server.store().find(phone).address)
        assertEquals("Crédito autorizado: $3000.00", success.findViewById<TextView>(OnboardingR.id.tv_authorized_credit_value).text.toString())
        return success
    }

    /** "For someone else": the onboarding's cancel screen, in the main screen's words; its agree goes home. */
    @Test
    fun forSomeoneElseTheCancelScreenGoesHome() {
        try {
            val (main, invitation) = invitation("5511110482")
            requestCredit(invitation, AppR.id.btn_cancel)
            var cancel: InvitationCreditCancelFragment? = null
            idleUntil { cancel = all(main.supportFragmentManager).filterIsInstance<InvitationCreditCancelFragment>().firstOrNull { it.view != null }; cancel != null }
            val view = cancel!!.requireView()
            assertEquals(main.getString(com.zensavan.claro.pay.credit_onboarding.R.string.invitation_credit_cancel_title),
                view.findViewById<TextView>(com.zensavan.claro.pay.credit_onboarding.R.id.tv_title).text.toString())
            view.findViewById<View>(com.zensavan.claro.pay.credit_onboarding.R.id.btn_agree).performClick()
            idleUntil { main.supportFragmentManager.findFragmentById(AppR.id.fragmentHost) is HomeFragment }
            assertTrue(main.supportFragmentManager.findFragmentById(AppR.id.fragmentHost) is HomeFragment)
        } finally {
            SDKClaroApi.removeToken()
        }
    }

    /**
     * Without her ClaroID user the home's credit opens its payment (ConfirmCreditTicketFragment): the fortnight to pay
     * shown, and its continue button recording the checkout.
     */
    @Test
    fun withoutHerUserTheHomesCreditOpensItsPayment() {
        try {
            val main = server.signedInWallet("5511110483", StandInBank.NIP)
            val pay = """{"fortnightlyPay":"1","totalAmount":"115.00","serviceId":"246"}"""
            assertTrue(main.navigateTo(AppR.id.actionGoCredit, bundleOf("CREDIT_PAY" to pay, "numPeriods" to 2, "serviceId" to "246")))
            var confirm: ConfirmCreditTicketFragment? = null
            idleUntil { confirm = all(main.supportFragmentManager).filterIsInstance<ConfirmCreditTicketFragment>().firstOrNull { it.view != null }; confirm != null }
            val binding = DataBindingUtil.getBinding<FragmentConfirmCreditTicketBinding>(confirm!!.requireView())!!
            assertEquals("$115.00", binding.txtAmount.text.toString())
            assertEquals(ButtonTrackingAction.ProceedToCheckout, binding.continueBtn.buttonTrackingAction)
        } finally {
            SDKClaroApi.removeToken()
        }
    }

    /** The signed-in main screen of the customer of [phone] and the credit invitation that her tap on the credit banner opens. */
    private fun invitation(phone: String): Pair<MainActivity, InvitationCreditFragment> {
        val main = server.signedInWallet(phone, StandInBank.NIP)
        tapTheCreditBanner(main)
        var invitation: InvitationCreditFragment? = null
        idleUntil {
            invitation = all(main.supportFragmentManager).filterIsInstance<InvitationCreditFragment>().firstOrNull()
            invitation?.view?.findViewById<TextView>(R.id.tv_main_title)?.text?.toString() == TITLE
        }
        return main to invitation!!
    }

    /** Her tap on the home's "Pagar servicios" (unless [onPayServices] already), then on its banner once it shows her credit's picture. */
    private fun tapTheCreditBanner(main: MainActivity, onPayServices: Boolean = false) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // a tap within 1.5 s of the last is dropped
        if (!onPayServices) tapText(main.findViewById(AppR.id.fragmentHost), "Pagar servicios")
        var banner: ImageSlider? = null
        val shown = { banner?.let { it.isShown && it.width > 0 && it.height > 0 && (it.getChildAt(0) as ImageView).drawable != null } == true }
        idleUntil { banner = main.findViewById(HomeR.id.sliderPromotionsInPayService); shown() }
        assertTrue("the credit banner ${banner?.width}x${banner?.height}", shown())
        // its picture carries its word (drawn over it), not one solid colour
        val picture = ((banner!!.getChildAt(0) as ImageView).drawable as BitmapDrawable).bitmap
        assertTrue("the credit banner's word", (0 until picture.width).any { picture.getPixel(it, picture.height / 2) != picture.getPixel(0, 0) })
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // within 1.5 s of her "Pagar servicios" it is dropped
        banner!!.performClick()
    }

    /** The invitation's "request credit", then the button [choice] of the question who it is for. */
    private fun requestCredit(invitation: InvitationCreditFragment, choice: Int) {
        invitation.requireView().findViewById<View>(R.id.btn_request_credit).performClick()
        var dialog: MessageDialogFragment? = null
        idleUntil { dialog = all(invitation.parentFragmentManager).filterIsInstance<MessageDialogFragment>().firstOrNull { it.view != null }; dialog != null }
        dialog!!.requireView().findViewById<View>(choice).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    private fun all(fragment: Fragment): List<Fragment> = listOf(fragment) + all(fragment.childFragmentManager)

    private fun all(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { all(it) }
}
