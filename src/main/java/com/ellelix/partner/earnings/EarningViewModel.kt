/*
 * Loads earnings from UserOpsRepository and turns each emitted Resource into a callback. SUCCESS
 * data goes to onSuccess, ERROR messages go to onError, and other statuses are dropped. Collection
 * runs on the primary context, and each emission's callback runs in its own child coroutine on the
 * secondary context. Everything is bound to viewModelScope, so it is cancelled when the view model
 * is cleared.
 */
package com.ellelix.partner.earnings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.userops.UserOpsRepository
import app.model.EarningsList
import app.providers.ServiceFactory
import app.resource.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class EarningViewModel @Inject constructor(
    private val userRepository: UserOpsRepository
    , private val dispatcherProvider: ServiceFactory
) : ViewModel() {
    fun loadEarning(
        onSuccess: (EarningsList) -> Unit,
        onError: (String) -> Unit
    ) {
        viewModelScope.launch(dispatcherProvider.createPrimary()) {
            val resourceStateFlow = userRepository.getEarnings()

                resourceStateFlow
                    .collect {
                        // Launching per emission lets collect move on without waiting for the
                        // callback coroutine to finish.
                        launch(dispatcherProvider.createSecondary()) {
                            when (it.status) {
                                Resource.Status.SUCCESS -> {
                                    // A SUCCESS with null data, or an ERROR with a null message,
                                    // triggers no callback at all.
                                    it.data?.let(onSuccess)
                                }

                                Resource.Status.ERROR -> {
                                    it.message?.let(onError)
                                }

                                else -> {
                                    // ignore
                                }
                            }
                        }
                    }
        }
    }
}
