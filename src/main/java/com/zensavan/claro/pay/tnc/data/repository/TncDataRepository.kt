/*
 * Brings together the TNC network repository, a local item store and a key-value store behind one
 * injectable class that callers reach through Callback objects. The server reads that need a phone
 * number first fetch ClaroID user info from the SDK as an Rx stream on the IO scheduler. Back on
 * the main thread, they read the stored "consumer" value, build a GetTncClaroRequest and call
 * tncRepository.getTnc. Writes go through setTnc or setTncClaro, which wrap the entry's title and
 * message in a SetTncClaroRequest. Local list, insert, update, delete and filter calls pass
 * straight to the database repository, and pending counters live in the key-value store as
 * strings.
 */
package com.zensavan.claro.pay.tnc.data.repository

import android.content.Context
import com.zensavan.claro.pay.apimanager.AppConfiguration
import com.zensavan.claro.pay.claro_core.claroid.domain.repository.ClaroIdRepository
import com.zensavan.claro.pay.claro_core.common.data.network.RetrofitAWSHelper
import com.zensavan.claro.pay.claro_core.common.utils.TLog
import com.zensavan.claro.pay.tnc.data.network.ApiTnc
import com.bradelor.microapps.SDKClaroApi
import com.oblelio.rxcommon.observers.NextTerminalObserver
import com.squareup.moshi.Moshi
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.getAppVersion
import com.obderia.sdk.core.database.repository.DataRepository
import com.obderia.sdk.core.domain.ClaroIdUserInfo
import com.obderia.sdk.core.domain.GetTncClaroRequest
import com.obderia.sdk.core.domain.PlainResponse
import com.obderia.sdk.core.domain.SetTncClaroRequest
import com.obderia.sdk.core.domain.TncItem
import com.obderia.sdk.core.domain.User
import com.obderia.sdk.core.utils.ServiceUtils
import com.obderia.sdk.core.utils.TncEntry
import com.obderia.sdk.core_banking.features.pin.model.PlainResponseDto
import com.obderia.sdk.core_banking.features.tnc.model.GetTncDto
import com.obderia.sdk.core_banking.features.tnc.repository.TncRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import javax.inject.Inject

/**
 * The context is used only in init to obtain singletons and the app version, so it is not kept as
 * a field.
 */
class TncDataRepository @Inject constructor(
    @ApplicationContext context: Context,
    private val tncRepository: TncRepository,
    private val appConfiguration: AppConfiguration
) {

    /**
     * Database repository from the SDK core package, distinct from the injected tncRepository of
     * the core_banking package; every item list, insert, update, delete and filter call in this
     * class goes here.
     */
    private val transferRepo: com.obderia.sdk.core.database.repository.TncRepository
    private val claroIdRepository: ClaroIdRepository
    private val apiClaro: ApiTnc
    private val appVersion: String
    /**
     * Key-value store holding the "consumer" value and the PC_ pending counters.
     */
    private val dataRepository: DataRepository

    /**
     * Runs once per instance and assigns every field declared above, so methods can rely on them
     * without null checks.
     */
    init {
        transferRepo = com.obderia.sdk.core.database.repository.TncRepository.getInstance(context)
        claroIdRepository = ClaroIdRepository.getInstance(context)
        appVersion = context.getAppVersion()
        dataRepository = DataRepository.getInstance(context)
        // Retrofit client built from the injected configuration's t1PagosUrl base URL and API key
        // plus a fixed host string.
        apiClaro = RetrofitAWSHelper(
            appConfiguration.t1PagosUrl.baseUrl,
            "tnc-api.us-east-1.execute-api.example",
            appConfiguration.t1PagosUrl.apiKey
        ).getService(ApiTnc::class.java)
    }

    /**
     * Asks only for counts: onlyCount is true, type and coordinates are empty strings, and no
     * lastTncId map is sent. Disposing the returned Disposable before user info arrives keeps the
     * request from being made; once tncRepository.getTnc has been called, disposing does not
     * cancel it.
     */
    fun getTncCount(user: User, token: String?, callback: Callback<GetTncDto>): Disposable = getUserInfo()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ info ->

            val consumer = dataRepository.get("consumer") ?: ""

            // Runs on the main thread because of observeOn. The phone number keeps only its last
            // 10 characters, so "521234567890" becomes "1234567890". A null
            // claroProfileTelecomMobile throws from !!, and RxJava routes that exception to the
            // error lambda and so to callback.onError. The final "true" matches onlyCount.
            tncRepository.getTnc(
                user,
                consumer,
                "",
                "",
                "",
                true,
                token,
                GetTncClaroRequest(
                    appVersion,
                    ServiceUtils.getExternalId(),
                    "0.0",
                    "0.0",
                    info.claroProfileTelecomMobile!!.takeLast(10),
                    "1",
                    "0",
                    "true"
                ),
                emptyMap(),
                object : Callback<GetTncDto> {
                    // Relays the result unchanged, on whatever thread tncRepository calls back on.
                    override fun onResult(result: GetTncDto) {
                        callback.onResult(result)
                    }

                    override fun onError(throwable: Throwable) {
                        callback.onError(throwable)
                    }
                })

        }, { e -> callback.onError(e) })

    /**
     * Emits the ClaroID user info parsed from the SDK's JSON string, then completes. If the SDK
     * delivers null JSON or JSON that parses to null, the stream ends with an error that reaches
     * the caller's error callback.
     */
    private fun getUserInfo(): Observable<ClaroIdUserInfo> = Observable.create<ClaroIdUserInfo> { emitter ->
        SDKClaroApi.getUserInfo()
            .subscribe(
                NextTerminalObserver<String>({ userDataJson ->
                    userDataJson?.let {
                        // A new Moshi instance and adapter are built on every emission.
                        val adapter = Moshi.Builder().build().adapter(ClaroIdUserInfo::class.java)
                        adapter.fromJson(userDataJson)?.let { info ->
                            TLog.e("User", adapter.toJson(info))
                            // Exactly one item followed by completion, so each subscriber in
                            // getTncCount and getTncType makes its request once per call.
                            emitter.onNext(info)
                            emitter.onComplete()
                        }
                    } ?: emitter.onError(IllegalStateException("User info unavailable"))
                }, {
                    // SDK failures are logged under "getUserInfo" and forwarded, so the
                    // subscriber's error lambda passes them to the caller's callback.
                    TLog.e("getUserInfo", it.message, it)
                    emitter.onError(it)
                }))
    }


    /**
     * Observable form of the server fetch that takes coordinates and type from its parameters and
     * sends null instead of a GetTncClaroRequest, so it needs no user info.
     */
    private fun getTnc(
        user: User,
        latitude: String,
        longitude: String,
        tncType: String,
        onlyCount: Boolean,
        tokenClaroId: String?,
        map: Map<String, String>
    ): Observable<GetTncDto> {

        // The consumer value is read when a subscriber subscribes, not when the Observable is
        // built.
        return Observable.create { emitter ->

            val consumer = dataRepository.get("consumer") ?: ""

            tncRepository.getTnc(
                user,
                consumer,
                latitude,
                longitude,
                tncType,
                onlyCount,
                tokenClaroId,
                null,
                map,
                object : Callback<GetTncDto> {
                    override fun onError(throwable: Throwable) {
                        emitter.onError(throwable)
                    }

                    // Emits one result and then completes, the same shape as getUserInfo.
                    override fun onResult(result: GetTncDto) {
                        emitter.onNext(result)
                        emitter.onComplete()
                    }
                })
        }
    }

    /**
     * Fetches items of one type after lastId, with the same user-info-then-request flow as
     * getTncCount but with onlyCount false and the last request field "false".
     */
    private fun getTncType(
        user: User,
        token: String?,
        type: String,
        lastId: String,
        callback: Callback<GetTncDto>
    ): Disposable {
        // Maps the type code to the key that carries lastId; type "0" with lastId "42" gives
        // lastTncIdTrans=42. Any other code gives null, which becomes an empty map below, so
        // lastId is then not sent.
        val map = when (type) {
            "0" -> mapOf("lastTncIdTrans" to lastId) //Transactions
            "1" -> mapOf("lastTncIdAdd" to lastId) //Notices
            "2" -> mapOf("lastTncIdProm" to lastId) //Promos
            else -> null
        }
        return getUserInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ info ->

                val consumer = dataRepository.get("consumer") ?: ""

                // The type code is also passed as the tncType argument, so tncRepository receives
                // both the code and its matching lastTncId key.
                tncRepository.getTnc(
                    user,
                    consumer,
                    "",
                    "",
                    type,
                    false,
                    token,
                    GetTncClaroRequest(
                        appVersion,
                        ServiceUtils.getExternalId(),
                        "0.0",
                        "0.0",
                        info.claroProfileTelecomMobile!!.takeLast(10),
                        "1",
                        "0",
                        "false"
                    ),
                    map ?: emptyMap(),
                    object : Callback<GetTncDto> {
                        override fun onResult(result: GetTncDto) {
                            callback.onResult(result)
                        }

                        override fun onError(throwable: Throwable) {
                            callback.onError(throwable)
                        }
                    })

            }, { e -> callback.onError(e) })
    }

    /**
     * The three public wrappers fix the type codes "0", "1" and "2", the only codes for which
     * lastId is sent.
     */
    fun getTncTransactions(user: User, token: String?, lastId: String, callback: Callback<GetTncDto>) =
        getTncType(user, token, "0", lastId, callback)


    fun getTncNotices(user: User, token: String?, lastId: String, callback: Callback<GetTncDto>) =
        getTncType(user, token, "1", lastId, callback)

    fun getTncPromos(user: User, token: String?, lastId: String, callback: Callback<GetTncDto>) =
        getTncType(user, token, "2", lastId, callback)


    /**
     * From here to getDbUnreadCount, every call goes to the local store through transferRepo; this
     * class makes no network call for them.
     */
    fun getTransactions(callback: Callback<ArrayList<TncItem>>) =
        transferRepo.getTransactions(callback)

    fun getNotices(callback: Callback<ArrayList<TncItem>>) =
        transferRepo.getNotices(callback)

    fun getPromos(callback: Callback<ArrayList<TncItem>>) =
        transferRepo.getPromos(callback)

    fun insert(items: List<TncItem>, callback: Callback<List<Long>>) =
        transferRepo.insert(items, callback)

    fun getDbUnreadCount(callback: Callback<Int>) =
        transferRepo.getDbUnreadCount(callback)

    /**
     * Reads only the transactions counter, not notices or promos; a counter never set counts 0.
     */
    fun getTotalPendingCount() =
        dataRepository.get(PENDING_COUNT_TRANSCTIONS).toIntOrNull() ?: 0

    /**
     * Counters are stored as decimal strings, so 7 is saved as "7"; getTotalPendingCount parses
     * them back.
     */
    private fun setPending(key: String, value: Int) =
        dataRepository.set(key, value.toString())

    /**
     * This is the only counter that getTotalPendingCount reads back.
     */
    fun setPendingTransactions(value: Int) =
        setPending(PENDING_COUNT_TRANSCTIONS, value)

    fun setPendingNotices(value: Int) =
        setPending(PENDING_COUNT_NOTICES, value)

    fun setPendingPromos(value: Int) =
        setPending(PENDING_COUNT_PROMOS, value)

    /**
     * transferRepo decides when complete is invoked; this class adds nothing around it.
     */
    fun updateTncItem(tncItem: TncItem, complete: () -> Unit) =
        transferRepo.updateTncItem(tncItem, complete)

    /**
     * The stored consumer is passed as read, with no empty-string default. The phone number comes
     * from user.mdn and falls back to an empty string when user is null. Coordinates are the fixed
     * strings "0.0".
     */
    fun setTnc(
        user: User?,
        tncEntry: TncEntry,
        claroIdToken: String?,
        callback: Callback<PlainResponseDto>
    ) = tncRepository.setTnc(
        user,
        dataRepository.get("consumer"),
        "",
        "",
        tncEntry,
        claroIdToken,
        SetTncClaroRequest(
            appVersion,
            ServiceUtils.getExternalId(),
            "0.0",
            "0.0",
            user?.mdn ?: "",
            "1",
            "0",
            tncEntry.message,
            tncEntry.title
        ),
        object : Callback<PlainResponseDto> {
            override fun onError(throwable: Throwable) {
                callback.onError(throwable)
            }

            override fun onResult(result: PlainResponseDto) {
                callback.onResult(result)
            }
        })

    /**
     * Posts the entry for an explicit msisdn and converts the DTO reply to the core PlainResponse;
     * a null token is sent as an empty string.
     */
    fun setTncClaro(
        msisdn: String,
        token: String?,
        tncEntry: TncEntry,
        callback: Callback<PlainResponse>
    ) =
        tncRepository.setTncClaro(
            token ?: "",
            SetTncClaroRequest(
                appVersion,
                ServiceUtils.getExternalId(),
                "0.0",
                "0.0",
                msisdn,
                "1",
                "0",
                tncEntry.message,
                tncEntry.title
            ),
            object : Callback<PlainResponseDto> {
                override fun onError(throwable: Throwable) {
                    callback.onError(throwable)
                }

                override fun onResult(result: PlainResponseDto) {
                    // Nullable message, subject and messageType become empty strings; code,
                    // timestamp, externalId and transId are passed through as they are.
                    callback.onResult(
                        PlainResponse(
                            code = result.responseCode,
                            message = result.responseMessage ?: "",
                            subject = result.responseSubject ?: "",
                            timestamp = result.timestamp,
                            externalId = result.externalId,
                            transId = result.transId,
                            messageType = result.messageType ?: ""
                        )
                    )
                }
            })

    /**
     * Delegates removal to transferRepo, which is responsible for invoking callback.
     */
    fun delete(items: List<TncItem>, callback: () -> Unit) =
        transferRepo.delete(items, callback)

    /**
     * The Calendar goes to transferRepo unchanged, and transferRepo decides how it limits the
     * transactions.
     */
    fun filterTransactions(calendar: Calendar, callback: Callback<ArrayList<TncItem>>) =
        transferRepo.filterTransactions(calendar, callback)

    companion object {
        // Simple class name, "TncDataRepository".
        val TAG: String = TncDataRepository::class.java.simpleName
        // Key-value store keys for the pending counters; the suffixes 0, 1 and 2 match the type
        // codes used in getTncType.
        private const val PENDING_COUNT_TRANSCTIONS = "PC_0"
        private const val PENDING_COUNT_NOTICES = "PC_1"
        private const val PENDING_COUNT_PROMOS = "PC_2"
    }

}
