/*
 * Backs the help screens. It loads help sections with a once-per-day cache kept in app
 * preferences, sends user suggestions, resolves the URL of the bases page, and decides whether to
 * route into clarifications. Results and failures reach observers through LiveData, and one-shot
 * errors and navigations are wrapped in Event. Network calls first get a token from
 * claroIdRepository.hasToken. Each call is bracketed by showLoader and hideLoader from the base
 * class, so every callback path must hide the loader it showed.
 */
package com.zensavan.claro.pay.help.viewmodel

import android.content.Context
import android.text.Editable
import android.util.Patterns
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zensavan.claro.pay.claro_core.manager.AccountManagerBaseViewModel
import com.zensavan.claro.pay.help.R
import com.zensavan.claro.pay.help.domain.model.HelpRequest
import com.zensavan.claro.pay.help.domain.model.HelpResponse
import com.zensavan.claro.pay.help.domain.model.SuggestionRequest
import com.zensavan.claro.pay.help.domain.model.SuggestionResponse
import com.zensavan.claro.pay.help.domain.repository.HelpRepository
import com.google.gson.Gson
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.Event
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.data.repository.AwsAppSyncRepository
import com.obderia.sdk.core.domain.AwsAppSyncResponse
import com.obderia.sdk.core.domain.AwsBank
import com.obderia.sdk.core.getAppVersion
import com.obderia.sdk.core.getCurrentBank
import com.obderia.sdk.core.utils.AppError
import com.obderia.sdk.core.utils.ServiceUtils
import com.obderia.sdk.core.utils.banks.BankConfiguration
import com.obderia.sdk.utils.NavEvent
import com.obderia.sdk.utils.NoInternetException
import dagger.hilt.android.qualifiers.ApplicationContext
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class HelpViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
) : AccountManagerBaseViewModel(context) {
   private val helpRepository = HelpRepository.getInstance(context)
   private val preferences = AppPreferenceRepository.getInstance(context.applicationContext)
   private val awsRepository = AwsAppSyncRepository.getInstance(context)
   /**
    * Shown by getSections for any failure that is not a NoInternetException.
    */
   private val connectionError = AppError(
       context.getString(com.obderia.sdk.signin.R.string.dialog_error_title),
       context.getString(com.obderia.sdk.signin.R.string.error_connection_message)
   )
   private val _errorEvent = MutableLiveData<Event<AppError>>()
   val errorEvent: LiveData<Event<AppError>>
       get() = _errorEvent
   private val _navEvent = MutableLiveData<Event<NavEvent>>()
   private val _helpData = MutableLiveData<HelpResponse>()
   /**
    * Carries both the success and the failure results of sendSuggestion, so observers must tell
    * them apart by the AppError content.
    */
   private val _todoEvent = MutableLiveData<Event<AppError>>()
   private val _bankData = MutableLiveData<AwsBank>()
   private val errorTitle = context.getString(R.string.message_error_title)
   /**
    * A single shared instance, built with code 0, is posted on every successful suggestion.
    */
   private val successMessage =
       AppError(0, context.getString(R.string.success_suggestion_title), context.getString(R.string.success_suggestion_label))

   private val _urlService = MutableLiveData<String>()

   /**
    * Starts as true and is exposed as an ObservableField for data binding.
    */
   val etFocused = ObservableField<Boolean>(true)
   /**
    * Filled only by getBasesURL, on both its success and its error paths.
    */
   private val urlBases = MutableLiveData<String>()

   fun saveUrlService(value: String) {
       _urlService.value = value
   }

   val urlService: LiveData<String>
       get() = _urlService

   /**
    * matches() tests the whole text against the EMAIL_ADDRESS pattern, so an address with extra
    * surrounding text returns false.
    */
   fun validEmail(str: Editable): Boolean {
       return Patterns.EMAIL_ADDRESS.matcher(str).matches()
   }

   val navEvent: LiveData<Event<NavEvent>>
       get() = _navEvent

   val urlBaseResponse: LiveData<String>
       get() = urlBases

   /**
    * Delegates to the base class, and the answer arrives through the callback.
    */
   fun hasCards(callback: Callback<Boolean>) {
       hasCardsCurrentUser(callback)
   }

   val helpData: LiveData<HelpResponse>
       get() = _helpData

   val todoEvent: LiveData<Event<AppError>>
       get() = _todoEvent

   val bankData: LiveData<AwsBank>
       get() = _bankData

   /**
    * Uses postValue, so these navigation helpers can be called from any thread.
    */
   private fun navigateToClarifications() {
       _navEvent.postValue(Event(NavEvent(R.id.actionClarifications)))
   }

   private fun navigateInvitationFlow() {
       _navEvent.postValue(Event(NavEvent(R.id.actionInvitationScreen)))
   }

   fun getSections() {
       val request = HelpRequest(
           context.getAppVersion(),
           ServiceUtils.getExternalId(),
           "0.0",
           "0.0",
           mdn,
           "Claro Pay"
       )
       showLoader()
       val gson = Gson()
       val hLocalData = preferences.helpData
       val currentDate = Calendar.getInstance()
       // -1 never equals a real day key, so having no stored timestamp forces a network fetch.
       var lastUpdateDate = -1
       if (preferences.helpDataLastUpdate != "") {
           currentDate.timeInMillis = preferences.helpDataLastUpdate.toLong()
           // Builds a day key as year*1000 + DAY_OF_YEAR; for example, day 45 gives year*1000+45.
           // DAY_OF_YEAR is at most 366, so keys for different days never collide.
           lastUpdateDate = currentDate.get(Calendar.YEAR) * 1000 + currentDate.get(Calendar.DAY_OF_YEAR)
       }
       // Reuses the same Calendar, reset to now, so that today's key is computed in the device's
       // default time zone, the same way as the stored one.
       currentDate.timeInMillis = Calendar.getInstance().timeInMillis
       // Cached sections are reused only when they were stored on the current day
       if (lastUpdateDate != currentDate.get(Calendar.YEAR) * 1000 + currentDate.get(Calendar.DAY_OF_YEAR) || hLocalData == "") {
           claroIdRepository.hasToken { token ->
               helpRepository.getSections(
                   request,
                   token,
                   object : Callback<HelpResponse> {
                       override fun onError(throwable: Throwable) {
                           hideLoader()
                           if (throwable is NoInternetException) {
                               showError(internetError)
                           } else {
                               showError(connectionError)
                           }
                       }

                       override fun onResult(result: HelpResponse) {
                           hideLoader()
                           // The server's lastUpdated is read in the dd-MM-yyyy format, giving
                           // midnight of that day.
                           val date =
                               SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
                                   .parse(result.lastUpdated)
                           // With no previous fetch time stored, the response is cached
                           // unconditionally. Otherwise it is cached only when the previous fetch
                           // happened before the server's lastUpdated date.
                           if (preferences.helpDataLastUpdateWebService == "") {
                               preferences.helpData = gson.toJson(result)
                           } else {
                               val lastWebServiceDate =
                                   Date(preferences.helpDataLastUpdateWebService.toLong())
                               if (lastWebServiceDate.before(date)) {
                                   preferences.helpData = gson.toJson(result)
                               }
                           }
                           // Observers always receive the fresh response, even when the cached
                           // JSON was not rewritten.
                           _helpData.value = result
                           // Both timestamps are set to now after every successful fetch. Later
                           // calls on the same day therefore read the cache, which may still hold
                           // an older response if the write above was skipped.
                           preferences.helpDataLastUpdateWebService =
                               Calendar.getInstance().timeInMillis.toString()
                           preferences.helpDataLastUpdate =
                               Calendar.getInstance().timeInMillis.toString()
                       }
                   }
               )
           }
       } else {
           // Cache path: deserializes the stored JSON without any network call or token request.
           hideLoader()
           _helpData.value = gson.fromJson(hLocalData, HelpResponse::class.java)
       }
   }

   /**
    * Uses setValue, which LiveData only allows on the main thread.
    */
   private fun showError(appError: AppError) {
       _errorEvent.value = Event(appError)
   }

   fun sendSuggestion(suggestionRequest: SuggestionRequest) {
       showLoader()
       claroIdRepository.hasToken { token ->
           helpRepository.sendSuggestion(
               suggestionRequest,
               token,
               object : Callback<SuggestionResponse> {
                   override fun onError(throwable: Throwable) {
                       hideLoader()
                       if (throwable is NoInternetException) {
                           showError(internetError)
                       } else {
                           _todoEvent.postValue(Event(AppError(errorTitle, throwable.message ?: "")))
                       }
                   }

                   override fun onResult(result: SuggestionResponse) {
                       hideLoader()
                       // Success is reported on the same channel as failures, through the shared
                       // successMessage.
                       _todoEvent.postValue(Event(successMessage))
                   }
               }
           )
       }
   }

   fun getBank() {
       // Publishes the current bank as resolved by BankConfiguration for this context.
       _bankData.value = BankConfiguration(context).getCurrentBank()
   }

   /**
    * Reads the IS_ENABLE_N2 flag from the raw preferences and defaults to false when it is absent.
    */
   fun getIsN2Enabled(): Boolean = preferences.dataPreferences.getBoolean("IS_ENABLE_N2", false)

   fun getBasesURL() {
       showLoader()
       // The bank id may be null when no current bank is configured, and it is passed on as is.
       awsRepository.awsAppSync(
           context.getCurrentBank()?.bankId,
           callback = object : Callback<AwsAppSyncResponse> {
               override fun onError(throwable: Throwable) {
                   // On any error, the bases page under the configured FAQ base URL is used.
                   urlBases.postValue(appConfiguration.faqsUrl.baseUrl + "faq/bases/bases.html")
                   hideLoader()
               }

               override fun onResult(result: AwsAppSyncResponse) {
                   // Only the first bank in the response is read; with none, the configured FAQ base URL is used.
                   urlBases.postValue(
                       result.banks.firstOrNull()?.properties?.urlBases
                           ?: (appConfiguration.faqsUrl.baseUrl + "faq/bases/bases.html")
                   )
                   hideLoader()
               }
           }
       )
   }

   fun attemptClarification() {
       showLoader()
       findOpmActivationService { hasN2 ->
           hideLoader()
           (hasN2?.apply { currentUserHasN2 = this } ?: false).also {
               if (it) {
                   // With N2 active, a signed-in user is required. If there is none, sign-in is
                   // started and navigation follows its success.
                   getUser { user ->
                       if (user != null) {
                           navigateToClarifications()
                       } else startSignIn(object : Callback<String> {
                           override fun onResult(result: String) {
                               navigateToClarifications()
                           }

                           override fun onError(throwable: Throwable) {
                           }
                       })
                   }
               } else navigateToClarifications()
           }
       }
   }

   companion object {
       /**
        * Builds the view model directly with the given context, outside Hilt injection.
        */
       internal fun newInstance(context: Context): HelpViewModel = HelpViewModel(context)
   }
}
