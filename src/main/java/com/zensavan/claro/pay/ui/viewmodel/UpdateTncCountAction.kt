/*
 * A function object that calls the view model's updateTncCount when invoked.
 */
package com.zensavan.claro.pay.ui.viewmodel

internal class UpdateTncCountAction(private val viewModel: MainViewModel) : () -> Unit {
    override fun invoke() { viewModel.updateTncCount() }
}
