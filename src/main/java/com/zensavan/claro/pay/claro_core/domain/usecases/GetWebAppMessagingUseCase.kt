/*
 * Looks up error-message definitions in ErrorNotificationManager and returns them as a JSON array
 * of AppMsgError for a web page. Which lookup runs depends on whether flow, codeError or both are
 * given. Single-error lookups first fill {name} placeholders in the message. The two
 * prepareWebResponse overloads either wrap one ErrorType in a list or convert a list, giving each
 * entry its code and the full ErrorType.
 */
package com.zensavan.claro.pay.claro_core.domain.usecases

import android.content.Context
import com.zensavan.claro.pay.claro_core.domain.entities.body.AppMsgError
import com.zensavan.claro.pay.notification.ErrorNotificationManager
import com.zensavan.claro.pay.notification.dto.ErrorType
import com.google.gson.Gson
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class GetWebAppMessagingUseCase
    @Inject
    constructor(
        @ApplicationContext context: Context,
    ) {
        private val notificationManager = ErrorNotificationManager(context)

        @Throws(Exception::class)
        operator fun invoke(
            flow: String?,
            codeError: String?,
            vararg placeholders: Pair<String, Any?>,
        ): String? {
            // Flow only: every error for that flow is returned, and an unknown flow gives "[]"
            // rather than null.
            if (!flow.isNullOrEmpty() && codeError.isNullOrEmpty()) {
                val info =
                    notificationManager.findTypeErrorsByFlow(flow)
                        ?: return "[]"
                return prepareWebResponse(info)
            } else if (flow.isNullOrBlank() && !codeError.isNullOrEmpty()) {
                val info = notificationManager.findTypeError(codeError) ?: return null
                var message =
                    info.message
                        ?: return null
                placeholders.forEach {
                    // Each pair replaces every "{key}" occurrence, and a null value is inserted as
                    // the text "null"; for example ("amount", 5) turns "Pay {amount}" into "Pay
                    // 5".
                    message = message.replace("{${it.first}}", it.second.toString())
                }
                return prepareWebResponse(info.copy(message = message))
            } else if (!flow.isNullOrEmpty() && !codeError.isNullOrEmpty()) {
                val info =
                    notificationManager.findTypeErrorByFlow(codeError, flow) ?: return null
                var message =
                    info.message
                        ?: return null
                placeholders.forEach {
                    message = message.replace("{${it.first}}", it.second.toString())
                }
                return prepareWebResponse(info.copy(message = message))
            }

            // Reached only when flow and codeError are both null or empty.
            return "[]"
        }

        private fun prepareWebResponse(errorType: ErrorType?): String {
            if (errorType != null) {
                return prepareWebResponse(listOf(errorType))
            }
            return "[]"
        }

        private fun prepareWebResponse(errors: List<ErrorType>?): String {
            val errorsToWeb = mutableListOf<AppMsgError>()
            errors?.forEach { errorsToWeb.add(AppMsgError(code = it.code, data = it)) }
            return Gson().toJson(errorsToWeb)
        }
    }
