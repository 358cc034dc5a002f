/*
 * Supplies the CreationExtras for a view model request, trying three sources in order: the
 * explicit producer's result, then the owner's default extras, then the empty extras.
 * PastTripsFragment passes a null producer, so there the extras come from the owner resolved by
 * ownerDelegate, or are empty.
 */
package com.ellelix.partner.trips;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProducer extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    final Function0 extrasProducer;
    final Lazy ownerDelegate;

    public CreationExtrasProducer(Function0 extrasProducer, Lazy ownerDelegate) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.ownerDelegate = ownerDelegate;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras backingExtras;
        Function0 producer = this.extrasProducer;
        // A null producer, or one that returns null, falls through to the owner. The assignment
        // inside the condition keeps a non-null result for the return below.
        if (producer == null || (backingExtras = (CreationExtras) producer.invoke()) == null) {
            ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerDelegate.getValue();
            backingExtras = null;
            // An owner without a default factory contributes no extras, which leaves backingExtras
            // null and leads to CreationExtras.Empty.
            if (!(owner instanceof HasDefaultViewModelProviderFactory)) {
                owner = null;
            }
            HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory) owner;
            if (factoryOwner != null) {
                backingExtras = factoryOwner.getDefaultViewModelCreationExtras();
            }
            if (backingExtras == null) {
                return CreationExtras.Empty.INSTANCE;
            }
        }
        return backingExtras;
    }
}
