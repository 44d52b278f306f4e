/*
 * Shows a non-cancelable bottom sheet with a fixed map that marks a coordinate and an address name
 * taken from the fragment arguments, and passes the coordinate plus the address field's text to a
 * registered callback when the user confirms. onViewCreated reads the arguments, wires the buttons
 * and then starts the MapView, whose async ready callback places the marker only if a coordinate
 * was supplied. Every lifecycle callback is forwarded to the MapView through the binding, which
 * onCreateView must have set first.
 */
package com.zensavan.claro.pay.utilsclaro.claro_partner.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zensavan.claro.pay.utilsclaro.R
import com.zensavan.claro.pay.utilsclaro.databinding.DialogConfirmLocationBinding
import com.zensavan.claro.pay.utilsclaro.fromDrawableToBitmap
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ConfirmationAddressPartnerDialog : BottomSheetDialogFragment(),
    OnMapReadyCallback {
    private lateinit var binding: DialogConfirmLocationBinding
    private var googleMap: GoogleMap? = null
    private var latLng: LatLng? = null
    /**
     * Held only in this field, not in the arguments, so an instance recreated by the system has no
     * listener until setDialogListener is called again, and confirming then just dismisses.
     */
    private var listenerConfimation: ((Pair<LatLng?, String>) -> Unit)? = null

    override fun getTheme(): Int {
        return R.style.BaseBottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        isCancelable = false
        binding = DialogConfirmLocationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are read before the map is set up so latLng is already filled when onMapReady
        // runs.
        retrieveArguments()
        setupListeners()
        setupMap(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        binding.mapViewConfirmation.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding.mapViewConfirmation.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mapViewConfirmation.onPause()
    }

    override fun onStop() {
        super.onStop()
        binding.mapViewConfirmation.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mapViewConfirmation.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapViewConfirmation.onSaveInstanceState(outState)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapViewConfirmation.onLowMemory()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        googleMap?.run {
            MapsInitializer.initialize(requireActivity().applicationContext)
            // Gestures are disabled so the map stays fixed on the marker; with a null latLng no
            // marker is added and the camera is not moved.
            uiSettings.setAllGesturesEnabled(false)
            uiSettings.setMapToolbarEnabled(false)
            latLng?.let { latLng ->
                addMarker(addMarkerCustom(latLng))
                moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17f))
            }
        }
    }

    private fun setupListeners() {
        // Closing dismisses without calling the listener.
        binding.ivCloseDialog.setOnClickListener {
            dismiss()
        }
        binding.btnConfirmLocation.setOnClickListener {
            // The pair carries the coordinate from the arguments, which may be null, and whatever
            // text the field holds at click time.
            listenerConfimation?.invoke(Pair(latLng, binding.etAddressSelected.text.toString()))
            dismiss()
        }
    }

    fun setDialogListener(actionButton: (Pair<LatLng?, String>) -> Unit) {
        this.listenerConfimation = actionButton
    }

    private fun setupMap(savedInstanceState: Bundle?) {
        binding.mapViewConfirmation.onCreate(savedInstanceState)
        binding.mapViewConfirmation.getMapAsync(this)
    }

    private fun retrieveArguments() {
        // Missing arguments give an empty name and a null coordinate; newInstance sets no
        // arguments, so callers must supply NAME_ADDRESS and LAT_LNG themselves.
        binding.nameAddress = arguments?.getString("NAME_ADDRESS") ?: ""
        latLng = arguments?.getParcelable("LAT_LNG")
    }

    private fun addMarkerCustom(coordinates: LatLng): MarkerOptions {
        return MarkerOptions().apply {
            position(coordinates)
            icon(BitmapDescriptorFactory.fromBitmap(fromDrawableToBitmap(R.drawable.ic_blue_marker)))
        }
    }

    companion object {
        val CONFIRMATION_ADDRESS_DIALOG = ConfirmationAddressPartnerDialog::class.simpleName.toString()
        fun newInstance(): ConfirmationAddressPartnerDialog {
            return ConfirmationAddressPartnerDialog()
        }
    }
}
