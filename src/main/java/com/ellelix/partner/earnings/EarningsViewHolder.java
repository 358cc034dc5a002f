/*
 * Keeps one inflated earnings row and writes a Ride's distance, driver amount and assigned time
 * into its text views whenever the adapter binds a position.
 */
package com.ellelix.partner.earnings;

import androidx.recyclerview.widget.RecyclerView;

import app.settings.AppConfig;

import app.device.AmountFormatter;

import app.binding.EarningItemBinding;

import app.model.Ride;

public final class EarningsViewHolder extends RecyclerView.ViewHolder {

    private final EarningItemBinding binding;

    public EarningsViewHolder(EarningItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final void bind(Ride ride) {
        // The distance is rounded to two decimals with the default locale, then Km is added
        // directly, so 3.5 shows as 3.50Km.
        this.binding.distanceText.setText(String.format("%.2f", (float) ride.getDistance()) + "Km");

        // The text is the configured currency, one space, then AmountFormatter's output for the
        // driver's share of the payment.
        this.binding.amountText.setText(AppConfig.INSTANCE.getCurrency() + " " + AmountFormatter.INSTANCE.format(ride.getPayment().getDriverShare()));

        this.binding.timeText.setText(ride.getAssignedAt());
    }
}
