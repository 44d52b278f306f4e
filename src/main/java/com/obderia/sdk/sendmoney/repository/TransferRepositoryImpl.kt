/*
 * Implements the transfer repository. It maps a single destination account string to the matching
 * form field, records a monitor event, and posts the transfer through Retrofit and RxJava. The
 * consumer key and pin secret come from DataRepository. Store lookups use a second Retrofit client
 * with a different base URL, and banks are read from the local BankRepository. Network calls run
 * on the io scheduler and deliver to the Callback on the main thread.
 */
package com.obderia.sdk.sendmoney.repository

import android.content.Context

import com.zensavan.claro.pay.apimanager.AppConfiguration
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.database.repository.BankRepository
import com.obderia.sdk.core.database.repository.DataRepository
import com.obderia.sdk.core.database.repository.UserRepository
import com.obderia.sdk.core.domain.Bank
import com.obderia.sdk.core.domain.PlainResponse
import com.obderia.sdk.core.domain.User
import com.obderia.sdk.core.monitor_logs.SdkCpDelegateMonitorLogEvent
import com.obderia.sdk.core.network.RetrofitHelper
import com.obderia.sdk.core.network.oAuthApi
import com.obderia.sdk.core.utils.ServiceUtils
import com.obderia.sdk.core.getAppVersion
import com.obderia.sdk.core.getRootUrl
import com.obderia.sdk.encryption.extensions.transferEncrypt
import com.obderia.sdk.utils.Constants.SendMoneyParams
import com.obderia.sdk.utils.getCurrentDateUTC
import com.obderia.sdk.sendmoney.domain.DOp
import com.obderia.sdk.sendmoney.network.TransferApi

import dagger.hilt.android.qualifiers.ApplicationContext

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class TransferRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val sdkCpDelegateMonitorLogEvent: SdkCpDelegateMonitorLogEvent,
    private val appConfiguration: AppConfiguration
) : TransferRepository {

    private val appVersion: String = context.getAppVersion()

    /**
     * Supplies the values stored under "consumer" and "secret", used in transfer as the OAuth
     * consumer key and as the key passed to transferEncrypt for the pin.
     */
    private val dataRepository = DataRepository.getInstance(context)
    private val bankRepository = BankRepository.getInstance(context)

    /**
     * Client on RetrofitHelper's default base URL, used for the transfer POST.
     */
    private val api = RetrofitHelper(context).getService(TransferApi::class.java)

    /**
     * A separate client that uses the dralaro base URL. It serves only getStoreData.
     */
    private val dralaroApi = RetrofitHelper(context, appConfiguration.dralaroUrl.baseUrl)
        .getService(TransferApi::class.java)

    private val apiOAuth = RetrofitHelper(context).getService(oAuthApi::class.java)
    private val userRepository = UserRepository.getInstance(context)

    override fun transfer(
        user: User, pin: String, amount: Float, account: String, bank: Bank,
        refNumber: String, reference: String, latitude: String, longitude: String,
        callback: Callback<PlainResponse>
    ): Disposable {
        // cardNumber and bankAccount start as null and are set only by their own branch.
        // clabeAccount and msisdn are vals with no initializer, so Kotlin requires every branch of
        // the when below to assign each of them exactly once.
        var cardNumber: String? = null
        var bankAccount: String? = null
        val clabeAccount: String?
        val msisdn: String?
        // The kind of destination account is inferred from its length
        when (account.length) {
            SendMoneyParams.CARD_NUMBER_LENGTH -> {
                cardNumber = account
                clabeAccount = null
                msisdn = null
            }

            // A CLABE sets only clabeAccount, while cardNumber and bankAccount keep their null
            // defaults.
            SendMoneyParams.CLABE_LENGTH -> {
                clabeAccount = account
                msisdn = null
            }

            SendMoneyParams.ACCOUNT_NUMBER_LENGTH -> {
                bankAccount = account
                msisdn = null
                clabeAccount = null
            }

            // A phone-length account is sent as toMsisdn, and the other three destination fields
            // stay null.
            SendMoneyParams.PHONE_NUMBER_LENGTH -> {
                msisdn = account
                clabeAccount = null
            }

            else -> {
                // Any other length leaves all four destination fields null, so the request carries
                // none of them.
                msisdn = null
                clabeAccount = null
            }
        }

        // A copy of the request for logging, with the bearer token and pin replaced by asterisks.
        // It is passed to the monitor event as rawRequest.
        val message = "{Authorization:Bearer ***,"+
            "oauth_consumer_key:${dataRepository.get("consumer")} ,"+
            "msisdn:${user.mdn},pin: ***,"+
            "toMsisdn:$msisdn,bankAccount:$bankAccount,cardNumber:$cardNumber,"+
            "clabeAccount:$clabeAccount,dstBank:${bank.code},bankDescription:${bank.name},"+
            "amount:$amount,appVersion:4.0.0,externalId:${ServiceUtils.getExternalId()},"+
            "latitude:$latitude,longitude:$longitude,channelRouting:T,"+
            "refNumber:$refNumber,reference:$reference}"

        // This event is recorded before the request is issued, so it marks the start of the call
        // rather than its outcome.
        sdkCpDelegateMonitorLogEvent.setEvent(
            operationTypeInstance = "TFR-P2P",
            step = "E2-SEND-MONEY-01-TFR-P2P",
            amount = amount.toDouble(),
            latitude = latitude,
            longitude = longitude,
            description = "INICIA SERVICIO DE $reference",
            operationType = "sendMoneyTransfer",
            executionSuccess = true,
            url = "${context.getRootUrl()}/TransferAppsWs/app/transfer",
            rawRequest = message
        )

        // Each call issues a new request. Disposing the returned Disposable before the response
        // arrives stops either callback method from being invoked.
        return api.sendMoney(
            bearer = "Bearer ${user.accessToken}",
            consumerKey = dataRepository.get("consumer"),
            msisdn = user.mdn,
            pin = transferEncrypt(pin, dataRepository.get("secret")),
            toMsisdn = msisdn,
            bankAccount = bankAccount,
            cardNumber = cardNumber,
            clabeAccount = clabeAccount,
            dstBank = bank.code,
            bankDescription = bank.name,
            amount = amount,
            appVersion = "4.0.0",
            externalId = ServiceUtils.getExternalId(),
            latitude = latitude,
            longitude = longitude,
            channelRouting = "T",
            refNumber = refNumber,
            reference = reference,
            oauthTimestamo = getCurrentDateUTC()
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                callback.onResult(response)
            }, { e -> callback.onError(e) })
    }

    /**
     * Uses dralaroApi, so the storeId path resolves against the dralaro base URL rather than the
     * transfer host.
     */
    override fun getStoreData(storeId: String, callback: Callback<DOp>): Disposable {
        return dralaroApi.getStoreData(storeId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ op -> callback.onResult(op) }, { e -> callback.onError(e) })
    }

    /**
     * Runs synchronously on the caller's thread with no scheduler switch.
     */
    override fun getBanks(): List<Bank> {
        return bankRepository.getBanks()
    }

    companion object
}
