/*
 * Sends a friend invitation for a phone number and turns each outcome into a modal AppError looked
 * up in ErrorNotificationManager for the "InvitarUsuarios" flow. sendInvitation logs a click
 * event, shows the loader and calls invitationSend with the stored claroID and the phone. The
 * callback hides the loader and selects a code: ERROR on failure, INVITATION_SEND when codeError
 * is empty, otherwise the returned code. findError builds the modal and posts it to errorEvent.
 * After a sent invitation or USER_EXIST, telephone is set to "" so screens observing
 * cleantelephone can clear the input, and each outcome also sends a users_invitation analytics
 * event.
 */
package com.zensavan.claro.pay.invite.ui.viewmodels

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zensavan.claro.pay.notification.ErrorNotificationManager
import com.zensavan.claro.pay.utilsclaro.filterNotNull
import com.obderia.sdk.core.AuthViewModel
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.Event
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.data.usecases.BuildDefaultAnalyticsBundleUseCase
import com.obderia.sdk.core.logevents.AnalyticsEvent
import com.obderia.sdk.core.logevents.SendAnalyticsEventUseCase
import com.obderia.sdk.core.utils.AppError
import com.obderia.sdk.core_banking.features.accountInfo.domain.InvitationSendRequest
import com.obderia.sdk.core_banking.features.accountInfo.model.InvitationSendResponseDto
import com.obderia.sdk.core_banking.features.accountInfo.repository.AccountInfoRepository
import com.obderia.sdk.encryption.extensions.transferEncrypt
import com.obderia.sdk.utils.TLog

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class InviteFriendViewModel @Inject constructor(
		@param:ApplicationContext context: Context,
		private val accountInfoRepository: AccountInfoRepository,
		private val sendAnalyticsEventUseCase: SendAnalyticsEventUseCase,
		private val defaultAnalyticsBundleUseCase: BuildDefaultAnalyticsBundleUseCase
) : AuthViewModel(context) {
		
		/**
		 * The CP codes are lookup keys for notificationManager; the Spanish strings are analytics
		 * labels.
		 */
		companion object {
				private const val FLOW = "InvitarUsuarios"
				private const val USER_EXIST = "CP0002"
				private const val INVITATION_SEND = "CP0003"
				private const val ERROR = "CP0004"
				private const val LIMIT = "CP0001"
				private const val DIGITS = "CP0306"
				private const val SMS1 = "CP0005";
				private const val SMS2 = "CP0006";
				private const val SMS3 = "CP0007";
				private const val INGRESAR_NUMERO = "Ingresa número";
				private const val USUARIO_REGISTRADO = "Número ya registrado";
				private const val IMPOSIBLE_INVITAR = "Imposible invitar usuario";
		}
		
		private var _errorEvent = MutableLiveData<Event<AppError>>()
		val errorEvent: LiveData<Event<AppError>>
				get() = _errorEvent
		private val notificationManager = ErrorNotificationManager(context)
		private val preferences: AppPreferenceRepository =
				AppPreferenceRepository.getInstance(context.applicationContext)
		
		/**
		 * Exposed only through cleantelephone; an empty string is the signal to clear the phone
		 * field.
		 */
		private var telephone = MutableLiveData<String>()
		
		fun cleantelephone(): LiveData<String> {
				return telephone
		}
		
		fun getErrorDigits(): String {
				val subject = notificationManager.findTypeErrorByFlow(FLOW, DIGITS);
				// Requires an entry for DIGITS; without one the !! throws NullPointerException.
				return subject!!.message
		}
		
		fun sendInvitation(
				phone: String
		) {
				// The phone number is encrypted with transferEncrypt before it goes into
				// analytics.
				sendAnalyticsEvent(step = INGRESAR_NUMERO,
						action = "Click Invitar",
						msisdn_user = phone.transferEncrypt());
				showLoader()
				accountInfoRepository.invitationSend(
						InvitationSendRequest(preferences.claroID, phone),
						object : Callback<InvitationSendResponseDto> {
								override fun onError(throwable: Throwable) {
										hideLoader()
										TLog.v("sendInvitation", throwable)
										throwable.printStackTrace()
										// The default isNotDefaultBehavior of true gives the modal
										// type 1000.
										findError(ERROR)
										sendAnalyticsEvent(step = INGRESAR_NUMERO,
												action = "View alert",
												alert_id = IMPOSIBLE_INVITAR);
								}
								
								override fun onResult(result: InvitationSendResponseDto) {
										hideLoader()
										// codeError must be non-null; an empty string means the
										// invitation was sent.
										if (result.codeError!!.isEmpty()) {
												findError(INVITATION_SEND)
												sendAnalyticsEvent(step = INGRESAR_NUMERO,
														action = "View confirmation",
														confirmation_id = "Invitación enviada");
												// setValue is used here, so this callback must run
												// on the main thread.
												telephone.value = ""
										} else {
												// data.sendInvitation decides the modal type: true
												// gives 1000, false gives 0.
												findError(result.codeError!!, result.data!!.sendInvitation);
												// alert_id is USUARIO_REGISTRADO only for
												// USER_EXIST; every other code reports
												// IMPOSIBLE_INVITAR.
												sendAnalyticsEvent(step = INGRESAR_NUMERO,
														action = "View alert",
														alert_id = if (result.codeError.equals(
																		USER_EXIST).not()
												) IMPOSIBLE_INVITAR else USUARIO_REGISTRADO);
												// Among error codes, only USER_EXIST clears the
												// phone field.
												if (result.codeError.equals(USER_EXIST)) telephone.value =
														""
										}
								}
						})
		}
		
		/**
		 * When no entry matches, nothing is posted. Buttons map by position: with one button only
		 * the OK title is set and the cancel title stays null.
		 */
		private fun findError(codeError: String, isNotDefaultBehavior: Boolean = true) {
				val type = notificationManager.findTypeErrorByFlow(codeError, FLOW);
				type?.let {
						val buttonsCount = if (it.buttons != null) it.buttons!!.count() else 0
						val modal = AppError(
								type = if (isNotDefaultBehavior) 1000 else 0,
								title = it.subject,
								message = it.message,
								throwable = null,
								btnOkTitle = if (buttonsCount > 0) it.buttons!![0] else null,
								btnCancelTitle = if (buttonsCount > 1) it.buttons!![1] else null,
								icon = it.icon
						)
						_errorEvent.postValue(Event(modal))
				}
		}

	/* Analytics events
	 */
	fun sendAnalyticsEvent(
		step: String,
		action: String,
		msisdn_user: String? = null,
		confirmation_id: String? = null,
		alert_id: String? = null
	) {
		// Every event is named users_invitation and always carries claroID and the encrypted mdn;
		// the optional parameters are passed as null when not given.
		val event = AnalyticsEvent(
				name = "users_invitation",
				params = (
						defaultAnalyticsBundleUseCase.invoke(
								"claro_id" to preferences.claroID,
								"msisdn" to mdn.transferEncrypt(),
								"step" to step,
								"action" to action,
								"msisdn_user" to msisdn_user,
								"confirmation_id" to confirmation_id,
								"alert_id" to alert_id
						)
				).filterNotNull()
		)
		sendAnalyticsEventUseCase(event)
	}
}
