/*
 * Fills one upcoming-trip row and reports taps by position; bind runs again each time the holder
 * is reused for another trip.
 */
package com.ellelix.partner.trips;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import app.binding.UpcomingTripItemBinding;
import app.model.HistoryList;

import com.ellelix.partner.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shows one upcoming trip: booking id, scheduled time, service name and map image.
 */
public final class UpcomingTripViewHolder extends RecyclerView.ViewHolder {

    private final UpcomingTripItemBinding binding;

    /**
     * The listener is set once here, not in bind, so reuse does not add more listeners. The
     * position can be NO_POSITION (-1) while the row is being removed.
     */
    public UpcomingTripViewHolder(UpcomingTripItemBinding binding, Function1<? super Integer, Unit> onItemClicked) {
        super(binding.getRoot());
        this.binding = binding;
        // The position is read when the click happens; the adapter turns it into a trip.
        binding.cardContainer.setOnClickListener(view -> onItemClicked.invoke(getBindingAdapterPosition()));
    }

    public final void bind(HistoryList historyItem) {
        binding.bookingIdText.setText(historyItem.getBookingId());
        binding.dateText.setText(historyItem.getScheduleAt());
        if (historyItem.getServiceType() != null) {
            binding.serviceNameText.setText(historyItem.getServiceType().getName());
        }
        // Glide ties the load to the image view, so a reused row's earlier load is replaced. The
        // launcher background shows while loading and when the load fails.
        Glide.with(binding.mapImage)
                .load(historyItem.getStaticMap())
                .apply(RequestOptions.placeholderOf(R.drawable.ic_launcher_background).centerCrop().error(R.drawable.ic_launcher_background))
                .into(binding.mapImage);
    }
}
