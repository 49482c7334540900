/*
 * Request and response shapes for fetching an agreement page's address.
 */
package com.brinovia.network.bean

/**
 * Asks for the address of an agreement page: type 1 the user agreement, else the privacy policy.
 */
data class ProtocolParams(val app: String, val type: Int)

data class ProtocolResponse(val code: Int, val data: ProtocolData)

data class ProtocolData(val url: String)
