/*
 * Loads invitation screen data and the onboarding URL from the AppSync repository for the current
 * bank and publishes results and alerts through LiveData. getSections shows the loader and
 * requests the data; on success setSections posts the first bank's onboarding URL and the whole
 * response, and on failure setError posts an AlertBehavior chosen by exception type.
 * getOnBordingURL repeats the request but posts only a URL, using the configured base URL when no
 * bank URL is available. loadEmail chains a user-info lookup with a storage lookup to post whether
 * the user has an email. sendAnalyticsEvent picks its parameter set by case.
 */
package com.zensavan.claro.pay.invite.ui.viewmodels

import android.content.Context
import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zensavan.claro.pay.claro_core.claroid.SDKClaroApiDelegate
import com.zensavan.claro.pay.claro_core.common.domain.model.AlertBehavior
import com.zensavan.claro.pay.claro_core.manager.AccountManagerBaseViewModel
import com.zensavan.claro.pay.invite.R
import com.zensavan.claro.pay.utilsclaro.filterNotNull
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.Event
import com.obderia.sdk.core.getAppVersion
import com.obderia.sdk.core.getCurrentBank
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.data.repository.AwsAppSyncRepository
import com.obderia.sdk.core.data.usecases.BuildDefaultAnalyticsBundleUseCase
import com.obderia.sdk.core.domain.AwsAppSyncResponse
import com.obderia.sdk.core.domain.PlainResponse
import com.obderia.sdk.core.logevents.AnalyticsEvent
import com.obderia.sdk.core.logevents.SendAnalyticsEventUseCase
import com.obderia.sdk.core.utils.AppError
import com.obderia.sdk.utils.NavEvent

import dagger.hilt.android.qualifiers.ApplicationContext

import java.net.UnknownHostException

import javax.inject.Inject

class InvitationViewModel @Inject constructor(
		@ApplicationContext private val context: Context,
		private val sendAnalyticsEventUseCase: SendAnalyticsEventUseCase,
		private val defaultAnalyticsBundleUseCase: BuildDefaultAnalyticsBundleUseCase
) : AccountManagerBaseViewModel(context) {

	/**
	 * Both repositories come from getInstance with the injected application context rather than
	 * from injection.
	 */
	private val awsRepository: AwsAppSyncRepository = AwsAppSyncRepository.getInstance(context)
	private val appPreferenceRepository: AppPreferenceRepository = AppPreferenceRepository.getInstance(context)

	/**
	 * Each response is wrapped in a new Event before posting and exposed read-only as screensData.
	 */
	private var _screensData = MutableLiveData<Event<AwsAppSyncResponse>>()

	private var _errorEvent = MutableLiveData<Event<AppError>>()
	val errorEvent: LiveData<Event<AppError>>
		get() = _errorEvent

	private val _navEvent = MutableLiveData<Event<NavEvent>>()
	val navEvent: LiveData<Event<NavEvent>>
		get() = _navEvent

	/**
	 * Written by setSections and by getOnBordingURL, so observers see whichever request posted
	 * last.
	 */
	private val urlOnbording = MutableLiveData<String>()
	val urlOnbordingResponse: LiveData<String>
		get() = urlOnbording

	/**
	 * Receives alerts from setError; a null message or title is stored as an empty string.
	 */
	private val alertBehavior = MutableLiveData<Event<AlertBehavior>>()


	private val errorTitle = context.getString(R.string.message_error_title)


	private fun showError(error: AppError) {
		_errorEvent.value = Event(error)
	}



	/**
	 * Clears the stored N2 account by writing an empty string and resetting its timestamp to 0.
	 */
	fun deleteVerifyAccountN2() {
		appPreferenceRepository.setAccountN2("")
		appPreferenceRepository.setAccountN2CurrentTime(0)
	}

	/**
	 * hasEmail() returns this same mutable instance, so callers can also write to it.
	 */
	internal val hasEmail = MutableLiveData<Boolean>()
	fun hasEmail(): MutableLiveData<Boolean> {
		return hasEmail
	}
	
	private val bundleVersion: String = context.getAppVersion()

	val screensData: LiveData<Event<AwsAppSyncResponse>>
		get() = _screensData

	fun loadEmail() {
		  claroIdRepository.getUserInfo(
					{
						if (it != null) {
							// Nothing is posted when the user info or the stored email is null; an
							// empty email posts false and any other value posts true.
							SDKClaroApiDelegate.getStorageDataClaroIdT1(it.claroProfilePersonClaroId) { email ->
								if (email != null) hasEmail.postValue(!TextUtils.isEmpty(email))
							}
						}
					},
					{
						// A failed user-info request is printed and hasEmail is posted as false.
						it.printStackTrace()
						hasEmail.postValue(false)
					},
			)
	}
	
	/**
	 * With no arguments it posts behavior 1 with empty message and title.
	 */
	private fun setError(
			behavior: Int = 1,
			message: String? = "",
			title: String? = "",
	) {
		alertBehavior.postValue(
				Event(AlertBehavior(
						type = behavior,
						message = message ?: "",
						title = title ?: ""
				))
		)
	}

		fun getSections(bankId: String?) {
			showLoader()
			// The request uses the current bank's id from getCurrentBank, not the bankId argument,
			// which is only forwarded to setSections.
			awsRepository.awsAppSync(getCurrentBank(context)?.bankId,
					bundleVersion,
					object : Callback<AwsAppSyncResponse> {
							override fun onError(throwable: Throwable) {
								hideLoader()
								// An UnknownHostException maps to behavior 8 and any other failure
								// to behavior 2; the loader is hidden first in both cases.
								if (throwable is UnknownHostException) {
									setError(behavior = 8)
								} else {
									setError(behavior = 2)
								}
							}

							override fun onResult(result: AwsAppSyncResponse) {
								hideLoader()

								setSections(result, bankId)
							}
				})
	}

	/**
	 * postValue lets this run from the repository callback's thread; the URL comes from
	 * properties.onboardingAUrl of the first bank.
	 */
	fun setSections(result: AwsAppSyncResponse, bankId: String?) {
			urlOnbording.postValue(result.banks[0].properties.onboardingAUrl)
			_screensData.postValue(Event(result))
	}

	fun registerToken(callback: Callback<PlainResponse>) {
		  authRepository.apply {
				// The stored claroID and mdn are sent, and the outcome goes straight to the
				// caller's callback.
				registerToken(mdn, appPreferenceRepository.claroID,callback)
			}
	}

	fun getOnBordingURL() {
		showLoader()
		// bundleVersion is not passed here, so the repository's default for that parameter
		// applies.
		awsRepository.awsAppSync(getCurrentBank(context)?.bankId, callback = object : Callback<AwsAppSyncResponse> {
			override fun onError(throwable: Throwable) {
				// On failure the configured base URL is posted, so observers still receive a URL.
				urlOnbording.postValue(appConfiguration.onboardingUrl.baseUrl)
				hideLoader()
			}

			override fun onResult(result: AwsAppSyncResponse) {
				// With no bank in the response the configured base onboarding URL is posted, as on
				// failure.
				urlOnbording.postValue(result.banks.firstOrNull()?.onboardingUrl ?: appConfiguration.onboardingUrl.baseUrl)
				hideLoader()
			}
		})
	}

	fun sendAnalyticsEvent(
			eventName: String,
			action: String,
			origin: String? = null,
			step: String? = null,
			service: String? = null
	) {
		// Cases are checked in order, so a non-null step takes the first branch even when
		// eventName is "create_N2".
		val event = when {
			step != null -> {
				AnalyticsEvent(
						name = eventName,
						params = (
								defaultAnalyticsBundleUseCase.invoke(
										"service" to service,
										"action" to action,
										"step" to step
								)
						).filterNotNull()
				)
			}
			// Reached only with step null, so the "step" pair carries null here.
			eventName == "create_N2" -> {
				AnalyticsEvent(
						name = eventName,
						params = (
								defaultAnalyticsBundleUseCase.invoke(
										"step" to step,
										"action" to action
								)
						).filterNotNull()
				)
			}
			else -> {
				AnalyticsEvent(
						name = eventName,
						params = (
								defaultAnalyticsBundleUseCase.invoke(
										"origin" to origin,
										"action" to action
								)
						).filterNotNull()
				)
			}
		}

		// The built event is handed to the use case, which is called as a function.
		sendAnalyticsEventUseCase(event)
	}

}
