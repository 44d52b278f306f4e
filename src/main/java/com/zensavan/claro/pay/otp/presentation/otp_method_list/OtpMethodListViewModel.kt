/*
 * Fills the picker's state once at construction from saved navigation arguments and the use case's
 * method list, then logs a screen-view event. A selection logs a tap event and publishes a
 * navigation event carrying the chosen method, service tag, request code and analytics name. State
 * and events are exposed as read-only StateFlows.
 */
package com.zensavan.claro.pay.otp.presentation.otp_method_list

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.zensavan.claro.pay.otp.domain.model.UserOtpMethod
import com.zensavan.claro.pay.otp.domain.usecases.GetUserOtpMethodsUseCase
import com.zensavan.claro.pay.otp.presentation.utils.OtpFlowAnalytics
import com.obderia.sdk.core.Event
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

internal class OtpMethodListViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val getUserOtpMethodsUseCase: GetUserOtpMethodsUseCase,
    private val otpFlowAnalytics: OtpFlowAnalytics,
) : ViewModel() {
    /**
     * Without the key, every field falls back to blank, so the screen gets no logo and an empty
     * title.
     */
    private val params: OtpMethodListParams by lazy {
        savedStateHandle.get<OtpMethodListParams>("OtpMethodListParams") ?: OtpMethodListParams()
    }

    /**
     * Without this key, analytics calls receive an empty event name.
     */
    private val analyticsEventName: String by lazy {
        savedStateHandle.get<String>("ANALYTICS_EVENT_NAME") ?: ""
    }

    private val _state = MutableStateFlow(OtpMethodListState())
    val state: StateFlow<OtpMethodListState> = _state.asStateFlow()

    /**
     * Stays null until the first selection.
     */
    private val _event = MutableStateFlow<Event<OtpMethodListEvent>?>(null)
    val event: StateFlow<Event<OtpMethodListEvent>?> = _event.asStateFlow()

    init {
        val otpMethods = getUserOtpMethodsUseCase()
        _state.update {
            it.copy(
                headerLogo = when {
                    // Blank values, including whitespace only, count as absent, so a URL is used
                    // only when the Base64 value is blank.
                    params.imageB64.isNotBlank() -> OtpMethodListState.HeaderImage.Base64(params.imageB64)
                    params.imageUrl.isNotBlank() -> OtpMethodListState.HeaderImage.Url(params.imageUrl)
                    else -> null
                },
                headerLabel = params.title,
                otpMethods = otpMethods
            )
        }

        // Sent once per view model instance, because init runs only on construction.
        otpFlowAnalytics.sendViewSelectorScreenEvent(analyticsEventName, params.tagServiceId)
    }

    fun onSelectOtpMethod(otpMethod: UserOtpMethod) {
        otpFlowAnalytics.sendTapSelectorItemEvent(analyticsEventName, params.tagServiceId, otpMethod)
        // StateFlow keeps only the latest value, so each tap replaces any event not yet read.
        _event.update {
            Event(
                OtpMethodListEvent.NavigateToOtpVerification(
                    userOtpMethod = otpMethod,
                    tagServiceId = params.tagServiceId,
                    webRequestCode = params.requestCode,
                    analyticsEventName = analyticsEventName
                )
            )
        }
    }
}
