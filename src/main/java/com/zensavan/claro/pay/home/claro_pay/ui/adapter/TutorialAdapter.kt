/*
 * Shows tutorials as rows with a title and a header image, and passes a tutorial's video URL to
 * the listener when its row is tapped. setItems sorts the tutorials by their position field before
 * storing them, so the display order does not depend on the order received. Each holder looks up
 * its views once, and bind fills them in and sets the click handler.
 */
package com.zensavan.claro.pay.home.claro_pay.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zensavan.claro.pay.home.R
import com.squareup.picasso.Picasso
import com.obderia.sdk.core.domain.Tutorial

class TutorialAdapter(private val context: Context, private val listener: (String) -> Unit) :
    RecyclerView.Adapter<TutorialAdapter.ViewHolder>() {

    /**
     * Starts empty, so the adapter shows no rows until setItems is called.
     */
    private var listTutorial: List<Tutorial> = ArrayList()

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        // The views are looked up once per holder and reused on every bind.
        val ivTutorialesHeader: ImageView = itemView.findViewById(R.id.ivHeaderTuto)
        val tvDescription: TextView = itemView.findViewById(R.id.tvHeader)

        fun bind(itemTuto: Tutorial) {
            tvDescription.text = itemTuto.title
            // Picasso loads the image asynchronously into the view, using the URL as given.
            Picasso.get().load(itemTuto.urlImage).into(ivTutorialesHeader)
            itemView.setOnClickListener {
                listener(itemTuto.urlVideo)
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemTutorial =
            LayoutInflater.from(parent.context).inflate(R.layout.item_tutorial, parent, false)
        return ViewHolder(itemTutorial)

    }

    override fun getItemCount(): Int {
        return listTutorial.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(listTutorial[position])
    }

    fun setItems(list: List<Tutorial>) {
        // sortedBy returns a new list and keeps ties in their incoming order. Example: positions
        // 3, 1, 2 display as 1, 2, 3.
        listTutorial = list.sortedBy { tutorial -> tutorial.position }
        notifyDataSetChanged()
    }
}
