/*
 * Connects wallet screens to UserOpsRepository for three requests: a Paytm transaction token, a
 * transaction status and the wallet details. Each method starts a coroutine in viewModelScope on
 * the primary dispatcher and collects the repository's flow. For every emitted Resource, it
 * launches a child coroutine on the secondary dispatcher that routes the result to the caller's
 * callbacks. Only SUCCESS with data and ERROR with a message reach a callback. Clearing the
 * ViewModel cancels viewModelScope and any callbacks still pending.
 */
package com.ellelix.partner.wallet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.userops.UserOpsRepository
import app.model.PaytmAmount
import app.model.PaytmResponse
import app.model.TransactionStatus
import app.model.WalletDetails2
import app.providers.ServiceFactory
import app.resource.Resource
import kotlinx.coroutines.launch

/**
 * dispatcherProvider supplies both dispatchers used below; userOpsRepository supplies the flows of
 * Resource results.
 */
class WalletViewModel(
    private val dispatcherProvider: ServiceFactory,
    private val userOpsRepository: UserOpsRepository
) : ViewModel() {

    fun getPaytmTransactionToken(
        paytmAmount: PaytmAmount,
        onSuccess: (PaytmResponse) -> Unit,
        onError: (String) -> Unit
    ) {
        viewModelScope.launch(dispatcherProvider.createPrimary()) {
            userOpsRepository.getPaytmTransactionToken(paytmAmount).collect {
                // Each emission is handled in its own child coroutine, so collection moves on to
                // the next emission without waiting for the callback.
                launch(dispatcherProvider.createSecondary()) {
                    when (it.status) {
                        // A SUCCESS whose data is null calls neither callback, so the caller hears
                        // nothing for that emission.
                        Resource.Status.SUCCESS -> if (it.data != null) {
                            onSuccess(it.data)
                        }
                        // An ERROR without a message is dropped the same way, and any other status
                        // falls to else with no callback.
                        Resource.Status.ERROR -> if (it.message != null) {
                            onError(it.message)
                        }
                        else -> Unit
                    }
                }
            }
        }
    }

    fun getTransactionStatus(
        transactionId: String,
        onSuccess: (TransactionStatus) -> Unit,
        onError: (String) -> Unit
    ) {
        viewModelScope.launch(dispatcherProvider.createPrimary()) {
            // Same routing as getPaytmTransactionToken; the flow here is selected by transactionId
            // and delivers TransactionStatus on success.
            userOpsRepository.getTransactionStatus(transactionId).collect {
                launch(dispatcherProvider.createSecondary()) {
                    when (it.status) {
                        Resource.Status.SUCCESS -> if (it.data != null) {
                            onSuccess(it.data)
                        }
                        Resource.Status.ERROR -> if (it.message != null) {
                            onError(it.message)
                        }
                        else -> Unit
                    }
                }
            }
        }
    }

    fun getWalletDetails(
        onSuccess: (WalletDetails2) -> Unit,
        onError: (String) -> Unit
    ) {
        viewModelScope.launch(dispatcherProvider.createPrimary()) {
            // Same routing again, with no input; onSuccess receives WalletDetails2.
            userOpsRepository.getWalletDetails().collect {
                launch(dispatcherProvider.createSecondary()) {
                    when (it.status) {
                        Resource.Status.SUCCESS -> if (it.data != null) {
                            onSuccess(it.data)
                        }
                        Resource.Status.ERROR -> if (it.message != null) {
                            onError(it.message)
                        }
                        else -> Unit
                    }
                }
            }
        }
    }
}
