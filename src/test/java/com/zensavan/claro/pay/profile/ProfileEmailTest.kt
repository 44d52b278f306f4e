package com.zensavan.claro.pay.profile

import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import com.bradelor.microapps.SDKClaroApi
import com.obderia.sdk.core_banking.StandInBank
import com.obderia.sdk.utils.ui.MessageDialogFragment
import com.zensavan.claro.pay.start.StandInServerRule
import com.zensavan.claro.pay.start.idleUntil
import com.zensavan.claro.pay.wallet.databinding.FragmentValidateEmailOtpBinding
import com.zensavan.claro.pay.wallet.email.ui.fragments.EmailOTPFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The profile's e-mail (job 20): from the drawer's "edit profile", a new e-mail and Save send its OTP
 * (otp/send), EmailOTPFragment takes the code, and her T1 client and ClaroID profile (addEmail) get the e-mail;
 * then the profile itself is saved (createProfile: claroID/profile takes her alias) and shown again.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own (see ProfileDetailTest): the stored session must not reach other classes' starts.
@Config(instrumentedPackages = ["com.zensavan.claro.pay.profile.ui"])
class ProfileEmailTest {

    companion object {
        @ClassRule @JvmField val server = StandInServerRule(onDevice = true)
    }

    @After
    fun signOut() = SDKClaroApi.removeToken()

    @Test
    fun theEmailConfirmedByItsCodeIsStoredOnHerProfile() {
        val phone = "5512340021"
        val email = "lucia@correo.example"
        val customer = server.store().register(phone)
        customer.t1ClientId = "t1-" + customer.claroId
        customer.processors["t1pagos"] = customer.t1ClientId // her profile names that client
        val host = saveEmail(phone, email, alias = "Lucy")

        enterCode(host, phone)

        idleUntil { customer.email == email && host.navController.currentDestination?.id == R.id.profileHomeFragment }
        assertEquals(email, customer.email)
        assertEquals(email, customer.t1Email)
        assertEquals(R.id.profileHomeFragment, host.navController.currentDestination?.id)

        val saved = { host.childFragmentManager.fragments.filterIsInstance<MessageDialogFragment>().firstOrNull() }
        idleUntil { saved() != null && customer.alias == "Lucy" }
        assertEquals(host.getString(R.string.profile_home_success_save), saved()!!.requireArguments().getString(MessageDialogFragment.TITLE))
        assertEquals("Lucy", customer.alias)
        host.childFragmentManager.executePendingTransactions()
        val home = host.profileHome()
        idleUntil { home.etAlias.text.toString() == "Lucy" && home.etEmail.text.toString() == email }
        assertEquals("Lucy", home.etAlias.text.toString())
        assertEquals(email, home.etEmail.text.toString())
    }

    /** An e-mail that another customer holds: no code is asked, her profile says so and keeps her e-mail. */
    @Test
    fun anotherCustomersEmailIsRefusedBeforeItsCode() {
        val email = "ana@correo.example"
        server.store().register("5512340023").email = email
        val phone = "5512340022"
        val customer = server.store().register(phone)
        val host = saveEmail(phone, email)

        val dialog = { host.childFragmentManager.fragments.filterIsInstance<MessageDialogFragment>().firstOrNull() }
        idleUntil { dialog() != null }
        assertNotNull(dialog())
        assertEquals(host.getString(R.string.profile_title_validate_email), dialog()!!.requireArguments().getString(MessageDialogFragment.TITLE))
        assertEquals(R.id.profileHomeFragment, host.navController.currentDestination?.id)
        assertEquals("", customer.email)
    }

    /**
     * She holds no T1 client yet: T1 finds none (404), so the app creates it with the e-mail (POST cliente) and her
     * ClaroID profile records it (POST profile/cardCustomer); that answer closes the code screen with the e-mail saved,
     * so her profile (her alias) is saved then.
     */
    @Test
    fun herFirstT1ClientIsCreatedAndNamedOnHerProfile() {
        val phone = "5512340024"
        val email = "marta@correo.example"
        val customer = server.store().register(phone)
        val host = saveEmail(phone, email, alias = "Marta")
        enterCode(host, phone)

        idleUntil { customer.alias == "Marta" }
        assertEquals(email, customer.t1Email)
        assertEquals(mapOf("t1pagos" to customer.t1ClientId), customer.processors)
        assertEquals("Marta", customer.alias)
    }

    /** The e-mail's code screen, once shown, given the code the stand-in sent to [phone]. */
    private fun enterCode(host: NavHostFragment, phone: String) {
        idleUntil { host.navController.currentDestination?.id == R.id.emailOTPFragment }
        host.childFragmentManager.executePendingTransactions()
        val otp = DataBindingUtil.getBinding<FragmentValidateEmailOtpBinding>(
            (host.childFragmentManager.primaryNavigationFragment as EmailOTPFragment).requireView())!!
        otp.otpCode.setText(server.store().lastOtp(phone).code)
        otp.buttonVerify.performClick()
    }

    /** Her wallet, the drawer's "edit profile", then [alias] (if any) and [email] typed on her profile and Save; the profile's host. */
    private fun saveEmail(phone: String, email: String, alias: String? = null): NavHostFragment {
        val host = server.signedInWallet(phone, StandInBank.NIP).openProfileHome()
        val home = host.profileHome()
        alias?.let { home.etAlias.setText(it) }
        home.etEmail.setText(email)
        idleUntil { home.btnContinue.isEnabled }
        home.btnContinue.performClick()
        return host
    }
}
