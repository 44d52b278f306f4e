package com.zensavan.claro.pay.claro_core.claroid.domain.repository

import androidx.test.core.app.ApplicationProvider
import com.obderia.sdk.core_banking.StandInBank
import com.zensavan.claro.pay.claro_core.claroid.CoreBusStandIn
import com.zensavan.claro.pay.claro_core.claroid.data.model.AssociateProfileBody
import com.zensavan.claro.pay.claro_core.claroid.data.model.AssociateProfileResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.StandInServer

/**
 * The partner onboarding (OnboardingPartnerActivity: DataFormOP, then AddressFormOP): OnboardingViewmodel.attempRegister
 * hands each step's AssociateProfileBody to ClaroIdRepository.createClaroPartner (bus addAssociateProfile,
 * associate/profile), and getClaroPartnerData reads the profile back with checkClaroPartnerAccount (bus
 * getAssociateProfile), the core functionality joined as SDKClaroApi.initSDK joins it. The ClaroID session (bus
 * getToken), which the login module answers in the app, is the token that the stand-in issued to the customer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PartnerOnboardingTest {

    private val server = StandInServer(null)

    @Before
    fun start() {
        // getAssociateProfile writes its body with plain Moshi, which reads Kotlin models as on the device.
        StandInBank.asOnDevice()
        server.start(0)
        CoreBusStandIn.joinCore(server, "claroid")
    }

    @After
    fun stop() = server.stop()

    @Test
    fun businessThenAddressMakeACompletePartnerProfile() {
        val customer = server.store().register("5511110081")
        val token = server.store().issueToken(customer)
        CoreBusStandIn.answerToken(token)
        val repository = ClaroIdRepository(ApplicationProvider.getApplicationContext())

        // DataFormOPFragment's "continue".
        val business = CoreBusStandIn.answer<AssociateProfileResponse> {
            repository.createClaroPartner(AssociateProfileBody(personLid = customer.claroId, associateName = "Abarrotes Lupita",
                operations = "Abarrotes", groupOperations = "Comercio", employees = "1 a 5", step = "1", isCommerce = true), it)
        } as AssociateProfileResponse
        assertEquals("Abarrotes Lupita", business.associateName)
        assertFalse(business.associateDataComplete)

        // AddressFormOPFragment, after the PIN: the business again with its address.
        CoreBusStandIn.answer<AssociateProfileResponse> {
            repository.createClaroPartner(AssociateProfileBody(personLid = customer.claroId, associateName = "Abarrotes Lupita",
                operations = "Abarrotes", groupOperations = "Comercio", street = "Av. Juarez", externalNumber = "10",
                neighborhood = "Centro", city = "CDMX", postalCode = "06000", state = "CDMX", country = "Mexico",
                loclat = "19.43", loclng = "-99.13", locfixed = "1", employees = "1 a 5", isCommerce = true), it)
        }

        val read = CoreBusStandIn.answer<AssociateProfileResponse> { repository.checkClaroPartnerAccount(customer.claroId, it) } as AssociateProfileResponse
        assertTrue(read.associateDataComplete)
        assertEquals("06000", read.postalCode)
        assertEquals(true, read.isCommerce)
    }
}
