package com.obderia.sdk.core_banking.features.customer.repository

import com.calrifen.sdk.zaldedex.features.customer.data.CustomerDataSourceInb
import com.calrifen.sdk.zaldedex.features.customer.model.RegisterCustomerRequest
import com.calrifen.sdk.zaldedex.features.customer.model.SaveCustomerRequest
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core_banking.data.local.preferences.PreferencesClaro
import com.obderia.sdk.core_banking.features.customer.model.RegisterCustomerResponse
import com.obderia.sdk.core_banking.features.customer.model.SaveCustomerResponse
import com.obderia.sdk.core_banking.features.customer.model.toRegisterCustomerDto
import com.obderia.sdk.core_banking.features.customer.model.toSaveCustomerDto
import com.obderia.sdk.core_banking.utils.Utils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import javax.inject.Inject

/**
 * Sends customer calls to the Zaldedex data source only when the stored SDK selection allows it.
 * Otherwise it reports an error right away.
 */
class CustomerRepositoryImpl @Inject constructor(
    private val customerDataSourceInb: CustomerDataSourceInb,
    private val preferencesClaro: PreferencesClaro
) : CustomerRepository {

    override fun saveCustomer(request: SaveCustomerRequest, callback: Callback<SaveCustomerResponse>): Disposable? {
        val sdk = preferencesClaro.sdk
        return when {
            // A null or empty stored SDK counts as "zaldedex", so a fresh install still reaches the
            // Zaldedex backend. The network call runs on the io scheduler and the callback runs on
            // the main thread.
            Utils.useZaldedex(if (sdk.isNullOrEmpty()) "zaldedex" else sdk) -> customerDataSourceInb.saveCustomer(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ callback.onResult(it.toSaveCustomerDto()) }, { callback.onError(it) })
            else -> {
                // The error goes to the callback on the caller's thread, before the method
                // returns. Nothing is subscribed, so there is nothing to dispose.
                callback.onError(IOException("NOT_BANK"))
                null
            }
        }
    }

    override fun registerCustomer(
        request: RegisterCustomerRequest,
        callback: Callback<RegisterCustomerResponse>
    ): Disposable? {
        val sdk = preferencesClaro.sdk
        return when {
            // Uses the same default and threading as saveCustomer, so the two methods must stay in
            // step when the SDK selection rules change.
            Utils.useZaldedex(if (sdk.isNullOrEmpty()) "zaldedex" else sdk) -> customerDataSourceInb.registerCustomer(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ callback.onResult(it.toRegisterCustomerDto()) }, { callback.onError(it) })
            else -> {
                // Returns null after onError, so callers must allow a null Disposable.
                callback.onError(IOException("NOT_BANK"))
                null
            }
        }
    }

}
