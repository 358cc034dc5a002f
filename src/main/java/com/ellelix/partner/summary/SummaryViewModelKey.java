package com.ellelix.partner.summary;

/**
 * Supplies the class-name key under which the summary view model is bound.
 */
public final class SummaryViewModelKey implements mi.a_2 {

    /**
     * The key is built from the name string above, so it changes whenever that string changes.
     */
    public static String get() {
        return vg.b_2.c(SummaryViewModelName.get());
    }
}
