/*
 * Internal enum giving each SDK notification its exact string name, read through notification.
 */
package com.bradelor.microapps

/**
 * Enum class for SDK notification names.
 */
internal enum class SDK_NOTIFICATIONS(val notification: String) {
    BANK("BankIdNotification"),
    BANK_RESPONSE("BankIdNotificationResponse"),
    ENCRYPT("EncryptNotification"),
    ENCRYPT_RESPONSE("EncryptNotificationResponse"),
    /**
     * These two strings use lower camel case and end in NotificationName, unlike the rest.
     */
    CHANGEMSISDN("changeMsisdnNotificationName"),
    OPENWALLET("openWalletNotificationName"),
    OPENFLOW("OpenFlowNotification"),
    EDITMICROAPP("EditNotification"),
    RESPONSE_NATIVE_MICROAPP("ResponseNativeNotification"),
}
