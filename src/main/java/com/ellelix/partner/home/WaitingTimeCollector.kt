/*
 * Routes a TimerResponse from a successful Resource to onSuccess and an error message to onError,
 * ignores other statuses, and runs each callback in a coroutine launched in scope.
 */
package com.ellelix.partner.home

import app.model.TimerResponse
import app.resource.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class WaitingTimeCollector(
    val scope: CoroutineScope,
   val viewModel: HomeViewModel,
    val onSuccess: (TimerResponse) -> Unit,
    val onError: (String) -> Unit
): FlowCollector<Resource<TimerResponse>> {

    override suspend fun emit(value: Resource<TimerResponse>) {
        scope.launch(viewModel.dispatcher) {
            when (value.status){
                // This braceless branch behaves like the braced ones: a null payload simply skips
                // onSuccess.
                Resource.Status.SUCCESS->
                    value.data?.let {
                        onSuccess(it)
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
