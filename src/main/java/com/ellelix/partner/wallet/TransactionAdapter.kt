/*
 * Binds each transaction in WalletDetails2 to a wallet item row; both the row count and each bind
 * read details.transactions directly.
 */
package com.ellelix.partner.wallet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.WalletItemBinding
import app.model.WalletDetails2

/**
 * One row per wallet transaction: id, type, amount and status.
 */
class TransactionAdapter(private val details: WalletDetails2) :
    RecyclerView.Adapter<TransactionAdapter.TransactionViewHolder>() {

    /**
     * Keeps the binding so onBindViewHolder can set views without looking them up.
     */
    class TransactionViewHolder(val binding: WalletItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        TransactionViewHolder(WalletItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: TransactionViewHolder, position: Int) {
        /**
         * Indexes by position, which RecyclerView keeps below getItemCount.
         */
        val transaction = details.transactions[position]
        /**
         * A transaction without meta shows empty id, type and status, since the ?. call yields
         * null and a TextView shows null text as empty.
         */
        holder.binding.transactionIdText.text = transaction.meta?.transactionId
        holder.binding.typeText.text = transaction.meta?.type
        holder.binding.amountText.text = transaction.amount
        holder.binding.statusText.text = transaction.meta?.status
    }

    override fun getItemCount() = details.transactions.size
}
