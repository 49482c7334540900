/*
 * Holds one sensor reading as four strings, battery, name, temperature and humidity, with plain
 * getters and setters; values are kept as given, with no parsing or units.
 */
package com.brinovia.wifi.bean;

public class Sensor {

    /**
     * All fields stay null until set.
     */
    private String battery;
    private String name;
    private String temperature;
    private String humidity;

    public String getBattery() {
        return battery;
    }

    public void setBattery(String battery) {
        this.battery = battery;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getHumidity() {
        return humidity;
    }

    public void setHumidity(String humidity) {
        this.humidity = humidity;
    }
}
