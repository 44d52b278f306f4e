package com.obderia.sdk.clarification.viewmodel

import android.content.Context

import androidx.annotation.RestrictTo
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.obderia.sdk.clarification.R
import com.obderia.sdk.clarification.domain.Clarification
import com.obderia.sdk.clarification.domain.ClarificationItem
import com.obderia.sdk.clarification.repository.ClarificationRepository
import com.obderia.sdk.core.AuthViewModel
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.Event
import com.obderia.sdk.core.domain.User
import com.obderia.sdk.core.utils.AppError
import com.obderia.sdk.utils.NoInternetException

class ClarificationViewModel(context: Context): AuthViewModel(context)
{
    val clarificationRepository = ClarificationRepository.getInstance(context)

    /**
     * Carries every error for observers; the backing field is private, so only this class can post
     * to it.
     */
    private val _todoEvent = MutableLiveData<Event<AppError>>()

    val todoEvent: LiveData<Event<AppError>>
        get() = _todoEvent

    /**
     * Carries each fetched list, which is empty when the reply has none.
     */
    private val _listClarification = MutableLiveData<Event<List<ClarificationItem>>>()

    val listClarification: LiveData<Event<List<ClarificationItem>>>
        get() = _listClarification

    /**
     * Built once at construction from the error_title and description_error strings, and reused
     * for every failure that is not a NoInternetException.
     */
    val messageError = AppError(context.getString(R.string.error_title), context.getString(R.string.description_error))

    fun attemptClarification()
    {
        getUser {
            if(it != null)
                getClarifications(it)
            else
                // No stored user: sign in first
                startSignIn(object: Callback<String>{
                    // The sign-in result string is not used; if the user is still missing
                    // afterwards, no request is made and no event is posted.
                    override fun onResult(result: String){
                        // The captured user is null on this branch, so the user is read again
                        // after sign-in; a failed sign-in posts an error.
                        getUser { user ->
                            if (user != null)
                                getClarifications(user)
                        }
                    }
                    override fun onError(throwable: Throwable) {
                        if(throwable is NoInternetException)
                            _todoEvent.postValue(Event(internetError))
                        else
                            _todoEvent.postValue(Event(messageError))
                    }
                })
        }
    }


    fun getClarifications(user: User)
    {
        // Both callbacks hide the loader, so it clears on success and on failure.
        showLoader()

        clarificationRepository.getClarifications(user, object: Callback<Clarification>{
            override fun onResult(result: Clarification) {
                hideLoader()
                // A nonzero code posts the error event, but the list below is still posted, so an
                // observer may receive both.
                if(result.code != 0)
                    _todoEvent.postValue(Event(messageError))

                _listClarification.postValue(Event(result.clarification ?: emptyList()))
            }

            override fun onError(throwable: Throwable) {
                hideLoader()
                if(throwable is NoInternetException)
                    _todoEvent.postValue(Event(internetError))
                else
                    _todoEvent.postValue(Event(messageError))
            }
        })
    }

    companion object {
        private val TAG = ClarificationViewModel::class.java.simpleName

        /**
         * Creates a new ClarificationViewModel
         *
         * @return ClarificationViewModel
         */
        @RestrictTo(RestrictTo.Scope.LIBRARY)
        @Suppress("UNCHECKED_CAST")
        internal fun newInstance(context: Context): ClarificationViewModel
                = ClarificationViewModel(context)
    }

}
