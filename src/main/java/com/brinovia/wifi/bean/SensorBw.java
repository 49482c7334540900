package com.brinovia.wifi.bean;

/**
 * The sensor reading that BwUtils parses; the same fields as Sensor.
 */
public class SensorBw extends Sensor {
}
