/*
 * Runs one TCP client connection over Netty and reports its events to an FscClientBwCallback.
 * connect checks the address and builds a fresh event loop group and pipeline. The inbound handler
 * turns each read into text plus selected bytes for packetReceived. send and sendFile push data
 * out from one coroutine in paced chunks, reporting each chunk and the running progress. The Netty
 * event loop and the send coroutine share the kept ChannelHandlerContext, the current workerGroup
 * and the pause flag; the send loop rereads the context for every chunk, so a disconnect stops it.
 */
package com.brinovia.wifi.tcp

import com.brinovia.common.utils.MsgLogger
import com.brinovia.wifi.utils.BwNetUtils
import com.brinovia.wifi.utils.BwUtils
import io.netty.bootstrap.Bootstrap
import io.netty.buffer.ByteBuf
import io.netty.buffer.ByteBufUtil
import io.netty.channel.Channel
import io.netty.channel.ChannelHandlerContext
import io.netty.channel.ChannelInboundHandlerAdapter
import io.netty.channel.ChannelInitializer
import io.netty.channel.ChannelOption
import io.netty.channel.ChannelOutboundHandlerAdapter
import io.netty.channel.ChannelPromise
import io.netty.channel.nio.NioEventLoopGroup
import io.netty.channel.socket.nio.NioSocketChannel
import io.netty.handler.codec.string.StringEncoder
import io.netty.handler.timeout.TimeoutException
import java.io.IOException
import java.io.InputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Description: 客户端
 *
 */
class FscClientBwApiImp {

    companion object {

        /**
         * 日志标记
         */
        private const val TAG = "FscClientApiImp"

        /**
         * 实例类
         */
        private var instance: FscClientBwApiImp? = null

        /**
         * 获取FscClientApiImp类实例
         * @return FscClientApiImp类实例
         */
        fun getInstance(): FscClientBwApiImp {
            if (instance == null) {
                instance = FscClientBwApiImp()
            }
            // The instance is created on the first call. Later calls return the same object.
            return instance!!
        }
    }

    /**
     * Holds the current or last transfer. sendFile reads it to allow one job at a time, and
     * disconnect and stopSend cancel it.
     */
    private var mSendJob: Job? = null
    /**
     * Holds the group of the newest connect. A closing channel compares its own group to this one
     * to tell a replaced connection from the current one.
     */
    private var workerGroup: NioEventLoopGroup? = null
    private var bootstrap: Bootstrap? = null
    /**
     * Set when a channel becomes active and cleared when the current one goes inactive; null means
     * there is no channel to write to.
     */
    var mChannelHandlerContext: ChannelHandlerContext? = null
    /**
     * Read at the moment each event fires, so a callback set after connect still receives that
     * connection's later events; events raised while it is null are dropped.
     */
    var mCallback: FscClientBwCallback? = null
    /**
     * While true, the send loop waits in 10 ms steps before its next chunk; a job ending does not
     * clear it.
     */
    private var mPauseSend = false

    /**
     * 传递回调对象
     * @param callback 回调对象
     */
    fun setCallback(callback: FscClientBwCallback) {
        mCallback = callback
    }

    /**
     * 连接服务端
     * @param host 服务端ip
     * @param servicePort 服务端端口号
     */
    fun connect(host: String, servicePort: Int) {
        //校验参数合法性
        if (host.isBlank()) {
            // Nothing is torn down on this path, so an earlier connection stays open and keeps
            // reporting.
            mCallback?.connectFailed()//回调tcp未连接状态
            return
        }
        // This is the valid TCP port range. Port 0 is rejected.
        if (servicePort !in 1..65535) {
            // For example, -1 or 70000 ends here and also leaves any earlier connection untouched.
            mCallback?.connectFailed()//回调tcp未连接状态
            return
        }

        // Each connect creates a new event loop group. It is shut down when its channel goes
        // inactive, when the connect fails, on disconnect() or on the next connect(), which closes
        // a connection still open once the new group has taken its place.
        val earlierGroup = workerGroup
        val group = NioEventLoopGroup()
        // The new group is stored before the old one shuts down. When the old channel then goes
        // inactive, it sees that workerGroup has changed and returns without calling
        // disconnected().
        workerGroup = group
        earlierGroup?.shutdownGracefully()

        bootstrap = Bootstrap()
        // SO_KEEPALIVE lets the operating system probe an idle connection, so a dead peer is
        // eventually noticed.
        bootstrap!!.group(group)
                .channel(NioSocketChannel::class.java)
                .option(ChannelOption.SO_KEEPALIVE, true) //保持激活状态
                .handler(object : ChannelInitializer<Channel>() {
                    // Runs once for each new channel. There is no frame decoder in the pipeline,
                    // so every read delivers whatever bytes TCP has at that moment, and one
                    // message may arrive split over several reads, or several messages in one
                    // read.
                    override fun initChannel(ch: Channel) {
                        //向管道中添加处理器
                        ch.pipeline()
                                .addLast(StringEncoder())
                        // StringEncoder only converts outbound strings. The ByteBuf chunks written
                        // by sendFile pass through it unchanged. Inbound bytes reach this handler
                        // as ByteBuf.
                        ch.pipeline().addLast(object : ChannelInboundHandlerAdapter() {
                            //第二个handler
                            override fun channelRead(ctx: ChannelHandlerContext, msg: Any) {
                                // An incoming frame containing "AUTH" yields its first 40 hex
                                // characters, which is 20 bytes. Any other frame yields the bytes
                                // before the first 00H. The callback receives the decoded text
                                // along with the selected bytes.
                                val inBuffer = msg as ByteBuf

                                //接收字符串数据
                                val receivedMessage = inBuffer.toString(StandardCharsets.UTF_8)
                                // The whole frame is logged at error level as UTF-8 text. An AUTH
                                // frame shorter than 20 bytes gives fewer than 40 hex characters
                                // and produces no callback. A 32-byte AUTH frame gives 64
                                // characters, and the first 40 of them are turned back into 20
                                // bytes.
                                MsgLogger.e(TAG, "SDK TCP channelRead receiveData => $receivedMessage")

                                // 将ByteBuf转换为字节数组
                                val bytes = ByteBufUtil.getBytes(inBuffer)
                                // This is the last inbound handler, so the buffer is released here.
                                inBuffer.release()
                                // 将字节数组转换为16进制字符串
                                val hex = BwUtils.bytesToHex(bytes, false)
                                //包含AUTH时提取前40个字符
                                if(receivedMessage.contains("AUTH")){
                                    // 确保字符串长度足够
                                    if (hex.length >= 40) {
                                        // 使用substring方法提取指定范围内的字符串
                                        val readSubstringHex  = hex.substring(0, 40)
                                        //接收16进制数据
                                        MsgLogger.e(TAG, "SDK TCP readSubstringHex => $readSubstringHex")
                                        //回调
                                        mCallback?.packetReceived(receivedMessage, BwNetUtils.hexStringToByteArray(readSubstringHex))
                                    }
                                }else{
                                    //提取00H之前的字符
                                    val readHex = BwNetUtils.extractDataBefore00(hex)
                                    //回调
                                    mCallback?.packetReceived(receivedMessage, BwNetUtils.hexStringToByteArray(readHex))
                                }
                            }

                            // Netty calls this on the event loop thread once the TCP connection is
                            // up, before any read.
                            override fun channelActive(ctx: ChannelHandlerContext) {//回调tcp连接成功状态
                                // The context is kept so that send and disconnect can reach the
                                // channel. The send loop checks it before each chunk.
                                mChannelHandlerContext = ctx

                                MsgLogger.d(TAG, "SDK TCP channelActive...")
                                // connected() therefore runs on that event loop thread, not on the
                                // thread that called connect.
                                mCallback?.connected()
                            }

                            // Fires on every close of this channel, whether the peer closed it or
                            // disconnect() or exceptionCaught did.
                            override fun channelInactive(ctx: ChannelHandlerContext) {//回调tcp未连接状态
                                // 释放资源：确保这次连接的EventLoopGroup被关闭
                                group.shutdownGracefully()
                                // A connection that a later connect replaced closes silently.
                                if (workerGroup !== group) return
                                // Clearing the context makes an ongoing send loop stop at its next
                                // chunk.
                                mChannelHandlerContext = null

                                MsgLogger.e(TAG, "SDK TCP channelInactive...")

                                // For the current connection, this is the one place where
                                // disconnected() is raised.
                                mCallback?.disconnected()
                            }

                            // Only the log text differs by exception type; every case prints the
                            // trace and closes the channel.
                            override fun exceptionCaught(ctx: ChannelHandlerContext, cause: Throwable) {
                                if (cause is IOException) {
                                    MsgLogger.e(TAG, "SDK TCP 网络异常，请检查连接：${cause.message}")
                                } else if (cause is TimeoutException) {
                                    MsgLogger.e(TAG, "SDK TCP 连接超时，请检查服务器状态：${cause.message}")
                                } else {
                                    MsgLogger.e(TAG, "SDK TCP 未知异常：${cause.message}")
                                }
                                cause.printStackTrace()
                                // Closing fires channelInactive, which reports disconnected() and
                                // shuts down the event loop group.
                                ctx.close()//回调tcp未连接状态
                            }
                        })
                        // Both overrides only call the defaults, so data passes unchanged toward
                        // StringEncoder; the only addition is printing exception traces.
                        ch.pipeline().addLast(object : ChannelOutboundHandlerAdapter() {
                            //第三个handler
                            @Throws(Exception::class)
                            override fun write(ctx: ChannelHandlerContext, msg: Any, promise: ChannelPromise) {
                                super.write(ctx, msg, promise)
                            }

                            // super passes the exception on toward the end of the pipeline before
                            // its trace is printed.
                            @Throws(Exception::class)
                            override fun exceptionCaught(ctx: ChannelHandlerContext, cause: Throwable) {
                                super.exceptionCaught(ctx, cause)
                                cause.printStackTrace()
                            }
                        })
                    }
                })
        // The connect is asynchronous. Success is reported through connected() from channelActive,
        // and failure through connectFailed() in this listener.
        bootstrap!!.connect(InetSocketAddress(host, servicePort))
                .addListener { f ->
                    if (f.isSuccess) {
                        // The listener runs on the event loop. An unknown host or a refused
                        // connection also ends up in the failure branch.
                        MsgLogger.d(TAG, "SDK TCP 连接成功")
                    } else {
                        MsgLogger.e(TAG, "SDK TCP $host: $servicePort" + "连接不成功")
                        // Only this attempt's group is shut down; workerGroup still points to it
                        // until the next connect replaces it.
                        group.shutdownGracefully()
                        mCallback?.connectFailed()//回调tcp未连接状态
                    }
                }
    }

    /**
     * The caller's thread blocks for up to three attempts of 500 ms each, about 1.5 s in total. It
     * returns true as soon as one attempt succeeds.
     */
    fun ping(ip: String): Boolean {
        var failCount = 0
        runBlocking {
            var check: Boolean
            // For example, fail, fail, succeed leaves failCount at 2, so ping returns true after
            // up to about 1.5 s.
            for (repeat in 0..2) {
                check = isReachable(ip)
                if (check) {
                    // The value given to runBlocking is discarded; leaving early only keeps
                    // failCount below 3.
                    return@runBlocking true
                }
                failCount++
            }
        }
        // This is false only when all three attempts failed.
        return failCount < 3
    }

    private fun isReachable(ip: String): Boolean =
        try {
            // getByName may first look the name up, and the 500 ms limit does not cover that
            // lookup; an IP literal needs no lookup.
            InetAddress.getByName(ip).isReachable(500) // 设置500ms超时
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception, such as an unknown host, counts as one failed attempt.
            false
        }


    /**
     * 从服务端断开连接
     */
    fun disconnect() {
        // 取消发送任务
        mSendJob?.cancel()
        // The send job is cancelled first, so its loop ends at its next suspension. When no
        // channel is active the context is null, and only the group is shut down.
        val mNettyChannel = mChannelHandlerContext
        // Closing the channel triggers channelInactive, so disconnected() is still called.
        mNettyChannel?.close()
        // 释放资源：确保EventLoopGroup被关闭
        workerGroup?.shutdownGracefully()
    }

    /**
     * 瞬时发送，适合数据量小的场景，比如AT指令
     * @param bytes 数据字节数组
     * @param isWifiMode 是否为WiFi模式，传false即为Classic BT模式
     */
    fun send(bytes: ByteArray, isWifiMode: Boolean) {
        // Small payloads use the same chunked path and the same single-job rule. For example, 100
        // bytes go out as one chunk.
        sendFile(bytes.inputStream(), isWifiMode)
    }

    /**
     * 可分段发送，适合数据量大的场景，比如升级文件
     * @param inputStream 数据流
     * @param isWifiMode 是否为WiFi模式，传false即为Classic BT模式
     */
    fun sendFile(inputStream: InputStream, isWifiMode: Boolean) {
        // Only one send job runs at a time. A call made while a job is still active is ignored.
        if (mSendJob != null && !mSendJob!!.isCompleted && !mSendJob!!.isCancelled) {
            // The ignored call reports nothing, and its data is not queued for later.
            return
        }
        // 使用IO调度器进行网络操作
        mSendJob = CoroutineScope(Dispatchers.IO).launch {
            // The scope is created for this call alone and is tied to no lifecycle, so only a
            // cancel through mSendJob ends the job early.
            try {
                // use closes the stream when the job ends, including after a cancel.
                inputStream.use {
                    // 初始发送状态为成功
                    var isAllSuccess = true

                    // 获取数据流的总长度
                    val totalBytes = it.available()

                    // 定义延时时间，WiFi模式下为1，蓝牙模式为10
                    val delayTime = if (isWifiMode) 1L else 10L

                    // 初始化缓冲区，WiFi模式下缓冲区为6KB，蓝牙模式下为1KB
                    val buffer = ByteArray(if (isWifiMode) 1024 * 6 else 1024)

                    // In Classic BT mode, a 2500-byte array stream goes out as 1024, 1024 and 452
                    // bytes, each after a 10 ms wait, with progress 40.96, 81.92 and 100.
                    var sentBytes = 0
                    var readBytes: Int
                    // read can return fewer bytes than the buffer size. Only readBytes are copied
                    // and counted.
                    while ((it.read(buffer).also { readBytes = it }) != -1) {
                        // 发送暂停控制
                        while (mPauseSend) {
                            // delay is cancellable, so stopSend also ends a paused job.
                            delay(10L) // 每10ms检查一次暂停状态
                        }

                        // 发送延时
                        delay(delayTime)

                        // 获取和发送通道状态控制
                        val channel = mChannelHandlerContext?.channel()
                        // The channel is looked up again for every chunk, so a disconnect during
                        // the transfer ends the loop.
                        if (channel == null || !channel.isActive) {
                            // The rest of the stream is not sent and no callback reports the
                            // break; the last progress value stays below 100 when data remained.
                            isAllSuccess = false
                            MsgLogger.e(TAG, "SDK TCP 通道无效，发送中断.")
                            break
                        }

                        // 检查通道是否可写
                        var retryCount = 0
                        // The loop waits at most about 11 checks of 1 ms each. After that, the
                        // chunk is written anyway.
                        while (!channel.isWritable) {
                            // isWritable turns false once the channel's queued outbound bytes pass
                            // Netty's high water mark, and true again after they drain below the
                            // low one.
                            delay(1)
                            retryCount++
                            // 设置一个最大重试次数，防止无限循环
                            if (retryCount > 10) {
                                break
                            }
                        }

                        // 创建ByteBuf对象
                        val byteBuf = mChannelHandlerContext?.alloc()?.buffer(readBytes)
                        // The context is read again here. If channelInactive cleared it after the
                        // check above, no buffer is allocated and the loop ends.
                        if (byteBuf == null) {
                            isAllSuccess = false
                            MsgLogger.e(TAG, "SDK TCP 缓冲区申请失败，发送中止.")
                            break
                        }
                        // The array is refilled by the next read while the write may still be
                        // pending, so the chunk gets its own copy here.
                        byteBuf.writeBytes(buffer, 0, readBytes)

                        // 主要是回调
                        mCallback?.packetSend(String(buffer,0, readBytes),buffer.copyOf(readBytes))

                        // 发送数据
                        val future = channel.writeAndFlush(byteBuf)
                        // The listener runs on the event loop once the write completes, separately
                        // from this coroutine.
                        future?.addListener { future ->
                            if (!future.isSuccess) {
                                // A failed write does not stop the loop. A failure that completes
                                // after the loop has ended no longer changes the log below.
                                isAllSuccess = false
                                MsgLogger.e(TAG, "SDK TCP 数据发送失败，原因: ${future.cause()}")
                            }
                        }

                        // totalBytes comes from available() before reading begins. In WiFi mode,
                        // 12288 bytes are sent as two 6 KB chunks, reporting 50 and then 100. An
                        // empty stream never enters the loop.
                        sentBytes += readBytes
                        // 回调发送进度
                        mCallback?.sendPacketProgress(sentBytes.toFloat() / totalBytes * 100,buffer.copyOf(readBytes))
                    }

                    // 发送结果日志
                    if (isAllSuccess) {
                        // The outcome is only logged; no callback reports the end of the transfer.
                        MsgLogger.i(TAG, "SDK TCP 所有数据发送成功.")
                    } else {
                        MsgLogger.e(TAG, "SDK TCP 部分数据发送失败，请检查连接.")
                    }
                }
            } catch (e: IOException) {
                // An IOException from reading or closing the stream ends the job here.
                e.printStackTrace()
            } catch (e: Exception) {
                // A cancel from stopSend or disconnect comes out of delay as a
                // CancellationException. That is an Exception, so it is caught and printed here,
                // and the job still ends as cancelled.
                e.printStackTrace()
            }
        }
    }

    /**
     * 暂停发送
     */
    fun pauseSend(): Boolean {
        // Takes effect before the next chunk; a chunk already written still goes out. If it is set
        // with no job running, the next sendFile waits until continueSend.
        mPauseSend = true
        return true
    }

    /**
     * 继续发送
     */
    fun continueSend(): Boolean {
        // Lets the loop go on within about 10 ms, its polling step.
        mPauseSend = false
        return true
    }

    /**
     * 停止发送
     */
    fun stopSend() {
        mSendJob?.let {
            // The cancel takes effect at the loop's next delay; chunks already handed to
            // writeAndFlush are still sent.
            it.cancel()
            // The pause flag is reset so the next sendFile does not start paused.
            mPauseSend = false
        }
    }
}
