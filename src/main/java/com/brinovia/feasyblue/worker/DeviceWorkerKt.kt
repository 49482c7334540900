@file:JvmName("DeviceWorkerKt")

package com.brinovia.feasyblue.worker

/**
 * Device type codes; the worker's request uses ORDINARY_DEVICE.
 */
const val UNKNOWN_DEVICE = 0
const val ORDINARY_DEVICE = 1
const val BEACON_DEVICE = 2

const val ALL_FUNCTIONS = 0
