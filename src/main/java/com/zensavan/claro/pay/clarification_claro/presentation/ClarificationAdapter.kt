/*
 * Shows a list of clarifications in a RecyclerView, with a title row at position 0 and one row per
 * ExplanationView after it. Item count, view type and binding all shift by one to make room for
 * the title. Item rows show the clarification's fields and colour the status with the item's
 * colour. They switch to the partner fonts when isClaroPartner is true and pass the tapped item to
 * listener.
 */
package com.zensavan.claro.pay.clarification_claro.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.zensavan.claro.pay.clarification_claro.R

class ClarificationAdapter(
    private val listClarifications: List<ExplanationView>,
    private val isClaroPartner: Boolean,
    private val listener: (ExplanationView) -> Unit
) :
    RecyclerView.Adapter<ClarificationAdapter.BaseViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Only position 0 has view type 0 and gets the title, a bare text view built in code.
        // Every other position inflates the item layout without attaching it, because RecyclerView
        // attaches it itself.
        return if (viewType == 0) {
            HeaderViewHolder(AppCompatTextView(parent.context))
        } else {
            val view = inflater.inflate(R.layout.item_clarifications_help, parent, false)
            ViewHolder(view)
        }
    }

    override fun getItemCount(): Int {
        // The extra slot is the title, so an empty list still yields one row.
        return listClarifications.size + 1
    }

    /**
     * The header row is also bound with item 0. With an empty list the header is set up directly.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Position 0 is the header, so items are shifted by one
        if (listClarifications.isEmpty()) {
            val itemText = holder.itemView
            if (itemText is AppCompatTextView) {
                itemText.setText(R.string.clarifications_label)
                TextViewCompat.setTextAppearance(itemText, R.style.TitulosPrincipalesSecciN)
            }
            return
        }
        // For example, position 3 binds item 2, while position 0 passes item 0, which the title
        // holder ignores.
        holder.bind(listClarifications[(if (position > 0) position - 1 else 0)])
    }

    override fun getItemViewType(position: Int): Int {
        // Every position is its own view type, so a holder is only reused for the position it was
        // made for.
        return position
    }

    /**
     * Gives both row kinds one bind method, so onBindViewHolder can call it without checking which
     * holder it has.
     */
    abstract class BaseViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        abstract fun bind(itemClarification: ExplanationView)
    }

    /**
     * It is inner so that bind can read listener and isClaroPartner; the child views are looked up
     * once here, not on each bind.
     */
    inner class ViewHolder(itemView: View) : BaseViewHolder(itemView) {
        private val tvCommerce: TextView = itemView.findViewById(R.id.tvCommerce)
        private val tvStatus: TextView = itemView.findViewById(R.id.tvStatus)
        private val tvNumberAuth: TextView = itemView.findViewById(R.id.tvNumberAuthorization)
        private val tvDateClarificationHelp: TextView = itemView.findViewById(R.id.tvDateClarificationHelp)
        private val lblNoAuthorization: TextView = itemView.findViewById(R.id.lblNoAuthorization)
        private val lblStatus: TextView = itemView.findViewById(R.id.lblStatus)

        override fun bind(itemClarification: ExplanationView) {
            tvCommerce.text = itemClarification.concept
            tvNumberAuth.text = itemClarification.authorizationNumber
            tvDateClarificationHelp.text = itemClarification.creationDate
            tvStatus.text = itemClarification.status
            tvStatus.setTextColor(itemClarification.color)
            // Setting the listener on each bind replaces the previous one, so a tap reports the
            // item bound last.
            itemView.setOnClickListener { listener.invoke(itemClarification) }
            // When false, no font is set here and the views keep what the layout gives them.
            if (isClaroPartner) {
                tvCommerce.typeface = ResourcesCompat.getFont(itemView.context, R.font.amx_bold);
                lblNoAuthorization.typeface =
                    ResourcesCompat.getFont(itemView.context, R.font.amx_regular)
                lblStatus.typeface = ResourcesCompat.getFont(itemView.context, R.font.amx_bold)
                tvStatus.typeface = ResourcesCompat.getFont(itemView.context, R.font.amx_bold)
                tvNumberAuth.typeface =
                    ResourcesCompat.getFont(itemView.context, R.font.amx_regular)
                tvDateClarificationHelp.typeface =
                    ResourcesCompat.getFont(itemView.context, R.font.amx_regular)
            }
        }
    }

    class HeaderViewHolder(itemView: View) : BaseViewHolder(itemView) {

        /**
         * The item is ignored; the type check is needed because itemView is typed as View.
         */
        override fun bind(itemClarification: ExplanationView) {
            val itemText = itemView
            if (itemText is AppCompatTextView) {
                itemText.setText(R.string.clarifications_label)
                TextViewCompat.setTextAppearance(itemText, R.style.TitulosPrincipalesSecciN)
            }
        }
    }
}
