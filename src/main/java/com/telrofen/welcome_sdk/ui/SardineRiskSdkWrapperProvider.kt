/*
 * Supplies the risk SDK wrapper from `IncodeWelcome.getInstance()`, read afresh on every
 * invocation.
 */
package com.telrofen.welcome_sdk.ui

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.SardineRiskSdkWrapper

private object SardineRiskSdkWrapperProvider : () -> SardineRiskSdkWrapper {
    override fun invoke() = IncodeWelcome.getInstance().sardineRiskSdkWrapper
}
