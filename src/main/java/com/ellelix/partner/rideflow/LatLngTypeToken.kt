/*
 * Gson type token that carries the LatLng type for deserialization.
 */
package com.ellelix.partner.rideflow

import com.google.android.gms.maps.model.LatLng
import com.google.gson.reflect.TypeToken

class LatLngTypeToken : TypeToken<LatLng>()
