/*
 * Lists partner locations and reports a tapped row to the caller through listener, passing only
 * the location's place_Id rather than the whole item. setList replaces the contents with a copy of
 * the given list and redraws every row.
 */
package com.zensavan.claro.pay.utilsclaro.claro_partner.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zensavan.claro.pay.utilsclaro.claro_partner.domain.LocationPartner
import com.zensavan.claro.pay.utilsclaro.databinding.ItemLocationBinding

class LocationsAdapter(val listener : (idPlace : String) -> Unit)
    : RecyclerView.Adapter<LocationsAdapter.LocationsViewHolder>()
{

    private val listLocations : MutableList<LocationPartner> = mutableListOf()

    fun setList(newList: List<LocationPartner>){
        listLocations.clear()
        listLocations.addAll(newList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationsViewHolder {
        return LocationsViewHolder(
            ItemLocationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int {
        return listLocations.size
    }

    override fun onBindViewHolder(holder: LocationsViewHolder, position: Int) {
        holder.bind(listLocations[position])
    }

    inner class LocationsViewHolder(val binding : ItemLocationBinding) : RecyclerView.ViewHolder(binding.root){
        fun bind(itemLocationPartner: LocationPartner){
            // The click listener is set again on each bind, so a recycled view reports the
            // location it currently shows and not the one it showed before.
            itemView.setOnClickListener {
                listener.invoke(itemLocationPartner.place_Id)
            }

            binding.locationItem = itemLocationPartner
            binding.executePendingBindings()
        }
    }

}
