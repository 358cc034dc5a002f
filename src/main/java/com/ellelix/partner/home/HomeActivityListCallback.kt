package com.ellelix.partner.home

import handlers.ResultHandler

internal class HomeActivityListCallback(
    private val activity: HomeActivity,
    private val resultHandler: ResultHandler
) : Function1<List<String>, Unit> {
    /**
     * Any other List implementation makes this cast throw ClassCastException before handleStops
     * runs.
     */
    override fun invoke(stops: List<String>) {
        // The list passed in is expected to be an ArrayList already
        HomeActivity.handleStops(activity, stops as ArrayList<String>, resultHandler)
    }
}
