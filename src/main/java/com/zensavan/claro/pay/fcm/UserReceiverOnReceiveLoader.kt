/*
 * Runs the launch path behind a loader modal. It fetches all apps from the receiver's repository
 * and passes the result through UserReceiverOnReceiveAllApps. The list that comes out goes to
 * UserReceiverOnReceiveMicroAppLaunch, chained with suspendFlatMap and then suspendMap.
 */
package com.zensavan.claro.pay.fcm

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import com.zensavan.claro.pay.claro_core.suspendFlatMap
import com.zensavan.claro.pay.claro_core.suspendMap
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.utils.Result
import com.obderia.sdk.utils.showLoaderModal

import kotlin.Lazy

import kotlinx.coroutines.CoroutineScope

internal class UserReceiverOnReceiveLoader(
    private val activity: AppCompatActivity,
    private val receiver: UserReceiver,
    private val requirePaymentMethod: Boolean,
    private val context: Context,
    private val jsonStringInfoParameters: String,
    private val microAppId: String,
    private val preferences: Lazy<AppPreferenceRepository>,
) {
    suspend operator fun invoke(scope: CoroutineScope): Result<Unit> {
        activity.showLoaderModal()
        // New AllApps and MicroAppLaunch handlers are built on each call from the values captured
        // by this class, so one instance can be invoked more than once.
        return receiver.claroIdRepository.getAllApps()
            .suspendFlatMap(UserReceiverOnReceiveAllApps(requirePaymentMethod, receiver)::invoke)
            .suspendMap(
                UserReceiverOnReceiveMicroAppLaunch(
                    receiver,
                    context,
                    activity,
                    jsonStringInfoParameters,
                    microAppId,
                    preferences
                )::invoke
            )
    }
}
