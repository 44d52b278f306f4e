/*
 * Displays categories as checkable text rows with single selection. selectedCategory holds the
 * index of the checked row. A click stores the row's position and rebinds the whole list, so
 * exactly one row shows as checked. getSelectedCategory returns that row's category text.
 */
package com.zensavan.claro.pay.help.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.zensavan.claro.pay.help.R
import com.zensavan.claro.pay.help.domain.model.CategoriesResponse

class CategoryAdapter(
    private var listCategories: List<CategoriesResponse> = emptyList(),
    var isClaroPartner: Boolean = false
) :
    RecyclerView.Adapter<CategoryAdapter.ViewHolder>() {
    /**
     * Starts at 0, so the first row is checked by default. If the list is empty,
     * getSelectedCategory indexes position 0 and the list access throws.
     */
    var selectedCategory: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return ViewHolder(layoutInflater.inflate(R.layout.item_category, parent, false))
    }

    fun setCategories(listCategories: List<CategoriesResponse>) {
        // Does not notify the adapter, so the caller must refresh the RecyclerView itself.
        this.listCategories = listCategories
    }

    override fun getItemCount() = listCategories.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(listCategories[position])
    }

    fun getSelectedCategory(): String =
        listCategories[selectedCategory].category

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val category: AppCompatCheckedTextView = itemView.findViewById(R.id.ctlCategory)

        fun bind(itemCategory: CategoriesResponse) = with(itemView) {
            category.text = itemCategory.category

            // Each bind recomputes the checked state from the shared index, so recycled rows never
            // keep a stale check.
            category.isChecked = selectedCategory == adapterPosition
            category.setOnClickListener {
                selectedCategory = adapterPosition
                // Rebinding every row unchecks the previously selected one.
                notifyDataSetChanged()
            }

            // Partner mode only sets the bold font; otherwise the layout's typeface stays.
            if (isClaroPartner) {
                category.typeface = ResourcesCompat.getFont(this.context, R.font.amx_bold)
            }
        }
    }
}
