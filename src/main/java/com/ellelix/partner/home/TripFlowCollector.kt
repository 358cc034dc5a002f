/*
 * Collects trip results and, for each one, launches a job in the given scope on the view model's
 * dispatcher that calls onSuccess with the payload or onError with the message.
 */
package com.ellelix.partner.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.model.TripResponse
import app.resource.Resource

internal class TripFlowCollector(
    private val scope: CoroutineScope,
    private val model: HomeViewModel,
    private val onSuccess: (TripResponse) -> Unit,
    private val onError: (String) -> Unit
) : FlowCollector<Resource<TripResponse>> {
    /**
     * Returns once the job is launched; a null payload or message, or a status other than SUCCESS
     * or ERROR, invokes no callback.
     */
    override suspend fun emit(value: Resource<TripResponse>) {
        handleResult(result = value)
    }

    private suspend fun handleResult(result: Resource<TripResponse>) {
        // Hand the result to the callbacks on the view model's dispatcher.
        scope.launch(model.dispatcher) {
            when (result.status) {
                Resource.Status.SUCCESS -> result.data?.let(onSuccess)
                Resource.Status.ERROR -> result.message?.let(onError)
                else -> Unit
            }
        }
    }
}
