package com.zensavan.claro.pay.clarification_claro

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zensavan.claro.pay.clarification_claro.domain.ClarificationRequest
import com.zensavan.claro.pay.clarification_claro.domain.ClarificationResponse
import com.zensavan.claro.pay.clarification_claro.domain.GetClarificationsUseCase
import com.zensavan.claro.pay.clarification_claro.presentation.ExplanationView
import com.zensavan.claro.pay.clarification_claro.presentation.toView
import com.zensavan.claro.pay.clarification_claro.repository.ClarificationRepository
import com.zensavan.claro.pay.claro_core.claroid.domain.model.ClaroIdUser
import com.zensavan.claro.pay.claro_core.common.utils.TLog
import com.zensavan.claro.pay.claro_core.manager.AccountManagerBaseViewModel
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.Event
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.domain.User
import com.obderia.sdk.core.getAppVersion
import com.obderia.sdk.core.utils.AppError
import com.obderia.sdk.core.utils.ServiceUtils
import com.obderia.sdk.utils.NoInternetException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * The context is a plain constructor parameter, not a property, so this class reads it only while
 * its fields are initialized and when passing it to the base class.
 */
class ClarificationViewModel(
    @SuppressLint("StaticFieldLeak") context: Context,
) : AccountManagerBaseViewModel(context) {

    private val appVersion = context.getAppVersion()
    private val appPreferences = AppPreferenceRepository.getInstance(context)
    private val clarificationRepository = ClarificationRepository(context)
    private val getClarificationsUseCase = GetClarificationsUseCase(appPreferences, context)
    /**
     * Built once from string resources and reused for HTTP errors other than 404, unexpected load
     * failures, a missing token, and failed sign-in not caused by lost connectivity.
     */
    private val messageError = AppError(
        title = context.getString(R.string.error_title),
        message = context.getString(R.string.description_error),
    )
    private var userTransferData = MutableLiveData<Event<User>>()
    private val userClaroId = MutableLiveData<Event<ClaroIdUser>>()
    private val alertEvent = MutableLiveData<Event<AppError>>()
    /**
     * Receives load and sign-in errors, while alertEvent receives only the outcome of
     * sendClarification.
     */
    internal var todoEvent = MutableLiveData<Event<AppError>>()

    private val _clarifications = MutableLiveData<List<ExplanationView>>()

    val clarifications: LiveData<List<ExplanationView>> = _clarifications

    val userTransfer: LiveData<Event<User>>
        get() = userTransferData

    val userClaro: LiveData<Event<ClaroIdUser>>
        get() = userClaroId

    fun getAlertEvent(): LiveData<Event<AppError>> = alertEvent

    fun getTodoEvent(): LiveData<Event<AppError>> = todoEvent

    /**
     * Returns false when the flag was never stored.
     */
    fun getIsN2Enabled(): Boolean =
        appPreferences.dataPreferences.getBoolean("IS_ENABLE_N2", false)


    /**
     * Starts two requests under one loader; whichever callback returns first hides it, so the
     * loader can vanish before the second result arrives. Each user is posted only when non-null.
     */
    fun getInfoUser() {
        showLoader()
        getClaroIdRepository().getUserInfoLite(onNext = { user ->
            hideLoader()
            user?.let { userClaroId.postValue(Event(it)) }
        }, onError = {
            hideLoader()
        })
        checkUserSession(function = { user ->
            hideLoader()
            user?.let { userTransferData.postValue(Event(it)) }
        })
    }

    /**
     * Fields the form does not supply are fixed: a null contact number becomes an empty string,
     * comments are empty, and both coordinates are 0.0. The value handed to the hasToken callback
     * is passed along with the request.
     */
    fun sendClarification(
        authNumber: String,
        email: String,
        description: String,
        numberContact: String?,
        concept: String,
    ) {
        showLoader()
        getClaroIdRepository().hasToken(function = {
            clarificationRepository.sendClarification(
                ClarificationRequest(
                    appVersion = appVersion,
                    authorizationNumber = authNumber,
                    claroUserId = appPreferences.claroID,
                    description = description,
                    concept = concept,
                    contactNumber = numberContact ?: "",
                    comments = "",
                    email = email,
                    externalId = ServiceUtils.getExternalId(),
                    latitude = 0.0,
                    longitude = 0.0,
                    msisdn = appPreferences.mdn,
                    platform = "Claro Pay",
                ),
                it,
                object : Callback<ClarificationResponse> {
                    // Any failure posts the same AppError(2); nothing from the throwable reaches
                    // the observer.
                    override fun onError(throwable: Throwable) {
                        hideLoader()
                        alertEvent.postValue(
                            Event(
                                AppError(2),
                            ),
                        )
                    }

                    // Expects at least one entry in explanation, since it reads index 0 to put its
                    // folio number in the message of a type 0 alert with an empty title.
                    override fun onResult(clarificationResponse: ClarificationResponse) {
                        hideLoader()
                        alertEvent.postValue(
                            Event(
                                AppError(
                                    type = 0,
                                    title = "",
                                    message = clarificationResponse.explanation[0].folioNumber,
                                ),
                            ),
                        )
                    }
                },
            )
        })
    }

    fun attemptClarification() {
        // Users with the N2 flag must have a resolved user first. If none exists, sign-in runs and
        // clarifications load only after it succeeds; a failed sign-in posts an error.
        if (staticUserHasN2) {
            // A non-null user means the session is ready; null triggers sign-in before loading.
            getUser(function = {
                if (it != null) {
                    loadClarifications()
                } else {
                    startSignIn(callback = object : Callback<String> {
                        // The result string is ignored; success alone is what allows loading.
                        override fun onResult(result: String) {
                            loadClarifications()
                        }

                        override fun onError(throwable: Throwable) {
                            // Lost connectivity gets its own error so the screen can tell it apart
                            // from a generic failure.
                            if (throwable is NoInternetException)
                                todoEvent.postValue(Event(internetError))
                            else
                                todoEvent.postValue(Event(messageError))
                        }
                    })
                }
            })
        } else {
            loadClarifications()
        }
    }

    private fun loadClarifications() {
        showLoader()
        getClaroIdRepository().hasToken(function = {
            it?.let {
                // Tied to viewModelScope, so collection stops when the view model is cleared.
                viewModelScope.launch {
                    // flowOn moves only the upstream use-case work to IO; onCompletion, catch and
                    // collect run in the launch context on the main thread, which is why
                    // _clarifications.value is assigned directly rather than posted.
                    getClarificationsUseCase.execute(it).flowOn(Dispatchers.IO)
                        .onCompletion {
                            TLog.d("getClarifications", "onCompletion")
                            hideLoader()
                        }.catch { e ->
                            e.printStackTrace()
                            TLog.e("ERROR CLARIFICATION", e.message, e)
                            when (e) {
                                is NoInternetException -> todoEvent.postValue(
                                    Event(
                                        internetError,
                                    ),
                                )

                                is HttpException -> {
                                    // A 404 is treated as having no clarifications: no error event
                                    // is posted, though the list is still cleared below.
                                    if (e.code() != 404)
                                        todoEvent.postValue(
                                            Event(
                                                messageError,
                                            ),
                                        )
                                }

                                else -> todoEvent.postValue(
                                    Event(
                                        messageError,
                                    ),
                                )
                            }

                            // Clearing to null lets observers drop a previously shown list after
                            // any failure.
                            _clarifications.value = null
                        }.collect {
                            _clarifications.value = it.map { it.toView() }
                        }
                }
            } ?: run {
                // Without a token the flow never starts, so the loader must be hidden here.
                hideLoader()
                todoEvent.postValue(Event(messageError))
            }
        })
    }

    fun validEmail(str: Editable): Boolean {
        // The whole input must match the platform email pattern, not just a substring.
        return Patterns.EMAIL_ADDRESS.matcher(str).matches()
    }

    // The contact phone is optional; when given it must have 10 characters.
    fun validPhone(str: Editable): Boolean {
        // Empty input passes, 5512345678 passes, 551234567 (nine characters) fails; only length is
        // checked, so ten non-digits also pass.
        return str.isNullOrEmpty() || (!str.isNullOrEmpty() && str.length == 10)
    }

    companion object {
        /**
         * Just calls the constructor with the given context.
         */
        internal fun newInstance(context: Context): ClarificationViewModel =
            ClarificationViewModel(context)
    }
}
