package com.ellelix.partner.summary;

import dagger.internal.Preconditions;

/**
 * Supplies the class-name key under which the summary view model is bound.
 */
public final class SummaryViewModelKey {

    /**
     * The key is built from SummaryViewModelName's string, so it changes whenever that string changes.
     */
    public static String get() {
        return Preconditions.checkNotNullFromProvides(SummaryViewModelName.get());
    }
}
