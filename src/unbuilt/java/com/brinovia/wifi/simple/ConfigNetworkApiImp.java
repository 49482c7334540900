/*
 * Runs Wi-Fi provisioning through a lazily created singleton. startConfig records the model and
 * the StateResult; for model 2 it starts an EsptouchTask in a background AsyncTask, which reports
 * the first device's address or a failure code to the static callback. getStateResult reads the
 * phone's current Wi-Fi connection into a StateResult carrying the ssid and bssid that startConfig
 * needs. Both rely on a static context that only getInstance(Context) sets. The callback and the
 * running task are also static and shared by every caller.
 */
package com.brinovia.wifi.simple;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Build;

import androidx.lifecycle.MutableLiveData;

import com.brinovia.esptouch.EsptouchTask;
import com.brinovia.esptouch.IEsptouchResult;
import com.brinovia.esptouch.IEsptouchTask;
import com.brinovia.esptouch.util.ByteUtil;
import com.brinovia.esptouch.util.TouchNetUtil;
import com.brinovia.wifi.bean.StateResult;
import com.brinovia.wifi.utils.NetUtils;

import java.util.List;

public class ConfigNetworkApiImp implements ConfigNetworkApi {

    private static final String TAG = "ConfigNetworkApiImp";

    private MutableLiveData<String> mBroadcastData;
    private static ConfigNetworkApiImp instance;
    private StateResult result;
    private int model;
    private static Context context;

    private ConfigNetworkApiImp() {
    }

    /**
     * Overwrites the stored context on each call, even when the instance already exists.
     */
    public static ConfigNetworkApiImp getInstance(Context con) {
        context = con;
        if (instance == null) {
            instance = new ConfigNetworkApiImp();
        }
        return instance;
    }

    /**
     * Leaves the context as it was last set, so getInstance(Context) must have run before
     * getStateResult or a provisioning run.
     */
    public static ConfigNetworkApiImp getInstance() {
        if (instance == null) {
            instance = new ConfigNetworkApiImp();
        }
        return instance;
    }

    /**
     * 开始配网
     *
     * @param model 0: BW226, 1: BW236, 2: esptouch
     */
    @Override
    public void startConfig(int model, StateResult result, String password) {
        // Stored before dispatch because executeEsptouch reads result.ssid and result.bssid, and
        // stopConfig checks model. A model other than 0, 1 or 2 is stored but starts nothing.
        this.result = result;
        this.model = model;
        switch (model) {

            case 0:
                configBW226();
                break;
            case 1:
                configBW236();
                break;
            case 2:
                executeEsptouch(password);
                break;
        }

    }

    /**
     * 停止配网
     */
    @Override
    public void stopConfig() {
        // Only the esptouch model has a task to stop. After cancel, AsyncTask runs onCancelled
        // instead of onPostExecute, so the callback gets no report.
        if (model == 2) {
            if (null != mTask) {
                mTask.cancelEsptouch();
            }

        }
    }


    /**
     * 配网回调
     */
    @Override
    public void setCallback(ConfigNetworkCallback callback) {
        // Static, so the callback stays set across getInstance calls and is the one the background
        // task reports to.
        mCallback = callback;
    }

    private void configBW226() {

    }

    private void configBW236() {

    }

    //////////////////////////////////////////////////////////////////////ESP配网///////////////////////////////////////////////////////////////////

    private static ConfigNetworkCallback mCallback;
    private static EsptouchAsyncTask4 mTask;

    private void executeEsptouch(String password) {

        // result is the StateResult passed to startConfig and must not be null.
        byte[] ssid = ByteUtil.getBytesByString(result.ssid);
        byte[] password1 = ByteUtil.getBytesByString(password);
        byte[] bssid = TouchNetUtil.parseBssid2bytes(result.bssid);

        // These fill parameter slots 3 and 4. doInBackground reads only slot 4, where the value 1
        // turns broadcast mode on.
        byte[] deviceCountData = "1".getBytes();
        byte[] broadcastData = {(byte) 1};
        // An earlier run is cancelled first because mTask is replaced on the next line.
        if (null != mTask) {
            mTask.cancelEsptouch();
        }

        mTask = new EsptouchAsyncTask4();
        mTask.execute(ssid, bssid, password1, deviceCountData, broadcastData);
    }


    /**
     * 获取 ESP配网 WiFi连接状态
     *
     * @return 返回查询结果
     */
    @Override
    public StateResult getStateResult() {
        // Returns null when Wi-Fi is not connected; otherwise it fills a new StateResult.
        WifiManager wifiManager = (WifiManager) context.getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        if (!NetUtils.INSTANCE.isWifiConnected(wifiManager)) {
            return null;
        }
        StateResult result = null;
        result = new StateResult();
        result.wifiConnected = false;
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        String ssid = NetUtils.INSTANCE.getSsidString(wifiInfo);

        // get the ip address from wifi configuration
        if (wifiInfo.getIpAddress() != 0) {
            // When WifiInfo reports 0, the address comes from NetUtils instead, which prefers IPv4
            // and uses IPv6 only when no IPv4 address is returned.
            result.address = NetUtils.INSTANCE.getAddress(wifiInfo.getIpAddress());
        }
        // get the ip address from Java NetworkInterface
        else if (NetUtils.INSTANCE.getIPv4Address() == null) {
            result.address = NetUtils.INSTANCE.getIPv6Address();
        } else {
            result.address = NetUtils.INSTANCE.getIPv4Address();
        }
        result.wifiConnected = true;
        result.message = "";

        // WifiInfo.getFrequency exists only from API 21 on, so older devices are reported as not 5
        // GHz.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            result.is5G = NetUtils.INSTANCE.is5G(wifiInfo.getFrequency());
        } else {
            result.is5G = false;
        }
        //加入ssid
        result.ssid = ssid;
        // ssid.getBytes() is passed as the fallback value, encoded with the default charset.
        result.ssidBytes = NetUtils.INSTANCE.getRawSsidBytesOrElse(wifiInfo, ssid.getBytes());
        result.bssid = wifiInfo.getBSSID();

        return result;
    }

    /**
     * Runs one EsptouchTask off the main thread and hands the outcome to the static mCallback on
     * the main thread. mLock guards the creation of mEsptouchTask against a cancelEsptouch call
     * that arrives at the same time.
     */
    private static class EsptouchAsyncTask4 extends AsyncTask<byte[], IEsptouchResult, List<IEsptouchResult>> {
        private static final String TAG = "EsptouchAsyncTask4";

        public void cancelEsptouch() {
            // cancel(true) marks the AsyncTask cancelled and interrupts its thread. The locked
            // interrupt then stops the EsptouchTask if doInBackground has already built it.
            cancel(true);
            synchronized (mLock) {
                if (mEsptouchTask != null) {
                    mEsptouchTask.interrupt();
                }
            }
        }


        private final Object mLock = new Object();
        private IEsptouchTask mEsptouchTask;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected List<IEsptouchResult> doInBackground(byte[]... params) {
            synchronized (mLock) {
                byte[] apSsid = params[0];
                byte[] apBssid = params[1];
                byte[] apPassword = params[2];
                byte[] broadcastData = params[4];

                // Uses the static context, so getInstance(Context) must have run.
                mEsptouchTask = new EsptouchTask(apSsid, apBssid, apPassword, context);
                mEsptouchTask.setPackageBroadcast((broadcastData[0] == (byte) 1));
                // Each result is published to onProgressUpdate, which only calls super.
                mEsptouchTask.setEsptouchListener((result) -> {
                    publishProgress(result);
                });
                // A cancel that came before the task existed still stops it.
                if (isCancelled()) mEsptouchTask.interrupt();
            }
            // Runs outside the lock, so cancelEsptouch can take the lock and interrupt the task
            // while this call runs.
            List<IEsptouchResult> resultList = mEsptouchTask.executeForResults(1);
            return resultList;
        }

        @Override
        protected void onProgressUpdate(IEsptouchResult... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(List<IEsptouchResult> result) {
            super.onPostExecute(result);
            // With no callback the method returns early, and mTask stays set.
            if (mCallback == null) return;
            mTask = null;
            // A null list reports code 4. A first result that is not a success reports code 5, and
            // a cancelled first result reports nothing.
            if (result == null) {
                mCallback.failure(4);
                return;
            }

            IEsptouchResult firstResult = result.get(0);
            // check whether the task is cancelled and no results received
            if (firstResult.isCancelled()) {
                return;
            }
            // the task received some results including cancelled while
            // executing before receiving enough results
            if (firstResult.isSuc()) {
                // On success, the first result's host address string is passed to the callback.
                mCallback.success(result.get(0).getInetAddress().getHostAddress());
            } else {
                mCallback.failure(5);
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();

        }

    }
}
