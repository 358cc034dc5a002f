package com.ellelix.partner.common.data.local.room;

import androidx.room.j0_2;

import dao.AcceptedRideDao;
import dao.DistanceLatLongDao;

/**
 * Both DAO accessors are implemented in DriverDB_Impl, which creates each one lazily.
 */
public abstract class DriverDB extends j0_2 {
    public abstract DistanceLatLongDao distanceLatLongDao();

    public abstract AcceptedRideDao acceptedRideDao();
}
