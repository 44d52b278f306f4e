/*
 * Keeps the app's settings, user data and cached responses in one private SharedPreferences file,
 * and offers typed getters, setters and property wrappers over it. Most writes go through
 * setOrDeletePreference, which removes the key on null and otherwise stores the value by its
 * runtime type, while each read supplies its own default when the key is absent. Configuration
 * values such as endpoints, keys and certificates go through a key store object built from this
 * repository instead. App sync entries are kept there as a JSON list of per-bank JSON strings,
 * which getAppSyncJson filters by the bank id stored in the preferences. SharedPreferences getters
 * throw when a key holds a different type, so each key must be written and read with the same
 * type, and deletePreferences wipes the file but carries the home tutorials flag across.
 */
package com.obderia.sdk.core.data.repository

import android.content.Context
import android.content.SharedPreferences
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.obderia.sdk.core.apimanager.AppConfigurationProvider
import com.obderia.sdk.core.data.storage.keystore.ClaroKeyStore
import com.obderia.sdk.core.domain.AwsAppSyncResponse
import com.obderia.sdk.core.domain.AwsBank
import com.obderia.sdk.core.domain.OnboardingFlow
import com.obderia.sdk.core.utils.SingletonHolder
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton
import org.json.JSONObject

/**
 * Hilt injects one scoped instance built from the application context. No field caches a stored
 * value, so every accessor reads or writes on demand, and any other reader of the same preference
 * file sees the change.
 */
@Singleton
class AppPreferenceRepository @Inject constructor(
    @ApplicationContext private val context: Context
) {

    /**
     * Exposes the injected application context; getBaseUrlZaldedex passes this same context to
     * AppConfigurationProvider.
     */
    fun getContext(): Context {
        return context
    }

    /**
     * Every value that is not in the key store lives in this one private file. Property
     * initializers run top to bottom, so this must stay above the key store, which receives this
     * repository while the constructor is still running and before the key-name fields below are
     * set.
     */
    private val sharedPreferences = context.getSharedPreferences("CalriFenPreferences", Context.MODE_PRIVATE)

    //keyStore
    private val keyStore = ClaroKeyStore(this)

    /**
     * Preference key names. The string, not the field name, is what gets persisted, so renaming a
     * field is harmless, but changing its text orphans values saved under the old key. Several
     * strings differ from their field, e.g. ACTIVE_OTP_COMMERCE is saved as "ACTIVE_OTP".
     */
    private val MDN = "MDN"
    private val CLARO_ID = "CLARO_ID"
    private val CLARO_ID_TOKEN = "CLARO_ID_TOKEN"
    private val FIRST_TIME = "FIRST_TIME"
    private val LAST_SYNC = "LAST_SYNC"
    private val ACTIVE_OTP_COMMERCE = "ACTIVE_OTP"
    private val ACTIVE_OTP_ATM = "ACTIVE_OTP_ATM"
    private val ACTIVE_CODE_QR_WITHDRAWAL = "ACTIVE_CODE_QR"
    private val TARJETA_BASE_OBJECTO = "TARJETA_BASE_OBJECTO"
    private val EMAIL = "EMAIL"
    private val CANCEL_OTP = "CANCEL_OTP"
    private val NOTIFICATION_SOUND_ACTIVE = "NOTIFICATION_SOUND_ACTIVE"
    private val QUICK_PAY_ACTIVE = "QUICK_PAY_ACTIVE"
    private val QUICK_PAY_AMOUNT = "QUICK_PAY_AMOUNT"
    private val IS_PAY_BUTTON_SERVICE = "IS_PAY_BUTTON_SERVICE"
    private val CLIENT_ID_T1_TAG = "CLIENT_ID_T1_TAG"
    private val CHOSEN_ONE = "CHOSEN_ONE"
    private val IS_TRANSFER_ACCOUNT = "IS_TRANSFER_ACCOUNT"
    private val IS_ENABLED_RECOVER_NIP = "IS_ENABLED_RECOVER_NIP"
    private val IS_REGISTERED_CARDS = "IS_REGISTERED_CARDS"
    private val TIMESTAMP_KEY = "TIMESTAMP_KEY"
    private val CALL_CENTER_NUMBERS = "CALL_CENTER_NUMBERS"
    private val CALL_CENTER_LABELS = "CALL_CENTER_LABELS"
    private val HELP_DATA =  "HELP_DATA"
    private val IS_ONBOARDING_LAUNCH = "IS_ONBOARDING_LAUNCH"
    private val IS_ONBOARDING_WHITE =  "IS_ONBOARDING_WHITE"
    private val HELP_DATA_LAST_UPDATE = "HELP_DATA_LAST_UPDATE"
    private val HELP_DATA_LAST_UPDATE_WEB_SERVICE =  "HELP_DATA_LAST_UPDATE_WEB_SERVICE"
    private val SAVE_LATITUDE =  "SAVE_LATITUDE"
    private val SAVE_LONGITUD = "SAVE_LONGITUDE"
    private val MOVEMENT_DEPOSIT  =  "MOVEMENT_DEPOSIT"
    private val MOVEMENT_CHARGE   =  "MOVEMENT_CHARGE"
    private val MOVEMENT_WITHDRAWALS =  "MOVEMENT_WITHDRAWALS"
    private val CONSUMER_DATA = "CONSUMER_DATA"
    private val VALIDATE_ACCOUNT = "VALIDATE_ACCOUNT"
    private val SAVE_BIRTHDAY = "SAVE_BIRTHDAY"
    private val IS_BALANCE_SHOW  =  "IS_BALANCE_SHOW"
    private val CLABE_INFO  =  "CLABE_INFO"
    private val ACCOUNT_INFO  =  "ACCOUNT_INFO"
    private val CARD_DEFAULT   =  "CARD_DEFAULT"
    private val HOME_TUTORIALS = "HOME_TUTORIALS"
    private val SHOW_ONBOARDING_TOOLTIP = "SHOW_ONBOARDING_TOOLTIP"
    private val IS_REFRESH_TOKEN = "IS_REFRESH_TOKEN"
    private val LAST_APP_SYNC = "LAST_APP_SYNC"
    private val LAST_APP_INB_SYNC = "LAST_APP_INB_SYNC"
    private val BANKING_INFO = "BANKING_INFO"
    private val STORE_PAY_COMMERCE =  "STORE_PAY_COMMERCE"
    private val NEW_MSISDN =  "NEW_MSISDN"
    private val PHYSICAL_STORES = "PHYSICAL_STORES"
    private val MIN_LIMIT_OPERATION = "minLimitOperation"
    private val SHOW_ADD_CARD = "SHOW_ADD_CARD"
    private val ActNIPRequired = "ActNIPRequired"
    private val BalanceNIPRequired = "BalanceNIPRequired"
    private val BalancePINtime = "BalancePINtime"
    private val Balance_Last = "Balance_Last"
    private val Balance_end = "Balance_end"
    /**
     * Unlike its neighbours, this name is used as a key-store entry by getPinBalance and
     * setPinBalance, not as a preferences key.
     */
    private val PINBALANCE = "pinBalance"
    private val CopyDevTarjeta = "copyDevTarjeta"
    private val LblRecepcion = "lblRecepcion"
    private val LblEnvio = "lblEnvio"
    private val DevRetiroCS = "DevRetiroCS"

    private val NAME_COMMERCE_CLAROSOCIO = "NAME_COMMERCE_CLAROSOCIO"
    /**
     * Holds the bank id that getAppSyncJson uses to pick one entry from the stored app sync list.
     */
    private val APPSYNC_BANKID = "appsync_bankid"
    private val LOGIN_ATTEMPTS = "loginAttempts"

    /**
     * Falls back to "31" only when the key is absent; a stored empty string comes back as it is.
     */
    fun getDomicilaryPeriod(): String =
        sharedPreferences.getString(DOMICILARY_PERIOD, "31") ?: ""

    /**
     * Going through setOrDeletePreference stores the value as a String, which matches the
     * getString read above.
     */
    fun setDomicilaryPeriod(value: String) = setOrDeletePreference(value, DOMICILARY_PERIOD)

    /**
     * KEY VALUES
     */
    fun getIncodeApiUrl(): String = keyStore.get(INCODE_API_URL)

    /**
     * Each key-store pair reads and writes the same companion key name. These setters take
     * non-null text, so unlike setOrDeletePreference they offer no null path that removes an
     * entry.
     */
    fun setIncodeApiUrl(value: String) = keyStore.set(INCODE_API_URL, value)

    fun getIncodeApiKey(): String = keyStore.get(INCODE_API_KEY)

    fun setIncodeApiKey(value: String) = keyStore.set(INCODE_API_KEY, value)

    fun getIncodeConfigId(): String = keyStore.get(INCODE_CONFIG_ID)

    fun setIncodeConfigId(value: String) = keyStore.set(INCODE_CONFIG_ID, value)

    fun getBrazeApiUrl(): String = keyStore.get(BRAZE_API_URL)

    fun setBrazeApiUrl(value: String) = keyStore.set(BRAZE_API_URL, value)

    fun getBrazeApiKey(): String = keyStore.get(BRAZE_API_KEY)

    fun setBrazeApiKey(value: String) = keyStore.set(BRAZE_API_KEY, value)

    fun getDatadogApiKey(): String = keyStore.get(DATADOG_API_KEY)

    fun setDatadogApiKey(value: String) = keyStore.set(DATADOG_API_KEY, value)

    fun getDatadogSecret(): String = keyStore.get(DATADOG_SECRET)

    fun setDatadogSecret(value: String) = keyStore.set(DATADOG_SECRET, value)


    fun getCertsslpUrl(): String = keyStore.get(CERTSSLP_URL)

    fun setCertsslpUrl(value: String) = keyStore.set(CERTSSLP_URL, value)

    fun getCertsslpKey(): String = keyStore.get(CERTSSLP_KEY)

    fun setCertsslpKey(value: String) = keyStore.set(CERTSSLP_KEY, value)

    /**
     * Returns false only when the key store yields exactly the text "false", which
     * setCertsslpEn(false) writes. Any other text reads as true, e.g. "true" or "FALSE", because
     * the comparison is exact.
     */
    fun getCertsslpEn(): Boolean = keyStore.get((CERTSSLP_EN)).takeUnless { "false" == it } != null

    /**
     * Stores the Boolean as its text form, "true" or "false", which is the form getCertsslpEn
     * compares against.
     */
    fun setCertsslpEn(value: Boolean) = keyStore.set(CERTSSLP_EN, value.toString())

    fun getZaldedexPrimaryCert(): String = keyStore.get(INB_PRIMARY_CERT)

    fun setZaldedexPrimaryCert(value: String) = keyStore.set(INB_PRIMARY_CERT, value)

    fun getZaldedexSecondaryCert(): String = keyStore.get(INB_SECONDARY_CERT)

    fun setZaldedexSecondaryCert(value: String) = keyStore.set(INB_SECONDARY_CERT, value)

    /**
     * The value is read from AppConfigurationProvider, not from the "baseUrlZaldedex" key-store
     * entry that setBaseUrlZaldedex writes.
     */
    fun getBaseUrlZaldedex(): String? = AppConfigurationProvider.getInstance(context).baseUrl.baseUrl

    fun setBaseUrlZaldedex(value: String) = keyStore.set("baseUrlZaldedex", value)

    /**
     * From here on the pairs pass literal key names instead of companion constants, so a getter
     * stays linked to its setter only while both literals match character for character.
     */
    fun getXIbmClient(): String = keyStore.get("X-IBM-Client-Id")

    fun setXIbmClient(value: String) = keyStore.set("X-IBM-Client-Id", value)

    fun getXIbmSecret(): String = keyStore.get("X-IBM-Client-Secret")

    fun setXIbmSecret(value: String) = keyStore.set("X-IBM-Client-Secret", value)

    fun getSecretKeyZaldedex(): String =  keyStore.get("secretKeyZaldedex")

    fun setSecretKeyZaldedex(value: String) =  keyStore.set("secretKeyZaldedex", value)

    fun getSaltZaldedex(): String =  keyStore.get("saltZaldedex")

    fun setSaltZaldedex(value: String) =  keyStore.set("saltZaldedex", value)

    /**
     * These credentials and the endpoint read by getBaseUrl come from the key store. getBaseUrl is
     * separate from getBaseUrlZaldedex, which reads configuration rather than any key-store entry.
     */
    fun getComponentId():String = keyStore.get("AWS_COMPONENT_ID")

    fun setComponentId(value: String) = keyStore.set("AWS_COMPONENT_ID", value)

    fun getIntegratorId():String = keyStore.get("AWS_INTEGRATOR_ID")

    fun setIntegratorId(value: String) = keyStore.set("AWS_INTEGRATOR_ID", value)

    fun getPassword():String = keyStore.get("AWS_PASSWORD")

    fun setPassword(value: String) = keyStore.set("AWS_PASSWORD", value)

    fun getBaseUrl():String = keyStore.get("AWS_API_URL")

    fun setBaseUrl(value: String) = keyStore.set("AWS_API_URL", value)

    /**
     * Returns the app sync entry of the selected bank, or the last stored entry when no bank is selected
     */
    fun getAppSyncJson(): String {
        val result = keyStore.get("AWS_APP_SYNC_JSON")
        // Nothing stored: the empty text is returned at once, skipping the parse.
        if (result.isEmpty()) return result
        // The stored value is a JSON array whose elements are JSON documents kept as strings, so a
        // raw List adapter yields a list of those strings.
        val jsonAdapter = Moshi.Builder().build()
            .adapter(List::class.java)
        val aSyncResponse = jsonAdapter.fromJson(result) as List<String>?
        if (getAppsyncbankid() == null) {
            // With no bank selected, the last element is returned. setAppSyncJson appends every
            // non-empty entry it writes, so this is the most recently written one. Example: stored
            // [A1, B1] returns B1.
            return aSyncResponse!![aSyncResponse.lastIndex]
        }
        // Each element is decoded on its own to read its bank id. The first element whose bankId
        // equals the selected id wins and is returned as its original text, not re-serialized.
        for (aSync in aSyncResponse!!) {
            val jsonAdapterASync = Moshi.Builder().build()
                .adapter(AwsAppSyncResponse::class.java)
            val aSyncEntity = jsonAdapterASync.fromJson(aSync)
            // Kotlin's equals on a nullable String is null-safe, so an element that decodes to
            // null simply does not match.
            if (getAppsyncbankid().equals(aSyncEntity?.bankId)) {
                return aSync
            }
        }
        // A selected id with no matching entry yields an empty string, the same value as nothing
        // stored, so callers cannot tell the two apart. Example: stored [A1, B1] with selected id
        // C returns empty.
        return ""
    }

    /**
     * Stores an app sync entry, replacing the stored entry of the same bank
     */
    fun setAppSyncJson(value: String) {
        // An empty value overwrites the whole stored list, dropping every bank's entry;
        // getAppSyncJson then returns empty.
        if (value.isEmpty()) {
            keyStore.set("AWS_APP_SYNC_JSON", value)
        } else {
            // The new-entry flag is set before the value is parsed, so it is already true if the
            // parse below throws.
            setNewAppSync(true)
            val jsonAdapter = Moshi.Builder().build()
                .adapter(AwsAppSyncResponse::class.java)
            // The incoming value is decoded only for its bankId, which decides whether it replaces
            // an existing element.
            val appSyncResponse = jsonAdapter.fromJson(value)
            val syncJson = keyStore.get("AWS_APP_SYNC_JSON")
            var aSyncResponse: MutableList<String> = java.util.ArrayList()
            // First entry ever: the list becomes just this value.
            if (syncJson.isEmpty()) {
                aSyncResponse.add(value)
            } else {
                // A stored list that fails to decode, or that decodes to null, is replaced by an
                // empty one, so the earlier entries are lost when the new list is written.
                aSyncResponse = try {
                    Moshi.Builder().build()
                        .adapter(List::class.java)
                        .fromJson(syncJson) as MutableList<String>? ?: java.util.ArrayList()
                } catch (ex: Exception) {
                    java.util.ArrayList()
                }
                // An element that fails to decode is treated as having no bank id, and the loop
                // goes on instead of stopping.
                for (aSync in aSyncResponse) {
                    var appSyncResponseInList: AwsAppSyncResponse?
                    appSyncResponseInList = try {
                        Moshi.Builder().build()
                            .adapter(AwsAppSyncResponse::class.java)
                            .fromJson(aSync)
                    } catch (ex: java.lang.Exception) {
                        null
                    }
                    // The first element with the same bankId is replaced. Removing it and
                    // appending the new value moves that bank to the end, which makes it the entry
                    // getAppSyncJson returns when no bank is selected. Example: [A1, B1] plus A2
                    // becomes [B1, A2].
                    if (appSyncResponse != null && appSyncResponse.bankId.equals(
                            appSyncResponseInList?.bankId) ) {
                        aSyncResponse.remove(aSync)//borramos el vigente
                        aSyncResponse.add(value)//agregamos el nuevo
                        // The list is written and the method returns at once; returning right
                        // after the remove keeps the loop from going on over the list it just
                        // changed.
                        val jsonCompleted = Moshi.Builder()
                            .add(Date::class.java, Rfc3339DateJsonAdapter())
                            .build()
                            .adapter(
                                List::class.java
                            )
                            .toJson(aSyncResponse)
                        keyStore.set("AWS_APP_SYNC_JSON", jsonCompleted)
                        return
                    }
                }
                // No element had this bank id, so the value is appended. Example: [A1] plus B1
                // becomes [A1, B1].
                aSyncResponse.add(value)
            }
            // Serializes the updated list of strings back to a JSON array and stores it under the
            // same key that getAppSyncJson reads.
            val jsonComplete = Moshi.Builder()
                .add(Date::class.java, Rfc3339DateJsonAdapter())
                .build()
                .adapter(
                    List::class.java
                )
                .toJson(aSyncResponse)
            keyStore.set("AWS_APP_SYNC_JSON", jsonComplete)
        }
    }

    fun getAwsBanks(): List<AwsBank> {
        // The "[]" default makes an absent key decode to an empty list, and a null decode also
        // ends as an empty list. Malformed JSON throws from fromJson up to the caller.
        val bankJson = sharedPreferences.getString(AWS_BANK, "[]")
        return bankJson?.let {
            Moshi.Builder().build()
                .adapter<List<AwsBank>>(Types.newParameterizedType(List::class.java, AwsBank::class.java))
                .fromJson(it)
        } ?: emptyList()
    }

    fun setAwsBanks(value: List<AwsBank>) {
        // A raw List adapter picks each element's adapter from its runtime class, with RFC 3339
        // text for any Date values, so getAwsBanks can read the text back with its typed adapter.
        val newBank = Moshi.Builder()
            .add(Date::class.java, Rfc3339DateJsonAdapter())
            .build()
            .adapter(List::class.java)
            .toJson(value)
        // toJson returns non-null text, so an empty list is stored as "[]" rather than removed.
        setOrDeletePreference(newBank, AWS_BANK)
    }

    /**
     * setAppSyncJson sets this to true whenever it stores a non-empty entry. Only setNewAppSync or
     * deletePreferences changes it again.
     */
    fun getNewAppSync(): Boolean = sharedPreferences.getBoolean("NEW_APP_SYNC", false)

    fun setNewAppSync(value: Boolean) = setOrDeletePreference(value, "NEW_APP_SYNC")

    /**
     * Defaults to true, so a fresh or cleared file counts as a first login until false is stored.
     */
    fun getFirstLogin(): Boolean = sharedPreferences.getBoolean("FIRST_LOGIN", true)

    fun setFirstLogin(value: Boolean) = setOrDeletePreference(value, "FIRST_LOGIN")

    /**
     * The bank id stored here is the one getCurrentBankLogo searches for inside the selected app
     * sync entry; it is a different key from the one getAppsyncbankid reads.
     */
    fun getBankId(): String = sharedPreferences.getString("AWS_BANK_ID", "") ?: ""

    fun setBankId(value: String) = setOrDeletePreference(value, "AWS_BANK_ID")

    fun getUserInfoLite(): String = sharedPreferences.getString(USER_INFO_LITE, "") ?: ""

    fun setUserInfoLite(value: String) = setOrDeletePreference(value, USER_INFO_LITE)

    /**
     * The timestamp getters here default to 0 when absent. Their setters pass a Long, which
     * setOrDeletePreference stores with putLong, so these keys must never be written with another
     * type or the getLong read throws.
     */
    fun getUserInfoLiteCurrentTime(): Long = sharedPreferences.getLong(USER_INFO_LITE_CURRENT_TIME, 0)

    fun setUserInfoLiteCurrentTime(value: Long) = setOrDeletePreference(value, USER_INFO_LITE_CURRENT_TIME)

    fun getAccountN2(): String = sharedPreferences.getString(ACCOUNT_N2, "") ?: ""

    fun setAccountN2(value: String) = setOrDeletePreference(value, ACCOUNT_N2)

    fun getAccountN2CurrentTime(): Long = sharedPreferences.getLong(ACCOUNT_N2_CURRENT_TIME, 0)

    fun setAccountN2CurrentTime(value: Long) = setOrDeletePreference(value, ACCOUNT_N2_CURRENT_TIME)

    fun getAccountN2Calling(): Boolean = sharedPreferences.getBoolean(ACCOUNT_N2_CALLING, false)

    fun setAccountN2Calling(value: Boolean) = setOrDeletePreference(value, ACCOUNT_N2_CALLING)

    fun getFindDefaultAppByBundleData(): String = sharedPreferences.getString(FIND_DEFAULT_APP_BY_BUNDLE, "") ?: ""

    fun setFindDefaultAppByBundleData(value: String) = setOrDeletePreference(value, FIND_DEFAULT_APP_BY_BUNDLE)

    fun getFindDefaultAppByBundleCurrentTime(): Long = sharedPreferences.getLong(FIND_DEFAULT_APP_BY_BUNDLE_CURRENT_TIME, 0)

    fun setFindDefaultAppByBundleCurrentTime(value: Long) = setOrDeletePreference(value, FIND_DEFAULT_APP_BY_BUNDLE_CURRENT_TIME)

    fun getFindOpmCurrentTime(): Long = sharedPreferences.getLong(FIND_OPM_CURRENT_TIME, 0)

    fun setFindOpmCurrentTime(value: Long) = setOrDeletePreference(value, FIND_OPM_CURRENT_TIME)

    fun getFindOpmLocal(): String = sharedPreferences.getString(FIND_OPM_LOCAL, "") ?: ""

    fun setFindOpmLocal(value: String) = setOrDeletePreference(value, FIND_OPM_LOCAL)

    /**
     * Returns the Long stored under the clear-cache time key, 0 when never set.
     */
    fun getClearCache(): Long = sharedPreferences.getLong(CLEAR_CACHE_TIME, 0)

    fun setClearCache(value: Long) = setOrDeletePreference(value, CLEAR_CACHE_TIME)

    fun getHasCardNumber(): Boolean = sharedPreferences.getBoolean("PHYSICAL_CARD_HAS_CARD_NUMBER", false)

    fun setHasCardNumber(value: Boolean) = setOrDeletePreference(value, "PHYSICAL_CARD_HAS_CARD_NUMBER")

    fun getPhysicalCardFolio(): String = sharedPreferences.getString("PHYSICAL_CARD_FOLIO", "") ?: ""

    fun setPhysicalCardFolio(value: String) = setOrDeletePreference(value, "PHYSICAL_CARD_FOLIO")

    fun getPhysicalCardLimitDate(): Long = sharedPreferences.getLong("PHYSICAL_CARD_REQUEST_TIME", 0)

    fun setPhysicalCardLimitDate(value: Long) = setOrDeletePreference(value, "PHYSICAL_CARD_REQUEST_TIME")

    fun getStorePayCommerce(): String = sharedPreferences.getString(STORE_PAY_COMMERCE, "") ?: ""

    fun setStorePayCommerce(value: String) = setOrDeletePreference(value, STORE_PAY_COMMERCE)

    /**
     * No default text: returns null when absent, and setNewMsisdn(null) removes the key so later
     * reads return null again.
     */
    fun getNewMsisdn(): String? = sharedPreferences.getString(NEW_MSISDN, null)

    fun setNewMsisdn(value: String?) = setOrDeletePreference(value, NEW_MSISDN)

    fun getPhysicalStore(): String = sharedPreferences.getString(PHYSICAL_STORES, "") ?: ""

    fun setPhysicalStore(value: String) = setOrDeletePreference(value, PHYSICAL_STORES)

    fun getServicesEnableAllow(): String = sharedPreferences.getString(SERVICES_ENABLE_ALLOW, "") ?: ""

    fun setServicesEnableAllow(value: String) = setOrDeletePreference(value, SERVICES_ENABLE_ALLOW)

    fun getSdk(): String = sharedPreferences.getString("SDK", "") ?: ""

    /**
     * Writes the value that getSdk reads; the getSdk property further down exposes the same value.
     */
    fun setGetSdk(value: String) = setOrDeletePreference(value, "SDK")

    fun getRegisteredCards(): Boolean = sharedPreferences.getBoolean(IS_REGISTERED_CARDS, false)

    fun setRegisteredCards(value: Boolean) = setOrDeletePreference(value, IS_REGISTERED_CARDS)

    fun getNewOnboarding(): Boolean = sharedPreferences.getBoolean(NEW_ONBOARDING, false)

    fun setNewOnboarding(value: Boolean) = setOrDeletePreference(value, NEW_ONBOARDING)

    /**
     * Returns the raw onboarding configuration text, empty when absent; getBiometricsConfig parses
     * the same key.
     */
    fun getOnBoardingConfig(): String? = sharedPreferences.getString(ONBOARDING_CONFIG, "")

    fun setOnBoardingConfig(value: String?) = setOrDeletePreference(value, ONBOARDING_CONFIG)

    /**
     * The allow list is comma-separated text, and each piece is compared exactly, without
     * trimming. Example: stored "12,40" enables "40" but not "4", while stored "12, 40" does not
     * enable "40", because that piece is " 40".
     */
    fun isEnableLogs(forBankId: String?): Boolean {
        if (forBankId == null) return false
        return getServicesEnableAllow()
            .split(",")
            .contains(forBankId)
    }

    /**
     * Returns the stored OTP once and removes it
     */
    fun getValidateOtp(): String? {
        // Read once: a non-null value is removed as soon as it is read, so a second call returns
        // null until setValidateOtp stores another.
        val valueOtp: String? = sharedPreferences.getString("VALIDATE_OTP", null)
        if (valueOtp != null)
            setOrDeletePreference(null, "VALIDATE_OTP")
        return valueOtp
    }

    fun setValidateOtp(value: String?) = setOrDeletePreference(value, "VALIDATE_OTP")

    /**
     * Two ids combine here. getAppSyncJson picks the app sync entry by the app sync bank id, then
     * the banks array inside that entry is searched for the element whose idBank equals getBankId.
     */
    fun getCurrentBankLogo(): String? {
        return try {
            var currentBank: JSONObject? = null
            // An empty result from getAppSyncJson makes this JSONObject constructor throw, and the
            // catch below turns that into null.
            val banks = JSONObject(getAppSyncJson()).getJSONArray("banks")
            for (i in 0 until banks.length()) {
                // Stops at the first match, so later banks with the same idBank are ignored.
                if (currentBank != null) break
                val it = banks.getJSONObject(i)
                if (it.getString("idBank") == getBankId()) {
                    currentBank = it
                }
            }
            // Returns the image field's text from the matched bank's properties. A null means no
            // bank matched, and a missing key throws into the catch.
            currentBank?.getJSONObject("properties")?.getString("INF_URL_IMG_NAVBAR_64")
        } catch (e: Throwable) {
            // Catching Throwable turns every parse or lookup failure into null, so a null here
            // does not say which step failed.
            null
        }
    }

    /**
     * These getters return key names, not stored values. A caller holding getDataPreferences can
     * use them to reach the same keys the typed accessors use.
     */
    fun getMDN(): String = MDN

    fun getCLARO_ID(): String = CLARO_ID

    fun getCLARO_ID_TOKEN(): String = CLARO_ID_TOKEN

    fun getFIRST_TIME(): String = FIRST_TIME

    fun getLAST_SYNC(): String = LAST_SYNC

    fun getACTIVE_OTP_COMMERCE(): String = ACTIVE_OTP_COMMERCE

    fun getACTIVE_OTP_ATM(): String = ACTIVE_OTP_ATM

    fun getACTIVE_CODE_QR_WITHDRAWAL(): String = ACTIVE_CODE_QR_WITHDRAWAL

    fun getTARJETA_BASE_OBJECTO(): String = TARJETA_BASE_OBJECTO

    fun getEMAIL(): String = EMAIL

    fun getCANCEL_OTP(): String = CANCEL_OTP

    fun getNOTIFICATION_SOUND_ACTIVE(): String = NOTIFICATION_SOUND_ACTIVE

    fun getQUICK_PAY_ACTIVE(): String = QUICK_PAY_ACTIVE

    fun getQUICK_PAY_AMOUNT(): String = QUICK_PAY_AMOUNT

    fun getIS_PAY_BUTTON_SERVICE(): String = IS_PAY_BUTTON_SERVICE

    fun getCLIENT_ID_T1_TAG(): String = CLIENT_ID_T1_TAG

    fun getCHOSEN_ONE(): String = CHOSEN_ONE

    fun getIS_TRANSFER_ACCOUNT(): String = IS_TRANSFER_ACCOUNT

    fun getIS_ENABLED_RECOVER_NIP(): String = IS_ENABLED_RECOVER_NIP

    fun getIS_REGISTERED_CARDS(): String = IS_REGISTERED_CARDS

    fun getTIMESTAMP_KEY(): String = TIMESTAMP_KEY

    fun getCALL_CENTER_NUMBERS(): String = CALL_CENTER_NUMBERS

    fun getCALL_CENTER_LABELS(): String = CALL_CENTER_LABELS

    fun getHELP_DATA(): String = HELP_DATA

    fun getIS_ONBOARDING_LAUNCH(): String = IS_ONBOARDING_LAUNCH

    fun getIS_ONBOARDING_WHITE(): String = IS_ONBOARDING_WHITE

    fun getHELP_DATA_LAST_UPDATE(): String = HELP_DATA_LAST_UPDATE

    fun getHELP_DATA_LAST_UPDATE_WEB_SERVICE(): String = HELP_DATA_LAST_UPDATE_WEB_SERVICE

    fun getSAVE_LATITUDE(): String = SAVE_LATITUDE

    fun getSAVE_LONGITUD(): String = SAVE_LONGITUD

    fun getMOVEMENT_DEPOSIT(): String = MOVEMENT_DEPOSIT

    fun getMOVEMENT_CHARGE(): String = MOVEMENT_CHARGE

    fun getMOVEMENT_WITHDRAWALS(): String = MOVEMENT_WITHDRAWALS

    fun getCONSUMER_DATA(): String = CONSUMER_DATA

    fun getVALIDATE_ACCOUNT(): String = VALIDATE_ACCOUNT

    fun getSAVE_BIRTHDAY(): String = SAVE_BIRTHDAY

    fun getIS_BALANCE_SHOW(): String = IS_BALANCE_SHOW

    fun getCLABE_INFO(): String = CLABE_INFO

    fun getACCOUNT_INFO(): String = ACCOUNT_INFO

    fun getCARD_DEFAULT(): String = CARD_DEFAULT

    fun getHOME_TUTORIALS(): String = HOME_TUTORIALS

    fun getSHOW_ONBOARDING_TOOLTIP(): String = SHOW_ONBOARDING_TOOLTIP

    fun getIS_REFRESH_TOKEN(): String = IS_REFRESH_TOKEN

    fun getLAST_APP_SYNC(): String = LAST_APP_SYNC

    fun getLAST_APP_INB_SYNC(): String = LAST_APP_INB_SYNC

    fun getBANKING_INFO(): String = BANKING_INFO

    fun getSTORE_PAY_COMMERCE(): String = STORE_PAY_COMMERCE

    fun getNEW_MSISDN(): String = NEW_MSISDN

    fun getPHYSICAL_STORES(): String = PHYSICAL_STORES

    fun getMIN_LIMIT_OPERATION(): String = MIN_LIMIT_OPERATION

    fun getSHOW_ADD_CARD(): String = SHOW_ADD_CARD

    fun getNAME_COMMERCE_CLAROSOCIO(): String = NAME_COMMERCE_CLAROSOCIO

    /**
     * Null when no app sync bank is selected, which makes getAppSyncJson return the last stored
     * entry instead of searching.
     */
    fun getAppsyncbankid(): String? = sharedPreferences.getString(APPSYNC_BANKID, null)

    fun setAppsyncbankid(value: String?) = setOrDeletePreference(value, APPSYNC_BANKID)

    /**
     * The balance PIN is kept in the key store, not in the preferences file.
     */
    fun getPinBalance(): String = keyStore.get(PINBALANCE)

    fun setPinBalance(value: String) = keyStore.set(PINBALANCE, value)

    fun getBalanceEnd(): Long = sharedPreferences.getLong(Balance_end, 0)

    fun setBalanceEnd(value: Long) = setOrDeletePreference(value, Balance_end)

    fun getBalanceLast(): Long = sharedPreferences.getLong(Balance_Last, 0)

    fun setBalanceLast(value: Long) = setOrDeletePreference(value, Balance_Last)

    fun getBalanceNIPRequired(): Boolean = sharedPreferences.getBoolean(BalanceNIPRequired, false)

    fun setBalanceNIPRequired(value: Boolean) = setOrDeletePreference(value, BalanceNIPRequired)

    /**
     * Defaults to 180 when no value has been stored.
     */
    fun getBalance_PINtime(): Long = sharedPreferences.getLong(BalancePINtime, 180)

    fun setBalance_PINtime(value: Long) = setOrDeletePreference(value, BalancePINtime)

    /**
     * Defaults to true, unlike the balance NIP flag above, which defaults to false.
     */
    fun getActNIPRequired(): Boolean = sharedPreferences.getBoolean(ActNIPRequired, true)

    fun setActNIPRequired(value: Boolean) = setOrDeletePreference(value, ActNIPRequired)

    fun getDevRetiroCS(): Boolean = sharedPreferences.getBoolean(DevRetiroCS, false)

    fun setDevRetiroCS(value: Boolean) = setOrDeletePreference(value, DevRetiroCS)

    fun getLblEnvio(): String? = sharedPreferences.getString(LblEnvio, "")

    fun setLblEnvio(value: String?) = setOrDeletePreference(value, LblEnvio)

    fun getLblRecepcion(): String? = sharedPreferences.getString(LblRecepcion, "")

    fun setLblRecepcion(value: String?) = setOrDeletePreference(value, LblRecepcion)

    fun getCopyDevTarjeta(): String? = sharedPreferences.getString(CopyDevTarjeta, "")

    fun setCopyDevTarjeta(value: String?) = setOrDeletePreference(value, CopyDevTarjeta)

    /**
     * Stored and read as a Float under the lower-case key name, and its setter passes a Float
     * straight to the Float branch.
     */
    fun getMinLimitOperation(): Float = sharedPreferences.getFloat(MIN_LIMIT_OPERATION, 0f)

    fun setMinLimitOperation(value: Float) = setOrDeletePreference(value, MIN_LIMIT_OPERATION)

    /**
     * Stored as text under the [IS_ACCOUNT_N2] key
     */
    fun getLocalFindOpm(): Boolean? = sharedPreferences.getString(IS_ACCOUNT_N2, null)?.toBoolean()

    /**
     * Stores the flag as text so getLocalFindOpm can read it with getString, where "true" in any
     * letter case reads back as true and any other text as false. A null value writes nothing and
     * leaves any earlier value in place.
     */
    fun setLocalFindOpm(value: Boolean?) {
        if (value != null) {
            setOrDeletePreference(value.toString(), IS_ACCOUNT_N2)
        }
    }

    fun getAnonymousUserBankId(): String? = sharedPreferences.getString(ANONYMOUS_USER_BANK, null)

    fun setAnonymousUserBankId(value: String?) = setOrDeletePreference(value, ANONYMOUS_USER_BANK)

    /**
     * 0 when no account type is stored, which is also what a read returns after
     * cleanCurrentAccountType removes the key.
     */
    fun getCurrentAccountType(): Int = sharedPreferences.getInt(CURRENT_ACCOUNT_TYPE, 0)

    fun setCurrentAccountType(value: Int) = setOrDeletePreference(value, CURRENT_ACCOUNT_TYPE)

    fun cleanCurrentAccountType() = setOrDeletePreference(null, CURRENT_ACCOUNT_TYPE)

    /**
     * Read through getBoolean with a false default. setCreatePin(null) removes the key, and this
     * then returns false.
     */
    fun getCreatePin(): Boolean? = sharedPreferences.getBoolean(CREATE_PIN, false)

    fun setCreatePin(value: Boolean?) = setOrDeletePreference(value, CREATE_PIN)

    fun getCashOutNetAmount(): String? = sharedPreferences.getString(CASH_OUT_NET_AMOUNT, null)

    fun setCashOutNetAmount(value: String?) = setOrDeletePreference(value, CASH_OUT_NET_AMOUNT)

    fun getCashOutCommissionInfo(): String? = sharedPreferences.getString(CASH_OUT_COMMISSION_INFO, null)

    fun setCashOutCommissionInfo(value: String?) = setOrDeletePreference(value, CASH_OUT_COMMISSION_INFO)

    fun getPermanentTokenValidation(): Boolean = sharedPreferences.getBoolean(PERMANENT_TOKEN_VALIDATION, false)

    fun setPermanentTokenValidation(value: Boolean) = setOrDeletePreference(value, PERMANENT_TOKEN_VALIDATION)

    fun setCardDefault(valueParam: String) = setOrDeletePreference(valueParam, CARD_DEFAULT)

    fun getCardDefault(): String = sharedPreferences.getString(CARD_DEFAULT, "") ?: "claro"

    fun setClabeInfo(valueParam: String?) = setOrDeletePreference(valueParam, CLABE_INFO)

    fun getClabeInfo(): String = sharedPreferences.getString(CLABE_INFO, "") ?: ""

    fun setAccountInfo(valueParam: String) = setOrDeletePreference(valueParam, ACCOUNT_INFO)

    fun getAccountInfo(): String = sharedPreferences.getString(ACCOUNT_INFO, "") ?: ""

    fun setConsumerData(value: String?) = setOrDeletePreference(value, CONSUMER_DATA)

    /**
     * Returns the onboarding flow stored for the given version
     */
    fun getBiometricsConfig(version: String): OnboardingFlow? {
        // Reads the same key as getOnBoardingConfig; an absent or empty value returns null without
        // parsing.
        val configJson = sharedPreferences.getString(ONBOARDING_CONFIG, "") ?: ""
        if (configJson.isEmpty()) return null
        // Decodes the text as a JSON array of onboarding flows. Malformed JSON is not caught here
        // and reaches the caller.
        val flows = Moshi.Builder().build()
            .adapter<List<OnboardingFlow>>(Types.newParameterizedType(List::class.java, OnboardingFlow::class.java))
            .fromJson(configJson)
        // The first flow whose version matches exactly wins, and a missing version or a null
        // decode returns null. Example: flows with versions "1" and "2" and a request for "2"
        // return the second.
        return flows?.firstOrNull { it.version == version }
    }

    fun getConsumerData(): String = sharedPreferences.getString(CONSUMER_DATA, "") ?: ""

    fun setBirthDay(value: String?) = setOrDeletePreference(value, SAVE_BIRTHDAY)

    fun getBirthDay(): String = sharedPreferences.getString(SAVE_BIRTHDAY, "") ?: ""

    fun setIsOnBoardingLaunch(valueBoolean: Boolean) = setOrDeletePreference(valueBoolean, IS_ONBOARDING_LAUNCH)

    fun getIsOnBoardingLaunch(): Boolean = sharedPreferences.getBoolean(IS_ONBOARDING_LAUNCH, false)

    fun setIsOnBoardingWhiteHeader(valueBoolean: Boolean) = setOrDeletePreference(valueBoolean, IS_ONBOARDING_WHITE)

    fun getIsOnBoardingWhiteHeader(): Boolean = sharedPreferences.getBoolean(IS_ONBOARDING_WHITE, false)

    fun setIsBalanceShow(valueBoolean: Boolean) = setOrDeletePreference(valueBoolean, IS_BALANCE_SHOW)

    fun getIsBalanceShow(): Boolean = sharedPreferences.getBoolean(IS_BALANCE_SHOW, false)

    fun setMovementDeposit(value: String?) = setOrDeletePreference(value, MOVEMENT_DEPOSIT)

    fun getMovementDeposit(): String = sharedPreferences.getString(MOVEMENT_DEPOSIT, "") ?: ""

    fun setMovementCharge(value: String?) = setOrDeletePreference(value, MOVEMENT_CHARGE)

    fun getMovementCharge(): String = sharedPreferences.getString(MOVEMENT_CHARGE, "") ?: ""

    fun setMovementWithdrawals(value: String?) = setOrDeletePreference(value, MOVEMENT_WITHDRAWALS)

    fun getMovementWithdrawals(): String = sharedPreferences.getString(MOVEMENT_WITHDRAWALS, "") ?: ""

    fun setHelpDataLastUpdateWebService(value: String?) = setOrDeletePreference(value, HELP_DATA_LAST_UPDATE_WEB_SERVICE)

    fun getHelpDataLastUpdateWebService(): String = sharedPreferences.getString(HELP_DATA_LAST_UPDATE_WEB_SERVICE, "") ?: ""

    fun setHelpDataLastUpdate(value: String?) = setOrDeletePreference(value, HELP_DATA_LAST_UPDATE)

    fun getHelpDataLastUpdate(): String = sharedPreferences.getString(HELP_DATA_LAST_UPDATE, "") ?: ""

    fun setHelpData(value: String?) = setOrDeletePreference(value, HELP_DATA)

    fun getHelpData(): String = sharedPreferences.getString(HELP_DATA, "") ?: ""

    fun setContactLastSync(value: Long?) = setOrDeletePreference(value, LAST_SYNC)

    /**
     * With no stored value, this returns the time of the call, so two reads of an absent value
     * give different results.
     */
    fun getContactLastSync(): Long = sharedPreferences.getLong(LAST_SYNC, System.currentTimeMillis())

    /**
     * A null value removes the key, and getIsTransferAccount then returns 0.
     */
    fun setIsTransferAccount(isTransfer: Int?) = setOrDeletePreference(isTransfer, IS_TRANSFER_ACCOUNT)

    fun getIsTransferAccount(): Int? = sharedPreferences.getInt(IS_TRANSFER_ACCOUNT, 0)

    fun setRecoverNipEnable(isEnabledOption: Boolean?) = setOrDeletePreference(isEnabledOption, IS_ENABLED_RECOVER_NIP)

    fun getRecoverNipEnable(): Boolean? = sharedPreferences.getBoolean(IS_ENABLED_RECOVER_NIP, false)

    /**
     * Null removes the stored timestamp, and getTimeStampPreferences then returns 0.
     */
    fun setTimeStamPreferences(timeStamp: Long?) = setOrDeletePreference(timeStamp, TIMESTAMP_KEY)

    fun getTimeStampPreferences(): Long? = sharedPreferences.getLong(TIMESTAMP_KEY, 0)

    fun setContactFirstTime(value: Boolean?) = setOrDeletePreference(value, FIRST_TIME)

    /**
     * Defaults to true while the key is absent.
     */
    fun getContactFirstTime(): Boolean = sharedPreferences.getBoolean(FIRST_TIME, true)

    fun setActiveOtpCommerce(value: String?) = setOrDeletePreference(value, ACTIVE_OTP_COMMERCE)

    fun getActiveOtpCommerce(): String = sharedPreferences.getString(ACTIVE_OTP_COMMERCE, "") ?: ""

    fun setActiveCodeQRWithDrawal(valueParam: String?) = setOrDeletePreference(valueParam, ACTIVE_CODE_QR_WITHDRAWAL)

    fun getActiveCodeQRWithDrawal(): String = sharedPreferences.getString(ACTIVE_CODE_QR_WITHDRAWAL, "") ?: ""

    fun setActiveOtpATM(value: String?) = setOrDeletePreference(value, ACTIVE_OTP_ATM)

    fun getActiveOtpATM(): String = sharedPreferences.getString(ACTIVE_OTP_ATM, "") ?: ""

    fun setTarjetaBase(value: String?) = setOrDeletePreference(value, TARJETA_BASE_OBJECTO)

    fun getTarjetaBase(): String = sharedPreferences.getString(TARJETA_BASE_OBJECTO, "") ?: ""

    fun setEmail(value: String?) = setOrDeletePreference(value, EMAIL)

    fun getEmail(): String = sharedPreferences.getString(EMAIL, "") ?: ""

    fun setMdn(value: String?) = setOrDeletePreference(value, MDN)

    fun getMdn(): String = sharedPreferences.getString(MDN, "") ?: ""

    fun setClaroId(value: String?) = setOrDeletePreference(value, CLARO_ID)

    fun getClaroID(): String = sharedPreferences.getString(CLARO_ID, "") ?: ""

    fun setClaroIdToken(value: String?) = setOrDeletePreference(value, CLARO_ID_TOKEN)

    fun getClaroIDToken(): String = sharedPreferences.getString(CLARO_ID_TOKEN, "") ?: ""

    /**
     * Read-only property views over the getters above; each access calls through to the stored
     * value, with no caching.
     */
    val mdn: String @JvmName("mdn") get() = getMdn()

    val email: String @JvmName("email") get() = getEmail()

    val claroID: String @JvmName("claroID") get() = getClaroID()

    /** The same preferences read and written in property form, as the app's screens use them. */
    var accountInfo: String @JvmName("accountInfo") get() = getAccountInfo() @JvmName("accountInfo") set(value) { setAccountInfo(value) }
    var accountN2: String @JvmName("accountN2") get() = getAccountN2() @JvmName("accountN2") set(value) { setAccountN2(value) }
    var accountN2CurrentTime: Long @JvmName("accountN2CurrentTime") get() = getAccountN2CurrentTime() @JvmName("accountN2CurrentTime") set(value) { setAccountN2CurrentTime(value) }
    var activeCodeQRWithDrawal: String @JvmName("activeCodeQRWithDrawal") get() = getActiveCodeQRWithDrawal() @JvmName("activeCodeQRWithDrawal") set(value) { setActiveCodeQRWithDrawal(value) }
    var activeOtpATM: String @JvmName("activeOtpATM") get() = getActiveOtpATM() @JvmName("activeOtpATM") set(value) { setActiveOtpATM(value) }
    var activeOtpCommerce: String @JvmName("activeOtpCommerce") get() = getActiveOtpCommerce() @JvmName("activeOtpCommerce") set(value) { setActiveOtpCommerce(value) }
    var addCard: Boolean @JvmName("addCard") get() = getAddCard() @JvmName("addCard") set(value) { setAddCard(value) }
    /**
     * The getter returns the selected bank's entry, while the setter merges into the per-bank
     * list, so reading back does not always give the text just set.
     */
    var appSyncJson: String @JvmName("appSyncJson") get() = getAppSyncJson() @JvmName("appSyncJson") set(value) { setAppSyncJson(value) }
    var balanceEnd: Long @JvmName("balanceEnd") get() = getBalanceEnd() @JvmName("balanceEnd") set(value) { setBalanceEnd(value) }
    var balanceLast: Long @JvmName("balanceLast") get() = getBalanceLast() @JvmName("balanceLast") set(value) { setBalanceLast(value) }
    val balanceNIPRequired: Boolean @JvmName("balanceNIPRequired") get() = getBalanceNIPRequired()
    val bankId: String @JvmName("bankId") get() = getBankId()
    var bankingOperation: Boolean @JvmName("bankingOperation") get() = getBankingOperation() @JvmName("bankingOperation") set(value) { setBankingOperation(value) }
    var baseUrl: String @JvmName("baseUrl") get() = getBaseUrl() @JvmName("baseUrl") set(value) { setBaseUrl(value) }
    /**
     * Read-only because its value comes from configuration, not from the entry that
     * setBaseUrlZaldedex writes.
     */
    val baseUrlZaldedex: String? @JvmName("baseUrlZaldedex") get() = getBaseUrlZaldedex()
    val birthDay: String @JvmName("birthDay") get() = getBirthDay()
    val brazeApiKey: String @JvmName("brazeApiKey") get() = getBrazeApiKey()
    val brazeApiUrl: String @JvmName("brazeApiUrl") get() = getBrazeApiUrl()
    var cancelOtp: Boolean @JvmName("cancelOtp") get() = getCancelOtp() @JvmName("cancelOtp") set(value) { setCancelOtp(value) }
    var cashOutCommissionInfo: String? @JvmName("cashOutCommissionInfo") get() = getCashOutCommissionInfo() @JvmName("cashOutCommissionInfo") set(value) { setCashOutCommissionInfo(value) }
    var cashOutNetAmount: String? @JvmName("cashOutNetAmount") get() = getCashOutNetAmount() @JvmName("cashOutNetAmount") set(value) { setCashOutNetAmount(value) }
    var chosenOne: String @JvmName("chosenOne") get() = getChosenOne() @JvmName("chosenOne") set(value) { setChosenOne(value) }
    var clabeInfo: String @JvmName("clabeInfo") get() = getClabeInfo() @JvmName("clabeInfo") set(value) { setClabeInfo(value) }
    var clearCache: Long @JvmName("clearCache") get() = getClearCache() @JvmName("clearCache") set(value) { setClearCache(value) }
    var clientIdT1: String @JvmName("clientIdT1") get() = getClientIdT1() @JvmName("clientIdT1") set(value) { setClientIdT1(value) }
    var componentId: String @JvmName("componentId") get() = getComponentId() @JvmName("componentId") set(value) { setComponentId(value) }
    /**
     * The property type is non-null while setConsumerData accepts null, so only the function can
     * remove the key.
     */
    var consumerData: String @JvmName("consumerData") get() = getConsumerData() @JvmName("consumerData") set(value) { setConsumerData(value) }
    var contentCardsHome: String @JvmName("contentCardsHome") get() = getContentCardsHome() @JvmName("contentCardsHome") set(value) { setContentCardsHome(value) }
    var contentCardsHomeCurrentTime: Long @JvmName("contentCardsHomeCurrentTime") get() = getContentCardsHomeCurrentTime() @JvmName("contentCardsHomeCurrentTime") set(value) { setContentCardsHomeCurrentTime(value) }
    val copyDevTarjeta: String? @JvmName("copyDevTarjeta") get() = getCopyDevTarjeta()
    var createPin: Boolean? @JvmName("createPin") get() = getCreatePin() @JvmName("createPin") set(value) { setCreatePin(value) }
    val devRetiroCS: Boolean @JvmName("devRetiroCS") get() = getDevRetiroCS()
    val findDefaultAppByBundleCurrentTime: Long @JvmName("findDefaultAppByBundleCurrentTime") get() = getFindDefaultAppByBundleCurrentTime()
    val findDefaultAppByBundleData: String @JvmName("findDefaultAppByBundleData") get() = getFindDefaultAppByBundleData()
    var findOpmCurrentTime: Long @JvmName("findOpmCurrentTime") get() = getFindOpmCurrentTime() @JvmName("findOpmCurrentTime") set(value) { setFindOpmCurrentTime(value) }
    var findOpmLocal: String @JvmName("findOpmLocal") get() = getFindOpmLocal() @JvmName("findOpmLocal") set(value) { setFindOpmLocal(value) }
    var firstLogin: Boolean @JvmName("firstLogin") get() = getFirstLogin() @JvmName("firstLogin") set(value) { setFirstLogin(value) }
    var helpData: String @JvmName("helpData") get() = getHelpData() @JvmName("helpData") set(value) { setHelpData(value) }
    var helpDataLastUpdate: String @JvmName("helpDataLastUpdate") get() = getHelpDataLastUpdate() @JvmName("helpDataLastUpdate") set(value) { setHelpDataLastUpdate(value) }
    var helpDataLastUpdateWebService: String @JvmName("helpDataLastUpdateWebService") get() = getHelpDataLastUpdateWebService() @JvmName("helpDataLastUpdateWebService") set(value) { setHelpDataLastUpdateWebService(value) }
    var integratorId: String @JvmName("integratorId") get() = getIntegratorId() @JvmName("integratorId") set(value) { setIntegratorId(value) }
    var isRefund: Boolean @JvmName("isRefund") get() = getIsRefund() @JvmName("isRefund") set(value) { setIsRefund(value) }
    /**
     * getLastAppInbSyncDate is nullable text read with getString, while the app sync date below is
     * a Long; the two dates use different stored types.
     */
    val lastAppInbSyncDate: String? @JvmName("lastAppInbSyncDate") get() = getLastAppInbSyncDate()
    val lastAppSyncDate: Long @JvmName("lastAppSyncDate") get() = getLastAppSyncDate()
    /**
     * Latitude and longitude go through raw-bit Long storage, so values round-trip without the
     * Float narrowing that the Double branch of setOrDeletePreference applies.
     */
    var latitude: Double @JvmName("latitude") get() = getLatitude() @JvmName("latitude") set(value) { setLatitude(value) }
    val localFindOpm: Boolean? @JvmName("localFindOpm") get() = getLocalFindOpm()
    var longitude: Double @JvmName("longitude") get() = getLongitude() @JvmName("longitude") set(value) { setLongitude(value) }
    val nameCommerceClaroSocio: String @JvmName("nameCommerceClaroSocio") get() = getNameCommerceClaroSocio()
    val newAppSync: Boolean @JvmName("newAppSync") get() = getNewAppSync()
    var newMsisdn: String? @JvmName("newMsisdn") get() = getNewMsisdn() @JvmName("newMsisdn") set(value) { setNewMsisdn(value) }
    var password: String @JvmName("password") get() = getPassword() @JvmName("password") set(value) { setPassword(value) }
    val permanentTokenValidation: Boolean @JvmName("permanentTokenValidation") get() = getPermanentTokenValidation()
    var physicalCardFolio: String @JvmName("physicalCardFolio") get() = getPhysicalCardFolio() @JvmName("physicalCardFolio") set(value) { setPhysicalCardFolio(value) }
    var physicalCardLimitDate: Long @JvmName("physicalCardLimitDate") get() = getPhysicalCardLimitDate() @JvmName("physicalCardLimitDate") set(value) { setPhysicalCardLimitDate(value) }
    val physicalStore: String @JvmName("physicalStore") get() = getPhysicalStore()
    var pinBalance: String @JvmName("pinBalance") get() = getPinBalance() @JvmName("pinBalance") set(value) { setPinBalance(value) }
    val recoverNipEnable: Boolean? @JvmName("recoverNipEnable") get() = getRecoverNipEnable()
    val registeredCards: Boolean @JvmName("registeredCards") get() = getRegisteredCards()
    var showHomeOnboardingTooltip: Boolean @JvmName("showHomeOnboardingTooltip") get() = getShowHomeOnboardingTooltip() @JvmName("showHomeOnboardingTooltip") set(value) { setShowHomeOnboardingTooltip(value) }
    val sound: Boolean @JvmName("sound") get() = getSound()
    var tarjetaBase: String @JvmName("tarjetaBase") get() = getTarjetaBase() @JvmName("tarjetaBase") set(value) { setTarjetaBase(value) }
    var userInfo: String @JvmName("userInfo") get() = getUserInfo() @JvmName("userInfo") set(value) { setUserInfo(value) }
    var userInfoComplete: String @JvmName("userInfoComplete") get() = getUserInfoComplete() @JvmName("userInfoComplete") set(value) { setUserInfoComplete(value) }
    val userInfoCompleteCurrentTime: Long @JvmName("userInfoCompleteCurrentTime") get() = getUserInfoCompleteCurrentTime()
    val userInfoCurrentTime: Long @JvmName("userInfoCurrentTime") get() = getUserInfoCurrentTime()
    var userInfoLite: String @JvmName("userInfoLite") get() = getUserInfoLite() @JvmName("userInfoLite") set(value) { setUserInfoLite(value) }
    var userInfoLiteCurrentTime: Long @JvmName("userInfoLiteCurrentTime") get() = getUserInfoLiteCurrentTime() @JvmName("userInfoLiteCurrentTime") set(value) { setUserInfoLiteCurrentTime(value) }
    var validateAccount: Boolean @JvmName("validateAccount") get() = getValidateAccount() @JvmName("validateAccount") set(value) { setValidateAccount(value) }
    val xIbmClient: String @JvmName("xIbmClient") get() = getXIbmClient()
    val xIbmSecret: String @JvmName("xIbmSecret") get() = getXIbmSecret()
    /**
     * Both token properties here read the same key; only the second one, which has its own JVM
     * name, can also write it.
     */
    val claroIDToken: String @JvmName("claroIDToken") get() = getClaroIDToken()
    var claroIdToken: String @JvmName("claroIdToken") get() = getClaroIDToken() @JvmName("claroIdToken") set(value) { setClaroIdToken(value) }
    /**
     * Named isRefreshTokenFlag on the JVM so it does not collide with the isRefreshToken function.
     */
    val isRefreshToken: Boolean @JvmName("isRefreshTokenFlag") get() = isRefreshToken()
    /**
     * The property is called getSdk in Kotlin, and its JVM name getSdkValue keeps it apart from
     * the getSdk function.
     */
    val getSdk: String @JvmName("getSdkValue") get() = getSdk()
    /**
     * Gives direct access to the preferences file. Writes made through it skip
     * setOrDeletePreference, so the rule that null removes a key and the type mapping do not
     * apply.
     */
    val dataPreferences: SharedPreferences @JvmName("dataPreferences") get() = getDataPreferences()

    fun setCancelOtp(value: Boolean?) = setOrDeletePreference(value, CANCEL_OTP)

    fun getCancelOtp(): Boolean = sharedPreferences.getBoolean(CANCEL_OTP, false)

    fun setSound(value: Boolean?) = setOrDeletePreference(value, NOTIFICATION_SOUND_ACTIVE)

    /**
     * Notification sound defaults to on when no value is stored.
     */
    fun getSound(): Boolean = sharedPreferences.getBoolean(NOTIFICATION_SOUND_ACTIVE, true)

    fun setQuickPay(value: Boolean?) = setOrDeletePreference(value, QUICK_PAY_ACTIVE)

    fun getQuickPay(): Boolean = sharedPreferences.getBoolean(QUICK_PAY_ACTIVE, false)

    fun setQuickPayAmount(value: String?) = setOrDeletePreference(value, QUICK_PAY_AMOUNT)

    /**
     * When nothing is stored, the text "$0" is returned, not an empty string.
     */
    fun getQuickPayAmount(): String = sharedPreferences.getString(QUICK_PAY_AMOUNT, "\$0") ?: ""

    fun setIsPayButtonService(value: Boolean?) = setOrDeletePreference(value, IS_PAY_BUTTON_SERVICE)

    fun getIsPayButtonService(): Boolean = sharedPreferences.getBoolean(IS_PAY_BUTTON_SERVICE, false)

    fun setClientIdT1(value: String?) = setOrDeletePreference(value, CLIENT_ID_T1_TAG)

    fun getClientIdT1(): String = sharedPreferences.getString(CLIENT_ID_T1_TAG, "") ?: ""

    fun setChosenOne(value: String?) = setOrDeletePreference(value, CHOSEN_ONE)

    fun getChosenOne(): String = sharedPreferences.getString(CHOSEN_ONE, "") ?: ""


    /**
     * The companion hands the Context-taking constructor to SingletonHolder, which gives a way to
     * get the repository without injection. An instance built this way opens the same named
     * preference file as the injected one.
     */
    companion object : SingletonHolder<AppPreferenceRepository, Context>(::AppPreferenceRepository) {
        const val ACCOUNT_N2 = "ACCOUNT_N2"
        /**
         * The brackets are part of the key text. This key holds the text form of a Boolean written
         * by setLocalFindOpm, not the account data under ACCOUNT_N2.
         */
        const val IS_ACCOUNT_N2 = "[IS_ACCOUNT_N2]"
        const val ACCOUNT_N2_CURRENT_TIME = "ACCOUNT_N2_CURRENT_TIME"
        const val ACCOUNT_N2_CALLING = "ACCOUNT_N2_CALLING"
        const val ANONYMOUS_USER_BANK = "ANONYMOUS_USER_BANK"
        const val CREATE_PIN = "CREATE_PIN"
        const val CASH_OUT_NET_AMOUNT = "CASH_OUT_NET_AMOUNT"
        const val CASH_OUT_COMMISSION_INFO = "CASH_OUT_COMMISSION_INFO"
        const val AWS_BANK = "AWS_BANK"
        const val USER_INFO_LITE = "USER_INFO_LITE"
        const val USER_INFO_LITE_CURRENT_TIME = "USER_INFO_LITE_CURRENT_TIME"
        const val FIND_DEFAULT_APP_BY_BUNDLE_CURRENT_TIME = "FIND_DEFAULT_APP_BY_BUNDLE_CURRENT_TIME"
        const val FIND_DEFAULT_APP_BY_BUNDLE = "FIND_DEFAULT_APP_BY_BUNDLE"
        const val CLEAR_CACHE_TIME = "CLEAR_CACHE_TIME"
        const val FIND_OPM_CURRENT_TIME = "FIND_OPM_CURRENT_TIME"
        const val FIND_OPM_LOCAL = "FIND_OPM_LOCAL"
        const val NEW_ONBOARDING = "NEW_ONBOARDING"
        const val ONBOARDING_CONFIG = "ONBOARDING_CONFIG"
        /**
         * Key read by getDomicilaryPeriod, which supplies "31" when it is absent.
         */
        const val DOMICILARY_PERIOD = "DOMICILARY_PERIOD"
        const val SERVICES_ENABLE_ALLOW = "SERVICES_ENABLE_ALLOW"
        const val CURRENT_ACCOUNT_TYPE = "CURRENT_ACCOUNT_TYPE"
        const val INCODE_API_URL = "INCODE_API_URL"
        const val INCODE_API_KEY = "INCODE_API_KEY"
        const val INCODE_CONFIG_ID = "INCODE_CONFIG_ID"
        const val BRAZE_API_URL = "BRAZE_API_URL"
        const val BRAZE_API_KEY = "BRAZE_API_KEY"
        const val CERTSSLP_URL = "CERTSSLP_URL"
        const val CERTSSLP_KEY = "CERTSSLP_KEY"
        const val CERTSSLP_EN = "CERTSSLP_EN"
        const val INB_PRIMARY_CERT = "INB_PRIMARY_CERT"
        const val INB_SECONDARY_CERT = "INB_SECONDARY_CERT"
        const val DATADOG_API_KEY = "DATADOG_API_KEY"
        const val DATADOG_SECRET = "DATADOG_SECRET"
        const val PERMANENT_TOKEN_VALIDATION = "PERMANENT_TOKEN_VALIDATION"
        const val USER_INFO = "USER_INFO"
        const val USER_INFO_CURRENT_TIME = "USER_INFO_CURRENT_TIME"
        const val USER_INFO_COMPLETE = "USER_INFO_COMPLETE"
        const val USER_INFO_COMPLETE_CURRENT_TIME = "USER_INFO_COMPLETE_CURRENT_TIME"
        const val ENABLE_HEADER_AUTH_LOGIN = "ENABLE_HEADER_AUTH_LOGIN"
        const val CONTENT_CARDS_HOME = "CONTENT_CARDS_HOME"
        const val CONTENT_CARDS_HOME_CURRENT_TIME = "CONTENT_CARDS_HOME_CURRENT_TIME"
        const val CREDIT_SERVICES = "CREDIT_SERVICES"
        const val CLARO_PAY_LOGO_IMAGE = "CLARO_PAY_LOGO_IMAGE"
        /**
         * setIsRefund writes through an identical literal, so both forms refer to one key.
         */
        const val IS_REFUND = "IS_REFUND"
    }

    /**
     * Key for the Long timestamp read and written by the refund snack time pair below.
     */
    private val RC_CP_REFUND_SNACK_TIME = "cpRefundSnackTime"

    fun deletePreferences() {
        // The home tutorials flag is read before clearing and written back after, so it is the one
        // preference that survives. Every other key in the file is removed, including keys written
        // through dataPreferences.
        val showHomeTutorials = getShowHomeTutorials()
        // apply writes to disk later but updates the in-memory map at once, so the clear takes
        // effect before the write on the next line and does not erase it.
        sharedPreferences.edit().clear().apply()
        setShowHomeTutorials(showHomeTutorials)
    }

    /**
     * Central write path: null removes the key, and any other value is stored with the editor call
     * that matches its runtime type. A Double is narrowed to Float.
     */
    fun setOrDeletePreference(obj: Any?, key: String) {
        if (obj == null) {
            sharedPreferences.edit().remove(key).apply()
        } else {
            val editor = sharedPreferences.edit()
            // Example: setOrDeletePreference(5L, key) uses putLong, so the key must be read with
            // getLong; reading it with getInt would throw ClassCastException.
            when (obj) {
                is Int -> editor.putInt(key, obj)
                is String -> editor.putString(key, obj)
                is Boolean -> editor.putBoolean(key, obj)
                is Long -> editor.putLong(key, obj)
                is Float -> editor.putFloat(key, obj)
                is Double -> editor.putFloat(key, obj.toFloat())
            }
            // apply runs even when no branch matched, so a value of any other type, such as a
            // List, leaves the key unchanged rather than failing.
            editor.apply()
        }
    }

    /**
     * Returns if a refund operation is in process
     */
    fun getIsRefund(): Boolean = sharedPreferences.getBoolean(IS_REFUND, false)

    /**
     * Set is refund
     */
    fun setIsRefund(value: Boolean) = setOrDeletePreference(value,"IS_REFUND")

    /**
     * Store call center numbers
     */
    fun setCallCenterNumbers(callCenter: List<String>?) =
        setOrDeletePreference(callCenter?.joinToString("\u001F"), CALL_CENTER_NUMBERS)

    /**
     * Returns call center numbers
     */
    fun getCallCenterNumbers(): List<String>? {
        return sharedPreferences.getString(CALL_CENTER_NUMBERS, null)?.split("\u001F")
    }

    /**
     * Store call center labels
     */
    fun setCallCenterLabels(callCenter: List<String>?) =
        setOrDeletePreference(callCenter?.joinToString("\u001F"), CALL_CENTER_LABELS)

    /**
     * Returns call center labels
     */
    fun getCallCenterLabels(): List<String>? {
        // Labels are read the same way as the numbers. Labels and numbers sit under separate keys,
        // so any pairing by position depends on the caller storing both lists in the same order.
        return sharedPreferences.getString(CALL_CENTER_LABELS, null)?.split("\u001F")
    }

    /**
     * Store account validation boolean
     */
    fun setValidateAccount(valueBoolean: Boolean) =
        setOrDeletePreference(valueBoolean, VALIDATE_ACCOUNT)


    /**
     * Returns account validation boolean
     */
    fun getValidateAccount(): Boolean =
        sharedPreferences.getBoolean(VALIDATE_ACCOUNT, false)

    /**
     * Returns the on boarding tool tip status
     */
    fun getShowHomeOnboardingTooltip(): Boolean =
        sharedPreferences.getBoolean(SHOW_ONBOARDING_TOOLTIP, true)

    /**
     * Modifies the on boarding tool tip status
     */
    fun setShowHomeOnboardingTooltip(show: Boolean) =
        setOrDeletePreference(show, SHOW_ONBOARDING_TOOLTIP)

    /**
     * deletePreferences carries this flag across a clear by reading it first and writing it back
     * afterwards.
     */
    fun setShowHomeTutorials(show: Boolean) =
        setOrDeletePreference(show, HOME_TUTORIALS)

    /**
     * Defaults to true when absent, which is also the value deletePreferences restores if the flag
     * was never set.
     */
    fun getShowHomeTutorials(): Boolean =
        sharedPreferences.getBoolean(HOME_TUTORIALS, true)


    /**
     * Returns flag for a refresh token
     */
    fun isRefreshToken(): Boolean = sharedPreferences.getBoolean(IS_REFRESH_TOKEN, true)
    /**
     * The refresh-token flag defaults to true while absent.
     */
    fun setRefreshToken(refresh: Boolean) = setOrDeletePreference(refresh, IS_REFRESH_TOKEN)

    /**
     * Returns the last date of appsync response
     */
    fun getLastAppSyncDate() = sharedPreferences.getLong(LAST_APP_SYNC, 0)

    /**
     * Stores the app sync date as a Long, read back with a 0 default.
     */
    fun setLastAppSyncDate(date: Long) = setOrDeletePreference(date, LAST_APP_SYNC)

    /**
     * Kotlin sees getString as nullable, so this returns String?, with an empty default when the
     * key is absent.
     */
    fun getLastAppInbSyncDate() = sharedPreferences.getString(LAST_APP_INB_SYNC, "")

    fun setLastAppInbSyncDate(date: String) = setOrDeletePreference(date, LAST_APP_INB_SYNC)

    /**
     * Returns the same SharedPreferences object this repository writes through, so a listener
     * registered on it sees every change made here.
     */
    fun getDataPreferences(): SharedPreferences = sharedPreferences

    /**
     * Returns banking operations status
     */
    fun getBankingOperation(): Boolean =
        sharedPreferences.getBoolean(BANKING_INFO, true)

    /**
     * Modifies banking operations
     */
    fun setBankingOperation(show: Boolean) =
        setOrDeletePreference(show, BANKING_INFO)

    /**
     * save the user latitude
     */
    fun setLatitude(latitude: Double) =
        setOrDeletePreference(latitude.toRawBits(), SAVE_LATITUDE)

    /**
     * get the user latitude
     */
    fun getLatitude(): Double {
        // The default is the bit pattern of 0.0, so an absent latitude reads back as 0.0; a stored
        // Long turns back into the exact Double that was saved.
        return Double.fromBits(sharedPreferences.getLong(SAVE_LATITUDE, 0.0.toBits()))
    }

    /**
     * save the user longitude
     */
    fun setLongitude(latitude: Double) =
        setOrDeletePreference(latitude.toRawBits(), SAVE_LONGITUD)

    /**
     * get the user longitude
     */
    fun getLongitude(): Double {
        // Same raw-bit scheme as getLatitude, applied to the longitude key.
        return Double.fromBits(sharedPreferences.getLong(SAVE_LONGITUD, 0.0.toBits()))
    }

    /**
     * Defaults to false; the addCard property reads and writes through this pair.
     */
    fun getAddCard(): Boolean = sharedPreferences.getBoolean(SHOW_ADD_CARD, false)

    fun setAddCard(showAddCard: Boolean) =
        setOrDeletePreference(showAddCard, SHOW_ADD_CARD)

    fun setCreditService(creditService: String) =
        setOrDeletePreference(creditService, CREDIT_SERVICES)

    /**
     * toString on the getString result gives the stored text, or empty text when the key is
     * absent.
     */
    fun getCreditService(): String = sharedPreferences.getString(CREDIT_SERVICES, "").toString()

    fun setCalriFenLogoImage(calriFenLogoImage: String) =
        setOrDeletePreference(calriFenLogoImage, CLARO_PAY_LOGO_IMAGE)

    fun getCalriFenLogoImage(): String = sharedPreferences.getString(CLARO_PAY_LOGO_IMAGE, "") ?: ""

    fun setNameCommerceClaroSocio(name: String) = setOrDeletePreference(name, NAME_COMMERCE_CLAROSOCIO)

    fun getNameCommerceClaroSocio(): String = sharedPreferences.getString(NAME_COMMERCE_CLAROSOCIO, "") ?: ""

    /**
     * Writes empty text rather than removing the key, and leaves the value under
     * USER_INFO_LITE_CURRENT_TIME as it was.
     */
    fun clearCacheUserInfo() = setUserInfoLite("")

    /**
     * get the current number of attempts to log in green
     */
    fun getLoginInbAttempts() = sharedPreferences.getInt(LOGIN_ATTEMPTS, 0)

    /**
     * set the current number of attempts to log in green
     */
    fun setLoginInbAttempts(value:Int) = setOrDeletePreference(value,LOGIN_ATTEMPTS)


    /**
     * Long timestamp, 0 when never set.
     */
    fun getRcCpRefundSnackTime() = sharedPreferences.getLong(RC_CP_REFUND_SNACK_TIME, 0)

    fun setRcCpRefundSnackTime(value:Long) {
        setOrDeletePreference(value,RC_CP_REFUND_SNACK_TIME)
    }

    /**
     * Obtiene la informacion del usuario
     */
    fun getUserInfo(): String = sharedPreferences.getString(USER_INFO, "") ?: ""

    /**
     *
     * Guarda la informacion del usuario
     */
    fun setUserInfo(value: String) {
        // User info text and its timestamp sit under separate keys, so storing one does not update
        // the other; the same holds for the complete user info pair below.
        setOrDeletePreference(value, USER_INFO)
    }

    /**
     * Obtiene el tiempo actual
     */
    fun getUserInfoCurrentTime(): Long = sharedPreferences.getLong(USER_INFO_CURRENT_TIME, 0)

    /**
     *
     * Guarda el tiempo actual
     */
    fun setUserInfoCurrentTime(value: Long) {
        setOrDeletePreference(value, USER_INFO_CURRENT_TIME)
    }

    /**
     *
     * Obtiene la informacion del usuario
     */
    fun getUserInfoComplete(): String = sharedPreferences.getString(USER_INFO_COMPLETE, "") ?: ""

    /**
     *
     * Guarda la informacion del usuario
     */
    fun setUserInfoComplete(value: String) {
        setOrDeletePreference(value, USER_INFO_COMPLETE)
    }

    /**
     *
     * Obtiene el tiempo actual
     */
    fun getUserInfoCompleteCurrentTime(): Long = sharedPreferences.getLong( USER_INFO_COMPLETE_CURRENT_TIME, 0)

    /**
     *
     * Guarda el tiempo actual
     */
    fun setUserInfoCompleteCurrentTime(value: Long) {
        setOrDeletePreference(value, USER_INFO_COMPLETE_CURRENT_TIME)
    }

    /**
     *
     * Obtiene el estado de habilitar el auth por header
     */
    fun getEnableHeaderAuthLogin(): Boolean =
        sharedPreferences.getBoolean(ENABLE_HEADER_AUTH_LOGIN, false)


    /**
     *
     * Guarda si se habilita el auth por headers
     */
    fun setEnableHeaderAuthLogin(value: Boolean) {
        // Stored as a Boolean and read with false as the default.
        setOrDeletePreference(value, ENABLE_HEADER_AUTH_LOGIN)
    }

    /**
     *
     * Obtiene el json de cards de home panel de servicios
     */
    fun getContentCardsHome(): String = sharedPreferences.getString(CONTENT_CARDS_HOME, "") ?: ""

    /**
     *
     * Guarda el json de cards de home panel de servicios
     */
    fun setContentCardsHome(value: String) {
        // The home content cards text has its own timestamp key, which is set separately through
        // setContentCardsHomeCurrentTime.
        setOrDeletePreference(value, CONTENT_CARDS_HOME)
    }

    fun getContentCardsHomeCurrentTime(): Long = sharedPreferences.getLong( CONTENT_CARDS_HOME_CURRENT_TIME, 0)

    fun setContentCardsHomeCurrentTime(value: Long) {
        // Stores the Long timestamp under its own key; the getter above returns 0 when it was
        // never set.
        setOrDeletePreference(value,CONTENT_CARDS_HOME_CURRENT_TIME)
    }
}
