/*
 * Builds a CEP SPEI request from user and service-code data and sends it through the Zaldedex data
 * source, but only when Utils.useZaldedex accepts the stored sdk preference. If that preference is
 * empty or null, the bank id falls back to zaldedex. The request wraps a CepSpeiHistory that
 * carries today's date, the amount, the bank ids and the destination account. The reply is mapped
 * to GetCepSpeiDto and delivered to the callback on the main thread. For any other bank id, the
 * callback receives a NOT_BANK IOException and null is returned.
 */
package com.obderia.sdk.core_banking.features.getCepSpei.repository

import com.calrifen.sdk.zaldedex.features.getCepSpei.data.GetCepSpeiDataSourceInb
import com.calrifen.sdk.zaldedex.features.getCepSpei.model.CepSpeiHistory
import com.calrifen.sdk.zaldedex.features.getCepSpei.model.GetCepSpeiRequest
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.domain.ServiceCodeData
import com.obderia.sdk.core.domain.User
import com.obderia.sdk.core_banking.data.local.preferences.PreferencesClaro
import com.obderia.sdk.core_banking.features.getCepSpei.model.GetCepSpeiDto
import com.obderia.sdk.core_banking.features.getCepSpei.model.toGetCepSpeiDto
import com.obderia.sdk.core_banking.utils.Utils
import com.obderia.sdk.utils.parseFloat

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale

import javax.inject.Inject

class GetCepSpeiRepositoryImpl @Inject constructor(
    private val getCepSpeiDataSourceInb: GetCepSpeiDataSourceInb,
    private val preferencesClaro: PreferencesClaro
) : GetCepSpeiRepository {

  override fun getCepSpei(
      user: User,
      consumerKey: String,
      serviceCode: ServiceCodeData,
      reference: String,
      currentBankdId: String,
      account: String,
      callback: Callback<GetCepSpeiDto>
  ): Disposable? {
    // Locale.ROOT keeps the eight-digit yyyyMMdd date the same on every device locale, and the
    // result becomes the history's creationTime.
    val dtf = SimpleDateFormat("yyyyMMdd", Locale.ROOT)
    val timestamp = System.currentTimeMillis()
    val currentTimeString = dtf.format(timestamp)

    // Falls back to the Zaldedex SDK when none is stored
    val bankId = preferencesClaro.sdk.takeIf { !it.isNullOrEmpty() } ?: "zaldedex"

    // Only the Zaldedex path is supported; any other bank id fails at once with NOT_BANK.
    return if (Utils.useZaldedex(bankId)) {
      // Only amount, creationTime, both bank ids and destIdentifier carry data, and every other
      // history field is sent as an empty string.
      val history = CepSpeiHistory().apply {
        status = ""
        type = ""
        // Falls back to 0f when serviceCode has no amount.
        amount = serviceCode.amount?.parseFloat() ?: 0f
        cTotalBalance = ""
        mpsTransactionIdOrig = ""
        creationTime = currentTimeString
        success = ""
        label1 = ""
        label2 = ""
        applyClarification = ""
        speiCode = ""
        // Null bank ids and a null destination account are sent as empty strings rather than
        // omitted.
        destBankId = serviceCode.destBankId ?: ""
        sourceBankId = serviceCode.sourceBankId ?: ""
        destIdentifier = serviceCode.destAccountId?: ""
        accessMethod = ""
      }

      val request = GetCepSpeiRequest(history = history).apply {
        msisdn = user.mdn
        externalId = Utils.getExternalId()
        latitude = ""
        longitude = ""
      }

      // The call is subscribed on the io scheduler and observed on the Android main thread, so
      // both callback methods run on the main thread. The returned Disposable is the caller's
      // handle to the subscription.
      getCepSpeiDataSourceInb.getCepSpei(
          user.accessToken.orEmpty(), request
      )
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(
              { callback.onResult(it.toGetCepSpeiDto()) },
              { callback.onError(it) }
          )
    } else {
      // onError is invoked synchronously, before null is returned, so the caller sees the failure
      // before this method returns.
      callback.onError(IOException("NOT_BANK"))
      null
    }
  }

  companion object {
    const val ACCESS_METHOD = 113
    const val ACCESS_METHOD_TRX = "SMARTPHONE_APP"
    const val COUNTRY_CODE = 484
    const val SERVICE_NAME = "getCEPSpei"
  }
}
