/*
 * Turns a raw JSON configuration string into a ConfigurationImpl, hands it to the view frame, and
 * then has the view mount its components. All of this happens once, during construction. Bad JSON
 * falls back to a default ConfigurationImpl, so setup reports false only for an empty string or
 * when setting the config or mounting throws. Data requests are passed to the ViewFrameInteractor,
 * with this presenter as the listener.
 */
package com.bradelor.microapps.viewframe.presenter

import com.bradelor.microapps.viewframe.adapter.ConfigurationImpl
import com.bradelor.microapps.viewframe.core.boundary.exit.ViewFramePresenterInterface
import com.bradelor.microapps.viewframe.core.userstory.BaseOnFinishedListenerInterface
import com.bradelor.microapps.viewframe.core.userstory.BaseViewFrameInterface
import com.bradelor.microapps.viewframe.interactor.ViewFrameInteractor

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class ViewFramePresenter(
    private val baseViewFrame: BaseViewFrameInterface?,
    private val viewFrameInteractor: ViewFrameInteractor,
    private val rawConfigData: String
):
    ViewFramePresenterInterface, BaseOnFinishedListenerInterface{

    init {
        // Because this runs in init, the view frame is configured and mounted before the
        // constructor returns. The Boolean result is ignored here.
        getParsedActivityConfig()
    }

    override fun getParsedActivityConfig(): Boolean {
        // An empty string skips parsing and mounting and returns false. A whitespace-only string
        // passes this check and goes to the parser.
        if(rawConfigData.isNotEmpty()) {
            try {
                // The inner try catches only decoding failures and replaces them with a default
                // config, so a parse error never reaches the outer catch.
                val savedParsedData = try {
                    // A new Json instance is built on each call. Unknown keys are ignored, and
                    // coerceInputValues makes null or unknown enum values for non-null fields with
                    // defaults fall back to those defaults.
                    Json {
                        ignoreUnknownKeys = true
                        isLenient = true
                        useArrayPolymorphism = true
                        allowStructuredMapKeys = true
                        coerceInputValues = true
                        allowSpecialFloatingPointValues = true
                        encodeDefaults = false
                    }.decodeFromString<ConfigurationImpl>(rawConfigData)
                } catch (e: Exception) {
                    // Si lo anterior falla, simplemente crea una configuración predeterminada.
                    ConfigurationImpl()
                }
                // If baseViewFrame is null, both calls are skipped and the method still returns
                // true.
                baseViewFrame?.setActivityConfig(
                    mutableMap = savedParsedData
                )
                baseViewFrame?.mountComponents()
            } catch (e: Exception) {
                // Failures from setting config or mounting are printed, and the method returns
                // false.
                println(e.message)
                return false
            }
            return true
        }else {
            return false
        }
    }

    override fun getViewFrameData(str: String): Boolean {
        // The presenter passes itself, so the interactor reports back through this object's
        // listener callbacks.
        viewFrameInteractor.requestViewFrameData(this@ViewFramePresenter)
        return true
    }

    override fun onEventSuccess(eventName: String, payload: String): Boolean {
        TODO("not implemented")
    }

    override fun onResultSuccess(str: String): Boolean {
        return true
    }

    override fun onResultSuccess(str1: String, str2: String): Boolean {
        return true
    }

    override fun onResultFail(str: String): Boolean {
        return true
    }
}
