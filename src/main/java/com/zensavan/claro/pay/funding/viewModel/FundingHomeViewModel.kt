/*
 * Decides whether funding is available and holds the state a funding home screen binds to: bank
 * data, a loading flag, the chosen option and an enabled flag. getHasN4Account reads a preference.
 * When it is on, the flow checks the session, makes at most one sign-in, then requests account
 * info, and that answer sets isFunding. Every end of that flow shown here posts false to
 * showLoading. isFunding is a plain field, so callers must read it after the callbacks finish.
 */
package com.zensavan.claro.pay.funding.viewModel

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zensavan.claro.pay.claro_core.manager.AccountManagerBaseViewModel
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.domain.AwsBank
import com.obderia.sdk.core.domain.User
import com.obderia.sdk.core.utils.banks.BankConfiguration
import com.obderia.sdk.core_banking.features.accountInfo.model.GetAccountInfoDto
import com.obderia.sdk.core_banking.features.accountInfo.repository.AccountInfoRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class FundingHomeViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val accountInfoRepository: AccountInfoRepository
) : AccountManagerBaseViewModel(context) {
    /**
     * Not observable: callbacks write it. It stays false until an account check finds a funding
     * account or the preference is off.
     */
    var isFunding = false
    /**
     * Receives the option passed to openFundingOption. The number is only forwarded to observers,
     * never interpreted here.
     */
    val navigationScreen = MutableLiveData<Int>()
    private val bankData = MutableLiveData<AwsBank>()
    internal val fundingEnabled = ObservableBoolean()
    private val preferenceRepository = AppPreferenceRepository.getInstance(context)
    internal val showLoading = MutableLiveData(false)

    fun setFundingEnabled(isEnabled: Boolean) = fundingEnabled.set(isEnabled)

    fun isFundingEnabled(): ObservableBoolean = fundingEnabled

    fun getBankData(): LiveData<AwsBank> = bankData

    fun getShowLoading(): LiveData<Boolean> = showLoading

    /**
     * postValue works from any thread. If several options are posted before the main thread runs,
     * observers see only the last one.
     */
    fun openFundingOption(option: Int) = navigationScreen.postValue(option)

    fun getBank(context: Context) {
        val bank = BankConfiguration(context)
        // This uses setValue, so getBank must run on the main thread. The bank comes from a
        // BankConfiguration built on the passed context.
        bankData.value = bank.getCurrentBank()
    }

    /**
     * When the "GET_FUNDING_BY_ZALDEDEX" preference is off, funding is allowed at once with no
     * network call. Otherwise the session is checked, with one sign-in attempt if there is no
     * user.
     */
    fun getHasN4Account() {
        if (getFundingByZaldedex()) {
            showLoading.postValue(true)
            checkUserSession { user ->
                user?.let { safeUser ->
                    getAccountInfo(safeUser)
                } ?: startSignIn(object : Callback<String> {
                    override fun onResult(result: String) {
                        // The session is checked again after sign-in. If there is still no user,
                        // the flow stops with loading off and isFunding false, with no second
                        // sign-in.
                        checkUserSession { user ->
                            user?.let { getAccountInfo(it) } ?: run {
                                showLoading.postValue(false)
                                isFunding = false
                            }
                        }
                    }

                    override fun onError(throwable: Throwable) {
                        showLoading.postValue(false)
                        isFunding = false
                    }

                })
            }
        } else {
            isFunding = true
        }
    }

    private fun getAccountInfo(safeUser: User) {
        accountInfoRepository.getAccountInfo(
            safeUser,
            mConsumerKey,
            mConsumerSecret,
            "",
            "",
            "",
            object : Callback<GetAccountInfoDto> {
                override fun onResult(result: GetAccountInfoDto) {
                    showLoading.postValue(false)
                    val fundingAccount = result.accountInfo?.fundingAccount
                    // isNullOrEmpty treats a null accountInfo, a null fundingAccount and an empty
                    // string alike and gives false. Any non-empty value, such as "123", gives
                    // true.
                    isFunding = !fundingAccount.isNullOrEmpty()
                }

                override fun onError(throwable: Throwable) {
                    showLoading.postValue(false)
                    isFunding = false
                }
            })
    }

    /**
     * A missing key reads as false, so by default getHasN4Account skips the network and sets
     * isFunding true.
     */
    private fun getFundingByZaldedex(): Boolean =
        preferenceRepository.dataPreferences.getBoolean("GET_FUNDING_BY_ZALDEDEX", false)
}
