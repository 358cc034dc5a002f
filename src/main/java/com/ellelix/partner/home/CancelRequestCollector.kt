/*
 * Relays the outcome of a cancel request, emitted as a Resource, to onSuccess or onError; the
 * payload is typed only as Any, so callers must cast it themselves.
 */
package com.ellelix.partner.home

import app.resource.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class CancelRequestCollector(
    val scope: CoroutineScope,
    val viewModel: HomeViewModel,
    val onSuccess: (Any) -> Unit,
    val onError: (String) -> Unit
):FlowCollector<Resource<out Any>> {

    override suspend fun emit(value: Resource<out Any>) {

        // Because launch is used, emit does not suspend on callback work, and nothing runs if
        // scope is already cancelled.
        scope.launch(viewModel.dispatcher) {
            when(value.status){
                Resource.Status.SUCCESS ->{
                    value.data?.let {
                        onSuccess(it)
                    }
                }
                Resource.Status.ERROR->{
                    value.message?.let {
                        onError(it)
                    }
                }
                else -> {}
            }
        }


    }
}
