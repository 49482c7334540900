/*
 * Lets the user pick a local firmware .bin or download one by name, serves it from a local HTTP
 * server, and tells a device over TCP to fetch and flash it, showing progress and the result. A
 * chosen or downloaded URI goes into mFileUriLiveData. Its observer hands the URI to
 * FirmwareHttpServerManager and reads the file's name, and the name observer enables the start
 * button. Pressing start resets the timer and progress, starts the server with the name and type,
 * and sends an AT+FOTA command with the returned URL. Device replies come back through
 * packetReceived, while download progress and errors reach the UI as MyHandler messages on the
 * main looper.
 */
package com.brinovia.feasyblue.activity

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.view.View
import android.widget.Button
import android.widget.Chronometer
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group
import androidx.core.net.toFile
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.LogUtils
import com.brinovia.feasyblue.R
import com.brinovia.feasyblue.dialog.DfuNameDialogFragment
import com.brinovia.feasyblue.dialog.ProgressBarDialogFragment
import com.brinovia.feasyblue.utils.getBoolean
import com.brinovia.feasyblue.utils.putBoolean
import com.brinovia.network.DeviceNetwork
import com.brinovia.wifi.tcp.FirmwareHttpServerManager
import com.brinovia.wifi.tcp.FscClientBwCallback
import com.brinovia.wifi.tcp.TCPClientManager
import com.brinovia.wifi.utils.BwNetUtils
import com.permissionx.guolindev.PermissionX

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.ref.WeakReference

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.HttpException

/**
 * Implements FscClientBwCallback so device packets arrive in packetReceived; initView must run
 * before anything touches mHandler, because initToolbar is what assigns it.
 */
class BW256BOtaActivity : BaseActivity(), View.OnClickListener, FscClientBwCallback{

    //弹窗加载进度
    private val mProgress = ProgressBarDialogFragment()

    //记录文件名称/记录流
    private val mFileNameLiveData = MutableLiveData<String>()

    /**
     * Every path that yields a firmware file ends here: the picker result in onActivityResult and
     * both branches of downloadBIN. Its observer is the only place where a URI reaches
     * FirmwareHttpServerManager.
     */
    internal val mFileUriLiveData = MutableLiveData<Uri>()

    /**
     * Receives the complete file contents read by getUriInfo, so the whole file is held in memory.
     */
    private val mFileByteArrayLiveData = MutableLiveData<ByteArray>()

    /**
     * Set only by the name observer, which is also what enables the start button; onClick's start
     * branch force-unwraps it.
     */
    private var mFileName: String? = null

    /**
     * Assigned in initToolbar and used by download code on background threads to post UI work to
     * the main thread.
     */
    internal lateinit var mHandler: Handler

    override fun initView() {
        // getIntExtra falls back to -1 when an extra is missing, so a launch without activityStart
        // leaves type at -1 and the back arrow then does nothing.
        host = intent?.getStringExtra("tcpServer")
        port = intent?.getIntExtra("tcpPort", -1)
        type = intent?.getIntExtra("tcpType", -1)
        // Cleared on every entry; handleFotaResponse sets it once the device reports a result, and
        // the back arrow reads it.
        putBoolean("haveUpgrade", false)
        initToolbar()
        setEvent()
        setObserver()
    }

    private fun initToolbar() {
        setSupportActionBar(findViewById(R.id.otaToolbar))
        findViewById<TextView>(R.id.otaTitle).text = getString(R.string.air_upgrade)
        findViewById<Toolbar>(R.id.otaToolbar).setNavigationOnClickListener {
            // Only types 1 and 2 navigate; for any other type the listener neither starts an
            // activity nor finishes this one.
            if (type == 1) {
                GatewayActivity.activityStart(this)
                finish()
            } else if (type == 2) {
                BW256BScanActivity.activityStart(
                    this@BW256BOtaActivity,
                    if (getBoolean("haveUpgrade")) 0 else 1
                )
                finish()
            }
        }
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
        }
        // Created here rather than at construction, so using mHandler before initView has run
        // would throw, since the property is lateinit.
        mHandler = MyHandler(this)
        //初始化socket
        TCPClientManager.initClient(this@BW256BOtaActivity)
        //初始化Http服务
        FirmwareHttpServerManager.init(this@BW256BOtaActivity)
    }

    override fun getLayout(): Int = R.layout.activity_bw256comm_ota

    /**
     * The raw bytes are ignored; only the string form is parsed.
     */
    override fun packetReceived(strValue: String, rawValue: ByteArray) {
        handleFotaResponse(strValue)
    }

    /**
     * Checks substrings in a fixed order (progress, then failure, then success), so a response
     * that carries both a progress entry and an OTA result is treated as progress only.
     * runOnUiThread keeps view updates on the main thread whichever thread delivers the packet.
     */
    private fun handleFotaResponse(response: String) {
        LogUtils.d(TAG, "APP WIFI TCP handleFotaResponse response => $response")
        if (response.contains("\$PROGRESS")) {
            runOnUiThread {
                findViewById<TextView>(R.id.otaState)?.text = getString(R.string.updating)
            }
            // Example: "$PROGRESS=45\r\n" splits to "45\r\n" and then to "45". If two updates
            // arrive joined, "$PROGRESS=45$PROGRESS=46" yields "45$PROGRESS", which
            // getStringBeforeProgress trims to "45".
            val value = response.split("=")[1].split("\r\n")[0]
            val progress =
                getStringBeforeProgress(value).toInt()
            runOnUiThread {
                // Only positive values are shown, so a reported 0 keeps what the start button set.
                if (progress > 0) {
                    findViewById<ProgressBar>(R.id.otaProgress)?.progress = progress
                    findViewById<TextView>(R.id.progressCount)?.text =
                        getStringBeforeProgress(value)
                }
            }
        } else if (response.contains("\$OTA=0")) {
            runOnUiThread {
                findViewById<Chronometer>(R.id.timeCount)?.stop()
                findViewById<TextView>(R.id.otaState)?.text = getString(R.string.updateFailed)
                // Both outcomes set the flag, and the back arrow turns it into the 0 argument for
                // BW256BScanActivity.
                putBoolean("haveUpgrade", true)
            }
        } else if (response.contains("\$OTA=1")) {
            runOnUiThread {
                findViewById<Chronometer>(R.id.timeCount)?.stop()
                findViewById<TextView>(R.id.otaState)?.text = getString(R.string.updateSuccess)
                putBoolean("haveUpgrade", true)
            }
        }
    }

    /**
     * Returns the text before the first "$PROGRESS", or the whole input when that marker is
     * absent; for example "12$PROGRESS" gives "12".
     */
    private fun getStringBeforeProgress(input: String): String {
        val index = input.indexOf("\$PROGRESS")
        return if (index != -1) {
            input.substring(0, index)
        } else {
            input
        }
    }

    private fun setEvent() {
        findViewById<ImageButton>(R.id.selectFileButton).setOnClickListener(this)
        findViewById<ImageButton>(R.id.downloadButton).setOnClickListener(this)
        findViewById<Button>(R.id.startOtaButton).setOnClickListener(this)
    }

    /**
     * Both observers are tied to this activity's lifecycle, so posted values are delivered only
     * while the activity is at least started, and only the latest value is delivered if several
     * are posted first.
     */
    private fun setObserver() {
        mFileUriLiveData.observe(this) {
            // The server is given the URI before its name is read; getUriInfo then posts the name,
            // and the name observer below enables starting.
            FirmwareHttpServerManager.setFirmwareUri(it)
            //遍历进行文件流读取
            getUriInfo(it)
        }

        mFileNameLiveData.observe(this) {
            findViewById<TextView>(R.id.fileNameTv).text = it
            mFileName = it
            // Enabled each time a name arrives, and disabled again when an upgrade starts.
            findViewById<Button>(R.id.startOtaButton).isEnabled = true
        }
    }

    //遍历文件信息
    private fun getUriInfo(uri: Uri) {
        // Only content and file URIs are handled; any other scheme posts nothing, so the name and
        // start button stay unchanged.
        when (uri.scheme) {
            ContentResolver.SCHEME_CONTENT -> {
                try {
                    // Only the first row is used. Any exception is just printed; if it occurs
                    // before the display name is read, no name is posted and the start button
                    // keeps its state.
                    contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                        if (cursor.moveToFirst()) {
                            contentResolver.openInputStream(uri)?.use {
                                mFileByteArrayLiveData.postValue(it.readBytes())
                            }
                            // 获取文件名
                            val columnIndex =
                                cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)
                            cursor.getString(columnIndex).let {
                                mFileNameLiveData.postValue(it)
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            ContentResolver.SCHEME_FILE -> {
                try {
                    // The name is posted before the bytes are read, so a read failure still leaves
                    // the new name shown.
                    uri.toFile().apply {
                        mFileNameLiveData.postValue(name)
                        mFileByteArrayLiveData.postValue(readBytes())
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.selectFileButton -> {
                //弹起系统文件选择器
                performFileSearch()
                // Hides the progress group until an upgrade is started.
                findViewById<Group>(R.id.group)?.visibility = View.INVISIBLE
            }

            R.id.downloadButton -> {
                // With scoped storage no permission is requested; otherwise read and write storage
                // permission must be granted before the name dialog appears.
                if (BwNetUtils.isScopedStorage()) {
                    createBinDialog()
                } else {
                    checkPermission()
                }
                findViewById<Group>(R.id.group)?.visibility = View.INVISIBLE
            }

            R.id.startOtaButton -> {
                findViewById<Group>(R.id.group)?.visibility = View.VISIBLE
                // Disabled so the command is not sent twice; it is re-enabled only when a new file
                // name is observed.
                findViewById<Button>(R.id.startOtaButton).isEnabled = false
                //启动计时器
                findViewById<Chronometer>(R.id.timeCount)?.also {
                    it.base = SystemClock.elapsedRealtime()
                    // base was just set to now, so the difference is about 0 ms, hour is "0", and
                    // the format becomes "00:%s", which puts "00:" before the chronometer's own
                    // time text.
                    val hour =
                        ((SystemClock.elapsedRealtime() - it.base) / 1000 / 60).toString()
                    it.format = "0$hour:%s"
                    it.start()
                }
                findViewById<TextView>(R.id.otaState).text = getString(R.string.waitingForUpdate)
                findViewById<ProgressBar>(R.id.otaProgress)?.progress = 0
                findViewById<TextView>(R.id.progressCount)?.text = "0"
                //启动http本地服务器)
                val baseURL = FirmwareHttpServerManager.startServer(mFileName!!, type!!)
                //发送AT指令设置bin路径
                val fotaCommand = "AT+FOTA=${baseURL}\r\n"
                LogUtils.d(TAG, "APP WIFI TCP handleFotaResponse fotaCommand => $fotaCommand")
                // The command wraps the URL returned by startServer as AT+FOTA=<url> followed by
                // CRLF; the device's replies then arrive through packetReceived.
                TCPClientManager.sendMessage(fotaCommand)
            }
        }
    }

    private fun performFileSearch() {
        // ACTION_OPEN_DOCUMENT is used when isKitkatOrAbove returns true and ACTION_GET_CONTENT
        // otherwise; both are limited to openable documents of type application/octet-stream.
        val intent = if (BwNetUtils.isKitkatOrAbove()) {
            Intent(Intent.ACTION_OPEN_DOCUMENT)
        } else {
            Intent(Intent.ACTION_GET_CONTENT)
        }

        intent.addCategory(Intent.CATEGORY_OPENABLE)

        intent.type = "application/octet-stream"

        startActivityForResult(intent, READ_FILE_REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks, other request codes and results that carry no URI are ignored.
        if (requestCode == READ_FILE_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            data.data?.also {
                mFileUriLiveData.postValue(it)
            }
        }
    }

    private fun createBinDialog() {
        DfuNameDialogFragment().apply {
            setOnClickComplete { dialog, name ->
                dialog.dismiss()
                // A blank name only closes the dialog, and nothing is downloaded.
                if (name.isNotBlank()) {
                    // START_DOWNLOAD shows the progress dialog on the main thread before the IO
                    // coroutine starts.
                    mHandler.sendEmptyMessage(START_DOWNLOAD)
                    // The activity's scope: the dialog's own ends with the dismiss above.
                    this@BW256BOtaActivity.lifecycleScope.launch(Dispatchers.IO) {
                        downloadBIN(name)
                    }
                }
            }
        }.show(supportFragmentManager, "bin")
    }

    private fun checkPermission() {
        // If either permission is refused, the request callback does nothing and no dialog
        // follows.
        PermissionX.init(this)
            .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .explainReasonBeforeRequest()
            .onExplainRequestReason { scope, deniedList, _ ->
                scope.showRequestReasonDialog(
                    deniedList,
                    getString(R.string.read_write_permission_explain),
                    getString(R.string.ok),
                    getString(R.string.close)
                )
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(
                    deniedList,
                    getString(R.string.read_write_permission_manually_enable),
                    getString(R.string.ok),
                    getString(R.string.cancel)
                )
            }
            .request { allGranted, _, _ ->
                if (allGranted) {
                    createBinDialog()
                }
            }
    }

    //创建文件
    suspend fun downloadBIN(name: String): Unit = coroutineScope {
        // Removes an earlier copy with the same name before the download starts.
        deleteExistsFile(name)
        try {
            // An HttpException or IOException from here or from the copying below becomes a
            // SHOW_DIALOG message; any other exception is only printed.
            val body = DeviceNetwork.downloadBIN(name)
            if (BwNetUtils.isScopedStorage()) {
                //获取外部存储文件集合Uri
                val collection = MediaStore.Downloads.getContentUri(MediaStore.VOLUME_EXTERNAL)
                val values = ContentValues().apply {
                    put(
                        MediaStore.Downloads.RELATIVE_PATH,
                        Environment.DIRECTORY_DOWNLOADS + "/bin"
                    )
                    put(MediaStore.Downloads.DISPLAY_NAME, "$name.bin")
                }
                withContext(Dispatchers.IO) {
                    // If insert returns null, nothing is written and no URI is posted, but the
                    // toast and DOWNLOAD_FINISH still follow.
                    contentResolver.insert(collection, values)?.also { uri ->
                        body.byteStream().use { input ->
                            contentResolver.openOutputStream(uri)?.use {
                                // Copies in 1024-byte chunks; len is the count actually read, so
                                // only that many bytes of buf are written.
                                val buf = ByteArray(1024)
                                var len: Int
                                while (input.read(buf).also { len = it } != -1) {
                                    it.write(buf, 0, len)
                                }
                            }
                        }
                        // Posting the URI runs the observer chain: the server source, then the
                        // file name, then the start button.
                        mFileUriLiveData.postValue(uri)
                    }
                    runOnUiThread {
                        BwNetUtils.showToast(this@BW256BOtaActivity, getString(R.string.down_file_finish))
                    }
                    mHandler.sendEmptyMessage(DOWNLOAD_FINISH)
                }
            } else {
                // Without scoped storage the file goes to the fixed directory
                // /sdcard/Download/bin/, which is created if missing.
                val path =
                    File.separator + "sdcard" + File.separator + "Download" + File.separator + "bin" + File.separator
                val fileDir = File(path)
                if (!fileDir.exists()) {
                    fileDir.mkdirs()
                }
                // Slashes become underscores so the name cannot add directories: "v1/fw" becomes
                // /sdcard/Download/bin/v1_fw.bin.
                val fileName = path + name.replace("/", "_") + ".bin"
                val file = File(fileName)

                withContext(Dispatchers.IO) {
                    BufferedInputStream(body.byteStream()).use { bis ->
                        BufferedOutputStream(FileOutputStream(file)).use { bos ->
                            var data: Int
                            // Copies one byte per call; the buffered wrappers keep this from
                            // reaching the network stream or file on every byte.
                            while (bis.read().also { data = it } != -1) {
                                bos.write(data)
                            }
                        }
                    }
                    runOnUiThread {
                        BwNetUtils.showToast(this@BW256BOtaActivity, "下载成功")
                    }
                    mHandler.sendEmptyMessage(DOWNLOAD_FINISH)
                    // This branch dismisses the dialog before posting the URI, the reverse of the
                    // scoped branch; in both cases the observers run later on the main thread.
                    mFileUriLiveData.postValue(Uri.fromFile(file))
                }
            }
        } catch (e: HttpException) {
            val message = Message()
            message.what = SHOW_DIALOG
            val bundle = Bundle()
            // 404 (not found) gets its own message; every other HTTP status shows the generic
            // network error.
            if (e.code() == 404) {
                bundle.putString("message", getString(R.string.down_file_error))
            } else {
                bundle.putString("message", getString(R.string.network_error))
            }
            message.data = bundle
            mHandler.sendMessage(message)
        } catch (e: IOException) {
            val message = Message()
            message.what = SHOW_DIALOG
            val bundle = Bundle()
            bundle.putString("message", getString(R.string.io_error))
            message.data = bundle
            mHandler.sendMessage(message)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //删除下载文件
    private fun deleteExistsFile(name: String) {
        // Uses the same slash-to-underscore rule as the legacy download path, so it targets the
        // file that path writes.
        val fileName = name.replace("/", "_")
        if (BwNetUtils.isScopedStorage()) {
            //获取外部存储文件集合Uri
            val collection = MediaStore.Downloads.getContentUri(MediaStore.VOLUME_EXTERNAL)
            val selection = "${MediaStore.Downloads.DISPLAY_NAME}=?"
            val selectionArgs = arrayOf("$fileName.bin")

            // Only the first matching row is deleted; any further entries with the same display
            // name remain.
            contentResolver.query(collection, null, selection, selectionArgs, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Downloads._ID)
                    val id = cursor.getLong(columnIndex)
                    val uri = ContentUris.withAppendedId(collection, id)
                    contentResolver.delete(uri, null, null)
                }
            }
        } else {
            val path =
                File.separator + "sdcard" + File.separator + "Download" + File.separator + "bin" + File.separator
            val newName = "$path$fileName.bin"
            val downLoadFile = File(newName)
            if (downLoadFile.exists()) {
                downLoadFile.delete()
            }
        }
    }

    /**
     * Bound to the main looper, so every message is handled on the UI thread whichever coroutine
     * thread sent it. The weak reference lets a destroyed activity be collected, and once it is,
     * messages are dropped.
     */
    class MyHandler(activity: BW256BOtaActivity) : Handler(Looper.getMainLooper()) {

        private val mWeakReference = WeakReference(activity)

        override fun handleMessage(msg: Message) {
            mWeakReference.get()?.let { activity ->
                when (msg.what) {
                    START_DOWNLOAD -> {
                        activity.mProgress.show(activity.supportFragmentManager, "ota")
                    }

                    DOWNLOAD_FINISH -> {
                        activity.mProgress.dismiss()
                    }

                    SHOW_DIALOG -> {
                        // Dismisses the progress dialog first, then shows the text carried under
                        // "message" in the bundle, defaulting to an empty string.
                        activity.mProgress.dismiss()
                        activity.showDialog(
                            activity,
                            msg.data.getString("message", "")
                        )
                    }
                }
            }
        }
    }

    /**
     * Builds a simple error alert whose OK button has no listener and only closes it.
     */
    fun showDialog(context: Context, message: String) {
        AlertDialog.Builder(context)
            .setTitle(R.string.error)
            .setInverseBackgroundForced(false)
            .setMessage(message)
            .setIcon(R.mipmap.ic_launcher)
            .setNegativeButton(R.string.ok, null)
            .create()
            .show()
    }

    override fun onDestroy() {
        // Stops the local server and drops queued handler messages, so no progress or error dialog
        // appears for this activity after it is destroyed.
        super.onDestroy()
        FirmwareHttpServerManager.stopServer()
        mHandler.removeCallbacksAndMessages(null)
    }

    /**
     * The handler matches START_DOWNLOAD, DOWNLOAD_FINISH and SHOW_DIALOG by value, so these codes
     * must stay distinct. host, port and type are shared by every instance and are overwritten by
     * each initView.
     */
    companion object {
        private const val TAG = "BW256BOtaActivity"
        //READ_FILE_REQUEST_CODE：读取某个文件的请求码 START_DOWNLOAD：开始下载的消息码 DOWNLOAD_FINISH：下载完成的消息码 SHOW_DIALOG：显示对话框的消息码
        private const val READ_FILE_REQUEST_CODE = 42
        private const val START_DOWNLOAD = 1
        private const val DOWNLOAD_FINISH = 2
        private const val SHOW_DIALOG = 3
        //用于存储TCP服务器的主机地址和端口号
        private var host: String? = null
        private var port: Int? = -1
        //用于存储从Intent中获取的tcpType
        private var type: Int? = -1

        //启动Activity
        fun activityStart(context: Context, tcpServer: String, tcpPort: Int, type: Int) {
            // The extra keys must match those that initView reads: tcpServer, tcpPort and tcpType.
            context.startActivity(
                Intent(
                    context,
                    BW256BOtaActivity::class.java
                ).also {
                    it.putExtra("tcpServer", tcpServer)
                    it.putExtra("tcpPort", tcpPort)
                    it.putExtra("tcpType", type)
                })
        }
    }
}
