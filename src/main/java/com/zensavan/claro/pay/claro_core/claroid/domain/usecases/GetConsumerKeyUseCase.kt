/*
 * Reads the value stored under "consumer" in the shared data repository.
 */
package com.zensavan.claro.pay.claro_core.claroid.domain.usecases

import android.content.Context
import com.obderia.sdk.core.database.repository.DataRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class GetConsumerKeyUseCase @Inject constructor(
    @ApplicationContext val context: Context
) {
    /**
     * Resolved on first invoke, not at construction.
     */
    private val dataRepository: DataRepository by lazy { DataRepository.getInstance(context) }

    operator fun invoke(): String? = dataRepository.get("consumer")
}
