/*
 * A shared no-op location callback that ignores every location it receives.
 */
package com.ellelix.partner.home

import android.location.Location

internal object EmptyLocationCallback : Function1<Location, Unit> {
    override fun invoke(location: Location) = Unit
}
