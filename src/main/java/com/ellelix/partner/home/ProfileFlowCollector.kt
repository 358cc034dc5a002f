/*
 * Collects driver-details results and forwards each success payload or error message to its
 * callback in a separate job on the view model's dispatcher, so emit never waits for the
 * callbacks.
 */
package com.ellelix.partner.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.model.DriverDetails
import app.resource.Resource

internal class ProfileFlowCollector(
    private val scope: CoroutineScope,
    private val model: HomeViewModel,
    private val onSuccess: (DriverDetails) -> Unit,
    private val onError: (String) -> Unit
) : FlowCollector<Resource<DriverDetails>> {
    override suspend fun emit(value: Resource<DriverDetails>) {
        handleResult(result = value)
    }

    private suspend fun handleResult(result: Resource<DriverDetails>) {
        // Hand the result to the callbacks on the view model's dispatcher.
        scope.launch(model.dispatcher) {
            // Other statuses are dropped, as are a SUCCESS without data and an ERROR without a
            // message.
            when (result.status) {
                Resource.Status.SUCCESS -> result.data?.let(onSuccess)
                Resource.Status.ERROR -> result.message?.let(onError)
                else -> Unit
            }
        }
    }
}
