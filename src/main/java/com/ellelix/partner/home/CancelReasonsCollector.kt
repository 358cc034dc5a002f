/*
 * Passes a loaded list of cancel reasons to onSuccess, or a failure message to onError, and makes
 * each call in a coroutine started within scope on the view model's dispatcher.
 */
package com.ellelix.partner.home

import app.model.CancelResponse
import app.resource.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class CancelReasonsCollector(
    val scope: CoroutineScope,
    val viewModel: HomeViewModel,
    val onSuccess: (List<CancelResponse>) -> Unit,
    val onError: (String) -> Unit,
): FlowCollector<Resource<List<CancelResponse>>> {
    override suspend fun emit(value: Resource<List<CancelResponse>>) {
        scope.launch(viewModel.dispatcher) {
            when (value.status) {
                Resource.Status.SUCCESS -> {
                    // A success carrying null data is dropped without calling either callback,
                    // while an empty list still reaches onSuccess.
                    value.data?.let {
                        onSuccess(it)
                    }
                }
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
