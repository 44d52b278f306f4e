/*
 * Turns the free text of payment push notifications into display data and analytics events.
 * getSubject and getSubjectFromType map a subject line or a numeric type code to a Subject. The
 * body parsers pull amounts, dates, accounts, commerce names and references out with regular
 * expressions, and the string-returning ones give an empty string when nothing matches.
 * getTransferType classifies the body by keywords, and getAmountTitle combines that result with
 * the Subject to pick a string resource. tagForNotificationSource decodes the notification's data
 * bundle and sends at most one analytics event, chosen by which configured code list holds the
 * push code.
 */
package com.zensavan.claro.pay.fcm

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zensavan.claro.pay.R
import com.zensavan.claro.pay.claro_core.manager.AnalyticsManager
import com.zensavan.claro.pay.data.model.NotificationType
import com.zensavan.claro.pay.funding.ui.fragments.FundingMainFragment
import com.google.gson.Gson
import com.obderia.sdk.core.data.usecases.BuildDefaultAnalyticsBundleUseCase
import com.obderia.sdk.core.logevents.AnalyticsEvent
import org.json.JSONObject
import java.net.URLDecoder
import java.util.HashMap
import java.util.regex.Pattern

object NotificationUtils {

    /**
     * Search order for getSubject: the first Subject with a matching keyword wins. For example,
     * "Retiro en comercio" cleans to "retiroencomercio", which matches WITHDRAWAL's "retiro"
     * before PAY_IN_COMMERCE is tried. CP_CARD_REFUND and CASH_BACK are not listed, so getSubject
     * never returns them.
     */
    private var subjects = listOf(
        Subject.WITHDRAWAL,
        Subject.PAY_IN_COMMERCE,
        Subject.CODEUPDATE,
        Subject.TRANSFER,
        Subject.PAY,
        Subject.CHARGE,
        Subject.FUNDING,
        Subject.ERROR,
        Subject.SUBJECINVALID,
        Subject.PIN_BLOCKED,
        Subject.PAYONLINNE,
        Subject.PAYOFFLINE
    )

    enum class TransferType {
        SENT, RECEIVED, YOU_PAID, YOU_CHARGED, YOU_FUNDING, CASHBACK
    }

    /**
     * Each keyword is matched as a substring of the subject after getSubject strips whitespace and
     * lowercases it.
     */
    enum class Subject(val values: List<String>) {
        PAY_IN_COMMERCE(listOf("cobroexitosocliente", "cobroexitosoencomercio", "compraexitosa", "retiroencomercio")),
        PAY(listOf("pago")),
        CHARGE(listOf("cobro")),
        FUNDING(listOf("fondeo", "informacionclaropay-confirmacion","fondeoexitoso")),
        TRANSFER(listOf("transfer", "transacciónexitosa", "transaccionexitosa", "informacion", "información", "recibiste","recibistedinero")),
        WITHDRAWAL(listOf("informacióntransfer","informaciontransfer", "retiro", "retiroencajero","retirastedinero")),
        ERROR(listOf("mensajedeerrorpordefecto")),
        CODEUPDATE(listOf("codigotransferactualizado")),
        SUBJECINVALID(listOf("compraexitosa")),
        PIN_BLOCKED(listOf("bloqueodeseguridadpornip")),
        CP_CARD_REFUND(listOf("cpcardrefund")),
        CASH_BACK(listOf("cashback")),
        PAYONLINNE(listOf("Pagodeservicioexitoso","Pagodeserviciofallido")),
        PAYOFFLINE(listOf("Pagodeservicioexitoso","Pagodeserviciofallido"))
    }

    /**
     * Trace: " Pago exitoso" cleans to "pagoexitoso". WITHDRAWAL, PAY_IN_COMMERCE, CODEUPDATE and
     * TRANSFER have no keyword inside it, so PAY wins through "pago". A null subject or no match
     * returns null.
     */
    fun getSubject(subject: String?): Subject? {
        // The \s pattern removes every whitespace character, including spaces inside the text, so
        // multi-word keywords are stored without spaces.
        val cleanSubject = subject?.replace("\\s".toRegex(), "")?.lowercase()
        cleanSubject?.let { subjectCleaned ->
            subjects.forEach { mSubject ->
                if (mSubject.values.any {
                    subjectCleaned.contains(it)
                } ) {
                    return mSubject
                }
            }
        }
        return null
    }

    /**
     * Any code not listed, including an empty string, yields null.
     */
    fun getSubjectFromType(type: String) = when (type) {
        "101", "199" -> Subject.TRANSFER
        "104" -> Subject.PAY
        "105" -> Subject.PAY_IN_COMMERCE
        "106" -> Subject.WITHDRAWAL
        "70", "71" -> Subject.CP_CARD_REFUND
        "108" -> Subject.CASH_BACK
        "42", "43" -> Subject.PAYONLINNE
        "506", "507" -> Subject.PAYOFFLINE
        else -> null
    }

    /**
     * True only when a "pago" variant and a "cancelado" variant both appear anywhere, in either
     * order. Only the lower, capitalized and upper forms match, and substrings count, so "Pagos
     * cancelados" is true.
     */
    fun isTransferCancelPay(body: String): Boolean {
        val mExponentPattern = Pattern.compile("(Pago|pago|PAGO)")
        val exponentPattern = Pattern.compile("(Cancelado|cancelado|CANCELADO)")

        return mExponentPattern.matcher(body).find() && exponentPattern.matcher(body).find()
    }

    /**
     * Only FUNDING gets its own title; every other subject, and null, gets the generic success
     * title.
     */
    fun titleFor(subject: Subject?) = when (subject) {
        Subject.FUNDING -> R.string.funding_ticket_success
        else -> R.string.successful_transaction
    }

    fun getCommerce(body: String): String {
        // The greedy group runs from the whitespace after "a:" or "A:" to the last whitespace
        // before "Num" or "Núm" on that line. For example, "Pago a: Tienda Uno Num 5" gives
        // "Tienda Uno".
        val matcher = Pattern.compile("[aA]:\\s+(.*)\\s+(Num|Núm)").matcher(body)
        return if (matcher.find()) matcher.group(1) ?: "" else ""
    }

    fun getAuthNumber(body: String, sdk: String = "transfer"): String {
        val regexType = if (sdk == "zaldedex") {
            ""
        } else {
            ""
        }
        // Longer alternatives come first, so "Autorización" is taken whole before "Aut" can match.
        // "Aut." with a literal dot is tried before "Aut". Group 2 is the following word, and it
        // may be empty.
        val matcher = Pattern.compile("(Autorización|autorización|Autorizacion|Aut\\.|Aut|autorizacion|aut\\.|aut)\\:*\\s*(\\w*)").matcher(body)
        // Trace: "Aut: 123456" fails the longer alternatives, takes "Aut", consumes the colon and
        // space, and group 2 yields "123456".
        return if (matcher.find()) matcher.group(2) ?: "" else ""
    }

    fun getAccountOrigin(body: String, sdk: String = "transfer"): String {
        val pattern =  if (sdk == "zaldedex") {
            "(\\*+\\w*)"
        } else {
            "(\\*+\\w*)"
        }
        // Takes the first run of asterisks plus the word characters after it, so "cuenta ****1234"
        // gives "****1234".
        val matcher = Pattern.compile(pattern).matcher(body)
        return if (matcher.find()) matcher.group(1) ?: "" else ""
    }

    fun getAccountDestiny(body: String, sdk: String = "transfer"): String {
        val regexType = if (sdk == "zaldedex") {
            "(En|En.|en|en.)\\s\\w*"
        } else {
            "(En|En.|en|en.)\\s\\w*"
        }
        val matcher = Pattern.compile(regexType).matcher(body)
        // Group 0 includes the prefix, and only lowercase "en" is removed. "en 5512345678" gives "
        // 5512345678" with its leading space, while "En 5512345678" is returned unchanged.
        return if (matcher.find()) matcher.group(0)?.replace("en", "") ?: "" else ""
    }

    /**
     * Labels an account string by its length: 10 is a phone, 11 an account number, 16 a card and
     * 18 a CLABE. Any other length falls back to phone.
     */
    val String.toAccountType: String
        get() = try {
            when (length) {
                10 -> "Celular"
                11 -> "Número de cuenta"
                16 -> "Número de tarjeta"
                18 -> "CLABE"
                else -> "Celular"
            }
        } catch (e: Exception) {
            "Celular"
        }

    fun getSender(body: String): String {
        // Unlike getAccountOrigin, this needs exactly four digits after the asterisks, so
        // "****1234" matches and "****ABCD" does not.
        val matcher = Pattern.compile("(\\*+\\d{4})").matcher(body)
        return if (matcher.find()) matcher.group(0) ?: "" else ""
    }

    fun getConcept(body: String): String {
        // Takes everything after the first colon that follows the Ref word, up to the end of that
        // line, and trims it. For example, "Ref: Renta" gives "Renta".
        val matcher = Pattern.compile("(Ref|Referencia|ref|referencia)\\s*:(.*)").matcher(body)
        return if (matcher.find()) matcher.group(2)?.trim() ?: "" else ""
    }

    /**
     * Checks run top to bottom and the first keyword found wins. "Recibiste un pago" is RECEIVED,
     * because "recibi" is tested before "pago". Only "cargo" depends on isWithdrawal.
     */
    fun getTransferType(body: String, isWithdrawal: Boolean = false): TransferType? = when {
        body.lowercase().contains("dinero de vuelta".lowercase()) -> TransferType.CASHBACK
        body.lowercase().contains("deposi") -> TransferType.SENT
        body.lowercase().contains("recibi") -> TransferType.RECEIVED
        body.lowercase().contains("cargo") -> {
                if (isWithdrawal) {
                    TransferType.SENT
                } else {
                    TransferType.RECEIVED
                }
        }
        body.lowercase().contains("pago") -> TransferType.YOU_PAID
        body.lowercase().contains("cobro") -> TransferType.YOU_CHARGED
        body.lowercase().contains("fonde") -> TransferType.YOU_FUNDING
        else -> null
    }

    /**
     * Returns a one-entry map whose key records which format matched: 0 for eight asterisks plus
     * four digits, 1 for 18 digits, 2 for a standalone 11-digit number and 3 for nothing, paired
     * with "". The formats are tried in that order.
     */
    fun getOriginAccount(body: String): HashMap<Int, String> {
        val mExponentPattern = Pattern.compile("[*]{8}[0-9]{4}")
        val exponentPattern = Pattern.compile("[0-9]{18}")
        // The lookarounds keep this from matching 11 digits inside a longer number, such as an
        // 18-digit CLABE.
        val countMobile = Pattern.compile("(?<![0-9])[0-9]{11}(?![0-9])")
        val mExponentMatcher = mExponentPattern.matcher(body)
        val exponentMatcher = exponentPattern.matcher(body)
        val countMobileMatcher = countMobile.matcher(body)
        return when {
            mExponentMatcher.find() -> {
                val matcher = mExponentMatcher.group(0) ?: ""
                hashMapOf(0 to matcher)
            }
            exponentMatcher.find() -> {
                val matcher = exponentMatcher.group(0) ?: ""
                hashMapOf(1 to matcher)
            }
            countMobileMatcher.find() -> {
                val matcher = countMobileMatcher.group(0) ?: ""
                hashMapOf(2 to matcher)
            }
            else -> hashMapOf(3 to "")
        }
    }

    fun getDatePush(body: String): String {
        // The dash form is tried first, and its dashes become slashes: "05-03-24 14:30" gives
        // "05/03/24 14:30". The slash form needs a colon-separated time-like token after the date.
        val exponentPatternDash = Pattern.compile("[0-9]{2}-[0-9]{2}-[0-9]{2}\\s*([0-9]{2}:[0-9]{2})*")
        val exponentPatternSlash = Pattern.compile("[0-9]{2}/[0-9]{2}/[0-9]{2}\\s*(\\w*)\\s*\\w*:\\w*")
        val dashMatcher = exponentPatternDash.matcher(body)

        return when {
            dashMatcher.find() -> {
                val matcher = dashMatcher.group(0) ?: ""
                return matcher.replace("-", "/")
            }
            else -> {
                val matcher = exponentPatternSlash.matcher(body)
                if (!matcher.find()) {
                    return ""
                }
                return matcher.group(0)?.trim() ?: ""
            }
        }
    }

    fun getAmountBody(body: String): String {
        // The result keeps the "$" and at most two digits after the point, so "$ 150.50 MXN" gives
        // "$ 150.50".
        val matcher = Pattern.compile("\\$\\s*([0-9]+\\.*[0-9]{0,2})").matcher(body)
        return if (matcher.find()) matcher.group(0)?.trim() ?: "" else ""
    }

    fun getRoundedAmountBody(body: String): String {
        // Stops before the decimal point, so "$ 150.50" gives "$ 150".
        val matcher = Pattern.compile("\\$\\s*([0-9]*[0-9])").matcher(body)
        return if (matcher.find()) matcher.group(0)?.trim() ?: "" else ""
    }

    /**
     * TRANSFER and WITHDRAWAL derive their title from the body text. WITHDRAWAL passes
     * isWithdrawal as true, so "cargo" counts as SENT and gets the withdrawn title; only RECEIVED
     * gets the received title.
     */
    fun getAmountTitle(subject: Subject, body: String): Int = when(subject) {
        Subject.FUNDING -> R.string.transaction_amount_recharged
        Subject.CHARGE -> R.string.transaction_amount_charged
        Subject.TRANSFER -> {
            val type = getTransferType(body)
            when(type) {
                TransferType.SENT -> R.string.transaction_amount_sent
                TransferType.RECEIVED -> R.string.transaction_amount_received
                else -> R.string.transaction_amount
            }
        }
        Subject.PAY_IN_COMMERCE, Subject.PAY -> R.string.transaction_amount_paid
        Subject.WITHDRAWAL -> {
            val type = getTransferType(body, true)
            when(type) {
                TransferType.RECEIVED -> R.string.transaction_amount_received
                else -> R.string.transaction_amount_withdrawn
            }
        }
        else -> R.string.transaction_amount
    }

    /**
     * True means the ticket is hidden. It is never hidden for FUNDING. Otherwise it is hidden when
     * the fragment in fragmentHost is a FundingMainFragment.
     */
    fun notShowTicket(activity: AppCompatActivity, subject: Subject?): Boolean {
        val isFundingSubject = (subject == Subject.FUNDING)
        return if (isFundingSubject) { false } else {
            val fragment = activity.supportFragmentManager.findFragmentById(R.id.fragmentHost)
            fragment is FundingMainFragment
        }
    }

    /**
     * notificationData must hold a "data" string of URL-encoded JSON; a missing or unparsable
     * value makes the decode or JSONObject call throw.
     */
    fun tagForNotificationSource(
        currentPush: Int,
        notificationTypesJsonFormat: String?,
        notificationData: Bundle,
        currency: String?,
        buildDefaultAnalyticsBundle: BuildDefaultAnalyticsBundleUseCase,
        analyticsManager: AnalyticsManager,
    ) {
        var amount = ""
        var commerce = ""
        // Gson returns null for null input, so a missing type configuration ends the call before
        // any event is sent.
        val notificationTypes = Gson().fromJson(notificationTypesJsonFormat, NotificationType::class.java) ?: return
        val object0 = JSONObject(URLDecoder.decode(notificationData.getString("data"),"UTF-8"))
        // getString throws for an absent key, and the exception is swallowed, so a missing amount
        // or merchant is sent as an empty string.
        try {
            amount = object0.getString("<amount>")
        } catch (e: Exception) {
        }

        try {
            commerce = object0.getString("<merchant>")
        } catch (e: Exception){
        }

        when {
            // The first list that contains currentPush decides the event. A code found in several
            // lists sends only one event, and a code found in none sends nothing. Only
            // receive_money is flagged as revenue.
            notificationTypes.receiveMoney.contains(currentPush) -> {
                analyticsManager(
                    AnalyticsEvent("receive_money", buildDefaultAnalyticsBundle(
                        "amount" to amount,
                        "currency" to currency,
                        "push_type" to "$currentPush",
                        "action" to "View"
                    ))
                ).sendToFirebase()
                    .sendToSingular(isRevenue = true)
            }

            notificationTypes.retiroComercio.contains(currentPush) -> {
                analyticsManager(
                    AnalyticsEvent("pay_withdraw_store", buildDefaultAnalyticsBundle(
                        "commerce" to commerce,
                        "amount" to amount,
                        "currency" to currency,
                        "push_type" to "$currentPush",
                        "action" to "View"
                    ))
                ).sendToFirebase()
                    .sendToSingular(isRevenue = false).sendToBraze(
                        JSONObject().put("commerce", commerce).put("amount", amount).put("push_type", "$currentPush")
                    )
            }

            // This branch sends the same event name as the withdrawal branch, so push_type is the
            // only field that tells the two apart.
            notificationTypes.pagoComercio.contains(currentPush) -> {
                analyticsManager(
                    AnalyticsEvent("pay_withdraw_store", buildDefaultAnalyticsBundle(
                        "commerce" to commerce,
                        "amount" to amount,
                        "currency" to currency,
                        "push_type" to "$currentPush",
                        "action" to "View"
                    ))
                ).sendToFirebase()
                    .sendToSingular(isRevenue = false).sendToBraze(
                        JSONObject().put("commerce", commerce).put("amount", amount).put("push_type", "$currentPush")
                    )
            }
        }
    }
}
