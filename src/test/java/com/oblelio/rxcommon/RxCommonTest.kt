package com.oblelio.rxcommon

import com.oblelio.rxcommon.observables.Single
import com.oblelio.rxcommon.observers.NextTerminalObserver
import com.oblelio.rxcommon.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Test

/** The stand-in Rx library as the bus uses it: emit, map/flatMap/filter, errors, dispose. */
class RxCommonTest {

    @Test
    fun singleMapsFlatMapsAndDeliversTheValue() {
        val got = mutableListOf<String>()
        Single(2).map { it * 10 }.flatMap { n -> Single("v$n") }
            .subscribe(NextTerminalObserver({ got.add(it) }, { got.add("error") }))
        assertEquals(listOf("v20"), got)
    }

    @Test
    fun aThrowingMapperBecomesTheError() {
        val errors = mutableListOf<Throwable>()
        Single("x").map<Int> { throw IllegalStateException("boom") }
            .subscribe(NextTerminalObserver({ }, { errors.add(it) }))
        assertEquals("boom", errors.single().message)
    }

    @Test
    fun filterDropsValuesAndDisposeStopsDelivery() {
        val subject = PublishSubject<Int>()
        val got = mutableListOf<Int>()
        val d = subject.filter { it % 2 == 0 }.subscribe(NextTerminalObserver({ got.add(it) }, { }))
        subject.onNext(1); subject.onNext(2)
        d.dispose()
        subject.onNext(4)
        assertEquals(listOf(2), got)
    }
}
