/*
 * Shows a list of commerce categories that the user can pick from and narrow by name. setList
 * copies the data into listCategories, which is the master list. listCategoriesFilter is what the
 * RecyclerView displays, and the Filter swaps it after each search. A tap stores the item's id in
 * selectedOption, which rebinds every row so only the matching one is marked selected, and then
 * passes the item to listenerItem.
 */
package com.zensavan.claro.pay.utilsclaro.claro_partner.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.RecyclerView

import com.zensavan.claro.pay.utilsclaro.claro_partner.domain.CategoryCommerce
import com.zensavan.claro.pay.utilsclaro.databinding.ItemCategoryCommerceBinding

import java.util.ArrayList

import kotlin.properties.Delegates

class CategoryCommerceAdapter(val listenerItem : (itemCategory : CategoryCommerce) -> Unit)
    : RecyclerView.Adapter<CategoryCommerceAdapter.CategoryHolder>(), Filterable
{

    //Variable para obtener el id del item que fue seleccionado previamente
    var selectedOption: Int by Delegates.observable(-1) { _, _, _ ->
        //Actualizar los cambios en el adapter
        notifyDataSetChanged()
    }

    private val listCategories : MutableList<CategoryCommerce> = mutableListOf()
    private var listCategoriesFilter : List<CategoryCommerce> = mutableListOf()

    fun setList(newList : List<CategoryCommerce>){
        listCategories.clear()
        listCategories.addAll(newList)
        // Points the displayed list at the master list object itself, so a new list clears any
        // earlier search result until the filter runs again.
        listCategoriesFilter = listCategories
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryHolder {
        return CategoryHolder(ItemCategoryCommerceBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return listCategoriesFilter.size
    }

    override fun onBindViewHolder(holder: CategoryHolder, position: Int) {
        holder.bind(listCategoriesFilter[position])
    }

    inner class CategoryHolder(val binding: ItemCategoryCommerceBinding)
        : RecyclerView.ViewHolder(binding.root)
    {
        fun bind(itemCategory : CategoryCommerce){
            itemView.setOnClickListener {
                selectedOption = itemCategory.id
                listenerItem(itemCategory)
            }

            binding.isSelected = selectedOption == itemCategory.id
            binding.itemData = itemCategory.nameCategory
            binding.executePendingBindings()
        }
    }

    override fun getFilter(): Filter {
        return object : Filter(){
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                // A null constraint is treated like an empty one and returns the full master list.
                val charSearch = constraint?.toString() ?: ""
                val filtered = if (charSearch.isEmpty()) listCategories
                else{
                    val listFiltered : MutableList<CategoryCommerce> = mutableListOf()
                    // The match ignores case and looks for the query anywhere in the name: the
                    // query "caf" keeps a category named "Cafe" because both sides are lowercased
                    // first.
                    for (categoryCommerce in listCategories){
                        val nameCategory = categoryCommerce.nameCategory.lowercase()
                        if (nameCategory.contains(charSearch.lowercase()))
                            listFiltered.add(categoryCommerce)
                    }
                    listFiltered
                }

                // The filtered list is only returned here; publishResults assigns the field on the
                // UI thread.
                return FilterResults().apply { values = filtered }
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Replaces the displayed list with the filter result; an empty search puts the
                // master list back.
                listCategoriesFilter = results?.values as ArrayList<CategoryCommerce>
                notifyDataSetChanged()
            }

        }
    }

}
