/*
 * Declares a BLE central client. It covers setup and callback registration, scanning, connecting
 * and disconnecting, raw sends, and queries for version, MAC, IP and DHCP. It also covers writes
 * of network and broker settings (IP, mask, gateway, DNS, broker, port, key, certificate, topic),
 * reboot and reset, and Wi-Fi credentials and OTA, each with its own callback.
 */
package com.brinovia.wifi.ble;

public interface FscBleCentralBwApi {

    void initialize();

    void setCallbacks(FscBleCentralBwCallbacks callbacks);

    /**
     * The outcome arrives through networkCallbacks as success with an IP string, or as failure.
     */
    void setNetwork(String ssid, String pass, FscNetworkCentralBwCallbacks networkCallbacks);

    boolean isBtEnabled();

    boolean enabled();

    void startScan(Long period);

    void stopScan();

    boolean connect(String name, String address);

    boolean connect(String address);

    boolean isConnect();

    void disconnect();

    boolean send(byte[] data);

    void getVer();

    void getMac();

    void getIp();

    void getDhcp();

    void getVersion();

    void setDhcp(boolean stringToBoolean);

    void setIp(String data);

    void setMask(String data);

    void setGw(String data);

    void setDns(String data);

    void setReboot();

    void reset();

    void setBroker(String data);

    void setPort(String data);

    void setKey(String data);

    void setCert(String data);

    void setTopic(String data);

    void startOTA(String url, FscOtaCentralBwCallbacks callback);
}
