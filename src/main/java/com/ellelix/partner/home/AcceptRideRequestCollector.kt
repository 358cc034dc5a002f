/*
 * Routes each Resource from a flow to a callback: success gets the non-null payload, error gets
 * the non-null message, and any other status is ignored.
 */
package com.ellelix.partner.home

import app.resource.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class AcceptRideRequestCollector(
    val scope: CoroutineScope,
    val viewModel: HomeViewModel,
    val onSuccess: (Any) -> Unit,
    val onError: (String) -> Unit
): FlowCollector<Resource<out Any>> {

    override suspend fun emit(value: Resource<out Any>) {
        // emit returns without waiting, and the callback runs later in a new coroutine on the view
        // model's dispatcher.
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
