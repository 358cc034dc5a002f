/*
 * Sends a trip result to one of two callbacks synchronously on the caller's thread, launching no
 * coroutine.
 */
package com.ellelix.partner.home

import app.model.TripResponse
import app.resource.Resource

internal class InstantRideResultHandler(
    private val onSuccess: (TripResponse) -> Unit,
    private val onError: (String) -> Unit
) {
    /**
     * A success with null data or an error with null message calls neither callback.
     */
    fun handle(result: Resource<TripResponse>) {
        when (result.status) {
            Resource.Status.SUCCESS -> result.data?.let(onSuccess)
            Resource.Status.ERROR -> result.message?.let(onError)
            else -> Unit
        }
    }
}
