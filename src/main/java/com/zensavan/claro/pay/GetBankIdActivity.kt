/*
 * Activity with no UI that answers its caller through the result Intent, picking one of three
 * modes from its launch extras. A "TEXT" extra copies the text to the clipboard and finishes. An
 * encrypt request parses a JSON payload and hands its data field to BankIdViewModel, whose
 * LiveData later delivers the ciphertext as the result. Otherwise it returns app, locale and
 * current-bank details at once. setSuccess and setCancel set a result before finishing, while
 * copyText finishes without one.
 */
package com.zensavan.claro.pay

import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity

import com.zensavan.claro.pay.accounts.AccountsHandler
import com.zensavan.claro.pay.claro_core.claroid.SDKClaroApiDelegate
import com.zensavan.claro.pay.claro_core.common.utils.TLog
import com.zensavan.claro.pay.claro_core.common.utils.saveTextClipboard
import com.zensavan.claro.pay.ui.viewmodel.BankIdViewModel
import com.google.gson.Gson
import com.obderia.sdk.core.utils.banks.BankConfiguration

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

@AndroidEntryPoint(AppCompatActivity::class)
class GetBankIdActivity : Hilt_GetBankIdActivity() {

    /**
     * viewModels() scopes the view model to this activity.
     */
    private val viewModel: BankIdViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            if (intent.hasExtra("TEXT"))
                copyText(intent.getStringExtra("TEXT").toString())
            // The flag must be present and true; a false flag falls through to the bank-info
            // branch.
            if (intent.hasExtra(EXTRA_IS_ENCRYPT) && intent.getBooleanExtra(EXTRA_IS_ENCRYPT, false)) {
                val json = intent.getStringExtra(EXTRA_DATA)
                if (json != null) {
                    val gson = Gson()
                    // The payload is a JSON object with a "data" field, so {"data":"abc"} yields
                    // "abc". A missing or null field cancels, and malformed JSON throws and is
                    // caught below.
                    val dataEntity = gson.fromJson(json, DataEntity::class.java)
                    dataEntity.data?.let {
                        // Encryption finishes later, and its result arrives through the observer
                        // registered after the try block.
                        encryptString(it)
                    } ?: setCancel()
                } else setCancel()
            } else {
                val configuration = BankConfiguration(applicationContext)
                val currentBank = configuration.getCurrentBank()
                val account = AccountsHandler(this).getAccount()
                // isClaroPartner is true only when AccountsHandler reports exactly 1.
                val isClaroPartner = account == 1
                val result = Intent().apply {
                    putExtra("packageName", applicationContext.packageName.toString())
                    putExtra("region", Locale.getDefault().toString())
                    putExtra("sdkClaroVersion", SDKClaroApiDelegate.sdkClaroVersion)
                    putExtra("isClaroPartner", isClaroPartner)
                    putExtra("bundleVersion", "4.114.115")
                }
                if (currentBank != null) {
                    // Both bankId and logo must be non-null. If logo is null, the inner let gives
                    // null, so the elvis also reaches setCancel.
                    currentBank.bankId?.let {
                        currentBank.logo?.let { it1 ->
                            result.apply {
                                putExtra("bankId", it)
                                putExtra("logo", it1)
                            }
                            setSuccess(result)
                        }
                    } ?: setCancel()
                } else {
                    result.apply {
                        putExtra("bankId", "")
                        putExtra("logo", "")
                    }
                    setSuccess(result)
                }
            }
        } catch (e: Exception) {
            // Any exception from parsing, configuration or account lookup cancels.
            setCancel()
        }
        // A null value from the view model cancels, and a non-null one is returned under
        // EXTRA_DATA_ENCRYPTED.
        viewModel.getEncryptedString.observe(this) {
            if (it != null) {
                TLog.i("EncryptionString", it)
                val result = Intent().apply {
                    putExtra(EXTRA_DATA_ENCRYPTED, it)
                }
                setSuccess(result)
            } else {
                setCancel()
            }
        }
    }

    private fun encryptString(string: String) {
        viewModel.encrypt(string)
    }

    private fun setCancel() {
        setResult(RESULT_CANCELED, Intent())
        finish()
    }

    private fun setSuccess(data: Intent) {
        setResult(RESULT_OK, data)
        finish()
    }

    /**
     * Gson target for the encrypt payload; data is nullable because Gson leaves absent fields
     * null.
     */
    data class DataEntity(
        val data: String?
    )

    /**
     * This finishes without calling setResult.
     */
    private fun copyText(text: String) {
        text.saveTextClipboard(applicationContext)
        finish()
    }

    /**
     * Intent extra keys used for the encrypt request and its reply.
     */
    companion object {
        const val EXTRA_DATA = "EXTRA_DATA"
        const val EXTRA_DATA_ENCRYPTED = "EXTRA_DATA_ENCRYPTED"
        const val EXTRA_IS_ENCRYPT = "EXTRA_IS_ENCRYPT"
    }
}
