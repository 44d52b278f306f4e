/*
 * Fetches limit data: the user's mdn is encrypted and sent with the access token through
 * LimitDataSourceInb, and the response's datos is mapped into LimitForData. The request runs on
 * the io scheduler and the callback fires on the Android main thread.
 */
package com.obderia.sdk.core_banking.features.limits

import com.calrifen.sdk.zaldedex.features.limits.data.LimitDataSourceInb
import com.calrifen.sdk.zaldedex.features.limits.model.LimitRequest
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.domain.User
import com.obderia.sdk.core.security.ZaldedexSecurity
import com.obderia.sdk.core_banking.features.limits.model.LimitForData
import com.obderia.sdk.core_banking.features.limits.model.toLimitForData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.IOException

import javax.inject.Inject

class LimitRepositoryImpl @Inject constructor(
    private val zaldedexSecurity: ZaldedexSecurity,
    private val limitDataSourceInb: LimitDataSourceInb
): LimitRepository {

    override fun getLimits(user: User, callback: Callback<LimitForData>): Disposable? {
        // A null result from encrypt becomes an empty string, so one isEmpty check covers both
        // cases.
        val mdnEncrypt = zaldedexSecurity.encrypt(user.mdn)?: ""

        return if(mdnEncrypt.isEmpty()) {
            // No request is made; callers get an error and a null Disposable.
            callback.onError(IOException("EMPTY_DATA"))
            null
        }else{
            limitDataSourceInb.getLimits(
                user.accessToken.toString(),
                LimitRequest(mdnEncrypt)
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    callback.onResult(it.datos.toLimitForData())
                }, callback::onError)
        }
    }

}
