/*
 * Displays one past trip in a PastTripsAdapter row and reports clicks as positions. The
 * constructor wires the card's click to onItemClicked with the holder's adapter position. bind()
 * fills the price, finish time, booking id, service name and static map image from a HistoryList
 * each time the adapter binds or reuses this holder.
 */
package com.ellelix.partner.trips;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import app.binding.PastTripItemBinding;
import app.device.AmountFormatter;
import app.model.HistoryList;
import app.model.Payment;
import app.settings.AppConfig;

import com.ellelix.partner.App;
import com.ellelix.partner.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PastTripViewHolder extends RecyclerView.ViewHolder {

    private final PastTripItemBinding binding;

    public PastTripViewHolder(PastTripItemBinding binding, Function1<? super Integer, Unit> onItemClicked) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(onItemClicked, "onItemClicked");
        this.binding = binding;
        // The position is read when the click happens rather than captured at bind time, so it
        // reflects where the holder currently sits in the adapter.
        binding.cardContainer.setOnClickListener(view -> onItemClicked.invoke(getBindingAdapterPosition()));
    }

    public final void bind(HistoryList historyItem) {
        Intrinsics.checkNotNullParameter(historyItem, "historyItem");
        // The price text is set only when the trip has a payment, and cleared otherwise.
        if (historyItem.getPayment() != null) {
            Payment payment = historyItem.getPayment();
            // Formats the text as the configured currency, a space, and the payable amount as
            // formatted by AmountFormatter.
            binding.payableText.setText(AppConfig.INSTANCE.getCurrency() + " " + AmountFormatter.INSTANCE.format(payment.getPayable()));
        } else {
            binding.payableText.setText("");
        }
        binding.finishedAtText.setText(historyItem.getFinishedAt());
        binding.bookingIdText.setText(historyItem.getBookingId());
        binding.serviceNameText.setText(historyItem.getServiceType().getName());
        // Loads through the application instance, so the request is not tied to this view's
        // lifecycle. The launcher background shows while loading and on failure, and all variants
        // are cached on disk.
        Glide.with(App.Companion.requireInstance())
                .load(historyItem.getStaticMap())
                .apply(RequestOptions.placeholderOf(R.drawable.ic_launcher_background).centerCrop().error(R.drawable.ic_launcher_background).diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(binding.mapImage);
    }


}
