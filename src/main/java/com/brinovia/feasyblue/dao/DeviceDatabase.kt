/*
 * Holds one Room database for the device table, built on first use in device.db.
 */
package com.brinovia.feasyblue.dao

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [Device::class], version = 1, exportSchema = false)
abstract class DeviceDatabase : RoomDatabase() {

    abstract fun deviceDao(): DeviceDao

    companion object {
        @Volatile
        private var instance: DeviceDatabase? = null

        /**
         * The volatile read skips the lock once the database is built, and the second check inside
         * the lock stops two threads from building two databases.
         */
        fun getDataBase(context: Context): DeviceDatabase =
            instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(context.applicationContext, DeviceDatabase::class.java, "device.db")
                    .build().also { instance = it }
            }
    }
}
