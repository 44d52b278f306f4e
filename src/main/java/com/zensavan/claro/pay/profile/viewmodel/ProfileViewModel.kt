/*
 * Loads the user's complete info from the repository and maps it into a four-row personal list and
 * a five-row address list for display. It also exposes a loader flag and error events to
 * observers, and sends a screen-view analytics event. getPersonalConfirmData shows the loader
 * first. Every outcome of its request then hides it: success through the success callback, and
 * null data or failure through showDataError. All updates use postValue, so the repository
 * callbacks may run on any thread.
 */
package com.zensavan.claro.pay.profile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zensavan.claro.pay.claro_core.claroid.domain.repository.ClaroIdRepository
import com.zensavan.claro.pay.profile.R
import com.zensavan.claro.pay.utilsclaro.model.CustomProfileData
import com.zensavan.claro.pay.utilsclaro.model.textOf
import com.zensavan.claro.pay.utilsclaro.toDate
import com.obderia.sdk.core.Event
import com.obderia.sdk.core.data.usecases.BuildDefaultAnalyticsBundleUseCase
import com.obderia.sdk.core.logevents.AnalyticsEvent
import com.obderia.sdk.core.logevents.AnalyticsParams
import com.obderia.sdk.core.logevents.SendAnalyticsEventUseCase
import javax.inject.Inject

class ProfileViewModel @Inject constructor(
    private val claroIdRepository: ClaroIdRepository,
    private val sendAnalyticsEventUseCase: SendAnalyticsEventUseCase,
    private val buildDefaultAnalyticsBundle: BuildDefaultAnalyticsBundleUseCase
) : ViewModel() {
    private val errorEventData = MutableLiveData<Event<ProfileError>>()
    /**
     * Public mutable lists written only by getPersonalConfirmData, each replaced as a whole on a
     * successful load.
     */
    val customPersonalDataList = MutableLiveData<List<CustomProfileData>>()
    val customAddressDataList = MutableLiveData<List<CustomProfileData>>()

    val errorEvent: LiveData<Event<ProfileError>> get() = errorEventData

    private val showLoaderData = MutableLiveData<Boolean>()
    val showLoader: LiveData<Boolean> get() = showLoaderData
    /**
     * The check reads only the last delivered value, so a postValue(true) still pending can be
     * posted again.
     */
    fun showLoader() { if (showLoaderData.value != true) showLoaderData.postValue(true) }
    fun hideLoader() { showLoaderData.postValue(false) }


    /**
     * Empty optional fields become empty text. The name row joins name and both surnames with
     * single spaces plus a trailing space, so name "Ana" with no surnames yields "Ana" followed by
     * three spaces.
     */
    fun getPersonalConfirmData() {
        showLoader()
        claroIdRepository.getCompleteUserInfo(
            { data ->
                val customData = data?.let { data ->
                    val userInfoList = listOf(
                        CustomProfileData(
                            imageRes = R.drawable.ic_profile_card,
                            title = textOf(R.string.profile_name),
                            value = textOf("${data.name} ${data.fathersName ?: ""} ${data.mothersName ?: ""} ")
                        ),
                        CustomProfileData(
                            imageRes = R.drawable.ic_profile_calendar,
                            title = textOf(R.string.profile_birthday),
                            value = textOf(data.birthDate?.toDate("dd MMMM yyyy") ?: "")
                        ),
                        CustomProfileData(
                            imageRes = R.drawable.ic_profile_flag,
                            title = textOf(R.string.profile_birthday_place),
                            value = textOf(data.birthPlace ?: "")
                        ),
                        CustomProfileData(
                            imageRes = R.drawable.ic_profile_genre,
                            title = textOf(R.string.profile_genre),
                            value = textOf(data.gender ?: "")
                        )
                    )

                    // Street is combined with its exterior and interior numbers before the address
                    // rows are built.
                    val fullStreet = buildFullStreet(data.street, data.externalNumber, data.internalNumber)
                    val addressData = listOf(
                        CustomProfileData(
                            imageRes = R.drawable.ic_profile_card,
                            title = textOf(R.string.profile_street),
                            value = textOf(fullStreet)
                        ),
                        CustomProfileData(
                            imageRes = R.drawable.ic_profile_calendar,
                            title = textOf(R.string.profile_zipcode),
                            value = textOf(data.zipCode ?: "")
                        ),
                        CustomProfileData(
                            imageRes = R.drawable.ic_profile_map,
                            title = textOf(R.string.profile_neighborhood),
                            value = textOf(data.neighborhood ?: "")
                        ),
                        CustomProfileData(
                            imageRes = R.drawable.ic_profile_flag,
                            title = textOf(R.string.profile_city),
                            value = textOf(data.city ?: "")
                        ),
                        CustomProfileData(
                            imageRes = R.drawable.ic_profile_point,
                            title = textOf(R.string.profile_country),
                            value = textOf(data.country ?: "")
                        )
                    )
                    customPersonalDataList.postValue(userInfoList)
                    customAddressDataList.postValue(addressData)
                    // Hidden only after both lists are posted, so observers see the data when the
                    // loader disappears.
                    hideLoader()
                }
                // let yields the Unit returned by hideLoader when data exists, so customData is
                // null only when the repository returned null data.
                if (customData == null) {
                    showDataError()
                }
            },
            {
                // The failure argument is ignored; failure reports the same error as null data.
                showDataError()
            }
        )
    }

    /**
     * A blank or null street gives an empty result even if numbers exist. For example, street
     * "Reforma", ext "12" and a blank int give "Reforma Ext 12", while a null street with ext "12"
     * gives "".
     */
    fun buildFullStreet(
        street: String?,
        ext: String?,
        int: String?
    ): String {
        val builder = StringBuilder()
        if (street.isNullOrBlank()) return builder.toString()
        builder.append(street)
        if (!ext.isNullOrBlank()) builder.append(" Ext $ext")
        if (!int.isNullOrBlank()) builder.append(" Int $int")
        return builder.toString()
    }

    /**
     * Posts the consumer-data error wrapped in an Event and hides the loader, ending the loading
     * state on every error path.
     */
    private fun showDataError() {
        errorEventData.postValue(Event(ProfileError.GetConsumerData))
        hideLoader()
    }

    /**
     * Sends the edit_profile event with a fixed step and a View action merged into the default
     * analytics bundle, independent of any loading state.
     */
    fun sendPersonalDataScreenToAnalytics() {
        sendAnalyticsEventUseCase(
            AnalyticsEvent(
                name = "edit_profile",
                params = buildDefaultAnalyticsBundle(
                    AnalyticsParams.step to "Mis datos personales",
                    AnalyticsParams.action to "View"
                )
            )
        )
    }
}
