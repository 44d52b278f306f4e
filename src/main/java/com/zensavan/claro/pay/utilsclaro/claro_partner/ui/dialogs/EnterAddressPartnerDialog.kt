/*
 * A bottom sheet that lets the user search for an address with Google Places autocomplete, limited
 * to Mexico and to address results, and passes the chosen place back to the host. Each change to
 * the search text sends a prediction request. A response that still matches the field fills the
 * adapter and shows or hides the list. Tapping a prediction fetches its coordinates and address
 * and hands them to the location callback, while the two cards only forward their taps. Until
 * setDialogListener is called, the listeners stay null and taps and selections do nothing.
 */
package com.zensavan.claro.pay.utilsclaro.claro_partner.ui.dialogs

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zensavan.claro.pay.claro_core.common.utils.TLog
import com.zensavan.claro.pay.utilsclaro.R
import com.zensavan.claro.pay.utilsclaro.claro_partner.adapter.LocationsAdapter
import com.zensavan.claro.pay.utilsclaro.claro_partner.domain.toLocationPartner
import com.zensavan.claro.pay.utilsclaro.databinding.DialogEnterAddressBinding
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obderia.sdk.utils.hideKeyboard

class EnterAddressPartnerDialog : BottomSheetDialogFragment() {

    private lateinit var binding: DialogEnterAddressBinding
    /**
     * Set in onAttach, which runs before onCreate. The adapter's click lambda reads it only when
     * an item is tapped, so it is initialized by then.
     */
    private lateinit var placesClient: PlacesClient
    private var listenerAddressManually: (() -> Unit)? = null
    /**
     * Receives the tapped place's coordinates and formatted address. Either can be null because
     * Place returns null for fields it lacks.
     */
    private var listenerLocationSelected: ((LatLng?, String?) -> Unit)? = null
    private var listenerCurrentLocation: (() -> Unit)? = null
    private lateinit var mLocationsAdapter: LocationsAdapter

    override fun getTheme(): Int = R.style.BaseBottomSheetDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and taps outside the sheet do not close it, so the close icon is the
        // dialog's own way out.
        isCancelable = false
        // Built before onCreateView so that setupRecyclerLocations can attach this same instance
        // once the view exists.
        mLocationsAdapter = initializeAdapterLocations()
    }

    companion object {
        fun newInstance(): EnterAddressPartnerDialog = EnterAddressPartnerDialog()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogEnterAddressBinding.inflate(inflater, container, false).apply {
            // Ties data-binding observers to the view's lifecycle rather than the fragment's, so
            // they stop when the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        setupRecyclerLocations()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        placesClient = Places.createClient(context)
    }

    private fun setupListeners() {

        // The list starts hidden and is shown only after a prediction response that has results.
        binding.isShowRecycler = false
        binding.ivCloseDialog.setOnClickListener {
            // Hides the keyboard first because the search field may still have focus when the
            // sheet goes away.
            requireActivity().hideKeyboard(binding.etSearchAddress)
            dismiss()
        }

        binding.etSearchAddress.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            // Fires on every keystroke, including deletions down to an empty field, so each change
            // sends its own prediction request; nothing debounces or cancels earlier ones, and a
            // response for text no longer in the field is dropped in sendRequestPlaces.
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                p0?.let {
                    sendRequestPlaces(it.toString())
                }
            }

            override fun afterTextChanged(p0: Editable?) {}

        })

        binding.cvCurrentLocation.setOnClickListener { listenerCurrentLocation?.invoke() }

        binding.cvEnterAddressManually.setOnClickListener { listenerAddressManually?.invoke() }
        
    }

    /**
     * Only stores the three lambdas. A second call replaces all of them, and the last call wins.
     */
    fun setDialogListener(
        actionAddressManually: () -> Unit,
        actionEnterLocation: (LatLng?, String?) -> Unit,
        actionCurrentLocation: () -> Unit
    ) {
        listenerAddressManually = actionAddressManually
        listenerLocationSelected = actionEnterLocation
        listenerCurrentLocation = actionCurrentLocation
    }

    private fun setupRecyclerLocations() {

        binding.rvLocations.apply {
            layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            adapter = mLocationsAdapter
        }

    }

    private fun initializeAdapterLocations() =
        LocationsAdapter { placeId ->
            placesClient.fetchPlace(
                setupRequestFecthPlaces(placeId = placeId)
            ).addOnSuccessListener {
                listenerLocationSelected?.invoke(it.place.latLng, it.place.address)
            }.addOnFailureListener {
                // Every failure is logged, but no callback is made, so the listener is never told
                // the selection failed.
                TLog.e("Error Place", it.toString())
            }
        }

    private fun sendRequestPlaces(query: String) {
        // A new token per query makes each keystroke its own autocomplete session. The later
        // fetchPlace call is not tied to any of these sessions.
        val sessionToken: AutocompleteSessionToken = AutocompleteSessionToken.newInstance()

        val request =
            FindAutocompletePredictionsRequest.builder()
                .setCountry("MX")
                .setTypeFilter(TypeFilter.ADDRESS)
                .setSessionToken(sessionToken)
                .setQuery(query)
                .build()

        placesClient.findAutocompletePredictions(request)
            .addOnSuccessListener { response: FindAutocompletePredictionsResponse ->
                if (query != binding.etSearchAddress.text.toString()) return@addOnSuccessListener
                // With no predictions, the list is hidden and the adapter still receives an empty
                // list, so old rows are cleared and not left behind.
                binding.isShowRecycler = response.autocompletePredictions.isNotEmpty()
                mLocationsAdapter.setList(response.autocompletePredictions.map { it.toLocationPartner() })
                binding.rvLocations.adapter = mLocationsAdapter
            }.addOnFailureListener { exception: java.lang.Exception ->
            if (exception is ApiException) {
                TLog.e("Error API", "Place not found")
            }
        }
    }

    /**
     * Asks for just the two fields that the selection handler reads. Any other Place field read
     * from the response would come back null unless it is added to this list.
     */
    private fun setupRequestFecthPlaces(placeId: String) =
        FetchPlaceRequest.newInstance(
            placeId,
            listOf(
                Place.Field.LAT_LNG, Place.Field.ADDRESS
            )
        )
}
