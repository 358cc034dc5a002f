/*
 * Passes each list of stops, together with the held activity and result handler, to
 * HomeActivity.handleStops.
 */
package com.ellelix.partner.home

import handlers.ResultHandler

internal class HomeActivityListCallback(
    private val activity: HomeActivity,
    private val resultHandler: ResultHandler
) : Function1<List<String>, Unit> {
    override fun invoke(stops: List<String>) {
        HomeActivity.handleStops(activity, stops, resultHandler)
    }
}
