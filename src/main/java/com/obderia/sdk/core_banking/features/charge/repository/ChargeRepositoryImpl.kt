/*
 * Requests a charge from the injected data source when the stored SDK preference selects it,
 * converts the response with toChargeDto, and passes either that result or the error to the
 * callback.
 */
package com.obderia.sdk.core_banking.features.charge.repository

import android.content.Context
import com.calrifen.sdk.zaldedex.features.charge.data.ChargeDataSourceInb
import com.calrifen.sdk.zaldedex.features.charge.model.ChargeRequest
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.domain.User
import com.obderia.sdk.core_banking.data.local.database.repository.DataRepository
import com.obderia.sdk.core_banking.data.local.preferences.PreferencesClaro
import com.obderia.sdk.core_banking.features.charge.model.ChargeDto
import com.obderia.sdk.core_banking.features.charge.model.toChargeDto
import com.obderia.sdk.core_banking.utils.Utils
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import javax.inject.Inject

class ChargeRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val chargeDataSourceInb: ChargeDataSourceInb,
    private val preferencesClaro: PreferencesClaro,
    private val dataRepository: DataRepository
) : ChargeRepository {

    override fun getCharge(user: User, charge: ChargeRequest,
                           callback: Callback<ChargeDto>): Disposable? {

        // A missing or empty SDK preference falls back to "zaldedex"
        val bank = preferencesClaro.sdk?.ifEmpty { "zaldedex" } ?: "zaldedex"
        // The network call is made only when Utils.useZaldedex accepts the resolved name.
        return if (Utils.useZaldedex(bank)) {
            // The call runs on the io scheduler and the callback fires on the Android main thread;
            // the returned Disposable lets the caller cancel it.
            chargeDataSourceInb.getCharge("YOUR_API_KEY", charge = charge)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    callback.onResult(response.toChargeDto())
                },{ err ->
                        callback.onError(err)

                })

        } else {
            // Fails synchronously, before returning, with an IOException whose message is
            // NOT_BANK; null is returned because no subscription was made.
            callback.onError(IOException("NOT_BANK"))
            null
        }
    }


}
