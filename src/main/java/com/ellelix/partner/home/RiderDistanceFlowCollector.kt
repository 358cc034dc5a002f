package com.ellelix.partner.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.model.RiderDistance
import app.resource.Resource

internal class RiderDistanceFlowCollector(
    private val scope: CoroutineScope,
    private val model: HomeViewModel,
    private val onSuccess: (RiderDistance) -> Unit,
    private val onError: (String) -> Unit
) : FlowCollector<Resource<RiderDistance>> {
    /**
     * Only launches the job and returns; the callback runs later on the view model's dispatcher, not inside
     * emit.
     */
    override suspend fun emit(value: Resource<RiderDistance>) {
        handleResult(result = value)
    }

    private suspend fun handleResult(result: Resource<RiderDistance>) {
        // Hand the result to the callbacks on the view model's dispatcher.
        scope.launch(model.dispatcher) {
            // Null data on SUCCESS or a null message on ERROR skips the callback; any other status
            // does nothing.
            when (result.status) {
                Resource.Status.SUCCESS -> result.data?.let(onSuccess)
                Resource.Status.ERROR -> result.message?.let(onError)
                else -> Unit
            }
        }
    }
}
