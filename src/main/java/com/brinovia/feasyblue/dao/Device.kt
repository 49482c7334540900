package com.brinovia.feasyblue.dao

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A device of the cloud API's list, as stored in the device table.
 */
@Entity(tableName = "device")
data class Device(
    @PrimaryKey val key: String,
    val deviceType: Int
)
