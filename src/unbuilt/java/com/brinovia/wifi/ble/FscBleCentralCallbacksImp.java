/*
 * Implements the BLE central callbacks with an empty body for every method shown. Discovery,
 * connection, disconnection, sent and received packets, and IP or version reports are therefore
 * all ignored unless a subclass overrides the matching method.
 */
package com.brinovia.wifi.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;

import com.brinovia.wifi.bean.BluetoothDeviceWrapper;

public class FscBleCentralCallbacksImp implements FscBleCentralCallbacks {

    /**
     * Called when connecting to Bluetooth device
     */
    @Override
    public void blePeripheralConnected(BluetoothGatt peripheral, BluetoothDevice bluetoothDevice) {

    }

    /**
     * Called when Bluetooth device discovered
     */
    @Override
    public void blePeripheralFound(BluetoothDeviceWrapper peripheral, int rssi, byte[] scanRecord) {

    }

    /**
     * Bluetooth Device Disconnected Callback
     */
    @Override
    public void blePeripheralDisconnected(BluetoothGatt peripheral, BluetoothDevice bluetoothDevice, boolean toastDisplay) {

    }

    /**
     * Sent data callback
     */
    @Override
    public void packetSend(BluetoothDevice device, String data, String hexStr, byte[] byteData) {

    }


    /**
     * Received data callback
     */
    @Override
    public void packetReceived(BluetoothDevice device, String data, String hexStr, byte[] byteData) {

    }


    /**
     * Receives an IP address string and does nothing with it.
     */
    @Override
    public void ipInformation(String ip) {

    }

    /**
     * Receives a version string, which is likewise ignored here.
     */
    @Override
    public void versionInformation(String version) {

    }


}
