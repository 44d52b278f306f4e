package com.zensavan.claro.pay.claro_core.claroid.domain.usecases

import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.database.repository.DataRepository
import com.obderia.sdk.core_banking.features.accountInfo.repository.AccountInfoRepository
import javax.inject.Inject

/**
 * Injected into UserReceiver, which calls nothing on it.
 */
class SaveUserInfoUseCase @Inject constructor(
    private val accountInfoRepository: AccountInfoRepository,
    private val appPreferenceRepository: AppPreferenceRepository,
    private val dataRepository: DataRepository
)
