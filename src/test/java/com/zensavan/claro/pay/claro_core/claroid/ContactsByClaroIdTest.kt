package com.zensavan.claro.pay.claro_core.claroid

import com.google.gson.Gson
import com.obderia.sdk.contacts.domain.ContactRequest
import com.obderia.sdk.contacts.domain.ContactResponse
import com.obderia.sdk.core_banking.domain.ContactEntity
import com.zensavan.claro.pay.claro_core.common.utils.convertObjectToString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.StandInServer

/**
 * Contacts by ClaroID, as ContactsViewModel (ContactsFragment, send money) keeps them: a contact saved (and deleted)
 * through SDKClaroApiDelegate.updateContactsByClaroId (bus updateContactsByClaroId, contacts/save) and the list read
 * through getContactsByClaroId (bus getContactsByClaroId, contacts/getContacts), the core functionality joined as
 * SDKClaroApi.initSDK joins it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ContactsByClaroIdTest {

    private val server = StandInServer(null)

    @Before
    fun start() {
        server.start(0)
        CoreBusStandIn.joinCore(server, "claroid-restcontacts")
    }

    @After
    fun stop() = server.stop()

    /** The contacts list as ContactsViewModel.getContactsTopic reads it. */
    private fun contacts(claroId: String) =
        Gson().fromJson(CoreBusStandIn.answer<String?> { SDKClaroApiDelegate.getContactsByClaroId(claroId, it) } as String, ContactResponse::class.java).data!!

    private fun save(claroId: String, msisdn: String, contact: ContactEntity) =
        CoreBusStandIn.answer<String?> { SDKClaroApiDelegate.updateContactsByClaroId(ContactRequest(claroId, listOf(contact), msisdn).convertObjectToString(), it) }

    @Test
    fun savedContactIsListedForItsCustomerUntilDeleted() {
        val customer = server.store().register("5511110091")
        val other = server.store().register("5511110092")
        val saved = save(customer.claroId, customer.msisdn, ContactEntity(account = other.msisdn, accountType = 1, alias = "Ana", contactId = 0, name = "Ana Prueba"))
        assertTrue("$saved", saved is String)

        val listed = contacts(customer.claroId).single()
        assertEquals(other.msisdn, listed.account)
        assertEquals("Ana", listed.alias)
        assertTrue(contacts(other.claroId).isEmpty())

        listed.isDelete = true
        save(customer.claroId, customer.msisdn, listed)
        assertTrue(contacts(customer.claroId).isEmpty())
    }
}
