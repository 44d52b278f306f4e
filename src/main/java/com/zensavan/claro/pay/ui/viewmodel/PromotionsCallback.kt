/*
 * Turns a promotions response into Promotions entities added to the view model's listItemPromo. It
 * then asks the view model to insert that list, with updateTncCount as the follow-up action. On
 * failure, it posts the view model's getConsumerData as an error event and logs the throwable.
 */
package com.zensavan.claro.pay.ui.viewmodel

import com.zensavan.claro.pay.benefits.domain.PromotionsResponse
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.Event
import com.obderia.sdk.core.database.entity.Promotions
import com.obderia.sdk.core.database.entity.Store
import com.obderia.sdk.utils.TLog

internal class PromotionsCallback(
    private val viewModel: MainViewModel,
) : Callback<PromotionsResponse> {
    override fun onResult(result: PromotionsResponse) {
        // Items are appended; nothing here clears listItemPromo first, so the whole current list
        // is what gets inserted.
        result.data.forEach {
            viewModel.listItemPromo.add(
                Promotions(
                    it.promotionId,
                    it.description,
                    it.logoPath,
                    it.validity,
                    it.status,
                    Store(
                        it.store.idStore,
                        it.store.store
                    ),
                    it.priority,
                )
            )
        }
        // UpdateTncCountAction is passed as the continuation, so updateTncCount runs through
        // insertItems rather than directly here.
        viewModel.insertItems(viewModel.listItemPromo, UpdateTncCountAction(viewModel))
    }

    override fun onError(throwable: Throwable) {
        viewModel.errorEvent.postValue(Event(viewModel.getConsumerData))
        TLog.e(
            "ERROR PROMOTIONS",
            throwable.message,
            throwable
        )
    }
}
