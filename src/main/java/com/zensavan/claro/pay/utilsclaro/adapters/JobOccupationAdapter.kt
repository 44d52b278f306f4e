/*
 * Lists occupations and category headings as plain text rows and passes the text of a tapped row
 * to the onClick callback. Each bind sets the row text, registers the holder as its click
 * listener, and uses the item's subtype to choose the text color and whether taps count.
 * Occupations always respond; categories respond only when built selectable.
 */
package com.zensavan.claro.pay.utilsclaro.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class JobOccupationAdapter(
        private val listOfJobs: List<JobOccupation> = emptyList(),
        val onClick: (String) -> Unit
) : RecyclerView.Adapter<JobOccupationAdapter.JobOccupationViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JobOccupationViewHolder {
        return JobOccupationViewHolder(
                LayoutInflater.from(parent.context).inflate(
                        android.R.layout.simple_list_item_1,
                        parent,
                        false
                )
        )
    }

    override fun onBindViewHolder(vh: JobOccupationViewHolder, position: Int) {
        vh.onBind(listOfJobs[position])
    }

    override fun getItemCount(): Int {
        return listOfJobs.size
    }

    inner class JobOccupationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
            View.OnClickListener {

        /**
         * The cast holds because android.R.layout.simple_list_item_1 inflates a bare TextView; any
         * other row layout would throw here.
         */
        private var tvTitle: TextView = itemView as TextView

        private var selectable: Boolean = false

        /**
         * Sends the row's displayed text, which onBind set to the item name, so the callback
         * receives the name rather than the item or its position.
         */
        override fun onClick(v: View) {
            if (selectable) {
                val item = (v as TextView).text.toString()
                onClick(item)
            }
        }

        fun onBind(jobOccupation: JobOccupation) {
            val _itemView: TextView = itemView as TextView

            _itemView.text = jobOccupation.name
            itemView.setOnClickListener(this)

            // selectable is reassigned on every bind, so a recycled holder never keeps the
            // previous row's tap behavior.
            when (jobOccupation) {

                is JobOccupation.Occupation -> {
                    _itemView.setTextColor(Color.parseColor("#de000000"))
                    selectable = true
                }
                is JobOccupation.Category -> {
                    _itemView.setTextColor(Color.parseColor("#757475"))
                    selectable = jobOccupation.selectable
                }
            }
        }

        /**
         * Changes only the text, leaving the color and selectable as the last onBind set them.
         */
        fun bind(item: String) {
            tvTitle.text = item
        }
    }
}
