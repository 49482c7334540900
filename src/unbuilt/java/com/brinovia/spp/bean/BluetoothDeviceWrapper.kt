/*
 * Manages one classic Bluetooth serial (RFCOMM) link: it opens the socket, runs a queue of
 * connection steps, reads incoming data and drives AT-command and firmware-upgrade exchanges over
 * it. Each public connect variant queues a CONNECT step followed by mode-specific steps. enqueue
 * pops the next step and nextRequest runs it, and once the queue is empty the connection is
 * reported through both callback objects. Reads happen in IO coroutines: the normal receive loop
 * forwards packets and sends queued AT commands one per reply, while the OTA path checks the
 * module's reply against the DFU file and then either hands off to OTAService or runs a framed
 * upgrade protocol decoded by a parser state machine. Timeouts are Runnables posted on a
 * main-looper Handler and removed when the expected reply arrives, and internalDisconnect is the
 * shared teardown.
 */
package com.brinovia.spp.bean

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothSocket
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import com.brinovia.common.bean.ConnectType
import com.brinovia.common.bean.Type
import com.brinovia.common.utils.MsgLogger
import com.brinovia.common.utils.bytesToHex
import com.brinovia.common.utils.getParam
import com.brinovia.common.utils.parsingVersion
import com.brinovia.common.utils.toHexString
import com.brinovia.encrypted.controler.FscEncryptApi
import com.brinovia.ota.bean.CmdParser
import com.brinovia.ota.bean.CmdStateT
import com.brinovia.ota.bean.DfuFileInfo
import com.brinovia.ota.bean.PacketSyncReq
import com.brinovia.ota.bean.PacketTransport
import com.brinovia.ota.bean.ReceivePacketData
import com.brinovia.ota.bean.UpgradeHostOpcode
import com.brinovia.ota.utils.BT1038Utils
import com.brinovia.ota.utils.FileUtil
import com.brinovia.ota.utils.OtaUtils
import com.brinovia.ota.utils.TeaCode
import com.brinovia.ota.utils.XmodemUtils
import com.brinovia.spp.controler.FscSppCentralApiImp
import com.brinovia.spp.controler.FscSppCentralCallbacks
import com.brinovia.spp.controler.FscSppCentralCallbacksImp
import com.brinovia.spp.request.Request
import com.brinovia.spp.service.OTAService
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.LinkedList
import java.util.Queue
import java.util.UUID
import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * As a data class, equals, hashCode and copy use only these four constructor values, so all the
 * connection state declared in the body never affects equality.
 */
data class BluetoothDeviceWrapper(
    val mAddress: String,
    val mDevice: BluetoothDevice,
    val mContext: Context,
    val mConnectCallback: ConnectCallback
) {

    companion object {
        const val TAG: String = "SPPBluetoothDevice"
        /**
         * Default RFCOMM service UUID, written into FscSppCentralApiImp.CUSTOM_SPP_UUID whenever
         * that shared setting is null or blank.
         */
        const val SPP_UUID = "00001101-0000-1000-8000-00805F9B34FB"
        private const val HAVE_AUTH = false
        // 512 字节发送缓冲区减去包头、操作码、长度、moredata、CRC 和结尾
        private const val MAX_UPGRADE_DATA_SIZE = 512 - 10
    }

    init {
        // Runs for every instance; a repeat load of an already loaded library in the same class
        // loader is ignored by the JVM.
        System.loadLibrary("util")
    }

    /**
     * Timeouts and connect/failure callbacks are posted here, so they run on the main thread while
     * socket I/O runs on IO coroutines.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * The socket and its two streams are replaced together by initSocket and nulled together by
     * releaseSppSocket; the read loops always use whatever mInputStream holds when they read.
     */
    internal var mSocket: BluetoothSocket? = null
    var mInputStream: InputStream? = null
    var mOutputStream: OutputStream? = null
    private var mIsConnect = false
    /**
     * FIFO of pending connection steps; mRequest holds the step being run, and nextRequest treats
     * a null mRequest as "all steps done".
     */
    private val mRequests: Queue<Request> by lazy { LinkedList<Request>() }
    private var mRequest: Request? = null
    /**
     * Last AT command sent; the receive loop uses it to interpret the next reply, and it is set to
     * null once the AT queue is empty.
     */
    private var mCommand: String? = null
    private var mConnectJob: Job? = null
    private var mReceiveJob: Job? = null
    private var mSendJob: Job? = null
    private val mReadQueue: Queue<BluetoothGattCharacteristic> by lazy { LinkedList<BluetoothGattCharacteristic>() }
    private val mFacpQueue: Queue<ByteArray> by lazy { LinkedList<ByteArray>() }
    /**
     * Concurrent queue because sendATCommand fills it on the caller's thread while the receive
     * coroutine drains it after each reply.
     */
    private val mAtQueue: Queue<String> by lazy { ConcurrentLinkedQueue<String>() }
    /**
     * Set by every connect variant, setCharacteristic or setSocket; any disconnect or receive path
     * that runs before one of those throws UninitializedPropertyAccessException.
     */
    lateinit var mFscSppCentralCallbacks: FscSppCentralCallbacks
    /**
     * Set only by the two OTA connect variants; internalOTA, internalVerifyOTA and bindService all
     * read it.
     */
    private lateinit var mDfuFile: ByteArray
    private var mReset = false
    /**
     * Installed only by internalVerifyOTA; the receive loop checks isInitialized before forwarding
     * packets to it.
     */
    lateinit var mOtaCallbacks: FscSppCentralCallbacks
    private var mOtaService: OTAService? = null

    internal var mSendInterval: Long = 0
    private var mStartTimer: Long = 0
    internal var mMaximumPacketByte: Int = 1024
    private var mFscEncryptApiImp: FscEncryptApi?= null
    private var mSendPasswordInfo: ByteArray? = null
    private var mReceivePasswordInfo: ByteArray? = null
    /**
     * Either supplied by connectToOTAWithFactory or parsed from an AT+VER reply in the receive
     * loop, where any parse failure resets it to 0.
     */
    private var mModuleVersion: Int = 0
    internal var mPauseSend: Boolean = false
    /**
     * When false, internalVerifyOTA treats the module version as Int.MAX_VALUE, so no version
     * comparison can reject it.
     */
    private var mCheckModuleVersion: Boolean = true
    /**
     * Passed to sppPeripheralConnected and checked by the receive loop, where MODIFY stops packets
     * from reaching packetReceived; connectToVerifyOTAWithFactory does not set it, so that mode
     * keeps the previous value.
     */
    private var mConnectType = ConnectType.CONNECT
    /**
     * success is posted when the step queue empties or a socket is adopted through setSocket;
     * failure is posted by every internalDisconnect, including the one that follows a successful
     * OTA verification.
     */
    interface ConnectCallback {
        fun success(deviceWrapper: BluetoothDeviceWrapper)
        fun failure(deviceWrapper: BluetoothDeviceWrapper)
        fun sendFile(address: String, size: Int, index: Int): Boolean
        fun sendFile(address: String, inputStream: InputStream, index: Int): Boolean
    }

    /**
     * Only swaps the callback object; it opens no connection and sends nothing.
     */
    fun setCharacteristic(fscSppCentralCallbacks: FscSppCentralCallbacks) {
        mFscSppCentralCallbacks = fscSppCentralCallbacks
    }

    /**
     * Queues CONNECT then RECEIVE and starts the first step; the boolean is always true, and the
     * real outcome arrives later through the callbacks.
     */
    fun connect(fscSppCentralCallbacks: FscSppCentralCallbacks): Boolean {
        mConnectType = ConnectType.CONNECT
        mStartTimer = System.currentTimeMillis()
        mFscSppCentralCallbacks = fscSppCentralCallbacks
        initQueue()
        mRequests.add(Request(Type.RECEIVE))
        enqueue()
        return true
    }

    /**
     * The extra AT step sends the open-engine command after the reader is running; the reader
     * advances past it when the module answers "$OK,Opened$".
     */
    fun connectToModify(fscSppCentralCallbacks: FscSppCentralCallbacks): Boolean {
        mConnectType = ConnectType.MODIFY
        mStartTimer = System.currentTimeMillis()
        mFscSppCentralCallbacks = fscSppCentralCallbacks
        initQueue()
        mRequests.add(Request(Type.RECEIVE))
        mRequests.add(Request(Type.AT))
        enqueue()
        return true
    }

    /**
     * No RECEIVE step is queued because internalOTA starts its own reader. internalOTA never calls
     * nextRequest, so this mode does not end in the queue-empty success callback. mReset later
     * chooses between EnterDFU1 and EnterDFU0.
     */
    fun connectToOTAWithFactory(
        fscSppCentralCallbacks: FscSppCentralCallbacks,
        dfuFile: ByteArray,
        reset: Boolean,
        moduleVersion: Int
    ): Boolean {
        try {
            mConnectType = ConnectType.OTA
            mReset = reset
            mDfuFile = dfuFile
            mFscSppCentralCallbacks = fscSppCentralCallbacks
            mModuleVersion = moduleVersion
            mStartTimer = System.currentTimeMillis()
            initQueue()
            mRequests.add(Request(Type.OTA))
            enqueue()
        } catch (e: NullPointerException) {
            throw e
        }
        return true
    }

    /**
     * The RECEIVE step must come before VERIFY_OTA, because the verify step works through
     * mOtaCallbacks, which only the receive loop feeds.
     */
    fun connectToVerifyOTAWithFactory(
        fscSppCentralCallbacks: FscSppCentralCallbacks,
        dfuFile: ByteArray,
        reset: Boolean,
        checkModuleVersion: Boolean
    ): Boolean {
        mReset = reset
        mDfuFile = dfuFile
        mFscSppCentralCallbacks = fscSppCentralCallbacks
        mCheckModuleVersion = checkModuleVersion
        mStartTimer = System.currentTimeMillis()
        initQueue()
        mRequests.add(Request(Type.RECEIVE))
        mRequests.add(Request(Type.VERIFY_OTA))
        enqueue()
        return true
    }

    /**
     * Public teardown: internalDisconnect alone only posts ConnectCallback.failure, so this also
     * reports sppPeripheralDisconnected.
     */
    fun disconnect() {
        internalDisconnect()
        mFscSppCentralCallbacks.sppPeripheralDisconnected(mAddress)
    }

    /**
     * Appends to whatever is already queued rather than clearing it, so every connect sequence
     * begins with a CONNECT step.
     */
    private fun initQueue() {
        mRequests.add(Request(Type.CONNECT))
    }

    /**
     * If every retry fails, the error path reports an OTA failure at 0% in addition to the
     * disconnect, whatever the connection type.
     */
    private fun internalConnect() {
        mConnectJob = GlobalScope.launch(Dispatchers.IO) {
            try {
                attemptConnection(0)
            } catch (e: IOException) {
                e.printStackTrace()
                internalDisconnect()
                mFscSppCentralCallbacks.sppPeripheralDisconnected(mAddress)
                mFscSppCentralCallbacks.otaProgressUpdate(
                    mAddress,
                    0f,
                    XmodemUtils.OTA_STATUS_FAILED
                )
            }
        }
    }

    /**
     * Tries at most three times: attempts 0, 1 and 2 each wait 3 s after a failure, and the call
     * with retryCount 3 throws. That exception is raised from inside a catch block, so it passes
     * up through every level to internalConnect. On success nextRequest(true) moves on to the next
     * queued step.
     */
    private suspend fun attemptConnection(retryCount: Int) {
        if (retryCount >= 3) throw IOException("Maximum retries reached")

        try {
            initSocket()
            delay(200)
            mSocket?.connect()
            if (mSocket?.isConnected == true) {
                delay(200)
                nextRequest(true)
            } else {
                throw IOException("Connection failed")
            }
        } catch (e: IOException) {
            delay(3000)
            attemptConnection(retryCount + 1)
        }
    }

    /**
     * Closes input, output and socket in that order, nulling each one; an exception stops the
     * sequence part-way, leaves the later fields set and returns false.
     */
    internal fun releaseSppSocket(): Boolean {
        return try {
            mInputStream?.close()
            mInputStream = null
            mOutputStream?.close()
            mOutputStream = null
            mSocket?.close()
            mSocket = null
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Writes the default UUID into the shared static setting when it is blank, so the change is
     * seen by every wrapper. A malformed custom UUID makes UUID.fromString throw
     * IllegalArgumentException. The old socket is released before the new insecure
     * (unauthenticated) RFCOMM socket is created, and its streams are taken before connect() is
     * called.
     */
    internal fun initSocket() {
        if (FscSppCentralApiImp.CUSTOM_SPP_UUID.isNullOrBlank()) {
            FscSppCentralApiImp.CUSTOM_SPP_UUID = SPP_UUID
        }
        val uuid = UUID.fromString(FscSppCentralApiImp.CUSTOM_SPP_UUID)
        releaseSppSocket()
        mSocket = mDevice.createInsecureRfcommSocketToServiceRecord(uuid)
        mInputStream = mSocket?.inputStream
        mOutputStream = mSocket?.outputStream
    }

    /**
     * Launches the reader and then calls nextRequest(true) immediately, so the queue advances
     * without waiting for any data. Each read() result is treated as one complete message.
     */
    private fun internalReceive() {
        mReceiveJob = GlobalScope.launch(Dispatchers.IO) {
            val buffer = ByteArray(1024)
            mInputStream?.let { input ->
                try {
                    while (isActive) {
                        val bytesRead = input.read(buffer)
                        // End of stream leaves the loop quietly, with no disconnect callback; only
                        // an IOException triggers teardown.
                        if (bytesRead == -1) break

                        val start = System.currentTimeMillis()
                        // Copies exactly the bytes read; String(value) decodes them with the
                        // platform default charset.
                        val value = buffer.take(bytesRead).toByteArray()
                        val strValue = String(value)
                        MsgLogger.e(TAG, "SDK SPP strValue => $strValue")
                        if (mConnectType != ConnectType.MODIFY) {
                            mFscSppCentralCallbacks.packetReceived(mAddress,strValue,bytesToHex(value),value)
                        }
                        if (::mOtaCallbacks.isInitialized) {
                            mOtaCallbacks.packetReceived(mAddress,strValue,bytesToHex(value),value)
                        }

                        // "$OK,Opened$" only counts as an AT-engine acknowledgement while the
                        // current step is AT: it cancels the 3 s timeout, signals startATCommand
                        // and advances the queue. Any other packet is treated as the answer to
                        // mCommand.
                        if (strValue == "\$OK,Opened\$") {
                            if (mRequest?.type == Type.AT) {
                                mHandler.removeCallbacks(mModifyTimeOutRunnable)
                                mFscSppCentralCallbacks.startATCommand()
                                nextRequest(true)
                            }
                        } else {
                            // With no command pending, the reply is not interpreted, but
                            // internalSendATCommand still runs below and fires endATCommand if the
                            // queue is empty.
                            mCommand?.let { command ->
                                when {
                                    strValue.contains("ERROR") -> {
                                        // For a set command (one containing "="), the reported
                                        // parameter is taken from the command itself; for a query
                                        // it is taken from the module's reply.
                                        if (command.contains("=")) {
                                            val commandTemp = getParam(command)
                                            mFscSppCentralCallbacks.atCommandCallBack(
                                                command, commandTemp, 6, 3
                                            )
                                        } else {
                                            val receiveTemp = getParam(strValue)
                                            mFscSppCentralCallbacks.atCommandCallBack(
                                                command, receiveTemp, 5, 3
                                            )
                                        }
                                    }
                                    else -> {
                                        MsgLogger.e(TAG, "SDK SPP command => $command")
                                        if (command.contains("=")) {
                                            // AT+VER= and AT+ADDR= set commands are reported with
                                            // a different final argument from other set commands.
                                            if (command.contains("AT+VER=") || command.contains("AT+ADDR=")) {
                                                mFscSppCentralCallbacks.atCommandCallBack(
                                                    command, getParam(command), 6, 3
                                                )
                                            }else {
                                                MsgLogger.e(TAG, "SDK SPP param => ${getParam(command)}")
                                                mFscSppCentralCallbacks.atCommandCallBack(
                                                    command, getParam(command), 6, 2
                                                )
                                            }
                                        } else {
                                            val receiveTemp = getParam(strValue)
                                            MsgLogger.e(TAG, "SDK SPP receiveTemp => $receiveTemp")
                                            // Only the plain AT+VER query updates mModuleVersion;
                                            // parsingVersion or parseInt failing sets it to 0.
                                            if (command == "AT+VER" && receiveTemp != null) {
                                                var versionString = ""
                                                try {
                                                    versionString = receiveTemp.parsingVersion()
                                                    mModuleVersion = Integer.parseInt(versionString)
                                                } catch (e: Exception) {
                                                    MsgLogger.e("SPP  => $e")
                                                    mModuleVersion = 0
                                                }
                                            }
                                            mFscSppCentralCallbacks.atCommandCallBack(
                                                command, receiveTemp, 5, 2
                                            )
                                        }
                                    }
                                }
                            }
                            // Sends the next queued command, so AT commands go out strictly one
                            // per received reply.
                            internalSendATCommand()
                        }
                        val end = System.currentTimeMillis()

                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    internalDisconnect()
                    mFscSppCentralCallbacks.sppPeripheralDisconnected(mAddress)
                    cancel()
                }
            }
        }
        nextRequest(true)
    }

    /**
     * Teardown order: unbind the OTA service, cancel the upgrade watchdog and connect job, drop
     * all queued work, stop the reader, release the socket, then post ConnectCallback.failure. The
     * caller decides whether to report sppPeripheralDisconnected.
     */
    private fun internalDisconnect() {
        MsgLogger.e("SDK SPP  => 断开连接")
        // When the in-class upgrade protocol was chosen, the service was never bound, so nothing
        // is unbound.
        if (!isModuleIn80To89) {
            unbindService()
        }
        mHandler.removeCallbacks(mUpgradeTimeOutRunnable)
        mConnectJob?.cancel()
        clearQueue()
        mReceiveJob?.cancel()
        releaseSppSocket()
        mHandler.postDelayed({
            mConnectCallback.failure(this)
        }, 0)
        mSocket?.close()
    }

    /**
     * Unbinds only after onServiceConnected has stored a service; the IllegalArgumentException
     * that Android throws for a connection that is not bound is swallowed.
     */
    private fun unbindService() {
        mOtaService?.let { svc ->
            try {
                mContext.applicationContext.unbindService(serviceConnection)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Clears the current step, every pending step and every queued AT command, read and packet.
     */
    private fun clearQueue() {
        mRequest = null
        mAtQueue.clear()
        mReadQueue.clear()
        mFacpQueue.clear()
        mRequests.clear()
    }

    /**
     * Arms a 6 s disconnect timeout before writing, and writes straight to the output stream
     * instead of using the send job. mSendPasswordInfo must be non-null or the !! throws.
     */
    private fun internalSendEncrypt() {
        MsgLogger.d("SDK SPP internalSendEncrypt => 发送加密信息")
        mHandler.postDelayed(mTimeOutRunnable, 6000)
        val passwordInfo = mSendPasswordInfo!!
        mOutputStream?.write(passwordInfo)
    }

    /**
     * The 3 s modify timeout is removed by the receive loop on "$OK,Opened$" in AT mode, and by
     * the verify callbacks once a VER reply arrives.
     */
    private fun internalAt() {
        MsgLogger.d("SDK SPP internalAt => 发送OpenFscAtEngine")
        mHandler.postDelayed(mModifyTimeOutRunnable, 3000)
        val cmd = "\$OpenFscAtEngine\$".toByteArray()
        send(cmd)
    }

    /**
     * Last frame decoded by appParseCommandLine: status is the opcode, and reqSize and offset come
     * from the frame body.
     */
    private var receivePacket: ReceivePacketData? = null

    /**
     * Parsed DFU file header; when it is null, internalOTA and internalVerifyOTA return without
     * any callback or queue advance, and bindService does nothing.
     */
    private var dfuFileInfo: DfuFileInfo? = null

    /**
     * First phase: read the module's first reply, check model and version, then choose reconnect,
     * service hand-off or the in-class protocol. Second phase, only for models 80..111: the
     * upgrade frame loop. The code after launch sends EnterDFU and arms the 30 s watchdog while
     * the reader starts.
     */
    internal fun internalOTA() {
        dfuFileInfo = OtaUtils.checkDfuFile(mDfuFile)
        if (dfuFileInfo == null) return
        mReceiveJob = GlobalScope.launch(Dispatchers.IO) {
            val buffer = ByteArray(512)
            mInputStream?.let { input ->
                try {
                    var isFirst = true
                    while (isActive) {
                        val bytesRead = input.read(buffer)
                        if (bytesRead == -1) break
                        val value = buffer.take(bytesRead).toByteArray()
                        val strValue = String(value)
                        MsgLogger.e(TAG, "SDK SPP 固件升级返回的数据 strValue =>  $strValue")
                        // An identity reply is at least 15 characters long and contains "OK$".
                        // Characters 3-6 give the module version, 7-10 the bootloader and 11-14
                        // the model type, each converted by FileUtil.stringToInt.
                        if (strValue.length >= 15 && strValue.contains("OK$")) {
                            mFscSppCentralCallbacks.packetReceived(mAddress,strValue,strValue.toHexString(),value)
                            val moduleVersion = FileUtil.stringToInt(strValue.substring(3, 7))
                            val fileVersion = dfuFileInfo!!.versionStart
                            val bootLoader = FileUtil.stringToInt(strValue.substring(7, 11))
                            val fileBootLoader = dfuFileInfo!!.bootloader
                            val modelType = FileUtil.stringToInt(strValue.substring(11, 15))
                            val model = dfuFileInfo!!.type_model
                            MsgLogger.d(TAG, "SDK SPP internalOTA 模块版本 => $moduleVersion 固件版本 => $fileVersion" +
                                        "     模块型号 => $modelType 固件型号 => $model"
                            )

                            // A model mismatch reports VERIFY_MODEL_FAILED, tears down the link
                            // and ends the reader.
                            if (modelType != model) {
                                internalDisconnect()
                                mFscSppCentralCallbacks.sppPeripheralDisconnected(mAddress)
                                mFscSppCentralCallbacks.otaProgressUpdate(
                                    mAddress,
                                    0f, XmodemUtils.OTA_STATUS_VERIFY_MODEL_FAILED
                                )
                                cancel()
                                break
                            }

                            // Size field: the hex substring is spaced, stripped and byte-reversed
                            // before parsing. For example, "10 20 00 00 " becomes "10200000", then
                            // "00002010", which is 0x2010 = 8208 bytes. The result must fit in an
                            // Int for parseInt.
                            if (modelType in 80..111) {
                                val fileBytes = TeaCode().brinovia_decryption(mDfuFile)
                                val fileHexString = bytesToHex(fileBytes)
                                val fileSizeString = fileHexString.substring(18, 30)
                                val fileSizeHex : String = fileSizeString.replace(" ", "").bigEndianToLittleEndian()
                                fileTotalSize = Integer.parseInt(fileSizeHex,16)

                                // The firmware image is fileTotalSize bytes starting at offset
                                // 1024 of the decrypted file; arraycopy throws if the file is
                                // shorter.
                                firmware = ByteArray(fileTotalSize!!)
                                System.arraycopy(fileBytes, 1024, firmware, 0, fileTotalSize!!)

                                val fileFlagString = bytesToHex(firmware)
                                // The first 23 characters of the image's hex dump are stripped of
                                // spaces and turned back into text, which must equal "APPUHDR5"
                                // for the in-class protocol to go ahead.
                                val fileFlagHex : String = fileFlagString.substring(0,23).replace(" ","")
                                val fileFlagStr = FileUtil.hexToString(fileFlagHex)
                                if (fileFlagStr == "APPUHDR5") {
                                    cmdParser = CmdParser()
                                    receivePacket = ReceivePacketData()

                                    cmdParser!!.cmdStateT = CmdStateT.CMD_PARSER_W4_HA
                                    // Leaving the read loop with the flag set moves on to the
                                    // frame loop below; the flag also stops internalDisconnect
                                    // from unbinding a service that was never bound.
                                    isModuleIn80To89 = true
                                    break
                                } else {
                                    MsgLogger.e(TAG, "SDK SPP internalOTA => 模块和固件匹配不上")
                                    internalDisconnect()
                                    mFscSppCentralCallbacks.sppPeripheralDisconnected(mAddress)
                                    mFscSppCentralCallbacks.otaProgressUpdate(
                                        mAddress,
                                        0f,
                                        XmodemUtils.OTA_STATUS_VERIFY_APP_VERSION_FAILED
                                    )
                                    cancel()
                                    break
                                }
                            }

                            // Models 80..111 have already left the loop, so this version check
                            // applies only to the service-based path: a module older than the
                            // file's versionStart aborts.
                            if (moduleVersion < fileVersion) {
                                MsgLogger.e(
                                    TAG,
                                    "SDK SPP internalOTA => App版本过低"
                                )
                                internalDisconnect()
                                mFscSppCentralCallbacks.sppPeripheralDisconnected(mAddress)
                                mFscSppCentralCallbacks.otaProgressUpdate(
                                    mAddress,
                                    0f,
                                    XmodemUtils.OTA_STATUS_VERIFY_APP_VERSION_FAILED
                                )
                                cancel()
                                break
                            }

                            // Only the first packet triggers a hand-off; any later packet ends the
                            // whole reader coroutine.
                            if (!isFirst) {
                                return@launch
                            }

                            // OtaUtils decides from the file whether the link must be dropped and
                            // reopened first (reconnectForOta in a child coroutine) or whether
                            // OTAService can be bound right away.
                            if (OtaUtils.needsReconnect(mDfuFile)) {
                                MsgLogger.e(TAG, "SDK SPP internalOTA => 需要断开连接.")
                                launch { reconnectForOta(this@BluetoothDeviceWrapper) }
                            } else {
                                MsgLogger.e(TAG, "SDK SPP internalOTA => 不需要断开连接.")
                                bindService()
                            }
                        } else {
                            if (!isFirst) {
                                return@launch
                            }
                            bindService()
                        }
                        isFirst = false
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    MsgLogger.d(TAG, "SDK SPP interOTA 接收时断开连接2 IOException => ${e.message}")
                }
            }
            // Service-based upgrades end this coroutine here; the rest of the upgrade runs in
            // OTAService.
            if(!isModuleIn80To89){
                return@launch
            }
            // appParseCommandLine decodes at most one frame per call. startUpdateFlag only becomes
            // true when a START_SYNC frame arrives, so the outer loop keeps reading until then.
            // Each handshake branch removes the 30 s watchdog, sends its reply frame and arms the
            // watchdog again.
            while (isActive) {
                appParseCommandLine()
                while (startUpdateFlag) {
                    // Handshake sequence: START_SYNC answered with ABORT_REQ, ABORT_CFM with
                    // SYNC_REQ, SYNC_CFM with START_REQ, START_CFM with START_DATA_REQ; after that
                    // the module sends data requests.
                    when (receivePacket!!.status.toInt()) {
                        UpgradeHostOpcode.UPGRADE_HOST_START_SYNC.value -> {
                            mHandler.removeCallbacks(mUpgradeTimeOutRunnable)
                            sendUpgradePacket(UpgradeHostOpcode.UPGRADE_HOST_ABORT_REQ.value.toByte(), null,0)
                            mHandler.postDelayed(mUpgradeTimeOutRunnable, 30000)
                            mFscSppCentralCallbacks.otaProgressUpdate(
                                mAddress,
                                0f, XmodemUtils.OTA_STATUS_BEGIN
                            )
                        }
                        UpgradeHostOpcode.UPGRADE_HOST_ABORT_CFM.value -> {
                            mHandler.removeCallbacks(mUpgradeTimeOutRunnable)
                            // Fills the in-progress ids with 1..n; for a size of 4 that gives 1,
                            // 2, 3, 4.
                            val syncReq = PacketSyncReq().apply {
                                val size = this.idInProgress.size
                                repeat(size) {
                                    this.idInProgress[it] = (it + 1).toByte()
                                }
                            }
                            sendUpgradePacket(UpgradeHostOpcode.UPGRADE_HOST_SYNC_REQ.value.toByte(), syncReq.idInProgress,syncReq.idInProgress.size)
                            mHandler.postDelayed(mUpgradeTimeOutRunnable, 30000)
                        }
                        UpgradeHostOpcode.UPGRADE_HOST_SYNC_CFM.value -> {
                            mHandler.removeCallbacks(mUpgradeTimeOutRunnable)
                            sendUpgradePacket(UpgradeHostOpcode.UPGRADE_HOST_START_REQ.value.toByte(), null,0)
                            mHandler.postDelayed(mUpgradeTimeOutRunnable, 30000)
                        }
                        UpgradeHostOpcode.UPGRADE_HOST_START_CFM.value -> {
                            mHandler.removeCallbacks(mUpgradeTimeOutRunnable)
                            sendUpgradePacket(UpgradeHostOpcode.UPGRADE_HOST_START_DATA_REQ.value.toByte(), null,0)
                            mHandler.postDelayed(mUpgradeTimeOutRunnable, 30000)
                        }
                        UpgradeHostOpcode.UPGRADE_HOST_DATA_BYTES_REQ.value -> {
                            mHandler.removeCallbacks(mUpgradeTimeOutRunnable)
                            val packetTransport = PacketTransport()
                            // Clamping to 502 keeps the frame within sendUpgradePacket's 512-byte
                            // buffer: 2 header + 1 opcode + 2 length + 1 moredata + 502 data + 2
                            // CRC + 2 terminator = 512.
                            receivePacket!!.reqSize = receivePacket!!.reqSize.coerceIn(0, MAX_UPGRADE_DATA_SIZE)
                            // Chunks are cut from upgradeLength, not from the offset the module
                            // sends. For example, with a total of 1000, 600 already sent and a
                            // request for 502: 1102 ≥ 1000, so moredata becomes 1 and the request
                            // is trimmed to 400.
                            if (upgradeLength + receivePacket!!.reqSize < fileTotalSize!!) {
                                packetTransport.moredata = 0
                            } else if (upgradeLength + receivePacket!!.reqSize >= fileTotalSize!!) {
                                packetTransport.moredata = 1
                                receivePacket!!.reqSize = fileTotalSize!! - upgradeLength
                            }
                            packetTransport.data = firmware.copyOfRange(upgradeLength,upgradeLength + receivePacket!!.reqSize)
                            val moredata = byteArrayOf(0)
                            if (packetTransport.moredata == 0) {
                                moredata[0] = 0
                            } else {
                                moredata[0] = 1
                            }
                            // Payload = one moredata byte followed by the data, hence the length
                            // reqSize + 1.
                            val packetMerge = BT1038Utils.byteMerge(moredata, packetTransport.data)
                            upgradeLength += receivePacket!!.reqSize
                            sendUpgradePacket(UpgradeHostOpcode.UPGRADE_HOST_DATA.value.toByte(), packetMerge, receivePacket!!.reqSize + 1)
                            // After the last chunk it waits 100 ms and asks whether the image is
                            // valid.
                            if (packetTransport.moredata > 0) {
                                delay(100)
                                MsgLogger.d(TAG, "SDK SPP packetTransport.moredata => ${packetTransport.moredata}")
                                sendUpgradePacket(UpgradeHostOpcode.UPGRADE_HOST_IS_CSR_VALID_DONE_REQ.value.toByte(), null,0)
                                mHandler.postDelayed(mUpgradeTimeOutRunnable, 30000)
                            }else {
                                mHandler.postDelayed(mUpgradeTimeOutRunnable, 30000)
                            }
                            // Example: 400 sent of 1000 gives 400 / 10 = 40%. Progress is reported
                            // only when it changes and is capped at 99 until COMPLETE_IND reports
                            // 100.
                            val currentUpgradePercent = upgradeLength.toFloat() / (fileTotalSize!!.toFloat() / 100)
                            if (currentUpgradePercent != lastPercent) {
                                lastPercent = currentUpgradePercent
                                if (lastPercent >= 99f) lastPercent = 99f
                                mFscSppCentralCallbacks.otaProgressUpdate(
                                    mAddress,
                                    lastPercent, XmodemUtils.OTA_STATUS_PROCESSING
                                )
                            }
                        }
                        // Each confirmation is answered by sending the same validity request again
                        // after 100 ms, until the module sends a different opcode.
                        UpgradeHostOpcode.UPGRADE_HOST_IS_CSR_VALID_DONE_CFM.value -> {
                            delay(100)
                            sendUpgradePacket(UpgradeHostOpcode.UPGRADE_HOST_IS_CSR_VALID_DONE_REQ.value.toByte(), null, 0)
                            mHandler.postDelayed(mUpgradeTimeOutRunnable, 30000)
                        }
                        // Acknowledges the end of the transfer, then closes and reopens the socket
                        // with up to three attempts 3 s apart. After a reconnect,
                        // appParseCommandLine reads the new mInputStream that initSocket
                        // installed. The watchdog is not armed again in this branch.
                        UpgradeHostOpcode.UPGRADE_HOST_TRANSFER_COMPLETE_IND.value -> {
                            mHandler.removeCallbacks(mUpgradeTimeOutRunnable)
                            val transferComplete = byteArrayOf(0)
                            sendUpgradePacket(UpgradeHostOpcode.UPGRADE_HOST_TRANSFER_COMPLETE_RES.value.toByte(), transferComplete,1)
                            delay(200)

                            try {
                                if (mSocket?.isConnected == true) {
                                    mSocket?.close()
                                    delay(3000)
                                }
                                initSocket()
                                MsgLogger.d(TAG, "SDK SPP internalOTABT1038 第一次进行断开重连.")
                                mSocket?.connect()
                            } catch (e1: IOException) {
                                e1.printStackTrace()
                                delay(3000)
                                try {
                                    initSocket()
                                    MsgLogger.d(TAG, "SDK SPP internalOTABT1038 第二次进行断开重连.")
                                    mSocket?.connect()
                                } catch (e2: IOException) {
                                    e2.printStackTrace()
                                    delay(3000)
                                    try {
                                        initSocket()
                                        MsgLogger.d(TAG, "SDK SPP internalOTABT1038 第三次进行断开重连.")
                                        mSocket?.connect()
                                    } catch (e3: IOException) {
                                        e3.printStackTrace()
                                        MsgLogger.e(TAG,"SDK SPP internalOTABT1038 => 升级失败断开连接.")
                                        startUpdateFlag = false
                                        mFscSppCentralCallbacks.otaProgressUpdate(
                                            mAddress,
                                            lastPercent,
                                            XmodemUtils.OTA_STATUS_FAILED
                                        )
                                        disconnect()
                                    }
                                }
                            }
                        }
                        // Answers with IN_PROGRESS_RES carrying a single zero byte.
                        UpgradeHostOpcode.UPGRADE_HOST_TRANSFER_COMPLETE_CFM.value -> {
                            mHandler.removeCallbacks(mUpgradeTimeOutRunnable)
                            val transferCompleteTemp = byteArrayOf(0)
                            sendUpgradePacket(UpgradeHostOpcode.UPGRADE_HOST_IN_PROGRESS_RES.value.toByte(),transferCompleteTemp,1)
                            mHandler.postDelayed(mUpgradeTimeOutRunnable, 30000)
                        }
                        UpgradeHostOpcode.UPGRADE_HOST_COMMIT_REQ.value -> {
                            mHandler.removeCallbacks(mUpgradeTimeOutRunnable)
                            val commitCfm = byteArrayOf(0)
                            sendUpgradePacket(UpgradeHostOpcode.UPGRADE_HOST_COMMIT_CFM.value.toByte(), commitCfm,1)
                            mHandler.postDelayed(mUpgradeTimeOutRunnable, 30000)
                        }
                        // Stops the frame loop, reports 100% FINISH and cancels mReceiveJob, which
                        // is this coroutine.
                        UpgradeHostOpcode.UPGRADE_HOST_COMPLETE_IND.value -> {
                            mHandler.removeCallbacks(mUpgradeTimeOutRunnable)
                            startUpdateFlag = false
                            delay(100)
                            mFscSppCentralCallbacks.otaProgressUpdate(mAddress,100f, XmodemUtils.OTA_STATUS_FINISH)
                            mReceiveJob?.cancel()
                        }
                        // Resends the last frame from its backup (stored from index 1) and arms a
                        // shorter 5 s watchdog.
                        UpgradeHostOpcode.UPGRADE_HOST_ERROR_RECEIVE.value ->{
                            if (sendBufBakSize > 0) {
                                val sppSend = ByteArray(sendBufBakSize)
                                System.arraycopy(sendBufBak, 1, sppSend, 0 , sendBufBakSize)
                                send(sppSend)
                                mHandler.postDelayed(mUpgradeTimeOutRunnable, 5000)
                            }
                        }
                        // Ends the loop and fires the watchdog after 10 ms, which tears down the
                        // link and reports OTA_STATUS_FAILED.
                        UpgradeHostOpcode.UPGRADE_HOST_ERROR_SEND.value -> {
                            startUpdateFlag = false
                            mHandler.postDelayed(mUpgradeTimeOutRunnable, 10)
                        }
                    }
                    // Clears the handled frame before decoding the next one, so the same status is
                    // not handled twice and short frames do not inherit stale sizes.
                    if (startUpdateFlag) {
                        receivePacket!!.status = 0
                        receivePacket!!.reqSize = 0
                        receivePacket!!.offset = 0
                        appParseCommandLine()
                    }
                }
            }
        }
        // "EnterDFU1" when reset was requested, otherwise "EnterDFU0"; send returns false and
        // sends nothing if the socket is not connected.
        val build =  "EnterDFU${if (mReset) "1" else "0"}"
        val cmd = build.toByteArray()
        send(cmd)
        mHandler.postDelayed(mUpgradeTimeOutRunnable, 30000)
    }

    /**
     * Frame layout: "FS", opcode, big-endian 16-bit payload length, payload, big-endian
     * CRC-16/CCITT-FALSE over everything before it, then "\r\n". An empty payload gives 2+1+2+2+2
     * = 9 bytes. A length greater than 0 needs a packet with at least that many bytes. The
     * finished frame is also kept in sendBufBak for ERROR_RECEIVE resends.
     */
    private fun sendUpgradePacket(opCode: Byte, packet: ByteArray?,length: Int) {
        val sppData = ByteArray(512)
        val header = "FS".toByteArray()
        System.arraycopy(header, 0, sppData, 0, header.size)
        var index = 2
        sppData[index++] = opCode
        val offset = length
        BT1038Utils.bigEndianStore16(sppData, index, offset)
        index += 2
        if (length > 0){
            System.arraycopy(packet, 0, sppData, index, offset)
            index += offset
        }
        val tempCrc = ByteArray(index)
        System.arraycopy(sppData, 0, tempCrc, 0, index)
        val crc16 = BT1038Utils.crc16CCITFalse(tempCrc, tempCrc.size)
        BT1038Utils.bigEndianStore16(sppData, index, crc16)
        index += 2
        val endCRC = "\r\n".toByteArray()
        System.arraycopy(endCRC, 0, sppData, index, endCRC.size)
        index += 2
        sendBufBakSize = index
        System.arraycopy(sppData, 0, sendBufBak, 1, index)
        val packetSend = ByteArray(index)
        System.arraycopy(sppData, 0, packetSend, 0, packetSend.size)
        // Pacing depends on the API level: 5 ms before sending on 27 and lower, 3 ms on 28-29,
        // none above. Thread.sleep blocks the calling IO thread.
        if (Build.VERSION.SDK_INT <= 27) {
            Thread.sleep(5)
            packetSend.toHexString()
        } else if (Build.VERSION.SDK_INT > 27 && Build.VERSION.SDK_INT <= 29) {
            Thread.sleep(3)
            packetSend.toHexString()
        }
        send(packetSend)
    }

    /**
     * Installs mOtaCallbacks, which the receive loop feeds: "$OK,Opened$" sends AT+VER, and a VER
     * reply is checked against the DFU file's model and start version. On a match the link is
     * dropped and verifyOtaReconnect runs; otherwise VERIFY_MODEL_FAILED is reported.
     */
    private fun internalVerifyOTA() {
        dfuFileInfo = OtaUtils.checkDfuFile(mDfuFile)
        if (dfuFileInfo == null) return
        val modelName = OtaUtils.getModelName(dfuFileInfo!!.type_model)
        val verStart = dfuFileInfo!!.versionStart
        mOtaCallbacks = object : FscSppCentralCallbacksImp() {
            override fun packetReceived(address: String,strValue: String,dataHexString: String,data: ByteArray) {
                super.packetReceived(address,strValue,dataHexString,data)
                if (strValue == "\$OK,Opened\$") {
                    mHandler.removeCallbacks(mOtaFailedRunnable)
                    val ver = "AT+VER\r\n".toByteArray()
                    send(ver)
                } else if (strValue.contains("VER")) {
                    // Version parsing examples: "…,V1.2.3" gives field "V1.2.3", then "V123"
                    // without dots, then 123 without the leading char. "…VER=1.0.5,…" gives
                    // "1.0.5" after "=", then 105. On any exception it uses the second comma field
                    // as an integer, or 0.
                    val moduleVersion = if (mCheckModuleVersion) {
                        try {
                            if (strValue.contains(",V")) {
                                val verTemp = strValue.split(",")
                                val verTemp1 = verTemp[1].replace(".","")
                                val verTemp2 = verTemp1.substring(1)
                                Integer.parseInt(verTemp2)
                            } else {
                                val verTemp = strValue.split(",")
                                val verTemp1 = verTemp[0].split("=")
                                Integer.parseInt(verTemp1[1].replace(".",""))
                            }
                        }catch (e : Exception) {
                            val verTemp = strValue.split(",")
                            verTemp.getOrNull(1)?.toIntOrNull() ?: 0
                        }
                    } else {
                        Int.MAX_VALUE
                    }

                    MsgLogger.e(TAG, "SDK SPP internalVerifyOTA => 设备型号为 $strValue 固件型号为 $modelName 模块版本 => $moduleVersion 固件版本 => $verStart")

                    // Accepts the module if the reply contains the file's model name or one of the
                    // listed model strings, or contains "930" with a module version at least
                    // verStart. When checking is disabled the version is Int.MAX_VALUE, so that
                    // "930" clause always passes.
                    if (!strValue.contains(modelName) && !strValue.contains("836") &&
                        !strValue.contains("986") && !strValue.contains("982") &&
                        !strValue.contains("981") && !strValue.contains("1036") &&
                        !strValue.contains("826") && !strValue.contains("936") &&
                        !strValue.contains("955") && !strValue.contains("909C") &&
                        (!strValue.contains("930") || verStart > moduleVersion)) {
                        mFscSppCentralCallbacks.otaProgressUpdate(address, 0f, XmodemUtils.OTA_STATUS_VERIFY_MODEL_FAILED)
                        MsgLogger.d(TAG, "SDK SPP internalVerifyOTA packetReceived 模块型号不符合,断开连接.")
                        mHandler.removeCallbacks(mModifyTimeOutRunnable)
                        // Rejection tears down without sppPeripheralDisconnected;
                        // VERIFY_MODEL_FAILED is the only report.
                        internalDisconnect()
                    }else {
                        MsgLogger.d(TAG, "SDK SPP internalVerifyOTA => 模块型号符合")
                        mHandler.removeCallbacks(mModifyTimeOutRunnable)
                        MsgLogger.d(TAG, "SDK SPP internalVerifyOTA => 空中升级断开连接")
                        // internalDisconnect runs before the reconnect, so ConnectCallback.failure
                        // is also posted on the accepted path.
                        internalDisconnect()
                        GlobalScope.launch {
                            verifyOtaReconnect(this@BluetoothDeviceWrapper)
                        }
                    }
                }
            }
        }
        // Two timers run together: the 6 s failure timer is removed on "$OK,Opened$", while
        // internalAt's 3 s modify timer is only removed once the VER reply arrives, so that reply
        // must come within about 3 s.
        mHandler.postDelayed(mOtaFailedRunnable, 6000)
        internalAt()
    }

    /**
     * Passes the decrypted file inside a Bundle as a binder object instead of a byte-array extra,
     * along with the model type. BIND_AUTO_CREATE creates the service if needed, and the upgrade
     * itself starts in onServiceConnected.
     */
    internal fun bindService() {
        if (dfuFileInfo == null) {
            return
        }
        val intent = Intent(mContext, OTAService::class.java)
        val fileByte = TeaCode().brinovia_decryption(mDfuFile)
        MsgLogger.d(TAG, "SDK SPP  fileByte => ${bytesToHex(fileByte)}")
        val bundle = Bundle().apply {
            putBinder("bigData", BigData(fileByte))
        }
        intent.putExtra("bundle", bundle)
        intent.putExtra("deviceModel", dfuFileInfo!!.type_model)
        mContext.applicationContext.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
    }

    /**
     * The cast to LocalBinder requires OTAService to run in this process; startOta is given this
     * wrapper. A service disconnect leaves mOtaService unchanged.
     */
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            mOtaService = (service as OTAService.LocalBinder).getService()
            mOtaService!!.startOta(this@BluetoothDeviceWrapper)
        }
        override fun onServiceDisconnected(name: ComponentName) {
        }
    }

    /**
     * Takes the next command, or null, and always overwrites mCommand. The 100 ms sleep blocks
     * whichever thread calls this, which may be the caller of sendATCommand. Commands get "\r\n"
     * appended, and an empty queue fires endATCommand.
     */
    private fun internalSendATCommand() {
        val command = try {
            mAtQueue.remove()
        } catch (e: NoSuchElementException) {
            null
        }
        mCommand = command
        command?.let {
            MsgLogger.d(TAG, "SDK SPP internalSendATCommand => $command")
            Thread.sleep(100)
            val cmd = (it + "\r\n").toByteArray()
            send(cmd)
        }
        if (command == null) mFscSppCentralCallbacks.endATCommand()
    }

    /**
     * Moves the head of the step queue into mRequest, or null when the queue is empty, and then
     * runs it.
     */
    private fun enqueue(){
        mRequest = try {
            mRequests.remove()
        } catch (e : NoSuchElementException) {
            null
        }
        nextRequest(false)
    }

    /**
     * true means "current step finished, pop the next"; false means "run the current step". Trace
     * for connect(): CONNECT pops, the socket connects, nextRequest(true) pops RECEIVE,
     * internalReceive calls nextRequest(true), the pop yields null, and nextRequest(false) reaches
     * the success path. Types not listed here stop the chain silently.
     */
    private fun nextRequest(newSubRequest: Boolean) {
        mRequest?.let { request ->
            if (newSubRequest){
                enqueue()
            } else {
                when(request.type) {
                    Type.CONNECT -> internalConnect()
                    Type.ENCRYPT -> internalSendEncrypt()
                    Type.AT -> internalAt()
                    Type.OTA -> internalOTA()
                    Type.DISCONNECT -> {
                        MsgLogger.d(TAG, "SDK SPP nextRequest 手动断开连接.")
                        internalDisconnect()
                        mFscSppCentralCallbacks.sppPeripheralDisconnected(mAddress)
                    }
                    Type.RECEIVE -> internalReceive()
                    Type.VERIFY_OTA -> internalVerifyOTA()
                    else -> return
                }
            }
            return
        }
        val endTimer = System.currentTimeMillis()
        MsgLogger.d(TAG, "SDK SPP nextRequest 连接时间为 => ${endTimer - mStartTimer}")
        mIsConnect = true
        mHandler.postDelayed({
            mConnectCallback.success(this)
            mFscSppCentralCallbacks.sppPeripheralConnected(mDevice, mConnectType)
        },0)
    }

    fun setSendInterval(interval: Long) {
        mSendInterval = interval
    }

    /**
     * Starts streamFile only when the stream exists and the socket is connected, but returns true
     * either way.
     */
    fun sendFile(size: Int): Boolean {
        if (mOutputStream != null && mSocket?.isConnected == true) {
            GlobalScope.launch {
                streamFile(size,this@BluetoothDeviceWrapper)
            }
        }
        return true
    }

    fun sendFile(size: Int, index: Int): Boolean {
        if (mOutputStream != null && mSocket?.isConnected == true) {
            GlobalScope.launch {
                streamFileAt(size, index, this@BluetoothDeviceWrapper)
            }
        }
        return true
    }

    /**
     * Adds 0x31 to the number and formats the resulting char code in uppercase hex: 0 gives "31",
     * 5 gives "36", 9 gives "3A".
     */
    internal fun intToAsciiHex(num: Int): String {
        val asciiChar = (num + 0x31).toChar() // 将数字转换为对应的ASCII字符
        return Integer.toString(asciiChar.code, 16).uppercase()  // 将ASCII字符转换为十六进制字符串
    }

    fun sendFile(bytes: ByteArray): Boolean {
        if (mOutputStream == null || mSocket?.isConnected != true) {
            return false
        }

        return sendFile(ByteArrayInputStream(bytes))
    }

    /**
     * Only one send job at a time: while one is active the call returns false and the stream is
     * not queued. Each job runs in a new scope, so only stopSend cancels it; internalDisconnect
     * does not.
     */
    fun sendFile(inputStream: InputStream): Boolean {
        val job = mSendJob
        if (job != null && !job.isCompleted && !job.isCancelled) {
            return false
        }
        mSendJob = CoroutineScope(Dispatchers.IO).launch {
            sendStream(inputStream,this@BluetoothDeviceWrapper)
        }
        return true
    }

    /**
     * Uses the same single send job, so while a file is streaming this returns false and the bytes
     * are dropped; the callers in this class ignore that result.
     */
    fun send(bytes: ByteArray): Boolean {
        if (mOutputStream == null || mSocket?.isConnected != true) {
            return false
        }
        return sendFile(ByteArrayInputStream(bytes))
    }

    /**
     * Commands go out in the Set's iteration order. The first is sent at once, and each later one
     * follows a reply from the receive loop.
     */
    fun sendATCommand(commands: Set<String>) {
        for (command in commands) {
            mAtQueue.add(command)
        }
        internalSendATCommand()
    }

    /**
     * Does nothing if no send job was ever started; otherwise it cancels the job and clears the
     * pause flag.
     */
    fun stopSend() {
        mSendJob?.let {
            it.cancel()
            mPauseSend = false
        }
    }

    fun pauseSend(): Boolean{
        mPauseSend = true
        return true
    }

    fun continueSend(): Boolean{
        mPauseSend = false
        return true
    }

    /**
     * Adopts a socket that is already open instead of running the CONNECT step, starts the receive
     * loop and posts both success callbacks.
     */
    @Throws(IOException::class)
    fun setSocket(socket: BluetoothSocket,fscSppCentralCallbacks: FscSppCentralCallbacks) {
        mSocket = socket
        mFscSppCentralCallbacks = fscSppCentralCallbacks
        mInputStream = socket.inputStream
        mOutputStream = socket.outputStream

        internalReceive()

        mHandler.post {
            mConnectCallback.success(this)
            fscSppCentralCallbacks.sppPeripheralConnected(mDevice, mConnectType)
        }
    }

    /**
     * Holds the bytes of the frame being assembled and the parser state; it is created only on the
     * in-class upgrade path.
     */
    private var cmdParser : CmdParser? = null

    private val sppStateBuffer = ByteArray(512)

    /**
     * Bytes read after the end of the last complete frame; appParseCommandLine uses them before
     * reading the socket again.
     */
    private var sppPending = ByteArray(0)

    private lateinit var firmware : ByteArray

    private var fileTotalSize : Int? = null

    /**
     * One byte larger than the 512-byte frame buffer because the backup frame is stored from index
     * 1.
     */
    private val sendBufBak = ByteArray(513)

    private var sendBufBakSize = 0

    private var lastPercent = 0f

    /**
     * Set only when a model in 80..111 passes the APPUHDR5 header check.
     */
    private var isModuleIn80To89 : Boolean = false

    /**
     * Number of firmware bytes already sent; reset to 0 whenever a START_SYNC frame is decoded.
     */
    private var upgradeLength : Int = 0

    // 处理空中升级相关循环
    private var startUpdateFlag = false

    /**
     * Feeds one chunk through the parser and stops at the first complete frame. Byte 2 (after
     * "FS") becomes the status, and frames of 15 bytes or more also give a 32-bit big-endian
     * reqSize at 3 and offset at 7. read() blocks; end of stream or a null stream returns with
     * nothing decoded.
     */
    private fun appParseCommandLine(){
        try {
            // Bytes left over after the last complete frame are parsed before the socket is read again.
            val size = if (sppPending.isNotEmpty()) sppPending.size.also { sppPending.copyInto(sppStateBuffer); sppPending = ByteArray(0) }
                else mInputStream?.read(sppStateBuffer) ?: return
            if (size == -1) return

            val sppSize = ByteArray(size)
            System.arraycopy(sppStateBuffer, 0, sppSize, 0 , size)

            if (size > 0) {
                for (i in 0 until size) {
                    val c = sppSize[i]
                    if (cmdParserValidChar(c)) {
                        // Every accepted byte from the 'F' onwards is stored, so buf[2] is the
                        // opcode.
                        cmdParser!!.buf[cmdParser!!.bufSize++] = c
                        if (CmdStateT.CMD_PARSER_W4_PROCESS == cmdParser!!.cmdStateT) {
                            // 赋值命令
                            receivePacket!!.status = cmdParser!!.buf[2]
                            if (cmdParser!!.bufSize >= 15) {
                                receivePacket!!.reqSize = BT1038Utils.bigEndianRead32(cmdParser!!.buf, 3).toInt()
                                receivePacket!!.offset = BT1038Utils.bigEndianRead32(cmdParser!!.buf, 7).toInt()
                            }
                            // A repeated START_SYNC also resets upgradeLength, so the transfer
                            // restarts from byte 0.
                            if (receivePacket!!.status.toInt() == UpgradeHostOpcode.UPGRADE_HOST_START_SYNC.value) {
                                startUpdateFlag = true
                                upgradeLength = 0
                            }
                            sppPending = sppSize.copyOfRange(i + 1, size)
                            commandParserReset()
                            break
                        }
                    } else {
                        // Any rejected byte discards the partial frame, so noise between frames is
                        // skipped until the next 'F'.
                        commandParserReset()
                    }

                    // A frame that reaches 320 bytes without a terminator is thrown away.
                    if (cmdParser!!.bufSize >= 320) commandParserReset()
                }
            }
        } catch (e : IOException) {
            e.printStackTrace()
            startUpdateFlag = false
            disconnect()
            mFscSppCentralCallbacks.otaProgressUpdate(mDevice.address,lastPercent, XmodemUtils.OTA_STATUS_FAILED)
        }
    }

    private fun commandParserReset() {
        cmdParser!!.bufSize = 0
        cmdParser!!.cmdStateT = CmdStateT.CMD_PARSER_W4_HA
    }

    /**
     * Timeout armed by internalSendEncrypt.
     */
    private val mTimeOutRunnable = Runnable {
        internalDisconnect()
        mFscSppCentralCallbacks.sppPeripheralDisconnected(mAddress)
    }

    /**
     * Fires when the AT engine does not answer within 3 s; it reports connectToModifyFail instead
     * of a plain disconnect.
     */
    private val mModifyTimeOutRunnable = Runnable {
        internalDisconnect()
        mFscSppCentralCallbacks.connectToModifyFail()
    }

    /**
     * Uses disconnect(), so sppPeripheralDisconnected is reported before the AT_FAILED progress
     * update.
     */
    var mOtaFailedRunnable = Runnable {
        MsgLogger.e(TAG, "SPP SDK OTA 升级失败断开连接")
        disconnect()
        mFscSppCentralCallbacks.otaProgressUpdate(
            mAddress,
            0f,
            XmodemUtils.OTA_STATUS_AT_FAILED
        )
    }

    /**
     * Upgrade watchdog, re-armed after every frame sent; when it fires it tears down the link and
     * reports failure at 0%.
     */
    private var mUpgradeTimeOutRunnable = Runnable {
        internalDisconnect()
        mFscSppCentralCallbacks.otaProgressUpdate(
            mAddress,
            0f, XmodemUtils.OTA_STATUS_FAILED
        )
    }

    /**
     * Header and terminator state machine: W4_HA needs 'F', W4_HT needs 'S' (otherwise back to
     * W4_HA), and W4_TR accepts anything until '\r'. In W4_TN, '\n' completes the frame
     * (W4_PROCESS) and any other byte goes back to W4_TR, so a 0x0D inside binary data only ends a
     * frame when 0x0A follows it. A null parser or any other state rejects the byte.
     */
    private fun cmdParserValidChar(value : Byte): Boolean {
        val c = value.toInt().toChar()
        when (cmdParser?.cmdStateT) {
            CmdStateT.CMD_PARSER_W4_HA -> {
                return if ('F' != c){
                    false
                }else {
                    cmdParser!!.cmdStateT = CmdStateT.CMD_PARSER_W4_HT
                    true
                }
            }
            CmdStateT.CMD_PARSER_W4_HT -> {
                return if ('S' != c){
                    cmdParser!!.cmdStateT = CmdStateT.CMD_PARSER_W4_HA
                    false
                }else {
                    cmdParser!!.cmdStateT = CmdStateT.CMD_PARSER_W4_TR
                    true
                }
            }
            CmdStateT.CMD_PARSER_W4_TR -> {
                return if ('\r'!= c) true else {
                    cmdParser!!.cmdStateT = CmdStateT.CMD_PARSER_W4_TN
                    true
                }
            }
            CmdStateT.CMD_PARSER_W4_TN -> {
                if ('\n'!= c){
                    cmdParser!!.cmdStateT = CmdStateT.CMD_PARSER_W4_TR
                }else {
                    cmdParser!!.cmdStateT = CmdStateT.CMD_PARSER_W4_PROCESS
                }
                return true
            }
            else -> return false
        }
    }

    /**
     * Reverses the byte order of a hex string: "0010A000" is split into 00 10 A0 00, reversed and
     * formatted as "00A01000". Bytes are printed unsigned, so A0 stays "A0".
     */
    private fun String.bigEndianToLittleEndian(): String {
        val bytes = this.chunked(2).map { it.toInt(16).toByte() }.toByteArray()
        bytes.reverse()
        return bytes.joinToString("") { "%02X".format(it) }
    }
}
