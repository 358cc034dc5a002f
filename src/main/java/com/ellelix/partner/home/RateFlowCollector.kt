/*
 * Collects rating results; each emission starts its own job in the given scope, where a success
 * payload goes to onSuccess and an error message goes to onError.
 */
package com.ellelix.partner.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.model.Rating
import app.resource.Resource

internal class RateFlowCollector(
    private val scope: CoroutineScope,
    private val model: HomeViewModel,
    private val onSuccess: (Rating) -> Unit,
    private val onError: (String) -> Unit
) : FlowCollector<Resource<Rating>> {
    override suspend fun emit(value: Resource<Rating>) {
        handleResult(result = value)
    }

    private suspend fun handleResult(result: Resource<Rating>) {
        // Hand the result to the callbacks on the view model's dispatcher.
        scope.launch(model.dispatcher) {
            // Nothing is called for any other status, or when the payload or message is null.
            when (result.status) {
                Resource.Status.SUCCESS -> result.data?.let(onSuccess)
                Resource.Status.ERROR -> result.message?.let(onError)
                else -> Unit
            }
        }
    }
}
