/*
 * Bridges the app-management core to the shared Bus: each public method sends a RequestMessage,
 * subscribes to the reply with a NextTerminalObserver and pushes the outcome into a ColdEmitter
 * that it returns at once. On a publish exception the token and apps-update calls emit an empty
 * string, and the resource and profile lookups emit whatever map they have.
 * applicationBootInformation chains the profile lookup and then the resource lookup, filling one
 * BootInformationImpl that both callbacks write before it is emitted.
 */
package com.bradelor.microapps.appmanagement.periphery.service

import com.bradelor.microapps.appmanagement.adapter.BootInformationImpl
import com.bradelor.microapps.appmanagement.adapter.ResponseUserInfo
import com.bradelor.microapps.appmanagement.core.boundary.exit.EventBusService
import com.bradelor.microapps.appmanagement.core.domain.BootInformation
import com.bradelor.microapps.appmanagement.core.domain.Resources
import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.bradelor.microapps.bus.service.Bus
import com.oblelio.rxcommon.emitters.ColdEmitter
import com.oblelio.rxcommon.observables.Observable
import com.oblelio.rxcommon.observables.Single
import com.oblelio.rxcommon.observers.NextObserver
import com.oblelio.rxcommon.observers.NextTerminalObserver
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

class BusService : EventBusService {
    override fun sendAppsUpdate(): ColdEmitter<String> {
        val emitter = ColdEmitter<String>{ }
        try {
            // The message uses "appsUpdate" as its id and carries a small JSON body flagging the
            // update; the same name is the bus topic.
            val message = RequestMessage("appsUpdate", "", "{  \"appsUpdate\":true }")
            val single: Single<ResponseMessage> = Bus.publishAsyncWithoutResponse("appsUpdate", message)!!

            single.subscribe(
                NextTerminalObserver(
                    {
                        emitter.next(it.result!!)
                        message.complete()
                    },
                    {
                        emitter.next("")
                        message.complete()
                    }
                )
            )
        } catch (ignore: Throwable) {
            // A throw while publishing, including the not-null assertion on the returned Single,
            // still yields an empty string.
            emitter.next("")
        }
        return emitter
    }

    override fun getToken(): ColdEmitter<String> {
        val emitter = ColdEmitter<String>{ }
        try {
            val message = RequestMessage("getToken", "", "")
            val observable: Observable<ResponseMessage> = Bus.publishAsync("getToken", message)!!
            observable.subscribe(
                NextTerminalObserver(
                    {
                        emitter.next(it.result!!)
                        message.complete()
                    },
                    {
                        emitter.next("")
                        message.complete()
                    }
                )
            )
        } catch (ignore: Throwable) {
            // As in sendAppsUpdate, a failed publish emits an empty string in place of a token.
            emitter.next("")
        }
        return emitter
    }

    override fun applicationBootInformation(
        profile: List<String>, resources: List<Resources>
    ): ColdEmitter<BootInformation> {
        val emitter = ColdEmitter<BootInformation>{ }

        // This one object is shared by both nested callbacks; each fills its own field before the
        // final emit.
        val bootInfo = BootInformationImpl()
        try {
            // Resources are requested only after the profile map arrives, so the boot information
            // is emitted once, holding both maps. If the profile request fails, an empty profile
            // map is used.
            getProfileInformation(profile).addObserver(
                NextObserver {
                    bootInfo.profileInformation = it
                    getDataResources(resources).addObserver(
                        NextObserver {
                            bootInfo.infoResource = it
                            emitter.next(bootInfo)
                        }
                    )
                }
            )
        } catch (ignore: Throwable) {
            // If setting up the chain throws, the boot information is emitted with whatever fields
            // were set by then.
            emitter.next(bootInfo)
        }
        return emitter
    }

    internal fun getDataResources(resources: List<Resources>?): ColdEmitter<Map<String, String>> {
        val resourcesMap = HashMap<String, String>()
        val emitter = ColdEmitter<Map<String, String>> { }
        // Counter that gives each request its own id, e.g. id-getDataResources0,
        // id-getDataResources1.
        var i = 0
        val list = ArrayList<RequestMessage>()
        // Starts at 1 as a guard, so replies that arrive while the loop is still sending cannot
        // drive it to zero early. With two required resources it rises 1→2→3; two replies bring it
        // to 1 and the closing done() brings it to 0 and emits.
        var pending = 1
        fun done() { if (--pending == 0) emitter.next(resourcesMap) }
        // A null or empty list emits an empty map right away; a list with no requiredLoad entries
        // reaches the closing done() with pending at 1 and also emits an empty map.
        if (resources != null && resources.size > 0) {
            resources
                .filter { it.requiredLoad }
                .forEach { resource ->
                    val message = RequestMessage("id-getDataResources${i++}", "", "")
                    pending++
                    list.add(message)
                    try {
                        Bus.publishAsync(resource.resource, message)!!.subscribe(
                            NextTerminalObserver(
                                {
                                    // The resource name serves both as the bus topic and as the
                                    // map key.
                                    resourcesMap[resource.resource] = it.result!!
                                    message.complete()
                                    done()
                                },
                                {
                                    // An error reply still counts down, so the map is emitted
                                    // without this resource rather than held back.
                                    println("Error:${it.message}")
                                    message.complete()
                                    done()
                                }
                            )
                        )
                    } catch (ignore: Throwable) {
                        // A throw while publishing also counts down, leaving this resource out of
                        // the map.
                        done()
                    }
                }
            // Each request is completed when its reply or error arrives, and the map is emitted
            // once every required resource has answered.
            done()
        } else {
            emitter.next(resourcesMap)
        }
        return emitter
    }


    private fun getProfileInformation(profile: List<String>): ColdEmitter<Map<String, String>> {
        val profileMap = HashMap<String, String>()
        val emitter = ColdEmitter<Map<String, String>> { }
        val message = RequestMessage("id-getUserInfo", "", "")
        try {
            val observable: Observable<ResponseMessage> = Bus.publishAsync("getUserInfo", message)!!
            observable.subscribe(
                NextTerminalObserver(
                    {
                        // Wrap the raw result so it decodes into ResponseUserInfo.data
                        val jsonResode = "{\"data\": ${it.result}}"
                        // Decoding uses a strict-keys but lenient parser; any failure falls back
                        // to an empty data map, so no profile keys are found.
                        val info: ResponseUserInfo = try {
                            Json {
                                ignoreUnknownKeys = false
                                isLenient = true
                                useArrayPolymorphism = false
                            }.decodeFromString(serializer<ResponseUserInfo>(), jsonResode)
                        } catch (e: Exception) {
                            ResponseUserInfo(emptyMap())
                        }
                        // Only the requested profile keys that appear in the decoded data are
                        // copied; keys not present are skipped.
                        profile.forEach({
                            if (info.data.containsKey(it)) {
                                profileMap.put(it, info.data[it] as String)
                                message.complete()
                            }
                        })
                        message.complete()
                        // The map is emitted even when no requested key matched, so the boot chain
                        // still proceeds with an empty profile.
                        emitter.next(profileMap)
                    },
                    {
                        // On error the empty map is emitted, so a caller waiting on the profile
                        // proceeds.
                        message.complete()
                        println("Error:${it.message}")
                        emitter.next(profileMap)
                    }
                )
            )
        } catch (ignore: Throwable) {
            // A throw while publishing emits the empty profile map, keeping the boot chain moving.
            emitter.next(profileMap)
        }
        return emitter
    }
}
