/*
 * Binds a list of MovementDetail records to history rows in a RecyclerView, turning each record's
 * raw transaction name into a display label and showing its concept, date, signed amount (split
 * into integer and decimal views) and a status icon. setList and sortList replace or reorder the
 * adapter-owned list and trigger a full rebind, and onBindViewHolder hands each record to the view
 * holder's bind. bind first gets a title from validateTypeTransaction, which looks up the first
 * two words of the name through TransactionNameManager. It then writes the resulting label back
 * into merchantServiceName on the record itself, so the click listener receives the rewritten
 * record. isClaroPartner is read on every bind to choose fonts.
 */
package com.zensavan.claro.pay.historyclaro.ui.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.zensavan.claro.pay.historyclaro.R
import com.zensavan.claro.pay.historyclaro.domain.MovementDetail
import com.zensavan.claro.pay.notification.TransactionNameManager
import com.obderia.sdk.utils.TLog
import com.obderia.sdk.utils.formattedText
import com.obderia.sdk.utils.getDatePartTwoDigits
import com.obderia.sdk.utils.parseFloat
import java.util.Date
import kotlin.math.absoluteValue

class HistoryT1Adapter(
    private val context: Context,
    isClaroPartner: Boolean = false,
    private val listener: (MovementDetail) -> Unit = { _ -> }
) : RecyclerView.Adapter<HistoryT1Adapter.Historyt1ViewHolder>() {

    // The brand labels are matched case-sensitively by contains in bind but replaced with
    // ignoreCase, so only names carrying the upper-case form get their brand casing rewritten. The
    // two hex colors are returned only by the fallback in validateTypeTransaction; bind colors
    // amounts from color resources instead.
    companion object {
        private const val PAY_SERVICE = "Pago de servicio"
        private const val PAY_COMMERCE = "Pago de comercio"
        const val LABEL_PASE = "PASE"
        const val LABEL_ATT = "AT&T"
        const val LABEL_TELCEL = "TELCEL"
        const val LABEL_CFE = "CFE"
        const val MOVISTAR = "MOVISTAR"
        const val VIRGIN = "VIRGIN"
        private const val COLOR_CASH_IN = "#7ea549"
        private const val COLOR_CASH_OUT = "#af272f"
    }

    // Owned by the adapter: setList copies entries into it, so later changes to the caller's list
    // do not reach the rows until setList is called again.
    private var listMovement: MutableList<MovementDetail> = ArrayList()
    // Read by validateTypeTransaction as the last word index merged into the lookup label, so
    // words 0 and 1 form the key; onBindViewHolder's parameter of the same name shadows it only
    // there.
    private val position = 1
    // Built once per adapter and shared by every bind through validateTypeTransaction.
    private val transactionManager = TransactionNameManager(context)

    var isClaroPartner: Boolean = isClaroPartner

    // Clears before adding, so the new list fully replaces the old one; notifyDataSetChanged then
    // rebinds every row.
    fun setList(newList: List<MovementDetail>) {
        listMovement.clear()
        listMovement.addAll(newList)
        notifyDataSetChanged()
    }

    // true orders by transactionDate ascending (oldest first), false descending; an empty list
    // returns without notifying, and the sorted copy replaces listMovement rather than sorting in
    // place.
    fun sortList(isSorted: Boolean) {
        if (listMovement.isNotEmpty()) {
            if (isSorted) {
                listMovement = listMovement.sortedBy {
                    it.transactionDate
                }.toMutableList()
            } else {
                listMovement = listMovement.sortedByDescending {
                    it.transactionDate
                }.toMutableList()
            }
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Historyt1ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_history, parent, false)
        return Historyt1ViewHolder(view)
    }

    override fun onBindViewHolder(holder: Historyt1ViewHolder, position: Int) {
        holder.bind(listMovement[position])
    }

    override fun getItemCount(): Int {
        return listMovement.size
    }

    inner class Historyt1ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvDescriptionMovement: TextView = itemView.findViewById(R.id.tvDescriptionOperation)
        private val tvConceptMovement: TextView = itemView.findViewById(R.id.tvConceptOperation)
        private val tvDateOperation: TextView = itemView.findViewById(R.id.tvDateHistory)
        private val tvAmount: TextView = itemView.findViewById(R.id.tvAmountHistory)
        private val tvAmountDecimal: TextView = itemView.findViewById(R.id.tvAmountHistoryExponencial)
        private val ivDetail: RelativeLayout = itemView.findViewById(R.id.ivShowDetails)
        private val container: ConstraintLayout = itemView.findViewById(R.id.container)
        private val ivStatus: ImageView = itemView.findViewById(R.id.ivStatusOperation)

        @SuppressLint("SetTextI18n")
        fun bind(historyT1: MovementDetail) {

            // Only the title (second) of the pair is used; it replaces merchantServiceName only
            // when nameTransaction is non-empty, because TextUtils.isEmpty is true for null as
            // well as "".
            val result = validateTypeTransaction(item = historyT1)
            historyT1.merchantServiceName = if (TextUtils.isEmpty(historyT1.nameTransaction)) {
                result.first to historyT1.merchantServiceName
            } else {
                result
            }.second

            TLog.e("TAG", "result when is card after: $historyT1")

            // Service and commerce payments get their last word or merchant part re-cased; other
            // payment types only get sentence case. A null nameTransaction falls to the run block
            // below, which works from merchantServiceName.
            historyT1.nameTransaction?.let { name ->
                if (historyT1.paymentType == PAY_SERVICE || historyT1.paymentType == PAY_COMMERCE) {
                    if (name.isEmpty()) tvDescriptionMovement.text = historyT1.merchantServiceName
                    // For an empty name, or one ending in a space, lastWord is empty, so no label
                    // is built here; an empty name already showed merchantServiceName on the line
                    // above.
                    var lastWord = name.split(" ").last()
                    if (lastWord.isNotEmpty() && lastWord.length >= 1) {
                        // Each keyword branch yields the trimmed text after the first occurrence
                        // of the keyword with its original casing. For example, "Pago en OXXO
                        // Centro" gives "OXXO Centro". CFE is checked first and case-sensitively,
                        // so it wins over the keywords.
                        lastWord = when {
                            name.contains(LABEL_CFE) -> lastWord.uppercase()
                            name.contains("servicio", ignoreCase = true) -> {
                                // limit = 2 splits only at the first match, so it[1] is everything
                                // after the keyword; it is empty if nothing follows it.
                                name.split("servicio", ignoreCase = true, limit = 2).let {
                                    val merchantName = it[0].trim()
                                    val service = it[1].trim()
                                    service.take(1) + service.drop(1)
                                }
                            }

                            name.contains("pagaste en", ignoreCase = true) -> {
                                name.split("pagaste en", ignoreCase = true, limit = 2).let {
                                    val merchantName = it[0].trim()
                                    val service = it[1].trim()
                                    service.take(1) + service.drop(1)
                                }
                            }

                            name.contains("pago en", ignoreCase = true) -> {
                                name.split("pago en", ignoreCase = true, limit = 2).let {
                                    val merchantName = it[0].trim()
                                    val service = it[1].trim()
                                    service.take(1) + service.drop(1)
                                }
                            }

                            // Names of five or more words with no keyword get a lower-case last
                            // word; shorter ones keep the last word exactly as written.
                            name.split(" ").size >= 5 -> lastWord.lowercase()
                            else -> lastWord.first().toString() + lastWord.substring(1)
                        }

                        // Sentence-cases the whole name, then restores one brand's casing. For
                        // example, "Recarga TELCEL 100" becomes "Recarga telcel 100" and then
                        // "Recarga Telcel 100". Only the first matching brand, in the order
                        // listed, is restored.
                        val concept = when {
                            name.contains(LABEL_TELCEL) -> {
                                name[0].uppercase() + name.substring(1).lowercase()
                                    .replace(LABEL_TELCEL, "Telcel", ignoreCase = true)
                            }

                            name.contains(LABEL_PASE) -> {
                                name[0].uppercase() + name.substring(1).lowercase()
                                    .replace(LABEL_PASE, "Pase", ignoreCase = true)
                            }

                            name.contains(LABEL_ATT) -> {
                                name[0].uppercase() + name.substring(1).lowercase()
                                    .replace(LABEL_ATT, "At&t", ignoreCase = true)
                            }
                            name.contains(MOVISTAR) -> {
                                name[0].uppercase() + name.substring(1).lowercase()
                                    .replace(MOVISTAR, MOVISTAR.lowercase().replaceFirstChar { it.uppercase() }, ignoreCase = true)
                            }
                            name.contains(VIRGIN) -> {
                                name[0].uppercase() + name.substring(1).lowercase()
                                    .replace(VIRGIN, VIRGIN.lowercase().replaceFirstChar { it.uppercase() }, ignoreCase = true)
                            }
                           else -> {
                                name[0].uppercase() + name.substring(1).lowercase()
                            }
                        }

                        // For keyword names, a case-insensitive replace of lastWord with itself
                        // puts back the original casing of the merchant part inside the lowered
                        // concept; "Pago en oxxo centro" becomes "Pago en OXXO Centro". Otherwise
                        // everything after the last space is swapped for lastWord, so "Recarga
                        // Telcel" becomes "Recarga TELCEL" again.
                        val labelPayment = when {
                            name.contains("servicio", ignoreCase = true) -> {
                                concept.replace(lastWord, lastWord, ignoreCase = true)
                            }

                            name.contains("pago en", ignoreCase = true) -> {
                                concept.replace(lastWord, lastWord, ignoreCase = true)
                            }

                            name.contains("pagaste en", ignoreCase = true) -> {
                                concept.replace(lastWord, lastWord, ignoreCase = true)
                            }

                            else -> concept.replaceAfterLast(" ", lastWord)
                        }

                        tvDescriptionMovement.text = labelPayment
                        // Written back onto the record, so the detail listener and later binds of
                        // the same object see this label.
                        historyT1.merchantServiceName = labelPayment
                    }

                } else {
                    val lastWord = name.split(" ").last()
                    if (name.isEmpty()){
                        tvDescriptionMovement.text = historyT1.merchantServiceName
                    } else {
                        val concept = name[0].uppercase() + name.substring(1).lowercase()
                        tvDescriptionMovement.text = concept
                        historyT1.merchantServiceName = concept
                    }
                }
            } ?: run {
                // Same re-casing as above but without keyword handling. CFE keeps the last word
                // upper-case, TELCEL makes it lower-case and anything else gets it capitalized; it
                // then replaces the text after the last space of the sentence-cased name.
                if (historyT1.paymentType == PAY_SERVICE || historyT1.paymentType == PAY_COMMERCE) {
                    val lastWord = historyT1.merchantServiceName.split(" ").last()
                    val removeWord = when {
                        historyT1.merchantServiceName.contains(LABEL_CFE) -> lastWord.uppercase()
                        historyT1.merchantServiceName.contains(LABEL_TELCEL) -> lastWord.lowercase()
                        else -> lastWord.first().uppercase() + lastWord.substring(1).lowercase()
                    }

                    val concept = when {
                        historyT1.merchantServiceName.contains(LABEL_TELCEL) -> historyT1.merchantServiceName[0].uppercase() + historyT1.merchantServiceName.substring(
                            1
                        ).lowercase().replace("telcel", "Telcel")

                        else -> historyT1.merchantServiceName[0].uppercase() + historyT1.merchantServiceName.substring(
                            1
                        ).lowercase()
                    }

                    val labelPayment = concept.replaceAfterLast(" ", removeWord)

                    tvDescriptionMovement.text = labelPayment
                    historyT1.merchantServiceName = labelPayment
                } else {
                    // Non-service types only sentence-case the name for display and, unlike the
                    // branch above, leave merchantServiceName unchanged.
                    val concept =
                        historyT1.merchantServiceName[0].uppercase() + historyT1.merchantServiceName.substring(
                            1
                        ).lowercase()
                    tvDescriptionMovement.text = concept
                }
            }

            // Clearing on null stops a recycled holder from showing the previous row's concept.
            historyT1.concept?.let {
                tvConceptMovement.text = it
            } ?: run {
                tvConceptMovement.text = ""
            }

            // transactionDate is read as epoch milliseconds; when it is null the date view is
            // cleared.
            historyT1.transactionDate?.let {
                val date = Date(it.toLong())
                val partTwo = date.getDatePartTwoDigits().replace("-", "/")
                tvDateOperation.text = partTwo
            } ?: run {
                tvDateOperation.text = ""
            }

            // The regex strips the sign and any grouping, so amount holds the magnitude; the sign
            // is taken from whether the raw string contains "-".
            historyT1.amount?.let { amountT ->
                val format = amountT.parseFloat().formattedText().replace("[^\\d.]".toRegex(), "")
                val amount = format.parseFloat()
                // The format strings have no placeholder, so value is just an en dash for negative
                // amounts and empty otherwise.
                val value = when {
                    amountT.contains("-") -> String.format(
                        "\u2013",
                        amount
                    )
                    else -> String.format("", amount)
                }

                val colorId = if (amountT.contains("-")) {
                    ContextCompat.getColor(context, R.color.color_cash_out_movement)
                } else {
                    ContextCompat.getColor(context, R.color.color_cash_in_movement)
                }
                tvAmount.setTextColor(colorId)
                tvAmountDecimal.setTextColor(colorId)

                // Splitting formattedText on "." expects a decimal point in its output: index 0
                // goes to the main view after the dash, index 1 to the decimal view.
                tvAmount.text = "$value ${amount.absoluteValue.formattedText().split(".")[0]}"
                tvAmountDecimal.text = amount.absoluteValue.formattedText().split(".")[1]

                when {
                    // Commas are removed before parsing; an amount of exactly zero matches neither
                    // signed branch, so the icon is cleared.
                    amountT.replace(",", "").toFloat() < 0.0f -> {
                        ivStatus.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.ic_operation_withdrawal
                            )
                        )
                    }
                    amountT.replace(",", "").toFloat() > 0.0f -> {
                        ivStatus.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.ic_entry_operation
                            )
                        )
                    }
                    else -> ivStatus.setImageDrawable(null)
                }
            } ?: run {
                tvAmount.text = ""
                tvAmountDecimal.text = ""
                ivStatus.setImageDrawable(null)
            }

            // Set on every bind so a recycled holder reports the record it currently shows.
            ivDetail.setOnClickListener {
                listener(historyT1)
            }

            // Runs after the amount block, so a rejected movement shows the cancel icon whatever
            // its sign.
            if (historyT1.status == "Rechazada") {
                ivStatus.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_cancel_movement))
            }

            // Fonts are set only when the flag is true; with false, nothing here changes the
            // typefaces.
            if (isClaroPartner) {
                tvDescriptionMovement.typeface = ResourcesCompat.getFont(context, R.font.amx_bold)
                tvConceptMovement.typeface = ResourcesCompat.getFont(context, R.font.amx_regular)
                tvAmount.typeface = ResourcesCompat.getFont(context, R.font.amx_bold)
                tvAmountDecimal.typeface = ResourcesCompat.getFont(context, R.font.amx_bold)
                tvDateOperation.typeface = ResourcesCompat.getFont(context, R.font.amx_regular)
            }
        }
    }

    // Resolves the color and title shown for a movement, falling back to the amount sign.
    private fun validateTypeTransaction(item: MovementDetail): Pair<String, String> {
        // label joins words 0 and 1 without a space, and the third split part, which is the rest
        // of the name, becomes merchantName. For example, "Pago de servicio CFE" gives label
        // "Pagode", looked up as "PAGODE", and merchantName "servicio CFE".
        var label = ""
        var merchantName = ""
        item.merchantServiceName.split(" ", limit = 3).forEachIndexed { index, name ->
            if (index <= position) label += name
            else merchantName = name
        }
        val dto = transactionManager.findTypeName(label.uppercase())
        dto?.let {
            // With a LABEL2CORTADO type, the placeholder in the title is filled with the merchant
            // part. If the title mentions "Recargaste", the last word of the name in upper case is
            // used instead. Any other or unmatched type returns the title unchanged with its
            // color.
            return when (getTypeMovement(it.titulo)) {
                HistoryTransferAdapter.Movement.LABEL2CORTADO -> {
                    if (it.titulo.contains("Recargaste", ignoreCase = true)) {
                        merchantName = item.merchantServiceName.split(" ").last().uppercase()
                    }
                    it.color to it.titulo.replace("<Label2cortado>", merchantName)
                }
                else -> {
                    it.color to it.titulo
                }
            }
        }
        // Reached only when no type name matches; a null amount is treated as cash in, since
        // bind treats amount as optional.
        if (item.amount?.contains("-") == true) return COLOR_CASH_OUT to item.merchantServiceName
        return COLOR_CASH_IN to item.merchantServiceName
    }

    // Returns the first Movement whose values include any substring of the title, or null if none
    // does, so the order of HistoryTransferAdapter.movements decides ties.
    private fun getTypeMovement(type: String): HistoryTransferAdapter.Movement? {
        return HistoryTransferAdapter.movements.find { movement ->
            movement.values.any { type.contains(it) }
        }
    }
}
