/*
 * Turns the reactive calls of SDKClaroApi into suspend functions for the domiciliation service.
 * Each working method starts one SDK call, subscribes a NextTerminalObserver and suspends until
 * one of its two callbacks resumes the coroutine. The success callback receives the raw JSON
 * string, builds a Moshi adapter for the expected response class, and either resumes with the
 * parsed object or fails the coroutine. The error callback passes the SDK's Throwable through
 * unchanged. The class keeps no state between calls, so the methods can be called in any order.
 */
package com.zensavan.claro.pay.domiciliation.data.network

import android.util.Log
import com.zensavan.claro.pay.domiciliation.data.model.request.CreateDomiciliationReq
import com.zensavan.claro.pay.domiciliation.data.model.request.DeleteDomiciliationReq
import com.zensavan.claro.pay.domiciliation.data.model.request.UpdateDomiciliationReq
import com.zensavan.claro.pay.domiciliation.data.model.response.BuildVersionRes
import com.zensavan.claro.pay.domiciliation.data.model.response.CreateDomiciliationRes
import com.zensavan.claro.pay.domiciliation.data.model.response.DeleteDomiciliationRes
import com.zensavan.claro.pay.domiciliation.data.model.response.DomiciliationRes
import com.zensavan.claro.pay.domiciliation.data.model.response.HealdCheckRes
import com.zensavan.claro.pay.domiciliation.data.model.response.PeriodicityByServiceRes
import com.zensavan.claro.pay.domiciliation.data.model.response.UpdateDomiciliationRes
import com.bradelor.microapps.SDKClaroApi
import com.oblelio.rxcommon.observers.NextTerminalObserver
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * There are no fields and only an empty injectable constructor, so each call builds its own parser
 * and shares nothing with other calls.
 */
class DomiciliationServicesImpl @Inject constructor() : DomiciliationServices {

    /**
     * information get domiciliations
     * Devuelve la lista de domiciliaciones para un cliente especifico
     * @return [DomiciliationRes] with information of domiciliations.
     */
    override suspend fun getDomiciliationList(claroId: String): DomiciliationRes {
        // suspendCoroutine turns the SDK callback into a return value. Every branch below resumes
        // the continuation exactly once, because a second resume throws IllegalStateException and
        // a missing resume would leave the caller suspended.
        return suspendCoroutine { continuation ->
            SDKClaroApi.getDomiciliation(claroId).subscribe(NextTerminalObserver(
                {
                    // Null and empty responses go to the else branch. For example, a null response
                    // fails with a message ending in "response = null".
                    when {
                        !it.isNullOrEmpty() -> {
                            // KotlinJsonAdapterFactory lets Moshi map JSON onto Kotlin classes by
                            // reflection, including constructor parameters and default values. The
                            // Moshi instance is rebuilt for every response.
                            val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                            val adapter = moshi.adapter(DomiciliationRes::class.java)
                            // This starts as null so that a parse that throws and a parse that
                            // yields nothing both end in the same error branch.
                            var result: DomiciliationRes? = null
                            try {
                                // Malformed JSON raises an IOException such as
                                // JsonEncodingException, which is caught and leaves result null.
                                // The JSON literal null parses without throwing but also returns
                                // null.
                                result = adapter.fromJson(it)
                            } catch (e: IOException) {
                                // unparsable response is reported below as an error
                            }
                            // Example: a body of "null" arrives here with result null and fails
                            // with "Error en getDomiciliationList, response = null". A valid JSON
                            // object resumes the caller with the parsed DomiciliationRes.
                            if (result != null) {

                                continuation.resume(result)
                            } else {
                                continuation.resumeWithException(Throwable("Error en getDomiciliationList, response = $it"))
                            }
                        }
                        else -> continuation.resumeWithException(Throwable("Error en getDomiciliationList, response = $it"))
                    }
                }, {
                    // Errors emitted by the SDK reach the caller as the same Throwable. Callers
                    // therefore see either an SDK error or one of the generic Throwables built
                    // above.
                    continuation.resumeWithException(it)
                }
            ))
        }
    }

    /**
     * information to create domiciliation
     * Crea una domiciliación para un cliente
     * @return [CreateDomiciliationRes] with information of creation process.
     */
    override suspend fun createDomiciliation(body: CreateDomiciliationReq): CreateDomiciliationRes {
        TODO("Not yet implemented")
    }

    /**
     * information to delete domiciliation
     * Elimina una domiciliación especifica
     * @return [DeleteDomiciliationRes] with information of delete process.
     */
    override suspend fun deleteDomiciliation(body: DeleteDomiciliationReq): DeleteDomiciliationRes {
        // This follows the same flow as getDomiciliationList, but domiciliationId is sent in its
        // string form along with claroId and pin. These arguments are passed in the positional
        // order the SDK method takes.
        return suspendCoroutine { continuation ->
            SDKClaroApi.deleteDomiciliation(body.claroId, body.domiciliationId.toString(), body.pin)
                .subscribe(NextTerminalObserver(
                    {
                        when {
                            !it.isNullOrEmpty() -> {
                                val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                                val adapter = moshi.adapter(DeleteDomiciliationRes::class.java)
                                var result: DeleteDomiciliationRes? = null
                                try {
                                    result = adapter.fromJson(it)
                                } catch (e: IOException) {
                                    // unparsable response is reported below as an error
                                }
                                if (result != null) {

                                    // The parsed DeleteDomiciliationRes is returned as it is. Its
                                    // content is not checked here, so whatever outcome it reports
                                    // is left for the caller to interpret.
                                    continuation.resume(result)
                                } else {
                                    continuation.resumeWithException(Throwable("Error en deleteDomiciliation, response = $it"))
                                }
                            }
                            else -> continuation.resumeWithException(Throwable("Error en deleteDomiciliation, response = $it"))
                        }
                    }, {
                        continuation.resumeWithException(it)
                    }
                ))
        }
    }

    /**
     * information to update domiciliation
     * Actualiza una domiciliación
     * @return [UpdateDomiciliationRes] with information of update process.
     */
    override suspend fun updateDomiciliation(body: UpdateDomiciliationReq): UpdateDomiciliationRes {
        // Amount, claroId, domiciliationId as a string, periodicity and pin are passed
        // positionally. Their order must match the SDK method's parameters.
        return suspendCoroutine { continuation ->
            SDKClaroApi.updateDomiciliation(body.amount, body.claroId, body.domiciliationId.toString(), body.periodicity, body.pin)
                .subscribe(NextTerminalObserver(
                    {
                        when {
                            !it.isNullOrEmpty() -> {
                                val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                                val adapter = moshi.adapter(UpdateDomiciliationRes::class.java)
                                var result: UpdateDomiciliationRes? = null
                                try {
                                    result = adapter.fromJson(it)
                                } catch (e: IOException) {
                                    // unparsable response is reported below as an error
                                }
                                // Only a non-null parsed object completes normally. Anything else
                                // fails with a message naming the method and containing the raw
                                // response.
                                if (result != null) {

                                    continuation.resume(result)
                                } else {
                                    continuation.resumeWithException(Throwable("Error en updateDomiciliation, response = $it"))
                                }
                            }
                            else -> continuation.resumeWithException(Throwable("Error en updateDomiciliation, response = $it"))
                        }
                    }, {
                        continuation.resumeWithException(it)
                    }
                ))
        }
    }

    /**
     * information gets periodicities by service
     * Devuelve las periodicidades de pago de un servicio
     * @return [PeriodicityByServiceRes] with information of periodicities process.
     */
    override suspend fun getPeriodicityByService(): PeriodicityByServiceRes {
        // This call takes no input, and its parsing and error handling match the other working
        // calls.
        return suspendCoroutine { continuation ->
            SDKClaroApi.getPeriodicityByService().subscribe(NextTerminalObserver(
                {
                    when {
                        !it.isNullOrEmpty() -> {
                            // The raw response is logged at error level under the tag
                            // getPeriodicityByService before parsing. This happens only for
                            // non-empty responses.
                            Log.e("getPeriodicityByService","response = $it")
                            val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                            val adapter = moshi.adapter(PeriodicityByServiceRes::class.java)
                            var result: PeriodicityByServiceRes? = null
                            try {
                                result = adapter.fromJson(it)
                            } catch (e: IOException) {
                                // unparsable response is reported below as an error
                            }
                            if (result != null) {

                                continuation.resume(result)
                            } else {
                                continuation.resumeWithException(Throwable("Error en getPeriodicityByService, response = $it"))
                            }
                        }
                        else -> continuation.resumeWithException(Throwable("Error en getPeriodicityByService, response = $it"))
                    }
                }, {
                    // As in the other methods, this is the only path that forwards a failure
                    // raised by the SDK rather than one created in this class.
                    continuation.resumeWithException(it)
                }
            ))
        }
    }

    /**
     * information gets the states by microservice
     * Devuelve el estado del microservicio
     * @return [HealdCheckRes] with information of the state.
     */
    override suspend fun getHealthCheck(): HealdCheckRes {
        TODO("Not yet implemented")
    }

    /**
     * information gets the information of de build
     * Devuelve la información del build
     * @return [BuildVersionRes] with information of the build.
     */
    override suspend fun getBuildVersion(): BuildVersionRes {
        TODO("Not yet implemented")
    }

}
