/*
 * Backs a screen about linking a Zaldedex account. The init block first reads a deep link from
 * preferences, which is set before the constructor returns. It then requests remote screen
 * configuration, and the section whose code is SCREEN-21 arrives later through `screen`. Each
 * public method sends one "add_money" analytics event with the same five keys, and only the action
 * and step values change. The msisdn is passed through transferEncrypt before it goes into the
 * bundle, while claro_id is sent as stored.
 */
package com.zensavan.claro.pay.funding.viewModel

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.data.repository.AwsAppSyncRepository
import com.obderia.sdk.core.domain.AwsAppSyncResponse
import com.obderia.sdk.core.domain.Section
import com.obderia.sdk.core.logevents.AnalyticsDelegate
import com.obderia.sdk.core.getAppVersion
import com.obderia.sdk.core.getCurrentBank
import com.obderia.sdk.core.getStringPreferences
import com.obderia.sdk.encryption.extensions.transferEncrypt
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class FundingN4N2ViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val mAnalytics: AnalyticsDelegate
) : ViewModel() {

    /**
     * These are the bundle keys and values for the analytics events. PREFERENCE_VALUE and
     * NAME_ADD_MONEY are the same in every event.
     */
    companion object {
        private const val PREFERENCE_VALUE = "Cuenta Zaldedex"
        private const val NAME_ADD_MONEY = "add_money"
        private const val MSISDN = "msisdn"
        private const val CLARO_ID = "claro_id"
        private const val ACTION = "action"
        private const val STEP = "step"
        private const val PREFERENCE = "preference"
        private const val ACTION_VIEW = "View"
        private const val ACTION_CLICK_ASSOCIATE = "Click Asocia tu cuenta ahora"
        private const val ACTION_CLICK_INFO = "Click Más información"
        private const val STEP_ASSOCIATE = "Opciones para asociar cuenta Zaldedex"
        private const val STEP_SUCURSAL = "Asocia tu cuenta Zaldedex sucursal"
        private const val STEP_FORM = "Formulario de agregar"
        /**
         * filterScreen matches this code ignoring case, so "screen-21" also matches.
         */
        private const val SCREEN = "SCREEN-21"
    }

    private val awsRepository = AwsAppSyncRepository.getInstance(context)
    private val preferenceRepository = AppPreferenceRepository.getInstance(context)
    /**
     * This holds null after a failed fetch. It stays unset when no section matches, so observers
     * must handle both cases.
     */
    val screen = MutableLiveData<Section>()
    var deepLinkZaldedexApp = ""
    /**
     * Computed once at construction and sent with every screen request.
     */
    private val bundleVersion = context.getAppVersion()

    init {
        getDeeplink()
        getAllScreens()
    }

    private fun getAllScreens() {
        // getCurrentBank may return null. The safe call then sends a null bankId to awsAppSync.
        val idBank = context.getCurrentBank()
        awsRepository.awsAppSync(
            idBank?.bankId,
            bundleVersion,
            object : Callback<AwsAppSyncResponse> {
                override fun onResult(result: AwsAppSyncResponse) {
                    filterScreen(result)
                }

                override fun onError(throwable: Throwable) {
                    throwable.message
                    // This uses setValue, unlike the postValue in filterScreen, so this error
                    // callback must arrive on the main thread.
                    screen.value = null
                }
            }
        )
    }

    /**
     * Only the first bank in the response is looked at. An empty banks list posts nothing.
     */
    private fun filterScreen(allScreens: AwsAppSyncResponse) {
        allScreens.banks.firstOrNull()?.screens?.let { screens ->
            screens.firstOrNull { it.code.equals(SCREEN, ignoreCase = true) }?.let {
                screen.postValue(it)
            }
        }
    }

    private fun getDeeplink() {
        // This falls back to an empty string when the preference is absent.
        deepLinkZaldedexApp = preferenceRepository.getStringPreferences("DEEPLINK_ZALDEDEX_APP", "")
    }

    /**
     * Fires when the account-association options step is viewed.
     */
    fun sendAnalyticView() {
        val bundle = Bundle()
        bundle.putString(
            MSISDN,
            preferenceRepository.mdn.transferEncrypt()
        )
        bundle.putString(CLARO_ID, preferenceRepository.claroID)
        bundle.putString(ACTION, ACTION_VIEW)
        bundle.putString(STEP, STEP_ASSOCIATE)
        bundle.putString(PREFERENCE, PREFERENCE_VALUE)
        mAnalytics.setEvent(NAME_ADD_MONEY, bundle)
    }

    /**
     * Same bundle as sendAnalyticView, except the action records the "associate now" click. The
     * step stays the options step.
     */
    fun sendAnalyticClickAssociate() {
        val bundle = Bundle()
        bundle.putString(
            MSISDN,
            preferenceRepository.mdn.transferEncrypt()
        )
        bundle.putString(CLARO_ID, preferenceRepository.claroID)
        bundle.putString(ACTION, ACTION_CLICK_ASSOCIATE)
        bundle.putString(STEP, STEP_ASSOCIATE)
        bundle.putString(PREFERENCE, PREFERENCE_VALUE)
        mAnalytics.setEvent(NAME_ADD_MONEY, bundle)
    }

    /**
     * Same as the associate click, but the action records the "more information" click.
     */
    fun sendAnalyticClickInfo() {
        val bundle = Bundle()
        bundle.putString(
            MSISDN,
            preferenceRepository.mdn.transferEncrypt()
        )
        bundle.putString(CLARO_ID, preferenceRepository.claroID)
        bundle.putString(ACTION, ACTION_CLICK_INFO)
        bundle.putString(STEP, STEP_ASSOCIATE)
        bundle.putString(PREFERENCE, PREFERENCE_VALUE)
        mAnalytics.setEvent(NAME_ADD_MONEY, bundle)
    }

    /**
     * Uses the view action with the branch-association step.
     */
    fun sendAnalyticViewSucursal() {
        val bundle = Bundle()
        bundle.putString(
            MSISDN,
            preferenceRepository.mdn.transferEncrypt()
        )
        bundle.putString(CLARO_ID, preferenceRepository.claroID)
        bundle.putString(ACTION, ACTION_VIEW)
        bundle.putString(STEP, STEP_SUCURSAL)
        bundle.putString(PREFERENCE, PREFERENCE_VALUE)
        mAnalytics.setEvent(NAME_ADD_MONEY, bundle)
    }

    /**
     * Uses the view action with the add-money form step.
     */
    fun sendAnalyticAddMoneyForm() {
        val bundle = Bundle()
        bundle.putString(
            MSISDN,
            preferenceRepository.mdn.transferEncrypt()
        )
        bundle.putString(CLARO_ID, preferenceRepository.claroID)
        bundle.putString(ACTION, ACTION_VIEW)
        bundle.putString(STEP, STEP_FORM)
        bundle.putString(PREFERENCE, PREFERENCE_VALUE)
        mAnalytics.setEvent(NAME_ADD_MONEY, bundle)
    }
}
