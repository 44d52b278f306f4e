/*
 * Handles the commission rules response for a payment amount. It takes the commission rules from
 * the "COMISIONES" subcategory and the payment route from "BALANCEO" and publishes both to the
 * view model. Then it either computes the commission or posts the raw amount as the total.
 */
package com.zensavan.claro.pay.servicespay.viewmodels

import androidx.core.os.bundleOf
import com.zensavan.claro.pay.claro_core.servicespay.data.model.response.CommissionServiceResponse
import com.obderia.sdk.core.Callback
import com.obderia.sdk.utils.NoInternetException

class RulesCommissionCallback(
    private val viewModel: PayServicesViewModel,
    private val amount: String?
) : Callback<CommissionServiceResponse> {
    override fun onError(throwable: Throwable) {
        viewModel.hideLoader()
        // On failure the raw amount is still posted as the total. No internet shows errorInternet;
        // any other error shows the connection error with IS_ERROR_COMMISSION set to 101 in its
        // bundle.
        when(throwable) {
            is NoInternetException -> { viewModel.showError(viewModel.errorInternet) }
            else -> { viewModel.showError(viewModel.connectionError.also{
                it.bundle = bundleOf(
                    Pair("IS_ERROR_COMMISSION", 101)
                )
            }) }
        }
        viewModel.amountTotal.postValue(amount)
    }

    override fun onResult(result: CommissionServiceResponse) {
        viewModel.hideLoader()
        // Missing subcategories yield empty rule lists, and a missing PAYMENT_ROUTE yields "-1".
        // With no commission rules, the amount is posted unchanged.
        val rulesBalanceo = result.rulesData.subCategories
            .find { it.subcategoryName == "BALANCEO" }?.rule ?: listOf()
        val rules = result.rulesData.subCategories
            .find { it.subcategoryName == "COMISIONES" }?.rule ?: listOf()
        var paymentRouteValue =
            rulesBalanceo.find { it.ruleName == "PAYMENT_ROUTE" }?.ruleValue
                ?: "-1"

        viewModel.rules.postValue(rules)
        viewModel.paymentRoute.postValue(paymentRouteValue)
        if (rules.isEmpty()) {
            viewModel.amountTotal.postValue(amount)
        } else {
            viewModel.calculateCommission(amount, rules, paymentRouteValue)
        }
    }
}
