/*
 * Shows each ride of an EarningsList as one row of a RecyclerView. getItemCount and
 * onBindViewHolder both read the list held by earningsList on every call and never copy it, so row
 * count and row content always match that one object. Rows are inflated from EarningItemBinding
 * and then filled by EarningsViewHolder.bind.
 */
package com.ellelix.partner.earnings;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.EarningItemBinding;

import app.model.EarningsList;

public final class EarningsAdapter extends RecyclerView.Adapter<EarningsViewHolder> {

    private final EarningsList earningsList;

    public EarningsAdapter(EarningsList earningsList) {
        this.earningsList = earningsList;
    }

    @Override
    public void onBindViewHolder(EarningsViewHolder holder, int position) {
        holder.bind(earningsList.getRides().get(position));
    }

    @Override
    public EarningsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row view itself when it lays
        // the row out.
        EarningItemBinding binding =
                EarningItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new EarningsViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return earningsList.getRides().size();
    }
}
