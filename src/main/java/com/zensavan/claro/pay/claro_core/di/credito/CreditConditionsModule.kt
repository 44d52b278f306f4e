/*
 * Dagger module that builds the credit-conditions Retrofit API from the app configuration and
 * wraps it in a repository. Consumers inject CreditConditionRepository, which depends on
 * CreditConditionsApi.
 */
package com.zensavan.claro.pay.claro_core.di.credito

import com.zensavan.claro.pay.apimanager.AppConfiguration
import com.zensavan.claro.pay.claro_core.credito.CreditConditionRepository
import com.zensavan.claro.pay.claro_core.credito.CreditConditionsApi
import com.zensavan.claro.pay.claro_core.credito.CreditConditionsRepositoryImpl
import com.obderia.sdk.core.network.RetrofitHelperNoSSLPinning

import dagger.Module
import dagger.Provides

@Module
object CreditConditionsModule {

    /**
     * The base URL and API key both come from claroIdCreditosUrl. Because this method is unscoped,
     * each injection builds a new helper and service.
     */
    @Provides
    fun provideCreditConditionsApi(appConfiguration: AppConfiguration) : CreditConditionsApi =
        RetrofitHelperNoSSLPinning(baseUrl = appConfiguration.claroIdCreditosUrl.baseUrl, apiKey = appConfiguration.claroIdCreditosUrl.apiKey)
            .getService(CreditConditionsApi::class.java)


    /**
     * The cast sets the provided type to the interface. Without it, the inferred return type would
     * bind only the Impl class.
     */
    @Provides
    fun providesCreditConditionsRepository(creditConditionsApi : CreditConditionsApi) =
        CreditConditionsRepositoryImpl(creditConditionsApi) as CreditConditionRepository
}
