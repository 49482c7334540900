/*
 * Reads Bluetooth LE advertising records, which are a run of length-prefixed structures where the
 * length byte counts the type byte plus the data. getBeacon, getLocationName, getBatt and isBeacon
 * step through that run by length. fromScanData and getSensor use their own loop to look for a
 * manufacturer structure whose data starts with FF F0 02. getBeacon calls fromScanData and then
 * getSensor on the whole record to build a sensor beacon, and bytesToHex formats bytes for the
 * logs.
 */
package com.brinovia.wifi.utils;

import android.util.Log;

import com.brinovia.wifi.bean.FeasyBeacon;
import com.brinovia.wifi.bean.Sensor;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

public class Utils {

    private final static char[] HEX_ARRAY = "0123456789ABCDEF".toCharArray();
    // You can choose from lower/uppercase
    private final static byte[] ALPHANUMERIC = {0x30, 0x31, 0x32, 0x33, 0x34, 0x35, 0x36, 0x37, 0x38,
            0x39, 0x41, 0x42, 0x43, 0x44, 0x45, 0x46, 0x47, 0x48, 0x49, 0x4A, 0x4B, 0x4C,
            0x4D, 0x4E, 0x4F, 0x50, 0x51, 0x52, 0x53, 0x54, 0x55, 0x56, 0x57, 0x58, 0x59, 0x5A};

    /**
     * A null array gives an empty string rather than an exception; otherwise the whole array is
     * converted.
     */
    public static String bytesToHex(final byte[] bytes, final boolean add0x) {
        if (bytes == null) {
            return "";
        }
        return bytesToHex(bytes, 0, bytes.length, add0x);
    }

    /**
     * Each byte becomes two uppercase digits, high nibble first, and a run past the array end is
     * cut short. For example, bytes {0x0A, 0xFF} with start 0 and length 5 give "0AFF", or
     * "0x0AFF" when add0x is true.
     */
    public static String bytesToHex(final byte[] bytes, final int start, final int length, final boolean add0x) {
        if (bytes == null || bytes.length <= start || length <= 0) {
            return "";
        }

        final int realLen = Math.min(length, bytes.length - start);
        final char[] hexChars = new char[realLen * 2];
        for (int j = 0; j < realLen; j++) {
            final int v = bytes[start + j] & 0xFF;
            hexChars[j * 2] = HEX_ARRAY[v >>> 4];
            hexChars[j * 2 + 1] = HEX_ARRAY[v & 0x0F];
        }
        if (!add0x) {
            return new String(hexChars);
        } else {
            return "0x" + new String(hexChars);
        }
    }

    /**
     * Parsing Beacon Data
     */
    public static FeasyBeacon getBeacon(byte[] scanRecord) throws BufferUnderflowException {
        // Returns a gateway beacon when the data byte two places after tp is 28. It returns a
        // sensor beacon when fromScanData finds the FF F0 02 marker, and otherwise moves on to the
        // next structure. Both kinds take their battery value from the byte 12 places after tp.
        int index = 0;
        while (index < scanRecord.length) {
            int length = unsignedByteToInt(scanRecord[index++]);
            //Zero value indicates that we are done with the record now
            if (length == 0) break;
            // Both the type byte and the byte after it must be present, so a structure cut off
            // after its length byte ends the scan.
            if (index + 1 >= scanRecord.length) break;

            int type = unsignedByteToInt(scanRecord[index]);
            int tp = unsignedByteToInt(scanRecord[index + 1]);

            // 0x16 is the service data type in the advertising format, and tp is the first byte of
            // its data.
            if (type == 0x16 && tp == 0xf0) {
                try {
                    // Copies the length - 1 bytes after the type, so typenName[0] is tp. Too few
                    // bytes left throws, and the catch turns that into null.
                    byte[] typenName = new byte[length - 1];
                    ByteBuffer buffer = ByteBuffer.wrap(scanRecord);
                    buffer.position(index + 1);
                    buffer.get(typenName, 0, length - 1);

                    // typenName[2] is scanRecord[index + 3]. A structure with fewer than 13 bytes
                    // after its type throws at typenName[12], which also ends in null.
                    if (typenName[2] == 28) {
                        Log.i("TAG", "getBeacon: gateway");
                        Log.i("TAG", "原数据: " + bytesToHex(typenName, false));
                        Log.i("TAG", "模块类型: " + typenName[2]);
                        Log.i("TAG", "电池: " + typenName[12]);
                        // The battery byte is widened to int with its sign, so 0x64 gives 100.
                        return new FeasyBeacon(null, true, typenName[12]);
                    } else if (fromScanData(scanRecord)) {
                        Log.i("TAG", "getBeacon: sensor");
                        Log.i("TAG", "原数据: " + bytesToHex(typenName, false));
                        Log.i("TAG", "模块类型: " + typenName[2]);
                        Log.i("TAG", "电池: " + typenName[12]);
                        // getSensor scans the whole record again rather than only this structure.
                        return new FeasyBeacon(getSensor(scanRecord), false, typenName[12]);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }

            //Move the offset to read the next section
            index = index + length;
        }
        return null;
    }

    /**
     * Returns the first structure of type 9, the complete local name in the advertising format,
     * decoded with the platform default charset. It returns null when no such structure exists or
     * when the name runs past the array.
     */
    public static String getLocationName(byte[] scanRecord) throws BufferUnderflowException {
        int index = 0;
        while (index < scanRecord.length) {
            int length = unsignedByteToInt(scanRecord[index++]);
            //Zero value indicates that we are done with the record now
            if (length == 0) break;
            // Here only the type byte has to be present, unlike getBeacon, which also needs the
            // byte after it.
            if (index >= scanRecord.length) break;
            int type = unsignedByteToInt(scanRecord[index]);
            if (type == 9) {
                try {
                    byte[] typenName = new byte[length - 1];
                    ByteBuffer buffer = ByteBuffer.wrap(scanRecord);
                    buffer.position(index + 1);
                    buffer.get(typenName, 0, length - 1);
                    return new String(typenName);
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }
            //Move the offset to read the next section
            index = index + length;
        }
        return null;
    }

    /**
     * Steps from structure to structure by length plus one. It returns true at the first
     * manufacturer-specific structure (type 0xFF) whose next three bytes are FF F0 02. A zero
     * length byte, or reaching the last byte, ends the search with false.
     */
    public static boolean fromScanData(byte[] scanData) {
        int index = 0;
        while (index < scanData.length - 1) {
            if ((scanData[index] & 0xff) != 0X0) {
                if ((scanData[index + 1] & 0xff) == 0XFF) {
                    // The check index + 4 < length keeps the three marker reads inside the array.
                    if (index + 4 < scanData.length && (scanData[index + 2] & 0xff) == 0XFF && (scanData[index + 3] & 0xff) == 0XF0 && (scanData[index + 4] & 0xff) == 0X02) {
                        return true;
                    }
                }
                index = index + (scanData[index] & 0xff) + 1;
                if (index >= scanData.length - 1) {
                    break;
                }
            } else {
                break;
            }
        }
        return false;
    }

    /**
     * typeDataName is not read. The method steps through the record like isBeacon and returns the
     * byte 12 places after tp in the first matching structure. It returns null when that
     * structure's length byte is below 14, when the structure runs past the array, or when there
     * is no match.
     */
    public static Byte getBatt(byte[] typeData, String typeDataName) {

        if (isBeacon(typeData)) {
            int index = 0;

            while (index < typeData.length) {
                int length = unsignedByteToInt(typeData[index++]);
                if (index + 1 >= typeData.length) break;
                int type = unsignedByteToInt(typeData[index]);
                int tp = unsignedByteToInt(typeData[index + 1]);
                if (type == 0x16 && tp == 0xf0) {
                    // The structure covers index through index + length - 1, so this check rejects
                    // one whose last byte falls outside the array.
                    if (index + length > typeData.length) {
                        return null;
                    }

                    byte[] typenName = new byte[length - 1];
                    ByteBuffer buffer = ByteBuffer.wrap(typeData);
                    buffer.position(index + 1);
                    buffer.get(typenName, 0, length - 1);
                    if (length <= 13) {
                        return null;
                    } else {
                        return typenName[12];
                    }
                }

                index = index + length;
            }
        }
        return null;
    }

    /**
     * Returns true as soon as a structure is service data (0x16) with 0xF0 as its first data byte.
     * It stops at a zero length byte or at a structure too short to hold both bytes.
     */
    public static boolean isBeacon(byte[] typeData) {
        int index = 0;
        while (index < typeData.length) {
            int length = unsignedByteToInt(typeData[index++]);
            //Zero value indicates that we are done with the record now
            if (length == 0) break;
            if (index + 1 >= typeData.length) break;

            int type = unsignedByteToInt(typeData[index]);
            int tp = unsignedByteToInt(typeData[index + 1]);
            if (type == 0x16 && tp == 0xf0) {
                return true;
            }

            //Move the offset to read the next section
            index = index + length;
        }
        return false;
    }

    /**
     * Parses the first FF F0 02 manufacturer structure, laid out as: length, 0xFF, the three
     * marker bytes, a battery byte at +5, four reading bytes at +6 to +9, then a name that fills
     * the rest.
     */
    public static Sensor getSensor(byte[] scanData) {
        int index = 0;
        while (index < scanData.length - 1) {
            if ((scanData[index] & 0xff) != 0X0) {
                if ((scanData[index + 1] & 0xff) == 0XFF) {
                    if (index + 4 < scanData.length && (scanData[index + 2] & 0xff) == 0XFF && (scanData[index + 3] & 0xff) == 0XF0 && (scanData[index + 4] & 0xff) == 0X02) {
                        // The name length is the structure length minus the 9 bytes from the type
                        // through the readings. A length of 13 gives a 4-byte name at index+10 to
                        // index+13. A length under 9, or a name that runs past the array, returns
                        // null.
                        int le = (scanData[index] & 0xff) - 9;
                        if (le < 0 || index + 10 + le > scanData.length) {
                            return null;
                        }

                        byte[] data = new byte[4];
                        System.arraycopy(scanData, index + 6, data, 0, 4);

                        Sensor sensor = new Sensor();
                        sensor.setBattery(Integer.toHexString(scanData[index + 5] & 0xff));
                        byte[] dataName = new byte[le];
                        System.arraycopy(scanData, index + 10, dataName, 0, le);
                        sensor.setName(new String(dataName));
                        // Each byte is written in hex without padding, so reading bytes 0x19 and
                        // 0x05 give the temperature "19.5". The battery byte 0x64 likewise becomes
                        // "64".
                        sensor.setTemperature(Integer.toHexString(data[0] & 0xff) + "." + Integer.toHexString(data[1] & 0xff));
                        sensor.setHumidity(Integer.toHexString(data[2] & 0xff) + "." + Integer.toHexString(data[3] & 0xff));
                        return sensor;
                    }
                }
                index = index + (scanData[index] & 0xff) + 1;
                if (index >= scanData.length - 1) {
                    break;
                }
            } else {
                break;
            }
        }
        return null;
    }

    /**
     * Masks off sign extension, so (byte) 0xF0, which is -16, becomes 240.
     */
    public static int unsignedByteToInt(byte b) {
        return b & 0xFF;
    }
}
