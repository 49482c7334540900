/*
 * Holds one parsed beacon advertisement as public fields with plain getters and setters: the
 * sensor readings, whether the beacon is a gateway, and its battery value.
 */
package com.brinovia.wifi.bean;

public class FeasyBeacon {

    /**
     * Utils.getBeacon leaves this null for a gateway beacon and fills it from getSensor for a
     * sensor beacon.
     */
    public Sensor sensor;
    public boolean gateway = false;
    public int battery;

    public FeasyBeacon(Sensor sensor, boolean gateway, int battery) {
        this.sensor = sensor;
        this.gateway = gateway;
        this.battery = battery;
    }

    public Sensor getSensor() {
        return sensor;
    }

    public void setSensor(Sensor sensor) {
        this.sensor = sensor;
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
