/*
 * Hands an OAuthToken from a successful Resource to onSuccess and an error message to onError,
 * launching each callback in scope on the view model's dispatcher rather than in the collecting
 * coroutine.
 */
package com.ellelix.partner.home

import app.model.OAuthToken
import app.resource.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class OAuthCollector(
    val scope: CoroutineScope,
    val viewModel: HomeViewModel,
    val onSuccess: (OAuthToken) -> Unit,
    val onError: (String) -> Unit
): FlowCollector<Resource<OAuthToken>>{

    override suspend fun emit(value: Resource<OAuthToken>) {

        // Each emission gets its own coroutine, so callbacks may overlap on a multi-threaded
        // dispatcher.
        scope.launch (viewModel.dispatcher){
            when(value.status){
                Resource.Status.SUCCESS ->{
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
