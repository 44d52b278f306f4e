/*
 * Opens the item in a fetched list whose id equals microAppId. The category is the text of cat
 * before the first ">". MF items open through openMicroFront with the current bank's id and logo.
 * Other items open through openMicroApp unless listed in NATIVE_APPS. Both paths pass
 * jsonStringInfoParameters through base64encodeNoWrap.
 */
package com.zensavan.claro.pay.fcm

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import com.zensavan.claro.pay.accounts.AccountsHandler
import com.zensavan.claro.pay.claro_core.claroid.SDKClaroApiDelegate
import com.zensavan.claro.pay.claro_core.claroid.domain.model.MicroAppItem
import com.zensavan.claro.pay.home.claro_pay.ui.adapter.HomeOptionsAdapter
import com.zensavan.claro.pay.utilsclaro.base64encodeNoWrap
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.utils.banks.BankConfiguration

import kotlin.Lazy

internal class UserReceiverOnReceiveMicroAppLaunch(
    private val receiver: UserReceiver,
    private val context: Context,
    private val activity: AppCompatActivity,
    private val jsonStringInfoParameters: String,
    private val microAppId: String,
    private val preferences: Lazy<AppPreferenceRepository>,
) {
    suspend operator fun invoke(dataList: List<MicroAppItem>?) {
        // Only the first match is used; a null list or no match opens nothing.
        dataList?.find {
            it.id == microAppId
        }?.let { microApp ->

            val category = microApp.cat?.split(">")?.firstOrNull()
            // Example: cat "MF>abc" splits to ["MF","abc"], giving MF; cat "MF" alone also gives
            // MF; a null cat gives null and takes the else branch.
            if (category == "MF") {
                // This changes the id on the found object itself, so the item inside dataList
                // keeps the new id after this call.
                if (microApp.id == receiver.rechargeBalanceTelcel) {
                    microApp.id = receiver.serviceHomePayTelcel
                }

                val claroConfig = BankConfiguration(context).currentBank
                // With no current bank configuration, an MF item is not opened.
                claroConfig?.let { bankConfiguration ->
                    SDKClaroApiDelegate.openMicroFront(
                        activity,
                        isClaroPartner = AccountsHandler(activity).getAccount() == AccountsHandler.CLARO_PARTNER,
                        url = microApp.id,
                        bankId = bankConfiguration.bankId,
                        logo = preferences.value.getCurrentBankLogo() ?: "",
                        params = jsonStringInfoParameters.base64encodeNoWrap(),
                        callback = UserReceiverOnReceiveMicroAppFrontCallback(activity)
                    )
                }
            } else {

                // Items whose id is in NATIVE_APPS are not opened here.
                if (!HomeOptionsAdapter.NATIVE_APPS.contains(microApp.id)) {
                    SDKClaroApiDelegate.openMicroApp(
                        activity,
                        id = microApp.id,
                        isClaroPartner = AccountsHandler(activity).getAccount() == AccountsHandler.CLARO_PARTNER,
                        params = jsonStringInfoParameters.base64encodeNoWrap(),
                        activityResultCode = 4001,
                        callback = UserReceiverOnReceiveMicroAppCallback(activity)
                    )
                }
            }
        }
    }
}
