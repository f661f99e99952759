package com.gardator.anguera2103.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;

import java.lang.reflect.Method;
import java.util.Locale;

public class Utils {
    /**
     * Convert byte array to hex string
     * @param bytes toConvert
     * @return hexValue
     */
    public static String bytesToHexString(byte[] bytes){
        StringBuilder sbuf = new StringBuilder();
        for(byte b: bytes){
            // A negative byte prints as its two's-complement value, so -1 gives "FF".
            sbuf.append(String.format("%02X", b));
        }
        return sbuf.toString();
    }

    static final double EPSILON = 1E-7;

    public static boolean equals(double a, double b) {
        // The tolerance is relative, 1e-7 of the larger magnitude. For example, 1000000 and
        // 1000000.05 count as equal because 0.05 < 0.1. A zero and a nonzero value are never
        // equal.
        return (a == b) || (Math.abs(a - b) < Math.max(Math.abs(a), Math.abs(b)) * EPSILON);
    }

    public static boolean equals(double a, double b, double epsilon) {
        return (a == b) || (Math.abs(a - b) < epsilon);
    }

    /**
     * Get the max of two values
     * @param a
     * @param b
     * @return max
     */
    public static int max(int a, int b) {
        return b > a ? b : a;
    }

    /**
     * Get the max of three values
     * @param a
     * @param b
     * @param c
     * @return max
     */
    public static double max(double a, double b, double c) {
        return (b > a) ? (c > b) ? c : b : (c > a) ? c : a;
    }

    /**
     * Get the max of four values
     * @param a
     * @param b
     * @param c
     * @param d
     * @return max
     */
    public static double max(double a, double b, double c, double d) {
        a = b > a ? b : a;
        a = c > a ? c : a;
        a = d > a ? d : a;
        return a;
    }

    /**
     * Get the max of four values
     * @param a
     * @param b
     * @param c
     * @param d
     * @return max
     */
    public static int max(int a, int b, int c, int d) {
        a = b > a ? b : a;
        a = c > a ? c : a;
        a = d > a ? d : a;
        return a;
    }

    public static double min(double a, double b) {
        return (b < a) ? b : a;
    }

    public static double min(double a, double b, double c) {
        return (b < a) ? (c < b) ? c : b : (c < a) ? c : a;
    }

    /**
     * Get the min value of four values
     * @param a
     * @param b
     * @param c
     * @param d
     * @return double
     */
    public static double min(double a, double b, double c, double d) {
        a = b < a ? b : a;
        a = c < a ? c : a;
        a = d < a ? d : a;
        return a;
    }

    /**
     * Clear a single bit
     * @param bytes toClear
     * @param bit index of the bit
     * @return byte
     */
    public static byte clearBit(byte bytes, int bit) {
        // Only bits 0 to 7 matter, because higher bits are dropped by the byte cast.
        bit = 1 << bit;
        bytes = (byte) (bytes & ~bit);
        return bytes;
    }

    /**
     * Flip a single bit
     * @param bytes toComplement
     * @param bit index of the bit
     * @return byte
     */
    public static byte invertBit(byte bytes, int bit) {
        bit = 1 << bit;
        bytes = (byte) (bytes ^ bit);
        return bytes;
    }

    /**
     * Set a single bit
     * @param bytes
     * @param bit
     * @return byte
     */
    public static byte setBit(byte bytes, int bit) {
        bit = 1 << bit;
        bytes = (byte) (bytes | bit);
        return bytes;
    }

    /**
     * Convert a short array to hex string
     * @param toHex
     * @param length
     * @return hexValue
     */
    public static String shortToHexString(short[] toHex, int length){
        StringBuilder sbuf = new StringBuilder();
        for(int i=0; i<length; i++){
            sbuf.append(String.format("%04X ", toHex[i]));
        }
        // This removes the trailing space. With length 0 there is nothing to remove, and
        // deleteCharAt(-1) throws.
        sbuf.deleteCharAt(sbuf.length()-1);
        return sbuf.toString();
    }

    /**
     * Convert short value to hex string
     * @param value
     * @return hexValue
     */
    public static String shortToHexString(short value){
        return String.format("%04X", value);
    }

    /**
     * Convert byte array to hex string
     * @param toHex
     * @param length
     * @return hexValue
     */
    public static String bytesToHexString(byte[] toHex, int length){
        // This guard keeps the trailing-space delete below from running on an empty builder.
        if(length < 1){
            return "";
        }
        StringBuilder sbuf = new StringBuilder();
        for(int i=0; i<length; i++){
            sbuf.append(String.format("%02X ", toHex[i]));
        }
        sbuf.deleteCharAt(sbuf.length()-1);
        return sbuf.toString();
    }

    /**
     * Convert char array to hex string
     * @param toHex
     * @param length
     * @return hexValue
     */
    public static String charToHexString(char[] toHex, int length){
        StringBuilder sbuf = new StringBuilder();
        for(int i=0; i<length; i++){
            // Only the low byte of each char is printed, so 0x263A prints "3A".
            sbuf.append(String.format("%02X ", (byte)toHex[i]));
        }
        // Length must be at least 1 for the same reason as in shortToHexString.
        sbuf.deleteCharAt(sbuf.length()-1);
        return sbuf.toString();
    }

    /**
     * @param toHexString
     * @return byte[]
     */
    public static byte[] hexStringToByteArray(String toHexString) {
        int len = toHexString.length();
        // The input length must be even, because an odd length makes charAt(i + 1) throw on the
        // last pair.
        byte[] bytes = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            bytes[i / 2] = (byte) ((Character.digit(toHexString.charAt(i), 16) << 4)
                    + Character.digit(toHexString.charAt(i + 1), 16));
        }
        return bytes;
    }

    /**
     * Convert byte array to hex string without spaces
     * @param bytes
     * @param size
     * @return hexValue
     */
    public static String bytesToHexStringNoSpace(byte[] bytes, int size){
        StringBuilder sbuf = new StringBuilder();
        for(int i=0; i<size; i++){
            sbuf.append(String.format("%02X", bytes[i]));
        }
        return sbuf.toString();
    }

    /**
     * Convert byte to hex string
     * @param valueByte
     * @return hexValue
     */
    public static String byteToHexString(byte valueByte)
    {
        return String.format("%02X", valueByte);
    }

    /**
     * Convert int value to hex string
     * @param value
     * @return hexValue
     */
    public static String intToHexString(int value){
        return String.format("%08X", value);
    }

    /**
     * Fill array with same value
     * @param array
     * @param value
     */
    public static void bytefill(byte[] array, byte value) {
        int len = array.length;

        if (len > 0)
            array[0] = value;

        // Each pass copies the already-filled prefix onto the next part, doubling the filled
        // length. For length 10, the copies move 1, 2, 4 and then 3 elements.
        for (int i = 1; i < len; i += i) {
            int len2 = len - i;
            System.arraycopy(array, 0, array, i, (i < len2) ? i : len2);
        }
    }

    /**
     * Returns only integer values from string
     * @param txt
     * @return integerValue
     */
    public static int getIntFromString(String txt) {
        int nr = -1;
        // Every non-digit is removed, so "a1b2" gives 12 and "-5" gives 5. No digits, or a number
        // too big for int, gives -1.
        txt = txt.replaceAll("[^0-9]", "");
        try {
            nr = Integer.parseInt(txt);
        } catch (Exception e) {
        }

        return nr;
    }

    /**
     * Fill array with same value
     * @param array
     * @param value
     */
    public static void floatfill(float[] array, float value) {
        if (array == null) return;

        final int len = array.length;

        if (len > 0)
            array[0] = value;

        // This uses the same doubling fill as bytefill, and a null array is ignored.
        for (int i = 1; i < len; i += i) {
            int len2 = len - i;
            System.arraycopy(array, 0, array, i, (i < len2) ? i : len2);
        }
    }

    /**
     * Check if package is installed
     * @param context
     * @param packageToCheck
     * @return boolean
     */
    public static boolean hasPackageNameInstalled(Context context, String packageToCheck) {
        PackageManager packageManager = context.getPackageManager();
        try {
            // This throws IllegalArgumentException when the package is not installed, which is how
            // absence is detected here.
            packageManager.getInstallerPackageName(packageToCheck);
            return true;
        }catch (IllegalArgumentException ignored) {
            return false; //name specified does not exist
        }
    }

    /**
     * Retrieve property from system
     * @param context
     * @param propertyName
     * @return string
     */
    public static String getProp(Context context, String propertyName) {
        String value;
        ClassLoader cl = context.getClassLoader();
        try {
            // get class "SystemProperties"
            final Class c = cl.loadClass("android.os.SystemProperties");
            // get method "String get(String key)"
            final Method get = c.getMethod("get", String.class);
            // call method and cast the result
            value = (String) get.invoke(c, propertyName);
        }
        catch (final IllegalArgumentException ex) {
            throw ex;
        }
        catch (final Exception e) {
            throw new RuntimeException(e);
        }
        return value;
    }

    /**
     * Convert a hex string that was hex-encoded twice back to string
     * @param hex
     * @return string
     */
    public static String hex2ToAscii(String hex) {
        String a = hexToAscii(hex);

        StringBuilder output = new StringBuilder();
        // The input is hex-encoded twice. The first pass yields hex-digit text and this pass turns
        // that into characters.
        for (int i = 0; i < a.length(); i+=2) {
            String str = a.substring(i, i + 2);
            output.append((char) Integer.parseInt(str, 16));
        }
        return output.toString();
    }

    /**
     * Convert ascii string to hex string
     * @param ascii
     * @return string
     */
    public static String asciiToHex(String ascii) {
        char[] chars = ascii.toCharArray();

        StringBuffer hex = new StringBuffer();
        for (int i = 0; i < chars.length; i++) {
            // toHexString does not pad, so a char below 0x10 gives one digit, for example '\n'
            // gives "a". Such output does not split back into pairs in hexToAscii.
            hex.append(Integer.toHexString(chars[i]));
        }

        return hex.toString();
    }

    public static String ascii2ToHex(String ascii) {
        String nh = asciiToHex(ascii);

        char[] chars = nh.toCharArray();

        StringBuffer hex = new StringBuffer();
        for (int i = 0; i < chars.length; i++) {
            hex.append(Integer.toHexString(chars[i]));
        }

        return hex.toString();
    }

    /**
     * Convert hex string to ascii string
     * @param hexStr
     * @return string
     */
    public static String hexToAscii(String hexStr) {
        StringBuilder output = new StringBuilder();
        // The input length must be even, or substring(i, i + 2) throws on the last character.
        for (int i = 0; i < hexStr.length(); i+=2) {
            String str = hexStr.substring(i, i + 2);
            output.append((char) Integer.parseInt(str, 16));
        }
        return output.toString();
    }

    public static void loadLang(Context context, String lang) {
        Locale locale = new Locale(lang);
        // This also changes the JVM default locale, which affects formatting anywhere in the
        // process.
        Locale.setDefault(locale);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
    }

    public static synchronized void stopThread(Thread runThread) {}
}
