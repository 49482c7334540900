/*
 * Parses BLE advertisement scan records, which are sequences of AD structures whose first byte
 * gives the count of bytes that follow (type byte plus data). getBeacon walks the structures for
 * service data (type 0x16) starting with 0xF0. Module type 0x1C marks a gateway; otherwise
 * fromScanData looks for a manufacturer-specific structure (type 0xFF, data FF F0 02), and
 * getSensor decodes that structure into a SensorBw. getLocationName reads the complete local name
 * (type 0x09), while getBatt and isBeacon repeat the 0x16/0xF0 search. All methods are static and
 * share no mutable state.
 */
package com.brinovia.wifi.utils;

import android.util.Log;

import com.brinovia.wifi.bean.FeasyBeaconBw;
import com.brinovia.wifi.bean.SensorBw;

import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

public class BwUtils {

    /**
     * Uppercase hex digits, indexed by a 4-bit nibble value.
     */
    private static final char[] HEX_ARRAY = {
            '0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'
    };

    private static final byte[] ALPHANUMERIC = {
            '0', '1', '2', '3', '4', '5', '6', '7', '8',
            '9', 'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I',
            'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S',
            'T', 'U', 'V', 'W', 'X', 'Y', 'Z'
    };


    public static String bytesToHex(final byte[] bytes, final boolean add0x) {
        if (bytes == null) {
            return "";
        }
        return bytesToHex(bytes, 0, bytes.length, add0x);
    }

    /**
     * The count is clamped to the bytes left after start, so start 1 and count 5 on
     * {0x0A,0xFF,0x10} yield "FF10". Null input, start at or past the end, or count of zero or
     * less give "".
     */
    public static String bytesToHex(final byte[] bytes, final int start, final int count, final boolean add0x) {
        if (bytes == null || bytes.length <= start || count <= 0) {
            return "";
        }
        final int tempCount = Math.min(count, bytes.length - start);
        final char[] hexChars = new char[tempCount * 2];
        for (int j = 0; j < tempCount; j++) {
            // Masking with 0xFF turns negative bytes into 0..255. The high nibble comes from >>> 4
            // and the low from & 0xF, so 0xAB becomes 'A','B'.
            final int v = bytes[start + j] & 0xFF;
            hexChars[j * 2] = HEX_ARRAY[v >>> 4];
            hexChars[j * 2 + 1] = HEX_ARRAY[v & 0xF];
        }
        final String temp = new String(hexChars);
        // Add 0x head.
        return add0x ? "0x" + temp : temp;
    }

    /**
     * Returns a gateway result, a sensor result, or null. Null comes back when no structure
     * matches, when a non-gateway match is not confirmed by fromScanData, or when any exception
     * occurs while copying or indexing the structure.
     */
    public static FeasyBeaconBw getBeacon(byte[] scanRecord) throws BufferUnderflowException {
        int offset = 0;
        while (offset < scanRecord.length) {
            int length = unsignedByteToInt(scanRecord[offset]);
            // A zero length byte marks the end of the used part of the record.
            if (length == 0) {
                break;
            }
            // The type byte and the first data byte must both lie inside the array before they are
            // read.
            if (offset + 2 >= scanRecord.length) {
                break;
            }
            int type = unsignedByteToInt(scanRecord[offset + 1]);
            int moduleId = unsignedByteToInt(scanRecord[offset + 2]);
            if (type == 0x16 && moduleId == 0xF0) {
                try {
                    // 拿到beacon包
                    byte[] mBeacon = new byte[length - 1];
                    ByteBuffer mByteBuffer = ByteBuffer.wrap(scanRecord);
                    ((Buffer) mByteBuffer).position(offset + 2);
                    // Throws BufferUnderflowException when the declared length runs past the end
                    // of the record. That exception is caught below.
                    mByteBuffer.get(mBeacon, 0, length - 1);
                    // 模块类型
                    if (mBeacon[2] == 0x1C) {
                        Log.i("TAG", "getBeacon: gateway");
                        Log.i("TAG", "原数据: " + bytesToHex(mBeacon,false));
                        Log.i("TAG", "模块类型: " + mBeacon[2]);
                        Log.i("TAG", "电池: " + mBeacon[12]);
                        // The battery byte is widened with its sign, so 0x90 is stored as -112.
                        return new FeasyBeaconBw(null, true, mBeacon[12]);
                    } else {
                        // fromScanData scans the whole record, not only this structure, for the
                        // manufacturer marker. getSensor then re-walks the record to decode it.
                        if (fromScanData(scanRecord)) {
                            Log.i("TAG", "getBeacon: sensor");
                            Log.i("TAG", "原数据: " + bytesToHex(mBeacon,false));
                            Log.i("TAG", "模块类型: " + mBeacon[2]);
                            Log.i("TAG", "电池: " + mBeacon[12]);
                            return new FeasyBeaconBw(getSensor(scanRecord), false, mBeacon[12]);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }
            // Skips the length byte plus the bytes it counts. For example, length 2 at offset 0
            // moves to offset 3.
            offset += 1 + length;
        }
        return null;
    }

    /**
     * Returns the first type 0x09 structure's data as a String built with the platform default
     * charset. Returns null when there is none or when copying throws. A length of 1 gives "".
     */
    public static String getLocationName(byte[] scanRecord) throws BufferUnderflowException {
        int offset = 0;
        while (offset < scanRecord.length) {
            int length = unsignedByteToInt(scanRecord[offset]);
            if (length == 0) {
                break;
            }
            // Only the type byte is needed here, so the guard is one byte shorter than in
            // getBeacon.
            if (offset + 1 >= scanRecord.length) {
                break;
            }
            int type = unsignedByteToInt(scanRecord[offset + 1]);
            if (type == 0x09) {
                try {
                    // 拿到设备名称
                    byte[] mBeacon = new byte[length - 1];
                    ByteBuffer mByteBuffer = ByteBuffer.wrap(scanRecord);
                    ((Buffer) mByteBuffer).position(offset + 2);
                    mByteBuffer.get(mBeacon, 0, length - 1);
                    return new String(mBeacon);
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }
            offset += 1 + length;
        }
        return null;
    }

    /**
     * 判断是否来自beacon
     *
     * @param scanData 扫描数据
     */
    public static boolean fromScanData(byte[] scanData) {
        // The walk jumps from one length byte to the next. It returns true only for a structure of
        // type 0xFF followed by FF F0 02. A zero length byte, or a jump landing on the last byte
        // or beyond, ends the walk with false. For example, a record starting
        // {0x05,0xFF,0xFF,0xF0,0x02} matches at index 0.
        int index = 0;
        while (index < scanData.length - 1) {
            if ((scanData[index] & 0xFF) == 0x00) {
                return false;
            }
            // Requiring index + 4 < length keeps all four marker reads inside the array.
            if (index + 4 < scanData.length && (scanData[index + 1] & 0xFF) == 0xFF) {
                if ((scanData[index + 2] & 0xFF) == 0xFF) {
                    if ((scanData[index + 3] & 0xFF) == 0xF0) {
                        if ((scanData[index + 4] & 0xFF) == 0x02) {
                            return true;
                        }
                    }
                }
                index += ((scanData[index] & 0xFF) + 1);
                if (index >= scanData.length - 1) {
                    return false;
                }
            } else {
                index += ((scanData[index] & 0xFF) + 1);
                if (index >= scanData.length - 1) {
                    return false;
                }
            }
        }
        return false;
    }


    /**
     * 获取beacon的电池值
     *
     * @param scanRecord 扫描数据
     */
    public static Byte getBatt(byte[] scanRecord, String moduleName) {
        // Scanning only begins after isBeacon has found a 0x16/0xF0 structure.
        if (!isBeacon(scanRecord)) {
            return null;
        }
        int offset = 0;
        while (offset < scanRecord.length) {
            int length = unsignedByteToInt(scanRecord[offset]);
            if (offset + 2 >= scanRecord.length) {
                break;
            }
            int type = unsignedByteToInt(scanRecord[offset + 1]);
            int moduleId = unsignedByteToInt(scanRecord[offset + 2]);
            if (type == 0x16 && moduleId == 0xF0) {
                // Ensures mBeacon[12] exists and the copy stays inside the array. Example: length
                // 14 at offset 3 needs at least 18 bytes.
                if (length <= 13 || offset + 1 + length > scanRecord.length) {
                    return null;
                }
                // 拿到beacon包
                byte[] mBeacon = new byte[length - 1];
                ByteBuffer mByteBuffer = ByteBuffer.wrap(scanRecord);
                ((Buffer) mByteBuffer).position(offset + 2);
                mByteBuffer.get(mBeacon, 0, length - 1);
                // 模块类型,电池值
                return mBeacon[12];
            }
            offset += 1 + length;
        }
        return null;
    }


    /**
     * 判断是否来自beacon
     *
     * @param scanRecord 扫描数据
     */
    public static boolean isBeacon(byte[] scanRecord) {
        // Uses the same walk as getBeacon, with 22 and 240 being 0x16 and 0xF0 in decimal.
        int offset = 0;
        while (offset < scanRecord.length) {
            int length = unsignedByteToInt(scanRecord[offset]);
            if (length == 0) break;
            if (offset + 2 >= scanRecord.length) break;
            int type = unsignedByteToInt(scanRecord[offset + 1]);
            int moduleId = unsignedByteToInt(scanRecord[offset + 2]);
            if (type == 22 && moduleId == 240) {
                return true;
            }
            offset += 1 + length;
        }
        return false;
    }

    /**
     * 获得sensor
     *
     * @param scanData 扫描数据
     */
    public static SensorBw getSensor(byte[] scanData) {
        // Expected layout from index: [len][FF][FF][F0][02][battery][temp hi][temp lo][hum hi][hum
        // lo][name...]. The length covers the type byte plus eight fixed bytes, so len - 9 bytes
        // remain for the name.
        byte[] data = new byte[4];
        byte[] name;
        int index = 0;
        while (index < scanData.length - 1) {
            if ((scanData[index] & 0xFF) == 0x00) {
                return null;
            }
            if (index + 4 < scanData.length && (scanData[index + 1] & 0xFF) == 0xFF) {
                if ((scanData[index + 2] & 0xFF) == 0xFF) {
                    if ((scanData[index + 3] & 0xFF) == 0xF0) {
                        if ((scanData[index + 4] & 0xFF) == 0x02) {
                            int recordLength = scanData[index] & 0xFF;
                            // A length below 9 would make the name size negative, and a length
                            // past the array end would overrun the copies. For example, len 12
                            // gives a 3-byte name and needs index + 13 ≤ array length.
                            if (recordLength < 9 || index + 1 + recordLength > scanData.length) {
                                return null;
                            }
                            // The four bytes at index+6..index+9 hold temperature and humidity,
                            // two bytes each.
                            System.arraycopy(scanData, index + 6, data, 0, 4);
                            SensorBw sensorBw = new SensorBw();
                            sensorBw.setBattery(
                                    Integer.toHexString(scanData[index + 5] & 0xFF));
                            name = new byte[((scanData[index] & 0xFF) - 9)];
                            System.arraycopy(scanData, index + 10, name, 0, name.length);
                            sensorBw.setName(new String(name));
                            // Each byte is printed as unpadded hex and the two are joined with a
                            // dot, so 0x25 and 0x05 give "25.5".
                            sensorBw.setTemperature(Integer.toHexString(data[0] & 0xFF) + "." + Integer.toHexString(data[1] & 0xFF));
                            sensorBw.setHumidity(Integer.toHexString(data[2] & 0xFF) + "." + Integer.toHexString(data[3] & 0xFF));
                            return sensorBw;
                        }
                    }
                }
                index += ((scanData[index] & 0xFF) + 1);
                if (index >= scanData.length - 1) {
                    return null;
                }
            } else {
                index += ((scanData[index] & 0xFF) + 1);
                if (index >= scanData.length - 1) {
                    return null;
                }
            }
        }

        return null;
    }

    /**
     * Maps -128..-1 to 128..255; for example, (byte) 0xF0 gives 240.
     */
    public static int unsignedByteToInt(byte b) {
        return b & 0xFF;
    }
}
