/*
 * Shows CardItem rows in a RecyclerView and picks one of three layouts from each card's mark
 * string. The caller's ArrayList is the adapter's backing store: setItems empties and refills it
 * in place and stores a new hasN2 flag that later binds read. Clicks reach mListener as a type
 * code plus the item: 0 comes from the add-card row and 3 from the N2 create-account area, while
 * the base row hands the listener to its binding. Each N2 holder owns a HomeBalanceFragment, which
 * the attach and detach hooks re-add and remove.
 */
package com.zensavan.claro.pay.wallet.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.zensavan.claro.pay.claro_core.cards.data.model.response.CardItem
import com.zensavan.claro.pay.wallet.R
import com.zensavan.claro.pay.wallet.databinding.ItemCardBaseLayoutBinding
import com.squareup.picasso.Picasso
import com.obderia.sdk.balance.ui.HomeBalanceFragment
import com.obderia.sdk.core.getCurrentBank
import com.obderia.sdk.utils.setHtml

/**
 * isHistory stays fixed and is copied into each base row's binding, while hasN2 is overwritten by
 * setItems.
 */
class CardListAdapter(
    private val listItems: ArrayList<CardItem>,
    private val fragmentManager: FragmentManager,
    private val isHistory: Boolean = false,
    private var hasN2: Boolean = false,
    private var mListener: (type: Int, item: CardItem) -> Unit
) :
    RecyclerView.Adapter<CardListAdapter.BaseViewHolder<*>>() {


    // The view type follows the item's mark: 0 for N2, 1 for add-card, 2 for other cards
    override fun getItemViewType(position: Int) = when (listItems[position].card.mark) {
        "0" -> 0
        "-1" -> 1
        else -> 2
    }

    /**
     * Gives onCreateViewHolder one return type for all three holders, and each subclass binds its
     * own item type.
     */
    abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: T)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when {
            // viewType 0 stands for mark "0", which picks the
            // N2 layout.
            viewType == 0 -> {
                val v: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_card_n2_layout, parent, false)
                // The N2 holder commits its balance fragment in init, so it needs the manager at
                // creation rather than at bind.
                N2ViewHolder(v, fragmentManager)
            }
            viewType == 1 -> {
                val v: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_add_card_layout, parent, false)
                NewCardViewHolder(v)
            }
            else -> {
                val binding = ItemCardBaseLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                CardBaseViewHolder(binding)
            }
        }
    }

    override fun getItemCount() = listItems.size

    /**
     * items must not be the same list object as listItems, because clear() runs first and would
     * empty it. notifyDataSetChanged rebinds the visible rows, which is how a new hasN2 reaches N2
     * rows already on screen.
     */
    fun setItems(items: List<CardItem>, hasN2: Boolean = false) {
        this.hasN2 = hasN2
        listItems.clear()
        listItems.addAll(items)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        val item = listItems[position]
        // Smart casts pick the typed bind for each holder that onCreateViewHolder makes; any other
        // subclass throws.
        when (holder) {
            is N2ViewHolder -> holder.bind(item)
            is CardBaseViewHolder -> holder.bind(item)
            is NewCardViewHolder -> holder.bind(item)
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * The fragment is removed before super runs, so a row that scrolls away does not keep its
     * fragment in the manager. The instance stays in balanceFragment so it can be restored later.
     */
    override fun onViewDetachedFromWindow(holder: BaseViewHolder<*>) {
        if (holder is N2ViewHolder) {
            val fr = holder.balanceFragment
            if (fr != null)
                fragmentManager.beginTransaction().remove(fr)
                    .commitAllowingStateLoss()
        }
        super.onViewDetachedFromWindow(holder)
    }

    /**
     * This reverses the detach hook by putting the kept fragment back into frag_container; a null
     * fragment is skipped.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder<*>) {
        super.onViewAttachedToWindow(holder)
        if (holder is N2ViewHolder) {
            val fr = holder.balanceFragment
            if (fr != null)
                fragmentManager.beginTransaction().replace(R.id.frag_container, fr)
                    .commitAllowingStateLoss()
        }
    }

    inner class NewCardViewHolder(itemView: View) : BaseViewHolder<CardItem>(itemView) {
        override fun bind(item: CardItem) {
            // The listener is set on each bind, so a click reports type 0 with the item currently
            // bound.
            this.itemView.setOnClickListener {
                mListener(0, item)
            }
        }
    }

    inner class CardBaseViewHolder(val view: ItemCardBaseLayoutBinding) :
        BaseViewHolder<CardItem>(view.root) {

        init {
            // The listener is given to the binding once, when the holder is made; bind only
            // updates item and ishistory.
            view.listener = mListener
        }

        override fun bind(item: CardItem) {
            item.card.expirationDate

            view.item = item
            view.ishistory = isHistory
            // The new values apply now instead of on the next frame, so a recycled row never shows
            // the previous card.
            view.executePendingBindings()
        }
    }

    inner class N2ViewHolder(itemView: View, fragmentManager: FragmentManager) :
        BaseViewHolder<CardItem>(itemView) {

        private val textCreateAccount: AppCompatTextView = itemView.findViewById(R.id.tvCreateAccount)
        private val containerCreateAccount: LinearLayout = itemView.findViewById(R.id.containerCreateAccount)
        private val containerFrameLayout: FrameLayout = itemView.findViewById(R.id.frag_container)
        private val labelBalance: AppCompatTextView = itemView.findViewById(R.id.textView7)
        private val imageCard: AppCompatImageView = itemView.findViewById(R.id.imageCard)

        /**
         * This stays null if newInstance returns null, and the attach and detach hooks then skip
         * the row.
         */
        var balanceFragment: HomeBalanceFragment? = null

        init {
            // This uses the constructor's fragmentManager, which onCreateViewHolder fills with the
            // adapter's own manager. A tap handled by the fragment makes it call its own
            // getBalance.
            balanceFragment = HomeBalanceFragment.newInstance(true)?.also { fr ->
                fragmentManager.beginTransaction()
                    .replace(containerFrameLayout.id, fr).commit()
                fr.setListener(object : HomeBalanceFragment.BalanceListener {
                    override fun OnClick() {
                        fr.getBalance()
                    }
                })
            }
        }

        override fun bind(item: CardItem) {
            containerCreateAccount.setOnClickListener {
                mListener(3, item)
            }

            // The label depends on whether the current bank's id is "002"; a null bank gets the
            // default label.
            if (getCurrentBank(textCreateAccount.context)?.bankId == "002") {
                textCreateAccount.setHtml(R.string.create_account_label_citi)
            } else {
                textCreateAccount.setHtml(R.string.create_account_label)
            }

            // For example, mark "0" with hasN2 false hides the balance parts and replaces the HTML
            // label above with the plain wallet_create_account text. With hasN2 true, only the
            // balance parts show.
            if (item.card.mark == "0") {
                if (hasN2) {
                    containerCreateAccount.visibility = View.GONE
                    containerFrameLayout.visibility = View.VISIBLE
                    labelBalance.visibility = View.VISIBLE
                    labelBalance.text =
                        if (getCurrentBank(labelBalance.context)?.bankId == "002") {
                            labelBalance.context.getString(R.string.wallet_balance_message_no_bank)

                        } else {
                            labelBalance.context.getString(R.string.wallet_balance_message)
                        }
                } else {
                    // The balance views are hidden so a reused
                    // holder does not keep earlier visibility.
                    containerFrameLayout.visibility = View.GONE
                    labelBalance.visibility = View.GONE
                    containerCreateAccount.visibility = View.VISIBLE
                    textCreateAccount.text =
                        textCreateAccount.context.getString(R.string.wallet_create_account)

                }
            } else {
                containerCreateAccount.visibility = View.VISIBLE
            }

            // If there is no bank, no properties or no cardLogo, nothing is loaded and imageCard
            // keeps its current image.
            getCurrentBank(imageCard.context)?.let {
                it.properties?.cardLogo?.let { logo ->
                    Picasso.get().load(logo).into(imageCard)
                }
            }
        }
    }

}
