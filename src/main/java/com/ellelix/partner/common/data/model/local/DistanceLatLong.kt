package com.ellelix.partner.common.data.model.local

import androidx.room.Entity
import androidx.room.PrimaryKey

/** One point of the current trip ("lat,long"), table distance_lat_long; SQLite assigns the id. */
@Entity(tableName = "distance_lat_long")
data class DistanceLatLong(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val latLong: String = ""
)
