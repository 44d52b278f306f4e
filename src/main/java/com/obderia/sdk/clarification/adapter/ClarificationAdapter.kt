/*
 * Binds a list of ClarificationItem to a RecyclerView, with one extra header row in front.
 * Position 0 has view type 0 and uses a text view built in code that shows the section title.
 * Every later position has type 1, uses an inflated item layout, and shows the entry one index
 * lower. Each holder fills itself through bind, which onBindViewHolder calls after mapping the
 * adapter position to a list index.
 */
package com.obderia.sdk.clarification.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.obderia.sdk.clarification.R
import com.obderia.sdk.clarification.domain.ClarificationItem

class ClarificationAdapter(private val listClarifications: List<ClarificationItem>) :
    RecyclerView.Adapter<ClarificationAdapter.BaseViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {

        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            // The header needs no layout file; its text and style are applied in
            // HeaderViewHolder.bind.
            0 -> HeaderViewHolder(AppCompatTextView(parent.context))
            else -> ViewHolder(
                inflater.inflate(
                    R.layout.item_clarifications,
                    parent,
                    false
                )
            )
        }
    }

    /**
     * The extra slot is the header, so an empty list still gives a count of 1 and a header row
     * that is created but never bound.
     */
    override fun getItemCount() = listClarifications.size + 1

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The header also receives an item, the first entry; with an empty list nothing is bound.
        val builsPosition = if (position > 0) position - 1 else 0
        // Example: with three entries the count is 4; positions 1, 2 and 3 read indices 0, 1 and
        // 2, and position 0 also reads index 0.
        listClarifications.getOrNull(builsPosition)?.let { holder.bind(it) }
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> 0
            else -> 1
        }
    }

    abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(itemClarification: ClarificationItem)
    }

    class HeaderViewHolder(itemView: View) : BaseViewHolder(itemView) {
        /**
         * The passed item is ignored; only the fixed title and text style are set, and the type
         * check keeps this from acting on a view that is not an AppCompatTextView.
         */
        override fun bind(itemClarification: ClarificationItem) {
            itemView.let {
                if (it is AppCompatTextView) {
                    it.apply {
                        setText(R.string.clarifications_label)
                        TextViewCompat.setTextAppearance(this, R.style.TitulosPrincipalesSecciN)
                    }
                }
            }
        }
    }

    inner class ViewHolder(itemView: View) : BaseViewHolder(itemView) {
        /**
         * The views are looked up once per holder and reused on every bind.
         */
        private val tvCommerce = itemView.findViewById<TextView>(R.id.tvCommerce)
        private val tvStatus = itemView.findViewById<TextView>(R.id.tvStatus)
        private val tvNumberAuth = itemView.findViewById<TextView>(R.id.tvNumberAuthorization)
        override fun bind(itemClarification: ClarificationItem) {
            tvCommerce.text = itemClarification.subject
            tvNumberAuth.text = itemClarification.mpsTransactionIdOrig
            // Any status other than 0, 1 or 2, or a null one, clears the status text.
            when (itemClarification.status?.toInt()) {
                // For each known code the label and the colour are set together, so a recycled row
                // does not keep the previous row's label.
                0 -> {
                    tvStatus.text = tvStatus.context?.resources?.getString(R.string.resolved_label)
                    tvStatus.setTextColor(tvStatus.context?.resources?.getColorStateList(R.color.verde_nuevo))
                }
                1 -> {
                    tvStatus.text =
                        tvStatus.context?.resources?.getString(R.string.in_process_label)
                    tvStatus.setTextColor(tvStatus.context?.resources?.getColorStateList(R.color.mango))
                }
                2 -> {
                    tvStatus.text = tvStatus.context?.resources?.getString(R.string.received_label)
                    tvStatus.setTextColor(tvStatus.context?.resources?.getColorStateList(R.color.textos_terciarios))
                }
                else -> tvStatus.text = null
            }
        }
    }
}
