/*
 * Adapts a list of Bank objects for a filterable dropdown, inflating item_custom_spinner_selected
 * rows that show each bank's name with padding. bankFilter does the filtering: performFiltering
 * builds a case-insensitive prefix-match list from banksItems, and publishResults replaces the
 * adapter's contents with that list. getItem and getCount read the constructor list items
 * directly.
 */
package com.obderia.sdk.sendmoney.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import androidx.appcompat.widget.AppCompatTextView
import com.obderia.sdk.core.domain.Bank
import com.obderia.sdk.sendmoney.R

class BanksAdapterFilter(context: Context, private val items: List<Bank>) : ArrayAdapter<Bank>(context, R.layout.item_custom_spinner_selected, items) {

    /**
     * ArrayAdapter's clear and add act on the list passed to its constructor, which is items; this
     * copy keeps the full set so every filter pass searches all the banks.
     */
    private val banksItems: ArrayList<Bank> = ArrayList(items)
    private val suggestions: ArrayList<Bank> = ArrayList()
    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    private val bankFilter = object : Filter() {
        // Returning the name makes a chosen suggestion show as the bank's name in the text field.
        override fun convertResultToString(resultValue: Any): CharSequence? {
            return (resultValue as Bank).name
        }

        // Runs on a background thread. It builds a new suggestions list on each pass, so
        // each result replaces the previous one.
        override fun performFiltering(charSequence: CharSequence?): FilterResults {
            val suggestions = ArrayList<Bank>()
            banksItems.forEach {
                // Example: the constraint "ba" matches both "Banco Uno" and "BAC". A bank with a
                // null name never matches, and an empty constraint matches every non-null name.
                if (it.name?.toLowerCase()?.startsWith(charSequence.toString().toLowerCase()) == true) {
                    suggestions.add(it)
                }
            }
            return FilterResults().apply {
                values = suggestions
                count = suggestions.size
            }
        }

        // Runs on the UI thread. Null results leave the list unchanged, and a zero count empties
        // it.
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            if (results != null) {
                val banks = results.values as ArrayList<*>
                if (results.count > 0) {
                    clear()
                    banks.forEach {
                        add(it as Bank)
                        notifyDataSetChanged()
                    }
                } else {
                    clear()
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun getItem(position: Int): Bank {
        return items[position]
    }

    /**
     * The id is simply the position, so ids are not stable across filter passes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView1 = convertView

        try {
            if (convertView1 == null) {
                convertView1 = layoutInflater.inflate(R.layout.item_custom_spinner_selected, parent, false)
            }

            val bank = getItem(position)
            if (convertView1 != null) {
                convertView1.findViewById<AppCompatTextView>(R.id.item_bank).text = bank.name

                // Converts 10dp to pixels and rounds to nearest: at density 2.0, 10 × 2 + 0.5 =
                // 20.5, which becomes 20px. Right padding stays 0.
                val scale: Float = context.resources.displayMetrics.density
                val padding = (10 * scale + 0.5f).toInt()
                convertView1.findViewById<AppCompatTextView>(R.id.item_bank).setPadding(padding, padding, 0, padding)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return convertView1!!
    }

    override fun getFilter(): Filter {
        return bankFilter
    }

    override fun getCount(): Int {
        return items.size
    }
}
