/*
 * Carries out money transfers and reads and saves contacts. sendMoney classifies the destination
 * by the length of the account string, checks the sdk setting, the minimum amount and transfers to
 * oneself, then fetches a fresh Zaldedex token. Inside the token callback it saves that token,
 * encrypts the sender's number and NIP, builds a SendMoneyRequest and subscribes to the data
 * source on the io scheduler, delivering on the main thread. The contact methods call a Retrofit
 * ContactApi built from the app configuration and return each response re-serialised as a JSON
 * string with Moshi. All outcomes reach the caller through Callback, and each method returns a
 * Disposable.
 */
package com.obderia.sdk.core_banking.features.sendmoney.repository

import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.calrifen.sdk.zaldedex.features.sendmoney.data.SendMoneyDataSourceInb
import com.calrifen.sdk.zaldedex.features.sendmoney.model.SendMoneyRequest
import com.calrifen.sdk.zaldedex.features.sendmoney.model.SendMoneyResponse
import com.zensavan.claro.pay.apimanager.AppConfiguration
import com.google.gson.Gson
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.domain.User
import com.obderia.sdk.core.network.RetrofitHelperNoSSLPinning
import com.obderia.sdk.core.repository.auth.AuthRepository
import com.obderia.sdk.core_banking.core.security.ZaldedexSecurity
import com.obderia.sdk.core_banking.data.local.database.repository.DataRepository
import com.obderia.sdk.core_banking.data.local.preferences.PreferencesClaro
import com.obderia.sdk.core_banking.domain.ContactRequest
import com.obderia.sdk.core_banking.domain.ContactResponse
import com.obderia.sdk.core_banking.domain.SaveContactResponse
import com.obderia.sdk.core_banking.features.sendmoney.model.SendMoneyDto
import com.obderia.sdk.core_banking.features.sendmoney.model.toSendMoneyDto
import com.obderia.sdk.core_banking.features.sendmoney.network.ContactApi
import com.obderia.sdk.core_banking.features.user.UserRepository
import com.obderia.sdk.core_banking.utils.ErrorMessages
import com.obderia.sdk.core_banking.utils.Utils
import com.obderia.sdk.core_banking.utils.extensions.validateException
import com.obderia.sdk.core_banking.utils.extensions.validateStatus
import com.obderia.sdk.encryption.extensions.transferEncrypt
import com.obderia.sdk.utils.Constants.SendMoneyParams
import com.obderia.sdk.utils.TLog
import com.obderia.sdk.utils.formattedTextWithoutCurrency
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import com.obderia.sdk.core.database.repository.DataRepository as CoreDataRepository

/**
 * Hilt-injected repository; the context is the application context, and it is used both for the
 * preference singleton and for the core data repository that stores the token.
 */
class SendMoneyRepositoryImpl @Inject constructor(
    @param:ApplicationContext internal val context: Context,
    internal val sendMoneyDataSourceInb: SendMoneyDataSourceInb,
    private val preferencesClaro: PreferencesClaro,
    internal val zaldedexSecurity: ZaldedexSecurity,
    internal val userRepository: UserRepository,
    internal val dataRepository: DataRepository,
    private val authRepository: AuthRepository,
    private val appConfiguration: AppConfiguration,
) : SendMoneyRepository {
    /**
     * Shared preference singleton that supplies the minimum operation amount and whether the login
     * header token is forwarded.
     */
    internal val preferences = AppPreferenceRepository.getInstance(context.applicationContext)
    /**
     * The contact service is built once per repository instance from the configured contacts base
     * URL and API key, and is reused by both contact methods.
     */
    private val apiContact = RetrofitHelperNoSSLPinning(
        appConfiguration.claroIdRestContactsUrl.baseUrl,
        apiKey = appConfiguration.claroIdRestContactsUrl.apiKey,
    ).getService(ContactApi::class.java)

    /**
     * Returns null when the minimum-amount or self-transfer check fails, after the callback has
     * already been called. Otherwise it returns the CompositeDisposable at once, and the transfer
     * subscription is added to it later, only after the token callback succeeds. So disposing it
     * early cancels nothing that has not started yet.
     */
    override fun sendMoney(
        claroToken: String?,
        claroId: String,
        consumerKey: String,
        consumerSecret: String,
        user: User?,
        msisdn: String,
        nip: String,
        account: String,
        destinyBank: String,
        bankDesc: String,
        amount: Float,
        appVersion: String,
        latitude: String,
        longitude: String,
        numberRef: String,
        reference: String,
        callback: Callback<SendMoneyDto>,
    ): Disposable? {
        // At most one of these four destination fields is set by the length check below. The
        // others stay null and are sent as empty strings.
        var clabeAccount: String? = null
        var cardNumber: String? = null
        var bankAccount: String? = null
        var destinyMsisdn: String? = null
        // Working copies of the bank code and description, which the length check may replace.
        var bankDestTemp = destinyBank
        var bankDescTemp = bankDesc
        val disposables = CompositeDisposable()
        var sdk = preferencesClaro.sdk
        // An empty stored sdk value is treated as "zaldedex", so the Zaldedex path is the default.
        if (TextUtils.isEmpty(sdk)) sdk = "zaldedex"
        // The kind of destination account is inferred from its length
        when (account.length) {
            // For a CLABE with no bank given, the first three characters become the bank code; for
            // example, an account beginning "123" gives bank code "123". The bank description
            // passed in is kept.
            SendMoneyParams.CLABE_LENGTH -> {
                clabeAccount = account
                if (bankDestTemp.isEmpty()) {
                    bankDestTemp = clabeAccount.substring(0, 3)
                    TLog.i("SendMoneyRepositoryImpl", "dstBank from cbe: $bankDestTemp")
                }
            }

            SendMoneyParams.PHONE_NUMBER_LENGTH -> {
                // A phone destination is encrypted only on the Zaldedex path; a failed encryption
                // becomes an empty string rather than null.
                destinyMsisdn = if (Utils.useZaldedex(sdk)) {
                    zaldedexSecurity.encrypt(account) ?: ""
                } else {
                    account
                }
                // Phone and 11-digit account destinations always override any bank passed in with
                // "036" and "Zaldedex".
                bankDestTemp = "036"
                bankDescTemp = "Zaldedex"
            }

            SendMoneyParams.ACCOUNT_NUMBER_LENGTH -> {
                bankAccount = account
                bankDestTemp = "036"
                bankDescTemp = "Zaldedex"
            }

            // A card keeps any bank code passed in and falls back to "036" only when it is empty.
            // The description is never changed here.
            SendMoneyParams.CARD_NUMBER_LENGTH -> {
                cardNumber = account
                if (bankDestTemp.isEmpty()) bankDestTemp = "036"
            }
        }
        // An account whose length matches none of the cases leaves all four destination fields
        // null, so the request carries them as empty strings.
        if (Utils.useZaldedex(sdk)) {
            // An amount below the stored minimum is reported through onResult, not onError, with
            // code 999511 and "CP0064". The formatted minimum is stored first under
            // "minLimitOperation" in ErrorMessages.errorParamsMap. No token is requested.
            if (amount < preferences.getMinLimitOperation()) {
                ErrorMessages.errorParamsMap["minLimitOperation"] = preferences.getMinLimitOperation().formattedTextWithoutCurrency()
                callback.onResult(
                    SendMoneyDto(
                        999511,
                        "", "", null, null, null, "", "CP0064",
                        null,
                    ),
                )
                return null
            }
            // Compares the raw account with the sender's msisdn, before any encryption, so only a
            // phone destination equal to the sender can match. It reports "CP0029" the same way as
            // the minimum check.
            if (account == msisdn) {
                callback.onResult(
                    SendMoneyDto(
                        999511,
                        "",
                        "",
                        null,
                        null,
                        null,
                        "",
                        "CP0029",
                        null,
                    ),
                )
                return null
            }
            // Copies the mutable locals into vals, fixing the values that the token callback reads
            // when it runs later.
            val cbeAccount = clabeAccount
            val dstBank = bankAccount
            val cardNum = cardNumber
            val dstBankCode = bankDestTemp
            val bankDes = bankDescTemp
            val dstMsisdn = destinyMsisdn
            val transSendM = amount
            // The Claro token is forwarded only when the header-auth preference is enabled;
            // otherwise null is passed.
            authRepository.getTokenZaldedex(
                if (preferences.getEnableHeaderAuthLogin()) claroToken else null,
                msisdn, claroId,
                object : Callback<String> {
                    override fun onResult(result: String) {
                        TLog.i("Inb", "new Token Zaldedex received")
                        val tokenUser = User(msisdn, result, result, null)
                        // Saves the new token as the user's credentials and, on success, also
                        // stores it as both "consumer" and "secret". Save errors are ignored, and
                        // the transfer below does not wait for or depend on this save.
                        userRepository.save(tokenUser, object : Callback<Long> {
                            override fun onResult(value: Long) {
                                CoreDataRepository.getInstance(context).set("consumer", result)
                                CoreDataRepository.getInstance(context).set("secret", result)
                            }

                            override fun onError(throwable: Throwable) {}
                        })
                        val time = Calendar.getInstance().time
                        val dateFormat = SimpleDateFormat("hhmmssS")
                        val subFolio = dateFormat.format(time)
                        // The sender's mdn is encrypted together with the NIP to form the pin,
                        // which is used only when encryption reports success. The mdn is also
                        // encrypted on its own as dstMdn. A null user leaves both empty.
                        val resultData = user?.let { zaldedexSecurity.encrypt(it.mdn, nip) }
                        val dstMdn = user?.mdn?.let { zaldedexSecurity.encrypt(it) }
                        val pin = if (resultData == null) ""
                        else if (resultData.success) resultData.data
                        else ""
                        // A missing pin or missing encrypted mdn ends the flow with
                        // IOException("EMPTY_DATA"), and no request is sent.
                        if (!pin.isNullOrEmpty() && !dstMdn.isNullOrEmpty()) {
                            val eFolio = Utils.getExternalId()
                            // The NIP is sent a second time, encrypted separately with
                            // transferEncrypt, alongside the pin.
                            val encryptedPassword = nip.transferEncrypt()
                            // The Float amount is turned into text with toString, so 150.5f
                            // becomes "150.5" and 100f becomes "100.0".
                            val currentAmount = transSendM.toString() + ""
                            val bankAccountParam = dstMsisdn ?: ""
                            val destinyBankAccount = dstBank ?: ""
                            val destinyCardAccount = cardNum ?: ""
                            val clabeParam = cbeAccount ?: ""
                            val sendMoneyRequest = SendMoneyRequest(
                                dstMdn,
                                eFolio,
                                longitude,
                                latitude,
                                encryptedPassword,
                                pin,
                                currentAmount,
                                reference,
                                numberRef,
                                bankAccountParam,
                                destinyBankAccount,
                                destinyCardAccount,
                                clabeParam,
                                dstBankCode,
                                bankDes,
                            )
                            // The fresh Zaldedex token from this call, not the stored one,
                            // authorises the transfer.
                            disposables.add(sendMoneyDataSourceInb.sendMoney(result, sendMoneyRequest)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(Consumer<SendMoneyResponse> {
                                    // The response is mapped to SendMoneyDto on the main thread
                                    // before it reaches the caller.
                                    callback.onResult(it.toSendMoneyDto())
                                },
                                    Consumer {
                                        // The block that deletes the consumer keys and removes the
                                        // user is handed to validateStatus, which decides whether
                                        // it runs. The resulting throwable then passes through
                                        // validateException before it is reported.
                                        callback.onError(it.validateStatus() {
                                            dataRepository.deleteConsumerKeys()
                                            userRepository.removeUser()
                                        }.validateException())
                                    },
                                ))
                        } else {
                            callback.onError(IOException("EMPTY_DATA"))
                        }
                    }

                    // A failed token fetch is reported through validateException, and no transfer
                    // is attempted.
                    override fun onError(throwable: Throwable) {
                        callback.onError(throwable.validateException())
                    }
                },
            )
        } else {
            // Any sdk that is not Zaldedex fails at once with "NOT_BANK".
            callback.onError(IOException("NOT_BANK"))
        }
        // The transfer subscription is added to this container, so callers can dispose of it.
        return disposables
    }

    override fun getContactsByClaroId(
        claroId: String,
        callback: Callback<String>,
    ): Disposable {
        // The returned Disposable is the network subscription itself; disposing it drops the
        // pending callback.
        return apiContact.getContacts(claroId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer<ContactResponse> {
                    // A new Moshi instance with an RFC 3339 Date adapter is built for each
                    // response, so Date fields are written as RFC 3339 strings in the JSON handed
                    // to the caller.
                    val json = Moshi.Builder().add(Date::class.java, Rfc3339DateJsonAdapter()).build()
                        .adapter(ContactResponse::class.java).toJson(it)
                    callback.onResult(json)
                },
                Consumer<Throwable> { callback.onError(it) },
            )
    }

    /**
     * The incoming JSON is parsed with Gson into ContactRequest. A Moshi serialisation of that
     * object is made only to be written to the log under the "OkHttpClient" tag. The parsed
     * object, not that string, is what gets sent.
     */
    override fun updateContactsByClaroId(data: String, callback: Callback<String>): Disposable {
        val contactRequest =
            Gson().fromJson(data, ContactRequest::class.java)
        val contactRequestJson = Moshi.Builder().add(Date::class.java, Rfc3339DateJsonAdapter()).build()
            .adapter(ContactRequest::class.java).toJson(contactRequest)
        Log.i("OkHttpClient", contactRequestJson)
        return apiContact.saveContact(contactRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer<SaveContactResponse> {
                    // As with fetching contacts, the save response is re-serialised with a fresh
                    // Moshi instance using the RFC 3339 Date adapter.
                    val json = Moshi.Builder().add(Date::class.java, Rfc3339DateJsonAdapter()).build()
                        .adapter(SaveContactResponse::class.java).toJson(it)
                    callback.onResult(json)
                },
                Consumer<Throwable> { callback.onError(it) },
            )
    }

    /**
     * The reified type parameter lets T::class.java resolve at each call site, so a JSON string
     * can be parsed into any class with a new Gson instance.
     */
    inline fun <reified T> String.fromStringToObject(): T {
        val gson = Gson()
        return gson.fromJson(this, T::class.java)
    }
}
