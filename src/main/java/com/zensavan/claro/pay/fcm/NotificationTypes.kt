/*
 * Holds the notification type codes as strings, in the same form as the "type" extra that
 * NotificationReceiver compares.
 */
package com.zensavan.claro.pay.fcm

/**
 * Its constants live only in the companion, so code reads them as NotificationTypes.NAME without
 * creating an instance.
 */
class NotificationTypes {

    companion object {

        const val NOTIFICATION_TYPE_PAYONLINNE_PAY_SUCCESS = "42"
        const val NOTIFICATION_TYPE_PAYONLINNE_PAY_ERROR = "43"

        const val Notification_TYPE_PAYOFFLINE_SUCCESS = "506"
        const val Notification_TYPE_PAYOFFLINE_ERROR = "507"

        const val NOTIFICATION_TYPE_CREATE_ADVANCEMENT = "530"

        const val NOTIFICATION_TYPE_CP_CARD_REFUND_ACTIVATION = "70"
        const val NOTIFICATION_TYPE_CP_CARD_REFUND_REPLACEMENT = "71"

        const val NOTIFICATION_TYPE_PAY_ADVANCEMENT = "154"//Notificación Pago de adelanto

        const val NOTIFICATION_TYPE_OVERDUEPAYMENT_ADVANCEMENT =
            "157"// Notificacion de pagos vencidos del adelanto.

        const val NOTIFICATION_TYPE_TRANSFER_RECEIVED = "101"
        const val NOTIFICATION_TYPE_PAY_IN_COMMERCE = "104"
        const val NOTIFICATION_TYPE_WITHDRAW_IN_COMMERCE = "105"
        const val NOTIFICATION_TYPE_ATM_WITHDRAWAL = "106"
        const val NOTIFICATION_TYPE_CASH_BACK = "108"

        const val NOTIFICATION_TYPE_SEND_MONEY = "199"

    }

}
