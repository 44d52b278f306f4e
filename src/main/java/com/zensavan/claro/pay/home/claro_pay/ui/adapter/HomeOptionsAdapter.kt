/*
 * Feeds a RecyclerView with home option cards: setItems wraps each MicroAppItem in a HomeOption,
 * and each row is shown by a data-bound HomeOptionViewHolder that also receives the shared
 * HomeViewModel. The rows live in a mutable ArrayList that only setItems and cleanList change, and
 * each change triggers a full notifyDataSetChanged. The companion object declares fixed ids for
 * native home entries and gathers them in NATIVE_APPS.
 */
package com.zensavan.claro.pay.home.claro_pay.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.zensavan.claro.pay.claro_core.claroid.domain.model.MicroAppItem
import com.zensavan.claro.pay.home.R
import com.zensavan.claro.pay.home.claro_pay.ui.viewmodel.HomeViewModel
import com.zensavan.claro.pay.home.databinding.ItemHomeOptionsBinding

class HomeOptionsAdapter(
    context: Context,
    val homeViewModel: HomeViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items = ArrayList<HomeOption>()
    private var cards = listOf<String>()

    private val seeMoreItem = MicroAppItem(
        SEE_MORE,
        false,
        "",
        context.getString(R.string.see_more),
        "",
        "HOME"
    )
    private val payServices = MicroAppItem(
        PAY_SERVICES,
        false,
        "",
        context.getString(R.string.pay_services),
        "",
        "HOME"
    )
    private val payCommerce = MicroAppItem(
        PAY_COMMERCE,
        false,
        "",
        context.getString(R.string.pay_commerce),
        "",
        "HOME"
    )
    private val recharge = MicroAppItem(
        RECHARGE,
        false,
        "",
        context.getString(R.string.recharge),
        "",
        "HOME"
    )
    private val withdraw = MicroAppItem(
        WITHDRAW,
        false,
        "",
        context.getString(R.string.home_withdrawal),
        "",
        "HOME"
    )
    private val sendMoney = MicroAppItem(
        SEND_MONEY,
        false,
        "",
        context.getString(R.string.home_send_money),
        "",
        "HOME"
    )
    private val deposit = MicroAppItem(
        DEPOSIT,
        false,
        "",
        context.getString(R.string.home_deposit_cash),
        "",
        "HOME"
    )
    private val calriFenCard = MicroAppItem(
        CP_CARD,
        false,
        "",
        context.getString(R.string.home_cp_card),
        "",
        "HOME"
    )
    private val transactions = MicroAppItem(
        TRANSACTIONS,
        false,
        "",
        context.getString(R.string.home_transactions),
        "",
        "HOME"
    )
    private val accountNumber = MicroAppItem(
        ACCOUNT_NUMBER,
        false,
        "",
        context.getString(R.string.home_account_number),
        "",
        "HOME"
    )

    companion object {
        const val SEE_MORE = "com.zensavan.claro.pay.home.SEE_MORE"
        const val PAY_SERVICES = "com.zensavan.claro.pay.home.PAY_SERVICES"
        const val PAY_COMMERCE = "com.zensavan.claro.pay.home.PAY_COMMERCE"
        const val RECHARGE = "com.zensavan.claro.pay.home.RECHARGE"
        const val SEND_MONEY = "com.zensavan.claro.pay.home.SEND_MONEY"
        const val WITHDRAW = "com.zensavan.claro.pay.home.WITHDRAW"
        const val CP_CARD = "com.zensavan.claro.pay.home.CP_CARD"
        const val TRANSACTIONS = "com.zensavan.claro.pay.home.TRANSACTIONS"
        const val ACCOUNT_NUMBER = "com.zensavan.claro.pay.home.ACCOUNT_NUMBER"
        const val DEPOSIT = "com.zensavan.claro.pay.home.DEPOSIT"

        // Holds all ten ids declared above, in declaration order, as one list readable without an
        // adapter instance.
        val NATIVE_APPS = listOf(
            SEE_MORE,
            PAY_SERVICES,
            PAY_COMMERCE,
            RECHARGE,
            SEND_MONEY,
            WITHDRAW,
            CP_CARD,
            TRANSACTIONS,
            ACCOUNT_NUMBER,
            DEPOSIT
        )
    }

    /**
     * There is only one view type, so every holder is a HomeOptionViewHolder. Passing false for
     * attachToRoot leaves attaching the row to the RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemHomeOptionsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HomeOptionViewHolder(binding)
    }

    /**
     * The count follows the backing list directly, so it changes as soon as setItems or cleanList
     * run.
     */
    override fun getItemCount(): Int = items.size

    /**
     * The cast cannot fail because onCreateViewHolder only creates HomeOptionViewHolder. Reading
     * items[position] throws if the position is outside the list.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        items[position].let { item ->
            (holder as HomeOptionViewHolder).bind(item)
        }
    }

    /**
     * Appends to the current rows instead of replacing them. For example, 3 rows plus a list of 2
     * gives 5, so call cleanList first to swap the contents. An empty list adds nothing but still
     * refreshes the whole view.
     */
    fun setItems(microAppList: List<MicroAppItem>) {
        microAppList.forEach {
            // The analyticsCard text is copied once, when the row is added. Later changes to the
            // MicroAppItem do not update it.
            this.items.add(HomeOption(it, it.analyticsCard.toString()))
        }
        notifyDataSetChanged()
    }

    /**
     * Empties the rows so getItemCount returns 0, then redraws the whole list.
     */
    fun cleanList() {
        this.items.clear()
        notifyDataSetChanged()
    }

    /**
     * Declared inner so that bind can reach the adapter's homeViewModel.
     */
    inner class HomeOptionViewHolder(private val binding: ItemHomeOptionsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val img: ImageView = binding.itemIcon

        fun bind(item: HomeOption) {
            // Setting these data binding variables lets the layout's binding expressions render
            // the row from the item and the view model.
            binding.item = item
            binding.viewModel = homeViewModel
        }
    }

}
