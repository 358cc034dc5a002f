/*
 * Delivers an EarningsList from a flow of Resources to onSuccess, or an error message to onError,
 * and runs each callback in its own coroutine on the view model's dispatcher.
 */
package com.ellelix.partner.home

import app.model.EarningsList
import app.resource.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class EarningsCollector(
    val scope: CoroutineScope,
    val viewModel: HomeViewModel,
    val onSuccess: (EarningsList) -> Unit,
    val onError: (String) -> Unit
): FlowCollector<Resource<EarningsList>> {
    override suspend fun emit(value: Resource<EarningsList>) {
        scope.launch(viewModel.dispatcher) {
            when (value.status) {
                Resource.Status.SUCCESS ->{
                    value.data?.let {
                        onSuccess(it)
                    }
                }
                // An error without a message is swallowed, so onError never receives null text.
                Resource.Status.ERROR ->{
                    value.message?.let {
                        onError(it)
                    }
                }
                else -> {}
            }
        }
    }
}
