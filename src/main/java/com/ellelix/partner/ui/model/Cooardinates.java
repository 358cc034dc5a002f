/*
 * One process-wide holder for a destination point; a read returns whatever was last set, or null
 * before any set.
 */
package com.ellelix.partner.ui.model;

import com.google.android.gms.maps.model.LatLng;

/**
 * The destination of the ride request last shown, shared by the older screens.
 */
public class Cooardinates {
    /**
     * Built eagerly when the class loads.
     */
    private static final Cooardinates INSTANCE = new Cooardinates();
    private LatLng destination;

    public static Cooardinates getInstance() {
        return INSTANCE;
    }

    public LatLng getDestination() {
        return destination;
    }

    public void setDestination(LatLng destination) {
        this.destination = destination;
    }
}
