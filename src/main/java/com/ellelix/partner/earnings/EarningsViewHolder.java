package com.ellelix.partner.earnings;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.settings.AppConfig;

import app.device.AmountFormatter;

import app.binding.EarningItemBinding;

import app.model.Ride;

import java.util.Arrays;

public final class EarningsViewHolder extends RecyclerView.ViewHolder {

    private final EarningItemBinding binding;

    public EarningsViewHolder(EarningItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * Fills one row. getPayment must not return null, since driverShare is read without a check.
     */
    public final void bind(Ride ride) {
        TextView textView = this.binding.distanceText;
        // Distance is narrowed to float and shown with two decimals in the default locale, so
        // 3.456 becomes "3.46Km".
        String format = String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf((float) ride.getDistance())}, 1));
        String str = format + "Km";
        textView.setText(str);

        TextView textView2 = this.binding.amountText;
        // Currency, then a space, then the formatted driver share.
        String str2 = AppConfig.INSTANCE.getCurrency() + " " + AmountFormatter.INSTANCE.format(ride.getPayment().getDriverShare());
        textView2.setText(str2);

        this.binding.timeText.setText(ride.getAssignedAt());


    }


}
