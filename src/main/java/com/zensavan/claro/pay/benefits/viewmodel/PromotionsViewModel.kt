/*
 * Loads the stored promotions list through the repository returned by getInstance and publishes it
 * to observers. getPromotions shows the loader, and the callback hides it on both outcomes. On
 * success the list is wrapped in an Event and posted on listPromotions. On failure Event(true) is
 * posted on errorEvent and the error is logged. The private MutableLiveData is exposed through a
 * LiveData-typed cast so callers can only observe it, while errorEvent stays publicly mutable.
 */
package com.zensavan.claro.pay.benefits.viewmodel

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zensavan.claro.pay.claro_core.common.utils.TLog
import com.obderia.sdk.core.AuthViewModel
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.Event
import com.obderia.sdk.core.database.entity.Promotions
import com.obderia.sdk.core.database.repository.PromotionsRepositoryDB

class PromotionsViewModel(context: Context) : AuthViewModel(context) {

    private val promotionsRepositoryDB = PromotionsRepositoryDB.getInstance(context)
    private val _listPromotions = MutableLiveData<Event<List<Promotions>>>()
    val listPromotions = _listPromotions as LiveData<Event<List<Promotions>>>
    // Define un evento para indicar un error
    val errorEvent = MutableLiveData<Event<Boolean>>()

    companion object {
        private const val TAG = "PromotionsViewModel"

        // Factory that only calls the constructor with the same context.
        fun newInstance(context: Context): PromotionsViewModel {
            return PromotionsViewModel(context)
        }
    }

    fun getPromotions() {
        showLoader()
        promotionsRepositoryDB.getPromotionsDB(object : Callback<List<Promotions>> {
            override fun onResult(result: List<Promotions>) {
                hideLoader()
                _listPromotions.postValue(Event(result))
            }

            override fun onError(throwable: Throwable) {
                hideLoader()
                // Notifica el error a la actividad o fragmento
                errorEvent.postValue(Event(true))
                TLog.e(TAG, "Promotion db error")
            }
        })
    }
}
