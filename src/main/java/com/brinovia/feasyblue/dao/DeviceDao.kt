/*
 * Reads the rows of one device type and deletes every row; on insert, a row with a repeated key
 * replaces the stored one.
 */
package com.brinovia.feasyblue.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface DeviceDao {

    @Query("SELECT * FROM device WHERE deviceType = :type")
    fun queryAllBeaconByDeviceType(type: Int): List<Device>

    @Query("DELETE FROM device")
    fun deleteAllBeacons()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addDevices(list: List<Device>)
}
