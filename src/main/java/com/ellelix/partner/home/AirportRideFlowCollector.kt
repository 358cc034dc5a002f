package com.ellelix.partner.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.model.OtpAirportRideResponse
import app.resource.Resource

internal class AirportRideFlowCollector(
    private val scope: CoroutineScope,
    private val model: HomeViewModel,
    private val onSuccess: (OtpAirportRideResponse) -> Unit,
    private val onError: (String) -> Unit
) : FlowCollector<Resource<OtpAirportRideResponse>> {
    /**
     * Returns once the job is started; the callback runs afterwards on the view model's dispatcher, never
     * inside emit.
     */
    override suspend fun emit(value: Resource<OtpAirportRideResponse>) {
        handleResult(result = value)
    }

    private suspend fun handleResult(result: Resource<OtpAirportRideResponse>) {
        // Hand the result to the callbacks on the view model's dispatcher.
        scope.launch(model.dispatcher) {
            // SUCCESS needs non-null data and ERROR needs a non-null message before a callback
            // fires; other statuses fall through silently.
            when (result.status) {
                Resource.Status.SUCCESS -> result.data?.let(onSuccess)
                Resource.Status.ERROR -> result.message?.let(onError)
                else -> Unit
            }
        }
    }
}
