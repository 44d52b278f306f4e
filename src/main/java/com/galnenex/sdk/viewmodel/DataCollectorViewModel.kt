package com.galnenex.sdk.viewmodel

import android.app.Application
import android.location.Address
import android.location.Geocoder
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.galnenex.sdk.domain.InsertActivityStreamInteractor
import com.galnenex.sdk.domain.InsertLocationInfoInteractor
import com.galnenex.sdk.domain.InsertUserDataInteractor
import com.galnenex.sdk.domain.InsertUserEventsInteractor
import com.galnenex.sdk.extensions.doOnIO
import com.galnenex.sdk.model.TypingEvent
import com.galnenex.sdk.remote.response.VestaApiServiceResponse
import kotlin.Pair
import java.util.Locale

/**
 * Each public call returns its own LiveData holding a response or an exception, so callers observe
 * every request separately.
 */
class DataCollectorViewModel constructor(application: Application,
        private val insertUserDataInteractor: InsertUserDataInteractor,
        private val insertActivityStreamInteractor: InsertActivityStreamInteractor,
        private val insertLocationInfoInteractor: InsertLocationInfoInteractor,
        private val insertUserEventsInteractor: InsertUserEventsInteractor
) : AndroidViewModel(application) {

    /**
     * insert user data
     */
    fun insertUserData(sessionKey: String, loginId: String): LiveData<Pair<VestaApiServiceResponse?, Exception?>> {
        // The interactor call runs inside doOnIO, and its result or thrown exception is delivered
        // through the returned LiveData.
        return doOnIO {
            insertUserDataInteractor.insertUserData(sessionKey, loginId)
        }
    }

    /**
     * insert activity stream
     */
    fun insertActivityStream(sessionKey: String,typingEvent: TypingEvent
    ): LiveData<Pair<VestaApiServiceResponse?, Exception?>> {
        return doOnIO {
            insertActivityStreamInteractor.insertActivityStream(sessionKey, typingEvent)
        }
    }

    /**
     * insert user events
     */
    fun insertUserEvents(sessionKey: String, eventName: String, duration: Long): LiveData<Pair<VestaApiServiceResponse?, Exception?>> {
        // The duration is passed through unchanged; no unit is enforced here.
        return doOnIO {
            insertUserEventsInteractor.insertUserEvents(sessionKey, eventName, duration)
        }
    }

    /**
     * insert location Info
     */
    fun insertLocationInfo(sessionKey: String, latitude: Double, longitude: Double): LiveData<Pair<VestaApiServiceResponse?, Exception?>> {
        return doOnIO {
            // Geocoder lookups block and may go to the network, so the geocoder is created and
            // used inside the doOnIO block rather than on the caller's thread.
            val geocoder = Geocoder(getApplication(), Locale.getDefault())
            // At most one result is requested; firstOrNull passes null on when nothing matches, so
            // the interactor must accept a missing address.
            val address: Address? = geocoder.getFromLocation(latitude, longitude, 1).firstOrNull()
            insertLocationInfoInteractor.insertLocationInfo(sessionKey, address)
        }
    }

}
