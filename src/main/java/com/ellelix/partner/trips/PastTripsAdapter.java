/*
 * Lists past trips in a RecyclerView and turns a row click into a callback with that row's
 * HistoryList. Each created holder gets an ItemClick that maps the clicked position back into
 * historyLists. onBindViewHolder fills the holder from the trip at the bound position. The list is
 * kept as the reference passed in, so the count and lookups follow that list.
 */
package com.ellelix.partner.trips;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.PastTripItemBinding;
import app.model.HistoryList;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PastTripsAdapter extends RecyclerView.Adapter<PastTripViewHolder> {

    /**
     * Indexed by adapter position for both binding and click lookups, so the item count and
     * positions rely on this one list.
     */
    private final List<HistoryList> historyLists;
    private final Function1<? super HistoryList, Unit> onItemClick;

    public PastTripsAdapter(List<HistoryList> historyLists, Function1<? super HistoryList, Unit> onItemClick) {
        super();
        Intrinsics.checkNotNullParameter(historyLists, "historyLists");
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        this.historyLists = historyLists;
        this.onItemClick = onItemClick;
    }

    @Override
    public void onBindViewHolder(PastTripViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind(historyLists.get(position));
    }

    @Override
    public PastTripViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches item views itself.
        PastTripItemBinding inflated = PastTripItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        // Maps a clicked adapter position to its trip and forwards it
        final class ItemClick extends Lambda implements Function1 {
            ItemClick() {
                super(1);
            }

            public final void handleClick(int position) {
                // Looks up the trip when the click happens, so the callback receives whatever is
                // at that index of historyLists at that moment.
                onItemClick.invoke(historyLists.get(position));
            }

            @Override
            public Object invoke(Object p0) {
                handleClick(((Number) p0).intValue());
                return Unit.INSTANCE;
            }
        }
        ItemClick itemClick = new ItemClick();
        return new PastTripViewHolder(inflated, itemClick);
    }

    @Override
    public int getItemCount() {
        return historyLists.size();
    }


}
