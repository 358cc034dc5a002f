/*
 * Backs a RecyclerView list of cancel reasons where at most one row is checked. The adapter keeps
 * the chosen index in selectedPosition. Each bound row shows its reason text and ticks its
 * checkbox only when its position matches that index. Tapping a row reports the position to the
 * onItemSelected callback, stores it, then redraws the whole list so the previously checked row
 * clears.
 */
package app.ui2;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.Unit;

import app.ui.ViewExtensions;

import app.binding.CancelReasonListItemBinding;

import app.model.CancelResponse;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ReasonAdapter extends RecyclerView.Adapter<ReasonAdapter.ReasonViewHolder> {
    private final ArrayList<CancelResponse> reasons;
    private final Function1<? super Integer, Unit> onItemSelected;
    private int selectedPosition;

    public ReasonAdapter(ArrayList<CancelResponse> reasonList, Function1<? super Integer, Unit> onItemSelected) {
        Intrinsics.checkNotNullParameter(reasonList, "reasonList");
        Intrinsics.checkNotNullParameter(onItemSelected, "onItemSelected");
        this.reasons = reasonList;
        this.onItemSelected = onItemSelected;
        // -1 matches no adapter position, so no row starts checked until one is tapped or
        // setSelectedPosition is called.
        selectedPosition = -1;
    }

    public final int getSelectedPosition() {
        return this.selectedPosition;
    }

    public final void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    @Override
    public ReasonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        CancelReasonListItemBinding binding = CancelReasonListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new ReasonViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ReasonViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The item is looked up by the holder's binding position rather than by the position
        // argument.
        CancelResponse reason = this.reasons.get(holder.getBindingAdapterPosition());
        Intrinsics.checkNotNullExpressionValue(reason, "reasonList[holder.bindingAdapterPosition]");
        holder.bind(reason);
    }

    @Override
    public int getItemCount() {
        return this.reasons.size();
    }

    public final class ReasonViewHolder extends RecyclerView.ViewHolder {
        private final CancelReasonListItemBinding binding;

        public ReasonViewHolder(CancelReasonListItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(CancelResponse cancelResponse) {
            Intrinsics.checkNotNullParameter(cancelResponse, "cancelResponse");
            binding.mtvReason.setText(cancelResponse.getReason());
            // Checked state is recomputed on every bind, so a recycled view never keeps a stale
            // tick from the row it showed before.
            binding.cbReason.setChecked(ReasonAdapter.this.getSelectedPosition() == getBindingAdapterPosition());
            LinearLayout linearLayout = binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.root");
            // The handler reads the holder's position when the tap happens, so it stays correct if
            // the row moved after binding.
            ViewExtensions.setClickAction(linearLayout, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    onClick();
                    return Unit.INSTANCE;
                }

                public final void onClick() {
                    int bindingAdapterPosition = ReasonViewHolder.this.getBindingAdapterPosition();
                    // The callback runs before the new index is stored, so getSelectedPosition
                    // called from inside it still returns the previous choice, or -1 on the first
                    // tap.
                    ReasonAdapter.this.onItemSelected.invoke(Integer.valueOf(bindingAdapterPosition));
                    ReasonAdapter.this.setSelectedPosition(bindingAdapterPosition);
                    // A full refresh is needed because two rows change: the old one must lose its
                    // tick and the new one must gain it.
                    ReasonAdapter.this.notifyDataSetChanged();
                }
            });
        }
    }
}
