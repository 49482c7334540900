/*
 * Logs the remote address of each channel read and passes nothing on. Subclasses override
 * channelRead, call super for this log line, and then consume the message themselves.
 */
package com.brinovia.wifi.tcp.handler

import com.brinovia.common.utils.MsgLogger
import io.netty.channel.ChannelHandlerContext
import io.netty.channel.ChannelInboundHandlerAdapter

/**
 * Base of the TCP server's channel handler. A read message ends here: it is not passed on down the
 * pipeline, whose tail would release it before the subclass reads it.
 */
open class BaseBwHandler : ChannelInboundHandlerAdapter() {

    override fun channelRead(ctx: ChannelHandlerContext, msg: Any?) {
        MsgLogger.d(TAG, "SDK TCP server channelRead from ${ctx.channel().remoteAddress()}")
    }

    companion object {
        private const val TAG = "BaseBwHandler"
    }
}
