/*
 * Captures the LatLng type as a Gson TypeToken for parsing or serializing.
 */
package com.ellelix.partner.home

import com.google.android.gms.maps.model.LatLng
import com.google.gson.reflect.TypeToken

class LatLngTypeToken : TypeToken<LatLng>()
