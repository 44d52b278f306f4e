/*
 * Exposes five partner-profile bus requests as lazy Single<String> values: each builds a
 * RequestMessage, and when the Single is subscribed it publishes that message with
 * Bus.publishAsync under a per-call topic. A successful reply's result is passed to emitter.next,
 * a failed reply terminates the Single with the reply's error, and a termination from the bus
 * itself is logged and forwarded. Request bodies become JSON strings first: the add call uses
 * convertObjectToString, while the get and delete calls use a Moshi adapter that also writes Date
 * fields as RFC 3339 strings.
 */
package com.zensavan.claro.pay.claro_core.claroid.data.api

import com.zensavan.claro.pay.claro_core.claroid.data.model.AssociateProfileBody
import com.zensavan.claro.pay.claro_core.claroid.data.model.GetAssociateProfileBody
import com.zensavan.claro.pay.claro_core.common.utils.TLog
import com.zensavan.claro.pay.claro_core.common.utils.convertObjectToString
import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.service.Bus
import com.oblelio.rxcommon.observables.Single
import com.oblelio.rxcommon.observers.NextTerminalObserver
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import java.util.Date

object ApiClaroPartner {

  /**
   * The body is serialized twice, once for the log line and once for the payload. The message is
   * built eagerly, but nothing is published until the returned Single is subscribed.
   */
  fun addAssociateProfile(body: AssociateProfileBody): Single<String> {
    TLog.i("TAG", "addAssociateProfile: request ${body.convertObjectToString()}")

    // The envelope topic is fixed at "0"; routing happens by the topic passed to publishAsync, not
    // by this field.
    val message = RequestMessage(topic = "0", payload = body.convertObjectToString())

    return Single { emitter ->
      Bus.publishAsync(topic = "addAssociateProfile", message)!!
          .subscribe(NextTerminalObserver(
              onNext = {
                when {
                  // The result is emitted before it is logged, so downstream observers receive it
                  // before the log line is written.
                  it.isSuccess -> {
                    emitter.next(it.result)
                    TLog.i("TAG", "addAssociateProfile: ${it.result}")
                  }
                  else -> {
                    emitter.terminate(it.error!!)
                    TLog.e("TAG", "addAssociateProfile: ${it.error?.message}")
                  }
                }
              },
              onTerminate = {
                TLog.e("TAG", "addAssociateProfile: ${it.message}")
                emitter.terminate(it)
              }
          ))
    }
  }

  /**
   * The caller's id is sent in the personLid field of GetAssociateProfileBody. The message is
   * created once per call, so every subscription to one returned Single publishes the same
   * RequestMessage instance.
   */
  fun getAssociateProfile(personId: String): Single<String> {

    val body = GetAssociateProfileBody(personLid = personId)
    // A fresh Moshi instance and adapter are built on every call rather than shared.
    val moshi: Moshi = Moshi.Builder()
        .add(Date::class.java, Rfc3339DateJsonAdapter())
        .build()
    val jsonModelsAdapter =
        moshi.adapter<GetAssociateProfileBody>(GetAssociateProfileBody::class.java)
    val json = jsonModelsAdapter.toJson(body)

    val message = RequestMessage(topic = "0", payload = json)

    // On a bus termination, the error reaches the emitter before message.complete() runs, so
    // subscribers see the failure first.
    return Single { emitter ->
      Bus.publishAsync(topic = "getAssociateProfile", message)!!
          .subscribe(NextTerminalObserver(
              onNext = {
                when {
                  it.isSuccess -> {
                    emitter.next(it.result)
                    TLog.i("TAG", "getAssociateProfile: ${it.result}")
                  }
                  else -> {
                    TLog.e("TAG", "getAssociateProfile: ${it.error?.message}")
                    emitter.terminate(it.error!!)
                  }
                }
              },
              onTerminate = {
                TLog.e("TAG", "getAssociateProfile: ${it.message}")
                emitter.terminate(it)
                message.complete()
              }
          ))
    }
  }


  /**
   * Sends exactly the same body shape as getAssociateProfile; only the publish topic,
   * "delAssociateProfile", differs.
   */
  fun deleteAssociateProfile(personId: String): Single<String> {

    val body = GetAssociateProfileBody(personLid = personId)
    val moshi: Moshi = Moshi.Builder()
        .add(Date::class.java, Rfc3339DateJsonAdapter())
        .build()
    val jsonModelsAdapter =
        moshi.adapter<GetAssociateProfileBody>(GetAssociateProfileBody::class.java)
    val json = jsonModelsAdapter.toJson(body)

    val message = RequestMessage(topic = "0", payload = json)

    return Single { emitter ->
      Bus.publishAsync(topic = "delAssociateProfile", message)!!
          .subscribe(NextTerminalObserver(
              onNext = {
                when {
                  it.isSuccess -> {
                    emitter.next(it.result)
                    TLog.i("TAG", "delAssociateProfile: ${it.result}")
                  }
                  else -> {
                    TLog.e("TAG", "delAssociateProfile: ${it.error?.message}")
                    emitter.terminate(it.error!!)
                  }
                }
              },
              onTerminate = {
                TLog.e("TAG", "getAssociateProfile: ${it.message}")
                emitter.terminate(it)
                message.complete()
              }
          ))
    }
  }

  /**
   * Here the RequestMessage is created inside the Single's body, so each subscription publishes a
   * new message with an empty topic and no payload argument.
   */
  fun getOperations(): Single<String> {
    return Single<String> { emitter ->
      val message = RequestMessage(topic = "")
      Bus.publishAsync(topic = "getOperations", message = message)!!
          .subscribe(NextTerminalObserver(
              onNext = {
                when {
                  it.isSuccess -> {
                    emitter.next(it.result)
                    TLog.i("TAG", "getOperations: ${it.result}")
                  }
                  else -> {
                    TLog.e("TAG", "getOperations: ${it.error?.message}")
                    emitter.terminate(it.error!!)
                  }
                }
              },
              onTerminate = {
                TLog.e("TAG", "getOperations: ${it.message}")
                emitter.terminate(it)
                message.complete()
              }
          ))
    }
  }

  /**
   * Mirrors getOperations; the bus topic is the singular "getEmployee", although the method and
   * its log lines use "getEmployees".
   */
  fun getEmployees(): Single<String> {
    return Single<String> { emitter ->
      val message = RequestMessage(topic = "")
      Bus.publishAsync(topic = "getEmployee", message = message)!!
          .subscribe(NextTerminalObserver(
              onNext = {
                when {
                  it.isSuccess -> {
                    emitter.next(it.result)
                    TLog.i("TAG", "getEmployees: ${it.result}")
                  }
                  else -> {
                    TLog.e("TAG", "getEmployees: ${it.error?.message}")
                    emitter.terminate(it.error!!)
                  }
                }
              },
              onTerminate = {
                TLog.e("TAG", "getEmployees: ${it.message}")
                emitter.terminate(it)
                message.complete()
              }
          ))
    }
  }
}
