package com.bradelor.microapps.corefunctionality.model

import kotlinx.serialization.Serializable

@Serializable
data class TransactionPortalEntity(
    /**
     * Transaction Tracking ID (trackTxId): Introduced by the orchestrator middleware.
     * Belongs to: All TXs.
     */
    var trackTxId: String? = null,
    /**
     * msisdn to which the operation was made.
     * Belongs to: All TXs.
     */
    var msisdn: String? = null,
    /**
     * msisdn identifier of target recipient of a topup or data plan payment.
     * Belongs to: AirTime Recharges and data plan payments.
     */
    var claroId: String? = null,
    /**
     * Provided by FRONTEND.
     * Belongs to: All TXs.
     */
    var operationType: String? = null,
    /**
     * timestamp in epoch mills format when TX was initiated by FRONTEND.
     * Belongs to: All TXs.
     */
    var date: Long? = null,
    /**
     * CHARGE|CANCEL|REFUND|ASSOCIATE|DISASSOCIATE
     * Belongs to: disabled bundles.
     */
    var step: String? = null,
    /**
     * The money payment value in pesos charged or refunded for this TX.
     * Belongs to: All TXs.
     */
    var amount: Double? = null,
    /**
     * Provided by FRONTEND.
     * Belongs to: All TXs.
     */
    var commissionAmount: Double? = null,
    /**
     * true if execution was successfully done and false otherwise.
     * Belongs to: All TXs.
     */
    var executionSuccess: Boolean? = null,
    /**
     * Refers to disabled bundles processing.
     * Belongs to: Disabled bundles.
     */
    var associate: Boolean? = null,
    /**
     * Info depending on txType (destination number, package id, service name).
     * Belongs to: All TXs.
     */
    var target: String? = null,
    /**
     * Refers to point list {voice, internet, SMS, USSD, ...}.
     * Belongs to: All TXs.
     */
    var targetType: String? = null,
    /**
     * Belongs to: Payment Methods TXs.
     */
    var methodPayment: String? = null,
    /**
     * User latitud when TX was performed.
     * Belongs to: All TXs.
     */
    var latitude: String? = null,
    /**
     * User longitude when TX was performed.
     * Belongs to: All TXs.
     */
    var longitude: String? = null,
    /**
     * It refers to the APP version from where the operation was performed.
     * Belongs to: All TXs.
     */
    var bundleVersion: String? = null,
    /**
     * related to products availaible, example payment methods: CTA_SALDO, RECARGA_MAS...
     * Belongs to: All TXs.
     */
    var serviceId: String? = null,
    /**
     * max 10 digits for products.
     * Belongs to: Services TXs.
     */
    var merchantId: String? = null,
    /**
     * Service NAME.
     * Belongs to: Services TXs.
     */
    var serviceName: String? = null,
    /**
     * Last 3 digits of transaction 'adtnid|transactionId'.
     * Belongs to: Bill Payments specifics TXs.
     */
    var storeID: Long? = null,
    /**
     * complete transaction process time in epoch milliseconds (approx).
     * Belongs to: All TXs.
     */
    var executionTime: Long? = null,
    /**
     * user IP.
     * Belongs to: All TXs.
     */
    var ip: String? = null,
    /**
     * Info about user UserAgent.
     * Belongs to: All TXs.
     */
    var userAgent: String? = null,
    /**
     * channPwd (old tyc related) or platform channel (web/mobile web/android/ios).
     * Belongs to: All TXs.
     */
    var channel: String? = null,
    /**
     * Alf or numeric(siebel integration).
     * Belongs to: Products associations, disassociations and cancellations.
     */
    var alphanumericReference: String? = null,
    /**
     * siebelTransactionId.
     * Belongs to: Products associations, disassociations and cancellations.
     */
    var numericReference: Long? = null,
    /**
     * Payment provider Transaction ID.
     * Belongs to: Service purchases.
     */
    var transactionid: String? = null,
    /**
     * mobileweb|clicket|nuevo clicket | android | ios | clicket prepago pos | clicket movil.
     * Belongs to: All TXs.
     */
    var platformType: String? = null,
    /**
     * bundle and service ids for Services, destNumber for other.
     * Belongs to: All TXs.
     */
    var productId: String? = null,
    /**
     * prepago|postpago.
     * Belongs to: All TXs.
     */
    var paymentType: String? = null,
    /**
     * It is the internal authorization ID for payment purchases, this could be the payment provider's transaction ID or the MDJMessageId response.
     * Belongs to: payment method.
     */
    var authorizationId: String? = null,
    /**
     * trackTx of charge.
     * Belongs to: Cancellations type.
     */
    var transferAuthorizationIdCancel: String? = null,
    /**
     * number associated with TX execution.
     * Can be null!.
     * Belongs to: All TXs.
     */
    var auditNumber: String? = null,
    /**
     * Last digits (4).
     * Belongs to: Cards TXs.
     */
    var cardNumberLastDigits: String? = null,
    /**
     * Represents the billing status of the purchase charge.
     * Belongs to: payment method.
     */
    var chargeStatus: String? = null,
    /**
     * STATUS of purchase.
     * Belongs to: a purchase cancellation TXs.
     */
    var cancelStatus: String? = null,
    /**
    * true if backend business rule for the given operation was successfully evaluated
     * and false otherwise.
     * Belongs to: All TXs.
     */
    var businessRuleSuccess: Boolean? = null,
    /**
    * A breve description about the business rule evaluation.
     * Belongs to: All TXs.
     */
    var businessRuleDescription: String? = null,
    @Serializable(with = ExInResSerializer::class)
    var externalInvocationResponse: ExternalInvocationResponse? = null,
    @Serializable(with = LocalErrorSerializer::class)
    var localErrorInfo: LocalErrorInfo? = null,
)
