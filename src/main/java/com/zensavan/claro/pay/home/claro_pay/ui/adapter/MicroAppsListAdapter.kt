/*
 * Feeds a RecyclerView with micro-app rows, optionally grouped under category header rows.
 * setItems builds the list in one of two ways: it groups items into nine fixed categories and puts
 * a header item before each group, or it keeps the input order up to a limit; either way it then
 * refreshes the whole view. Header rows are MicroAppItem instances whose id equals HEADER.
 * getItemViewType maps them to type 0 and every other item to 1, and onCreateViewHolder and
 * onBindViewHolder use that type to pick the holder and binding.
 */
package com.zensavan.claro.pay.home.claro_pay.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.zensavan.claro.pay.claro_core.claroid.domain.model.MicroAppItem
import com.zensavan.claro.pay.home.claro_pay.ui.viewmodel.HomeViewModel
import com.zensavan.claro.pay.home.databinding.HomeMicroAppItemListBinding
import com.zensavan.claro.pay.home.databinding.ItemCategoryHeaderBinding

class MicroAppsListAdapter(
    context: Context,
    val homeViewModel: HomeViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * Marks an item as a header row. Any item carrying this id is drawn as a header, whether
         * setItems inserted it or not.
         */
        const val HEADER = "HEADER_TAG"
    }

    /**
     * Positions passed in by RecyclerView index straight into this list, and setItems clears and
     * refills it in place.
     */
    private var items: ArrayList<MicroAppItem> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 1) {
            MircoAppViewHolder(
                HomeMicroAppItemListBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
        } else {
            CategoryViewHolder(
                ItemCategoryHeaderBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Uses the same view type that chose the holder, so each cast below matches the holder
        // onCreateViewHolder built for this position.
        when (getItemViewType(position)) {
            1 -> {
                val itemCurrent = items[position]
                (holder as MircoAppViewHolder).bind(itemCurrent)
            }
            0 -> {
                (holder as CategoryViewHolder).bind(items[position])
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (items[position].id != HEADER) {
            1
        } else {
            0
        }
    }

    /**
     * Returns true for header rows, using the same test that gives view type 0.
     */
    fun isCategory(pos: Int): Boolean {
        return items[pos].id == HEADER
    }

    /**
     * The result holds only items whose second '>' segment equals one of these nine names, grouped
     * in this order. Inside a group, items keep their order from the input list. Items with fewer
     * than three segments, or with any other category, are left out.
     */
    fun orderList(list:List<MicroAppItem>) : List<MicroAppItem> {
        val values = arrayListOf<MicroAppItem>()
        list.let {
            values.addAll(getValuesCategory(it, "Luz, Agua y Gas"))
            values.addAll(getValuesCategory(it, "Movilidad"))
            values.addAll(getValuesCategory(it, "Telefonía móvil"))
            values.addAll(getValuesCategory(it, "TV, Internet y Telefonía"))
            values.addAll(getValuesCategory(it, "Entretenimiento y Actualidad"))
            values.addAll(getValuesCategory(it, "Gobierno"))
            values.addAll(getValuesCategory(it, "Pago de tarjetas"))
            values.addAll(getValuesCategory(it, "Productos de Catálogo"))
            values.addAll(getValuesCategory(it, "Otros servicios"))
        }
        return values
    }

    fun getValuesCategory(list: List<MicroAppItem>, catetegory: String): List<MicroAppItem> {
        val values = arrayListOf<MicroAppItem>()
        for (item in list) {
            // A null cat turns into the string "null", which splits into one part and is skipped.
            // A cat such as "a>Movilidad>b" splits into three parts and matches "Movilidad".
            val categories = item.cat.toString().split(">")
            if (categories.size > 2) {
                if (categories[1] == catetegory)
                    values.add(item)
            }
        }
        return values
    }

    fun setItems(
        items: List<MicroAppItem>?,
        addSeeMore: Boolean,
        addServices: Boolean,
        header: Boolean = false,
        limit: Int = 7
    ) {
        // Cleared first, so a null list leaves the adapter empty after the refresh.
        this.items.clear()
        items?.let {
            if (header) {
                // Items whose cat has exactly three segments come first, then all the others.
                // orderList keeps this relative order inside each category.
                val listFilter = it.filter { item -> item.cat?.split(">")?.size == 3 }.toMutableList()
                listFilter.addAll(items.filter { item -> item.cat?.split(">")?.size != 3 })

                val listOut = arrayListOf<MicroAppItem>()
                val listIn: ArrayList<MicroAppItem> = arrayListOf()
                listIn.addAll(listFilter)
                listFilter.clear()
                listFilter.addAll(orderList(listIn))
                // The loop below walks listOut while headers go into listFilter, so pos is an
                // index in the list before any header was added.
                listOut.addAll(listFilter)

                // Insert a header item before the first entry of each category
                var categoryPrev = ""
                // Counts the headers already inserted, so pos + addPosition is the matching index
                // in listFilter. Example: with A and B in Movilidad and C in Gobierno, the first
                // header goes in at 0 and C's header at 2 + 1 = 3, giving [H, A, B, H, C].
                var addPosition = 0
                listOut.forEachIndexed { pos, microApp ->
                    microApp.cat?.split(">")?.let { category ->
                        if (category.size > 2) {
                            val cat = category[1]
                            // orderList leaves each category in one contiguous block, so a change
                            // of category marks the start of a new group.
                            if (categoryPrev != cat) {
                                categoryPrev = cat
                                listFilter.add(
                                    pos + addPosition, MicroAppItem(
                                        HEADER,
                                        false,
                                        "",
                                        "",
                                        "",
                                        categoryPrev
                                    )
                                )
                                addPosition++
                            }
                        }
                    }
                }
                this.items.addAll(listFilter)
            } else if (it.size > limit) {
                this.items.addAll(it.subList(0, limit))
            } else {
                this.items.addAll(it)
            }
        }

        notifyDataSetChanged()
    }

    inner class MircoAppViewHolder(
        private val binding: HomeMicroAppItemListBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Gives outside code access to the row's icon view.
         */
        val img: ImageView = binding.itemIcon

        fun bind(item: MicroAppItem) {
            binding.item = item
            binding.viewModel = homeViewModel
            // Applies the bound values at once rather than on the next frame, so a recycled row
            // does not briefly show the previous item.
            binding.executePendingBindings()
        }
    }

    inner class CategoryViewHolder(
        private val binding: ItemCategoryHeaderBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: MicroAppItem) {
            // Header rows bind only the item's cat value.
            binding.category = item.cat
            binding.executePendingBindings()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
