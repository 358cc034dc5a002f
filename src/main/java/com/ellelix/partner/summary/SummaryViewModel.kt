/*
 * Fetches the summary from UserOpsRepository and hands each result to plain callbacks. Collection
 * runs on the primary dispatcher, and each callback runs on the secondary one.
 */
package com.ellelix.partner.summary

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.userops.UserOpsRepository
import app.model.Summary
import app.providers.ServiceFactory
import app.resource.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class SummaryViewModel @Inject constructor(
    private val dispatcherProvider: ServiceFactory,
    private val userOpsRepository: UserOpsRepository,
) : ViewModel() {

    /**
     * get summary and returns summary to caller
     */
    fun getSummary(
        period: String,
        onSuccess: (summary: Summary) -> Unit,
        onError: (message: String) -> Unit,
    ) {
        // Tied to viewModelScope, so collection is cancelled when the view model is cleared.
        viewModelScope.launch(dispatcherProvider.createPrimary()) {
            userOpsRepository.getSummary(period).collect {
                // Each emission gets its own child coroutine on the secondary dispatcher.
                launch(dispatcherProvider.createSecondary()) {
                    when (it.status) {
                        // A SUCCESS without data or an ERROR without a message is dropped
                        // silently, and every other status is ignored.
                        Resource.Status.SUCCESS -> it.data?.let { summary -> onSuccess(summary) }
                        Resource.Status.ERROR -> it.message?.let { message -> onError(message) }
                        else -> {}
                    }
                }
            }
        }
    }

}
