/*
 * Gathers device and app details, saves them in a shared-preferences file, looks up the public IP
 * and an IP-based region over HTTP, and finally logs everything as one JSON object. SaveCommonInfo
 * has to run first, because it opens the preferences handle in the sharedPreferences field that
 * SaveApiInfo, getLocation and UpData all use. The network steps are chained through callbacks on
 * background threads: getNetIp reads the IP and passes it to getLocation, and that callback stores
 * the region fields and then calls UpData. SaveApiInfo adds per-method call counters to the same
 * file, and UpData separates those counters from the fixed fields.
 */
package com.brinovia.acquisition;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.brinovia.common.utils.MsgLogger;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Callers use the one shared instance, so SaveApiInfo only records counters after SaveCommonInfo
 * has run on that same instance.
 */
public class Acquisition {
    /**
     * Volatile so that the double-checked locking in getInstance cannot hand another thread a
     * partly built object.
     */
    private volatile static Acquisition instance;
    private String SDK_VER_NAME = "3.4.4";//SDK版本号
    /**
     * Stays null until SaveCommonInfo runs; SaveApiInfo and getLocation skip their writes while it
     * is null.
     */
    private SharedPreferences sharedPreferences = null;

    public static Acquisition getInstance() {
        // The outer check avoids locking once the instance exists, and the inner check stops two
        // threads that both passed the outer check from each building one.
        if (instance == null) {
            synchronized (Acquisition.class) {
                if (instance == null) {
                    instance = new Acquisition();
                }
            }
        }
        return instance;
    }

    /**
     * 获取顶级活动的包名
     */
    public String getCurrentPkgName(Context context) {
        String pkgname = null;
        Field field = null;
        ActivityManager.RunningAppProcessInfo currentinfo = null;
        try {
            // If this reflective lookup fails, field stays null, so getInt below throws and is
            // caught, state stays null, no process matches and the method returns null.
            field = ActivityManager.RunningAppProcessInfo.class.getDeclaredField("processState");
        } catch (Exception e) {
            e.printStackTrace();
        }
        ActivityManager am = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appList = am.getRunningAppProcesses();

        // Takes the first process that has both foreground importance and the top process state,
        // and returns its process name.
        for (int i = 0; i < appList.size(); i++) {
            ActivityManager.RunningAppProcessInfo app = appList.get(i);
            if (app.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                Integer state = null;
                try {
                    state = field.getInt(app);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // 2 = 顶层进程状态 (PROCESS_STATE_TOP)
                if (state != null && state == 2) {
                    currentinfo = app;
                    break;
                }
            }
        }
        if (currentinfo != null) {
            pkgname = currentinfo.processName;
        }

        MsgLogger.e("ff", "pkgname = " + pkgname);
        return pkgname;
    }


    /**
     * 获取程序名称
     */
    public String getAppName(Context context) {
        int labelRes;
        String Name = "";
        try {
            // If the label is a literal string rather than a resource, labelRes is 0, getString
            // throws, and the Throwable catch leaves Name as "".
            labelRes = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.labelRes;
            Name = context.getResources().getString(labelRes);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        MsgLogger.e("ff", "getAppName = " + Name);
        return Name;
    }

    /**
     * 获取当前应用程序版本名
     *
     * @param context       上下文
     * @param pkgName       当前应用程序的包名
     * @return 返回当前应用程序版本名
     */
    public String getAppVersionName(Context context, String pkgName) {
        // Returns "0.0.0" when the package is not found or no PackageInfo comes back; a null
        // versionName is passed back unchanged.
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(pkgName, 0);
            if (pi != null) {
                return pi.versionName;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "0.0.0";
        }
        return "0.0.0";
    }

    /**
     * 获取设备厂商
     */
    public String getManufacturer() {
        return android.os.Build.MANUFACTURER;
    }

    /**
     * 获取设备型号
     */
    public String getModel() {
        String deviceModel = android.os.Build.MODEL;
        if (deviceModel != null) {
            // The pattern strips every whitespace character, not just the ends, so "Pixel 7 Pro"
            // becomes "Pixel7Pro".
            deviceModel = deviceModel.trim().replaceAll("\\s*", "");
            return deviceModel;
        } else {
            return "";
        }
    }

    /**
     * 获取AndroidID
     *
     * @param mcontext 上下文
     * @return AndroidID
     */
    public String getAndroidID(Context mcontext) {
        String deviceId = Settings.Secure.getString(mcontext.getContentResolver(), Settings.Secure.ANDROID_ID);
        // This one ANDROID_ID value is reported as "", the same as a missing ID.
        if ("9774d56d682e549c".equals(deviceId)) {
            return "";
        }
        if (deviceId != null) {
            return deviceId;
        } else {
            return "";
        }
    }

    /**
     * 获取设备系统版本
     *
     * @return 返回当前系统版本
     */
    public String getSDKVersionName() {
        return android.os.Build.VERSION.RELEASE;
    }

    /**
     * 获取序列号
     */
    public String getSERIAL() {
        // Any exception while reading the serial yields "".
        try {
            return Build.SERIAL;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    public void SaveCommonInfo(Context mcontext) {
        try {

            sharedPreferences = mcontext.getSharedPreferences("sdk_useInfo", 0);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            String currentPkgName = getCurrentPkgName(mcontext);
            String appName = getAppName(mcontext);
            String manufacturer = getManufacturer();
            String model = getModel();
            String androidID = getAndroidID(mcontext);
            String systemVersionName = getSDKVersionName();
            String currentTime = String.valueOf(System.currentTimeMillis());
            String serial = getSERIAL();

            // Each of these pairs stores "" for a null or empty value, so every key always exists
            // as a string that UpData can match by name.
            if (TextUtils.isEmpty(currentPkgName)) {
                editor.putString("currentPkgName", "");
            } else {
                editor.putString("currentPkgName", currentPkgName);
            }
            if (TextUtils.isEmpty(appName)) {
                editor.putString("appName", "");
            } else {
                editor.putString("appName", appName);
            }
            if (TextUtils.isEmpty(manufacturer)) {
                editor.putString("manufacturer", "");
            } else {
                editor.putString("manufacturer", manufacturer);
            }
            if (TextUtils.isEmpty(model)) {
                editor.putString("model", "");
            } else {
                editor.putString("model", model);
            }
            if (TextUtils.isEmpty(androidID)) {
                editor.putString("androidID", "");
            } else {
                editor.putString("androidID", androidID);
            }
            if (TextUtils.isEmpty(systemVersionName)) {
                editor.putString("systemVersionName", "");
            } else {
                editor.putString("systemVersionName", systemVersionName);
            }
            if (TextUtils.isEmpty(SDK_VER_NAME)) {
                editor.putString("sdkVerName", "");
            } else {
                editor.putString("sdkVerName", SDK_VER_NAME);
            }
            if (TextUtils.isEmpty(currentTime)) {
                editor.putString("currentTime", "");
            } else {
                editor.putString("currentTime", currentTime);
            }
            if (TextUtils.isEmpty(serial)) {
                editor.putString("serial", "");
            } else {
                editor.putString("serial", serial);
            }

            // The UUID is built only when serial, androidID and manufacturer are all present. Each
            // int hashCode is sign-extended into one 64-bit half: the high half comes from
            // androidID plus manufacturer, the low half from serial. For example, a serial hash of
            // 5 makes the string end in "-0000-000000000005".
            if (TextUtils.isEmpty(serial) || TextUtils.isEmpty(androidID) || TextUtils.isEmpty(manufacturer)) {
                editor.putString("uuid", "");
            } else {
                final UUID deviceUuid = new UUID((androidID + manufacturer).hashCode(), serial.hashCode());
                String uuid = deviceUuid.toString();
                editor.putString("uuid", uuid);
            }
            // commit writes synchronously before the network chain starts, so UpData's later
            // getAll sees these fields.
            editor.commit();

            // Without a connected network there is no IP lookup, no region, and UpData is never
            // reached from this path.
            if (checkNetworkAvailable(mcontext)) {
                getNetIp();
            }
        } catch (Exception e) {

        }

    }

    /**
     * 保存接口调用次数
     *
     * @param methodname 接口
     */
    public void SaveApiInfo(String methodname) {
        try {
            if (sharedPreferences != null) {
                SharedPreferences.Editor editor = sharedPreferences.edit();
                // Both branches store the old count plus one; a missing key reads as 0 and becomes
                // 1, and a stored 3 becomes 4. UpData treats every key outside its fixed names as
                // one of these counters.
                int i = sharedPreferences.getInt(methodname, 0);
                if (i == 0) {
                    editor.putInt(methodname, 1);
                } else {
                    editor.putInt(methodname, ++i);
                }
                editor.commit();
            }
        } catch (Exception e) {

        }

    }

    /**
     * 判断当前是否有网络
     *
     * @param context 上下文
     */
    public boolean checkNetworkAvailable(Context context) {
        // Returns true as soon as any network reports CONNECTED; it returns false when the service
        // is missing or the list is null or empty.
        boolean networkAvailable = false;
        ConnectivityManager mConnectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (mConnectivityManager == null) {
            return false;
        }
        NetworkInfo[] allNetworks = mConnectivityManager.getAllNetworkInfo();
        if (allNetworks != null && allNetworks.length > 0) {
            for (int i = 0; i < allNetworks.length; i++) {
                if (allNetworks[i].getState() == NetworkInfo.State.CONNECTED) {
                    networkAvailable = true;
                    break;
                }
            }
        }
        return networkAvailable;
    }

    /**
     * 获取公网IP
     */
    public void getNetIp() {
        // The callback runs on the worker thread started by HttpURLConnectionRequst. optString
        // gives "" when "origin" is absent, and that value is still passed to getLocation.
        HttpURLConnectionRequst("https://httpbin.org/ip", new RequstCallBack() {
            @Override
            public void callBack(String res) {
                try {
                    JSONObject jsonObject = new JSONObject(res);
                    String ip = jsonObject.optString("origin");
                    getLocation(ip);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 获取位置信息
     */
    public void getLocation(String ip) {
        // The IP is appended to the query without encoding. Response fields are read with
        // optString, so a missing field is stored as "".
        HttpURLConnectionRequst("https://restapi.amap.com/v3/ip?ip=" + ip + "&output=json&key=" + "YOUR_AMAP_KEY", new RequstCallBack() {
            @Override
            public void callBack(String res) {
                try {
                    JSONObject jsonObject = new JSONObject(res);
                    String province = jsonObject.optString("province");
                    String city = jsonObject.optString("city");
                    String adCode = jsonObject.optString("adcode");
                    String rectangle = jsonObject.optString("rectangle");
                    // Writes only when the preferences exist, but UpData is called either way.
                    if (sharedPreferences != null) {
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putString("province", province);
                        editor.putString("city", city);
                        editor.putString("adcode", adCode);
                        editor.putString("rectangle", rectangle);
                        editor.commit();
                    }
                    UpData();
                } catch (JSONException e) {
                    // A parse failure is rethrown as an unchecked exception on the worker thread,
                    // so UpData is not reached.
                    throw new RuntimeException(e);
                }

            }
        });
    }


    /**
     * HttpURLConnection请求
     */
    public void HttpURLConnectionRequst(String url, RequstCallBack callBack) {
        // Each request gets its own thread. The callback runs only on status 200; any other status
        // or exception ends quietly with no callback, which stops the rest of the chain.
        new Thread(() -> {
            HttpURLConnection connection = null;
            try {
                URL url1 = new URL(url);
                connection = (HttpURLConnection) url1.openConnection();
                if (connection.getResponseCode() == 200) {
                    InputStream inputStream = connection.getInputStream();
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "utf-8"));
                    StringBuilder builder = new StringBuilder();
                    String line = null;
                    while ((line = bufferedReader.readLine()) != null) {
                        // A newline is added after every line, including the last one.
                        builder.append(line + "\n");
                    }
                    inputStream.close();
                    callBack.callBack(builder.toString());
                }
            } catch (Exception e) {
                e.printStackTrace();
                return;
            } finally {
                // Runs on both the success path and the exception path.
                if (connection != null) connection.disconnect();
            }
        }).start();
    }

    /**
     * 汇总采集数据并打印
     */
    public void UpData() {
        try {
            JSONObject dataJson = new JSONObject();
            Map<String, Integer> apiHashmap = new HashMap<>();
            // Reads every stored entry: the device fields, the region fields and the call
            // counters.
            Map<String, ?> allvalue = sharedPreferences.getAll();
            Set<String> keys = allvalue.keySet();
            // The fixed keys are copied into dataJson by name. Every other key is taken to be an
            // int counter from SaveApiInfo and is cast to Integer.
            for (String key : keys) {
                if (key.equals("currentPkgName")){
                    dataJson.put("currentPkgName",allvalue.get("currentPkgName"));
                }else if (key.equals("city")){
                    dataJson.put("city",allvalue.get("city"));
                }else if (key.equals("adcode")){
                    dataJson.put("adcode",allvalue.get("adcode"));
                }else if (key.equals("appName")){
                    dataJson.put("appName",allvalue.get("appName"));
                }else if (key.equals("sdkVerName")){
                    dataJson.put("sdkVerName",allvalue.get("sdkVerName"));
                }else if (key.equals("systemVersionName")){
                    dataJson.put("systemVersionName",allvalue.get("systemVersionName"));
                }else if (key.equals("uuid")){
                    dataJson.put("uuid",allvalue.get("uuid"));
                }else if (key.equals("manufacturer")){
                    dataJson.put("manufacturer",allvalue.get("manufacturer"));
                }else if (key.equals("currentTime")){
                    dataJson.put("currentTime",allvalue.get("currentTime"));
                }else if (key.equals("province")){
                    dataJson.put("province",allvalue.get("province"));
                }else if (key.equals("serial")){
                    dataJson.put("serial",allvalue.get("serial"));
                }else if (key.equals("model")){
                    dataJson.put("model",allvalue.get("model"));
                }else if (key.equals("rectangle")){
                    dataJson.put("rectangle",allvalue.get("rectangle"));
                }else if (key.equals("androidID")){
                    dataJson.put("androidID",allvalue.get("androidID"));
                }else {
                    apiHashmap.put(key, (Integer) allvalue.get(key));
                }

                MsgLogger.e("vvv",key+"=== "+allvalue.get(key));
            }
            // The counters go under "mapApi", next to the fixed fields.
            dataJson.putOpt("mapApi",apiHashmap);

            // The assembled JSON is only logged here; nothing is sent anywhere.
            MsgLogger.e("vv","====上传数据==="+dataJson.toString());
        } catch (Exception e) {

        }
    }


}
