/*
 * Checks that the two advertisement parsers, BwUtils and Utils, read the same hand-built scan
 * records the same way. Each fixture is a run of Bluetooth advertising records, each a length byte
 * followed by a type byte and its value. The first test feeds a gateway record, a sensor record
 * and a local-name record to both parsers and compares the beacon, battery, sensor and name fields
 * they return. The second test checks that cut-short or missing records give null, and that no
 * parser reads past the end.
 */
package com.brinovia.wifi.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdvertisementParsingTest {

    /**
     * Each Int is narrowed with toByte, so values above 0x7F, such as 0xF0 and 0xFF, become
     * negative bytes.
     */
    private fun bytes(vararg values: Int) = ByteArray(values.size) { values[it].toByte() }

    /** Service data 0x16 F0 of module type 0x1C (a gateway), battery 0x55 at data byte 12. */
    private val gateway = bytes(0x0E, 0x16, 0xF0, 0x01, 0x1C, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0x55, 0x00)

    /** Service data of module type 0x05, then a sensor record: battery 64, 25.8 degrees, 40.12 %, name "TH". */
    private val sensor = bytes(
        0x0E, 0x16, 0xF0, 0x01, 0x05, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0x42,
        0x0B, 0xFF, 0xFF, 0xF0, 0x02, 0x64, 0x25, 0x08, 0x40, 0x12, 'T'.code, 'H'.code
    )

    /**
     * Holds two records: flags (type 0x01, value 0x06), then a complete local name (type 0x09)
     * whose length byte 5 counts the type byte plus four characters.
     */
    private val localName = bytes(0x02, 0x01, 0x06, 0x05, 0x09, 'F'.code, 'S'.code, 'C'.code, '1'.code)

    @Test
    fun parsesGatewaySensorNameAndBatteryInBothParsers() {
        val gatewayBw = BwUtils.getBeacon(gateway)!!
        assertTrue(gatewayBw.isGateway)
        assertNull(gatewayBw.sensor)
        assertEquals(0x55, gatewayBw.battery)
        val gatewayBeacon = Utils.getBeacon(gateway)!!
        assertTrue(gatewayBeacon.isGateway)
        assertEquals(0x55, gatewayBeacon.battery)

        val sensorBw = BwUtils.getBeacon(sensor)!!
        assertFalse(sensorBw.isGateway)
        // The beacon battery 0x42 comes from the service data record, apart from the sensor
        // record's own battery checked below.
        assertEquals(0x42, sensorBw.battery)
        for (reading in listOf(sensorBw.sensor, Utils.getBeacon(sensor)!!.sensor)) {
            // The expected strings read each byte's hex digits as decimal: 0x64 gives "64", 0x25
            // 0x08 gives "25.8", and 0x40 0x12 gives "40.12".
            assertEquals("64", reading.battery)
            assertEquals("25.8", reading.temperature)
            assertEquals("40.12", reading.humidity)
            assertEquals("TH", reading.name)
        }

        assertEquals("FSC1", BwUtils.getLocationName(localName))
        assertEquals("FSC1", Utils.getLocationName(localName))
        assertEquals(0x55.toByte(), BwUtils.getBatt(gateway, ""))
        assertEquals(0x55.toByte(), Utils.getBatt(gateway, ""))
        // Dropping the trailing 0x00 makes the record end at the array's last byte, so this checks
        // that a battery at the final index is still read.
        val gatewayLast = gateway.copyOf(gateway.size - 1)
        assertEquals(0x55, BwUtils.getBeacon(gatewayLast)!!.battery)
        assertEquals(0x55, Utils.getBeacon(gatewayLast)!!.battery)
        assertEquals(0x55.toByte(), BwUtils.getBatt(gatewayLast, ""))
        assertEquals(0x55.toByte(), Utils.getBatt(gatewayLast, ""))
        // The boolean chooses whether "0x" is put in front of the upper-case hex.
        assertEquals("0x0AFF", BwUtils.bytesToHex(bytes(0x0A, 0xFF), true))
        assertEquals("0AFF", Utils.bytesToHex(bytes(0x0A, 0xFF), false))
    }

    @Test
    fun truncatedShortOrAbsentRecordsGiveNull() {
        // Seven bytes keep the length byte 0x0E but cut the record before its battery byte, so
        // each parser must return null.
        val truncated = gateway.copyOf(7)
        assertNull(BwUtils.getBeacon(truncated))
        assertNull(Utils.getBeacon(truncated))
        assertNull(BwUtils.getBatt(truncated, ""))
        assertNull(Utils.getBatt(truncated, ""))

        // Its length byte 8 stops at 0x40, leaving out humidity's second byte and the name.
        val shortSensor = bytes(0x08, 0xFF, 0xFF, 0xF0, 0x02, 0x64, 0x25, 0x08, 0x40)
        assertNull(BwUtils.getSensor(shortSensor))
        assertNull(Utils.getSensor(shortSensor))

        // localName has no 0x16 service data record.
        assertFalse(BwUtils.isBeacon(localName))
        assertFalse(Utils.isBeacon(localName))
        assertNull(BwUtils.getBeacon(localName))
        assertNull(Utils.getBeacon(localName))
        // gateway has no 0x09 record.
        assertNull(BwUtils.getLocationName(gateway))
    }
}
