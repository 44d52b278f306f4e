/*
 * Shared string names and codes for the service-payment screens, grouped by the screen or object
 * their comments name. Most are names whose string value, not the Kotlin name, is what other code
 * writes and matches, so a value change must be made on both sides. A few are data values compared
 * against incoming fields, such as the advancement card id, the service names and the processor
 * code. Three are integer request codes.
 */
package com.zensavan.claro.pay.servicespay.utils

object ConstantsService {

    const val AMOUNT_WITHOUT_DISCOUNT = "amountWithoutDiscount"
    const val AMOUNT_WITHOUT_COMMISSIONS = "amountWithoutCommissions"
    const val DISCOUNT = "discount"
    const val AMOUNT = "amount"
    const val FEE_AMOUNT = "feeAmount"
    const val DESCRIPTION = "description"
    const val MICROAPP_ID = "MICROAPP_ID"
    const val MICROFRONT_URL = "MICROFRONT_URL"
    const val CARD_INFO = "cardInfo"
    const val CARD_ID = "cardId"
    /**
     * The Kotlin name and the value differ, so text lookups use "expirationDate", not
     * "cardExDate".
     */
    const val CARD_EX_DATE = "expirationDate"


    //Infocard
    const val CARD_NAME = "cardName"
    const val CARD_MARK = "mark"
    const val CARD_LAST_DIGITS = "lastDigits"
    const val CARD_BIN = "bin"

    const val DESTINATION_APP_ID = "destinationAppId"
    const val ORIGIN_APP_ID_PAYMENT = "originAppIdPayment"
    const val DEST_ACCOUNT_ID = "destAccountId"


    const val CARD_TOKENS = "tokens"
    const val CARD_TYPE = "type"
    const val CVV = "cvv"

    //ServicePayService
    const val SERVICES_ID = "serviceId"
    const val TAG_SERVICE_ID = "tagServiceId"
    /**
     * EXTERNAL_ID holds "operationId", so its name does not match the string it stands for.
     */
    const val EXTERNAL_ID = "operationId"
    const val PAYMENTS_CARD_INFO = "paymentCard"
    const val PAYMENTS_PLAN_INFO = "paymentsPlanInfo"
    const val NUM_PERIODS = "numPeriods"
    const val CREDIT_PAY_OBJECT = "creditPay"
    const val SHOW_FAVORITES = "showFavorites"
    const val COMMISSION_AMOUNT_SERVICE = "commissionAmountService"
    const val COMMISSION_AMOUNT_PAY_METHOD = "commissionAmountPayMethod"
    const val TOTAL_COMMISSION = "totalCommission"
    /**
     * This is the same literal that nameTypeMethod and typeMethoImage in BindingAdapters compare
     * against to hide the label and show the image.
     */
    const val CARD_ID_ADVANCEMENT = "advancement-claro-pay"


    /**
     * These are upper-case service names, and a match with == is case-sensitive, so "adelanto"
     * would not match.
     */
    const val ADVANCEMENT_SERVICE_NAME = "ADELANTO"
    const val CREDIT_SERVICE_NAME = "CREDITO"

    const val SHOWALERTDOM = "showAlertDom"
    const val ADVANCEMENT_SNACKBAR = "advancementSnackbar"

    const val PAY_PROCESSOR = "payProcessor"

    /**
     * This numeric code is kept as a String, so comparisons must be made against text, not an Int.
     */
    const val CREDIT_ADVANCEMENT = "253"
    /**
     * MICRO_APP and MICRO_FRONT are short type codes, separate from the MICROAPP_ID and
     * MICROFRONT_URL names above.
     */
    const val MICRO_APP = "MA"
    const val MICRO_FRONT = "MF"
    /**
     * These three integer codes have distinct values, so a handler can tell them apart.
     */
    const val COMMISSION_ERROR_REQUEST = 300
    const val FIND_BIN_ERROR_REQUEST = 301
    const val PIN_BLOCKED_REQUEST = 600
    const val SECTION_AMP = "schedulepayments"

    //card
    const val CLARO_PAY_CARD_ID = "claro-pay"
    const val CARD = "card"

    //summarybuy
    const val MERCHANT_ID = "merchantId"
    const val ORIGIN_PAYMENT = "originOfPayment"
    const val MONITOR_TRANSACTION_ID = "transactionId"

    //resultpage
    const val RESPONSE_CODE = "responseCode"
    const val RESPONSE_CODE_MESSAGE = "responseCodeMessage"
    const val VESTA = "vesta"
    const val HAS_DOMICILIATION = "hasDomiciliation"
    const val DOMICILIATION = "domiciliation"
    const val DATA_DOMICILIATION = "dataDomiciliation"


    //paymentpage
    const val PAYMENT_OFFLINE = "PAYMENT_OFFLINE"
    const val PRODUCT_ID = "productId"
    const val LOGO = "logo"
    const val NAME = "name"
    const val CATEGORY = "category"
    const val SERVICE_NAME = "serviceName"
    const val INQUIRY_TELMEX_ID = "inquiryTelmexId"
    const val REFERENCE = "reference"
    const val ServiciopagotelcelMenu ="serviciopagotelcelMenu"


    //paymentechnical
    const val PAYMENT_CARD_DESCRIPTION = "descripcion"
    /**
     * These values are Spanish field names, unlike the English names elsewhere, so they must be
     * copied exactly.
     */
    const val PAYMENT_CARD_BALANCE = "saldoActual"
    const val PAYMENT_CARD_INFO = "searsCardInfo"


    const val T1_PAGOS = "t1 pagos"

    const val IS_PAYMENT_METHOD_EDITABLE = "isPaymentMethodEditable"
    /**
     * Like PAYMENT_OFFLINE, MICROAPP_ID and MICROFRONT_URL, the value repeats the upper-case name,
     * whereas nearby values are camel-case.
     */
    const val IS_ERROR_COMMISSION = "IS_ERROR_COMMISSION"

    const val IS_COMPLETE_PAYMENT = "isCompletePayment"

    //AMP
    const val IS_AMP = "amigoPaguitosAdminPs"

    /**
     * "discountAmount" is a separate name from DISCOUNT's "discount", so the two never match each
     * other.
     */
    const val DISCOUNT_AMOUNT = "discountAmount"
}
