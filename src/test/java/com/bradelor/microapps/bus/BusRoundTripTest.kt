package com.bradelor.microapps.bus

import com.bradelor.microapps.CreateDomiciliationSubject
import com.bradelor.microapps.InstallApplicationSubscriber
import com.bradelor.microapps.UpdateDomiciliationSubject
import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.bradelor.microapps.bus.service.Bus
import com.oblelio.rxcommon.observables.Single
import com.oblelio.rxcommon.observers.NextTerminalObserver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** A request published on the process-wide bus reaches its subscriber and comes back answered. */
class BusRoundTripTest {

    @Test
    fun publishAsyncReachesTheSubscribedServiceAndReturnsItsAnswer() {
        Bus.subscribe("micro.echo") { req -> Single(ResponseMessage(req.id, "echo:" + req.parameters)) }
        val answers = mutableListOf<ResponseMessage>()
        Bus.publishAsync("micro.echo", RequestMessage("7", parameters = "ping"))
            .subscribe(NextTerminalObserver({ answers.add(it) }, { throw it }))
        assertEquals("7", answers.single().id)
        assertEquals("echo:ping", answers.single().result)
    }

    @Test
    fun publishingOnATopicNobodySubscribedIsAnError() {
        val errors = mutableListOf<Throwable>()
        Bus.publishAsync<RequestMessage, ResponseMessage>(Bus.SAVE_MGM_LINK + ".none", RequestMessage("1"))
            .subscribe(NextTerminalObserver({ }, { errors.add(it) }))
        assertTrue(errors.single() is IllegalStateException)
    }

    @Test
    fun aFailedDomiciliationReplyEndsInItsErrorNotInAValue() {
        val rejected = IllegalStateException("rechazada")
        for (topic in listOf("createDomiciliation", "updateDomiciliation")) Bus.subscribe(topic) { req -> Single(ResponseMessage(req.id, error = rejected)) }
        for (subject in listOf(CreateDomiciliationSubject(RequestMessage("1")), UpdateDomiciliationSubject(RequestMessage("2")))) {
            val got = mutableListOf<Any?>()
            Single(subject).subscribe(NextTerminalObserver({ got.add(it) }, { got.add(it) }))
            assertEquals(listOf<Any?>(rejected), got)
        }
    }

    @Test
    fun aFailedUserInfoEndsTheInstallInItsErrorWithoutAnInstallRequest() {
        val refused = IllegalStateException("sin usuario")
        Bus.subscribe("getUserInfo") { req -> Single(ResponseMessage(req.id, error = refused)) }
        val installs = mutableListOf<String?>()
        Bus.subscribe(Bus.INSTALL_APPLICATION) { req -> installs.add(req.parameters); Single(ResponseMessage(req.id, "true")) }
        val got = mutableListOf<Any?>()
        Single(InstallApplicationSubscriber(RequestMessage("3"), "ma-tienda")).subscribe(NextTerminalObserver({ got.add(it) }, { got.add(it) }))
        // before the mend the failure became a blank username and the install went out for it
        assertEquals(listOf<Any?>(refused), got)
        assertTrue(installs.isEmpty())
    }
}
