/*
 * Adapts PastTripsFragment's private pastTripItemClick to a Function1, so that PastTripsAdapter
 * can call it for each clicked trip. The untyped invoke casts its argument to HistoryList and
 * returns Unit. The typed invoke rejects null and forwards through the fragment's static accessor.
 */
package com.ellelix.partner.trips;

import app.model.HistoryList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class PastTripClickRef extends FunctionReferenceImpl implements Function1 {
    PastTripClickRef(Object receiver) {
        super(1, receiver, PastTripsFragment.class, "pastTripItemClick",
                "pastTripItemClick(Lcom/ellelix/partner/common/data/model/remote/HistoryList;)V", 0);
    }

    @Override
    public Object invoke(Object p0) {
        invoke((HistoryList) p0);
        return Unit.INSTANCE;
    }

    public final void invoke(HistoryList p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        PastTripsFragment.access$pastTripItemClick((PastTripsFragment) this.receiver, p0);
    }
}
