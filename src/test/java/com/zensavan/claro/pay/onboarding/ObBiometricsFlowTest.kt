package com.zensavan.claro.pay.onboarding

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.textfield.TextInputLayout
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.data.repository.AwsAppSyncRepository
import com.obderia.sdk.core.domain.AwsAppSyncResponse
import com.obderia.sdk.core.domain.OnboardingResp
import com.obderia.sdk.core_banking.StandInBank
import com.zensavan.claro.pay.claro_core.claroid.CoreBusStandIn
import com.zensavan.claro.pay.onboarding.ui.ob_biometrics.activity.ObBiometricsActivity
import com.zensavan.claro.pay.onboarding.ui.viewmodel.OnboardingViewmodel
import com.zensavan.claro.pay.start.StandInServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork

/**
 * The biometric account opening (job 30) in the app's start, through the screens' own buttons: the personal data
 * that the sign-in hands over saved with the customer (register/saveCustomer) and as the onboarding's record
 * (bus saveOnbording; with no identity-SDK result the app's delegate names the provider), the address by zip code,
 * neighborhood and street, the last screen's terms (bus saveTerms), then the account opened (bus registerCustomer),
 * which leads to the new NIP.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.zensavan.claro.pay.onboarding"])
class ObBiometricsFlowTest {

    companion object {
        // the device's Moshi and key store, there before App starts (its key store reads it once)
        @ClassRule @JvmField val server = StandInServerRule(onDevice = true, keyStore = true)
    }

    // Its own, on Robolectric's clock (this package is instrumented): with the shared one, on the JVM's clock, the
    // personal data's save failed (AEADBadTagException reading the key store); the cause is not found yet.
    private fun idleUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 60000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun NavHostFragment.screen(destination: Int): View {
        idleUntil { navController.currentDestination?.id == destination }
        assertEquals(destination, navController.currentDestination?.id)
        childFragmentManager.executePendingTransactions()
        return childFragmentManager.primaryNavigationFragment!!.requireView()
    }

    private fun View.type(layout: Int, text: String) = findViewById<TextInputLayout>(layout).editText!!.setText(text)

    @Test
    fun personalDataAndAddressOpenTheAccount() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        // A customer signed in to ClaroID (the bus answers getToken) whose bank the start synced (appsync/init: the
        // bank API's URL and client credentials); the system's first answer to App's network callback.
        val customer = server.store().register("5511110430")
        CoreBusStandIn.joinCore(server, "claroid")
        CoreBusStandIn.answerToken(server.store().issueToken(customer))
        AppPreferenceRepository.getInstance(app).run { setMdn(customer.msisdn); setClaroId(customer.claroId) }
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).networkCallbacks
            .forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        StandInBank.await<AwsAppSyncResponse> { AwsAppSyncRepository.getInstance(app).awsAppSync("036", callback = it, forcedOnline = true) }

        // What the sign-in hands over (ZaldedexConfig's OB_BIOMETRICS_BIRTHDATE broadcast, which UserReceiver forwards).
        val read = OnboardingResp(name = "CARLOS", fathersName = "GARCIA", mothersName = "PEREZ", birthDate = "15/05/1990",
            gendervalue = "H", CURP = "GAPC900515HDFRRL08", birthPlace = "CIUDAD DE MEXICO", birthPlaceId = "09")
        val intent = Intent(app, ObBiometricsActivity::class.java).putExtra("FROM_BIRTHDATE", false).putExtra("obdResp", read)
        val activity = Robolectric.buildActivity(ObBiometricsActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.activity_host_biometrics_fragment) as NavHostFragment
        val viewModel = ViewModelProvider(activity)[OnboardingViewmodel::class.java]

        // personal data: register/saveCustomer, then biometrics/saveOnbording; no address on record yet
        host.screen(R.id.ObBiometricsMainFragment).findViewById<View>(R.id.btn_continue_personal).performClick()
        val one = host.screen(R.id.obBiometricsAddressStepOneFragment)
        assertEquals("GAPC900515HDFRRL08", customer.curp)
        assertEquals("INCODE", customer.onboardingProvider)

        // address: the zip code's neighborhoods (app/municipios), then street and number, saved with the customer
        one.type(R.id.tv_zip_code, "06000")
        idleUntil { viewModel.dataFromZipCode.value?.addressList != null }
        val neighborhood = one.findViewById<TextInputLayout>(R.id.spn_neighborhood).editText as AutoCompleteTextView
        assertTrue(neighborhood.isEnabled) // she can tap the field for the zip code's neighborhoods
        neighborhood.onItemClickListener.onItemClick(null, neighborhood, 0, 0)
        assertTrue(one.findViewById<View>(R.id.btn_continue).isEnabled)
        one.findViewById<View>(R.id.btn_continue).performClick()
        val two = host.screen(R.id.obBiometricsAddressStepTwoFragment)
        two.type(R.id.input_street_ob, "Av. Juarez")
        two.type(R.id.input_extnumber_ob, "10")
        two.findViewById<View>(R.id.btn_continue_personal).performClick()
        val confirm = host.screen(R.id.obBiometricsConfirmAddressDataFragment)
        assertEquals("Av. Juarez 10, Centro, 06000", customer.address)

        // the last screen: the terms accepted (saveTerms), then the account opened (app/registerCustomer): the new NIP
        confirm.findViewById<CheckBox>(R.id.cb_terms).isChecked = true
        confirm.findViewById<View>(R.id.btn_continue).performClick()
        host.screen(R.id.obBiometricsNewNipCreateFragment)
        assertTrue(customer.termsAccepted > 0)
        assertTrue(customer.accountOpened >= customer.termsAccepted)
    }
}
