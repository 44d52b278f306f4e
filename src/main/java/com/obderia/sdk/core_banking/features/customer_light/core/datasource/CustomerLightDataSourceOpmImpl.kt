/*
 * Builds the customer-light request from the given User, the stored consumer and bank values, and
 * a UTC timestamp, then passes it to a Retrofit-created CustomerLightApi. The service and the
 * preference repository are created once per instance. Each getCustomerLight call only assembles
 * arguments and returns the Observable, leaving subscription and schedulers to the caller.
 */
package com.obderia.sdk.core_banking.features.customer_light.core.datasource

import android.content.Context
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.domain.User
import com.obderia.sdk.core.network.RetrofitHelper
import com.obderia.sdk.core.utils.ServiceUtils
import com.obderia.sdk.core_banking.data.local.database.repository.DataRepository
import com.obderia.sdk.core_banking.features.customer_light.core.api.CustomerLightApi
import com.obderia.sdk.core_banking.features.customer_light.core.api.CustomerLightResponse
import com.obderia.sdk.utils.getCurrentDateUTC
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Observable
import javax.inject.Inject

class CustomerLightDataSourceOpmImpl @Inject constructor(
    @ApplicationContext context: Context,
    private val dataRepository: DataRepository,
) : CustomerLightDataSourceOpm {

    private val preferenceRepository = AppPreferenceRepository.getInstance(context)

    private val api = RetrofitHelper(context)
        .getService<CustomerLightApi>(CustomerLightApi::class.java)

    override fun getCustomerLight(user: User): Observable<CustomerLightResponse> {
        // Latitude and longitude are not passed, so they take their defaults; the app version is a
        // fixed literal rather than read from the build.
        return api.getCustomerLight(
            "Bearer ${user.accessToken}",
            dataRepository["consumer"],
            getCurrentDateUTC(),
            user.mdn,
            preferenceRepository.getBankId(),
            ServiceUtils.getExternalId(),
            "4.0.0",
        )
    }

}
