/*
 * Collects a flow of results with any payload type and passes each success payload or error
 * message to a callback, which runs in a new job on the view model's dispatcher.
 */
package com.ellelix.partner.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.resource.Resource

internal class LogoutFlowCollector(
    private val scope: CoroutineScope,
    private val model: HomeViewModel,
    private val onSuccess: (Any) -> Unit,
    private val onError: (String) -> Unit
) : FlowCollector<Resource<*>> {
    /**
     * Returns as soon as the job is launched, before the callback runs.
     */
    override suspend fun emit(value: Resource<*>) {
        handleResult(result = value)
    }

    private suspend fun handleResult(result: Resource<*>) {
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
