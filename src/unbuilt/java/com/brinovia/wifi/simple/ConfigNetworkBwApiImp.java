/*
 * A singleton that provisions a device onto Wi-Fi and reads the phone's current Wi-Fi state.
 * startConfig stores the StateBwResult and the mode; mode 2 runs EspTouch in an AsyncTask with the
 * ssid and bssid from that result. onPostExecute reports to the static callback: the device host
 * address on success, failure(4) when no list comes back, and failure(5) when the first result did
 * not succeed. Context, callback and running task are static and shared. getInstance(Context) must
 * run before getStateResult or an EspTouch run, since both read the context.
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
import com.brinovia.wifi.bean.StateBwResult;
import com.brinovia.wifi.utils.BwNetUtils;

import java.util.List;

public class ConfigNetworkBwApiImp implements ConfigNetworkBwApi {
    private final static String TAG = "ConfigNetworkApiImp";

    /**
     * Static so that the static nested task can read it; one callback serves the whole process.
     */
    private static ConfigNetworkBwCallback mCallback;

    private StateBwResult result;

    private MutableLiveData<String> mBroadcastData;

    /**
     * Holds the one tracked EspTouch run; starting a new run cancels the old one first.
     */
    private static EsptouchAsyncTask4 mTask;

    /**
     * Kept so that stopConfig knows which kind of run to cancel.
     */
    private int model;

    private static ConfigNetworkBwApiImp instance;

    /**
     * Overwritten by every getInstance(Context) call, so the last caller's context is used.
     */
    private static Context context;

    private ConfigNetworkBwApiImp() {

    }

    /**
     * Replaces the stored context on every call, even when the instance already exists.
     */
    public static ConfigNetworkBwApiImp getInstance(Context con) {
        context = con;
        if (instance == null) {
            instance = new ConfigNetworkBwApiImp();
        }
        return instance;
    }

    /**
     * Leaves the context untouched, so getInstance(Context) must have been called at least once
     * before getStateResult.
     */
    public static ConfigNetworkBwApiImp getInstance() {
        if (instance == null) {
            instance = new ConfigNetworkBwApiImp();
        }
        return instance;
    }

    @Override
    public void startConfig(int model, StateBwResult result, String psword) {
        this.result = result;
        this.model = model;
        // Any value outside 0..2 does nothing, but result and model are still stored.
        switch (model) {
            case 0:
                configBW226();
                break;
            case 1:
                configBW236();
                break;
            case 2:
                executeEsptouch(psword);
                break;
        }

    }

    @Override
    public void stopConfig() {
        // Only the EspTouch mode has a running task to cancel.
        switch (model) {
            case 2:
                if (mTask != null) {
                    mTask.cancelEsptouch();
                }
                break;
        }
    }

    @Override
    public void setCallback(ConfigNetworkBwCallback callback) {
        mCallback = callback;
    }

    private void configBW226() {

    }

    private void configBW236() {

    }

    /**
     * Executes the EspTouch AsyncTask.
     */
    private void executeEsptouch(String psword) {
        // Needs a non-null result from startConfig. Its bssid string is parsed into bytes by
        // TouchNetUtil.
        byte[] ssid = ByteUtil.getBytesByString(result.ssid);
        byte[] password = ByteUtil.getBytesByString(psword);
        byte[] bssid = TouchNetUtil.parseBssid2bytes(result.bssid);
        byte[] deviceCount = "1".getBytes();
        // The position in this argument list matches the params indices read in doInBackground: 0
        // ssid, 1 bssid, 2 password, 4 broadcast flag. A value of 1 enables broadcast packets
        // there.
        byte[] broadcast = {(byte) 1};
        // Cancels any earlier run before mTask is replaced, so the old run cannot be left
        // untracked.
        if (mTask != null) {
            mTask.cancelEsptouch();
        }
        mTask = new EsptouchAsyncTask4();
        mTask.execute(ssid, bssid, password, deviceCount, broadcast);
    }

    @Override
    public StateBwResult getStateResult() {
        // Throws if no context has been stored yet.
        WifiManager mWifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (!BwNetUtils.INSTANCE.isWifiConnected(mWifiManager)) {
            return null;
        }

        StateBwResult result = new StateBwResult();
        result.wifiConnected = false;
        WifiInfo info = mWifiManager.getConnectionInfo();
        String ssidString = BwNetUtils.INSTANCE.getSsidString(info);

        // getIpAddress returns 0 when no IPv4 address is assigned. In that case the address is
        // looked up from the network interfaces, IPv4 first.
        if (info.getIpAddress() != 0) {
            result.address = BwNetUtils.INSTANCE.getAddress(info.getIpAddress());

        } else if (BwNetUtils.INSTANCE.getIPv4Address() == null) {
            result.address = BwNetUtils.INSTANCE.getIPv6Address();
        } else {
            result.address = BwNetUtils.INSTANCE.getIPv4Address();
        }

        result.wifiConnected = true;
        result.message = "";
        // getFrequency needs API 21, so older devices report is5G as false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            result.is5G = BwNetUtils.INSTANCE.is5G(info.getFrequency());
        } else {
            result.is5G = false;
        }
        result.ssid = ssidString;
        // Passes the decoded SSID's default-charset bytes as the fallback for the raw SSID bytes.
        result.ssidBytes = BwNetUtils.INSTANCE.getRawSsidBytesOrElse(info, ssidString.getBytes());
        result.bssid = info.getBSSID();
        return result;
    }

    /**
     * AsyncTask which schedules Esptouch and listens the result
     */
    private static class EsptouchAsyncTask4 extends AsyncTask<byte[], IEsptouchResult, List<IEsptouchResult>> {
        private static final String TAG = "EsptouchAsyncTask4";
        /**
         * Guards mEsptouchTask between the worker thread in doInBackground and the caller of
         * cancelEsptouch. The lock is released before execution starts, so a cancel can interrupt
         * a task that is already running.
         */
        private final Object mLock = new Object();
        private IEsptouchTask mEsptouchTask;

        public EsptouchAsyncTask4() {

        }

        /**
         * cancel(true) marks the AsyncTask cancelled and interrupts its thread. The EspTouch task,
         * if it exists yet, is interrupted as well.
         */
        public void cancelEsptouch() {
            this.cancel(true);
            synchronized (mLock) {
                if (mEsptouchTask != null) {
                    mEsptouchTask.interrupt();
                }
            }
        }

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
                mEsptouchTask = new EsptouchTask(apSsid, apBssid, apPassword, context);
                mEsptouchTask.setPackageBroadcast(broadcastData[0] == 1);
                // Each device result found during the run is passed to publishProgress and
                // delivered to onProgressUpdate on the main thread.
                mEsptouchTask.setEsptouchListener(result -> publishProgress(result));
                // A cancel that came before the task existed still stops it.
                if (isCancelled()) mEsptouchTask.interrupt();
            }
            // Runs outside the lock and asks for one device. It blocks until that device is found
            // or the task ends.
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
            // Without a callback nothing is reported.
            if (mCallback == null) {
                return;
            }
            // Clearing mTask keeps a later stopConfig or new run from cancelling a task that has
            // already finished.
            mTask = null;
            if (result == null) {
                mCallback.failure(4);
                return;
            }

            // Assumes the returned list has at least one entry.
            IEsptouchResult firstResult = result.get(0);
            // check whether the task is cancelled
            if (firstResult.isCancelled()) {
                // A cancelled run ends silently, with no failure reported.
                return;
            }

            // the task did not succeed
            if (!firstResult.isSuc()) {
                mCallback.failure(5);
                return;
            }
            // Reports the address of the first device found.
            mCallback.success(result.get(0).getInetAddress().getHostAddress());
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }
    }
}
