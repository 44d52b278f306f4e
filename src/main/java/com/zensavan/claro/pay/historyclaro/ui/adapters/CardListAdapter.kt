/*
 * Shows a list of cards in a RecyclerView, choosing between two row layouts by each item's card
 * mark. Rows whose mark is "0" use the N2 layout, which shows the adapter-wide balance on a card
 * background; every other row shows last digits, holder name, a brand icon and a colour drawable.
 * setItems replaces the list and rebinds every row. balance and isClaroPartner are read only when
 * a row binds, so rows pick up changes to them at the next bind. The callback passed in is called
 * with 0 whenever the first row binds.
 */
package com.zensavan.claro.pay.historyclaro.ui.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.zensavan.claro.pay.claro_core.cards.data.model.response.CardItem
import com.zensavan.claro.pay.historyclaro.R
import com.obderia.sdk.core.domain.AwsBank
import com.obderia.sdk.core.getCurrentBank
import com.obderia.sdk.utils.formattedText

/**
 * context is used for fonts, colours and the current bank lookup, so it has to remain valid for as
 * long as the adapter binds rows.
 */
class CardListAdapter(
    private val mListener: (Int) -> Unit,
    private val context: Context,
    var isClaroPartner: Boolean = false
) : RecyclerView.Adapter<CardListAdapter.BaseViewHolder<*>>() {

    /**
     * All N2 rows share this one value; setting it does not refresh the list, so a new balance
     * appears only once rows rebind, for example after setItems.
     */
    var balance: String = "0.0"

    /**
     * The list is replaced as a whole by setItems and is never changed in place here, so positions
     * stay consistent with the last notify call.
     */
    private var listItems: List<CardItem> = mutableListOf()

    abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: T)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<*> {
        // viewType is 0 for an N2 card and 1 otherwise, see getItemViewType
        val holder = when (viewType) {
            0 -> N2ViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_card_n2,
                    parent, false
                )
            )
            else -> {
                CardBaseViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_card_base_layout_new,
                        parent, false
                    )
                )
            }
        }
        return holder
    }

    /**
     * The given list is kept by reference, and the full refresh rebinds every row, since no
     * per-item change is computed.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(listItems: List<CardItem>) {
        this.listItems = listItems
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return listItems.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        val itemSelected = listItems[position]
        // The callback fires on every bind of the holder at adapter position 0, not just the first
        // one, so scrolling the top row back into view can call it again.
        if (holder.adapterPosition == 0) {
            mListener(holder.adapterPosition)
        }
        // onCreateViewHolder creates only these two holder types; any other holder type throws
        // here.
        when (holder) {
            is N2ViewHolder -> holder.bind(itemSelected)
            is CardBaseViewHolder -> holder.bind(itemSelected)
            else -> throw IllegalArgumentException()
        }
    }

    inner class N2ViewHolder(itemView: View) : BaseViewHolder<CardItem>(itemView) {
        private val backgroundCard: CardView = itemView.findViewById(R.id.background)
        private val balanceCalriFen: AppCompatTextView =
            itemView.findViewById(R.id.tv_history_balance)
        private val tvTitleBalance: AppCompatTextView =
            itemView.findViewById(R.id.tv_title_balance)
        /**
         * The bank is looked up once, when the holder is created, so a recycled holder keeps the
         * bank that was current at that moment.
         */
        private val bank: AwsBank? = context.getCurrentBank()

        override fun bind(item: CardItem) {
            loadBackgroundCard()
            // Fonts are only applied when the flag is true and are never set back here, so a
            // recycled holder keeps the partner fonts.
            if (isClaroPartner) {
                balanceCalriFen.typeface = ResourcesCompat.getFont(context, R.font.amx_bold)
                tvTitleBalance.typeface = ResourcesCompat.getFont(context, R.font.amx_regular)
            }

            // INVISIBLE rather than GONE, so the hidden texts still keep their space in the
            // layout.
            if (balance.isNullOrEmpty()) {
                balanceCalriFen.visibility = View.INVISIBLE
                tvTitleBalance.visibility = View.INVISIBLE
            } else {
                balanceCalriFen.visibility = View.VISIBLE
                tvTitleBalance.visibility = View.VISIBLE
                // balance has to parse as a float: "12.5" is shown as 12.5f through formattedText,
                // while a string that is not numeric makes toFloat throw.
                balanceCalriFen.text = balance.toFloat().formattedText()
            }
        }

        private fun loadBackgroundCard() {
            bank?.properties?.cardLogo?.let {
                when {
                    bank.bankId.isEmpty() || bank.bankId == "000" ->
                        backgroundCard.setCardBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                R.color.black
                            )
                        )
                    else ->
                        backgroundCard.setCardBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                R.color.black
                            )
                        )
                }
            } ?: backgroundCard.setCardBackgroundColor(ContextCompat.getColor(context, R.color.black))
        }
    }

    inner class CardBaseViewHolder(view: View) : BaseViewHolder<CardItem>(view) {
        private val lastNumbers: AppCompatTextView = view.findViewById(R.id.tv_last_numbers)
        private val nameUser: AppCompatTextView = view.findViewById(R.id.tv_name_user)
        private val iconCard: AppCompatImageView = view.findViewById(R.id.iv_icon_card_new)
        private val backgroundCard: ConstraintLayout = view.findViewById(R.id.cl_background_card)

        override fun bind(item: CardItem) {
            // The colour name is matched exactly against the listed strings: "purple" maps to
            // card_background_color_3, and any other value falls back to bg_card_tarjet.
            val backgroundColor = when (item.color) {
                "peach" -> R.drawable.card_background_color_2
                "purple" -> R.drawable.card_background_color_3
                "darkBlue" -> R.drawable.card_background_color_4
                "acqua" -> R.drawable.card_background_color_5
                "gray" -> R.drawable.card_background_color_6
                "ligthBlue" -> R.drawable.card_background_color_1
                else -> R.drawable.bg_card_tarjet
            }

            // Mark "0" never reaches this holder because getItemViewType sends it to the N2
            // layout; unknown marks map to 0, and setBackgroundResource(0) clears the icon
            // background.
            val cardIcon = when (item.card.mark) {
                "1" -> R.drawable.ic_svg_icon_visacard
                "2" -> R.drawable.ic_svg_icon_mastercard
                "3" -> R.drawable.ic_svg_icon_americancard
                "4" -> R.drawable.ic_icon_carnet
                else -> 0
            }
            val expDueMonth: String = item.card.expirationDate.take(2)
            val expDueYear: String = item.card.expirationDate.takeLast(2)
            lastNumbers.text = item.card.lastDigits
            nameUser.text = item.name
            iconCard.setBackgroundResource(cardIcon)
            backgroundCard.setBackgroundResource(backgroundColor)
            // As in the N2 row, the fonts are changed only for partners and are not reset for
            // other binds.
            if (isClaroPartner) {
                lastNumbers.typeface = ResourcesCompat.getFont(context, R.font.amx_bold)
                nameUser.typeface = ResourcesCompat.getFont(context, R.font.amx_bold)
            }
        }
    }

    // The view type follows the card mark so onCreateViewHolder can pick the layout per item
    override fun getItemViewType(position: Int): Int {
        // Holders are only reused between items that need the same layout.
        return if (listItems[position].card.mark == "0") 0 else 1
    }
}
