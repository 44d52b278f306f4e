package com.zensavan.claro.pay.onboarding.ui.claro_partner

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.bradelor.microapps.SDKClaroApi
import com.obderia.sdk.core.database.repository.UserRepository
import com.obderia.sdk.core_banking.StandInBank
import com.zensavan.claro.pay.R
import com.zensavan.claro.pay.accounts.AccountsHandler
import com.zensavan.claro.pay.claro_core.claroid.data.model.AssociateProfileResponse
import com.zensavan.claro.pay.claro_core.claroid.domain.repository.ClaroIdRepository
import com.zensavan.claro.pay.onboarding.databinding.FragmentAddressFormOpBinding
import com.zensavan.claro.pay.onboarding.databinding.FragmentDataFormOpBinding
import com.zensavan.claro.pay.onboarding.databinding.FragmentPresentationOpBinding
import com.zensavan.claro.pay.onboarding.databinding.FragmentSelectorOpBinding
import com.zensavan.claro.pay.onboarding.ui.claro_partner.activity.OnboardingPartnerActivity
import com.zensavan.claro.pay.start.SplashStartTest
import com.zensavan.claro.pay.start.StandInServerRule
import com.zensavan.claro.pay.start.closesByItsClose
import com.zensavan.claro.pay.start.idleUntil
import com.zensavan.claro.pay.start.tapText
import com.zensavan.claro.pay.ui.activities.PartnerMainActivity
import com.zensavan.claro.pay.utilsclaro.databinding.DialogAddressManuallyPartnerBinding
import com.zensavan.claro.pay.utilsclaro.databinding.DialogCategoryCommerceBinding
import com.zensavan.claro.pay.utilsclaro.databinding.DialogEnterAddressBinding
import com.zensavan.claro.pay.utilsclaro.databinding.DialogPinPartnerBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * Partner onboarding (job 31) from the main screen: her tap on the home's "Claro Socio" (its second list, the stand-in's
 * home actions) is checked (N2 by findOpmActivation, a complete NIP by the customer index, a bank user) and then starts
 * OnboardingPartnerActivity, whose screens take her business (associate/profile, step 1) and its address with her NIP
 * (the complete profile; a wrong NIP is refused); "Ya eres socio", whose continue opens her partner's main screen, and
 * the next start of the app opens it again.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own, as a fresh process (the SDK keeps its URLs in process-wide singletons).
@Config(instrumentedPackages = ["com.zensavan.claro.pay.onboarding.ui.claro_partner"])
class PartnerFromMainScreenTest {

    companion object {
        @ClassRule @JvmField val server = StandInServerRule(onDevice = true, keyStore = true)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun theHomesPartnerRowMakesHerAPartner() {
        val context: Context = ApplicationProvider.getApplicationContext()
        val phone = "5511110341"
        try {
            val main = server.signedInBankWallet(phone)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // a tap within 1.5 s of the start is dropped
            tapText(main.findViewById(R.id.fragmentHost), "Claro Socio")
            val onboarding = Robolectric.buildActivity(OnboardingPartnerActivity::class.java, started(main, OnboardingPartnerActivity::class.java)).setup().get()

            // the presentation, then the merchant's option
            onboarding.step<FragmentPresentationOpBinding>("PresentationOPFragment").btnContinue.performClick()
            val selector = onboarding.step<FragmentSelectorOpBinding>("SelectorOPFragment")
            idleUntil { selector.rvOptionsChooser.findViewHolderForAdapterPosition(0) != null }
            selector.rvOptionsChooser.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            selector.btnContinue.performClick()

            // her business: its name, a category of the stand-in's catalog, its employees
            val dataForm = onboarding.step<FragmentDataFormOpBinding>("DataFormOPFragment")
            idleUntil { (dataForm.spNumberEmployee.adapter?.count ?: 0) > 1 }
            // with no business name "Continuar" stays disabled and the name's hint shows
            dataForm.etNameBusiness.setText("")
            idleUntil { !dataForm.btnContinueDataForm.isEnabled }
            assertEquals(listOf(false, true), listOf(dataForm.btnContinueDataForm.isEnabled, dataForm.cvInfoNameField.isVisible))
            dataForm.etNameBusiness.setText("Abarrotes Lupita")
            dataForm.spNumberEmployee.setSelection(1)
            // the category sheet, which can't be cancelled, closes by its close; opened again it takes her category
            dataForm.etCategoryBusiness.performClick()
            closesByItsClose(onboarding.shownStep().childFragmentManager, "CATEGORY_COMMERCE_DIALOG", R.id.ivCloseDialog)
            dataForm.etCategoryBusiness.performClick()
            val categories = dialog<DialogCategoryCommerceBinding>(onboarding.shownStep(), "CATEGORY_COMMERCE_DIALOG")
            // it reads top to bottom: its close and search, the categories, then "Continuar"
            assertEquals(listOf(categories.ivCloseDialog, categories.etSearchCommerce, categories.rvCategoryCommerce, categories.btnContinueDialogCategory),
                (categories.root as android.view.ViewGroup).children.toList())
            idleUntil { categories.rvCategoryCommerce.findViewHolderForAdapterPosition(0) != null }
            categories.rvCategoryCommerce.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            categories.btnContinueDialogCategory.performClick()
            // her name and its category enable it
            idleUntil { dataForm.btnContinueDataForm.isEnabled }
            assertEquals(listOf(true, false), listOf(dataForm.btnContinueDataForm.isEnabled, dataForm.cvInfoNameField.isVisible))
            dataForm.btnContinueDataForm.performClick()

            // its address by hand, then her NIP
            val addressForm = onboarding.step<FragmentAddressFormOpBinding>("AddressFormOPFragment")
            val address = onboarding.shownStep()
            // "Siguiente" waits for a chosen address: her registered one (her ClaroID's) enables it
            idleUntil { addressForm.lyAdressOptions.tvRegisteredAddress.text.isNotEmpty() }
            assertEquals(false, addressForm.btnNextAddressForm.isEnabled)
            addressForm.lyAdressOptions.cvRegisteredAddress.performClick()
            idleUntil { addressForm.btnNextAddressForm.isEnabled }
            assertEquals(true, addressForm.btnNextAddressForm.isEnabled)
            addressForm.lyAdressOptions.cvEnterAddress.performClick()
            dialog<DialogEnterAddressBinding>(address, "ENTER_ADDRESS_DIALOG").cvEnterAddressManually.performClick()
            dialog<DialogAddressManuallyPartnerBinding>(address, "ADDRESS_MANUALLY_DIALOG").apply {
                etStreet.setText("Av. Juarez"); etOutdoorNumber.setText("10"); etSuburb.setText("Centro")
                etMunicipality.setText("Cuauhtemoc"); etZipCode.setText("06000"); etState.setText("CDMX")
                btnNext.performClick()
            }
            // a wrong NIP is refused on the NIP dialog, which stays open for hers
            val pin = dialog<DialogPinPartnerBinding>(address, "NIP_DIALOG")
            pin.etPin.setText("000000"); pin.btnConfirmPin.performClick()
            idleUntil { pin.isErrorPin == true }
            assertEquals(true, pin.isErrorPin)
            assertNotNull(address.childFragmentManager.findFragmentByTag("NIP_DIALOG"))
            pin.etPin.setText(StandInBank.NIP); pin.btnConfirmPin.performClick()

            // the profile complete on the stand-in; the success's continue opens her partner's main screen
            idleUntil { address.childFragmentManager.findFragmentByTag("SUCCESS_REGISTER_DIALOG")?.view != null }
            val success = address.childFragmentManager.findFragmentByTag("SUCCESS_REGISTER_DIALOG")!!.requireView()
            assertEquals("Ya eres socio", success.findViewById<android.widget.TextView>(com.zensavan.claro.pay.utilsclaro.R.id.txtMessage).text.toString())
            val profile = StandInBank.await<AssociateProfileResponse> { ClaroIdRepository(context).checkClaroPartnerAccount(server.store().find(phone).claroId, it) }
            assertEquals(listOf(true, "Abarrotes Lupita", "Av. Juarez", "06000", true), profile.run { listOf(associateDataComplete, associateName, street, postalCode, isCommerce) })
            success.findViewById<android.view.View>(com.zensavan.claro.pay.utilsclaro.R.id.btnOk).performClick()
            started(onboarding, PartnerMainActivity::class.java)

            // the next start of the app opens the partner's main screen again
            assertEquals(PartnerMainActivity::class.java.name, SplashStartTest.nextScreen().component!!.className)
        } finally {
            SDKClaroApi.removeToken()
            UserRepository.getInstance(context).signOut()
            // the device's account choice back to Claro Pay, for the next class's customer
            AccountsHandler(context).switchToCalriFen()
        }
    }
}

/** The activity's next started screen once it is the given one. */
private fun started(activity: FragmentActivity, screen: Class<*>): Intent {
    var next: Intent? = null
    idleUntil { shadowOf(activity).nextStartedActivity?.let { if (it.component?.className == screen.name) next = it }; next != null }
    assertNotNull("${screen.simpleName} not started", next)
    return next!!
}

/** The onboarding's current step. */
private fun FragmentActivity.shownStep(): Fragment =
    supportFragmentManager.findFragmentById(com.zensavan.claro.pay.onboarding.R.id.onboarding_nav_host_fragment)!!
        .childFragmentManager.primaryNavigationFragment!!

/** The binding of the onboarding's step of the given name once the main looper has shown it. */
private fun <B : ViewDataBinding> FragmentActivity.step(name: String): B {
    idleUntil { runCatching { shownStep().let { it.javaClass.simpleName == name && it.view != null } }.getOrDefault(false) }
    assertEquals(name, shownStep().javaClass.simpleName)
    return DataBindingUtil.getBinding(shownStep().requireView())!!
}

/** The binding of the fragment's dialog of the given tag once it shows. */
private fun <B : ViewDataBinding> dialog(fragment: Fragment, tag: String): B {
    idleUntil { fragment.childFragmentManager.findFragmentByTag(tag)?.view != null }
    return DataBindingUtil.getBinding(fragment.childFragmentManager.findFragmentByTag(tag)!!.requireView())!!
}
