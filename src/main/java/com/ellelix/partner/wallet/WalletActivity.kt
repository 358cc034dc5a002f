/*
 * Shows the wallet balance and transaction list, and lets the user pay off a negative balance or
 * add money through the Paytm payment SDK. Wallet details are fetched through the view model each
 * time the screen resumes, and the stored balance string sets both the pay button's label and what
 * a tap on it does. A payment first asks the view model for a transaction token, keeps the
 * callback URL and transaction id in fields, then hands the order to the SDK's TransactionManager.
 * When the SDK reports back, through its callback or onActivityResult, the saved id is used to
 * fetch the status, reload the history and show a dialog.
 */
package com.ellelix.partner.wallet

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.WalletBinding
import app.model.PaytmAmount
import app.model.TransactionStatus
import app.model.WalletDetails2
import app.ui.hide
import app.ui.setClickAction
import app.ui.showToastMessage
import com.ellelix.partner.R
import com.paytm.pgsdk.PaytmOrder
import com.paytm.pgsdk.PaytmPaymentTransactionCallback
import com.paytm.pgsdk.TransactionManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WalletActivity : Hilt_WalletActivity() {

    companion object {
        /**
         * Passes no extras, since the screen loads all its data itself when it resumes.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, WalletActivity::class.java))
        }
    }

    override fun getScreenName(): String = WalletActivity::class.java.simpleName

    private lateinit var binding: WalletBinding
    /* ------------ view-model & helpers ------------ */
    private val viewModel: WalletViewModel by viewModels()
    private lateinit var customAmountBottomSheet: CustomAmountBottomSheet
    /* ------------ UI data ------------ */
    private val periodOptions = arrayOf("Current Month")

    /**
     * Set in initiatePayment from the token response and read later by launchPaytmPayment and the
     * status checks, so they must be filled before the SDK is started.
     */
    private var callbackUrl = ""
    private var transactionId = ""
    /**
     * Raw balance string from the last wallet load; it stays empty until the first load, and the
     * sign checks treat that as zero.
     */
    private var balance = ""
    /* ------------ Lifecycle methods ------------ */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WalletBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupSpinner()
        setupClickListeners()
    }

    override fun onResume() {
        super.onResume()
        // Loading here rather than in onCreate refreshes the balance and list whenever the screen
        // comes back to the front, such as after the payment page closes.
        loadTransactionHistory()
    }

    /* ------------ Private functions ------------ */

    private fun loadTransactionHistory() {
        viewModel.getWalletDetails(
            onSuccess = ::showWalletDetails,
            onError = {msg -> showToastMessage(this, msg)}
        )
    }

    private fun setupClickListeners() = with(binding) {
        ivBack.setClickAction{ onBackPressedDispatcher.onBackPressed() }

        cpbPay.setClickAction {
            cpbPay.startAnimation()
            // A negative balance is money owed, so the button pays the owed sum. For example, a
            // balance of "-250" is sent to the payment call as "250". A balance not yet loaded counts
            // as zero.
            if ((balance.toDoubleOrNull() ?: 0.0) < 0){
                initiatePayment(balance.replace("-", ""))
            }else {
                // Reverted at once because no request follows on this path; on the pay path both
                // callbacks in initiatePayment revert it instead.
                cpbPay.revertAnimation()
                showCustomAmountSheet()
            }

        }

        mtvAddToWallet.setClickAction {
            showCustomAmountSheet()
        }
    }

    private fun showCustomAmountSheet() {
        // A fresh sheet is built on every call, and the field keeps only the most recent one.
        customAmountBottomSheet = CustomAmountBottomSheet.newInstance("").apply {
            isCancelable = true
            show(supportFragmentManager, tag)
        }
    }

    private fun setupSpinner() = with(binding) {
        acsDate.adapter = ArrayAdapter(
            this@WalletActivity,
            android.R.layout.simple_spinner_item,
            periodOptions
        ).apply {
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }
    }

    private fun showWalletDetails(details: WalletDetails2) {
        binding.rvWallet.apply {
            // A new adapter and layout manager are set on every load, so the list is rebuilt from
            // the latest details each time.
            adapter = TransactionAdapter(details)
            layoutManager = LinearLayoutManager(this@WalletActivity)
            setHasFixedSize(true)
        }
        balance = details.wallet.balance
        binding.mtvTotalAmount.text = resources.getText(R.string.rupee_symbol).toString() + " " + balance
        // For a balance of "-250", the label is "Pay", the rupee_symbol text and "250". For "120"
        // or an unparsable value, it reads "Add to Wallet" and the separate add link is hidden,
        // since the main button then opens the same amount sheet.
        if ((balance.toDoubleOrNull() ?: 0.0) < 0){
            binding.cpbPay.text = "Pay "+resources.getText(R.string.rupee_symbol).toString() + " " + balance.replace("-","")
        }else{
            binding.cpbPay.text = "Add to Wallet"
            binding.mtvAddToWallet.hide()
        }
    }

    fun initiatePayment(amount : String) {
        // `amount` is the sum to pay, without a sign.
        viewModel.getPaytmTransactionToken(
            PaytmAmount(amount.toDouble()),
            onSuccess = {token ->
                callbackUrl = "https://securegw.paytm.in/theia/paytmCallback?ORDER_ID=${token.paytm.orderId}"
                transactionId = token.transactionId
                launchPaytmPayment(
                    mid = token.paytm.mid,
                    txnToken = token.paytm.txnToken,
                    amount = amount,
                    orderId = token.paytm.orderId,
                )
                binding.cpbPay.revertAnimation()
            },
            onError = {
                binding.cpbPay.revertAnimation()
                showToastMessage(this@WalletActivity, "Failed to initiate transaction $it")
            }
        )

    }

    private fun launchPaytmPayment(mid: String, txnToken: String, amount: String, orderId: String) {
        // The order takes callbackUrl from the field, so initiatePayment must set it before
        // calling here.
        val paytmOrder = PaytmOrder(orderId, mid, txnToken, amount, callbackUrl)
        val transactionManager = TransactionManager(paytmOrder, object : PaytmPaymentTransactionCallback {
            // Each error callback only shows a fixed toast; the SDK's message arguments are not
            // shown, and no status check follows.
            override fun someUIErrorOccurred(inErrorMessage: String) {
                showToastMessage(this@WalletActivity, "Some UI error occurred")
            }

            override fun onErrorProceed(inErrorMessage: String) {
                showToastMessage(this@WalletActivity, "Error Proceed")
            }

            override fun networkNotAvailable() {
                showToastMessage(this@WalletActivity, "Network not available")
            }

            override fun onErrorLoadingWebPage(inErrorCode: Int, inErrorMessage: String, inFailingUrl: String) {
                showToastMessage(this@WalletActivity, "Error Loading WebPage")
            }

            override fun onTransactionCancel(inErrorMessage: String, inResponse: Bundle) {
                showToastMessage(this@WalletActivity, "Transaction Cancel")
            }

            override fun onTransactionResponse(inResponse: Bundle?) {
                // The status check uses the id saved by initiatePayment rather than anything in
                // the response bundle.
                checkTransactionStatus(this@WalletActivity.transactionId)
            }

        })
        // Both settings are applied before startTransaction, whose request code 1998 is the same
        // value that onActivityResult checks for.
        transactionManager.setAppInvokeEnabled(false)
        transactionManager.setShowPaymentUrl("https://securegw.paytm.in/theia/api/v1/showPaymentPage")
        transactionManager.startTransaction(this, 1998)
    }

    private fun checkTransactionStatus(transactionId: String){
        // On success the history is reloaded so the balance reflects the payment, and then the
        // status dialog is shown.
        viewModel.getTransactionStatus(
            transactionId = transactionId,
            onSuccess = {transactionStatus ->
                loadTransactionHistory()
                showTransactionStatus(transactionStatus)
            },
            onError = {
                showToastMessage(this, "Error while fetching the payment status")
            }
        )
    }

    private fun showTransactionStatus(transactionStatus: TransactionStatus) {
        androidx.appcompat.app.AlertDialog.Builder(this)
            .setIcon(android.R.drawable.ic_dialog_alert)
            .setTitle("Transaction Status")
            .setMessage(
                "Your transaction ID ${transactionStatus.paytm.orderId} of amount RS ${transactionStatus.paytm.amount} is ${transactionStatus.paytm.status}"
            )
            .setPositiveButton(R.string.ok, ::dismissDialog)
            .show()
    }

    /**
     * The signature matches DialogInterface.OnClickListener so it can be passed as a method
     * reference; the button index is not used.
     */
    private fun dismissDialog(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    /* ------------ Activity Result Handling ------------ */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result carrying the request code used in launchPaytmPayment and non-null data triggers
        // the same status check as onTransactionResponse.
        if (requestCode == 1998 && data != null)
            checkTransactionStatus(transactionId)
    }

}
