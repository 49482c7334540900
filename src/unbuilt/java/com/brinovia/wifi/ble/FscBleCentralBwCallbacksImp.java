/*
 * Gives empty bodies to the FscBleCentralBwCallbacks methods it overrides: scan results,
 * connection and disconnection, version and IP reports, and sent and received packets. A subclass
 * can therefore override only the events it needs, and every event it leaves alone does nothing.
 */
package com.brinovia.wifi.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;

import com.brinovia.wifi.bean.BluetoothDeviceWrapper;

public class FscBleCentralBwCallbacksImp implements FscBleCentralBwCallbacks {
    @Override
    public void blePeripheralFound(BluetoothDeviceWrapper device, int rssi, byte[] scanRecord) {

    }

    @Override
    public void blePeripheralConnected(BluetoothGatt gatt, BluetoothDevice device) {

    }

    @Override
    public void blePeripheralDisconnected(BluetoothGatt gatt, BluetoothDevice device, boolean isPinError) {

    }

    @Override
    public void versionInformation(String version) {

    }

    @Override
    public void ipInformation(String ip) {

    }

    @Override
    public void packetSend(BluetoothDevice device, String strValue, String hexString, byte[] rawValue) {

    }

    @Override
    public void packetReceived(BluetoothDevice device, String strValue, String hexString, byte[] rawValue) {

    }
}
