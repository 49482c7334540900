/*
 * Formats one byte as two lowercase hex digits, e.g. -1 becomes ff.
 */
package com.brinovia.spp.bean

internal object ByteToHex : (Byte) -> CharSequence {
    override fun invoke(byte: Byte): CharSequence {
        return "%02x".format(byte)
    }
}
