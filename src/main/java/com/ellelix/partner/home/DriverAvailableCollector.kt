/*
 * Forwards each emitted Resource to onSuccess with its payload or to onError with its message, and
 * dispatches the call on viewModel.dispatcher inside scope.
 */
package com.ellelix.partner.home

import app.resource.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class DriverAvailableCollector(
    val scope: CoroutineScope,
    val viewModel: HomeViewModel,
    val onSuccess: (Any) -> Unit,
    val onError: (String) -> Unit
): FlowCollector<Resource<out Any>>{
    override suspend fun emit(value: Resource<out Any>) {
        scope.launch(viewModel.dispatcher){
            // Only SUCCESS and ERROR trigger a callback; every other status, and a missing payload
            // or message, produces no call at all.
            when(value.status){
                Resource.Status.SUCCESS->{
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
