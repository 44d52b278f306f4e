/*
 * Collects compile-time constants in nested objects so that string keys, tags, JSON field names,
 * request codes and default values are spelled in one place and read by qualified name, as
 * DefaultLocationCallback does with Coordinates. Every value here is a const val, so it is copied
 * into each caller at compile time, and a change takes effect only once those callers are rebuilt.
 * Several numbers and flags are stored as text, such as "10000", "0.0", "true" and "false", so
 * callers must parse them or compare them as strings.
 */
package com.obderia.sdk.utils

object Constants {
    const val EMPTY = ""

    object XPreference {
        const val NAV_BAR_LOGO_ADD_MONEY_URL = "X_PREFERENCE_NAV_BAR_LOGO_ADD_MONEY"
        const val NAV_BAR_LOGO_URL = "X_PREFERENCE_NAV_BAR_LOGO"
        const val NAV_BAR_LOGO_SEND_MONEY_URL = "X_PREFERENCE_NAV_BAR_LOGO_SEND_MONEY"
        const val NAV_BAR_LOGO_PAY_METHOD_URL = "X_PREFERENCE_NAV_BAR_LOGO_PAY_METHOD"
        const val NAV_BAR_LOGO_CARD_CP_URL = "X_PREFERENCE_NAV_BAR_LOGO_CARD_CP"
        const val NAV_BAR_LOGO_MY_ACCOUNT_URL = "X_PREFERENCE_NAV_BAR_LOGO_MY_ACCOUNT"
        const val NAV_BAR_LOGO_HOME_URL = "X_PREFERENCE_NAV_BAR_LOGO_HOME"
        const val NAV_BAR_LOGO_WITHDRAWAL_MONEY_URL = "X_PREFERENCE_NAV_BAR_LOGO_WITHDRAWAL_MONEY"

    }
    object UserInfo {
        const val PIN = "USER_INFO_PIN"
    }

    object ContactsDialog {
        const val ACCOUNT= "ACCOUNT"
        const val ACCOUNT_TYPE = "ACCOUNT_TYPE"
        const val CANCEL_DIALOG = "CANCEL_DIALOG"
        const val EDIT = "EDIT"
        const val ALIAS = "ALIAS"
    }

    object Dialog {
        /**
         * Same string as AlertParam.TAG, so the two names address the same entry when used as keys
         * in one Bundle.
         */
        const val TAG = "DIALOG_TAG"
        object Tag {
            /**
             * Unlike the other members of Tag, this one is an Int, not a String.
             */
            const val ONLY_IMAGE_ALERT = 0
            const val BASIC_ALERT = "BASIC_ALERT"
            const val AMOUNT_LIMITS = "AMOUNT_LIMITS"
            const val BASIC_CANCEL_ACCEPT = "BASIC_CANCEL_ACCEPT"
            const val ERROR_ALERT = "ERROR_ALERT"
            const val ANOTHER_ALERT = "ANOTHER_ALERT"
        }
    }

    object Broadcast {
        const val DEEPLINK_ADVANCEMENT = "DEEPLINK_ADVANCEMENT"
        const val SNACKBAR_ADVANCEMENT = "SNACKBAR_ADVANCEMENT"
    }

    object DEEPLINK {
        const val DEEPLINK_APPID = "appid"
        const val DEEPLINK_SNACK_TIME = "DEEPLINK_SNACK_TIME"
        /**
         * Held as text, so a caller must convert it to a number before using it as a duration.
         */
        const val DEEPLINK_SNACK_TIME_DEFAULT = "10000"
        /**
         * Standard charset name, so it can be passed to APIs that take a charset by name, such as
         * URLDecoder.decode.
         */
        const val DATA_UTF8 = "UTF-8"
        const val DATA1 = "data1"
        const val DATA = "data"
        const val TYPE = "type"
        /**
         * Colors use the #RRGGBB form that android.graphics.Color.parseColor accepts; an extra or
         * missing digit makes that call throw IllegalArgumentException.
         */
        const val SNACK_BACKGROUND_COLOR_DEFAULT =  "#329EBC"
        const val SNACK_TEXT_COLOR_DEFAULT =  "#ffffff"

    }

    object Exceptions{
      const val ERROR_ZALDEDEX_TOKEN = "Error al obtener validar información"
      const val EMPTY_DATA_ERROR = "EMPTY_DATA"
    }

    /**
     * The package prefix keeps this action string distinct from actions that other apps broadcast.
     */
    const val ACTION_HIDE_KEYBOARD = "com.obderia.sdk.ACTION_HIDE_KEYBOARD"
    /**
     * A different file name from TRANSFER_PREF.PREFS_NAME, even though the nested object below has
     * this same name.
     */
    const val TRANSFER_PREF_FILE = "TRANSFER_PREF"

    object AppId{
        const val ServiciopagotelcelMenu = "serviciopagotelcelMenu"
        const val TelcelPospagoPS = "TelcelPospagoPS"
        const val AmigoPaguitosAdminPs = "amigoPaguitosAdminPs"
    }

    const val API_ID_ZALDEDEX = "zaldedex"


    object TRANSFER_PREF{
        const val PREFS_NAME = "PREFS_CLARO_PAY"
        const val QUICK_PAY_ACTIVE = "QUICK_PAY_ACTIVE"
        const val QUICK_PAY_AMOUNT = "QUICK_PAY_AMOUNT"
        const val IS_PAY_BUTTON_SERVICE = "IS_PAY_BUTTON_SERVICE"
        const val NOTIFICATION_SOUND_ACTIVE = "NOTIFICATION_SOUND_ACTIVE"
    }
    /**
     * These three request codes differ from one another, so result callbacks can tell them apart,
     * and each fits in the lower 16 bits that fragment request codes are limited to.
     */
    const val REQUEST_ENABLE_GPS = 516
    const val REQUEST_LOCATION_PERMISSION = 987
    const val REQUEST_LOCATION_PERMISSION_CLOSE_TO_ME = 701

    object KEYBUNDLECLARO {

        const val OTP_CODE = "OTP_CODE_TAG"
        const val OTP_EVENT = "OTP_EVENT_TAG"
        const val SECTION_SCREEN = "SECTION_SCREEN"
        const val CURRENT_SCREEN = "CURRENT_SCREEN"
        const val DESTINATION_SCREEN = "DESTINATION_SCREEN"
        const val PIN_SETTINGS_SECTION = "PIN_SETTINGS_SECTION"
        const val CREATE_NIP_SECTION = "CreateNipSection"
        const val RECOVER_CALL_CENTER_SECTION = "RecoverCallCenterSection"
        const val RECOVER_NIP_SECTION = "RecoverNipSection"
        const val FUNDING = "FUNDING"
        const val PAY_SERVICE = "PayService"
        const val PAY_COMMERCE = "PayCommerce"
        const val SEND_MONEY = "SendMoney"
        const val PAY_CHOOSER = "PayChooser"
        const val PAY_SECTION = "PaySection"
        const val HISTORY_SECTION = "History_Section"
        const val CHARGE_SECTION = "ChargeSection"
        const val WITH_DRAWAL_SECTION = "WithDrawal"
        const val NOTIFICATIONS_SECTION = "NotificationSection"
        const val FUNDING_NEW = "FUNDING_NEW"
        const val STORE_ID = "STORE_ID"
    }

    object KEY_NIP_BLOCKED {
        const val NIP_BLOCKED_2530531 = 2530531
        const val NIP_BLOCKED_4157 = 4157
        const val BLOCKED_ACCOUNT_REQUEST = 601
        const val BLOCKED_ACCOUNT_TYPE =  4159
        const val NIP_BLOCKED_101 = 101
    }
    object ACCOUNT_LOCKED_UNLOCKED {
        const val CHANGE_STATUS_ACCOUNT = "CHANGE_STATUS_ACCOUNT"
        /**
         * The mapping is inverted from what the names might suggest: locked is the text "false"
         * and unlocked is "true", so a status equal to "true" means unlocked.
         */
        const val CHANGE_STATUS_LOCKED = "false"
        const val CHANGE_STATUS_UNLOCKED = "true"
        const val TITLE_CURRENT_PIN= "TITLE_CURRENT_PIN"
    }

    object CATEGORIES_MF_MA{
        /**
         * Four distinct values from 0 to 3, with 0 meaning show everything.
         */
        const val SHOW_ALL = 0
        const val SHOW_ALL_MF = 1
        const val SHOW_ALL_TELEPHONY = 2
        const val SHOW_ALL_MA = 3
    }

    object JsCode {
        /**
         * The javascript: prefix lets this run as a URL in a WebView. It sets the checkMsjApp
         * field to "true" and then dispatches a change event, so page listeners react as if the
         * user had changed it. If the page has no element with that id, the first assignment
         * throws a TypeError and no event is sent.
         */
        const val HIDE_ALERT_ERROR_WEBVIEW = "javascript:var fieldAlertBoolean = " +
                "document.getElementById('checkMsjApp');\n" +
                "fieldAlertBoolean.value = \"true\";\n" +
                "var event = new Event('change');\n" +
                "fieldAlertBoolean.dispatchEvent(event);"
    }
    object Coordinates{
        /**
         * Both defaults are the text "0.0", not doubles; DefaultLocationCallback passes them on
         * unchanged.
         */
        const val DEFAULT_LATITUDE = "0.0"
        const val DEFAULT_LONGITUDE = "0.0"
    }
    object VersionAppTransfer {
        /**
         * Stored as a dotted string, so comparing it character by character does not order
         * versions numerically (for example "10.0.0" sorts before "4.0.0").
         */
        const val VERSION_APP_TRANSFER = "4.0.0"
    }
    object ServiceCodes {
        const val CODE_999511 = 999511
    }
    object AlertParam {
        const val ALERT_WITH_CLOSE_BUTTON = "ALERT_CLOSE_BUTTON"
        const val TITLE = "DIALOG_TITLE"
        const val MESSAGE = "DIALOG_MESSAGE"
        const val RESOURCE_ID = "DIALOG_RESOURCE_ID"
        /**
         * Same string as ContactsDialog.CANCEL_DIALOG, so both write the same Bundle entry.
         */
        const val CANCEL_DIALOG = "CANCEL_DIALOG"
        const val TAG = "DIALOG_TAG"
        /**
         * An Int type code, separate from the ALERT_WITH_CLOSE_BUTTON string key above.
         */
        const val TYPE_ALERT_CLOSE_BUTTON = 100

    }
    object SendMoneyParams {
        /**
         * The four lengths are all different, so length alone tells the input kind: 10 characters
         * match only PHONE_NUMBER_LENGTH, and 18 match only CLABE_LENGTH.
         */
        const val ACCOUNT_NUMBER_LENGTH = 11
        const val PHONE_NUMBER_LENGTH = 10
        const val CARD_NUMBER_LENGTH = 16
        const val CLABE_LENGTH = 18
        const val AMOUNT_KEY = "AMOUNT_KEY"
        const val CONCEPT = "CONCEPT"
        const val REFERENCE = "REFERENCE"
        /**
         * Negative, so it can never equal a real length or index.
         */
        const val EMPTY_ACCOUNT_FIELD = -1
        const val TITLE_PAY_COMMERCE_ = "PAGAR EN COMERCIO"
    }
    object JSON_KEY {
        /**
         * JSON names are case-sensitive: A1 and A2 are upper case and dOp is mixed case, unlike
         * the rest. QR_TYPE has the same value as DEEPLINK.TYPE.
         */
        const val QR_CL = "cl"
        const val QR_CURRENCY = "currency"
        const val QR_MSISDN = "msisdn"
        const val QR_AMOUNT = "amount"
        const val QR_ALIAS = "alias"
        const val QR_TYPE = "type"
        const val QR_BANK = "bank"
        const val QR_OT = "ot"
        const val QR_REFA = "refa"
        const val QR_REFN = "refn"
        const val QR_COUNTRY = "country"
        const val QR_D_OP = "dOp"
        const val QR_A1 = "A1"
        const val QR_A2 = "A2"
    }
    object MENSAJERIA {
        const val FLOW_PAY_SERVICE = "PagoServicios"
        const val FLOW_MINIAPPTELCEL = "MiniAppTelcel"
        const val CP_CP0024 = "CP0024"
        const val CP_CP0526 = "CP0526"
        const val CP_CP0528 = "CP0528"
        const val CP_CP0529 = "CP0529"
    }
}
