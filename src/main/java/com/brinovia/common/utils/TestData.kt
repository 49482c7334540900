package com.brinovia.common.utils

import java.io.ByteArrayInputStream
import java.io.InputStream

/**
 * size bytes of readable test data, the digits 0 to 9 over and over.
 */
fun createTestData(size: Int): InputStream =
    ByteArrayInputStream(ByteArray(size) { ('0' + it % 10).code.toByte() })
