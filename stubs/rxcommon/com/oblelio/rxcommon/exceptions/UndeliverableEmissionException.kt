// Stand-in for com.oblelio.rxcommon.exceptions.UndeliverableEmissionException (outside Rx library, not available): written from its callers.
package com.oblelio.rxcommon.exceptions

/** Thrown when a value or error is pushed into an emitter that is already completed, terminated or disposed. */
class UndeliverableEmissionException(message: String) : RuntimeException(message)
