/*
 * Holds what BwUtils.getBeacon decodes from one advertisement: a gateway flag, a battery value,
 * and for sensor beacons the parsed SensorBw. Gateway beacons carry a null sensor.
 */
package com.brinovia.wifi.bean;

public class FeasyBeaconBw {

    /**
     * Null when the beacon is a gateway.
     */
    public SensorBw sensorBw;
    public boolean gateway = false;
    public int battery;

    public FeasyBeaconBw(SensorBw sensorBw, boolean gateway, int battery) {
        this.sensorBw = sensorBw;
        this.gateway = gateway;
        this.battery = battery;
    }

    public SensorBw getSensor() {
        return sensorBw;
    }

    public void setSensor(SensorBw sensorBw) {
        this.sensorBw = sensorBw;
    }

    public boolean isGateway() {
        return gateway;
    }

    public void setGateway(boolean gateway) {
        this.gateway = gateway;
    }

    public int getBattery() {
        return battery;
    }

    public void setBattery(int battery) {
        this.battery = battery;
    }
}
