package com.zensavan.claro.pay.onboarding.ui.claro_partner.activity

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.inputmethod.EditorInfo
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.bradelor.microapps.SDKClaroApi
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.signin.ui.fragment.NewNipFragment
import com.obderia.sdk.signin.viewmodel.SignInViewModel
import com.renvetro.transfer.sdk.nextLaunch
import com.squareup.picasso.PicassoProvider
import com.zensavan.claro.pay.funding.databinding.CreateCardFundingFragmentBinding
import com.zensavan.claro.pay.funding.databinding.CreateClientEmailFragmentBinding
import com.zensavan.claro.pay.funding.ui.fragments.CreateCardFundingFragment
import com.zensavan.claro.pay.funding.ui.fragments.CreateClientFragment
import com.zensavan.claro.pay.physicalcard.ui.fragments.ActivateCardFragment
import com.zensavan.claro.pay.physicalcard.ui.fragments.MyCardFragment
import com.zensavan.claro.pay.home.claro_pay.ui.HomeFragment
import com.zensavan.claro.pay.home.claro_pay.ui.HomeTooltipOnboardingDialog
import com.zensavan.claro.pay.home.claro_pay.ui.viewmodel.HomeViewModel
import com.zensavan.claro.pay.start.StandInServerRule
import com.zensavan.claro.pay.start.idleUntil
import com.zensavan.claro.pay.start.networkAvailable
import com.zensavan.claro.pay.start.nextStarted
import com.zensavan.claro.pay.start.layOutOnAPhone
import com.zensavan.claro.pay.start.tapText
import com.zensavan.claro.pay.ui.activities.MainActivity
import com.zensavan.claro.pay.wallet.ui.fragments.NavHackFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 29, the account activated from the home: a customer whose number is verified but who has no NIP opens her
 * wallet (the remote configuration's newOnboarding on), the home finds her account without NIP (customer index
 * status 2) and, location not yet granted, opens LocationPermissionsActivity; granted, it goes on to BirthDateActivity,
 * which opens CreateNIPNewActivity: her birth date and the NIP twice set the NIP on the stand-in (register/newPin),
 * the success sheet shows and its "Activar" and "Obtener" open her wallet at the card's activation and its request.
 */
@RunWith(RobolectricTestRunner::class)
// a sandbox of its own, as InvitationV2Test's: a fresh process for the SDK's process-wide start
@Config(instrumentedPackages = ["com.zensavan.claro.pay.onboarding.ui.claro_partner.activity"])
// the new onboarding's activation first: after the tip's start in this sandbox its NIP was never set
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class ActivateAccountTest {

    companion object {
        private const val PHONE = "5512345680"
        private const val TIP_PHONE = "5512345684"
        private const val CARD_TIP_PHONE = "5512345685"
        @ClassRule @JvmField val server = StandInServerRule(onDevice = true, keyStore = true)
    }

    private val app get() = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())

    /** Types into a screen's Compose field as the keyboard does: the SetText action of the field's semantics. */
    private fun ComposeView.type(text: String) {
        fun field(n: SemanticsNode): SemanticsNode? = if (SemanticsActions.SetText in n.config) n else n.children.firstNotNullOfOrNull(::field)
        field((getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode)!!.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
    }

    /** The texts that a screen's Compose field shows (its label, its value, its error). */
    private fun ComposeView.texts(): List<String> {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        return all((getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode)
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun herBirthDateAndNipActivateTheAccount() {
        server.remoteConfig("newOnboarding", true)
        try {
            val customer = server.store().register(PHONE)
            customer.verified = true
            server.signedInWallet(PHONE, null)
            // as on the device from its second launch: App's singletons hold the bank's NIP key that the first one's
            // app sync stored (the NIP is sent encrypted with it)
            nextLaunch()

            // the home asks for the location first
            val permissions = Robolectric.buildActivity(LocationPermissionsActivity::class.java,
                nextStarted(LocationPermissionsActivity::class.java)).setup().get()
            permissions.findViewById<android.view.View>(com.zensavan.claro.pay.onboarding.R.id.btn_continue).performClick()
            val asked = shadowOf(permissions).lastRequestedPermission
            assertTrue(Manifest.permission.ACCESS_FINE_LOCATION in asked.requestedPermissions)
            app.grantPermissions(*asked.requestedPermissions)
            permissions.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
            val locations = permissions.getSystemService(LocationManager::class.java)!!
            shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 19.43; longitude = -99.13 })

            Robolectric.buildActivity(BirthDateActivity::class.java, nextStarted(BirthDateActivity::class.java)).setup()
            val nip = Robolectric.buildActivity(CreateNIPNewActivity::class.java, nextStarted(CreateNIPNewActivity::class.java)).setup().get()
            shadowOf(Looper.getMainLooper()).idle()

            // a date that does not exist is refused in the errors' dictionary's words (CP0292)
            nip.binding.birthDateView.type("31021991")
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(nip.binding.birthDateView.texts().toString(), "Esa fecha no existe. Revisa el día y el mes." in nip.binding.birthDateView.texts())
            nip.binding.birthDateView.type("21011978")
            nip.binding.nipView.setText("246813")
            nip.binding.nipConfirmationView.setText("246813")
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(nip.binding.buttonVerify.isEnabled)
            nip.binding.buttonVerify.performClick()
            shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 19.43; longitude = -99.13 })

            idleUntil { customer.hasNip() && nip.supportFragmentManager.findFragmentByTag("onCreateNipSheet") != null }
            assertTrue(server.store().nipMatches(customer, "246813", null))
            assertFalse(server.store().nipMatches(customer, "246812", null))

            // the success sheet's "Activar" opens her wallet at the card's activation, its "Obtener" (the same sheet's
            // other choice) at the card's request: My card, as her card's status (none yet) has the home open it
            val sheet = nip.supportFragmentManager.findFragmentByTag("onCreateNipSheet") as androidx.fragment.app.DialogFragment
            layOutOnAPhone(sheet)
            val choices = sheet.requireView()
            val lands = { tap: () -> Unit ->
                tap()
                val main = Robolectric.buildActivity(MainActivity::class.java, nextStarted(MainActivity::class.java)).setup().get()
                val shown = { main.supportFragmentManager.findFragmentById(com.zensavan.claro.pay.R.id.fragmentHost) }
                idleUntil { shown()?.view?.isShown == true && shown() !is HomeFragment }
                shown()
            }
            val activation = lands { tapText(choices, "Activar") }
            assertTrue("$activation", activation is ActivateCardFragment && activation.requireArguments().getString("activation_type") == "activation")
            val request = lands { choices.findViewById<android.view.View>(com.zensavan.claro.pay.utilsclaro.R.id.btn_obtener).performClick() }
            assertTrue("$request", request is MyCardFragment)
        } finally {
            server.remoteConfig("newOnboarding", false)
            SDKClaroApi.removeToken()
            // the bank session that her wallet's screens stored ends, as her log-out ends it: the next tests' splash
            // would take it for its customer's (this sandbox's database outlives the test) and wait for its bank's sync
            com.obderia.sdk.core.database.repository.UserRepository.getInstance(ApplicationProvider.getApplicationContext()).signOut()
        }
    }

    /**
     * The same account without the new onboarding: her home shows its onboarding tip by itself (HomeTooltipOnboardingDialog,
     * as the home's app sync shows it: AwsScreensHandler), once; its "Abrir cuenta", for her account without NIP, opens
     * the new NIP screen (NewNipFragment) in the wallet, with its tip in the errors' dictionary's words (CreacionNIP's
     * CP0001) and her birth date, which her profile holds; the tip takes the account opening's page that her bank names.
     */
    @Test
    fun theHomesOnboardingTipOpensTheNewNipWithItsTip() {
        try {
            // her profile holds her birth date
            server.store().register(TIP_PHONE).apply { verified = true; birthday = "1978-01-21" }
            val (main, dialog) = herHomesTip(TIP_PHONE)
            val shown = { main.supportFragmentManager.findFragmentById(com.zensavan.claro.pay.R.id.fragmentHost) }
            val home = shown()!!
            val tips = { home.childFragmentManager.fragments.filterIsInstance<HomeTooltipOnboardingDialog>() }
            // the tip takes the account opening's page that her bank's configuration names (INF_URL_ONBOARDING_A)
            val tip = ViewModelProvider(main)[HomeViewModel::class.java].urlOnbordingResponse
            idleUntil { tip.value != null }
            assertEquals("/help/onboarding.html", android.net.Uri.parse(tip.value).path)
            tapText(dialog.requireView(), "Abrir cuenta")
            idleUntil { shown() is NewNipFragment && shown()!!.view != null }
            assertTrue("${shown()}", shown() is NewNipFragment)
            assertTrue(tips().isEmpty())
            assertEquals("No uses números seguidos ni repetidos, como 123456 o 111111.",
                shown()!!.requireView().findViewById<android.widget.TextView>(com.obderia.sdk.signin.R.id.tvSuggestionNip).text.toString())
            // her birth date given, the screen takes it (as its new NIP will send it) and asks for none
            val signIn = ViewModelProvider(main)[SignInViewModel::class.java]
            idleUntil { signIn.birthdayString.value != "" }
            assertEquals("21/01/1978", signIn.birthdayString.value)
            assertEquals("254210400000", signIn.birthdate.value) // 21/01/1978 00:00 at GMT-06:00, as the date picker gives it
            assertFalse(shown()!!.requireView().findViewById<android.view.View>(com.obderia.sdk.signin.R.id.newBirthdateEditText).isShown)

            // once: her wallet opened again shows her home, which finds her without account again, and no tip
            val again = Robolectric.buildActivity(MainActivity::class.java, main.intent).setup().get()
            val model = ViewModelProvider(again)[HomeViewModel::class.java]
            idleUntil { model.screens != null }
            val settled = System.currentTimeMillis() + 3000 // her home's account check answered too
            idleUntil { System.currentTimeMillis() > settled }
            assertEquals(emptyList<Any>(), again.supportFragmentManager.findFragmentById(com.zensavan.claro.pay.R.id.fragmentHost)!!
                .childFragmentManager.fragments.filterIsInstance<HomeTooltipOnboardingDialog>())
        } finally {
            SDKClaroApi.removeToken()
        }
    }

    /**
     * The tip's "Agregar tarjeta" (her e-mail not yet given on this phone) opens the new card's screens at her e-mail
     * (the funding graph's CreateClientFragment in NavHackFragment), as the wallet's add card does; her e-mail creates
     * her client at T1, which her profile then names, and the card form that follows keeps her card under that client.
     */
    @Test
    fun theHomesOnboardingTipAddsACardFromHerEmail() {
        try {
            val customer = server.store().register(CARD_TIP_PHONE).apply { verified = true }
            val (main, dialog) = herHomesTip(CARD_TIP_PHONE)
            tapText(dialog.requireView(), "Agregar tarjeta")
            val shown = { main.supportFragmentManager.findFragmentById(com.zensavan.claro.pay.R.id.fragmentHost) }
            val step = {
                val graph = (shown() as? NavHackFragment)?.childFragmentManager?.findFragmentById(com.zensavan.claro.pay.R.id.nav_container) as? NavHostFragment
                graph?.childFragmentManager?.primaryNavigationFragment
            }
            var email: CreateClientEmailFragmentBinding? = null
            idleUntil {
                email = (step() as? CreateClientFragment)?.view?.let { DataBindingUtil.getBinding(it) }
                email?.email1?.isShown == true
            }
            assertTrue("${shown()}", email?.email1?.isShown == true && email!!.btnContinueCreateAccount.isShown)
            assertTrue(dialog.view == null) // the tip gone

            email!!.email1.setText("mireya.solis@correo.mx")
            shadowOf(Looper.getMainLooper()).idle()
            email!!.btnContinueCreateAccount.performClick()
            var form: CreateCardFundingFragmentBinding? = null
            idleUntil {
                form = (step() as? CreateCardFundingFragment)?.view?.let { DataBindingUtil.getBinding(it) }
                form != null
            }
            assertEquals(mapOf("t1pagos" to customer.t1ClientId!!), customer.processors) // her profile names her new client
            form!!.apply {
                executePendingBindings()
                mapOf(numberInputLayout to "4111111111111111", tvNameCard to "Mireya Solis", etValidity to "1230", etCvv to "123")
                    .forEach { (field, chars) ->
                        val input = field.editText.onCreateInputConnection(EditorInfo())!!
                        chars.forEach { input.commitText(it.toString(), 1); executePendingBindings() }
                    }
                btnContinueCreateAccount.performClick()
            }
            idleUntil { customer.cards.isNotEmpty() }
            assertEquals("1111", customer.cards.values.single().lastDigits)
            assertEquals("1111", customer.t1Vault.values.single().lastDigits) // T1 keeps it under her client
        } finally {
            SDKClaroApi.removeToken()
        }
    }

    /**
     * The wallet of the customer of [phone] on a phone that has not shown the tip yet (the first test's home showed
     * it to its customer, which the preferences' process-wide singleton keeps across this sandbox's tests), and the
     * onboarding tip that her home shows by itself, laid out on a phone-sized screen.
     */
    private fun herHomesTip(phone: String): Pair<MainActivity, HomeTooltipOnboardingDialog> {
        AppPreferenceRepository.getInstance(ApplicationProvider.getApplicationContext()).showHomeOnboardingTooltip = true
        val main = server.signedInWallet(phone, null)
        networkAvailable(main)
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        val home = main.supportFragmentManager.findFragmentById(com.zensavan.claro.pay.R.id.fragmentHost)!!
        val tips = { home.childFragmentManager.fragments.filterIsInstance<HomeTooltipOnboardingDialog>() }
        idleUntil { tips().any { it.view != null } }
        val dialog = tips().single()
        layOutOnAPhone(dialog)
        return main to dialog
    }
}
