/*
 * Declares the Room database as two DAO accessors, whose bodies and schema DriverDB_Impl provides.
 */
package com.ellelix.partner.common.data.local.room;

import androidx.room.RoomDatabase;

import dao.AcceptedRideDao;
import dao.DistanceLatLongDao;

public abstract class DriverDB extends RoomDatabase {
    public abstract DistanceLatLongDao distanceLatLongDao();

    public abstract AcceptedRideDao acceptedRideDao();
}
