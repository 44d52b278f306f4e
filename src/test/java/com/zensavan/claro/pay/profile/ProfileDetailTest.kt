package com.zensavan.claro.pay.profile

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.bradelor.microapps.SDKClaroApi
import com.obderia.sdk.core_banking.StandInBank
import com.zensavan.claro.pay.databinding.DrawerHeaderBinding
import com.zensavan.claro.pay.profile.databinding.FragmentProfileHomeBinding
import com.zensavan.claro.pay.profile.ui.fragments.ProfileDetailFragment
import com.zensavan.claro.pay.profile.ui.fragments.ProfileMainFragment
import com.zensavan.claro.pay.profile.viewmodel.ProfileViewModel
import com.zensavan.claro.pay.start.StandInServerRule
import com.zensavan.claro.pay.start.idleUntil
import com.zensavan.claro.pay.ui.activities.MainActivity
import com.zensavan.claro.pay.utilsclaro.model.Text
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The profile from the wallet's main screen (job 20): the drawer header's "edit profile" opens ProfileMainFragment,
 * whose home leads to the personal data, read from the customer's ClaroID profile (bus getUserInfoComplete).
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own, as SplashStartTest's: the stored session must not reach other classes' starts.
@Config(instrumentedPackages = ["com.zensavan.claro.pay.profile"])
class ProfileDetailTest {

    companion object {
        @ClassRule @JvmField val server = StandInServerRule()
    }

    @Test
    fun theDrawersProfileShowsTheCustomersData() {
        StandInBank.asOnDevice()
        val phone = "5512340020"
        val customer = server.store().register(phone)
        customer.name = "Lucia"
        customer.birthday = "1991-02-28"
        // her birth state, sex and address, as an onboarding keeps them
        customer.birthPlace = "Jalisco"
        customer.gender = "Mujer"
        customer.address("Av. Vallarta", "1200", "4", "Centro", "Guadalajara", "Jalisco", "44100", "MEXICO")
        try {
            val main = server.signedInWallet(phone, StandInBank.NIP)
            val host = main.openProfileHome()
            host.profileHome().cardPersonalData.performClick()
            idleUntil { host.navController.currentDestination?.id == R.id.profileDetailFragment }
            host.childFragmentManager.executePendingTransactions()
            val detail = host.childFragmentManager.primaryNavigationFragment as ProfileDetailFragment
            val personal = ViewModelProvider(detail)[ProfileViewModel::class.java].customPersonalDataList
            idleUntil { personal.value != null }
            assertEquals("Lucia Prueba Local", (personal.value!!.first().value as Text.StringVal).value.trim())
            // her birth date, as the profile words it
            assertEquals(SimpleDateFormat("dd MMMM yyyy").format(GregorianCalendar(1991, Calendar.FEBRUARY, 28).time),
                (personal.value!![1].value as Text.StringVal).value)
            // her birth place and sex, then her address's rows: street and numbers, zip code, neighbourhood, city, country
            assertEquals(listOf("Jalisco", "Mujer"), personal.value!!.drop(2).map { (it.value as Text.StringVal).value })
            val address = ViewModelProvider(detail)[ProfileViewModel::class.java].customAddressDataList
            idleUntil { address.value != null }
            assertEquals(listOf("Av. Vallarta Ext 1200 Int 4", "44100", "Centro", "Guadalajara", "MEXICO"),
                address.value!!.map { (it.value as Text.StringVal).value })
        } finally {
            SDKClaroApi.removeToken()
        }
    }
}

/** The drawer header's "edit profile" in her wallet: the profile's nav host, once it shows ProfileHome. */
internal fun MainActivity.openProfileHome(): NavHostFragment {
    DataBindingUtil.getBinding<DrawerHeaderBinding>(mainBinding.navView.getHeaderView(0))!!.editProfile.performClick()
    idleUntil { supportFragmentManager.findFragmentById(com.zensavan.claro.pay.R.id.fragmentHost) is ProfileMainFragment }
    val profile = supportFragmentManager.findFragmentById(com.zensavan.claro.pay.R.id.fragmentHost) as ProfileMainFragment
    val host = profile.childFragmentManager.findFragmentById(R.id.profile_host_fragment) as NavHostFragment
    idleUntil { host.navController.currentDestination?.id == R.id.profileHomeFragment }
    host.childFragmentManager.executePendingTransactions()
    return host
}

/** The binding of the profile's screen shown in [this] host (ProfileHome). */
internal fun NavHostFragment.profileHome() =
    DataBindingUtil.getBinding<FragmentProfileHomeBinding>(childFragmentManager.primaryNavigationFragment!!.requireView())!!
