/*
 * Extension helpers that connect the SDK's Rx calls, manifest settings and bank lookups to Android
 * contexts and fragments. The request extensions subscribe on the IO scheduler and deliver to the
 * main thread. The URL and key getters read manifest meta-data once and cache it in the shared
 * ContextConst object, using a synchronized double check so that concurrent first calls settle on
 * one value. Bank helpers build a new BankConfiguration on each call. validateException turns one
 * known message into NoInternetException.
 */
package com.obderia.sdk.core

import android.content.Context
import android.content.pm.PackageManager
import androidx.fragment.app.Fragment
import com.obderia.sdk.core.apimanager.AppConfigurationProvider
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.domain.AwsBank
import com.obderia.sdk.core.utils.banks.BankConfiguration
import com.obderia.sdk.utils.NoInternetException
import com.obderia.sdk.utils.TLog
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.net.URL

/**
 * The returned Disposable is the caller's to dispose; both callbacks run on the Android main
 * thread.
 */
fun <T> Observable<T>.request(result: (T) -> Unit, error: (Throwable) -> Unit): Disposable {
    return this
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                    { result(it) },
                    { error(it) }
            )
}

fun <T> Maybe<T>.request(result: (T) -> Unit, error: (Throwable) -> Unit): Disposable {
    return this
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                    { result(it) },
                    { error(it) }
            )
}

fun <T> Single<T>.request(result: (T) -> Unit, error: (Throwable) -> Unit): Disposable {
    return this
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                    { result(it) },
                    { error(it) }
            )
}

fun <T> Flowable<T>.request(result: (T) -> Unit, error: (Throwable) -> Unit): Disposable {
    return this
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                    { result(it) },
                    { error(it) }
            )
}

/**
 * Errors are only logged through TLog.d and never reach the caller, so complete runs only on
 * success.
 */
fun Completable.request(complete: () -> Unit): Disposable {
    return this
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ complete() }, { TLog.d("request", " -> ${it.message}") })
}

fun Context.getAppBaseUrl(): String {
    // Double-checked: the cached value is read without a lock, then checked again inside
    // synchronized(ContextConst) so only one thread fills it. Once it is set, later preference
    // changes are not seen.
    return ContextConst.appBaseUrl ?: synchronized(ContextConst) {
        // A base URL stored in preferences takes precedence over the manifest meta-data
        val preferences = AppPreferenceRepository.getInstance(this)
        // An empty stored URL counts as unset, so the manifest value is used instead.
        if (preferences.getBaseUrl().isNotEmpty()) {
            ContextConst.appBaseUrl = preferences.getBaseUrl()
        }

        // Meta-data is read only when preferences gave nothing, and its value is then cached too.
        ContextConst.appBaseUrl ?: getFromMetaData("com.obderia.sdk.core.network.base_url")
                .also { url ->
                    ContextConst.appBaseUrl = url
                }
    }
}

/**
 * Same cache-then-meta-data pattern as getAppBaseUrl, with no preference override. A missing key
 * throws from getFromMetaData and nothing is cached.
 */
fun Context.getZaldedexBaseUrl(): String {
    return ContextConst.zaldedexBaseUrl ?: synchronized(ContextConst) {
        ContextConst.zaldedexBaseUrl ?: getFromMetaData("com.obderia.sdk.core.network.zaldedex.base_url")
                .also { url ->
                    ContextConst.zaldedexBaseUrl = url
                }
    }
}

fun Context.getAppRegisterUrl(): String {
    return ContextConst.appRegisterUrl ?: synchronized(ContextConst) {
        ContextConst.appRegisterUrl ?: getFromMetaData("com.obderia.sdk.core.network.register_url")
                .also { url ->
                    ContextConst.appRegisterUrl = url
                }
    }
}

fun Context.getAppVersion(): String {
    return ContextConst.appVersion ?: synchronized(ContextConst) {
        ContextConst.appVersion ?: getFromMetaData("com.obderia.sdk.core.network.app_version")
                .also { url ->
                    ContextConst.appVersion = url
                }
    }
}

/**
 * JvmName gives Java callers appVersion(context) instead of the default getter name.
 */
val Context.appVersion: String @JvmName("appVersion") get() = getAppVersion()

fun Context.getAppHash(): String {
    return ContextConst.appHash ?: synchronized(ContextConst) {
        ContextConst.appHash ?: getFromMetaData("com.obderia.sdk.core.network.app_hash")
                .also { url ->
                    ContextConst.appHash = url
                }
    }
}

fun Context.getDralaroUrl(): String {
    return ContextConst.dralaroUrl ?: synchronized(ContextConst) {
        ContextConst.dralaroUrl ?: getFromMetaData("com.obderia.sdk.core.network.dralaro_url")
                .also { url ->
                    ContextConst.dralaroUrl = url
                }
    }
}


fun Context.getBaserUrlPg(): String {
    return ContextConst.baserUrlPg ?: synchronized(ContextConst) {
        ContextConst.baserUrlPg ?: getFromMetaData("com.obderia.sdk.core.network.base_url_pg")
                .also { url ->
                    ContextConst.baserUrlPg = url
                }
    }
}

fun Context.getHostPgUrl(): String {
    return ContextConst.hostPgUrl ?: synchronized(ContextConst) {
        ContextConst.hostPgUrl ?: getFromMetaData("com.obderia.sdk.core.network.host_pg_url")
                .also { url ->
                    ContextConst.hostPgUrl = url
                }
    }
}

fun Context.getBaserUrlClaroId(): String {
    return ContextConst.baserUrlClaroId ?: synchronized(ContextConst) {
        ContextConst.baserUrlClaroId ?: getFromMetaData("com.obderia.sdk.core.network.base_url_claro_id")
                .also { url ->
                    ContextConst.baserUrlClaroId = url
                }
    }
}

fun Context.getValidateOtpApiKey(): String {
    return ContextConst.validateOtpApiKey ?: synchronized(ContextConst) {
        ContextConst.validateOtpApiKey ?: getFromMetaData("com.obderia.sdk.core.network.validate_otp_api_key")
                .also { url ->
                    ContextConst.validateOtpApiKey = url
                }
    }
}

fun Context.getClaroIdApiKey(): String {
    return ContextConst.claroIdApiKey ?: synchronized(ContextConst) {
        ContextConst.claroIdApiKey ?: getFromMetaData("com.obderia.sdk.core.network.claro_id_api_key")
                .also { url ->
                    ContextConst.claroIdApiKey = url
                }
    }
}

fun Context.getUrlConfigurationKey(): String {
    return ContextConst.urlConfiguration ?: synchronized(ContextConst) {
        ContextConst.urlConfiguration ?: getFromMetaData("com.obderia.sdk.core.network.apimanager.url_configuration")
                .also { url ->
                    ContextConst.urlConfiguration = url
                }
    }
}

/**
 * Keeps only the scheme, host and any explicit port of the nested baseUrl, dropping the path and
 * query. URL.port is -1 when no port is written, so a URL with port 8443 yields a result ending in
 * ":8443", while one without a port gets no port suffix. A malformed URL throws
 * MalformedURLException.
 */
fun Context.getRootUrl(): String =
        AppConfigurationProvider.getInstance(this).baseUrl.run {
            URL(this.baseUrl).run {
                if (this.port == -1) {
                    "${this.protocol}://${this.host}"
                } else {
                    "${this.protocol}://${this.host}:${this.port}"
                }
            }
        }


fun Context.getFromMetaData(keyName: String): String {
    val app =
            this.packageManager.getApplicationInfo(this.packageName, PackageManager.GET_META_DATA)

    // Throws when the application has no meta-data bundle at all, or when the key is absent or not
    // stored as a string. getApplicationInfo itself can throw NameNotFoundException.
    return (app.metaData ?: throw NullPointerException("Missing meta-data $keyName in $packageName"))
            .getString(keyName) ?: throw NullPointerException("Missing meta-data $keyName in $packageName")

}

fun AppPreferenceRepository.getStringPreferences(key: String, defValue: String = ""): String {
    // orEmpty turns a null from SharedPreferences into "".
    return getDataPreferences().getString(key, defValue).orEmpty()
}

fun Context.getBankConfig(): BankConfiguration {
    // Not cached: each call builds a new BankConfiguration from this context.
    return BankConfiguration(this)
}

fun Context.getCurrentBank(): AwsBank? {
    return getBankConfig().getCurrentBank()
}

fun Fragment.getCurrentBank(): AwsBank? {
    // requireContext throws IllegalStateException when the fragment is not attached.
    return requireContext().getCurrentBank()
}

/**
 * JvmName gives Java callers currentBank(fragment).
 */
val Fragment.currentBank: AwsBank? @JvmName("currentBank") get() = getCurrentBank()

/** The callers' function form of Context.getCurrentBank and Fragment.getCurrentBank. */
@JvmName("currentBankOf")
fun getCurrentBank(context: Context): AwsBank? = context.getCurrentBank()

/**
 * The distinct JvmName values are needed because, on the JVM, these top-level functions would
 * otherwise share a signature with the Context and Fragment extension functions of the same name.
 */
@JvmName("currentBankOfFragment")
fun getCurrentBank(fragment: Fragment): AwsBank? = fragment.getCurrentBank()

fun Context.getBanks(): List<AwsBank>? {
    return getBankConfig().banks
}

fun Context.getCurrentLogoUrlCardSendMoney(): String? {
    return getBankConfig().getCurrentBank()?.properties?.logoBankSendMoney
}

fun Fragment.getCurrentLogoUrlCardSendMoney(): String? {
    return requireContext().getCurrentBank()?.properties?.logoBankSendMoney
}

/**
 * Reads the anonymous user's bank id as stored by AppPreferenceRepository.
 */
fun Context.getAnonymousUserBank(): String? {
    return AppPreferenceRepository.getInstance(this).getAnonymousUserBankId()
}

fun Fragment.cleanAnonymousUser(){
    TLog.d("anonymousUser", " -> was cleaned")
    // Passing null clears the stored anonymous bank id, so getAnonymousUserBank then returns
    // whatever the repository yields for an unset id.
    AppPreferenceRepository.getInstance(requireContext()).setAnonymousUserBankId(null)
}

fun Throwable.validateException(): Throwable =
        if (this.message == "No Internet Connection") {
            NoInternetException(this.message ?: "")
        } else {
            this
        }
