/*
 * Submits a debit-card application with a PIN and a reason code for the signed-in user. When no
 * user is available, it starts sign-in and repeats the application once sign-in succeeds. Each
 * outcome is posted to cardResult wrapped in an Event, and the loader is shown before the request
 * and hidden after the result.
 */
package com.zensavan.claro.pay.physicalcard.ui.viewmodels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zensavan.claro.pay.physicalcard.data.PhysicalCardRepository
import com.zensavan.claro.pay.physicalcard.domain.CardResult
import com.obderia.sdk.core.AuthViewModel
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.Event
import com.obderia.sdk.utils.NavEvent

class RequestCardViewModel(context: Context): AuthViewModel(context) {

    /**
     * The repository is created on the first application rather than with the view model.
     */
    internal val physicalCardRepository : PhysicalCardRepository by lazy {
        PhysicalCardRepository(context)
    }

    val callCenterNavigate = MutableLiveData<Event<NavEvent>>()

    private val _cardResult = MutableLiveData<Event<CardResult>>()
    val cardResult: LiveData<Event<CardResult>> get() = _cardResult


    fun applyForDebitCard(pin: String, reason: Int){
        getUser {
            if (it != null) {
                showLoader()
                physicalCardRepository.applyForDebitCard(it, pin, reason) { result ->
                    _cardResult.postValue(Event(result))
                    hideLoader()
                }
            } else {
                startSignIn(object : Callback<String> {
                    override fun onResult(result: String) {
                        // The user captured before sign-in was null in this branch, so the
                        // signed-in user is read again.
                        getUser { user ->
                            if (user != null) {
                                showLoader()
                                physicalCardRepository.applyForDebitCard(user, pin, reason) { result ->
                                    _cardResult.postValue(Event(result))
                                    hideLoader()
                                }
                            }
                        }
                    }
                    // A failed sign-in posts no result and shows no loader, so observers of
                    // cardResult receive nothing.
                    override fun onError(throwable: Throwable) {}
                })
            }
        }
    }

    /**
     * A null event is ignored. Otherwise only destId is copied into a fresh NavEvent for
     * callCenterNavigate.
     */
    override fun restorePinNavigation(navEvent: NavEvent?) {
        navEvent?.let {
            callCenterNavigate.postValue(Event(NavEvent(navEvent.destId)))
        }
    }
}
