/*
 * Shows a list of past trips from TripsViewModel and opens a trip's detail screen when its row is
 * clicked. The instance initializer builds the view model lazily, with this fragment as the owner
 * for the store, the creation extras and the factory. onCreateView inflates the binding, then
 * bindObservers() requests the trip history with two callbacks: one for the list and one for
 * errors. The list callback either installs a PastTripsAdapter or shows the error layout.
 */
package com.ellelix.partner.trips;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.PastTripsBinding;
import app.model.HistoryList;
import app.ui.ViewExtensions;

import com.ellelix.partner.pasttripdetail.PastTripDetailActivity;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PastTripsFragment extends Hilt_PastTripsFragment {

  public PastTripsFragment() {}
  private PastTripsBinding binding;

  /**
   * Static bridge that lets PastTripClickRef call the private pastTripItemClick.
   */
  public static final void access$pastTripItemClick(PastTripsFragment fragment, HistoryList historyItem) {
        fragment.pastTripItemClick(historyItem);
    }

  /**
   * Must run after binding is assigned, as both callbacks dereference it.
   */
  private void bindObservers() {
        // Shows the trip list when there is at least one trip, the error layout otherwise
        final class TripsObserver extends Lambda implements Function1 {
            TripsObserver() {
                super(1);
            }

            public final void onTripsLoaded(List<HistoryList> it) {
                Intrinsics.checkNotNullParameter(it, "it");
                boolean notEmpty = !it.isEmpty();
                if (notEmpty) {
                    PastTripsAdapter adapter = new PastTripsAdapter(it, new PastTripClickRef(PastTripsFragment.this));
                    binding.rvPastTrip.setAdapter(adapter);
                    binding.rvPastTrip.setItemAnimator(new DefaultItemAnimator());
                    binding.rvPastTrip.setLayoutManager(new LinearLayoutManager(PastTripsFragment.this.getContext()));
                    // Tells RecyclerView that adapter changes do not change its own size, so it
                    // can skip a relayout of itself on updates.
                    binding.rvPastTrip.setHasFixedSize(true);
                } else {
                    ViewExtensions.hide(binding.rvPastTrip);
                    ViewExtensions.show(binding.errorLayout.container);
                }
            }

            @Override
            public Object invoke(Object o) {
                onTripsLoaded((List) o);
                return Unit.INSTANCE;
            }
        }
        final class ErrorObserver extends Lambda implements Function1 {
            ErrorObserver() {
                super(1);
            }

            public final void onError(String it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // requireContext() throws if the fragment is no longer attached when the error
                // arrives.
                ViewExtensions.showToast(PastTripsFragment.this.requireContext(), it, 0);
            }

            @Override
            public Object invoke(Object o) {
                onError((String) o);
                return Unit.INSTANCE;
            }
        }
        getViewModel().getTripsHistory(new TripsObserver(), new ErrorObserver());
    }
  private TripsViewModel getViewModel() {
        // The first call creates or retrieves TripsViewModel through this fragment's
        // ViewModelStore. Later calls return the cached instance.
        return (TripsViewModel)viewModel.getValue();
    }
  private void pastTripItemClick(HistoryList historyItem) {
        // Only the trip id is passed to the detail screen.
        PastTripDetailActivity.Launcher.start(requireContext(), historyItem.getId());
    }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without a parent container. The fragment manager adds the returned root to the
        // container.
        this.binding = PastTripsBinding.inflate(getLayoutInflater());
        bindObservers();
        return binding.getRoot();
    }
  private final Lazy viewModel;
  {
    OwnerProducer ownerProducer = new OwnerProducer(this);
    // LazyThreadSafetyMode.NONE resolves the owner once without synchronization. The same lazy is
    // shared by the store, extras and factory producers, so all three agree on one owner.
    Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreProducer(ownerProducer));
    // The extras producer gets null, so the creation extras come from this fragment's defaults.
    viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TripsViewModel.class), new ViewModelStoreProducer(lazy), new CreationExtrasProducer(null, lazy), new FactoryProducer(this, lazy));
  }


}
