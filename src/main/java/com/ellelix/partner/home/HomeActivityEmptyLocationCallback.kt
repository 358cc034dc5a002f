/*
 * Location callback that ignores every location it receives; does nothing.
 */
package com.ellelix.partner.home

import android.location.Location

internal val HomeActivityEmptyLocationCallback: (Location) -> Unit = { it -> }
