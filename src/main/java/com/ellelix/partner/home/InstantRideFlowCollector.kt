/*
 * Routes trip results from a flow to the success or error callback given at construction, running
 * each callback as a new coroutine in the supplied scope.
 */
package com.ellelix.partner.home

import app.model.TripResponse
import app.resource.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class InstantRideFlowCollector(
    private val scope: CoroutineScope,
    private val viewModel: HomeViewModel,
    private val onSuccess: (TripResponse) -> Unit,
    private val onError: (String) -> Unit
) : FlowCollector<Resource<TripResponse>> {

    // Hands each emitted result to the matching callback on the view model's context
    override suspend fun emit(value: Resource<TripResponse>) {
        scope.launch(viewModel.dispatcher) {
            when (value.status) {
                // A success whose data is null or an error whose message is null is dropped
                // silently, and any other status calls neither callback.
                Resource.Status.SUCCESS -> value.data?.let(onSuccess)
                Resource.Status.ERROR -> value.message?.let(onError)
                else -> Unit
            }
        }
    }
}
