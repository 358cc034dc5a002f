/*
 * Shows trip rows in a RecyclerView. Each row is inflated from the upcoming-trip item binding and
 * filled by UpcomingTripViewHolder.bind with the trip at its position. Clicks travel back the
 * other way: each holder gets a one-argument function that takes an adapter position, looks the
 * trip up in the same list and passes it to onItemClick. Counts, binds and click lookups all read
 * one shared list, so RecyclerView sees a change to it only once the adapter is notified.
 */
package com.ellelix.partner.trips;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.UpcomingTripItemBinding;
import app.model.HistoryList;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Adapter for trip rows using the upcoming-trip item layout. It holds the caller's list, not a
 * copy.
 */
public final class UpcomingTripsAdapter extends RecyclerView.Adapter<UpcomingTripViewHolder> {

    private final List<HistoryList> historyLists;
    /**
     * Receives the clicked trip; its Unit result is ignored by handleClick.
     */
    private final Function1<? super HistoryList, Unit> onItemClick;

    /**
     * Both arguments must be non-null, or Intrinsics throws NullPointerException.
     */
    public UpcomingTripsAdapter(List<HistoryList> historyLists, Function1<? super HistoryList, Unit> onItemClick) {
        super();
        Intrinsics.checkNotNullParameter(historyLists, "historyLists");
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        this.historyLists = historyLists;
        this.onItemClick = onItemClick;
    }

    @Override
    public void onBindViewHolder(UpcomingTripViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The position comes from RecyclerView and must be within the list's current size.
        holder.bind(this.historyLists.get(position));
    }

    @Override
    public UpcomingTripViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated without attaching, because RecyclerView adds the item view itself.
        UpcomingTripItemBinding inflated = UpcomingTripItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        // Maps a clicked adapter position to its trip and forwards it
        final class ItemClick extends Lambda implements Function1 {
            ItemClick() {
                // Arity 1 tells Kotlin's Lambda base class that this function takes exactly one
                // argument.
                super(1);
            }

            /**
             * The trip is looked up when the click happens, so the index must still exist in the
             * list.
             */
            public final void handleClick(int position) {
                onItemClick.invoke(historyLists.get(position));
            }

            @Override
            public Object invoke(Object p0) {
                // The position arrives boxed. Any Number is accepted and truncated to int.
                handleClick(((Number) p0).intValue());
                // Function1 must return an object, and Unit.INSTANCE is Kotlin's value for no
                // result.
                return Unit.INSTANCE;
            }
        }
        // One ItemClick per created holder; each reads the adapter's fields, so all holders share
        // the same list and callback.
        ItemClick itemClick = new ItemClick();
        return new UpcomingTripViewHolder(inflated, itemClick);
    }

    @Override
    public int getItemCount() {
        // Reads the list directly, so the count follows the caller's list as it is now.
        return this.historyLists.size();
    }


}
