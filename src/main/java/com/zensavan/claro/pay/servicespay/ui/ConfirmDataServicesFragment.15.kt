package com.zensavan.claro.pay.servicespay.ui

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.zensavan.claro.pay.claro_core.TelmexPaymentOrigin
import com.zensavan.claro.pay.claro_core.claroid.SDKClaroApiDelegate
import com.obderia.sdk.core.Callback
import com.obderia.sdk.encryption.extensions.transferEncrypt
import com.obderia.sdk.pindialog.InterfaceAnalitycsEvent
import com.obderia.sdk.utils.hideLoaderModal
import com.obderia.sdk.utils.showLoaderModal
import com.obderia.sdk.utils.ui.PushServicesDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class ConfirmDataServicesFragment : Hilt_ConfirmDataServicesFragment(), InterfaceAnalitycsEvent,
    PushServicesDialog.InterfaceLogEvent { 

    private var mark: String? = null
    private var responseCode = 0
    private var responseCodeMessage: String? = null
    private var saveFavorite: Callback<String>? = null
    private var nTotalCommission = 0.0
    private var nDiscountAmount = 0.0
    private var nAmountWithoutCommissions = 0.0
    private var nAmountWithoutDiscount = 0.0

    
    
    /**
     * The show and tap banner events differ only in the action value; keep step and banner_id
     * identical so the two can be paired.
     */
    private fun metricShowBannerAdvancement() {
        sendAnalitycsEvent(
            eventName = "pay_service_or_tae",
            bundle = bundleOf(arrayListOf<Pair<String, Any?>>().apply {
                add(Pair("claro_id", preferences.claroID))
                // The MDN is encrypted with transferEncrypt before it goes into the event bundle,
                // while claro_id is sent as is.
                add(Pair("msisdn", preferences.mdn.transferEncrypt()))
                add(Pair("step", "Confirma tu información"))
                add(Pair("action", "View minibanner"))
                add(Pair("banner_id", "Adelanto disponible Telcel"))
                // Null when no arguments or no tagServiceId entry exist; bundleOf accepts the null
                // value.
                add(Pair("service", arguments?.getString(TAG_SERVICE_ID)))
            }.toTypedArray())
        )
    }

    private fun metricTapBannerAdvancement() {
        sendAnalitycsEvent(
            eventName = "pay_service_or_tae",
            bundle = bundleOf(arrayListOf<Pair<String, Any?>>().apply {
                add(Pair("claro_id", preferences.claroID))
                add(Pair("msisdn", preferences.mdn.transferEncrypt()))
                add(Pair("step", "Confirma tu información"))
                add(Pair("action", "Click minibanner"))
                add(Pair("banner_id", "Adelanto disponible Telcel"))
                add(Pair("service", arguments?.getString(TAG_SERVICE_ID)))
            }.toTypedArray())
        )
    }

    fun saveFavorite(
        alias: String,
        mAccountService: String,
    ) {
        // The loader shown here is hidden in both onError and onResult, so every outcome of the
        // request closes it.
        showLoaderModal()

        SDKClaroApiDelegate.createFavoriteServices(
            claroId = preferences.claroID,
            accountService = mAccountService,
            serviceID = arguments?.getString("tagServiceId") ?: "",
            aliasService = alias,
            icon = "",
            callback = object: Callback<String> {
                override fun onError(throwable: Throwable) {
                    hideLoaderModal()
                    // requireContext() throws if the fragment has been detached by the time the
                    // callback runs, so a late error response can crash instead of broadcasting.
                    requireContext().sendBroadcast(Intent("actionFavorite").apply {
                        putExtra("isSuccess", false)
                        // The rejected alias and account travel with the failure broadcast so the
                        // receiver can show or retry them; the success broadcast carries only
                        // isSuccess.
                        putExtra("errorAlias", alias)
                        putExtra("errorAccount", mAccountService)
                    })
                }

                override fun onResult(data: String?) {
                    hideLoaderModal()
                    requireContext().sendBroadcast(Intent("actionFavorite").apply {
                        // isSuccess is false only when data is a non-null empty string; a null
                        // result counts as success, as does any non-empty string.
                        putExtra("isSuccess", data?.let { it.isEmpty() } != true)
                    })
                }
            }
        )
    }

    private fun updateAlert() {
        // Uses the view model's loader rather than the modal one; both callbacks hide it before
        // broadcasting on "updateAlertStatus".
        viewModel.showLoader()

        SDKClaroApiDelegate.updateAlert(
            reference = arguments?.getString("reference") ?: "",
            email = arguments?.getString("serviceId") ?: "",
            callback = object: Callback<String> {
                override fun onError(throwable: Throwable) {
                    viewModel.hideLoader()

                    requireContext().sendBroadcast(Intent("updateAlertStatus").apply {
                        putExtra("isSuccess", false)
                    })
                }

                override fun onResult(data: String?) {
                    viewModel.hideLoader()

                    requireContext().sendBroadcast(Intent("updateAlertStatus").apply {
                        // Any result, including null or empty data, is reported as success; only
                        // onError reports failure.
                        putExtra("isSuccess", true)
                    })
                }
            }
        )
    }

    /**
     * The two low-balance events share the "Formulario de pago" step; only the "Usar Adelanto" tap
     * carries an alert_id.
     */
    private fun metricTapLowBalanceAdvancement() {
        sendAnalitycsEvent(
            eventName = "pay_service_or_tae",
            bundle = bundleOf(arrayListOf<Pair<String, Any?>>().apply {
                add(Pair("claro_id", preferences.claroID))
                add(Pair("msisdn", preferences.mdn.transferEncrypt()))
                add(Pair("step", "Formulario de pago"))
                add(Pair("action", "Click alert Usar Adelanto"))
                add(Pair("alert_id", "Fondos insuficientes"))
                add(Pair("service", arguments?.getString(TAG_SERVICE_ID)))
            }.toTypedArray())
        )
    }

    private fun metricTapLowBalanceAddAdvancement() {
        sendAnalitycsEvent(
            eventName = "pay_service_or_tae",
            bundle = bundleOf(arrayListOf<Pair<String, Any?>>().apply {
                add(Pair("claro_id", preferences.claroID))
                add(Pair("msisdn", preferences.mdn.transferEncrypt()))
                add(Pair("step", "Formulario de pago"))
                add(Pair("action", "Click alert Agregar dinero"))
                add(Pair("service", arguments?.getString(TAG_SERVICE_ID)))
            }.toTypedArray())
        )
    }

    /**
     * Fills the view model with payment data for the advancement option; arguments given
     * explicitly override only their own field.
     */
    private fun setAdvancementPaymentInfo(
        productCode: String? = null,
        cardId: String? = null,
        serviceName: String? = null,
        serviceId: String? = null
    ) {
        // Each null argument falls back to a fixed advancement default, e.g. calling with no
        // arguments sets productCode "02", cardId "advancement-claro-pay", serviceName "adelanto"
        // and serviceId "253".
        viewModel.productCode = productCode ?: "02"
        viewModel.cardId = cardId ?: "advancement-claro-pay"
        viewModel.serviceName = serviceName ?: "adelanto"
        viewModel.serviceId = serviceId ?: "253"
    }

    override fun onErrorNip() {}

    override fun onInitView() {}

    companion object {
        /**
         * Companion vars are shared by every instance of this fragment and are not restored with
         * the arguments after process death.
         */
        var CARD_ADVACEMENT = ""

        const val BUNDLE_DESTACCOUNTEID = "destAccountId"
        const val BUNDLE_SERVICE_ID = "serviceId"
        const val BUNDLE_AMOUNT = "amount"
        const val BUNDLE_PRODUCT_ID = "productId"
        const val BUNDLE_FEE_AMOUNT = "feeAmount"
        const val BUNDLE_LOGO = "logo"
        const val BUNDLE_DESCRIPTION = "description"
        const val BUNDLE_CATEGORY = "category"
        const val BUNDLE_EXTERNAL_ID = "operationId"
        const val BUNDLE_NAME = "name"
        const val BUNDLE_MICROFRONT_URL = "MICROFRONT_URL"
        const val BUNDLE_CARD_ID_ = "cardId"
        const val BUNDLE_CVV = "cvv"
        const val BUNDLE_MARCA = "mark"
        const val BUNDLE_LAST_DIGITS = "lastDigits"
        const val BUNDLE_BIN = "bin"
        const val BUNDLE_EXPIRATION_DATE = "expirationDate"
        const val BUNDLE_TYPE_OF_CARD = "type"
        const val BUNDLE_TOKEN = "tokens"
        const val BUNDLE_CARD_NAME = "cardName"
        const val BUNDLE_RESPONSE_CODE = "responseCode"
        const val BUNDLE_RESPONSE_CODE_MESSAGE = "responseCodeMessage"
        const val BUNDLE_DISCRIPTION = "descripcion"
        const val BUNDLE_SALDO_ACTUAL = "saldoActual"
        const val BUNDLE_TOTAL_COMMISSION = "totalCommission"
        const val BUNDLE_DISCOUNT = "discountAmount"
        const val BUNDLE_AMOUNT_WITHOUT_COMMISSIONS = "amountWithoutCommissions"
        const val BUNDLE_AMOUNT_WITHOUT_DISCOUNT = "amountWithoutDiscount"
        const val BUNDLE_TRANSACTION_ID = "transactionId"
        const val BUNDLE_PAY_PROCESSOR = "payProcessor"
        const val BUNDLE_SERVICE_NAME = "serviceName"
        const val TAG_SERVICE_ID = "tagServiceId"
        const val BUNDLE_ORIGIN_OF_PAYMENT = "originOfPayment"
        const val BUNDLE_INQUIRY_TELMEX_ID = "inquiryTelmexId"
        const val BUNDLE_PAYMENT_PLAN_INFO = "paymentsPlanInfo"
        const val BUNDLE_PAYMENT_CARD = "paymentCard"
        const val BUNDLE_PAYMENT_METHOD_EDITABLE = "isPaymentMethodEditable"
        const val BUNDLE_ADVANCEMENT_SNACKBAR = "advancementSnackbar"
        const val BUNDLE_REFERENCE = "reference"
        const val BUNDLE_DOMICILIATION = "domiciliation"
        const val BUNDLE_SHOW_ALERT_DOM = "showAlertDom"
        const val BUNDLE_SHOW_FAVORITES = "showFavorites"
        const val BUNDLE_DESTINATION_APP_ID = "destinationAppId"

        /**
         * Shared mutable Bundle held on the companion, so it outlives any single fragment
         * instance.
         */
        var bundleInfo: Bundle = bundleOf()

        /**
         * Builds the fragment with every value stored in arguments under the BUNDLE_* keys, so the
         * fragment can be recreated with the same data.
         */
        fun newInstance(
            destAccountId: String,
            serviceId: String,
            amount: String,
            productId: String,
            feeAmount: String,
            logo: String,
            description: String,
            category: String,
            externalId: String,
            name: String,
            url: String,
            cardId: String,
            cvv: String,
            mark:String,
            lastDigits: String,
            bin: String,
            expirationDate: String,
            cardType: String,
            cardTokens: String,
            cardName: String,
            responseCode: Int,
            responseCodeMessage: String,
            paymentCardDescription: String,
            paymentCardBalance: Double,
            nTotalCommission: Double = 0.0,
            nDiscountAmount: Double = 0.0,
            nAmountWithoutCommissions: Double = 0.0,
            nAmountWithoutDiscount: Double = 0.0,
            transactionId: String = "",
            paymentProcess: String,
            serviceName: String = "",
            tagServiceId: String = "",
            origin: String = TelmexPaymentOrigin.Home.origin,
            inquiryTelmexId: String = "",
            paymentsPlanInfo: String? = null,
            paymentCard: String? = null,
            isPaymentMethodEditable: Boolean = false,
            showAdvancementSnackbar: String? = null,
            reference: String = "",
            domiciliation: Boolean = true,
            showAlertDom: Boolean = false,
            showFavorite: Boolean = false,
            destinationAppId: String? = "",
        ): ConfirmDataServicesFragment {
            return ConfirmDataServicesFragment().apply {
                // Values of mixed types (String, Int, Double, Boolean, nullable String) go in the
                // same Bundle; readers must use the matching typed getter for each key.
                arguments = bundleOf(
                    BUNDLE_DESTACCOUNTEID to destAccountId,
                    BUNDLE_SERVICE_ID to serviceId,
                    BUNDLE_AMOUNT to amount,
                    BUNDLE_PRODUCT_ID to productId,
                    BUNDLE_FEE_AMOUNT to feeAmount,
                    BUNDLE_LOGO to logo,
                    BUNDLE_DESCRIPTION to description,
                    BUNDLE_CATEGORY to category,
                    BUNDLE_EXTERNAL_ID to externalId,
                    BUNDLE_NAME to name,
                    BUNDLE_MICROFRONT_URL to url,
                    BUNDLE_CARD_ID_ to cardId,
                    BUNDLE_CVV to cvv,
                    BUNDLE_MARCA to mark,
                    BUNDLE_LAST_DIGITS to lastDigits,
                    BUNDLE_BIN to bin,
                    BUNDLE_EXPIRATION_DATE to expirationDate,
                    BUNDLE_TYPE_OF_CARD to cardType,
                    BUNDLE_TOKEN to cardTokens,
                    BUNDLE_CARD_NAME to cardName,
                    BUNDLE_RESPONSE_CODE to responseCode,
                    BUNDLE_RESPONSE_CODE_MESSAGE to responseCodeMessage,
                    BUNDLE_DISCRIPTION to paymentCardDescription,
                    BUNDLE_SALDO_ACTUAL to paymentCardBalance,
                    BUNDLE_TOTAL_COMMISSION to nTotalCommission,
                    BUNDLE_DISCOUNT to nDiscountAmount,
                    BUNDLE_AMOUNT_WITHOUT_COMMISSIONS to nAmountWithoutCommissions,
                    BUNDLE_AMOUNT_WITHOUT_DISCOUNT to nAmountWithoutDiscount,
                    BUNDLE_TRANSACTION_ID to transactionId,
                    BUNDLE_PAY_PROCESSOR to paymentProcess,
                    BUNDLE_SERVICE_NAME to serviceName,
                    TAG_SERVICE_ID to tagServiceId,
                    BUNDLE_ORIGIN_OF_PAYMENT to origin,
                    BUNDLE_INQUIRY_TELMEX_ID to inquiryTelmexId,
                    BUNDLE_PAYMENT_PLAN_INFO to paymentsPlanInfo,
                    BUNDLE_PAYMENT_CARD to paymentCard,
                    BUNDLE_PAYMENT_METHOD_EDITABLE to isPaymentMethodEditable,
                    BUNDLE_ADVANCEMENT_SNACKBAR to showAdvancementSnackbar,
                    BUNDLE_REFERENCE to reference,
                    BUNDLE_DOMICILIATION to domiciliation,
                    BUNDLE_SHOW_ALERT_DOM to showAlertDom,
                    BUNDLE_SHOW_FAVORITES to showFavorite,
                    BUNDLE_DESTINATION_APP_ID to destinationAppId,
                )
            }
        }
    }
}
