/*
 * Request and response shapes for the device list; data and its hash may be null, so readers check
 * them first.
 */
package com.brinovia.network.bean

import com.brinovia.feasyblue.dao.Device

/**
 * Asks for the device list; the list comes back only when hash differs from the current one.
 */
data class DeviceParameter(
    val deviceType: Int,
    val function: Int,
    val hash: String,
    val all: Boolean,
    val page: Int,
    val size: Int
)

data class DeviceListResponse(val code: Int, val data: DeviceList?)

data class DeviceList(val hash: String?, val list: List<Device>)
