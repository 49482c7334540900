/*
 * Drives a single BLE link to a Wi-Fi module through one shared instance. It scans and reports
 * found devices, connects over GATT, picks a write and a notify characteristic, and then runs a
 * two-step handshake on the notify channel: first it checks the encrypted verification bytes, then
 * it waits for the module to confirm that its AT engine is open. After that, AT command strings go
 * out through send, which writes on a worker thread. Each notification goes to whichever OTA,
 * network or general UI callback is active. Timers posted on one main-looper Handler bound each
 * phase and are cancelled when the link drops. initialize and setCallbacks must run before
 * scanning or connecting, because those paths use the adapter, the encryption helper and the UI
 * callback without null checks.
 */
package com.brinovia.wifi.ble;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.brinovia.common.utils.MsgLogger;
import com.brinovia.encrypted.controler.FscEncryptApi;
import com.brinovia.encrypted.controler.FscEncryptApiImp;
import com.brinovia.wifi.bean.BluetoothDeviceWrapper;
import com.brinovia.wifi.bean.FeasyBeaconBw;
import com.brinovia.wifi.utils.BwUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public class FscBleCentralBwApiImp implements FscBleCentralBwApi {
    private static final String TAG = "FscBleCentralApiImp";
    /**
     * Static and set only by getInstance(Context). initialize and every connectGatt call read it,
     * so that overload must be called before either.
     */
    private static Context mContext;
    private static FscBleCentralBwApiImp instance = null;
    private BluetoothAdapter mBluetoothAdapter;                     //蓝牙适配器
    private BluetoothManager mBluetoothManager;
    private BluetoothGatt mBluetoothGatt;                           //GATT
    private BluetoothGattCharacteristic mWriteCharacteristic = null;//特征
    private BluetoothDevice mBluetoothDevice;                       //蓝牙设备
    private ScanCallback mScanCallback;                             //扫描回调
    private ScanSettings mScanSettings;                             //扫描配置
    private FscEncryptApi mBrinoviaApiImp;                        //中间件制作类
    /**
     * Bytes written to the write characteristic right after service discovery. The MAC-only
     * connect builds them from the encryption helper alone; the beacon overload builds them from
     * the MAC and PIN.
     */
    private byte[] sendPasswordInfo;                                //需要发送的初次验证信息
    /**
     * Null means the current link has not passed verification yet. While it is null, the first
     * notification is treated as the verification reply, and the connect timeout disconnects.
     */
    private String receivePasswordInfo;                             //接收的初次验证信息
    private boolean isBeacon = false;                               //连接的是不是Beacon
    /**
     * Set only when verification fails on a beacon connection. closeBluetooth hands it to
     * blePeripheralDisconnected and then resets it.
     */
    private boolean isPinError = false;
    private final int maxConnectCount = 5;                          //异常断开后重连次数
    /**
     * connectGatt resets it to 0 and each automatic retry adds 1. Retries happen while it is <=
     * maxConnectCount, so values 0 through 5 allow six retries; after the sixth it is 6 and the
     * next failure ends the link.
     */
    private int connectCount;                                       //当前重连次数

    private byte[] take = new byte[0];
    /**
     * Set in onMtuChanged from the granted MTU. For example, a granted MTU of 185 gives 182.
     */
    private int maxPackgeSize = 0;                                  //最大包长 (MTU - 3)
    /**
     * Target given to startOTA. It is read once the module reports a non-zero IP, to choose
     * between the IP form and the name form of the OTA command.
     */
    private String otaName;                                         //ota名称
    /**
     * Every timeout and polling runnable is posted here, so they all run on the main thread. Each
     * removeCallbacks cancels only pending posts of that exact runnable object.
     */
    private final Handler sHandler = new Handler(Looper.getMainLooper());
    /**
     * Becomes true only when "$OK,Opened$" arrives after verification. atCommandOut disconnects if
     * it is still false 5 seconds after the open request.
     */
    private boolean isAtCommand = false;

    private final UUID SERVER_UUID = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");             //Server UUID
    private final UUID NOTIFY_CHARA_UUID = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb");      //通知模块数据的特征
    private final UUID WRITE_CHARA_UUID = UUID.fromString("0000fff2-0000-1000-8000-00805f9b34fb");       //发送模块数据的特征
    private final UUID CLIENT_CONFIG_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    private String ipRegex = "((25[0-5]|2[0-4]\\d|((1\\d{2})|([1-9]?\\d)))\\.){3}(25[0-5]|2[0-4]\\d|((1\\d{2})|([1-9]?\\d)))";      //ip正则
    /**
     * Used by startScan when it is given 0.
     */
    private final int SCAN_TIME_OUT = 15000;                        //扫描超时时间
    private FscBleCentralBwCallbacks mUiCallback;                              //UI回调
    private FscOtaCentralBwCallbacks mOtaCentralCallbacks;                    //FSCOTACentralBwCallbacks
    private FscNetworkCentralBwCallbacks mFscNetworkCentralBwCallbacks;        //FSCNetworkCentralBwCallbacks


    private FscBleCentralBwApiImp() {
        // On API 21 and above the scanner API is used, so its callback and settings are built once
        // here. Below that they stay null and startScan uses mDeviceFoundCallback instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 扫描结果回调 (API 21+)
            mScanCallback = new ScanCallback() {
                @Override
                public void onScanResult(int callbackType, ScanResult result) {
                    super.onScanResult(callbackType, result);
                    BluetoothDevice bluetoothDevice = result.getDevice();
                    int rssi = result.getRssi();
                    byte[] scanRecord = result.getScanRecord().getBytes();
                    BluetoothDeviceWrapper deviceWrapper = new BluetoothDeviceWrapper(bluetoothDevice, rssi);
                    // Beacon and location parsing sit inside try, so a malformed advertisement
                    // still reaches the UI: the finally block reports the device whether or not
                    // parsing threw.
                    try {
                        FeasyBeaconBw beacon = BwUtils.getBeacon(scanRecord);
                        if (beacon != null) {
                            deviceWrapper.setBeacon(beacon);
                        }
                        deviceWrapper.setLocationName(BwUtils.getLocationName(scanRecord));
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        mUiCallback.blePeripheralFound(deviceWrapper, rssi, scanRecord);
                    }
                }
            };
            // Low-latency mode with a report delay of 0 delivers each result as soon as it is seen
            // instead of in batches.
            mScanSettings = new ScanSettings.Builder()
                    .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                    .setReportDelay(0)
                    .build();
        }
    }

    /**
     * 获取蓝牙操作实例
     *
     * @return 蓝牙操作实例
     */
    public static FscBleCentralBwApiImp getInstance() {
        // Created lazily on the first call. This overload leaves any stored context unchanged.
        if (instance == null) {
            instance = new FscBleCentralBwApiImp();
        }
        return instance;
    }

    /**
     * 获取蓝牙操作实例
     *
     * @param context 上下文
     * @return 蓝牙操作实例
     */
    public static FscBleCentralBwApiImp getInstance(Context context) {
        // Each call replaces the shared context, even when the instance already exists.
        mContext = context;
        if (instance == null) {
            instance = new FscBleCentralBwApiImp();
        }
        return instance;
    }

    /**
     * 判断蓝牙模块状态
     *
     * @return boolean
     */
    private boolean isDeviceBusy() throws NoSuchFieldException, IllegalAccessException {
        // Reads the GATT object's private mDeviceBusy flag by reflection. Writers spin on it in 6
        // ms steps until the previous GATT operation finishes. If the field cannot be read, they
        // catch the exception and wait 100 ms instead.
        Field declaredField = mBluetoothGatt.getClass().getDeclaredField("mDeviceBusy");
        declaredField.setAccessible(true);
        return (boolean) declaredField.get(mBluetoothGatt);
    }

    /**
     * 断开蓝牙连接
     *
     * @param gatt                 gatt
     */
    private void closeBluetooth(BluetoothGatt gatt) {
        // Final teardown for a link that will not be retried. Per-link state is cleared before the
        // UI is told, so isConnect already returns false inside blePeripheralDisconnected.
        isBeacon = false;
        sHandler.removeCallbacks(mOnConnectTimeoutCallback);
        bluetoothGattRefresh(gatt);
        close(gatt);
        take = null;
        mWriteCharacteristic = null;
        mBluetoothDevice = null;
        // isPinError is read by the callback first and only then cleared, so the next connection
        // starts without a stale PIN failure.
        mUiCallback.blePeripheralDisconnected(gatt, gatt.getDevice(), isPinError);
        isPinError = false;
    }

    /**
     * 解除配对
     *
     * @param device 蓝牙设备
     */
    private void unpairDevice(BluetoothDevice device) {
        try {
            // Calls BluetoothDevice's removeBond through reflection. Any failure is printed and
            // otherwise ignored.
            Method removeBond = device.getClass().getMethod("removeBond", (Class[]) null);
            removeBond.setAccessible(true);
            removeBond.invoke(device, (Object[]) null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * BLE扫描回调
     */
    private final BluetoothAdapter.LeScanCallback mDeviceFoundCallback = new BluetoothAdapter.LeScanCallback() {

        /**
         * 扫描结果回调
         * @param bluetoothDevice bluetoothDevice
         * @param rssi rssi
         * @param scanRecord scanRecord
         */
        @Override
        public void onLeScan(BluetoothDevice bluetoothDevice, int rssi, byte[] scanRecord) {
            // Scan path for platforms below API 21. It wraps and reports each device the same way
            // as the ScanCallback built in the constructor.
            BluetoothDeviceWrapper deviceWrapper = new BluetoothDeviceWrapper(bluetoothDevice, rssi);
            try {
                FeasyBeaconBw beacon = BwUtils.getBeacon(scanRecord);
                if (beacon != null) {
                    deviceWrapper.setBeacon(beacon);
                }
                deviceWrapper.setLocationName(BwUtils.getLocationName(scanRecord));
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                mUiCallback.blePeripheralFound(deviceWrapper, rssi, scanRecord);
            }
        }
    };

    /**
     * BLE连接回调
     */
    private final BluetoothGattCallback mBleCallback = new BluetoothGattCallback() {
        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            super.onMtuChanged(gatt, mtu, status);
            // On API 21 and above, discovery starts only after the MTU exchange completes, so the
            // two GATT requests never overlap. Below API 21, onConnectionStateChange starts
            // discovery directly.
            gatt.discoverServices();
            maxPackgeSize = mtu - 3;
        }

        /**
         * gatt 当客户端连接到GATT服务器或从GATT服务器断开连接时调用
         * @param gatt gatt
         * @param status status
         * @param newState newState
         */
        @SuppressLint("MissingPermission")
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            super.onConnectionStateChange(gatt, status, newState);
            // Any state change cancels a pending run of runnable.
            sHandler.removeCallbacks(runnable);
            MsgLogger.d(TAG, "SDK WIFI status: " + status + ",newState: " + newState);
            // Status 133 closes this GATT object at once, whatever the new state is.
            if (status == 133) {
                gatt.close();
            }
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                //连接成功
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // Asks for a 185-byte MTU. Service discovery continues in onMtuChanged.
                    gatt.requestMtu(185);
                } else {
                    gatt.discoverServices();
                }
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                // Stops IP polling and the network watchdog, and drops the OTA and network
                // listeners, so a reply on a later link is not routed to them.
                sHandler.removeCallbacks(getIpRunnable);
                sHandler.removeCallbacks(mRunnable);
                mOtaCentralCallbacks = null;
                mFscNetworkCentralBwCallbacks = null;
                // A retried connection is verified and opens the AT engine again.
                receivePasswordInfo = null;
                isAtCommand = false;
                // The verification and AT-open timeouts are cancelled as well, or they could
                // disconnect the next connection attempt.
                sHandler.removeCallbacks(mOnConnectTimeoutCallback);
                sHandler.removeCallbacks(atCommandOut);
                //断开 判断是否为异常断开
                try {
                    if (status == 133) {     //异常
                        // For status 133, the close and the reconnect are posted to the main
                        // Handler, with the reconnect 200 ms after the close. Retries reuse
                        // mBluetoothDevice and bypass connectGatt, so connectCount keeps counting
                        // across them.
                        sHandler.post(() -> {
                            close(gatt);
                            sHandler.postDelayed(() -> {
                                if (connectCount <= maxConnectCount) {
                                    connectCount = connectCount + 1;
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        mBluetoothGatt = mBluetoothDevice.connectGatt(mContext, false, mBleCallback, BluetoothDevice.TRANSPORT_LE);
                                    } else {
                                        mBluetoothGatt = mBluetoothDevice.connectGatt(mContext, false, mBleCallback);
                                    }
                                } else {
                                    closeBluetooth(gatt);
                                }
                            }, 200);
                        });
                    } else if (status == 22 || status == 62) {
                        // Statuses 22 and 62 close and reconnect at once on the callback thread,
                        // with the same retry budget as the 133 case.
                        close(gatt);
                        if (connectCount <= maxConnectCount) {
                            connectCount = connectCount + 1;
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                mBluetoothGatt = mBluetoothDevice.connectGatt(mContext, false, mBleCallback, BluetoothDevice.TRANSPORT_LE);
                            } else {
                                mBluetoothGatt = mBluetoothDevice.connectGatt(mContext, false, mBleCallback);
                            }
                        } else {
                            closeBluetooth(gatt);
                        }
                    } else {
                        // Any other status, including an ordinary disconnect, ends the link and
                        // reports it to the UI.
                        closeBluetooth(gatt);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            super.onServicesDiscovered(gatt, status);
            if (status == BluetoothGatt.GATT_SUCCESS) {
                getSupportedServices(gatt);
                // Neither the fixed service nor a scanned service gave a write characteristic.
                // disconnect only requests the drop; the teardown then runs in
                // onConnectionStateChange.
                if (mWriteCharacteristic == null) {
                    disconnect();
                    return;
                }
                // The value is set before the worker thread starts, so the first write always
                // carries the verification bytes.
                mWriteCharacteristic.setValue(sendPasswordInfo);
                // If no verified reply has arrived within 6 seconds, mOnConnectTimeoutCallback
                // disconnects.
                sHandler.postDelayed(mOnConnectTimeoutCallback, 6000);
                // The write runs off the callback thread and waits on the busy flag, so the
                // notification descriptor write issued by getSupportedServices can finish first.
                new Thread(() -> {
                    try {
                        while (isDeviceBusy()) Thread.sleep(6);
                    } catch (Exception e) {
                        try {
                            Thread.sleep(100);
                        } catch (InterruptedException interruptedException) {
                            interruptedException.printStackTrace();
                        }
                    }
                    writeCharacteristic(mWriteCharacteristic);
                }).start();
            }
        }

        /**
         * 当接收到新数据时调用
         * @param gatt gatt
         * @param characteristic characteristic
         */
        @SuppressLint("MissingPermission")
        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            super.onCharacteristicChanged(gatt, characteristic);
            // Decoded with the platform default charset. The same string drives all the prefix
            // checks below.
            String stringValue = new String(characteristic.getValue());
            MsgLogger.d(TAG, "SDK WIFI onCharacteristicChanged: 收到数据 " + stringValue);
            if (receivePasswordInfo == null) {
                // Phase one: the encryption helper decides whether the first reply is valid. On
                // success the reply is stored, a 5-second AT-open timeout starts, and the open
                // request is written.
                if (mBrinoviaApiImp.verifyEncrypted(characteristic.getValue())) {
                    receivePasswordInfo = stringValue;
                    sHandler.postDelayed(atCommandOut, 5000);
                    mWriteCharacteristic.setValue("$OpenFscAtEngine$");
                    writeCharacteristic(mWriteCharacteristic);
                } else {
                    // For a beacon the verification bytes carry the PIN, so a failure means a wrong PIN.
                    isPinError = isBeacon;
                    disconnect();
                }
            } else {
                // Phase two: only the exact reply "$OK,Opened$" marks the link ready, and only at
                // this point is the UI told it is connected.
                if ("$OK,Opened$".equals(stringValue)) {
                    isAtCommand = true;
                    mUiCallback.blePeripheralConnected(gatt, gatt.getDevice());
                } else {
                    String hexString = toHexString(characteristic.getValue());
                    // Routing order: an active OTA callback takes every reply, then an active
                    // network callback, and otherwise the general UI callback.
                    if (mOtaCentralCallbacks != null) {
                        //ota 数据返回
                        if (stringValue.contains("+LIP=")) {
                            String s = stringValue.split("=")[1].split("\r\n")[0];
                            if (s.equals("0.0.0.0")) {
                                mOtaCentralCallbacks.onOtaNetworkIsNotConfigured();
                                mOtaCentralCallbacks = null;
                            } else {
                                MsgLogger.d(TAG, "SDK WIFI onCharacteristicChanged otaName ->" + otaName);
                                if (otaName.matches(ipRegex)) {
                                    ota(otaName);
                                } else {
                                    otaDFU(otaName);
                                }
                                // A 60-second watchdog starts. A "$OTA=1" or "$OTA=0" reply
                                // cancels it.
                                mOtaCentralCallbacks.onOtaStartConfig();
                                sHandler.postDelayed(otaFailRunnable, 60000);
                            }
                        } else if (stringValue.contains("$OTA=1")) {
                            sHandler.removeCallbacks(otaFailRunnable);
                            mOtaCentralCallbacks.onOtaSuccess();
                            mOtaCentralCallbacks = null;
                        } else if (stringValue.contains("$OTA=0")) {
                            sHandler.removeCallbacks(otaFailRunnable);
                            mOtaCentralCallbacks.onOtaFailure();
                            mOtaCentralCallbacks = null;
                        } else if (stringValue.contains("$PROGRESS")) {
                            // For example, "$PROGRESS=50\r\n" yields "50".
                            String s = stringValue.split("=")[1].split("\r\n")[0];
                            mOtaCentralCallbacks.onOtaProgress(s);
                        }
                    } else if (mFscNetworkCentralBwCallbacks != null) {
                        if (stringValue.contains("+LIP=")) {
                            String ip = stringValue.split("=")[1].split("\r\n")[0];
                            if (!ip.equals("0.0.0.0")) {
                                sHandler.removeCallbacks(getIpRunnable);
                                sHandler.removeCallbacks(mRunnable);
                                mFscNetworkCentralBwCallbacks.success(ip);
                                mFscNetworkCentralBwCallbacks = null;
                            }
                        }
                    } else {
                        //mqtt AT数据返回
                        if (stringValue.contains("+LIP=")) {
                            String ip = stringValue.split("=")[1].split("\r\n")[0];
                            mUiCallback.ipInformation(ip);
                        } else if (stringValue.contains("+VER")) {
                            String version = stringValue.split("=")[1].split("\r\n")[0];
                            mUiCallback.versionInformation(version);
                        }
                        mUiCallback.packetReceived(gatt.getDevice(), stringValue, hexString, characteristic.getValue());
                    }
                }
            }
        }

        /**
         * 当调用writecharacteristic时调用。
         * @param gatt gatt
         * @param characteristic characteristic
         * @param status status
         */
        @SuppressLint("MissingPermission")
        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicWrite(gatt, characteristic, status);
            // Reports every completed write, including the verification bytes and the AT-open
            // request. getStringValue(0) decodes the whole value as a string.
            String hexString = toHexString(characteristic.getValue());
            mUiCallback.packetSend(gatt.getDevice(), characteristic.getStringValue(0), hexString, characteristic.getValue());
        }
    };

    Runnable stopScanRunnable = () -> {
        MsgLogger.d(TAG, "SDK WIFI 停止扫描定时器生效.");
        stopScan();
    };

    /**
     * Disconnects the link. For a beacon connection it also clears isPinError, so this disconnect
     * is not reported as a wrong PIN.
     */
    Runnable runnable = () -> {
        if (isBeacon) {
            isPinError = false;
        }
        MsgLogger.d(TAG, "SDK WIFI 断开连接.");
        disconnect();
    };

    /**
     * Sends "AT+LIP" and reposts itself every second. It stops only when removed: by a valid IP
     * reply, by mRunnable, by disconnect, or when the link drops.
     */
    Runnable getIpRunnable = new Runnable() {
        @Override
        public void run() {
            MsgLogger.d(TAG, "SDK WIFI run: 获取ip.");
            getIp();
            sHandler.postDelayed(this, 1000);
        }
    };

    /**
     * OTA watchdog posted for 60 seconds once OTA starts. It reports failure only if the OTA
     * callback is still set, meaning no final result has arrived.
     */
    Runnable otaFailRunnable = () -> {
        if (mOtaCentralCallbacks != null) {
            mOtaCentralCallbacks.onOtaFailure();
            mOtaCentralCallbacks = null;
        }
    };

    /**
     * Network watchdog posted 15 seconds after setNetwork. It stops IP polling and reports
     * failure, unless a successful reply has already cleared the callback.
     */
    Runnable mRunnable = () -> {
        MsgLogger.d(TAG, "SDK WIFI 取消获取ip的定时器.");
        sHandler.removeCallbacks(getIpRunnable);
        if (mFscNetworkCentralBwCallbacks != null) {
            mFscNetworkCentralBwCallbacks.failure();
            mFscNetworkCentralBwCallbacks = null;
        }
    };

    @SuppressLint("MissingPermission")
    @Override
    public void initialize() {
        // Does nothing unless getInstance(Context) has stored a context. The manager and adapter
        // are created once and kept; the encryption helper is fetched on every call.
        if (mContext != null) {
            if (mBluetoothManager == null) {
                mBluetoothManager = (BluetoothManager) mContext.getSystemService(Context.BLUETOOTH_SERVICE);
            }
            if (mBluetoothAdapter == null) {
                mBluetoothAdapter = mBluetoothManager.getAdapter();
            }
            mBrinoviaApiImp = FscEncryptApiImp.getInstance();
        }
    }

    @Override
    @SuppressLint("MissingPermission")
    public boolean isBtEnabled() {
        return mBluetoothAdapter.isEnabled();
    }

    @Override
    @SuppressLint("MissingPermission")
    public boolean enabled() {
        return mBluetoothAdapter.enable();
    }

    @Override
    public void setCallbacks(FscBleCentralBwCallbacks callbacks) {
        // A null argument installs FscBleCentralBwCallbacksImp, so mUiCallback stays non-null for
        // the many calls that use it without checks.
        if (callbacks != null) {
            mUiCallback = callbacks;
        } else {
            mUiCallback = new FscBleCentralBwCallbacksImp();
        }
    }

    /**
     * 通过mac地址连接
     *
     * @param Mac 目标mac地址
     * @return 始终返回true
     */
    @Override
    public boolean connect(String Mac) {
        // Not a beacon, so a failed verification on this link is never reported as a PIN error.
        isBeacon = false;
        sendPasswordInfo = mBrinoviaApiImp.getEncrypted();
        BluetoothDevice remoteDevice = mBluetoothAdapter.getRemoteDevice(Mac);
        connectGatt(remoteDevice);
        return true;
    }

    /**
     * 通过PIN码连接由FeasyBeacon产生的设备
     *
     * @param Mac 目标mac地址
     * @param Pin 对应FeasyBeacon PIN码
     * @return 始终返回false
     */
    @Override
    public boolean connect(String Mac, String Pin) {
        // PIN checks: "1234" passes; "12a" fails to parse and returns false; "1234567" parses but
        // is longer than 6 characters and returns false. A null PIN skips both checks and goes to
        // getBeaconEncrypted as null.
        if (Pin != null) {
            try {
                Integer.valueOf(Pin);
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
            if (Pin.length() > 6 || Pin.length() == 0) {
                return false;
            }
        }
        isBeacon = true;
        sendPasswordInfo = mBrinoviaApiImp.getBeaconEncrypted(Mac, Pin);
        BluetoothDevice remoteDevice = mBluetoothAdapter.getRemoteDevice(Mac);
        connectGatt(remoteDevice);
        return false;
    }

    /**
     * 通用连接
     */
    @SuppressLint("MissingPermission")
    void connectGatt(BluetoothDevice bluetoothDevice) {
        try {
            // Resets the retry counter, the handshake state and the verification timeout, so every
            // explicit connect starts fresh.
            take = new byte[0];
            connectCount = 0;
            isAtCommand = false;
            receivePasswordInfo = null;
            sHandler.removeCallbacks(mOnConnectTimeoutCallback);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                mBluetoothGatt = bluetoothDevice.connectGatt(mContext, false, mBleCallback, BluetoothDevice.TRANSPORT_LE);
            } else {
                mBluetoothGatt = bluetoothDevice.connectGatt(mContext, false, mBleCallback);
            }
            // Set only after connectGatt returns. Automatic retries reconnect through this field.
            mBluetoothDevice = bluetoothDevice;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 断开当前已连接设备
     */
    @Override
    @SuppressLint("MissingPermission")
    public void disconnect() {
        // Only requests the disconnect. Retry or teardown follows when onConnectionStateChange
        // reports the disconnected state.
        if (mBluetoothGatt != null) {
            mBluetoothGatt.disconnect();
        }
        sHandler.removeCallbacks(atCommandOut);
        sHandler.removeCallbacks(runnable);
        sHandler.removeCallbacks(getIpRunnable);
        sHandler.removeCallbacks(mRunnable);
        mOtaCentralCallbacks = null;
        mFscNetworkCentralBwCallbacks = null;
    }

    private static void bluetoothGattRefresh(BluetoothGatt gatt) {
        try {
            // Invokes the GATT object's refresh method by reflection before closing. Failures are
            // printed and ignored.
            Method refresh = gatt.getClass().getMethod("refresh");
            boolean invoke = (boolean) refresh.invoke(gatt);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("MissingPermission")
    public void close(BluetoothGatt gatt) {
        if (gatt != null) {
            gatt.close();
        }
    }

    /**
     * 扫描蓝牙
     *
     * @param time 设置扫描时间
     */
    @Override
    @SuppressLint("MissingPermission")
    public void startScan(Long time) {
        // Cancels a stop left pending by an earlier call, so the new duration counts from now.
        if (stopScanRunnable != null) {
            sHandler.removeCallbacks(stopScanRunnable);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            MsgLogger.d(TAG, "SDK WIFI startScan: 开始扫描1.");
            // Null filters mean every advertisement is reported.
            mBluetoothAdapter.getBluetoothLeScanner().startScan(null,
                    mScanSettings, mScanCallback);
        } else {
            MsgLogger.d(TAG, "SDK WIFI startScan: 开始扫描2.");
            mBluetoothAdapter.startLeScan(mDeviceFoundCallback);
        }
        // The value is in milliseconds. For example, 5000 stops the scan after 5 seconds, and 0
        // falls back to the 15000 ms default.
        if (time != 0) {
            sHandler.postDelayed(stopScanRunnable, time);
        } else {
            sHandler.postDelayed(stopScanRunnable, SCAN_TIME_OUT);
        }
    }

    /**
     * 停止扫描
     */
    @Override
    @SuppressLint("MissingPermission")
    public void stopScan() {
        MsgLogger.d(TAG, "SDK WIFI stopScan: 停止扫描.");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The null check skips stopping when the adapter returns no scanner.
            BluetoothLeScanner bluetoothLeScanner = mBluetoothAdapter.getBluetoothLeScanner();
            if (bluetoothLeScanner != null) {
                bluetoothLeScanner.stopScan(mScanCallback);
            }
        } else {
            mBluetoothAdapter.stopLeScan(mDeviceFoundCallback);
        }
        if (stopScanRunnable != null) {
            sHandler.removeCallbacks(stopScanRunnable);
        }
    }

    /**
     * 判斷是否連接蓝牙
     *
     * @return True，模块已连接
     */
    @Override
    public boolean isConnect() {
        // mBluetoothDevice is set as soon as connectGatt is issued and cleared only in
        // closeBluetooth. So this is true during connection attempts, verification and retries,
        // not only once the link is ready.
        return mBluetoothDevice != null;
    }

    /**
     * 发送数据
     *
     * @param sendData 转换成byte[]的数据
     * @return 始终返回true
     */
    @Override
    public boolean send(byte[] sendData) {
        // Without a write characteristic, before discovery or after teardown, the data is dropped
        // and true is still returned.
        if (mWriteCharacteristic != null) {
            new Thread(() -> {
                // Each call starts its own thread, which waits on the GATT busy flag before
                // writing; one thread at a time sets and writes the shared characteristic.
                synchronized (this) {
                    mWriteCharacteristic.setValue(sendData);
                    try {
                        while (isDeviceBusy()) Thread.sleep(6);
                    } catch (Exception e) {
                        try {
                            Thread.sleep(100);
                        } catch (InterruptedException interruptedException) {
                            interruptedException.printStackTrace();
                        }
                    }
                    writeCharacteristic(mWriteCharacteristic);
                }
            }).start();
        }
        return true;
    }

    /**
     * 写特征数据
     *
     * @param characteristic 用于写数据的特征
     */
    @SuppressLint("MissingPermission")
    private void writeCharacteristic(BluetoothGattCharacteristic characteristic) {
        if (mBluetoothGatt != null && characteristic != null) {
            try {
                // An exception from the write triggers a disconnect, which then goes through the
                // normal state-change handling.
                mBluetoothGatt.writeCharacteristic(characteristic);
            } catch (Exception e) {
                e.printStackTrace();
                disconnect();
            }
        }
    }

    /**
     * 获取支持的服务
     *
     * @param gatt gatt
     */
    @SuppressLint("MissingPermission")
    private void getSupportedServices(BluetoothGatt gatt) {
        // The fixed service and its known characteristics are preferred. Only when it is absent
        // are the other services searched by their characteristic properties.
        BluetoothGattService gattService = gatt.getService(SERVER_UUID);
        if (gattService == null) {
            for (BluetoothGattService service : gatt.getServices()) {
                // Characters 4 to 8 of a base-form UUID string are its 16-bit short id; services
                // whose short id is 180a are skipped. Each matching service overwrites
                // mWriteCharacteristic, so the last service with both characteristics wins.
                if (service != null && !"180a".equals(service.getUuid().toString().substring(4, 8).toLowerCase(Locale.ROOT))) {
                    getBrinoviaCharacteristic(gatt, service);
                }
            }
        } else {
            // Assigned even if the characteristic is missing. In that case onServicesDiscovered
            // finds null and disconnects.
            BluetoothGattCharacteristic writeCharacteristic = gattService.getCharacteristic(WRITE_CHARA_UUID);
            mWriteCharacteristic = writeCharacteristic;
            BluetoothGattCharacteristic notifyCharacteristic = gattService.getCharacteristic(NOTIFY_CHARA_UUID);
            updateGattDescriptor(gatt, notifyCharacteristic, true, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        }
    }

    /**
     * 获取Feasycom设备的特征
     *
     * @param gatt                         gatt
     * @param bluetoothGattService bluetoothGattService
     */
    @SuppressLint("MissingPermission")
    private void getBrinoviaCharacteristic(BluetoothGatt gatt, BluetoothGattService bluetoothGattService) {
        //发送数据的特征
        BluetoothGattCharacteristic writeCharacteristic = null;
        //开启通知的特征
        BluetoothGattCharacteristic notifyCharacteristic = null;
        // For each property, the last characteristic that has it wins. A single characteristic
        // with both notify and write can fill both roles.
        for (BluetoothGattCharacteristic temp : bluetoothGattService.getCharacteristics()) {
            if (temp != null) {
                //遍历该service中所包含的characteristic
                try {
                    int characteristicProperties = temp.getProperties();
                    //判断是否是开启通知的特征
                    if ((characteristicProperties & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
                        notifyCharacteristic = temp;
                    }
                    //判断是否是发送数据的特征
                    if ((characteristicProperties & BluetoothGattCharacteristic.PROPERTY_WRITE) != 0) {
                        writeCharacteristic = temp;
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        }
        if (writeCharacteristic != null && notifyCharacteristic != null) {
            updateGattDescriptor(gatt, notifyCharacteristic, true, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            mWriteCharacteristic = writeCharacteristic;
        }
    }

    /**
     * 开启通知
     *
     * @param gatt    gatt
     * @param ch      需要开启通知的特征
     * @param enabled 是否开启
     * @param value   写入描述符的值
     */
    @SuppressLint("MissingPermission")
    private void updateGattDescriptor(BluetoothGatt gatt, BluetoothGattCharacteristic ch, boolean enabled, byte[] value) {
        // If local notification cannot be enabled, no descriptor is written.
        boolean characteristicNotification = mBluetoothGatt.setCharacteristicNotification(ch, enabled);
        if (!characteristicNotification) {
            return;
        }
        List<BluetoothGattDescriptor> descriptors = ch.getDescriptors();
        if (descriptors != null) {
            if (descriptors.size() > 0) {
                for (BluetoothGattDescriptor des : descriptors) {
                    // Only the client configuration descriptor takes the value: a second write
                    // while one is pending would be refused.
                    if (!CLIENT_CONFIG_UUID.equals(des.getUuid())) continue;
                    des.setValue(value);
                    gatt.writeDescriptor(des);
                }
            }
        }
    }


    @Override
    @SuppressLint("MissingPermission")
    public void setNetwork(String ssid, String password, FscNetworkCentralBwCallbacks fscNetworkCentralCallbacks) {
        // Stored first, so replies during the setup are routed to the network branch.
        mFscNetworkCentralBwCallbacks = fscNetworkCentralCallbacks;
        // An empty password sends the SSID alone. For example, ssid "Home" gives
        // "AT+RAP=Home\r\n", and with password "abc" it gives "AT+RAP=Home,abc\r\n".
        if (password.isEmpty()) {
            send(("AT+RAP=" + ssid + "\r\n").getBytes());
        } else {
            send(("AT+RAP=" + ssid + "," + password + "\r\n").getBytes());
        }
        // Removes any earlier polling chain, so only one runs. The first IP query goes out after 1
        // second and the watchdog fires at 15 seconds.
        sHandler.removeCallbacks(getIpRunnable);
        sHandler.postDelayed(getIpRunnable, 1000);
        sHandler.postDelayed(mRunnable, 15000);
    }

    /**
     * 连接验证超时回调
     */
    Runnable mOnConnectTimeoutCallback = new Runnable() {
        @Override
        public void run() {
            // Disconnects only if the link has not been verified in time.
            if (receivePasswordInfo == null) {
                disconnect();
            }
        }
    };

    /**
     * 进入AT指令超时回调
     */
    private final Runnable atCommandOut = () -> {
        if (!isAtCommand) {
            disconnect();
        }
    };

    /**
     * 通过ip进入OTA升级
     *
     * @param ip ip
     */
    private void ota(String ip) {
        MsgLogger.d(TAG, "SDK WIFI ota ip -> " + ip);
        // Uses the fixed port 8082, giving "AT+OTA=0,<ip>,8082\r\n".
        send(("AT+OTA=0," + ip + ",8082" + "\r\n").getBytes());
    }

    /**
     * 通过DFU名称进入OTA升级
     *
     * @param ip DFU名称
     */
    private void otaDFU(String ip) {
        MsgLogger.d(TAG, "SDK WIFI otaDFU dfuName -> " + ip);
        // The name form carries the name alone, giving "AT+OTA=<name>\r\n".
        send(("AT+OTA=" + ip + "\r\n").getBytes());
    }

    @Override
    public void getIp() {
        // The "+LIP=" reply is handled in onCharacteristicChanged according to which callback is
        // active.
        send("AT+LIP\r\n".getBytes());
    }

    @Override
    public void getVersion() {
        // The "+VER" reply reaches versionInformation only on the general path, when no OTA or
        // network callback is set.
        send("AT+VER\r\n".getBytes());
    }

    @Override
    public void reset() {
        send("AT+RESTORE\r\n".getBytes());
    }

    @Override
    public void setBroker(String broker) {
        send(("AT+BROKER=" + broker + "\r\n").getBytes());
    }

    @Override
    public void setPort(String port) {
        send(("AT+PORT=" + port + "\r\n").getBytes());
    }

    @Override
    public void setTopic(String topic) {
        send(("AT+TOPIC=" + topic + "\r\n").getBytes());
    }

    @Override
    public void setCert(String cert) {
        send(("AT+CERT=" + cert + "\r\n").getBytes());
    }

    @Override
    public void setKey(String key) {
        send(("AT+KEY=" + key + "\r\n").getBytes());
    }

    @Override
    public void getMac() {
        send("AT+MAC\r\n".getBytes());
    }

    @Override
    public void getVer() {
        // Sends the same command as getVersion.
        send("AT+VER\r\n".getBytes());
    }

    @Override
    @SuppressLint("MissingPermission")
    public void startOTA(String otaName, FscOtaCentralBwCallbacks ota) {
        // OTA begins by asking for the IP. The "+LIP=" reply decides whether the OTA command is
        // sent or OTA is reported as not configured.
        mOtaCentralCallbacks = ota;
        this.otaName = otaName;
        getIp();
    }

    @Override
    public void setReboot() {
        send("AT+REBOOT\r\n".getBytes());
    }

    @Override
    public void getDhcp() {
        // A bare query, unlike setDhcp, which sends an explicit =1 or =0.
        send("AT+DHCP\r\n".getBytes());
    }

    @Override
    public void setIp(String ip) {
        send(("AT+SIP=" + ip + "\r\n").getBytes());
    }

    @Override
    public void setGw(String gw) {
        send(("AT+GW=" + gw + "\r\n").getBytes());
    }

    @Override
    public void setMask(String mask) {
        send(("AT+MASK=" + mask + "\r\n").getBytes());
    }

    @Override
    public void setDns(String dns) {
        send(("AT+DNS=" + dns + "\r\n").getBytes());
    }

    @Override
    public void setDhcp(boolean isDhcp) {
        if (isDhcp) {
            send("AT+DHCP=1\r\n".getBytes());
        } else {
            send("AT+DHCP=0\r\n".getBytes());
        }
    }

    /**
     * 字节数组转十六进制字符串
     *
     * @param bytes bytes
     * @return String
     */
    private static String toHexString(byte[] bytes) {
        // Each byte becomes two uppercase hex digits and a space, with negative bytes shown
        // unsigned. For example, {0x0A, -1} gives "0A FF ", with a trailing space.
        StringBuilder builder = new StringBuilder(bytes.length);
        for (byte b : bytes) {
            builder.append(String.format("%02x ", b).toUpperCase());
        }
        return builder.toString();
    }
}
