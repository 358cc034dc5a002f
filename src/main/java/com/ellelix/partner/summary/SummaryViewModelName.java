/*
 * Supplies the summary view model's class name, which SummaryViewModelKey returns as its key.
 */
package com.ellelix.partner.summary;

public final class SummaryViewModelName {

    public static String get() {
        return "com.ellelix.partner.summary.SummaryViewModel";
    }
}
