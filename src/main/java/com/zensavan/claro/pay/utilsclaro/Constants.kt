/*
 * Groups the app's fixed keys and codes into nested objects by feature: string keys, fragment tags
 * for dialogs, server response and message codes, tutorial image names, deep-link hosts and
 * parameter names, and integer option and request codes. Every member is a const val, so Kotlin
 * inlines each use at its call site and callers must be recompiled after a change. The only values
 * that are not literals come from R.id.
 */
package com.zensavan.claro.pay.utilsclaro

import com.zensavan.claro.pay.R

object Constants {
    /**
     * Message codes have the form CP plus four digits. All but the first are named after their own
     * value.
     */
    object CPMENSAJERIA {
        const val CP_DEFAULT_ACTIVATE_CARD = "CP0002"
        const val CP0025 = "CP0025"
        const val CP0020 = "CP0020"
        const val CP0018 = "CP0018"
        const val CP0088 = "CP0088"
        const val CP0058 = "CP0058"
        const val CP0001 = "CP0001"
        const val CP0012 = "CP0012"
        const val CP0496 = "CP0496"
        const val CP0017 = "CP0017"
    }

    /**
     * These are held as plain name strings, not R.drawable ids, so a renamed image is not caught
     * at compile time.
     */
    object ImageTutoriasl {
        //consts for tutorial images
        const val ABRIR_CUENTA = "ic_abrir_cuenta"
        const val AGREGAR_FONDOS = "ic_agregar_fondos"
        const val CONSULTAR_SALDO = "ic_consultar_saldo"
        const val ENVIAR_SALDO = "ic_enviar_saldo"
        const val METODO_PAGO = "ic_metodo_pago"
        const val PAGAR_COMERCIO = "ic_pago_comercio"
        const val PAGAR_SERVICIOS = "ic_pagar_servicios"
        const val TIEMPO_AIRE = "ic_tiempo_aire"

    }

    object FLOWMENSAJERIA{
        const val AGREGAR_TARJETA  = "AgregarTarjeta"
        const val CHAT_BOT   = "Chatbot"
        const val MINI_APP_TELCEL   = "MiniAppTelcel"
        const val TARJETA_CLARO_PAY  = "TarjetaCalriFen"
    }
    /**
     * These are Spanish unit words and are unrelated to java.util.concurrent.TimeUnit.
     */
    object TimeUnits {
        const val HOURS_UNIT = "horas"
        const val MINUTES_UNIT = "minutos"
    }


    /**
     * Three groups here reuse small integers: code type (0 or 1), withdrawal option (1 to 3) and
     * list view type (0 to 2). A number only has meaning together with the key it was read from.
     */
    object WithDrawalParams {
        const val STORE_ITEM_BUNDLE = "STORE_ITEM"
        const val STORE_ID = "STORE_ID"
        const val TYPE_OF_CODE = "TYPE_OF_CODE"
        const val QR_CODE = 0
        const val BARCODE = 1
        /**
         * OPTION_WITHDRAWAL_BOTH is 3, the sum of the mobile and card values, so it can be tested
         * like a bit mask: 3 and 1 gives 1, 3 and 2 gives 2.
         */
        const val OPTION_WITHDRAWAL_MOBILE = 1
        const val OPTION_WITHDRAWAL_CARD = 2
        const val OPTION_WITHDRAWAL_BOTH = 3
        /**
         * View-type ids for a list with two header rows before the items. A RecyclerView adapter
         * needs each type distinct, and 0, 1 and 2 are.
         */
        const val ITEM_VIEW_TYPE_FIRST_HEADER = 0
        const val ITEM_VIEW_TYPE_SECOND_HEADER = 1
        const val ITEM_VIEW_TYPE_ITEM = 2
        /**
         * A second option scheme: 0 branch folio, 1 ATM folio, 2 QR. The value -1 sits below that
         * range, so it never collides with them.
         */
        const val OPTION_WITH_DRAWAL_CODE_QR = 2
        const val OPTION_WITH_DRAWAL_FOLIO_BRANCH = 0
        const val OPTION_WITH_DRAWAL_FOLIO_ATM = 1
        const val OPTION_WITH_DRAWAL_CARD_AUX = -1
        const val CODE_GENERATE_ERROR = 300
        /**
         * These numbers are carried as strings, so they are matched by string equality, not as
         * integers. ATM_FOLIO and BRANCH_FOLIO repeat the ATM and branch folio options as text
         * ("1" and "0").
         */
        const val TYPE_OPERATION_WITHDRAWAL = "3"
        const val ATM_FOLIO = "1"
        const val BRANCH_FOLIO = "0"
    }
    object CategoryCommerce{
        const val CATEGORY_COMMERCE_DIALOG = "CATEGORY_COMMERCE_DIALOG"
        const val NIP_DIALOG = "NIP_DIALOG"
        const val USER_BLOCKED_DIALOG = "USER_BLOCKED_DIALOG"
        const val DYNAMIC_LOCATION = "DYNAMIC_LOCATION"
    }

    /**
     * Three-digit codes are kept as strings so the leading zeros survive; as an Int, "002" would
     * become 2.
     */
    object Bank {
        const val CITIBANAMEX_BANK = "002"
        const val ZALDEDEX_BANK = "036"
    }

    /**
     * Argument keys for the dialogs. Each value is a distinct string, so one key-value container
     * can carry all of them at once.
     */
    object Dialog {

        /**
         * Of these values, 400, 409 and 412 coincide with HTTP status numbers. The rest fall
         * outside the HTTP range of 100 to 599.
         */
        object TypeError {
            const val ALERT_DATE_WRONG = 412
            const val ALERT_CARD_EXISTS = 409
            const val ALERT_IS_AMEX = 3434
            const val ALERT_IS_FORBIDDEN_BIN = 271754
            const val ALERT_PARAMETERS_WRONG = 400
            const val ALERT_SAME_EMAIL = 412
            const val ALERT_ERROR_INTERNET = 8
            const val ALERT_SORRY = 2
        }

        /**
         * All tags here are strings except ONLY_IMAGE_ALERT, an Int, which cannot be passed where
         * a String tag is expected.
         */
        object Tag {
            const val ANOTHER_ALERT = "ANOTHER_ALERT"
            const val BASIC_ALERT = "BASIC_ALERT"
            const val ONLY_IMAGE_ALERT = 0
            const val ERROR_ALERT = "ERROR_ALERT"
            const val AMOUNT_LIMITS = "AMOUNT_LIMITS"
            const val BASIC_CANCEL_ACCEPT = "BASIC_CANCEL_ACCEPT"
        }
        const val RESOURCE_ID = "DIALOG_RESOURCE_ID"
        const val TITLE = "DIALOG_TITLE"
        const val MESSAGE = "DIALOG_MESSAGE"
        const val BASE64IMAGE = "BASE64IMAGE"
        const val TEXT_CLICKABLE = "TEXT_CLICKABLE"
        const val TEXT_WITH_LINK = "TEXT_WITH_LINK"
        const val CANCEL_DIALOG = "CANCEL_DIALOG"
        const val CORRESPONDENT = "CORRESPONDENT"
        const val HEADER_TEXT = "DIALOG_HEADER_TEXT"
        const val TAG = "DIALOG_TAG"
        const val SHOW_CLOSE_BTN = "SHOW_CLOSE_BTN"
        const val INCORRECT_CODE_DIALOG_CARD = "INCORRECT_CODE_DIALOG_CARD"
        const val ICON_DIALOG = "ICON_DIALOG"
        const val VISUAL_ELEMENT = "VISUAL_ELEMENT"
    }

    /**
     * CANCEL_DIALOG has the same text as Dialog.CANCEL_DIALOG, so either constant reads the same
     * argument.
     */
    object ContactsDialog {
        const val EDIT = "EDIT"
        const val CANCEL_DIALOG = "CANCEL_DIALOG"
        const val ACCOUNT_TYPE = "ACCOUNT_TYPE"
        const val ACCOUNT = "ACCOUNT"
        const val ALIAS = "ALIAS"
    }

    /**
     * PROMO_MENU shares its text with NATIVE_DEEP_LINK.PROMOTIONS, so the same string names both
     * the tab and the deep-link action.
     */
    object NavigationBottomId {
        const val CLOSE_TO_ME_MENU = "close"
        const val PROMO_MENU = "promos"
        const val HELP_MENU = "help"
        const val INTENT_MENU = "MENU_ITEM"
        const val HOME_MENU = "home"

    }

    /**
     * Response codes are strings of three letters and three digits. FAILED_OPERATION is a status
     * word rather than a code of that form.
     */
    object CreditOnBoarding {
        const val SEG401 = "SEG401"
        const val NEG201 = "NEG201"
        const val SEG505 = "SEG505"
        const val NEG105 = "NEG105"
        const val NEG100 = "NEG100"
        const val INF402 = "INF402"
        const val INF400 = "INF400"
        const val FAILED_OPERATION = "FALLIDO"
        const val CPS000 = "CPS000"
        const val GEN500 = "GEN500"
        const val NEG101 = "NEG101"
        const val NEG200 = "NEG200"
        const val CP0057 = "CP0057"
        const val CURP_STEPS = 7
        const val MANUAL_STEPS = 8
        const val CONFIRM_STEPS = 4
        const val FROM_N2_NOT_NIP = 9
        const val MEXICAN_NATIONALITY = "MEXICANA"
        const val FOREIGN_NATIONALITY = "NACIDO EN EL EXTRANJERO"
        const val BORN_COUNTRY = "MEXICO"
        const val MALE_GENDER_DESCRIPTION = "SEXO MASCULINO"
        const val FEMALE_GENDER_DESCRIPTION = "SEXO FEMENINO"
        const val ID_FOREIGN_NATIONALITY = 33
        const val CVE_MEXICAN_NATIONALITY = "N"
        const val CVE_FOREIGN_NATIONALITY = "E"
        const val DEFAULT_FISCAL_STATUS_ID = 3
        const val DEFAULT_FISCAL_STATUS = "RESIDENTE EN MEXICO"
        /**
         * There are two letter schemes for gender. INDEXED_* uses H and M, while ON_BOARDING_*
         * uses M and F, so "M" means male in one scheme and female in the other. Convert by
         * constant name, never by the letter alone.
         */
        const val INDEXED_MALE_GENDER = "H"
        const val INDEXED_FEMALE_GENDER = "M"
        const val INDEXED_FOREIGN_NATIONALITY = "EXT"
        const val INDEXED_MEXICAN_NATIONALITY = "MEX"
        const val ON_BOARDING_INDEXED_MALE_GENDER = "M"
        const val ON_BOARDING_INDEXED_FEMALE_GENDER = "F"
        const val FEMALE_GENDER =
            "Mujer"
        const val MALE_GENDER =
            "Hombre"
        const val DEFAULT_TYPE_OF_PERSON = "FIS"
        /**
         * DEFAULT_OBJECT is the text of an empty JSON object.
         */
        const val DEFAULT_OBJECT = "{}"
        const val DEFAULT_VALUE = ""
        /**
         * These reuse generated view ids from R.id and hold whatever integer the resource compiler
         * assigned. A const val needs those fields to be compile-time constants, as they are in an
         * application module.
         */
        const val CLOSE_ON_BOARDING_ICON = R.id.actionChargeCode
        const val CLOSE_ON_BOARDING = R.id.actionClarificationDetail
        const val INF_URL_INFOGRAFIA_CREDIT = "INF_URL_INFOGRAFIA_CREDIT"
    }

    object AppSync {
        const val PROPERTIES = "properties"
        const val BANKS = "banks"
        const val INF_URL_IMG_MA_ADVANCE_PAY = "INF_URL_IMG_MA_ADVANCE_PAY"
        const val INF_URL_IMG_MA_ADVANCE_METHOD = "INF_URL_IMG_MA_ADVANCE_METHOD"
        const val INF_URL_LOGO_PAY_METHOD = "INF_URL_LOGO_PAY_METHOD"
    }

    /**
     * Codes are Strings, so a numeric 0 read from a payload must become "0" before it can equal
     * SUCCESS.
     */
    object ResponseCodeNotification {
        const val SUCCESS = "0"
        const val REQUEST_INVALID = "603"
    }


    object Partner {
        const val PARTNER_WITH_BUSINESS = 0
        const val PARTNER_WITHOUT_BUSINESS = 1
        const val URI_NAV = "URI_NAV"
        /**
         * The activity's fully qualified class name is held as text, so moving or renaming that
         * class does not update it. Nothing fails until the string is used.
         */
        const val PARTNER_ACTIVITY_PACKAGE_NAME =
            "com.zensavan.claro.pay.ui.activities.PartnerMainActivity"

        object TutorialHome {
            const val RES_ID = "RES_ID"
            const val URL_TUTORIAL = "URL_TUTORIAL"
            const val DIALOG_TUTORIAL_PARTNER = "DIALOG_TUTORIAL_PARTNER"
        }

        object Screen {
            const val TERMS_CONDITIONS = "TERMS_CONDITIONS"
            const val PRIVACY_POLICIES = "PRIVACY_POLICIES"
            const val SCREEN_HELP = "SCREEN_HELP"
        }

        //data transfer Object
        object DataTrasanction {
            const val CONCEPT = "CONCEPT"
            const val ACCOUNT = "ACCOUNT"
            const val BANK = "BANK"
            const val AMOUNT = "AMOUNT"
            const val TYPE_ACCOUNT = "TYPE_ACCOUNT"
            const val NUMERICAL_REFERENCE = "NUMERICAL_REFERENCE"

        }

        object Onboarding {
            const val IS_COMMERCE = "IS_COMMERCE"
            const val LAT_LNG = "LAT_LNG"
            const val NAME_ADDRESS = "NAME_ADDRESS"
            /**
             * Like the partner activity name, this class path is plain text and is not checked by
             * the compiler.
             */
            const val ONBOARDING_BIOMETRICS_ACTIVITY_PACKAGE_NAME =
                "com.zensavan.claro.pay.onboarding.ui.ob_biometrics.activity.ObBiometricsActivity"
            const val IS_SELECTED_DYNAMIC_LOCATION = "IS_SELECTED_DYNAMIC_LOCATION"
            const val URL_LINK_AGREE_ZALDEDEX = "https://portal.example/legal/privacy-notice.html"
        }

        object Dialogs {
            const val ADDRESS_MANUALLY_DIALOG = "ADDRESS_MANUALLY_DIALOG"
            const val ENTER_ADDRESS_DIALOG = "ENTER_ADDRESS_DIALOG"
            const val PIN_DIALOG = "PIN_DIALOG"
            const val ERROR_DIALOG = "ERROR_DIALOG"
            const val RATIONALE_PERMISSIONS_DIALOG = "RATIONALE_PERMISSIONS_DIALOG"
            const val ALERT_BALANCE_DIALOG = "ALERT_DIALOG"
            const val ALERT_DIALOG = "ALERT_DIALOG"
            const val ALERT_ADD_MONEY_DIALOG = "ALERT_ADD_MONEY_DIALOG"
            const val ALERT_DIALOG_CREDIT_PAY_SERVICES = "ALERT_DIALOG_CREDIT_PAY_SERVICES"
            const val ALERT_DIALOG_PAY_SERVICES = "ALERT_DIALOG_PAY_SERVICES"
            const val HELP_INPUT_DIALOG = "HELP_INPUT_DIALOG"
            const val CODE_EXPIRED_DIALOG = "CODE_EXPIRED_DIALOG"
            const val PAYMENT_METHOD_DIALOG = "PAYMENT_METHOD_DIALOG"
            const val PRE_REGISTRATION_DIALOG = "PRE_REGISTRATION_DIALOG"
            const val SUCCES_REGISTER_DIALOG = "SUCCESS_REGISTER_DIALOG"
            const val REMINDER_DIALOG = "REMINDER_DIALOG"
            const val WARNING_ALERT_DIALOG = "WARNING_ALERT_DIALOG"
            const val INCORRECT_CODE_DIALOG = "INCORRECT_CODE_DIALOG"
        }


        /**
         * CP_ACCOUNT and BANK_ACCOUNT start at 1, which leaves 0, the default for an Int, distinct
         * from both.
         */
        object TypeAccount {
            const val TYPE_ACCOUNT_DEPOSIT = "TYPE_ACCOUNT_DEPOSIT"
            const val CP_ACCOUNT = 1
            const val BANK_ACCOUNT = 2
        }

        /**
         * TYPE_OPERATION is the key. The operation numbers run from 0 to 6 with no gaps, so a
         * value can index a seven-entry array or be checked with in 0..6.
         */
        object TypeOperations {
            const val TYPE_OPERATION = "TYPE_OPERATION"
            const val RECHARGE_TA_OPERATION = 0
            const val PAY_SERVICES_OPERATION = 1
            const val WITHDRAWAL_OPERATION = 2
            const val DEPOSIT_OPERATION = 3
            const val CHARGE_OPERATION = 4
            const val FUNDING_OPERATION = 5
            const val BALANCE_OPERATION = 6
        }

        object DataOperations {
            const val IS_HAS_CONCEPT = "IS_HAS_CONCEPT"
            const val TYPE_AMOUNT = "TYPE_AMOUNT"
            const val LOGO_SERVICE = "LOGO_SERVICE"
            const val TYPE_REFERENCE = "TYPE_REFERENCE"
        }

        object NotificationFields {
            const val RESPONSE_CODE = "responseCode"
        }

        object ClassName {
            const val PARTNER_MAIN_ACTIVITY = "com.zensavan.claro.pay.ui.activities.PartnerMainActivity"
            const val MAIN_ACTIVITY = "com.zensavan.claro.pay.ui.activities.MainActivity"
        }

        /**
         * Distinct request codes let one result or permission callback tell the camera request
         * (100) from the external-write request (101).
         */
        object RequestCode {
            const val REQUEST_CODE_CAMERA = 100
            const val REQUEST_CODE_WRITE_EXTERNAL = 101
        }
    }

    object RESULT_ACTIVITY {
        // Constants to close sub activities/Microapps
        const val CLOSE_MICROAPPS = 4000
        const val CLOSE_MINIAPPS = 4001
        /**
         * 9999 lies outside the 4000 block, so it cannot be mistaken for either close code.
         */
        const val CLOSE_REQUEST_NATIVE_RESPONSE_MICROAPP = 9999
    }

    object NATIVE_DEEP_LINK {
        // Generic deeplink constants
        const val PARAMETER_DATA = "data"
        const val PARAMETER_DATA_1 = "data1"
        const val PARAMETER_SUBTITLE = "data1"
        const val PARAMETER_IS_CONSOLE = "console"
        const val PARAMETER_TYPE = "type"
        const val PARAMETER_TITLE = "title"
        const val PARAMETER_MICROAPPID = "microAppId"

        const val HOST = "deeplinkaction"
        const val PAY_SERVICES = "payService"
        const val SEND_MONEY = "sendMoney"
        const val DEPOSIT = "depositCash"
        const val WITHDRAW = "withdrawMoney"
        const val PAY_COMMERCE = "payCommerceQr"
        const val CP_CARD = "calriFenCard"
        const val TRANSACTIONS = "transactions"
        const val PROMOTIONS = "promos"
        const val DEPOSIT_OPTIONS = "depositOptions"
        const val RECHARGE = "chargePhone"
        const val ANALITYCS = "analitycs"
        const val PAY_OFFLINE_NOTIFICACTION = "bell"
        const val APP_ID = "appid"
        const val HAS_DOMICILIATION_TICKET_FACTURA_TELCEL = "hasDomiciliationTelcel"
        const val HAS_DOMICILIATION_TICKET_AMIGO_PAGUITOS = "hasDomiciliation"
        const val DOMICILIATION = "domiciliation"
        /**
         * Both values are strings and need parsing before use: toInt() for the time, and
         * Color.parseColor for the #RRGGBB background.
         */
        const val DEFAULT_SNACKBAR_TIME = "10000"
        const val DEFAULT_SNACKBAR_BACKGROUND = "#329EBC"
        const val NOTIFICATION_DEEPLINKS_TYPE = 500
        const val NOTIFICATION_DEEPLINKS_CAMPAING_TYPE = 600
        const val CLARO_PARTNER = "claroPartner"
        const val CHAT_BOT_CP = "chatbotcp"
        const val SEE_MORE = "seeMore"
        const val CLOSE_TO_ME = "closeToMe"
        const val INVITE_FRIEND = "inviteFriend"
        const val INVITE_FRIEND_ACTION = 301435
        const val ACTIVATE_USER = "activateUser"
        const val PARAMS = "params"
        const val ACCOUNT_NUMBER = "myAccountNumber"
        const val OVERDUEPAYMENTADVANCED = "overduePaymentAdvanced"
        const val SINGULAR_HOST = "links.example"
        const val MX_CALRIFEN_HOST = "portal.example"
        const val WEBUAT_CALRIFEN_HOST = "uat.example"
        /**
         * The charset name as text, for APIs that take the encoding as a String rather than a
         * Charset.
         */
        const val UTF_8 = "UTF-8"
    }

    /**
     * Sender and receiver must use the same constant, or a broadcast sent with one of these names
     * is never received.
     */
    object BROADCAST {
        const val INTENT_CHAT_BOT = "intent_chat_bot"
        const val INTENT_CHAT_BOT_DIALOG = "intent_chat_bot_dialog"
    }
}
