/*
 * Routes update-request results from a flow to the success or error callback given at
 * construction, running each callback as a new coroutine in the supplied scope.
 */
package com.ellelix.partner.home

import app.model.UpdateRequestResponse
import app.resource.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class UpdateRequestFlowCollector(
    private val scope: CoroutineScope,
    private val viewModel: HomeViewModel,
    private val onSuccess: (UpdateRequestResponse) -> Unit,
    private val onError: (String) -> Unit
) : FlowCollector<Resource<UpdateRequestResponse>> {

    // Hands each emitted result to the matching callback on the view model's context
    override suspend fun emit(value: Resource<UpdateRequestResponse>) {
        // emit returns as soon as this coroutine is launched, so the upstream flow is not held
        // back while a callback runs and callbacks do not delay later emissions.
        scope.launch(viewModel.dispatcher) {
            when (value.status) {
                Resource.Status.SUCCESS -> value.data?.let(onSuccess)
                Resource.Status.ERROR -> value.message?.let(onError)
                else -> Unit
            }
        }
    }
}
