/*
 * Fetches payment history from several remote services and passes each result to a caller's
 * Callback. Every public method subscribes its RxJava call on the io scheduler and observes on the
 * Android main thread, so network work stays off the UI thread while callbacks may touch views.
 * Card history runs in two stages: the card service answers first, then a stored T1 client id
 * decides whether a second T1 request is made and its movements are merged in. Transfer history
 * reads paging settings from a JSON value in preferences and encrypts the PIN with a stored secret
 * before the request is sent.
 */
package com.zensavan.claro.pay.historyclaro.repository

import android.content.Context
import com.zensavan.claro.pay.claro_core.claroid.SDKClaroApiDelegate
import com.zensavan.claro.pay.claro_core.common.data.network.RetrofitAWSHelper
import com.zensavan.claro.pay.claro_core.common.utils.clearClientId
import com.zensavan.claro.pay.historyclaro.data.HistoryTransaction
import com.zensavan.claro.pay.historyclaro.domain.CardsMovementsDetails
import com.zensavan.claro.pay.historyclaro.domain.HistoryCardRequest
import com.zensavan.claro.pay.historyclaro.domain.HistoryCardResponse
import com.zensavan.claro.pay.historyclaro.domain.HistoryDetailRequest
import com.zensavan.claro.pay.historyclaro.domain.HistoryDetailResponse
import com.zensavan.claro.pay.historyclaro.domain.HistoryT1Request
import com.zensavan.claro.pay.historyclaro.domain.HistoryT1Response
import com.zensavan.claro.pay.historyclaro.domain.HistoryWithConceptRequest
import com.zensavan.claro.pay.historyclaro.domain.HistoryWithConceptResponse
import com.zensavan.claro.pay.historyclaro.domain.LigaCepRequest
import com.zensavan.claro.pay.historyclaro.domain.LigaCepResponse
import com.zensavan.claro.pay.historyclaro.network.HistoryCardsApi
import com.zensavan.claro.pay.historyclaro.network.HistoryDetailsApi
import com.zensavan.claro.pay.historyclaro.network.HistoryT1Api
import com.google.gson.Gson
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.apimanager.AppConfigurationProvider
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.database.repository.DataRepository
import com.obderia.sdk.core.domain.User
import com.obderia.sdk.core.network.RetrofitHelper
import com.obderia.sdk.encryption.extensions.transferEncrypt
import com.obderia.sdk.history.domain.HistoryResponse
import com.obderia.sdk.history.network.HistoryApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Holds one Retrofit service per backend. All of them are built when the repository is
 * constructed, so building it is not free.
 */
class HistoryRepository(context: Context) {
    private val dataRepository = DataRepository.getInstance(context)

    /**
     * Although declared lazy, it is read by the getLigaCepApi initializer during construction, so
     * it is resolved as soon as the repository is built.
     */
    private val preferenceRepository: AppPreferenceRepository by lazy {
        AppPreferenceRepository.getInstance(context)
    }

    private val appConfiguration = AppConfigurationProvider.getInstance(context)

    /**
     * The card movements service uses movement2Url and its key, while the T1 and details services
     * below share movementUrl.
     */
    private val historyCardsApi: HistoryCardsApi = RetrofitAWSHelper(
            appConfiguration.movement2Url.baseUrl,
            "history-api.us-east-1.execute-api.example",
            appConfiguration.movement2Url.apiKey
    ).getService(HistoryCardsApi::class.java)

    private val historyT1Api: HistoryT1Api = RetrofitAWSHelper(
            appConfiguration.movementUrl.baseUrl,
            "history-api.us-east-1.execute-api.example",
            appConfiguration.movementUrl.apiKey
    ).getService(HistoryT1Api::class.java)

    /**
     * Unlike the AWS-backed clients, it is given no explicit base URL or API key here.
     */
    private val historyTransferApi: HistoryApi = RetrofitHelper(
            context
    ).getService(HistoryApi::class.java)

    private val historyDetailsApi: HistoryDetailsApi = RetrofitAWSHelper(
            appConfiguration.movementUrl.baseUrl,
            "history-api.us-east-1.execute-api.example",
            appConfiguration.movementUrl.apiKey
    ).getService(HistoryDetailsApi::class.java)

    /**
     * Obtained through the same getInstance call as preferenceRepository, but without lazy
     * initialisation; getHistoryTransaction reads its dataPreferences.
     */
    private val preferences: AppPreferenceRepository = AppPreferenceRepository.getInstance(context)

    /**
     * This client uses the preference-stored baseUrlZaldedex. The other history clients take their
     * base URLs from the app configuration.
     */
    private val getLigaCepApi: HistoryDetailsApi = RetrofitHelper(
            context = context,
            baseUrl = preferenceRepository.baseUrlZaldedex.orEmpty()
    ).getService(HistoryDetailsApi::class.java)


    /**
     * Returns card movements, extended with T1 payment movements when a T1 client id is stored for
     * the request's claroId. Only a failure of the first card request reaches onError; every later
     * path ends in onResult.
     */
    fun getHistoryCard(
            requestHistory: HistoryCardRequest,
            token: String?,
            callback: Callback<HistoryCardResponse>
    ) {

        // A null token is sent as an empty string, here and in the nested T1 call.
        historyCardsApi.getHistoryCards(token ?: "", requestHistory)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response: HistoryCardResponse ->
                    SDKClaroApiDelegate.getStorageDataClaroIdT1(requestHistory.claroId) { clientId: String? ->
                        if (clientId != null) {
                            // This runs only when a T1 client id is stored. The request copies the
                            // device and user fields of the card request and adds the client id
                            // after clearClientId.
                            val historyT1Request = HistoryT1Request(
                                    appVersion = requestHistory.appVersion,
                                    externalId = requestHistory.externalId,
                                    latitude = requestHistory.latitude,
                                    longitude = requestHistory.longitude,
                                    msisdn = requestHistory.msisdn,
                                    clientIdT1 = clientId.clearClientId(),
                                    claroId = requestHistory.claroId
                            )
                            // The T1 result is nested inside the card success handler, so the two
                            // requests always run one after the other, never in parallel.
                            val historyT1Rest = historyT1Api.getHistoryT1(
                                    token ?: "",
                                    historyT1Request
                            )
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(
                                            { responseT1: HistoryT1Response ->
                                                val newResponse = HistoryCardResponse(
                                                        externalId = response.externalId,
                                                        messageType = response.messageType,
                                                        responseCode = response.responseCode,
                                                        responseMessage = response.responseMessage,
                                                        responseSubject = response.responseSubject,
                                                        cardsMovementsDetails = response.cardsMovementsDetails,
                                                        transferMovementsDetails = response.transferMovementsDetails,

                                                        timeStamp = response.timeStamp,
                                                        transId = response.transId
                                                )
                                                // Append the T1 payment movements to the card movements
                                                val list = (newResponse.cardsMovementsDetails ?: ArrayList()).toMutableList()
                                                // Each T1 item becomes a CardsMovementsDetails with
                                                // its cardToken as cardId and is appended after the
                                                // card entries. For example, 2 card movements and 3
                                                // T1 items give 5 entries with the card ones first.
                                                // A null card list yields only the T1 entries.
                                                responseT1.t1PagosMovementDetails.forEach { item ->
                                                    list.add(
                                                            CardsMovementsDetails(
                                                                    cardId = item.cardToken,
                                                                    movementDetail = item.movementDetail
                                                            )
                                                    )
                                                }
                                                // The merged list is set on newResponse, a fresh
                                                // copy, so the card response passed on the fallback
                                                // paths keeps its original list.
                                                newResponse.cardsMovementsDetails = list

                                                callback.onResult(newResponse)
                                            },
                                            {
                                                // A failed T1 call is not reported as an error. The
                                                // caller receives the card-only response instead.
                                                callback.onResult(response)
                                            })
                            if (historyT1Rest == null) callback.onResult(response)
                        } else {
                            // With no stored client id, the T1 stage is skipped and the card
                            // response is delivered unchanged.
                            callback.onResult(response)
                        }

                    }
                },
                        { error ->
                            callback.onError(error)
                        })
    }

    /**
     * Supplies the history_days and records_per_page used by getHistoryTransfer. Any exception
     * during parsing falls back to a default-constructed HistoryTransaction, so the transfer call
     * always gets an object.
     */
    private fun getHistoryTransaction(): HistoryTransaction {
        val dataHistoryTransaction =
                preferences.dataPreferences.getString("HISTORY_TRANSACTION_KEY", "")
        val emptyHistoryTransaction = HistoryTransaction()
        return try {
            // The explicit non-null type makes Kotlin throw if Gson returns null. That exception
            // is caught below like a parse error.
            val historyTransaction: HistoryTransaction = Gson().fromJson(
                    dataHistoryTransaction,
                    HistoryTransaction::class.java
            )
            historyTransaction
        } catch (ex: Exception) {
            ex.printStackTrace()
            emptyHistoryTransaction
        }
    }

    /**
     * Unlike the other calls, this one returns the Disposable, so the caller can cancel the
     * request or tie it to a lifecycle.
     */
    fun getHistoryTransfer(
            user: User,
            pin: String?,
            numPage: Int,
            bankId: String,
            callback: Callback<HistoryResponse>
    ): Disposable {
        // The stored settings are read again on every call, so a change to the preference applies
        // to the next page request.
        val historyTransaction = getHistoryTransaction()
        // The access token gets a "Bearer " prefix here, while the other methods send their tokens
        // as given. The consumer value comes from the data repository.
        return historyTransferApi.getTransferHistory(
                token = "Bearer ${user.accessToken}",
                consumer = dataRepository["consumer"],
                mdn = user.mdn,
                num_page = numPage,
                bankId = bankId,
                pin = if (pin != null) {
                    // The PIN is encrypted with the stored secret before it is sent. With no PIN,
                    // null is sent and tieneConPin is false.
                    pin.transferEncrypt(dataRepository["secret"])
                } else null,
                days = historyTransaction.history_days,
                recordsPerPage = historyTransaction.records_per_page,
                tieneConPin = pin != null,
                version = "4.0.0"
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ callback.onResult(it) },
                        { callback.onError(it) })

    }

    /**
     * Passes the request straight through on the details service, which shares movementUrl with
     * the T1 client. A null token becomes an empty string.
     */
    fun getHistoryDetail(
            token: String?,
            request: HistoryDetailRequest,
            callback: Callback<HistoryDetailResponse>
    ) {
        historyDetailsApi.getDetailHistory(token ?: "", request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    callback.onResult(response)
                }, { callback.onError(it) })
    }

    /**
     * Same pattern as getHistoryDetail, on the same service, with the concept request and response
     * types.
     */
    fun getHistoryWithConcept(
            token: String?,
            request: HistoryWithConceptRequest,
            callback: Callback<HistoryWithConceptResponse>
    ) {
        historyDetailsApi.getHistoryWithConcept(token ?: "", request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    callback.onResult(response)
                }, { callback.onError(it) })
    }


    /**
     * The client id and secret arguments are handed to the service call as given. The call goes to
     * the base URL held in preferences.
     */
    fun getInfoLigaCEP(
            request: LigaCepRequest,
            XIBMClientId: String,
            XIBMClientSecret: String,
            callback: Callback<LigaCepResponse>
    ) {
        getLigaCepApi.getInfoLigaCEP(
                XIBMClientId,
                XIBMClientSecret,
                request
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    callback.onResult(response)
                }, { callback.onError(it) })
    }

    companion object {
        /**
         * Builds a new repository, and with it new Retrofit services, on every call. Nothing is
         * cached.
         */
        fun getInstance(context: Context): HistoryRepository = HistoryRepository((context))
    }
}
