/*
 * Wraps a call on IncodeWelcomeRepository as an RxJava Function: the constructor captures a
 * repository, two doubles and nine strings, and apply passes all of them, with the incoming value,
 * to a static method of IncodeWelcomeRepository and returns its result.
 */
package com.telrofen.welcome_sdk.data

import com.telrofen.welcome_sdk.data.remote.beans.ResponseBean
import io.reactivex.functions.Function

class IncodeWelcomeRepositoryApplyFunction(
    private val repository: IncodeWelcomeRepository,
    private val firstDouble: Double,
    private val secondDouble: Double,
    private val firstString: String,
    private val secondString: String,
    private val thirdString: String,
    private val fourthString: String,
    private val fifthString: String,
    private val sixthString: String,
    private val seventhString: String,
    private val eighthString: String,
    private val ninthString: String,
) : Function<Any?, Any?> {

    /**
     * The incoming value must be a ResponseBean; any other type, or null, makes the cast throw
     * before the call.
     */
    override fun apply(value: Any?): Any? {
        return com.telrofen.welcome_sdk.data.IncodeWelcomeRepository.`$r8$lambda$19Jv2FjfCligUdwp3pimI4kLDtU`(
            repository,
            firstDouble,
            secondDouble,
            firstString,
            secondString,
            thirdString,
            fourthString,
            fifthString,
            sixthString,
            seventhString,
            eighthString,
            ninthString,
            value as ResponseBean
        )
    }
}
