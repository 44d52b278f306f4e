/*
 * Shows a fixed layout telling the user that shops are not available, with an up arrow and a close
 * menu item. The close item sends the user home through the host activity's NavInteraction.
 */
package com.zensavan.claro.pay.physicalcard.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.zensavan.claro.pay.physicalcard.R
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.supportActionBar

class ShopsNotAvailableFragment : Fragment() {

    /**
     * Filled in onAttach only if the host implements NavInteraction and cleared in onDetach, so
     * the close item does nothing otherwise.
     */
    private var mNavInteraction: NavInteraction? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setHasOptionsMenu(true)
        return inflater.inflate(R.layout.fragment_shops_not_available, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NavInteraction) {
            mNavInteraction = context
        }
    }

    override fun onResume() {
        super.onResume()
        // Set on each resume so the up arrow is restored whenever the user returns to this screen.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onDetach() {
        super.onDetach()
        mNavInteraction = null
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clearing after the superclass call leaves only the services menu items.
        menu.clear()
        inflater.inflate(R.menu.services_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning true marks the close click handled; any other item falls back to the default
        // handling.
        return if (item.itemId == R.id.actionClose) {
            mNavInteraction?.onNavigationEvent(R.id.actionHome)
            true
        } else super.onOptionsItemSelected(item)
    }
}
