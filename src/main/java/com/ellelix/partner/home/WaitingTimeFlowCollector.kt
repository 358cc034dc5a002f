/*
 * Routes waiting-time results from a flow to the success or error callback given at construction,
 * running each callback as a new coroutine in the supplied scope.
 */
package com.ellelix.partner.home

import app.model.TimerResponse
import app.resource.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class WaitingTimeFlowCollector(
    private val scope: CoroutineScope,
    private val viewModel: HomeViewModel,
    private val onSuccess: (TimerResponse) -> Unit,
    private val onError: (String) -> Unit
) : FlowCollector<Resource<TimerResponse>> {

    // Hands each emitted result to the matching callback on the view model's context
    override suspend fun emit(value: Resource<TimerResponse>) {
        // If the scope is already cancelled when a value arrives, the launched coroutine does not
        // run its body, so that result reaches neither callback.
        scope.launch(viewModel.dispatcher) {
            when (value.status) {
                Resource.Status.SUCCESS -> value.data?.let(onSuccess)
                Resource.Status.ERROR -> value.message?.let(onError)
                else -> Unit
            }
        }
    }
}
