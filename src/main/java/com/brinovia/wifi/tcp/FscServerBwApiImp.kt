/*
 * Runs a TCP server on a port, hands every chunk a client sends to the set callback as UTF-8 text
 * plus raw bytes, and lets send write bytes back to the client that connected last. connect
 * creates the boss and worker groups on the caller's thread, then binds and serves on a background
 * thread. The handler's events arrive on Netty's event-loop threads: they report connected,
 * packetReceived and disconnected, and they store or clear the context that send uses. disconnect
 * and the serving thread's finally both go through shutdown, which stops the groups and clears the
 * fields so a later connect can start again. setCallback belongs before connect, because events
 * that arrive earlier find no callback.
 */
package com.brinovia.wifi.tcp

import android.util.Log
import com.brinovia.wifi.tcp.handler.BaseBwHandler
import io.netty.bootstrap.ServerBootstrap
import io.netty.buffer.ByteBuf
import io.netty.buffer.ByteBufUtil
import io.netty.channel.ChannelHandlerContext
import io.netty.channel.ChannelInitializer
import io.netty.channel.ChannelOption
import io.netty.channel.nio.NioEventLoopGroup
import io.netty.channel.socket.SocketChannel
import io.netty.channel.socket.nio.NioServerSocketChannel
import io.netty.handler.codec.string.StringEncoder
import java.nio.charset.Charset
import kotlin.concurrent.thread

class FscServerBwApiImp : FscServerBwApi {

    /**
     * Read on Netty's event-loop threads and set from the caller through setCallback. While it is
     * null, every event is dropped without notice.
     */
    private var mCallback: FscServerBwCallback? = null
    /**
     * Written by the event loop as clients come and go, and read by send on whatever thread calls
     * it.
     */
    private var mChannelHandlerContext: ChannelHandlerContext? = null
    private var bossGroup: NioEventLoopGroup? = null
    private var workerGroup: NioEventLoopGroup? = null

    fun setCallback(callback: FscServerBwCallback) {
        mCallback = callback
    }

    override fun connect(port: Int) {
        // A second call while the groups exist is ignored until shutdown clears them.
        if (bossGroup != null || workerGroup != null) {
            Log.d(TAG, "Server already running.")
            return
        }
        // The groups are created on the caller's thread, so a repeated connect sees them at once.
        bossGroup = NioEventLoopGroup()
        workerGroup = NioEventLoopGroup()
        val boss = bossGroup
        val worker = workerGroup
        // bind().sync() and closeFuture().sync() block until the server channel closes, so they
        // run off the caller's thread.
        thread {
            try {
                val bootstrap = ServerBootstrap()
                bootstrap.group(boss, worker)
                    .channel(NioServerSocketChannel::class.java)
                    .childHandler(object : ChannelInitializer<SocketChannel>() {
                        override fun initChannel(ch: SocketChannel?) {
                            ch?.pipeline()?.apply {
                                // StringEncoder only converts CharSequence messages, so the
                                // ByteBuf written by send passes through unchanged.
                                addLast(StringEncoder())
                                addLast(object : BaseBwHandler() {
                                    // Messages that are not a ByteBuf are logged by the base class
                                    // and otherwise ignored.
                                    override fun channelRead(ctx: ChannelHandlerContext, msg: Any?) {
                                        // The base implementation only logs and does not pass the
                                        // message on, so the ByteBuf is still readable below.
                                        // Neither toString nor ByteBufUtil.getBytes moves the
                                        // reader index, so the text and the byte array cover the
                                        // same bytes.
                                        super.channelRead(ctx, msg)
                                        (msg as? ByteBuf)?.let { byteBuf ->
                                            val data = byteBuf.toString(Charset.forName("UTF-8"))
                                            // Handle the received data
                                            mCallback?.packetReceived(data, ByteBufUtil.getBytes(byteBuf))
                                        }
                                    }

                                    override fun channelActive(ctx: ChannelHandlerContext) {
                                        super.channelActive(ctx)
                                        // Only the most recently activated client is kept, and
                                        // send writes to that client alone.
                                        mChannelHandlerContext = ctx
                                        mCallback?.connected()
                                    }

                                    override fun channelInactive(ctx: ChannelHandlerContext) {
                                        super.channelInactive(ctx)
                                        mCallback?.disconnected()
                                        // The stored context is cleared whichever client went
                                        // inactive.
                                        mChannelHandlerContext = null
                                    }
                                })
                            }
                        }
                    })
                    .option(ChannelOption.SO_BACKLOG, 128)
                    .childOption(ChannelOption.SO_KEEPALIVE, true)
                // A failed bind throws here. The finally then shuts the groups down and nulls
                // them, so connect can be called again, unless a disconnect and a later connect
                // already replaced them.
                val f = bootstrap.bind(port).sync()
                // Blocks until the server channel closes, for example when shutdown stops the
                // groups, and only then does the thread reach its finally.
                f.channel().closeFuture().sync()
            } catch (e: Exception) {
                // Both a bind failure and an interrupted wait end here and are only logged, so the
                // caller of connect never sees them.
                Log.e(TAG, "Connection failed: ${e.message}", e)
            } finally {
                if (bossGroup === boss) shutdown()
            }
        }
    }

    override fun disconnect() {
        shutdown()
    }

    /**
     * After disconnect nulls the fields, the serving thread's own finally leaves them, and any
     * groups a later connect made, alone.
     */
    private fun shutdown() {
        // shutdownGracefully returns at once without waiting. The fields are nulled straight
        // after, so a new connect can run while the old groups are still winding down.
        workerGroup?.shutdownGracefully()
        bossGroup?.shutdownGracefully()
        workerGroup = null
        bossGroup = null
    }

    override fun send(data: ByteArray) {
        mChannelHandlerContext?.let { ctx ->
            if (ctx.channel().isActive) {
                // The buffer comes from the channel's own allocator and is sized exactly to the
                // payload, so an empty array writes a zero-length buffer.
                val byteBuf = ctx.alloc().buffer(data.size)
                byteBuf.writeBytes(data)
                // Netty releases the buffer once the write completes.
                ctx.writeAndFlush(byteBuf)
                return
            }
        }
        // Reached when no client is stored or the stored channel is no longer active. The data is
        // then dropped and only this log line records it.
        Log.e(TAG, "Cannot send data: No active connection.")
    }

    companion object {
        private const val TAG = "FscServerBwApiImp"
        private var instance: FscServerBwApiImp? = null

        /**
         * Lazily creates one shared instance on the first call.
         */
        fun getInstance(): FscServerBwApiImp {
            // The instance is created on the first call, and every later call returns that same
            // object.
            if (instance == null) {
                instance = FscServerBwApiImp()
            }
            return instance!!
        }
    }
}
