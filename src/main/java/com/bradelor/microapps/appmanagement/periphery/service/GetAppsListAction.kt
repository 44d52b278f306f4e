/*
 * Invoking the action GETs the app list in a GlobalScope coroutine and emits it; any failure emits
 * an empty list instead.
 */
package com.bradelor.microapps.appmanagement.periphery.service

import com.bradelor.microapps.appmanagement.adapter.AppImpl
import com.bradelor.microapps.appmanagement.core.domain.App
import com.oblelio.rxcommon.emitters.ColdEmitter
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.url
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class GetAppsListAction(
    private val service: KeyDokService,
    private val token: String,
    private val uri: String,
    private val emitter: ColdEmitter<List<App>>
) : () -> Unit {
    override fun invoke() {
        GlobalScope.launch {
            try {
                // The body decodes as AppImpl items and is then exposed as List<App>.
                val result: List<App> = service.client.get<List<AppImpl>> {
                    // The API key comes from the service's cached configuration each time the
                    // action runs, not from a constructor argument.
                    header("x-api-key", service.cachedApiConf.apiKey)
                    header("Authorization", "Bearer $token")
                    url(uri)
                }
                emitter.next(result)
            } catch (e: Throwable) {
                emitter.next(ArrayList<App>())
            }
        }
    }
}
