/*
 * Renders one card row in a Groupie list. On each bind it wraps the row view in the view binding
 * and switches widgets between a new-card layout and a saved-card layout based on isNewCard. It
 * fills the description, brand logo and background from CardResources. The delete link hands the
 * bound CardItem to the optional CardActionListener.
 */
package com.zensavan.claro.pay.funding.models

import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat

import com.zensavan.claro.pay.claro_core.cards.data.model.response.CardItem
import com.zensavan.claro.pay.funding.R
import com.zensavan.claro.pay.funding.databinding.ViewItemCardsBinding
import com.zensavan.claro.pay.funding.ui.items.CardResources
import com.zensavan.claro.pay.utilsclaro.showOrHide
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.ViewHolder

class ItemCard(
    val isNewCard: Boolean,
    private val cardResources: CardResources,
    val cardItem: CardItem,
    private val cardITemListener: CardActionListener? = null,
    private val isClaroPartner: Boolean
) : Item() {
    override fun bind(viewHolder: ViewHolder, position: Int) {
        setDetailCard(viewHolder)
    }

    override fun getLayout(): Int {
        return R.layout.view_item_cards
    }

    /**
     * The outer with() gives access to the binding's views, while the inner with() provides the
     * row view's context for fonts and strings.
     */
    private fun setDetailCard(
        viewHolder: ViewHolder
    ) = with(ViewItemCardsBinding.bind(viewHolder.containerView)) {
        with(viewHolder.containerView) {
            // These three calls show exactly one group: the new-card icon and detail image for a
            // new card, or the delete link for a saved card.
            imageViewIcNewCard.showOrHide(isNewCard)
            imageViewCardDetail.showOrHide(isNewCard)
            textViewDeleteCard.showOrHide(!isNewCard)
            // The partner flag only changes the typeface of the description and delete texts; when
            // it is false, no typeface is set here.
            if (isClaroPartner){
                with(viewHolder.containerView){
                    textViewCardDescription.typeface =
                        ResourcesCompat.getFont(this.context, R.font.amx_regular)
                    textViewDeleteCard.typeface =
                        ResourcesCompat.getFont(this.context, R.font.amx_regular)
                }
            }
            // The string resource is parsed as HTML in legacy mode, so any markup in it is shown
            // as styled text rather than raw tags.
            textViewDeleteCard.text = HtmlCompat.fromHtml(context.getString(R.string.funding_add_card_delete_card), HtmlCompat.FROM_HTML_MODE_LEGACY)
            textViewCardDescription.text = cardResources.getDescription(cardItem.card)
            // The listener is read with ?. when tapped, so a null listener makes the delete link
            // do nothing.
            textViewDeleteCard.setOnClickListener {
                cardITemListener?.onDeletCardListener(cardItem)
            }

            // Brand logo and divider are shown for saved cards and hidden for new cards, so a
            // reused saved-card view does not leave them visible.
            accountDivider.showOrHide(!isNewCard)
            imageViewIcCard.showOrHide(!isNewCard)
            // The background and logo are looked up only for saved cards, because the logo view
            // was just hidden for new cards.
            if (!isNewCard) {
                imageViewIcCard.background = cardResources.setBackgroundCard(cardItem.card)
                imageViewIcCard.setImageDrawable(cardResources.getLogoBrand(cardItem.card))
            }
        }
    }

    /**
     * Callback for the delete link, called with the card bound to the tapped row.
     */
    interface CardActionListener {
        fun onDeletCardListener(cardItem: CardItem)
    }
}
