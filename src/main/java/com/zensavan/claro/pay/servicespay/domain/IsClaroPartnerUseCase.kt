/*
 * Reports whether the account type stored in the app's data preferences equals 1, reading through
 * the application context.
 */
package com.zensavan.claro.pay.servicespay.domain

import android.content.Context

import com.obderia.sdk.core.data.repository.AppPreferenceRepository

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class IsClaroPartnerUseCase @Inject constructor(
    @ApplicationContext val context: Context
) {
    private val ACCOUNT_TYPE = "[ACCOUNT_TYPE]"
    private var CLARO_PAY=0
    private val CLARO_PARTNER=1
    /**
     * A missing key falls back to 0, so an account with no stored type reads as false; only a
     * stored 1 gives true.
     */
    operator fun invoke(): Boolean {
        return AppPreferenceRepository.getInstance(context.applicationContext)
            .getDataPreferences().getInt(ACCOUNT_TYPE,CLARO_PAY)==CLARO_PARTNER
    }
}
