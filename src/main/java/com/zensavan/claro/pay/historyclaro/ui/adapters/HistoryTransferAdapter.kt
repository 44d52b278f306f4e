/*
 * Shows account history movements in a RecyclerView. Each HistoryItemDto becomes a row with a
 * description, a concept, a date, a signed amount split into whole and decimal parts, and an entry
 * or withdrawal icon. The description comes from nameTransaction when it is present. Otherwise
 * isDestIdentifier or validateTypeTransaction builds it: the first two words of label2 look up a
 * template through TransactionNameManager, and the template's placeholder is filled from the
 * item's fields. The first bind writes the built text back into label2 and sets isModified, so
 * later binds of the same item reuse it, and taps on the detail button pass a one-second debounce
 * before reaching the listener.
 */
package com.zensavan.claro.pay.historyclaro.ui.adapters

import android.content.Context
import android.os.SystemClock
import android.util.Log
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
import com.zensavan.claro.pay.historyclaro.utils.getDate
import com.zensavan.claro.pay.notification.TransactionNameManager
import com.zensavan.claro.pay.notification.dto.TransactionNameDto
import com.obderia.sdk.core_banking.features.history.model.HistoryItemDto
import com.obderia.sdk.utils.formattedText
import com.obderia.sdk.utils.parseFloat
import kotlin.math.abs

/**
 * isClaroPartner is read on every bind, so a change affects only rows bound afterwards; listener
 * receives the item whose detail button was tapped.
 */
class HistoryTransferAdapter(
    private val context: Context,
    var isClaroPartner: Boolean = false,
    private var listener: (HistoryItemDto) -> Unit = { }
) : RecyclerView.Adapter<HistoryTransferAdapter.HistoryTransferViewHolder>() {
    // Time of the last tap in elapsedRealtime milliseconds, updated whether or not the tap was
    // accepted; 0 means no tap yet.
    private var lastTimeClicked: Long = 0
    // Holds the list object setItems was given, not a copy; sortList replaces it with a new sorted
    // list.
    private var listMovement: List<HistoryItemDto> = listOf()
    // Minimum gap in milliseconds between taps for canClick to accept one.
    private val interval = 1000L
    private val emptyListener: (HistoryItemDto) -> Unit = { }
    private var isConceptDefault = true
    // Highest split index that counts toward the type key, so words 0 and 1 of label2 form the
    // key. The position parameter of onBindViewHolder shadows it there.
    private val position = 1
    private val transactionManager = TransactionNameManager(context)

    // True sorts oldest first by creationTime, false newest first; an empty list is left as it is
    // and no refresh is sent.
    fun sortList(isSorted: Boolean) {
        if (listMovement.isNotEmpty()) {
            listMovement = if (isSorted) {
                listMovement.sortedBy { it.creationTime }
            } else {
                listMovement.sortedByDescending { it.creationTime }
            }

            notifyDataSetChanged()
        }
    }

    // Every row is redrawn, and binding then mutates label2 and isModified on these same item
    // objects.
    fun setItems(listMovement: List<HistoryItemDto>) {
        this.listMovement = listMovement
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryTransferViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_history, parent, false)
        return HistoryTransferViewHolder(view)
    }

    override fun onBindViewHolder(holder: HistoryTransferViewHolder, position: Int) {
        Log.e("TAG", "item ${listMovement[position]}")
        holder.bind(listMovement[position])
    }

    override fun getItemCount(): Int {
        return listMovement.size
    }

    // Any '-' in the amount text marks a debit: '-50.00' gives COLOR_CASH_OUT and '50.00' gives
    // COLOR_CASH_IN.
    private fun getTypeColor(item: HistoryItemDto): String = when {
        item.amount.contains("-") ->  COLOR_CASH_OUT
        else -> {  COLOR_CASH_IN }
    }

    // Builds the (color, description) pair for a movement with a destination identifier. Once
    // isModified is set it returns label2, or nameTransaction when label2 is empty, with no
    // lookup; label2 must be non-null on that path.
    private fun isDestIdentifier(item: HistoryItemDto, isModified: Boolean): Pair<String?, String?> {
        if (isModified) {
            val transactionName = item.label2

            return when {
                transactionName!!.isNotEmpty() -> {
                    Pair(getTypeColor(item), item.label2)
                }

                else -> {
                    Pair(getTypeColor(item), item.nameTransaction)
                }
            }
        }
        var transactionName = ""
        var transactionNameEnd = ""
        // The first words name the transaction type, the last part is its variable detail
        item.label2.orEmpty().split(" ", limit = 3)
            .forEachIndexed { index, s -> if (index <= position) transactionName += s else transactionNameEnd = s }
        // With label2 'PAGO SERVICIO Luz del mes' the key becomes 'PAGOSERVICIO', with no space,
        // and the detail becomes 'Luz del mes'. Uppercasing makes the lookup ignore the case of
        // the first two words.
        val transactionNameReStructuring = transactionName.uppercase()
        val result: TransactionNameDto? = transactionManager.findTypeName(transactionNameReStructuring)

        // For debits, a filled template that mentions Claro Socio is swapped for the account-based
        // text from validateTypeAccount, but the template color is kept. With no template, both
        // parts of the pair come from validateTypeAccount.
        return if (item.type == CASH_OUT) {
            if (result != null) {
                val replace =
                    getTypeMovementReplace(transactionName, item, transactionNameEnd, result)
                Pair(replace.first, replace.second!!.takeIf { !it.contains("Claro Socio", true) } ?: validateTypeAccount(item).second)
            } else {
                validateTypeAccount(item)
            }
        } else if (item.type == CASH_IN) {
            if (result != null) {
                val replace =
                    getTypeMovementReplace(transactionName, item, transactionNameEnd, result)
                // Puts the text in sentence case: 'PAGO EN COMERCIO TIENDA' becomes 'Pago en
                // comercio tienda'. Removing 'en comercio' then leaves 'Pago  tienda', with both
                // spaces kept.
                val convertReplace =
                    "${replace.second?.substring(0, 1)?.uppercase()}${replace.second?.substring(1)?.lowercase()}"
                val withoutStore = if (convertReplace.contains("en comercio")) {
                    convertReplace.replace("en comercio", "").replace(" telcel", "Telcel")
                } else convertReplace

                // Any mention of Claro Socio, in any case, collapses the text to the generic
                // 'Recibiste dinero'.
                val res = if (!withoutStore.contains("Claro Socio", true)) {
                    // For added money, the last word of the filled template is the funding source,
                    // and its capital letter is restored in convertReplace rather than in
                    // withoutStore. For example, 'AGREGASTE DINERO CON TARJETA' becomes 'Agregaste
                    // dinero con tarjeta' and then 'Agregaste dinero con Tarjeta'.
                    if (withoutStore.contains("agregaste dinero", true)) {
                        val fundingSource = replace.second?.split(" ")?.last()?.uppercase()
                        val capitalizedFundingSource = "${fundingSource?.substring(0, 1)?.uppercase()}${fundingSource?.substring(1)?.lowercase()}"
                        convertReplace.replace(fundingSource!!, capitalizedFundingSource, true)
                    } else withoutStore
                } else {
                    "Recibiste dinero"
                }
                Pair(replace.first, res)

            } else {
                Pair(getTypeColor(item), "Recibiste dinero")
            }
        } else {
            // Neither debit nor credit: the filled template, or the raw label2 with the amount
            // color.
            if (result != null) {
                val replace =
                    getTypeMovementReplace(transactionName, item, transactionNameEnd, result)
                replace
            } else {
                Pair(getTypeColor(item), item.label2)
            }
        }
    }

    // Chooses the wording by destination length and appends the last four characters: 11 or 20
    // gives cuenta, 16 tarjeta, 10 celular and 18 CLABE. A 16-character destAccount ending 4321
    // gives 'Enviaste dinero a tarjeta 4321', and a null or other length gives plain 'Enviaste
    // dinero'.
    private fun validateTypeAccount(item: HistoryItemDto): Pair<String,String> {
        return when(item.destAccount?.length){
            11 -> Pair<String, String>(getTypeColor(item), "Enviaste dinero a cuenta ${item.destAccount?.takeLast(4)}")
            16 -> Pair<String, String>(getTypeColor(item), "Enviaste dinero a tarjeta ${item.destAccount?.takeLast(4)}")
            10 -> Pair<String, String>(getTypeColor(item), "Enviaste dinero a celular ${item.destAccount?.takeLast(4)}")
            20 -> Pair<String, String>(getTypeColor(item), "Enviaste dinero a cuenta ${item.destAccount?.takeLast(4)}")
            18 -> Pair<String, String>(getTypeColor(item), "Enviaste dinero a CLABE ${item.destAccount?.takeLast(4)}")
            else -> Pair<String, String>(getTypeColor(item), "Enviaste dinero")
        }
    }

    // Fills the first placeholder kind found in the template title, checked in movements order,
    // and pairs the text with the template color. Other placeholder kinds in the same title stay
    // as written, a title with no placeholder is returned unchanged, and a null result falls back
    // to the amount color and label2.
    private fun getTypeMovementReplace(
        transactionName: String,
        item: HistoryItemDto,
        transactionNameEnd: String,
        result: TransactionNameDto?,
    ): Pair<String?, String?> {

        return if (result != null) {
            return when (getTypeMovement(result.titulo ?: "")) {
                // The detail after the first two words of label2 fills the placeholder, so title
                // 'Pagaste <Label2cortado>' with detail 'Luz del mes' gives 'Pagaste Luz del mes'.
                Movement.LABEL2CORTADO -> Pair(
                    result.color,
                    result.titulo?.replace(Label2cortado, transactionNameEnd)
                )

                Movement.SOURCEACCOUNT -> Pair(
                    result.color,
                    result.titulo?.replace(
                        sourceAccouunt,
                        item.sourceAccount.takeLast(4)
                    )
                )

                // Inserts the whole destAccount; string interpolation turns a null destAccount
                // into the text 'null'.
                Movement.DESTACCOUNT -> Pair(
                    result.color,
                    result.titulo?.replace(
                        destAccount,
                        "${item.destAccount}"
                    )
                )

                // Only the last four characters are inserted, and a null destAccount counts as
                // empty.
                Movement.DESTACCOUNTULMOS4DIGITOS -> Pair(
                    result.color,
                    result.titulo?.replace(
                        destAccountUltmos4Digitos,
                        item.destAccount.orEmpty().takeLast(4)
                    )
                )

                else -> Pair(result.color, result.titulo)
            }
        } else {
            Pair(getTypeColor(item), item.label2)
        }
    }

    /** Builds the color and description of a movement that has no destination identifier. */
    private fun validateTypeTransaction(item: HistoryItemDto, isModified: Boolean): Pair<String?, String?> {
        if (isModified) {
            val transactionName = item.label2

             return when {
                transactionName!!.isNotEmpty() -> {
                    Pair(getTypeColor(item), item.label2)
                }
                else -> {
                    Pair(getTypeColor(item), item.nameTransaction)
                }
            }
        }
        // Splits label2 into key and detail the same way isDestIdentifier does.
        var transactionName = ""
        var transactionNameEnd = ""
        item.label2.orEmpty().split(" ", limit = 3)
            .forEachIndexed { index, s -> if (index <= position) transactionName += s else transactionNameEnd = s }
        val transactionNameReStructuring = transactionName.uppercase()
        return transactionManager.findTypeName(transactionNameReStructuring)?.let {
            // Fills placeholders as getTypeMovementReplace does, except that a LABEL2CORTADO
            // template gives way to a fixed credit-payment text when label2 mentions Credito in
            // any case.
            return when (getTypeMovement(it.titulo)) {
                 Movement.LABEL2CORTADO ->
                    if(item.label2!!.contains("Credito", true))
                        Pair(getTypeColor(item), "Pagaste tu crédito Claro Pay")
                     else
                         Pair(it.color, it.titulo.replace(Label2cortado, transactionNameEnd))
                Movement.SOURCEACCOUNT ->
                    Pair(it.color, it.titulo.replace(sourceAccouunt, item.sourceAccount.takeLast(4)))
                Movement.DESTACCOUNT ->
                    Pair(it.color, it.titulo.replace(destAccount, "${item.destAccount}"))
                Movement.DESTACCOUNTULMOS4DIGITOS ->
                    Pair(it.color, it.titulo.replace(destAccountUltmos4Digitos, item.destAccount.orEmpty().takeLast(4)))
                else -> {
                    Pair(it.color, it.titulo)
                }
            }
        } ?: run {
            // No template: when label2 and destIdentifier are both empty, the text comes from type
            // and accessMethod. These are checked in this order, so an ATM debit wins over an
            // automatic one.
            if (item.label2.isNullOrEmpty() && item.destIdentifier.isNullOrEmpty()) {
                if(item.type == CASH_IN){
                     Pair(getTypeColor(item), "Abono")
                } else if (item.type == CASH_OUT && item.accessMethod.contains("ATM", true)) {
                    Pair(getTypeColor(item), "Retiraste dinero en ${item.alphanumericReference}")
                } else if (item.type == CASH_OUT && item.accessMethod.contains("MOVIMIENTO AUTOMATICO", true)) {
                    Pair(getTypeColor(item), "Pagaste en ${item.alphanumericReference}")
                } else if (item.type == CASH_OUT) {
                    Pair(getTypeColor(item), "Cargo")
                } else if (item.type.contains(CASH_IN, true) && item.type.contains(CASH_OUT, true))
                    Pair(getTypeColor(item), item.label2)
                else{
                    // Lowercase the type, then capitalize its first and last words
                    val lastWord = item.type.split(" ").last()
                    val firstWord = item.type.split(" ").first()
                    val lowerType = item.type.lowercase()
                    val lastWordCapitalized = "${lastWord.substring(0, 1).uppercase()}${lastWord.substring(1).lowercase()}"
                    val firstWordCapitalized = "${firstWord.substring(0, 1).uppercase()}${firstWord.substring(1).lowercase()}"
                    // Type 'PAGO DE SERVICIO' lowercases to 'pago de servicio', and then 'Pago'
                    // and 'Servicio' are put back ignoring case, giving 'Pago de Servicio'. Each
                    // replace changes every occurrence of its word.
                    val nameTransstringer = lowerType.replace(firstWord, firstWordCapitalized, true)
                        .replace(lastWord, lastWordCapitalized, true)
                    Pair(getTypeColor(item), nameTransstringer)
                }
            } else if (!item.speiCode.isNullOrEmpty() && item.type == CASH_IN &&
                !item.destIdentifier.isNullOrEmpty()
            ) {
                // SPEI credit with a destination: the whole label2, not the two-word key, is
                // looked up, with 'Recibiste dinero' as the fallback.
                Pair(
                    getTypeColor(item),
                    transactionManager.findTypeName(item.label2)?.titulo ?: "Recibiste dinero"
                )
            }else if(item.label2!!.contains("MICROAPP", true)){
                Pair(getTypeColor(item),item.label2!!.replace("MICROAPP","Microapp"))
            }
            else {
                Pair(getTypeColor(item), item.label2)
            }
        }
    }

    // Returns the first Movement in movements order whose placeholder appears in the title. It
    // returns null when none does, and callers then use the title unchanged.
    private fun getTypeMovement(type: String): Movement? {
        movements.forEach { if (it.values.any { value -> type.contains(value) }) return it }
        return null
    }

    // Debounce. The first tap is accepted; after that a tap passes only if at least interval ms
    // have passed since the previous tap, accepted or not. Taps at 5000, 5600 and 6400 ms give
    // true, false (600 ms) and false (800 ms).
    fun canClick(): Boolean =
        if (lastTimeClicked.toInt() == 0) {
            lastTimeClicked = SystemClock.elapsedRealtime();
            true
        } else {
            val result = (SystemClock.elapsedRealtime() - lastTimeClicked) >= interval;
            lastTimeClicked = SystemClock.elapsedRealtime();
            result
        }

    // Inner, so bind can use the adapter's context, listener, debounce and description builders.
    inner class HistoryTransferViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvDescriptionMovement: TextView = itemView.findViewById(R.id.tvDescriptionOperation)
        private val tvAmountDecimal: TextView = itemView.findViewById(R.id.tvAmountHistoryExponencial)
        private val tvConceptMovement: TextView = itemView.findViewById(R.id.tvConceptOperation)
        private val tvDateOperation: TextView = itemView.findViewById(R.id.tvDateHistory)
        private val tvAmount: TextView = itemView.findViewById(R.id.tvAmountHistory)
        private val ivOperation: ImageView = itemView.findViewById(R.id.ivStatusOperation)
        private val container: ConstraintLayout = itemView.findViewById(R.id.container)
        private val btnShowDetail: RelativeLayout = itemView.findViewById(R.id.ivShowDetails)

        fun bind(historyT1: HistoryItemDto) {
            // Runs first because it may rewrite label2 and isModified on the item.
            checkMovementDetail(historyT1)
            tvDateOperation.text = historyT1.getDate()

            // Removes everything except digits and dots, the minus sign included, so aux is a
            // magnitude: the text '-$1,234.50' leaves '1234.50'.
            val aux = historyT1.amount.parseFloat().formattedText().replace("[^\\d.]".toRegex(), "").parseFloat()
            // The format strings have no specifier, so the amount argument is ignored. The sign is
            // just an en dash for debits or empty for credits.
            val simbolo =
                if (historyT1.amount.contains("-"))
                    String.format(
                        "–",
                        historyT1.amount.parseFloat().formattedText().replace("[^\\d.]".toRegex(), "").parseFloat()
                    )
                else
                    String.format(
                        "",
                        historyT1.amount.parseFloat().formattedText().replace("[^\\d.]".toRegex(), "").parseFloat()
                    )
            val color =
                if (historyT1.amount.contains("-"))
                    ContextCompat.getColor(context, R.color.color_cash_out_movement)
                else ContextCompat.getColor(context, R.color.color_cash_in_movement)

            tvAmount.setTextColor(color)
            tvAmountDecimal.setTextColor(color)
            // tvAmount gets the sign, a space and the part of the formatted magnitude before the
            // first '.'. tvAmountDecimal gets the part after it, which requires formattedText to
            // produce a '.'.
            tvAmount.text = "$simbolo".plus(" ").plus(abs(aux).formattedText().split(".")[0])
            tvAmountDecimal.text = abs(aux).formattedText().split(".")[1]

            // A rejected tap only evaluates emptyListener as a value, so nothing is invoked.
            btnShowDetail.setOnClickListener {
                if (canClick()) {
                    listener(historyT1)
                } else emptyListener
            }
            // Commas are removed so that toFloat can parse grouped amounts. An amount of exactly
            // zero shows no icon.
            if (historyT1.amount.replace(",","").toFloat() < 0.0f) {
                ivOperation.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_operation_withdrawal))
            } else if (historyT1.amount.replace(",","").toFloat() > 0.0f) {
                ivOperation.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_entry_operation))
            } else {
                ivOperation.setImageDrawable(null)
            }

            // Bold for description and amounts, regular for concept and date.
            if (isClaroPartner) {
                tvDescriptionMovement.typeface = ResourcesCompat.getFont(
                    context,
                    R.font.amx_bold
                )
                tvConceptMovement.typeface = ResourcesCompat.getFont(
                    context,
                    R.font.amx_regular
                )
                tvAmount.typeface = ResourcesCompat.getFont(
                    context,
                    R.font.amx_bold
                )
                tvAmountDecimal.typeface = ResourcesCompat.getFont(
                    context,
                    R.font.amx_bold
                )
                tvDateOperation.typeface = ResourcesCompat.getFont(
                    context,
                    R.font.amx_regular
                )

            }
        }

        /**
         * Sets the description text and the concept line for the row.
         */
        private fun checkMovementDetail(historyT1: HistoryItemDto) {
            // A non-null nameTransaction is shown as it is and copied into label2.
            historyT1.nameTransaction?.let {
                tvDescriptionMovement.text = it
                historyT1.label2 = it
            } ?: run {
                // First bind: build the text, mark the item as modified, and store the text in
                // label2 so later binds read it back.
                if (!historyT1.isModified) {
                    val pair = if (!historyT1.destIdentifier.isNullOrEmpty())
                        isDestIdentifier(historyT1, historyT1.isModified)
                    else
                        validateTypeTransaction(historyT1, historyT1.isModified)
                    // Set before label2 is overwritten; from here on, both builders return label2
                    // without a lookup.
                    historyT1.isModified = true
                    // A missing description from either builder is treated as empty text.
                    val description = pair.second.orEmpty()
                    // 'claro pay' in any case becomes 'Claro Pay'.
                    historyT1.label2 =
                        if (!description.contains("claro pay", true)) description else
                            description.replace("claro pay", "Claro Pay", true)
                    tvDescriptionMovement.text = historyT1.label2
                } else {
                    // Later binds: the builders return the stored label2, or nameTransaction when
                    // label2 is empty, which is null on this path.
                    val pair = if (!historyT1.destIdentifier.isNullOrEmpty())
                        isDestIdentifier(historyT1, historyT1.isModified)
                    else
                        validateTypeTransaction(historyT1, historyT1.isModified)
                    tvDescriptionMovement.text = pair.second
                }
                Log.e("TAG", "result when is N2 ${historyT1.label2}")
            }

            // A blank or null concept falls back to alphanumericReference.
            historyT1.concept?.let {
                if (it.isBlank()) {
                    tvConceptMovement.text = historyT1.alphanumericReference
                } else {
                    tvConceptMovement.text = it
                }
            } ?: run {
                tvConceptMovement.text = historyT1.alphanumericReference
            }
        }

    }

    // Each constant lists the placeholders whose presence in a template title selects it.
    enum class Movement(val values: List<String>) {
        LABEL2CORTADO(listOf(Label2cortado)),
        DESTACCOUNT(listOf(destAccount)),
        SOURCEACCOUNT(listOf(sourceAccouunt)),
        DESTACCOUNTULMOS4DIGITOS(listOf(destAccountUltmos4Digitos))
    }

    companion object {
        /**
         * Placeholder tokens written inside template titles, matched and replaced as literal text.
         */
        const val Label2cortado = "<Label2cortado>"
        const val destAccount = "<destAccount>"
        const val sourceAccouunt = "<sourceAccouunt>"
        const val destAccountUltmos4Digitos = "<destAccountUltmos4Digitos>"
        /**
         * Hex colors returned as the first element of the builder pairs.
         */
        private val COLOR_CASH_IN = "#7ea549"
        private val COLOR_CASH_OUT = "#af272f"
        /**
         * Compared exactly against item.type, except in the combined check in
         * validateTypeTransaction, which ignores case.
         */
        val CASH_OUT = "Cash Out"
        val CASH_IN = "Cash In"
        /**
         * The order in which getTypeMovement tests placeholders; the first match decides.
         */
        val movements = listOf(
            Movement.LABEL2CORTADO,
            Movement.SOURCEACCOUNT,
            Movement.DESTACCOUNT,
            Movement.DESTACCOUNTULMOS4DIGITOS
        )
        val GENERICO = "generico"
    }
}
