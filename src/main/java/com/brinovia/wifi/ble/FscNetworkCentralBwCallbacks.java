/*
 * Reports the outcome of a network request: an IP string on success, or failure.
 */
package com.brinovia.wifi.ble;

public interface FscNetworkCentralBwCallbacks {
    void success(String ip);

    void failure();
}
