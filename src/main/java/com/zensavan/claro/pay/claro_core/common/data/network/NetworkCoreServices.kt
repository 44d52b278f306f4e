/*
 * Hands out service objects for the app's remote back ends, each wrapping a Retrofit interface
 * built against one entry of the shared app configuration. A property getter calls getServices
 * with its service class, which constructs the service around the interface that getApi returns.
 * getApi chooses the configuration entry, the optional API key and the optional gateway host, then
 * builds the interface through RetrofitAWSHelper. Nothing is cached: every property read builds a
 * new helper, OkHttp client and Retrofit proxy. Both lookups match exact Class objects and throw
 * for any class without a branch.
 */
package com.zensavan.claro.pay.claro_core.common.data.network

import android.content.Context

import com.zensavan.claro.pay.apimanager.AppConfiguration
import com.zensavan.claro.pay.claro_core.cards.data.network.api.CardApi
import com.zensavan.claro.pay.claro_core.cards.data.network.api.VerifyCardsApi
import com.zensavan.claro.pay.claro_core.cards.data.network.services.CardServices
import com.zensavan.claro.pay.claro_core.cards.data.network.services.VerifyCardsServices
import com.zensavan.claro.pay.claro_core.cashout.network.CommissionsApi
import com.zensavan.claro.pay.claro_core.cashout.network.CommissionsServices
import com.zensavan.claro.pay.claro_core.cashout.network.SaveOtpApi
import com.zensavan.claro.pay.claro_core.cashout.network.SaveOtpServices
import com.zensavan.claro.pay.claro_core.claroid.data.network.ActivationOpmApi
import com.zensavan.claro.pay.claro_core.claroid.data.network.CheckSDNApi
import com.zensavan.claro.pay.claro_core.claroid.data.network.CheckSDNServices
import com.zensavan.claro.pay.claro_core.claroid.data.network.FindOpmActivationServices
import com.zensavan.claro.pay.claro_core.email.data.network.api.ValidateEmailApi
import com.zensavan.claro.pay.claro_core.email.data.network.services.EmailValidateOTPService
import com.zensavan.claro.pay.claro_core.servicespay.data.network.api.PayOfflineApi
import com.zensavan.claro.pay.claro_core.servicespay.data.network.api.PaymentsApi
import com.zensavan.claro.pay.claro_core.servicespay.data.network.api.RulesApi
import com.zensavan.claro.pay.claro_core.servicespay.data.network.api.TransferPaymentApi
import com.zensavan.claro.pay.claro_core.servicespay.data.network.api.UtilsApi
import com.zensavan.claro.pay.claro_core.servicespay.data.network.service.PayOfflineService
import com.zensavan.claro.pay.claro_core.servicespay.data.network.service.PaymentsService
import com.zensavan.claro.pay.claro_core.servicespay.data.network.service.RulesService
import com.zensavan.claro.pay.claro_core.servicespay.data.network.service.TransferPaymentService
import com.zensavan.claro.pay.claro_core.servicespay.data.network.service.UtilsService
import com.zensavan.claro.pay.claro_core.t1pagos.data.network.api.T1CardsApi
import com.zensavan.claro.pay.claro_core.t1pagos.data.network.api.T1ClientsApi
import com.zensavan.claro.pay.claro_core.t1pagos.data.network.services.T1CardServices
import com.zensavan.claro.pay.claro_core.t1pagos.data.network.services.T1ClientServices
import com.zensavan.claro.pay.claro_core.vesta.data.network.api.CardManagementApi
import com.zensavan.claro.pay.claro_core.vesta.data.network.api.TokenizationApi
import com.zensavan.claro.pay.claro_core.vesta.data.network.services.CardManagementServices
import com.zensavan.claro.pay.claro_core.vesta.data.network.services.TokenizationServices
import com.obderia.sdk.core.apimanager.AppConfigurationProvider

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NetworkCoreServices @Inject constructor(@ApplicationContext context: Context) {

    /**
     * Fetched once at construction; every branch of getApi reads its base URL and key from this
     * one object.
     */
    private val appConfiguration: AppConfiguration = AppConfigurationProvider.getInstance(context)

    /**
     * Maps a Retrofit interface class to a new proxy; the unchecked cast holds only because each
     * branch creates the same interface it matches, so adding an interface needs a branch here and
     * a matching one in getServices.
     */
    private fun<T> getApi(api: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return when (api) {
            // Key but no host: only the x-api-key header is added, using the passwordless entry's
            // key.
            ValidateEmailApi::class.java -> {
                RetrofitAWSHelper(
                    appConfiguration.claroIdPasswordlessUrl.baseUrl,
                    apiKey = appConfiguration.claroIdPasswordlessUrl.apiKey
                ).getService(ValidateEmailApi::class.java) as T
            }
            // This branch and the next two pass only a base URL, so host and apiKey stay empty and
            // RetrofitAWSHelper attaches neither the host-based nor the key interceptor.
            T1CardsApi::class.java -> {
                RetrofitAWSHelper(appConfiguration.t1Url.baseUrl).getService(T1CardsApi::class.java) as T
            }
            T1ClientsApi::class.java -> {
                RetrofitAWSHelper(appConfiguration.t1Url.baseUrl).getService(T1ClientsApi::class.java) as T
            }
            TokenizationApi::class.java -> {
                RetrofitAWSHelper(appConfiguration.vestaUrl.baseUrl).getService(TokenizationApi::class.java) as T
            }
            // Shares the claroIdCardManagementUrl entry with CardApi below, so both interfaces
            // call the same base URL with the same key.
            CardManagementApi::class.java -> {
                RetrofitAWSHelper(
                    appConfiguration.claroIdCardManagementUrl.baseUrl,
                    apiKey = appConfiguration.claroIdCardManagementUrl.apiKey
                ).getService(CardManagementApi::class.java) as T
            }
            PaymentsApi::class.java -> {
                RetrofitAWSHelper(
                    appConfiguration.t1PagosUrl.baseUrl, apiKey = appConfiguration.t1PagosUrl.apiKey
                ).getService(PaymentsApi::class.java) as T
            }
            // Passing host adds the host-based interceptor as well as the key; SaveOtpApi uses
            // this same entry and host, so both get an identical client setup.
            TransferPaymentApi::class.java -> {
                RetrofitAWSHelper(
                    appConfiguration.transferPaymentUrl.baseUrl,
                    host = "payments-gateway.us-east-1.execute-api.example",
                    apiKey = appConfiguration.transferPaymentUrl.apiKey
                ).getService(TransferPaymentApi::class.java) as T
            }
            // Same host as the transfer branch, but its URL and key come from the separate
            // offlinePaymentUrl entry.
            PayOfflineApi::class.java -> {
                RetrofitAWSHelper(
                    appConfiguration.offlinePaymentUrl.baseUrl,
                    host = "payments-gateway.us-east-1.execute-api.example",
                    apiKey = appConfiguration.offlinePaymentUrl.apiKey
                ).getService(PayOfflineApi::class.java) as T
            }
            // RulesApi below uses this same appinfo entry without a host, so only UtilsApi
            // requests go through the host-based interceptor.
            UtilsApi::class.java -> {
                RetrofitAWSHelper(
                    appConfiguration.claroIdAppinfoUrl.baseUrl,
                    host = "appinfo-gateway.us-east-1.execute-api.example",
                    apiKey = appConfiguration.claroIdAppinfoUrl.apiKey
                ).getService(UtilsApi::class.java) as T
            }
            RulesApi::class.java -> {
                RetrofitAWSHelper(
                    appConfiguration.claroIdAppinfoUrl.baseUrl,
                    apiKey = appConfiguration.claroIdAppinfoUrl.apiKey
                ).getService(RulesApi::class.java) as T
            }
            CardApi::class.java -> {
                RetrofitAWSHelper(
                    appConfiguration.claroIdCardManagementUrl.baseUrl,
                    apiKey = appConfiguration.claroIdCardManagementUrl.apiKey
                ).getService(CardApi::class.java) as T
            }
            CommissionsApi::class.java -> {
                RetrofitAWSHelper(
                    appConfiguration.claroIdCalculadoraComisionesUrl.baseUrl,
                    apiKey = appConfiguration.claroIdCalculadoraComisionesUrl.apiKey
                ).getService(CommissionsApi::class.java) as T
            }
            SaveOtpApi::class.java -> {
                RetrofitAWSHelper(
                    appConfiguration.transferPaymentUrl.baseUrl,
                    host = "payments-gateway.us-east-1.execute-api.example",
                    apiKey = appConfiguration.transferPaymentUrl.apiKey
                ).getService(SaveOtpApi::class.java) as T
            }
            VerifyCardsApi::class.java -> {
                RetrofitAWSHelper(
                    appConfiguration.claroIdAppservicesUrl.baseUrl,
                    apiKey = appConfiguration.claroIdAppservicesUrl.apiKey
                ).getService(VerifyCardsApi::class.java) as T
            }
            // ActivationOpmApi and CheckSDNApi share claroIdUrl, but only this branch passes the
            // key, so CheckSDNApi requests carry no x-api-key header.
            ActivationOpmApi::class.java -> {
                RetrofitAWSHelper(
                    appConfiguration.claroIdUrl.baseUrl,
                    apiKey = appConfiguration.claroIdUrl.apiKey
                ).getService(ActivationOpmApi::class.java) as T
            }
            CheckSDNApi::class.java -> {
                RetrofitAWSHelper(
                    appConfiguration.claroIdUrl.baseUrl
                ).getService(CheckSDNApi::class.java) as T
            }
            else -> {
                // Reached for any class without a branch, for example an interface requested by
                // getServices but never added here; the failure shows up when the property is
                // read, not at compile time.
                throw Exception("Unhandled api type: $api.")
            }
        }
    }

    /**
     * Each getter builds a new service on every read, so two reads give two instances with
     * separate OkHttp clients; keep the returned object to reuse one client.
     */
    val t1CardServices: T1CardServices get() = getServices(T1CardServices::class.java)

    val t1ClientServices: T1ClientServices get() = getServices(T1ClientServices::class.java)

    val tokenServices: TokenizationServices get() = getServices(TokenizationServices::class.java)

    val paymentServices: PaymentsService get() = getServices(PaymentsService::class.java)

    val transferPaymentServices: TransferPaymentService get() = getServices(TransferPaymentService::class.java)

    val payOfflineServices: PayOfflineService get() = getServices(PayOfflineService::class.java)

    val cardMgmtServices: CardManagementServices get() = getServices(CardManagementServices::class.java)

    val utilsServices: UtilsService get() = getServices(UtilsService::class.java)

    val rulesService: RulesService get() = getServices(RulesService::class.java)

    val cardServices: CardServices get() = getServices(CardServices::class.java)

    val commissionServices: CommissionsServices get() = getServices(CommissionsServices::class.java)

    val saveOtpServices: SaveOtpServices get() = getServices(SaveOtpServices::class.java)

    val verifyCardsServices: VerifyCardsServices get() = getServices(VerifyCardsServices::class.java)

    /**
     * The interface behind this service is ActivationOpmApi, not one named after the service.
     */
    val findOpmActivationServices: FindOpmActivationServices get() = getServices(FindOpmActivationServices::class.java)

    val checkSDNServices: CheckSDNServices get() = getServices(CheckSDNServices::class.java)

    val emailOTPServices: EmailValidateOTPService get() = getServices(EmailValidateOTPService::class.java)

    /**
     * Maps a service class to a new instance built around the matching interface from getApi;
     * because matching is on exact classes, a subclass of a listed service falls through to the
     * exception.
     */
    private fun<T> getServices(type: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return when (type) {
            EmailValidateOTPService::class.java -> {
                EmailValidateOTPService(getApi(ValidateEmailApi::class.java)) as T
            }
            T1CardServices::class.java -> {
                T1CardServices(getApi(T1CardsApi::class.java)) as T
            }
            T1ClientServices::class.java -> {
                T1ClientServices(getApi(T1ClientsApi::class.java)) as T
            }
            TokenizationServices::class.java -> {
                TokenizationServices(getApi(TokenizationApi::class.java)) as T
            }
            CardManagementServices::class.java -> {
                CardManagementServices(getApi(CardManagementApi::class.java)) as T
            }
            PaymentsService::class.java -> {
                PaymentsService(getApi(PaymentsApi::class.java)) as T
            }
            TransferPaymentService::class.java -> {
                TransferPaymentService(getApi(TransferPaymentApi::class.java)) as T
            }
            PayOfflineService::class.java -> {
                PayOfflineService(getApi(PayOfflineApi::class.java)) as T
            }
            UtilsService::class.java -> {
                UtilsService(getApi(UtilsApi::class.java)) as T
            }
            RulesService::class.java -> {
                RulesService(getApi(RulesApi::class.java)) as T
            }
            CardServices::class.java -> {
                CardServices(getApi(CardApi::class.java)) as T
            }
            CommissionsServices::class.java -> {
                CommissionsServices(getApi(CommissionsApi::class.java)) as T
            }
            SaveOtpServices::class.java -> {
                SaveOtpServices(getApi(SaveOtpApi::class.java)) as T
            }
            VerifyCardsServices::class.java -> {
                VerifyCardsServices(getApi(VerifyCardsApi::class.java)) as T
            }
            // The only branch where the service and interface names differ.
            FindOpmActivationServices::class.java -> {
                FindOpmActivationServices(getApi(ActivationOpmApi::class.java)) as T
            }
            CheckSDNServices::class.java -> {
                CheckSDNServices(getApi(CheckSDNApi::class.java)) as T
            }
            else -> {
                // Same failure as getApi's fallback, but the message names the service class that
                // was requested.
                throw Exception("Unhandled api type: $type.")
            }
        }
    }

}
