/*
 * Shows a ticket's detail rows in a RecyclerView, choosing one of five holder kinds from each
 * item's runtime class. getItemViewType maps the class to a cell-type code, onCreateViewHolder
 * builds the matching holder, and onBindViewHolder casts holder and item back by that same code,
 * so all three mappings must stay in step. Items arrive through ListAdapter's submitted list,
 * diffed with baseDetailUIDiffer.
 */
package com.zensavan.claro.pay.ticket.ui.ticket

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zensavan.claro.pay.ticket.base.BaseDetailUI
import com.zensavan.claro.pay.ticket.common_components.DividerViewHolder
import com.zensavan.claro.pay.ticket.common_components.PaymentMethodCompleteViewHolder
import com.zensavan.claro.pay.ticket.common_components.PaymentMethodViewHolder
import com.zensavan.claro.pay.ticket.common_components.PromotionViewHolder
import com.zensavan.claro.pay.ticket.common_components.SimpleTextViewHolder
import com.zensavan.claro.pay.ticket.common_components.dto.Divider
import com.zensavan.claro.pay.ticket.common_components.dto.PaymentMethod
import com.zensavan.claro.pay.ticket.common_components.dto.PaymentMethodComplete
import com.zensavan.claro.pay.ticket.common_components.dto.Promotion
import com.zensavan.claro.pay.ticket.common_components.dto.SimpleText
import com.obderia.sdk.core.logevents.SendAnalyticsEventUseCase

class TicketDetailAdapter(
    private val sendAnalyticsEvent: SendAnalyticsEventUseCase
): ListAdapter<BaseDetailUI, RecyclerView.ViewHolder>(baseDetailUIDiffer) {

    /**
     * Handed only to promotion rows when they bind, and may be null.
     */
    var action: Actions? = null

    /**
     * RecyclerView pools holders by these codes, so each must stay distinct.
     */
    companion object {
        private const val CELL_TYPE_PAYMENT = 0
        private const val CELL_TYPE_PAYMENT_COMPLETE = 1
        private const val CELL_TYPE_SIMPLE_TEXT = 2
        private const val CELL_TYPE_DIVIDER = 3
        private const val CELL_TYPE_PROMOTION = 4
    }

    /**
     * Typed with nullable items so onBindViewHolder can skip a null entry.
     */
    private val listDetail: List<BaseDetailUI?> get() = currentList

    /**
     * Any unlisted code falls back to a payment holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            CELL_TYPE_PAYMENT -> PaymentMethodViewHolder.from(parent, sendAnalyticsEvent)
            CELL_TYPE_PAYMENT_COMPLETE -> PaymentMethodCompleteViewHolder.from(parent)
            CELL_TYPE_SIMPLE_TEXT -> SimpleTextViewHolder.from(parent)
            CELL_TYPE_DIVIDER -> DividerViewHolder.from(parent)
            CELL_TYPE_PROMOTION -> PromotionViewHolder.from(parent)
            else -> PaymentMethodViewHolder.from(parent, sendAnalyticsEvent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null item returns without binding.
        val ui = listDetail[position] ?: return
        // Uses the code getItemViewType gave this item, so each cast below matches its class.
        when(holder.itemViewType) {
            CELL_TYPE_PAYMENT -> (holder as PaymentMethodViewHolder).bind(ui as PaymentMethod)
            CELL_TYPE_PAYMENT_COMPLETE -> {
                (holder as PaymentMethodCompleteViewHolder).bind(ui as PaymentMethodComplete)
            }
            CELL_TYPE_SIMPLE_TEXT -> (holder as SimpleTextViewHolder).bind(ui as SimpleText)
            CELL_TYPE_DIVIDER -> (holder as DividerViewHolder).bind(ui as Divider)
            CELL_TYPE_PROMOTION -> (holder as PromotionViewHolder).bind(ui as Promotion, action)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // For example, a Divider item yields 3 and gets a DividerViewHolder. Items matching no
        // class fall to super, whose default is 0, the same as CELL_TYPE_PAYMENT.
        return when(listDetail[position]) {
            is PaymentMethod -> CELL_TYPE_PAYMENT
            is PaymentMethodComplete -> CELL_TYPE_PAYMENT_COMPLETE
            is SimpleText -> CELL_TYPE_SIMPLE_TEXT
            is Divider -> CELL_TYPE_DIVIDER
            is Promotion -> CELL_TYPE_PROMOTION
            else -> super.getItemViewType(position)
        }
    }

    /**
     * Download and share callbacks for promotion rows; the adapter only passes them on.
     */
    interface Actions {
        fun download()
        fun share()
    }

}
